/*
 * Holds the app's endpoint strings: relative request paths, many built as Base_1 plus a path so
 * they read "1.0/…", alongside absolute URLs for pages and other hosts. The final constants are
 * fixed when compiled. Some non-final static URL fields are reassigned once during class
 * initialisation: ten of them go through onAppServer, so a system property can swap their scheme
 * and host. Constants declared after the static block are never rewritten.
 */
package com.weldeto.android.apiService;

public class UrlConstants {
    /**
     * Never passed through onAppServer, so the system property leaves this root unchanged.
     */
    public static final String Base_URL = "https://app.corp.example/";        //域名
    /**
     * The trailing slash lets it be concatenated directly: Base_1 + "user/login" yields
     * "1.0/user/login".
     */
    public static final String Base_1 = "1.0/"; //新版接口基础

    /**
     * Its value is its own name, not a path; the same holds for IMAGE_UPLOAD_URL, DESKTOP_LOG,
     * PROFILE_FILES_UPLOAD and the other self-named constants below.
     */
    public static final String MODULE_GET = "MODULE_GET"; //模块获取
    public static final String VERSION_CHECK = "version/check";    //版本检查

    public static final String LOGIN_LOGIN = Base_1 + "user/login";      //登录接口
    /**
     * Unlike LOGIN_LOGIN and LOGIN_LOGOUT, this path has no Base_1 prefix, so it has no "1.0/"
     * segment.
     */
    public static final String CHECK_TOKEN = "check/token";              //自动登录接口
    public static final String LOGIN_LOGOUT = Base_1 + "user/logout";      //注销接口
    public static final String LOGIN_SIMULATE = "simulate/load";        //判断是否为模拟加载接口
    public static final String LOCATION_POST = Base_1+"location/log";        //提交地理位置接口

    public static final String GET_CAPTCHA = "login/getcaptcha";        //获取图形验证码
    public static final String GET_LOGIN_SENDSMS = "login/sendsms";        //获取验证码
    public static final String POST_VERIFYCODE ="login/verifycode";        //验证验证码是否正确
    public static final String PUT_RESETCOOKIE = Base_1+"my/resetCookie";
    /**
     * Non-final so the static block can reassign it. Its host and port differ from the app
     * server's, yet onAppServer's pattern replaces any scheme-host-port prefix. With the property
     * set, the "#/appfindpwd" fragment ends up on the configured base.
     */
    public static String LOGINHELP_URL = "https://sso.corp.example:7902/#/appfindpwd";//重置密码页面

    /**
     * These three end in "param=", "title=" or "?", so a value can be appended straight after the
     * string.
     */
    public static String WALLET_MODULE_URL = "https://app.corp.example/wallet/moduleUrl?param=";
    public static String SEEK_TODO_URL = "https://app.corp.example/item/list?title=";
    public static String HYSSO_URL = "https://app.corp.example/hysso?";

    //服务协议
    public static String POLICY_URL = "https://app.corp.example/policy.html";

    /**
     * These absolute URLs spell out "1.0/" literally instead of using Base_1, so changing Base_1
     * does not change them.
     */
    public static String ALLDOWNLOAD_URL = "https://app.corp.example/1.0/contact/alldownload";

    //设置
    public static String GOTOSET_URL = "https://app.corp.example/app/gotoset";

    public static String DEFAULT_IMAGE_UPLOAD_URL = "https://app.corp.example/1.0/testUpload";
    public static String DOWNLOAD_FACE_URL = "https://app.corp.example/downloadFaceData";
    public static String ContactUpDate_URL = "https://app.corp.example/1.0/contact/updated?date=";

