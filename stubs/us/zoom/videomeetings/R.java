/*
 * Stand-in for us.zoom.videomeetings.R, the Zoom SDK's resource class (no registry serves the SDK).
 * Its ids are the app's own: the layout and strings live in src/main/res, and aapt generates them
 * into meeting.confcloud.cn.bizaudiosdk.R.
 */
package us.zoom.videomeetings;

public final class R {

    public static final class layout {
        public static final int zm_sip_input_passwd = meeting.confcloud.cn.bizaudiosdk.R.layout.zm_sip_input_passwd;
    }

    public static final class id {
        public static final int edtPassword = meeting.confcloud.cn.bizaudiosdk.R.id.edtPassword;
        public static final int title = meeting.confcloud.cn.bizaudiosdk.R.id.title;
    }

    public static final class string {
        public static final int zm_btn_ok = meeting.confcloud.cn.bizaudiosdk.R.string.zm_btn_ok;
        public static final int zm_btn_cancel = meeting.confcloud.cn.bizaudiosdk.R.string.zm_btn_cancel;
        public static final int zm_sip_pbx_403_27110 = meeting.confcloud.cn.bizaudiosdk.R.string.zm_sip_pbx_403_27110;
        public static final int zm_sip_wrong_password_403_msg_73824 = meeting.confcloud.cn.bizaudiosdk.R.string.zm_sip_wrong_password_403_msg_73824;
    }
}
