/*
 * Holds app-wide constants that other classes share: string keys and names for settings, config,
 * pages and events, Activity request and result codes, permission request codes, refresh and event
 * codes, input patterns, ad and task keys, and fixed hint texts. Nothing here is computed. Every
 * member except Request_Upload_Hint is final, so changing a value changes what every user of that
 * constant sends or compares.
 */
package com.dalritec.jkb.main.constant;

public class MyConstant {

    public static final String USER_TOKEN = "TOKEN";
    public static final String USER_INFO = "USER_INFO";
    public static final String SERVICE_DOMAIN = "service_domain";
    public static final String TEMP_TIME = "temp_time";
    public static final String HOT_BOOT_TIME = "hot_boot_time";
    public static final String INSERT_IS_TODAY= "insert_is_today";
    public static final String ZERO_TIME = "zero_time";
    public static final String IS_UA = "is_ua";
    public static final String ADTIME = "ad_time";
    public static final String H5_BASE_URL= "h5_base_url";
    public static final String DEBUG = "DEBUG";
    public static final String CHANNEL = "CHANNEL_NAME";
    public static final String STEP = "step";
    public static final String IS_FIRST_INSTALL = "is_first_install";
    public static final String STEP_FIRST = "step_first";
    /**
     * CAPTCHA_TIME and CAPTCHA use Chinese text as their key values; if that text changes,
     * anything looked up by the old text no longer matches these constants.
     */
    public static final String CAPTCHA_TIME = "验证码时间";
    public static final String CAPTCHA = "验证码";
    public static final String STEP_NUM = "step_num";
    public static final String RE_U_N = "RE_U_N";
    public static final String RE_U_P = "RE_U_P";
    public static final String RE_U_C = "RE_U_C";
    public static final String OAID = "OAID";
    public static final String INIT_STEP = "initStep";

    /**
     * String keys match only by exact text, so COMPLE_INTERVAL and AD_INFO_INTELVAR are distinct
     * keys even though they differ only in the case of the first letter.
     */
    public static final String COMPLE_INTERVAL = "CompleInterval";
    public static final String PREMISS_CAMERA = "CAMERA";

    public static final String EVENT_TYPE_LOGOUT = "logout";
    public static final String EVENT_TYPE_REFRESH = "refreshWeb";
    public static final String CANCEL_DIALOG = "cancel_dialog";
    public static final String CLICK_FAST_HINT = "点击速度过快，请休息一会";


    //request and result codes
    public static final int REQUEST_VIDEO_K = 201;
    /**
     * The request and result codes here run from 100 to 111 with no repeats, and REQUEST_VIDEO_K
     * above is 201, so an onActivityResult handler can tell every one apart; a new code should
     * avoid these values.
     */
    public static final int REQUEST_CAPTURE = 100;
    public static final int REQUEST_PICK = 101;
    public static final int REQUEST_CROP_PHOTO = 102;
    public static final int REQUEST_CHOOSE_FILE = 108;
    public static final int REQUEST_CHOOSE_RETURN = 109;
    public static final int REQUEST_CHECK_PREMISS = 103;

    public static final int REQUEST_AFTER_AUTH = 104;
    public static final int RESULT_AUTH_SUCCESS = 105;
    public static final int RESULT_AUTH_FAIL = 106;
    public static final int RESULT_AUTH_CANCEL = 107;

    public static final int REQUEST_AFTER_PASSWORD = 110;
    public static final int RESULT_PASSWORD_SUCCESS = 111;

    public static String Request_Upload_Hint = "上传图片需要【相机/照片和视频】权限，请在【应用设置】-【权限管理】中开启。";

    public static final String UPLOAD_PHOTO = "选择上传截图";
    public static final String UPLOAD_VIDEO = "选择上传录屏";


    //permission request codes
    public static final int REQUEST_PREMISS_STEP = 1001;
    /**
     * The permission request codes, 1001 above and 8001 to 8003 here, lie outside the Activity
     * request range, so the two kinds of code never collide.
     */
    public static final int REQUEST_PREMISS_CAMERA = 8001;
    public static final int REQUEST_PREMISS_PHOTO = 8002;
    public static final int REQUEST_PREMISS_VIDEO = 8003;



