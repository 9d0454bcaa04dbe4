/*
 * Gathers the constants and shared static fields the rest of the app reads: SharedPreferences
 * keys, SQLite table and column names, handler and request codes, URL scheme prefixes, intent
 * extra keys and cache directory paths. There are no methods. Most members are literal
 * compile-time constants. The storage paths are built once, when the class is initialized, from
 * the external storage root and the value of Utils.getPackageName(). The non-final statics
 * (loginInfo, imKey, the device fields, hotline, company, isMoni, commentDesk, WEBVIEWS_BACKURL,
 * SCAN_APPROVED) act as process-wide state: every reader sees the last value written, and they
 * return to their initial values when the process restarts.
 */
package com.weldeto.android.utility;

import android.os.Environment;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：定义常量类
 */
public class BaseConstants {
    // 与云端沟通
    public static final String CamCard_APPID = ""; // APPID
    /**
     * The value is in milliseconds, so 10000 is the 10 seconds stated beside it. An API that
     * expects seconds would need this divided by 1000 first.
     */
    public static final int CON_TIME_OUT = 10000; // 与服务器连接超时时间 10秒
    /**
     * Also milliseconds: 30000 ms is 30 s, three times the connect timeout, which allows slow
     * responses to keep streaming after a quick connect.
     */
    public static final int READ_TIME_OUT = 30000; // 与服务器读取超时时间 30秒

    /**
     * Android's CursorAdapter requires a row-id column with exactly this name. NOTIFICATION_ID and
     * UNREADMESSAGE_ID repeat the same literal for their own tables.
     */
    public static final String COLUMN_ID = "_id"; // 数据库ID
    /**
     * SharedPreferences files are looked up by name, so renaming this would leave every value
     * stored under the SP_ keys unreachable on installs that already have data.
     */
    public static final String SP_NAME = "HY_SP";// sharedprefernce 文件名
    public static final String SP_CURRENT_USER = "CurrentUser"; // 当前用户
    /**
     * Shares the literal "html" with NOTIFICATION_HTML. One is a preference key and the other a
     * column name, so they only clash if both end up used as keys in the same store.
     */
    public static final String SP_TODOTOREAD_COVER = "html"; // 消息封面
    public static final String SP_SUBSCRIPTION_TIME = "subscription_time"; // 订阅消息
    /**
     * Sync and update timestamps are kept under separate keys, so resetting one does not force the
     * others to refresh.
     */
    public static final String SP_ACCOUNT_LAST_SYNC_TIME = "account_last_sync_time"; // 帐号最后同步数据时间
    public static final String SP_UDATE_CONTACT_TIME = "update_contact_time"; // 最后更新通讯录时间
    public static final String SP_HOME_LAST_PUSH_TIME = "home_push_time_diff";// 首页最后时间
    public static final String SP_APPROVAL_POP_LAST_SHOW_TIME = "approval_pop_last_show_time";// 审批筛选列表最新展示时间
    public static final String SP_MESSAGE_LAST_PUSH_TIME = "msg_push_time";// 消息最后时间
    public static final String YUNPAN_IM_ICON_SHOW = "yunpan_im_icon_show";// IM处打开往来文件的图标是否显示.已打开则不显示
    public static final String YUNPAN_ONLINE_URL = "yunpan_online_url";// 移动云盘-在线预览url

    public static final String SP_MESSAGE_PUSH_LAST_TIME = "sp_message_push_last_time";// 消息最后拉取时间
    public static final String SP_MESSAGE_AUTO_ONTOP_1 = "message_auto_ontop_1";
    public static final String SP_MESSAGE_AUTO_ONTOP_122 = "message_auto_ontop_122";
    public static final String SP_AUTO_LOGIN_DATE = "auto_login_date";
    public static final String SP_START_FOR_NEW_DATE = "login_for_new_date";
    public static final String SP_IM_UNREAD_COUNT = "sp_im_unread_count"; // 消息未读数
    public static final String SP_BADGE_NUMBER = "sp_badge_number";// 设置角标

    public static final String SP_HOMELIST = "homeList"; // 首页是否排序
    public static final String SP_LOGIN_TIME = "login_time"; // 点击登陆是当前时间
    public static final String SP_OA_TODO_REMAINING_TIME = "oa_todo_remaining_time";// 消息停留时间
    public static final String SP_MODIFY_PHONE_URL = "modify_phone_url"; // 修改手机绑定接口
    public static final String SP_IS_LOGIN_OUT = "sp_is_login_out";// 是不是正在退出
    public static final String SP_OPENID = "openId";
    public static final String SP_HW_DECICETOKEN = "hw_decicetken";// 华为标志

