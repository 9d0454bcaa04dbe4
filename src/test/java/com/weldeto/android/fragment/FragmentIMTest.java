package com.weldeto.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.IMClient.UserState;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.activity.AddressBookActivity;
import com.weldeto.android.activity.ContactsDetailsActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The host's IM tab (消息): the IM library's conversation list, and the host screens the library opens by their actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class FragmentIMTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The tab shows the library's list with a message that came in; its "+" opens the address book, a chat's avatar the sender's card. */
    @Test
    public void theImTabShowsTheConversationsItsPlusOpensTheAddressBookAnAvatarTheCard() throws Exception {
        MainActivity main = StandIns.logIn("wangfang", "wf123456", false);
        StandIns.await(() -> IMClient.INSTANCE.userStateListener().blockingFirst() == UserState.ONLINE);
        main.findViewById(R.id.main_tab_im).performClick();
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            lisi.send(IDUtil.createSingleChatId(1002, 1003), 1003, "下午开会");
        }
        StandIns.await(() -> row(main, "李四") != null && row(main, "文件助手") != null);
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.action_add).performClick();
        Intent addressBook = shadowOf(app).getNextStartedActivity();
        assertEquals(1005, addressBook.getIntExtra("pass_addressbook", 0));
        assertEquals(AddressBookActivity.class.getName(), resolve(addressBook));
        Robolectric.buildActivity(AddressBookActivity.class, addressBook).setup(); // the picker finds the user by the login's MDM id

        row(main, "李四").performClick();
        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RecyclerView messages = (RecyclerView) chatScreen.get().findViewById(R.id.rvMsgList);
        StandIns.await(() -> messages.getChildCount() > 0 && messages.getChildAt(0).findViewById(R.id.msg_user_avatar) != null);
        messages.getChildAt(0).findViewById(R.id.msg_user_avatar).performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsDetailsActivity.class.getName(), resolve(card));
        assertEquals(1002, card.getLongExtra("imkey", 0));
        chatScreen.pause().stop().destroy(); // an open chat reads what comes in, on the IM client that outlives the test
    }

    /** The row of the conversation list with that name, or null. */
    private static android.view.View row(MainActivity main, String name) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rvSessionList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tvConversationName);
            if (name.equals(title.getText().toString())) {
                return list.getChildAt(i).findViewById(R.id.vContent);
            }
        }
        return null;
    }

    private String resolve(Intent intent) {
        return app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }
}
