package meeting.confcloud.cn.bizaudiosdk.bean;

/**
 * Reply of appapi/webinarApi/getWebinarTuiliu; no caller reads its fields.
 */
public class WebinarBean {
}