    // The system property weldeto.api.baseUrl (README, Settings), read once, takes the host of the app-server URLs above.
    static {
        // Runs once, during class initialisation, after every field declared above it has its
        // initial value. Fields declared further down, such as ATTENDANCE_URL or the final
        // ATTENDANCE_CALENDAR_URL, are never rewritten, even where they name the same host.
        LOGINHELP_URL = onAppServer(LOGINHELP_URL);
        WALLET_MODULE_URL = onAppServer(WALLET_MODULE_URL);
        SEEK_TODO_URL = onAppServer(SEEK_TODO_URL);
        HYSSO_URL = onAppServer(HYSSO_URL);
        POLICY_URL = onAppServer(POLICY_URL);
        ALLDOWNLOAD_URL = onAppServer(ALLDOWNLOAD_URL);
        GOTOSET_URL = onAppServer(GOTOSET_URL);
        DEFAULT_IMAGE_UPLOAD_URL = onAppServer(DEFAULT_IMAGE_UPLOAD_URL);
        DOWNLOAD_FACE_URL = onAppServer(DOWNLOAD_FACE_URL);
        ContactUpDate_URL = onAppServer(ContactUpDate_URL);
    }

    /**
     * Public, so it can be applied to any other URL later. It reads the property on each call, so
     * a value set after class initialisation affects only later calls, not the fields already
     * rewritten in the static block.
     */
    public static String onAppServer(String url) {
        String base = System.getProperty("weldeto.api.baseUrl");
        return base == null ? url : url.replaceFirst("^https?://[^/]+/", base);
    }

    /**
     * Declared after the static block and never passed to onAppServer, so the property leaves
     * these plain-http URLs as written.
     */
    public static String ATTENDANCE_URL = "http://kq1.corp.example:8899/webapp/attendanceRecord.html";
    public static String ATTENDANCE_ASKS_URL = "http://kq1.corp.example:8899/asks.html";
    public static final String IMAGE_UPLOAD_URL = "IMAGE_UPLOAD_URL";
    public static final String HOME_GET = "home/list";    //获取首页信息
    public static final String HOME_REDACT = "home/saveMyList"; //修改首页
    public static final String HOME_QUICK_REDACT = "home/saveMyHomeShortcut"; //快捷应用修改
    public static final String HOME_SUSPEND = "suspendbutton"; //悬浮窗设置
    public static final String DESKTOP_GET = Base_1 + "desktop"; //桌面信息获取
    public static final String MESSAGE_READ_ALL = Base_1 + "message/allread"; //消息全部已读接口
    public static final String MESSAGE_READ_BY_ID = Base_1 + "message/read"; //消息更被点击接口
    public static final String DESKTOP_MARK_NUM = Base_1 + "desktop/marknum";
    public static final String DESKTOP_RELABLE_READ = Base_1 + "desktop/relabel/read";
    public static final String DESKTOP_MEETING_GET = "cp/meeting/message";   //会议管理消息数量接口
    public static final String DESKTOP_LOG = "DESKTOP_LOG"; //首页日志
    public static final String GET_UC_TODO_HOME = "bpmmobile/api/listSysNotifyTodoHomePage"; //xp包悬浮球(新)获取待阅信息列表
    public static final String GET_UC_TODO = "bpmmobile/api/listSysNotifyTodo"; //xp包悬浮球(新)获取待办信息列表
    public static final String GET_UC_TODO_READER = "bpmmobile/api/listSysNotifyTodoReader"; //xp包悬浮球(新)获取待阅信息列表
    public static final String GET_UC_TODO_COUNT = "bpmmobile/api/getNotifyToDoCount"; //xp包悬浮球(新)获取待阅和代办数量
    public static final String GET_UC_SEARCH_TODO = "bpmmobile/api/searchTodo"; //xp包悬浮球(新)搜索待阅信息列表
    public static final String GET_UC_ALL_TODO = "bpmmobile/api/listSysNotifyAllTodo"; //xp包悬浮球(新)已办查询列表
    public static final String WECHAT_BASE_URL = "https://api.weixin.qq.com/"; //微信订阅基础域名
    public static final String WECHAT_GET_ACCESS_TOKEN = "cgi-bin/token"; //获取accessToken
    public static final String WECHAT_SUBSCRIBE = "cgi-bin/message/template/subscribe"; //订阅消息
    public static final String VOICE_TO_TEXT = "yuyinshibie"; // 讯飞语音识别接口
    public static final String VOICE_INFO = "getVoiceInfo"; // 获取语音的相关信息

