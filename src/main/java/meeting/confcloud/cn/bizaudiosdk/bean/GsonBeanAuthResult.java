package meeting.confcloud.cn.bizaudiosdk.bean;

/**
 * Reply of the vendor's SDK auth call; status 100 means granted, and data then holds the SDK key and
 * secret.
 */
public class GsonBeanAuthResult {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int authId;
        private String key;
        private String secret;

        public int getAuthId() {
            return authId;
        }

        public String getKey() {
            return key;
        }

        public String getSecret() {
            return secret;
        }
    }
}