    public static final String SP_ATTENDANCE_DEVICE_PERSON = "attendance_device_person";// 设备人员更新
    public static final String SP_ATTENDANCE_DEVICE_BY_PERSON_TIME = "attendance_device_person_time";// 根据人员和组织查考勤设备记录

    public static final String SP_USE_MOBILE_NETWORK = "sp_use_mobile_network";

    public static final String SP_IS_BIZVIDEO = "is_BizVideo";
    public static final String SP_IS_FACE = "is_face";
    public static final String SP_FACE_REGISTER = "face_register";
    public static final String SP_IS_OPEN_FACE = "isOpenFace";
    public static final String SP_IS_EXTERNAL_PERSON = "is_external_person";// 是否是外部人员
    public static final String SP_MODULE_NUM = "sp_module_num";// 首页app
    public static final String SP_LV_AUTH = "level_auth";
    public static final String SP_FINGERPRINT_LOCK = "fingerprint_lock";// 是否指纹解锁
    public static final String SP_ADMAG = "admag";
    public static final String SP_ADSHOW = "adshow";
    public static final String SP_ADTIME = "adtime";

    public static final String SP_GESTURELOCK = "gesturelock";
    public static final String SP_GESTURELOCK_UNMATCH = "gesturelock_unMatch";
    public static final String SP_RESET_TODO = "reset_todo";


    /**
     * The string value does not match the constant's name, so a search for the literal action
     * finds it under UPGRADE_ACTION.
     */
    public static final String UPGRADE_ACTION = "action_add_imkey";
    public static final String ACTION_MESSAGE_RECEIVER = "action_message_receiver";

    public static final String SP_LANGUAGE = "Language";
    public static final String SP_DESK = "desktop"; // 桌面
    // 语言
    public static final int LANGUAGE = 1;

    // 返回主页面时选中哪一页
    public static final String INTENT_KEY_2DEPTLIST = "detail2deptlist";
    /**
     * The key and the value are the same literal, so a receiver can compare either the extra's
     * name or its content against this one string.
     */
    public static final String INTENT_VALUE_2DEPTLIST = "detail2deptlist";

    // 登陆表字段
    public static final String LOGINUSER_COLUMN_TOKEN = "token";
    /**
     * Many tables reuse the same column literals (userID, toUserID, typeID, _id). Giving each
     * table its own constant lets one table's name change without touching the others.
     */
    public static final String LOGINUSER_COLUMN_USERICON = "userIcon";
    public static final String LOGINUSER_COLUMN_USERID = "userID";
    public static final String LOGINUSER_COLUMN_ISAUTOLOGIN = "isAutoLogin";
    public static final String LOGINUSER_COLUMN_TOKENEXPIRE = "tokenExpire";
    public static final String LOGINUSER_COLUMN_COOKIE = "cookie";
    public static final String LOGINUSER_COLUMN_COOKIEEXPIRE = "cookieExpire";
    public static final String LOGINUSER_COLUMN_ISCURRENTUSER = "isCurrentUser";
    public static final String LOGINUSER_COLUMN_USERNAME = "userName";

