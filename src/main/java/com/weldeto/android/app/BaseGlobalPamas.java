/*
 * Keeps process-wide mutable state as public static fields that any code can read or overwrite,
 * with no locking or reset logic of its own. Values last only as long as the process. The
 * initialisers run once, when the class is first used, so MESSAGE_TIME is computed at that moment
 * and not refreshed.
 */
package com.weldeto.android.app;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.weldeto.android.model.EndFlowEntity;
import com.weldeto.android.model.SubscribeMsg;
import com.weldeto.android.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//全局保存常用变量
public class BaseGlobalPamas {

    /**
     * These collections start empty rather than null, though any code may reassign the fields.
     */
    public static List<String> names = new ArrayList<String>();
    public static int changeId;                        //用于编辑主页组件进入
    public static List<String> userNames = new ArrayList<String>();
    public static List<Integer> ids = new ArrayList<Integer>();
    public static float bg_heignt;                        //主页滑动后保存滑动的高度
    public static String partner = "";
    public static List<String> quick_ids = new ArrayList<String>();
    public static String url_names = "";                //外网链接图标以逗号分割的id组合
    public static String oa = "";                        //OA系统的channelId
    public static String key = "";                        //OA的webURL中线上线下地址
    public static String oa_url = "";
    public static String tab_url = "";
    public static Map<Integer, Boolean> map_all = new HashMap<Integer, Boolean>();//保存添加常用联系人时的全部联系人选项状态
    public static Map<Integer, Boolean> map_search = new HashMap<Integer, Boolean>();//保存添加常用联系人时的搜索联系人选项状态
    /**
     * Starts at -1, which cannot be a list position. deptParentID and userDeptID below also start
     * at -1, unlike deptID, which starts at 0.
     */
    public static int click_position = -1;              //常用联系人选中人员位置
    public static int deptID;
    public static int deptParentID = -1;                //常用联系人左侧部门上级ID
    public static int userDeptID = -1;                    //常用联系人右侧人员所在部门ID
    public static int language;                            //监听语音合成状态
    public static String addressBook = "";              //通讯录选择类型
    public static boolean AB_IS_SLT_USER = false;       //通讯录选择的是否是人员信息
    public static List<Integer> listNoCheck = new ArrayList<Integer>();       //常用联系人右侧列表已点击的不可点击集合
    public static int change_common;                    //填充常用联系人10个之后开启编辑状态
    public static int select_contacts_count = 0;        //常用联系人点击选中了之后的人数
    public static ListView Lv_search;
    public static ListView Lv_all;
    public static String top = "";
    public static String range = "";
    public static String rangeFlag = "";

    public static String scan_approved = "approved";           //是否待批
    public static String scan_approved_position = "";           //当前停留在哪个待办


    /**
     * Null until some code assigns a token, so every reader must handle null.
     */
    public static String HW_DECICE_TOKEN = null;

    public static String HTTP_ERROR_SERVER_RETURN = "服务器返回数据异常";
    public static String HTTP_ERROR_NETWORK = "网络不给力";

    public static boolean is_search_on = false;         //搜索跳转标记


    /**
     * filePaths, schemeIntent and SCHEME all start as null rather than empty.
     */
    public static ArrayList<String> filePaths = null;
    public static Intent schemeIntent = null;
    public static Uri SCHEME = null;

    public static int level_auth = 0;

    public static SubscribeMsg subMsg = new SubscribeMsg();

    public static int adShowNum = 0;

    //审批模块结束流程后通过全局参数传参
    public static EndFlowEntity endFlowEntity = new EndFlowEntity();

    //模块原生存开关参数保存
    public static int Notification_TAB = 1;//保存最后飞入通知栏的模块，默认为1

    public static boolean Notification_TAG=false;//默认接收极光推送

    public static int scroll_position;//当前页面滚动到的位置
    public static int scroll_right_position;//当前页面滚动到的位置

    public static boolean todo_orderBy = false;//首页待办置顶

    public static boolean quick_reset = false;//重置快捷应用数据

    public static boolean is_BackRefreshWeb=false;//保存是否有返回刷新WEB的值，默认为false不刷新

    public static boolean is_RefreshWeb=false;//保存是否刷新WEB的值，默认为false不刷新

    public static  String is_RefreshURl="";//保存刷新的活动的URL

    /**
     * These are fourteen-digit time strings. DEFALUT_TIME and SCAN_UPDATE_TIME are fixed literals,
     * while MESSAGE_TIME is taken from Utils.getMessageTime() once, at class load.
     */
    public static String DEFALUT_TIME = "20191022000000";        //文件上传起始默认时间
    public static String MESSAGE_TIME = Utils.getMessageTime();//消息接口轮询时间
    public static String SCAN_UPDATE_TIME = "20171225120000";//扫码更新起始时间默认时间

    /**
     * GlobalPamas declares its own COMPANY, which hides this one. GlobalPamas.COMPANY and
     * BaseGlobalPamas.COMPANY are separate fields, so an assignment through one name is not seen
     * through the other.
     */
    public static String COMPANY = "1"; //切换公司时使用的标识，默认为1

}
