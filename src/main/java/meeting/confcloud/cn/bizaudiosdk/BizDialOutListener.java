package meeting.confcloud.cn.bizaudiosdk;

import us.zoom.sdk.DialOutStatusListener;

/**
 * Dial-out status listener handed straight to the SDK's meeting service.
 */
public interface BizDialOutListener extends DialOutStatusListener {
}