    // 通知表字段
    public static final String NOTIFICATION_BIZENTITYID = "bizEntityID";
    public static final String NOTIFICATION_BIZMODULEID = "bizModuleID";
    public static final String NOTIFICATION_CONTENT = "content";
    public static final String NOTIFICATION_FROMUSERID = "fromUserID";
    public static final String NOTIFICATION_GOTOMODE = "gotoMode";
    public static final String NOTIFICATION_GOTOURL = "gotoURL";
    /**
     * Holds the same "_id" literal as COLUMN_ID.
     */
    public static final String NOTIFICATION_ID = "_id";
    public static final String NOTIFICATION_ISREAD = "isRead";
    public static final String NOTIFICATION_ISTOP = "isTop";
    public static final String NOTIFICATION_ISTOPOFTOP = "isTopOfTop";
    public static final String NOTIFICATION_NOTIFICATIONID = "notificationID";
    public static final String NOTIFICATION_SENDTIME = "sendTime";
    public static final String NOTIFICATION_TITLE = "title";
    public static final String NOTIFICATION_TODOTYPE = "todoType";
    public static final String NOTIFICATION_TOUSERID = "toUserID";
    public static final String NOTIFICATION_TYPEID = "typeID";
    public static final String NOTIFICATION_HTML = "html";
    public static final String NOTIFICATION_URGENTTYPE = "urgentType";
    // 通讯表字段
    public static final String CONTACT_ADDRESS = "address";
    /**
     * The contact columns mix camelCase with one snake_case name (person_code_mdm). Each string
     * must match the stored schema exactly, character for character.
     */
    public static final String CONTACT_UNAVAILABLE = "unavailable";
    public static final String CONTACT_BIRTHDAY = "birthday";
    public static final String CONTACT_DEPT_ID = "deptID";
    public static final String CONTACT_DEPT_NAME = "deptName";
    public static final String CONTACT_EMAIL = "email";
    public static final String CONTACT_FIRST_NAME = "firstName";
    public static final String CONTACT_FULLNAME = "fullName";
    public static final String CONTACT_FULLPINYINNAME = "fullPinYinName";
    public static final String CONTACT_GENDER = "gender";
    public static final String CONTACT_JOBLEVEL = "jobLevel";
    public static final String CONTACT_LAST_NAME = "lastName";
    public static final String CONTACT_PHONE = "phone";
    public static final String CONTACT_SIGN = "sign";
    public static final String CONTACT_STATUS = "status";
    public static final String CONTACT_TITLE = "title";
    public static final String CONTACT_TOUSERID = "toUserID";
    public static final String CONTACT_USERICON = "userIcon";
    public static final String CONTACT_USERICONBIG = "userIconBig";
    public static final String CONTACT_USER_ID = "userID";
    public static final String CONTACT_WORK_PHONE = "workPhone";
    public static final String CONTACT_ISDELETE = "isDelete";
    public static final String CONTACT_DELETETIME = "deleteTime";
    public static final String CONTACT_UPDATETIME = "updateTime";
    public static final String CONTACT_IMKEY = "imkey";
    public static final String CONTACT_PERSON_CODE_MDM = "person_code_mdm";

    // Web查询取得的通讯录部门
    public static final String DEPARTMENT_DEPTID = "deptID";
    /**
     * The department columns deptID, deptName and isDelete reuse the same literals as the contact
     * table's columns.
     */
    public static final String DEPARTMENT_PARENTID = "parentID";
    public static final String DEPARTMENT_DEPTNAME = "deptName";
    public static final String DEPARTMENT_ISDELETE = "isDelete";

    // Notification面部分表字段
    public static final String NOTIFICATIONTYPE_TYPEID = "typeID";
    /**
     * typeID here is the same literal used by the notification, unread-message and dashboard
     * tables.
     */
    public static final String NOTIFICATIONTYPE_TYPENAME = "typeName";

    // UnreadMessage表字段
    public static final String UNREADMESSAGE_BIZMODULEID = "bizModuleID";
    public static final String UNREADMESSAGE_CONTENT = "content";
    public static final String UNREADMESSAGE_COUNT = "count";
    public static final String UNREADMESSAGE_GOTOMODE = "gotoMode";
    public static final String UNREADMESSAGE_GOTOURL = "gotoURL";
    public static final String UNREADMESSAGE_ID = "_id";
    public static final String UNREADMESSAGE_MODULEICON = "moduleIcon";
    public static final String UNREADMESSAGE_MODULENAME = "moduleName";
    public static final String UNREADMESSAGE_ORDERINTOP = "orderInTop";
    public static final String UNREADMESSAGE_SENDTIME = "sendTime";
    public static final String UNREADMESSAGE_TITLE = "title";
    public static final String UNREADMESSAGE_TODOTYPE = "todoType";
    public static final String UNREADMESSAGE_TOUSERID = "toUserID";
    public static final String UNREADMESSAGE_TYPEID = "typeID";
    public static final String UNREADMESSAGE_UPDATETIME = "updateTime";
    /**
     * This is the only snake_case column among the unread-message fields, so it cannot be derived
     * from the naming pattern of its neighbours.
     */
    public static final String UNREADMESSAGE_IS_PC_HANDLE = "is_pc_handle";

