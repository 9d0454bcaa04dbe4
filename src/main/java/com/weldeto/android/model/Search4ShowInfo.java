package com.weldeto.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 按类型分组的搜索结果
 */
public class Search4ShowInfo implements Serializable {
    /**
     * 类型的名字:如应用，联系人
     */
    public String typeName;
    /**
     * 某类型下返回的搜索结果列表
     */
    public ArrayList<MessageReminder> searchResult;

}