    //订阅号
    public static final String GET_SUBSCRIPTION_LIST = "subscription/list";
    public static final String GET_SUBSCRIPTION_MENULIST = "subscription/menulist";
    public static final String GET_SUBSCRIPTION_MESSAGE = "subscription/getmessage";
    public static final String GET_SUBSCRIPTION_HISTORY = "subscription/history";
    public static final String PUT_SUBSCRIPTION_MUTE = "subscription/savesubscriptionremind";

    public static final String PROFILE_GET = Base_1 + "my/profile";        //个人信息及设置

    public static final String PROFILE_FILES_UPLOAD = "PROFILE_FILES_UPLOAD"; //上传图片
    public static final String PROFILE_UPDATE_ICON = Base_1 + "avatar/upload"; //更新头像
    public static final String PROFILE_POST_VIEW_PERSON = "contact/view/log"; //查看他人的名片
    public static final String PROFILE_SHARE_LOG = "shareLog"; //提交分享记录
    public static final String AD_GET_LIST = Base_1 + "ad/adlist"; //获取开机广告列表接口
    public static final String AD_CLICKS = Base_1 + "ad/adclicks"; //开机广告点击接口
    public static final String AD_SHOW_COUNT = Base_1 + "ad/adshowcount"; //开机广告展示次数接口

    public static final String DEVICE_TOKEN_SEND = Base_1 + "my/device_token";  //个人页面提交推送权限接口

    public static final String SETTINGS_GET = Base_1 + "my/settings";  //个人页面提交设定参数
    public static final String SETTINGS_DISABLE_MODULES = "SETTINGS_DISABLE_MODULES";
    public static final String TO_DO_SEND = Base_1 + "my/resetTodo";  //设置组件排列顺序
    public static final String SETTINGS_TAB_LOG = "tab/log"; //记录状态

    public static final String GESTURE_LOCK_SAVE = Base_1 + "gesture/save";  //上传手势密码
    public static final String CONTACT_ALL = Base_1 + "contact/versionnum";        //通讯录版本号
    public static final String COMMON_GET = Base_1 + "frequentcontact/list";        //获取常用联系人
    public static final String COMMON_POST = Base_1 + "frequentcontact";        //保存常用联系人
    /**
     * Holds the same string as COMMON_POST, so the two cannot be told apart by their value.
     */
    public static final String COMMON_DELETE = Base_1 + "frequentcontact";        //删除常用联系人

    public static final String MESSAGE_GET_BY_DATE = Base_1 + "message";  //消息接口
    public static final String MESSAGE_DIFF_DATA = Base_1 + "message/newdiff";

    public static final String UC_Base_URL = "https://moa.corp.example/";  //UC TODO域名
    public static final String UC_MESSAGE_TODO = Base_1 + "message/todo";  //UC TODO
    public static final String MESSAGE_REFRESH_TO_DO = "message/todo/refresh";  //UC TODO刷新

    public static final String SCAN_GET = "scansuccess";    //扫码获取确认登录信息
    public static final String SCAN_SIGN = "SCAN_SIGN";    //扫码确认登录接口

    public static final String FEED_BACK = Base_1 + "message/feedback";    //意见反馈接口
    public static final String COLLECT_ADD = Base_1 + "favorite";    //收藏接口

    public static final String RED_PACKET_CHECK_BALANCE = "user/money";         //查看我的余额
    public static final String RED_PACKET_RECHARGE = "user/recharge";         //充值

    //红包
    public static final String RED_PACKET_SEND = "redpacket/send";         //发红包

    //抓拍相关
    public static final String CAPTURE_MONITOR_URL = "https://app.corp.example/capture/monitor"; //抓拍监控列表