    // AppDesktop表字段
    public static final String DESKTOP_BIZMODULEID = "bizModuleID";
    public static final String DESKTOP_TYPEID = "typeID";
    public static final String DESKTOP_MODULENAME = "moduleName";
    public static final String DESKTOP_MODULEDESCRIPTION = "moduleDescription";
    public static final String DESKTOP_GOTOURL = "gotoURL";
    public static final String DESKTOP_PARAMETER = "parameter";
    public static final String DESKTOP_NOTIFICATTIONICON = "notificationIcon";
    public static final String DESKTOP_DASHBOARDICON = "dashboardIcon";
    public static final String DESKTOP_ORDERINDEX = "orderIndex";
    public static final String DESKTOP_USERID = "userID";
    public static final String DESKTOP_MEMO = "memo";
    public static final String DESKTOP_IS_WATERMARK = "is_watermark";
    /**
     * Unlike the column-name strings around it, this is an int value. At 900 it must stay distinct
     * from any other int compared against the same field.
     */
    public static final int DESKTOP_CLOUD_TYPE = 900;// 新增一个 全文检索

    // 联系记录表字段
    public static final String CONTACTSEARCHHISTORY_COUNT = "count";
    /**
     * The contact and message search-history tables use identical column literals. They stay apart
     * only because their table names differ.
     */
    public static final String CONTACTSEARCHHISTORY_KEYWORD = "keyword";
    public static final String CONTACTSEARCHHISTORY_TIME = "time";
    public static final String CONTACTSEARCHHISTORY_USERID = "userID";

    // 消息搜索表字段
    public static final String MESSAGESEARCHHISTORY_COUNT = "count";
    public static final String MESSAGESEARCHHISTORY_KEYWORD = "keyword";
    public static final String MESSAGESEARCHHISTORY_TIME = "time";
    public static final String MESSAGESEARCHHISTORY_USERID = "userID";

    // 我的收藏表字段
    public static final String MYCOLLECT_COLLECTIONTIME = "collectionTime";
    /**
     * The stored column is "MyCollectDate", in mixed case, unlike the constant's name.
     */
    public static final String MYCOLLECT_DATE = "MyCollectDate";
    public static final String MYCOLLECT_IMAGENAME = "imageName";
    public static final String MYCOLLECT_SOURCE = "source";
    public static final String MYCOLLECT_TITLE = "title";
    public static final String MYCOLLECT_TO_USER_ID = "toUserID";
    public static final String MYCOLLECT_TYPE = "type";
    public static final String MYCOLLECT_DETAILURL = "detailUrl";

    // 拍照批量上传表字段
    public static final String TAKEPHOTO_PHOTONUM = "photoNum";
    public static final String TAKEPHOTO_PHOTOES = "photos";
    /**
     * The value "photostype" is not the constant's name lower-cased, so keep the literal as it is.
     */
    public static final String TAKEPHOTO_TYPE = "photostype";

    // 数据库表名
    public static final String TABLENAME_LOGINUSER = "LoginUser";
    /**
     * Several constant names differ from the stored table names: UNREADMESSAGE is
     * "UnreadNotificationStat", DESKTOP is "Dashboard", MESSAGESEARCHHISTORY is
     * "NotificationSearchHistory" and MYCOLLECT is "MyCollectionListLM". Search by the literal
     * when tracing SQL.
     */
    public static final String TABLENAME_NOTIFICATION = "Notification";
    public static final String TABLENAME_CONTACT = "Contact";
    public static final String TABLENAME_DEPARTMENT = "Department";
    public static final String TABLENAME_NOTIFICATIONTYPE = "NotificationType";
    public static final String TABLENAME_UNREADMESSAGE = "UnreadNotificationStat";
    public static final String TABLENAME_DESKTOP = "Dashboard";
    public static final String TABLENAME_NOTIFICATIONSETTING = "NotificationSetting";
    public static final String TABLENAME_CONTACTSEARCHHISTORY = "ContactSearchHistory";
    public static final String TABLENAME_MESSAGESEARCHHISTORY = "NotificationSearchHistory";
    public static final String TABLENAME_MYCOLLECT = "MyCollectionListLM";
    public static final String TABLENAME_FREQUENTCOTACT = "FrequentContact";

    // 下载以及返回类型标识
    public static final int WHAT_COMPLETE = 2;
    public static final int WHAT_FAIL = 3;
    /**
     * The four download codes take the values 0 through 3 without gaps: length 0, progress 1,
     * complete 2, fail 3. A single switch can tell each report apart.
     */
    public static final int WHAT_FILE_LENGTH = 0;
    public static final int WHAT_UPDATE_PROGRESS = 1;

    /**
     * 2001 and 2002 lie outside the 0 to 3 download codes, so they cannot be mistaken for them
     * even if both kinds arrive at one handler.
     */
    public static final int SAVE_MESSAGE = 2001;
    public static final int SAVE_MESSAGE_ERR = 2002;

    public static final String MIUI_BADGE_NUM = "badge_num";

