/*
 * Builds file paths under the public DCIM directory and chooses the API base URL. The choice
 * depends on a static flag combined with a stored preference.
 */
package com.valvolin.gosneakers.config;

import android.os.Environment;

import com.valvolin.gosneakers.utils.SPUtil;

import java.io.File;

/**
 * 说明：配置即在项目中，不需要经常更改的配置
 */
public class ProjectConfig {



    /** 文件根路径 */
    public static final String APP_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator +"GoShoes";

    /**
     * For example, this yields the DCIM path followed by "/GoShoes/image/". APP_PATH is computed
     * once, when the class loads.
     */
    public static final String DIR_IMAGE = APP_PATH + File.separator +"image/";

    public static final String DIR_IMAGES = APP_PATH + File.separator +"images/";

    /**
     * 网络请求baseurl（是否测试环境）
     */
    public static boolean DEBUG;

    /**
     * 测试环境
     */
        public static final String DEBUG_BASE_URL_BUSINESS = System.getProperty("gosneakers.baseUrl", "https://api.shop.example/api/");
    /**
     * 正式环境
     */
    public static final String RELEASE_BASE_URL_BUSINESS = System.getProperty("gosneakers.baseUrl", "https://api.shop.example/api/");

    /**
     * isDebug picks the URL field. Each field reads the same system property and falls back to the
     * same default.
     */
    public static String getBaseUrl(){
        String url;
        if (isDebug()){
            url = DEBUG_BASE_URL_BUSINESS;
        } else {
            url = RELEASE_BASE_URL_BUSINESS;
        }
        return url;
    }
    /**
     * This is true only when DEBUG and the stored boolean are both true. DEBUG starts as false
     * until some code assigns it.
     */
    public static boolean isDebug(){
        return DEBUG&&SPUtil.getBoolean(LoginHelper.IS_DEBUG);
    }

    public static final String API_KEY = "YOUR_API_KEY";
}
