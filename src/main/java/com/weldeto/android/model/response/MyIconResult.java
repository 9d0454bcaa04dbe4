package com.weldeto.android.model.response;

import java.io.Serializable;

public class MyIconResult extends RequestBaseResult implements Serializable {


    /* 返回的头像 */
    public MyIcon data;
    /**
     * Inner class is Serializable, so Java serialization of a result with data set succeeds.
     */
    public class MyIcon implements Serializable {
        /* 大图 */
        public String big;

        /* 小图 */
        public String small;
    }
}