    /**
     * The values 1, 2 and 3 overlap with the download codes and the result codes below. They are
     * only unambiguous within the intent extra they are read from.
     */
    public static final int INTENT_TYPE_TODO = 1; // 我的待办
    public static final int INTENT_TYPE_TOREAD = 2; // 我的待阅
    public static final int INTENT_TYPE_DONE = 3; // 我的已办

    /**
     * This field is not final. It starts as the drawable resource id but can be reassigned at
     * runtime, and every reader then sees the new id.
     */
    public static int app_icon = R.drawable.app_icon;
    /**
     * The photo outcome codes 301 to 303 do not overlap with any other int code in this class.
     */
    public static final int H_Sucess = 301;// 拍照成功
    public static final int H_Error = 302;// 拍照失败
    public static final int H_Location = 303;

    /**
     * Android reserves -1 for RESULT_OK and 0 for RESULT_CANCELED. These start at 1, which is
     * RESULT_FIRST_USER, so they never collide with the system results.
     */
    public static final int READMESSAGE_RESULTCODE = 1;
    public static final int READTODO_RESULTCODE = 2;
    /**
     * The five-digit codes 10010 to 10018 are distinct bases. The six-digit variants append one
     * digit to a base: Event_CALL 10011 gives Event_CALL_me 100111 and Event_TEL_CALL 100112, and
     * Event_LOCATION 10013 gives 100131 and 100132.
     */
    public static final int Event_SMS = 10010;
    public static final int Event_CALL = 10011;
    public static final int Event_CALL_me = 100111;
    public static final int Event_TEL_CALL = 100112;
    public static final int Event_SAVE_PHONE = 10012;
    public static final int Event_LOCATION = 10013;
    public static final int Event_LOCATION_html = 100131;
    public static final int Event_LOCATION_main = 100132;
    public static final int Event_CAMERA = 10014;
    public static final int Event_CAMERA_SCAN = 10015;
    /**
     * 100161 extends Event_PickPhoto's 10016 by one digit, even though Event_PickPhoto is declared
     * on the line after it.
     */
    public static final int Event_ScanPhoto = 100161;
    public static final int Event_PickPhoto = 10016;
    public static final int Event_READ_PHONE_STATE = 10017;
    public static final int Event_RECORD_AUDIO = 10018;

    /**
     * The scan variants follow the same rule: Event_CAMERA_SCAN 10015 followed by a digit gives
     * 100151 to 100154.
     */
    public static final int Event_SCAN_home = 100151;
    public static final int Event_SCAN_me = 100152;
    public static final int Event_SCAN_html = 100153;

    public static final int Event_SCAN_main = 100154;

    public static final String AutoKey = "YOUR_AUTO_KEY";
    // info
    public static LoginInfo loginInfo = new LoginInfo();
    /**
     * Values ending in "://" match the start of a URL with that scheme. "tel:" is the standard
     * telephone URI scheme.
     */
    public static final String AGREEMENT_FAILED = "oasubmitfailed://";

    // secure key
    public static final String ugcKey = "";
    public static final String ugcLicenceUrl = "";
    /**
     * SHARE, SWEEP and SUBSCRIBEMSG include a path after "://", so a prefix test against them is
     * stricter than one against the bare scheme. CLOSE, GESTURE, INTERFACE, RANGE, REFRESH and ADD
     * have no "://", so they are plain substrings; REFRESH and ADD are in key=value form.
     */
    public static final String AGREEMENT_SIGN = "hxsign://";
    public static final String AGREEMENT_CAMCARD = "hxoacamcard://";
    public static final String AGREEMENT_CLOSE = "webviews";
    public static final String AGREEMENT_TAB = "hxoatab://";
    public static final String AGREEMENT_PERSON = "hxoaperson://";
    public static final String AGREEMENT_GESTURE = "hxoagesture";
    public static final String AGREEMENT_INTERFACE = "hxinterface";
    public static final String AGREEMENT_LOCATION = "hxoalocation://";
    public static final String AGREEMENT_PHOTO = "hxoaphoto://";
    public static final String AGREEMENT_SAVEPHOTO = "hxoasavephoto://";
    public static final String AGREEMENT_CONTACT = "hxoacontact://";
    public static final String AGREEMENT_CLIP = "hxoacopy://";
    public static final String AGREEMENT_TEL = "tel:";
    public static final String AGREEMENT_REFRESH = "refresh=0";
    public static final String AGREEMENT_SHARE = "hxoashare://share/";
    public static final String AGREEMENT_BACK = "hxoaback://";
    public static final String AGREEMENT_HXOAGOFUNC = "hxoagofunc://";
    public static final String AGREEMENT_RANGE = "range";
    public static final String AGREEMENT_SWEEP = "hxoasweep://sweep/";
    public static final String AGREEMENT_SUCCESS = "oasubmitsuccess://";
    public static final String AGREEMENT_OPENAPP = "openapp://";
    public static final String AGREEMENT_GOTO = "hxoagoto://";
    public static final String AGREEMENT_MOBILEOACFLD = "mobileoacfld://";
    public static final String AGREEMENT_ADD = "hxoaadd=true";
    public static final String AGREEMENT_SUBSCRIBEMSG = "hxoasubscribemsg://subscribemsg/";
    public static final String AGREEMENT_HXAPPTRANSFER = "hxapptransfer://";

