/*
 * Content of one home module: ad items, notice items, to-do messages and id strings. Each list
 * starts empty, so callers can add to it or iterate over it without null checks even when nothing
 * was filled in.
 */
package com.weldeto.android.model;

import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.view.ADModuleView;
import com.weldeto.android.view.NoticeModuleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
*首页具体数据实体类
* */
public class HomeListEntity implements Serializable {

    public List<ADModuleView.ADModule> adModule = new ArrayList<>();
    public List<NoticeModuleView.NoticeModule> noticeModule = new ArrayList<>();
    public List<MessageModel> toDoModule = new ArrayList<>();
    public List<String> ids = new ArrayList<String>();

}
