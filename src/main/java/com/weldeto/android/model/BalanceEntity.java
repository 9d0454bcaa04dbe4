package com.weldeto.android.model;

import java.io.Serializable;

/** 钱包余额（元） */
public class BalanceEntity implements Serializable {
    private String money;

    public String getMoney() {
        return money;
    }
}
