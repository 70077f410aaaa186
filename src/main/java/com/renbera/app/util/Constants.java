/*
 * Shared string keys and numeric values for the app; in the shown code UID and TOKEN are keys into
 * SharePrefUtils and APP_KEY ends the version request's signing string.
 */
package com.renbera.app.util;

public class Constants {

    /**
     * SettingModel.logout reads the user id under this key and sends it in the body, the uid field
     * and the signature.
     */
    public static final String UID = "uid";
    public static final String USERNAME = "username";
    public static final String NICKNAME = "nickname";
    public static final String AVATAR = "avatar";
    /**
     * Read by SettingModel.logout; the token goes into the signing string only.
     */
    public static final String TOKEN = "token";
    public static final String INVITE_CODE = "invite_code";
    public static final String PID = "pid";
    public static final String COMMISSION = "commission";
    public static final String PHONE = "phone";
    public static final String BALANCE = "balance";
    public static final String POINT = "point";
    public static final String LEVEL = "level";

    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY = "category";
    public static final String USER_AVATAR = "user_avatar";
    public static final String QUESTION_ID = "question_id";
    public static final String ID = "id";
    public static final String SELECT_TAB = "select_tab";
    public static final String NO_FIRST_GUIDE = "no_first_guide";

    /**
     * Changing this value changes the sign of every version request built by
     * SettingModel.updateVersion.
     */
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APK_VERSION_CODE = "versionCode";
    public static final String APK_DOWNLOAD_URL = "url";
    public static final String APK_UPDATE_CONTENT = "updateMessage";
    public static final String LOGIN_STATUS = "login_status";

    /**
     * The three values 100 to 102 differ, so code comparing a code against them can tell them
     * apart.
     */
    public static final int CAMERA_REQUEST = 100;
    public static final int PHOTO_REQUEST = 101;
    public static final int PHOTO_CLIP = 102;

    public static final int PAGE_SIZE = 18;
    public static final String SP_IS_FIRST_LOGIN = "first_login";

    public static final String DIFF_TIME = "diff_time";
    public static final String COMPLETE ="complete";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_STATUS = "order_status";
    public static final String ORDER_TYPE = "order_type";
}
