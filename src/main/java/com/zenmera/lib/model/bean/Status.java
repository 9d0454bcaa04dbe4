package com.zenmera.lib.model.bean;

/**
 * State of a data fetch: done, failed or still in progress.
 */
public enum Status {
    SUCCESS, // 成功获取到数据
    ERROR,   // 数据获取错误
    LOADING  // 正在获取数据
}
