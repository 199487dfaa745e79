/*
 * Reads login and onboarding state from shared preferences through SPUtil. Stored objects are cast
 * to bean types, and string flags count as true only when they equal exactly "1".
 */
package com.valvolin.gosneakers.config;

import android.content.Context;

import com.valvolin.gosneakers.ui.login.bean.UserInfoBean;
import com.valvolin.gosneakers.ui.login.bean.WxBean;
import com.valvolin.gosneakers.utils.SPUtil;

public class LoginHelper {

    public static final String IS_GUIDE_PAGE = "isPage";//指导页
    /**
     * This is also the preference key that ProjectConfig.isDebug reads.
     */
    public static final String IS_DEBUG = "is_debug";
    public static final String USER_USER = "user_data";
    public static final String USER_LOGIN = "user_login";
    public static final String ISLOGIN = "isLogin";

    /**
     * The cast fails with ClassCastException if the object saved under this key has a different
     * type.
     */
    public static UserInfoBean getUserInfo() {
        return (UserInfoBean) SPUtil.getObjectFromShare(USER_USER);
    }

    public static WxBean getLonginData() {
        return (WxBean) SPUtil.getObjectFromShare(USER_LOGIN);
    }

    /**
     * A missing key gives null and returns false, and so does any other text such as "true" or
     * "0".
     */
    public static boolean isLogin() {
        String value = SPUtil.getString(ISLOGIN);
        return value != null && value.equals("1");
    }
    public static boolean isGuidePage() {
        String value = SPUtil.getString(IS_GUIDE_PAGE);
        return value != null && value.equals("1");
    }
    public static void againGoToLoginActivity(Context context){
    }
}
