package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.maxrocky.settinglibrary.voice.VoiceProxy;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Voice: a recorded clip goes to the server's recogniser (a stand-in that recognises nothing); a conference call's people are picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class VoiceToTextTest {

    @Test
    public void aClipGoesToTheRecogniserWhoseNothingIsHandedBack() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.amr");
        Files.write(clip.toPath(), "#!AMR\n".getBytes("US-ASCII"));
        String[] heard = new String[1];
        VoiceProxy.inst.setVoiceToTextCallback(text -> heard[0] = text);
        VoiceToTextActivity voice = Robolectric.buildActivity(VoiceToTextActivity.class,
                new Intent().putExtra("attachment", clip.getPath())).setup().get();
        StandIns.await(voice::isFinishing);
        assertEquals("", heard[0]);
    }

    /** The initiator alone is refused; with one more ticked the call screen is asked for both. */
    @Test
    public void theConferenceCallsPeopleArePicked() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        Intent pick = new Intent().putExtra("voice_chatid", "g1").putIntegerArrayListExtra("voice_userIDs", new ArrayList<>(Arrays.asList(1001, 1002, 1003)));
        VoiceSelectActivity select = Robolectric.buildActivity(VoiceSelectActivity.class, pick).setup().get();
        select.findViewById(R.id.head_tv_right).performClick();
        assertEquals("请选择通话人员", ShadowToast.getTextOfLatestToast());
        RecyclerView people = (RecyclerView) select.findViewById(R.id.voice_rlv_per);
        people.measure(0, 0);
        people.layout(0, 0, 720, 1200);
        people.getChildAt(1).findViewById(R.id.item_voice_checked).performClick();
        select.findViewById(R.id.head_tv_right).performClick();
        Intent call = shadowOf(select).getNextStartedActivity();
        assertEquals("com.weldeto.MobileOA.VOICE_CALL", call.getAction());
        assertEquals("[1001, 1002]", call.getSerializableExtra("voice_userIDs").toString());
    }
}