    // APP启动过的标志
    public static final String FIRST = "first_Import_database";
    /**
     * Kept as a separate key from FIRST, so the first-run flag and the stored version code are
     * read and written independently.
     */
    public static final String FIRST_V_CODE = "first_versionCode";

    public static final String isUpdateDB = "isUpdateDB";
    // 环信im 唯一key
    public static int imKey = 0;

    /**
     * These device fields are mutable and are not saved by this class. Anything that must survive
     * a restart has to be written elsewhere and reloaded.
     */
    public static String device_type = "";
    public static String client_id = "";
    public static String device_token = "";
    public static String client_version = "";
    public static String os_version = "";

    /**
     * The pass codes 1001, 1004, 1005 and 1006 are distinct from one another and from the
     * 2001/2002 and 301–303 codes.
     */
    public static final int PASS_V_OA = 1001;
    public static final int PASS_V_ZOOM = 1004;
    public static final int PASS_V_IM = 1005;
    public static final int PASS_V_IM_TRANSMIT = 1006;
    //让小微云盘可以消息转发
    public static final String PASS_To_ASD = "asd";
    public static final String PASS_S_ZOOM = "zoom";
    public static final String PASS_S_IM = "im";
    public static final String PASS_S_OA = "oa";
    public static final String PASS_ADDRESSBOOK = "pass_addressbook";

    public static final String ZOOM_DOMAIN = "www.zoomus.cn";
    public static final String ZOOM_KEY = "YOUR_ZOOM_KEY";
    public static final String ZOOM_SECRET = "YOUR_ZOOM_SECRET";

    /**
     * Starts and ends with a slash: append it to a base path that has no trailing slash, and
     * follow it directly with a file name.
     */
    public static final String PATH_DOCUMENT_DIR = "/docment/";
    public static final String PASS_PHOTO_PATH = "photo_path";
    public static final String PASS_FILE_PATH = "file_path";
    public static final String PASS_SIGN_PATH = "sign_path";

    public static final String HOTLINE = "hotline";
    /**
     * The HOTLINE key and this hotline field are separate members. Writing one does not change the
     * other.
     */
    public static String hotline = "";
    public static String update_pass = "";

    /**
     * Built at class initialization as the external storage root, then "/Android/data/", the
     * package name and "/cache/OaCache/". For example, root /storage/emulated/0 and package p give
     * /storage/emulated/0/Android/data/p/cache/OaCache/. Reading a literal constant such as
     * SP_NAME does not initialize the class, but touching a member like this one does. An
     * exception thrown while building it surfaces as ExceptionInInitializerError on that first
     * access.
     */
    public static final String CACHE_STORE_PATH = Environment.getExternalStorageDirectory() + "/Android/data/" + Utils
            .getPackageName() + "/cache/OaCache/";
    /**
     * Uses the same root but a sibling folder, so WorkRingImage sits beside OaCache rather than
     * inside it.
     */
    public static final String WORK_RING_CACHE_STORE_PATH = Environment.getExternalStorageDirectory() +
            "/Android/data/" + Utils
            .getPackageName() + "/cache/WorkRingImage/";

    public static String company = "";

    /**
     * This is a mutable flag that starts false; code that branches on it sees whatever was last
     * assigned.
     */
    public static boolean isMoni = false; // 是否是虚假测试环境

    /**
     * A shared ArrayList with no synchronization. Threads that add to or read it concurrently must
     * coordinate themselves.
     */
    public static List<String> commentDesk = new ArrayList<String>(); //该工作台有评论功能

