package meeting.confcloud.cn.bizaudiosdk.bean;

import java.util.List;

/**
 * One page of a webinar's audience: each viewer's name and first login time.
 */
public class BeanAudience {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String first_login_time;

        public String getName() {
            return name;
        }

        public String getFirst_login_time() {
            return first_login_time;
        }
    }
}
