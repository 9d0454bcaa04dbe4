package com.weldeto.android.model;

import java.io.Serializable;

/**
 *  钱包模块实体
 */
public class WalletModuleEntity implements Serializable{


    /* 是否是h5*/
    public boolean is_H5;

    /* 资源id */
    public int m_icon;
    /* 文字 */
    public String m_name;

    /* h5 链接 */
    public String h5_address;
    /* 原生跳转 */
    public Class<?> cls;

}
