package meeting.confcloud.cn.bizaudiosdk.bean;

/**
 * Reply of appapi/webinarApi/checkMudubinding; no caller reads its fields.
 */
public class CheckMuduBindingEntity {
}