    //会议相关
    public static final String ZOOM_MEETING_GET_METTING_ID = Base_1+"meeting/urlAnalysis";         //会议URL分析

    //红包

    public static final String RED_PACKET_RECORD = "RED_PACKET_RECORD";    //红包
    public static final String RED_PACKET_STATUS_CHECK = "redpacket/status";         //检查红包状态
    public static final String RED_PACKET_CHECK_PWD = "user/check/pass";         //检查红包密码
    public static final String RED_PACKET_GRAB = "redpacket/receive";         //抢红包
    public static final String RED_PACKET_GET_DETAILS = "redpacket/detail";         //获取领取人列表

    //钱包模块的钱包账户相关
    public static final String SETTINGS_WALLET_LOG = "SETTINGS_WALLET_LOG";    //钱包

    //文章电子签章
    public static final String RED_PACKET_ARTICLE_MONEY = "article/money";         //获取文章价格
    public static final String SIGNATURE = "article/signature";         //文章签章

    //工作圈新接口
    public static final String WORK_RING_POINT = "article/point";      //点赞、取消点赞
    public static final String WORK_RING_COMMENT = "article/comment";      //评论
    public static final String WORK_RING_CREATED = "article/add";      //发布
    public static final String WORK_RING_DELETED = "article/del";      //删除
    public static final String WORK_RING_DELETED_COMMENT = "article/comment/del";      //删除评论
    public static final String WORK_RING_PERSONAL_LIST = "article/list/user";      //个人动态列表
    public static final String WORK_RING_ALL_LIST = "article/list";      //列表
    public static final String WORK_RING_REMIND_LIST = "article/message";      //消息列表
    public static final String WORK_RING_GET_DOT = "article/remind";      //新消息通知

    //工作圈地址
    public static final String WORKRING_URL = "https://circle.corp.example:8081/";//工作圈绝对地址

    //获取考勤地点
    public static final String ATTENDANCE_LOCATION_URL = "api/attendance/location";
    //获取考勤地点上次上传时间和第二次打卡时间
    public static final String ATTENDANCE_LOCATION_TIME_URL = "attendance_time_location";

    //新版考勤
    //新版获取考勤考勤列表日历
    public static final String ATTENDANCE_CALENDAR_URL = "https://app.corp.example/api/attendance/calendar";
    //新版解读
    public static final String ATTENDANCE_HELP_URL = "https://app.corp.example/api/attendance/help";
    //查询考勤历史记录
    public static final String ATTENDANCE_GET_RECORD_URL = "api/attendance/record";
    //提交打卡记录
    public static final String ATTENDANCE_POST_RECORD_URL = "api/attendance/add";
    //后台获取考勤设置
    public static final String ATTENDANCE_GET_CONFIG_URL = "api/attendance/config";
    //获取考勤详情记录
    public static final String ATTENDANCE_DETAIL_URL = "https://app.corp.example/api/attendance/detail";
    //获取考勤组列表成员信息
    public static final String ATTENDANCE_DEPT_URL = "https://app.corp.example/api/attendance/group/member/list";

    public static final String ATTENCE_GET = "clockIn/attdata";        //获取考勤记录
    public static final String ATTENCE_MAXIIM = "clockIn/maxim";        //获取考勤格言
    public static final String ATTENCE_SUBMIT = "clockIn/submit";        //提交考勤
    public static final String ATTENCE_ABNORMAL = "clockIn/abnormal";        //考勤异常申报


    /**
     * Base_1 already ends in a slash, so this gives "1.0/faceUpload".
     */
    public static final String ATTENCE_PUSH_FACE = Base_1+ "faceUpload";        //脸部信息上传接口

    /**
     * Final and declared after the static block, so onAppServer never touches this plain-http URL
     * with its own host and port.
     */
    public static final String ATTENCE_GET_IP = "http://kaoqinip.corp.example:81/ip.php";        //获取考勤外网ip及地点
}
