/*
 * Keeps one show-stream flag in a lazily created shared instance, so every getInstance caller
 * after the first gets the same object and the same flag.
 */
package meeting.confcloud.cn.bizaudiosdk;

public class BizconfConstant {

    public static BizconfConstant bizconfConstant;
    /**
     * Stays false until setShowStream is called.
     */
    private boolean isShowStream;

    public static BizconfConstant getInstance(){
        if (bizconfConstant == null){
            bizconfConstant = new BizconfConstant();
        }
        return bizconfConstant;
    }


    public boolean isShowStream() {
        return isShowStream;
    }

    public void setShowStream(boolean showStream) {
        isShowStream = showStream;
    }
}