    public static final String GESTURELOCK_SORT = "gesturelock_sort";// 手势密码排序，0--off，101--on的同时进入第一次设定流程
    // ，102--on的同时进入第一次设定流程，103-已经进入第一次设定流程，等待第二次设定，104-第二次输入完成，输入密码错误；
    public final static int SORT_OFF = 101;
    /**
     * These are the int values stored under GESTURELOCK_SORT. They run consecutively from 101 to
     * 104 and are distinct, so they can be compared directly with the stored value.
     */
    public final static int SORT_ON = 102;
    public final static int SORT_UPDATE = 103;
    public final static int SORT_VERIFY = 104;

    public static final String GESTURELOCK_TIME = "gesturelock_time"; // 手势密码验证时每次输入锁定时间，3次不一样，锁定30min；
    public static final String FACE_GUIDE_TIME = "FaceGuide_time"; // 首页刷脸提醒，点了"下次提醒"后3天内不再提醒

    /**
     * These are two separate flags: one records a return after the app was closed unexpectedly,
     * the other a back-navigation from the unlock or setup screen.
     */
    public static final String GESTURELOCK_ISQUIT = "gesturelock_isquit"; // 手势密码闪退回来后true，已经解锁后false
    public static final String GESTURELOCK_ISCB = "gesturelock_iscb"; // 手势密码跳转解锁或者设定界面后回退到首页
    public static final String INTENT_KEY_ISSENDWX = "isSendWX"; // 签字界面邮件和微信分享键跳转标识
    public static final String INTENT_KEY_HELP = "help";
    public static final String INTENT_KEY_ISGETSETTING = "isgetsetting";
    public static final String INTENT_KEY_SIGN_URL = "signUrl";
    public static final String INTENT_WEBVIEW_LOADURL = "webview_loadurl"; // webview加载的url
    // 手指操作退出Activity的跳转页面，StatusSelectActivity设定、手势设定--All(MeActivity)
    public static final String ALL_GESTURELOCK = "all_gesturelock";
    public static final String ALL_SWITCH = "all_switch";// 手势更改开关，打开关闭手势
    /**
     * The key's literal is the same as the name of the mutable update_pass field, but the two are
     * independent members.
     */
    public static final String UPDATE_PASS = "update_pass";

    public static final String INTENT_Notification_TAG = "Notification_TAG";
    public static final String INTENT_Notification_TAB = "tab";
    /**
     * This field is mutable. A value left here affects whichever screen reads it next, until it is
     * overwritten.
     */
    public static String WEBVIEWS_BACKURL = ""; // 如果freezinge的话，要注意关闭web的根据后退按钮的动作的类型

    /**
     * Android's media scanner skips any folder containing a file with this name, so images cached
     * there stay out of the gallery.
     */
    public static final String NOMEDIA_FILE = ".nomedia";// 设置本地缓存图片不可被人看
    /**
     * Relies on CACHE_STORE_PATH ending in "/". It must stay declared after CACHE_STORE_PATH,
     * because Java rejects a forward reference by simple name in a static initializer.
     */
    public static final String PHOT = CACHE_STORE_PATH + "picture/"; // 缓存图片
    public static final String FACE_PATH = CACHE_STORE_PATH + "FaceDB/"; // 缓存图片
    /**
     * Placed under the package folder but outside cache/, so log files do not share a directory
     * with OaCache or WorkRingImage.
     */
    public static final String LOGFILEPHOT = Environment.getExternalStorageDirectory() + "/Android/data/" + Utils
            .getPackageName() + "/logs/";
    /**
     * Like PHOT and FACE_PATH, this resolves to a subfolder of OaCache, e.g.
     * .../cache/OaCache/allzip/.
     */
    public static final String PATH_ALLZIP_DIR = CACHE_STORE_PATH + "allzip/"; // 二次升级(图片,压缩包)存放地址
    public static final String COMMUNAL_PATH = CACHE_STORE_PATH + "communal/";
    public static final String AD_PHOT = CACHE_STORE_PATH + "ad/"; // 缓存图片
    public static final String WORK_RING_ARTICLE_LIST_TIME = "WORK_RING_ARTICLELIST_TIME"; // 工作圈文章列表刷新时间
    public static final String WORK_RING_MESSAGE_LIST_TIME = "WORK_RING_MESSAGE_LIST_TIME"; // 工作圈 消息列表刷新时间
    public static final String WORK_RING_IS_BLACK = "WORK_RING_IS_BLACK"; // 工作圈 控件颜色
    // 工作圈头部背景图最新点击的索引
    public static final String WORK_RING_CIRCLE_BACK_IMG_POINT_NUM = "workcirl_point_num";
    public static final String WORK_RING_CIRCLE_BACK_IMG = "circle_backimg"; // 工作圈头部背景图

