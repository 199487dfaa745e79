/*
 * Holds app-wide constant values: an environment flag, the channel name, app identifiers, HTTP
 * result codes, payment-type strings and a local cache key for paged data.
 */
package com.valvolin.gosneakers.config;

public class Constants {
    //true 为测试环境
    public static final boolean IS_DEBUG=true;

    /**
     * Glide 图片集中的code
     */
    public static final String IMG_SECTION_CODE = "https://www.baidu.com";

    /**
     * This one is neither final nor assigned here, so it stays -1 until other code changes it.
     */
    public static int WE_SIGN = -1;

    public static final String CHANNEL = "android";
    /**
     * 微信 appId 或 appKey
     */
    public static final String WE_APPID ="YOUR_WECHAT_APP_ID";
    public static final String WeChat_ID ="demo-account";

    /**
     * These are plain code numbers: 0 and 100.
     */
    public static final int HTTP_SUCCESS = 0;
    public static final int HTTP_AGAIN_LOGIN = 100;

    /**支付方式*/

    public static final String PAY_TYPE_WX="wechatpay";//微信支付

    public static final String PAY_TYPE_ZFB="alipay";//支付宝

    public static final String PAY_TYPE_YL="unionpay";//银联


    //本地分页数据key
    public static final String CACHE_KEY_PAGE_DATA="key_page_data";

}