    //config keys, page names and agreement paths
    public static final String TABCONFIG = "tabconfig";
    public static final String CONFIG = "config";
    public static final String CourseFragment = "CourseFragment";
    public static final String MineFragment = "MineFragment";
    public static final String HomeFragment = "HomeFragment";
    public static final String FeedbackActivity = "FeedbackActivity";
    public static final String EditInfoActivity = "EditInfoActivity";
    /**
     * Each agreement path holds one %s, so it needs String.format with one argument; e.g.
     * String.format(WebServiceInfo, PLATFORM) gives "agreement/app/detail/app/service".
     */
    public static final String WebProtocolInfo = "agreement/app/detail/%s/protocol";
    public static final String WebServiceInfo = "agreement/app/detail/%s/service";
    public static final String WebPrivatePolicyInfo = "agreement/app/detail/%s/privatePolicy";



    public static final String PLATFORM = "app";


    //refresh event codes
    public static final int AfterLoginToRefreshView = 100001;
    /**
     * The refresh codes are the distinct values 100000 to 100007; AfterChangeToRefreshView takes
     * the lowest value although it is listed third.
     */
    public static final int LoginOutToRefreshView = 100002;
    public static final int AfterChangeToRefreshView = 100000;
    public static final int AfterLoginToRefreshCoin = 100003;
    public static final int AfterUploadToRefreshCoin = 100004;
    public static final int AfterLoginToRefreshSign = 100005;
    public static final int HomeRefreshToLoadAds = 100006;
    public static final int CLOSE_SIGN_AD_REINIT = 100007;

    //global event center
    public static final int EVENT_LOGIN = 1078;
    /**
     * EVENT_LOGIN and EVENT_LOGOUT are adjacent values, and EVENT_GO_MAIN lies outside both the
     * refresh-code range and the request-code range.
     */
    public static final int EVENT_LOGOUT = 1079;
    public static final int EVENT_GO_MAIN = 10086;


    //mobile number and ID card patterns
    public static final String REGEX_MOBILE_EXACT = "^(((13[0-9])|(14[45789])|(15([0-3]|[5-9]))|(16[67])|(17[0135678])|(18[0-9])|(19([0-3]|[5-9])))\\d{8})$";
    /**
     * REGEX_MOBILE_EXACT above accepts exactly 11 digits: a three-digit prefix from the listed
     * blocks, such as 138 or 145 but not 140 or 154, then eight more digits. REGEX_CARDID_EXACT
     * here accepts 18 characters: six digits not starting with 0, a four-digit year not starting
     * with 0, a month from 01 to 12, a day field, three digits, and a last digit or an X in either
     * case.
     */
    public static final String REGEX_CARDID_EXACT ="^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    //Ad message code
    public static final String AD_CONFIG = "adconfig";
    public static final String AD_CONFIG_KEY = "gromore";
    public static final String AD_MODE = "ad_mode";
    public static final String WH_INFO = "ad_info";
    public static final String WH_SPLASH = "ad_splash";
    public static final String WH_INSERT = "ad_insert";
    public static final String WH_SIGN = "ad_sign";
    public static final String AD_INFO_INTELVAR = "compleInterval";
    public static final String AD_SPLASH_CALLBACK = "ad_splash_callback";
    public static final String AD_INFO_COMPLETE = "ad_info_complete";
    public static final String AD_INIT = "ad_init";
    /**
     * AD_CALLBACK holds "505" as a String, not an int, so it matches only against text.
     */
    public static final String AD_CALLBACK = "505";


    //Task message code
    public static final String TASK_INIT = "1,2,3,4";

    /**
     * TASK_INIT above is a single comma-separated string; splitting it on commas gives the four
     * values "1", "2", "3" and "4".
     */
    public static final String NORMAL_TASK = "normal_task";

    public static final String NORMAL_TASK_AWARDED = "normal_task_awarded";

    public static final String NORMAL_TASK_SPLASHED = "normal_task_splashed";

    public static final String NORMAL_TASK_INSERTED = "normal_task_inserted";

    public static final String NORMAL_TASK_ALLED = "normal_task_alled";

    public static final String TASK_AWARD_0 = "0";
    /**
     * TASK_AWARD_0 and TASK_RESULT_FAIL both hold "0", so any value equal to one also equals the
     * other, and a comparison cannot tell the two apart.
     */
    public static final String TASK_RESULT_FAIL = "0";

    public static final String MINE_MENU_ID = "mine_menu_id";
    public static final String MINE_TAB_CONFIG = "mine_tab_config";

    //PHONE MSG
    public static final String PHONE_MSG_CHANGE = "phone_msg_change";
    public static final String PHONE_MSG_LOGIN = "phone_msg_login";
    public static final String PHONE_MSG_RESET_PASSWORD = "phone_msg_reset_password";

}
