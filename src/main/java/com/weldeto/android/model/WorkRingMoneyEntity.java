package com.weldeto.android.model;

import java.io.Serializable;

/** 工作圈打赏：打赏人与金额（元） */
public class WorkRingMoneyEntity implements Serializable {
    public int person_id;
    public String money;
}
