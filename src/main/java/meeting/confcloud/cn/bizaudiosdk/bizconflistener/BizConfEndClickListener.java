package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import android.content.Context;

/**
 * Replaces the meeting's end button: told the screen's context when it is clicked.
 */
public interface BizConfEndClickListener {
    void onClickBizConfEndButton(Context context, boolean enable);
}
