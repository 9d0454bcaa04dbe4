package com.weldeto.android.model;

import java.io.Serializable;

/** 工作圈点赞的人 */
public class WorkRingPointEntity implements Serializable {
    public int person_id;
}