    /**
     * Unlike the other directory paths, this one has no trailing slash, so add "/" before
     * appending a file name.
     */
    public static final String WORK_RING_VIDEO_PATH = Environment.getExternalStorageDirectory() + "/Android/data/"
            + Utils.getPackageName() + "/cache/Video"; // 工作圈视频文件位置

    public static final String INTENT_FLAG_TODO = "todo_intent_flag";
    // 微信登陆
    public static final String WX_APPID = "";
    public static final String WX_AppSecret = "";
    public static final String WX_TemplateId = "";
    // 红包
    public static final String RED_PACKET_CARD_DETAIL = "RED_PACKET_CARD_DETAIL";
    /**
     * Red-packet extras are distinct literals; the detail, pass, card flag, phone and uid each
     * travel under their own key.
     */
    public static final String RED_PACKET_CARD_PASS = "RED_PACKET_CARD_PASS";
    public static final String RED_PACKET_IS_CARD = "RED_PACKET_IS_CARD";
    public static final String RED_PACKET_TEL = "RED_PACKET_TEL";
    public static final String RED_PACKET_UID = "RED_PACKET_UID";
    // 友盟统计
    //点击广告
    public static final String U_HOME_ADS = "home_banner_ads_click";
    //发起扫码
    public static final String U_HOME_SCAN = "home_qr_scan";
    //头部设置
    public static final String U_HOME_SETTING = "home_msg_notification";
    //tab 首页
    public static final String U_TAB_HOME = "tab_home";
    //tab 我的会话
    public static final String U_TAB_IM = "tab_conversation";
    //tab 工作台
    public static final String U_TAB_WORK_PLATFORM = "tab_work_platform";
    //tab 同事圈
    public static final String U_TAB_RING = "tab_circle_of_colleague";
    //tab 我的
    public static final String U_TAB_ME = "tab_me";
    //tab 组织
    public static final String U_TAB_LOK = "tab_contacts";
    // 点击业务模块 with 模块名称
    public static final String U_B_MODULE = "business_module_click";
    // 帐号密码登录成功
    public static final String U_LOGIN_PWD = "account_pwd_login_success";
    // 指纹登录成功
    public static final String U_LOGIN_FINGERPRINT = "fingerprint_login_success";
    // 人脸登录成功
    public static final String U_LOGIN_FACE = "face_login_success";
    // 会话页右上角-签到成功
    public static final String U_OR_OUT_SUCCESS = "check_in_or_out_success";
    // 会话页右上角-自助打卡-人脸打卡
    public static final String U_FACE_COMPARISON_SUCCESS = "face_comparison_success";
    // 打开审批事项弹出的广告
    public static final String U_FULL_SCREEN_ADS = "full_screen_ads";
    // 点赞
    public static final String U_RING_POINT = "circle_thumbs_up";
    //评论
    public static final String U_RING_COMMENT = "circle_comment";
    //赏哇币
    public static final String U_RING_MONEY = "circle_reward";
    //电梯向上
    public static final String U_RING_PAGE_UP = "circle_page_up";
    //电梯向下
    public static final String U_RING_PAGE_DOWN = "circle_page_down";

    // 渠道号
    public static final String ChannelID = "0132";
    // 工作流
    public static final String PROTOCOL_CHARSET = "utf-8";

    /**
     * As a compile-time constant false, every branch on it is settled when the code is built.
     * Switching between the two upgrade modes requires a rebuild.
     */
    public static final boolean IS_ZIP = false; // 记录当前是否是一级升级（图片）还是3重升级（图片，压缩后的zip包）
    //0签收，1--点报到签收，2-点通知进来未签收，3--点通知进来已签收
    public static final String PASS_SCAN_APPROVED = "approved";
    /**
     * Not final: it starts at 101 and can be changed at runtime. It shares the value 101 with
     * SORT_OFF, but the two are read in different places.
     */
    public static int SCAN_APPROVED = 101;
    /**
     * IS_DEBUG and IS_SHOW_DEBUG_INFO are independent flags: one is false and the other true, so
     * debug info can be shown while the production setting stays in effect.
     */
    public static final boolean IS_DEBUG = false;// 是否是调试模式（影响接口）
    public static final String MODULE_LIST_LOCK = "module_list_lock";// 模块列表锁
    public static final boolean IS_SHOW_DEBUG_INFO = true;//是否显示开发信息

}
