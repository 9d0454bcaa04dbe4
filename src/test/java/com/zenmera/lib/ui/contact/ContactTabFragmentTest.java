package com.zenmera.lib.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.IMClient.UserState;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.userinfo.UserInfoActivity;
import com.zenmera.lib.ui.userselect.UserSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The contacts tab of the IM library's main screen: the IM server's department tree and users, a profile, a new group chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class ContactTabFragmentTest {

    @Test
    public void theTreeAndAProfileComeFromTheImServerAndTwoPickedUsersMakeAGroupItRecords() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        StandIns.await(() -> IMClient.INSTANCE.userStateListener().blockingFirst() == UserState.ONLINE);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.tabContact).performClick();
        StandIns.await(() -> row(main, R.id.rvContacts, R.id.tvUserName, "李四") != null);
        // the own department (研发部: 张三, 李四) under 通讯录 > 总部
        assertEquals("项目经理", ((TextView) row(main, R.id.rvContacts, R.id.tvUserName, "李四").findViewById(R.id.tvJob)).getText().toString());

        row(main, R.id.rvContacts, R.id.tvUserName, "李四").performClick();
        UserInfoActivity info = StandIns.next(UserInfoActivity.class);
        StandIns.await(() -> "李四".equals(text(info, R.id.tvName)));
        assertEquals("lisi@example.com", text(info, R.id.tvEmail));
        assertEquals("研发部", text(info, R.id.tvDepartment));

        main.getSupportFragmentManager().findFragmentByTag("contact").getView().findViewById(R.id.action_add).performClick();
        UserSelectActivity select = StandIns.next(UserSelectActivity.class);
        for (String[] pick : new String[][]{{"李", "李四"}, {"王", "王芳"}}) {
            StandIns.type(select, R.id.etSearch, pick[0]);
            StandIns.await(() -> row(select, R.id.rvList, R.id.tvUserName, pick[1]) != null);
            row(select, R.id.rvList, R.id.tvUserName, pick[1]).performClick();
            // the pick shows on the row's check box
            StandIns.await(() -> ((CheckBox) row(select, R.id.rvList, R.id.tvUserName, pick[1]).findViewById(R.id.vCheckbox)).isChecked());
        }
        try (ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            select.findViewById(R.id.tvAction).performClick();
            assertTrue(select.isFinishing());
            ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
            shadowOf(main).receiveResult(asked.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
            JsonObject group = wangfang.next(ImProtocol.CREATE_SESSION_NOTICE);
            assertEquals("李四,王芳", group.get("title").getAsString());
            assertEquals("[1001,1002,1003]", group.get("ids").toString());
        }
        screen.pause().stop().destroy(); // its lists listen to the IM client, which outlives the test
    }

    /** The row of a list whose text view shows that text, or null. */
    private static View row(android.app.Activity activity, int list, int textId, String text) {
        RecyclerView rows = (RecyclerView) activity.findViewById(list);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            TextView t = (TextView) rows.getChildAt(i).findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
