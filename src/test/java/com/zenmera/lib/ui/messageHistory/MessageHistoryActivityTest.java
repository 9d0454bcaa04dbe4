package com.zenmera.lib.ui.messageHistory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.protocol.FileBody;
import com.pelsanex.im.core.protocol.ImgBody;
import com.pelsanex.im.core.protocol.TextBody;
import com.pelsanex.im.core.bean.SessionType;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.ui.chat.ChatActivityTest;
import com.zenmera.lib.ui.chatDetail.ChatDetailActivity;
import com.zenmera.lib.ui.fileSearch.FileSearchActivity;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryActivity;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.messageSearch.MessageSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.MultiTypeAdapter;

/** A chat's history from the server, paged back, and the search in a chat, both reached from its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class MessageHistoryActivityTest {

    @Test
    public void theHistoryPagesBackAndTheSearchFindsAMessage() throws Exception {
        MainActivity main = StandIns.logInToLibrary("lisi", "ls123456");
        String sid = IDUtil.createSingleChatId(1002, 1003);
        try (ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            for (int i = 1; i <= 25; i++) {
                wangfang.send(sid, 1002, "进度" + i);
                Thread.sleep(5); // each at its own time on the server's clock, which the history pages by
            }
        }
        ChatActivity.Companion.startAction(main, sid, SessionType.SESSION_P2P.getValue());
        ChatActivity chat = StandIns.next(ChatActivity.class);
        StandIns.await(() -> ChatActivityTest.shows(chat.findViewById(R.id.rvMsgList), "进度25"));
        chat.findViewById(R.id.vDetail).performClick();
        ChatDetailActivity details = StandIns.next(ChatDetailActivity.class);

        details.findViewById(R.id.vHistory).performClick();
        MessageHistoryActivity history = StandIns.next(MessageHistoryActivity.class);
        RecyclerView list = (RecyclerView) history.findViewById(R.id.rvMsgList);
        StandIns.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(20, list.getAdapter().getItemCount());
        StandIns.await(() -> {
            list.scrollBy(0, -10_000);
            return hasText(list, "进度1");
        });

        ChatActivityTest.close(chat, history);

        details.findViewById(R.id.vSearchHistory).performClick();
        MessageSearchActivity search = StandIns.next(MessageSearchActivity.class);
        StandIns.type(search, R.id.etSearch, "进度2");
        RecyclerView found = (RecyclerView) search.findViewById(R.id.rvList);
        // 进度2 and 进度20 .. 进度25
        StandIns.await(() -> found.getAdapter().getItemCount() == 7);
    }

    /** The chat's photo in its image history (reached from its details), and its file found by name among all chats' files (the host's "me" opens that search). */
    @Test
    public void theImageHistoryAndTheFileSearchFindWhatWasSent() throws Exception {
        MainActivity main = StandIns.logInToLibrary("lisi", "ls123456");
        ChatActivity.Companion.startAction(main, IDUtil.createSingleChatId(1001, 1002), SessionType.SESSION_P2P.getValue());
        ChatActivity chat = StandIns.next(ChatActivity.class);
        File photo = new File(chat.getCacheDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File minutes = new File(chat.getCacheDir(), "minutes-" + System.nanoTime() + ".txt");
        Files.write(minutes.toPath(), "会议纪要".getBytes(StandardCharsets.UTF_8));
        ChatActivityTest.pick(chat, "照片", photo);
        ChatActivityTest.pick(chat, "文件", minutes);
        StandIns.await(() -> chat.viewModel.getMsgList().stream().filter(m -> m.getSendStatus() == 1 && m.getMessageBody() instanceof FileBody
                && (photo.getName() + minutes.getName()).contains(((FileBody) m.getMessageBody()).getName())).count() == 2);

        chat.findViewById(R.id.vDetail).performClick();
        StandIns.next(ChatDetailActivity.class).findViewById(R.id.vImageHistory).performClick();
        ImageMessageHistoryActivity images = StandIns.next(ImageMessageHistoryActivity.class);
        RecyclerView grid = (RecyclerView) images.findViewById(R.id.rvImages);
        StandIns.await(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals("board.png", ((ImgBody) ((ChatMessage) ((MultiTypeAdapter) grid.getAdapter()).getItems().get(0)).getMessageBody()).getName());

        // the io thread the search subscribes on comes late, after onCreate has sent the first, empty keyword
        ExecutorService io = Executors.newSingleThreadExecutor();
        CountDownLatch late = new CountDownLatch(1);
        io.submit(() -> { late.await(); return null; });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        FileSearchActivity files = Robolectric.buildActivity(FileSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FileSearchActivity.class)).setup().get();
        RxJavaPlugins.setIoSchedulerHandler(null);
        late.countDown();
        StandIns.await(() -> ChatActivityTest.shows(files.findViewById(R.id.rvList), minutes.getName())); // that keyword lists all
        StandIns.type(files, R.id.etSearch, minutes.getName().substring(0, 12));
        StandIns.await(() -> ChatActivityTest.shows(files.findViewById(R.id.rvList), minutes.getName()));
        assertEquals(1, ((RecyclerView) files.findViewById(R.id.rvList)).getAdapter().getItemCount());
        StandIns.type(files, R.id.etSearch, "无此文件");
        StandIns.await(() -> files.findViewById(R.id.tvEmpty).isShown());
        ChatActivityTest.close(chat, images, files);
    }

    /** Whether the list holds (in view or not) a message of that text. */
    private static boolean hasText(RecyclerView list, String text) {
        for (Object item : ((MessageAdapter) list.getAdapter()).getItems()) {
            if (item instanceof ChatMessage && ((ChatMessage) item).getMessageBody() instanceof TextBody
                    && text.equals(((TextBody) ((ChatMessage) item).getMessageBody()).getText())) {
                return true;
            }
        }
        return false;
    }
}
