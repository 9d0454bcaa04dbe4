package meeting.confcloud.cn.bizaudiosdk.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import meeting.confcloud.cn.bizaudiosdk.AudioServers;
import meeting.confcloud.cn.bizaudiosdk.R;

import us.zoom.sdk.InMeetingChatController;

/**
 * Comments on the webinar given by the extra "MeetingNo": each comment typed here goes to everyone
 * in the meeting through the in-meeting chat and is added to the list of this screen's comments.
 */
public class CommentActivity extends AppCompatActivity {
    private ArrayAdapter<String> adapter;
    private EditText edtComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        TextView title = findViewById(R.id.tv_title);
        title.setText(getString(R.string.meeting_comment_title, getIntent().getStringExtra("MeetingNo")));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.layout_empty));
        edtComment = findViewById(R.id.edt_comment);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void send() {
        String comment = edtComment.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        AudioServers.getInstance(getApplicationContext())
                .sendChatToGroup(InMeetingChatController.MobileRTCChatGroup.MobileRTCChatGroup_All, comment);
        adapter.add(comment);
        edtComment.setText("");
    }
}
