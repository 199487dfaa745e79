/*
 * Collects the server endpoint addresses as string constants, each made by appending a relative
 * path to the base address returned by ProjectConfig.getBaseUrl(). Because that is a method call,
 * these fields are not compile-time constants. Each one is computed once, when the class is first
 * loaded, so a base address changed after that point is not picked up by any constant here. The
 * paths are joined with plain concatenation and no separator is added, so the joint depends on how
 * the base ends: a base "B" gives "B" + "v2/homeNotice/home" for API_HOME. Callers read the fields
 * directly; the class has no behaviour of its own.
 */
package com.valvolin.gosneakers.api;

import com.valvolin.gosneakers.config.ProjectConfig;

/**
 * All members are static fields, so the class is used without an instance.
 */
public class Api {
    //===============================登录==========================================
    public static final String API_WX_LOGIN = ProjectConfig.getBaseUrl() + "phone/user/wxLogin";//微信登录
    /**
     * Login paths mix the phone/ and v2/ prefixes, and the prefix is part of each literal. A new
     * entry needs its whole path written out, because nothing here adds a version segment.
     */
    public static final String API_WPHONE_LOGIN = ProjectConfig.getBaseUrl() + "v2/user/phoneLogin";//手机号登录
    public static final String API_CODE_LOGIN = ProjectConfig.getBaseUrl() + "v2/scanCode/scanCodeLogin";//h5登录
    public static final String API_CODE_U_LOGIN = ProjectConfig.getBaseUrl() + "v2/scanCode/useLoginCode";//h5确认登录开始解锁
    /**
     * Holds the same path as API_MY_VIP_INFO further down, so both constants end up as equal
     * addresses.
     */
    public static final String API_VIP_INFO = ProjectConfig.getBaseUrl() + "v2/vip/vipInfo";//判断最高聊天条数
    /**
     * Unlike most entries, this path starts with a slash, as does API_SHARE_VIP_H5. Concatenation
     * keeps that slash, so the result is the base followed directly by "/v2/...".
     */
    public static final String API_LOGIN_STATUS = ProjectConfig.getBaseUrl() + "/v2/user/loginStatus";//用户状态查询
    public static final String API_PHONE_CODE = ProjectConfig.getBaseUrl() + "phone/user/sendCode";//验证码发送
    public static final String API_PHONE_CODE_IS = ProjectConfig.getBaseUrl() + "v2/user/checkCode";//验证码验证
    public static final String API_USER_UP = ProjectConfig.getBaseUrl() + "v2/user/updateUser";//修改用户资料

    //===============================消息==========================================
    public final static String API_HOME = ProjectConfig.getBaseUrl() + "v2/homeNotice/home";//消息接口

    //===============================收藏过滤详情==========================================
    public final static String API_HOME_DETAILS_H5 = ProjectConfig.getBaseUrl() + "v2/h5/homeNoticeH5";//收藏过滤详情H5

    //===============================分享VIP==========================================
    public final static String API_SHARE_VIP_H5 = ProjectConfig.getBaseUrl() + "/v2/vip/getLogo";//分享VIP

    //===============================交易大厅==========================================
    public final static String API_HOME_NOTICE_LIST = ProjectConfig.getBaseUrl() + "v2/supplyDemand/matchList";//供需数据列表（交易大厅已有列表）
    /**
     * The list, detail and per-item user endpoints in this block all sit under v2/supplyDemand/,
     * the same prefix that API_HOME_NOTICE_LIST above uses.
     */
    public final static String API_HALL_LIST = ProjectConfig.getBaseUrl() + "v2/supplyDemand/getOutPutSupplyDemand";//原数据供需数据列表（交易大厅）
    public final static String API_HALL_LIST_ITEM_DETAILS = ProjectConfig.getBaseUrl() + "v2/supplyDemand/getOutSupplyDemandInfos";//原数据供需详情（交易大厅）
    public final static String API_HALL_LIST_ITEM_DETAILS_USER = ProjectConfig.getBaseUrl() + "v2/supplyDemand/matchUserList";//根据供需获取用户列表（交易大厅原数据）
    public final static String API_GROUP_LIST = ProjectConfig.getBaseUrl() + "v2/supplyDemand/taGroupList";//TA的种类列表接口
    public final static String API_GROUP_LIST_NUM = ProjectConfig.getBaseUrl() + "v2/supplyDemand/taCount";//TA的种类拥有数量

    //===============================我的模块==========================================
    public final static String API_MY_VIP_INFO = ProjectConfig.getBaseUrl() + "v2/vip/vipInfo";//vip长期信息
    /**
     * Order creation sits under v2/vip/, while the two payment paths that follow use a pay/ prefix
     * with no version segment.
     */
    public final static String API_MY_VIP_CREAT_ORDER = ProjectConfig.getBaseUrl() + "v2/vip/createOrder";//生成订单
    public final static String API_PAY_WX = ProjectConfig.getBaseUrl() + "pay/wechatPay";//微信下单
    public final static String API_PAY_ZFB = ProjectConfig.getBaseUrl() + "pay/aliPay";//支付宝下单
    public final static String API_VIP_LIST = ProjectConfig.getBaseUrl() + "v2/vip/ruleList";//vip价格列表
    public final static String API_USER_INFO = ProjectConfig.getBaseUrl() + "v2/user/myCenter";//个人信息
    public final static String API_USER_UP_SERVICE_FEERATE = ProjectConfig.getBaseUrl() + "v2/user/updateServiceFeeRate";//个人信息修改服务费点位

//==========================聊天消息API=====================================
    public static final String API_INVENTORY_LOG_LIST = ProjectConfig.getBaseUrl() + "v2/inventoryLog/list";//聊天消息页消息列表数据接口
    /**
     * Delete and recall share the v2/inventoryLog/ prefix with the message list above, while the
     * off-shelf check next uses v2/inventory/.
     */
    public static final String API_INVENTORY_LOG_DELETE = ProjectConfig.getBaseUrl() + "v2/inventoryLog/delete";//聊天消息页面删除消息
    public static final String API_INVENTORY_LOG_RECALL = ProjectConfig.getBaseUrl() + "v2/inventoryLog/recall";//对方撤回消息
    public static final String API_LOWER_IS = ProjectConfig.getBaseUrl() + "v2/inventory/lower";//下架判断
    public static final String API_NOTICE_LIST = ProjectConfig.getBaseUrl() + "v2/supplyDemandNotice/list";//资源/求购点击后数据的信息
    public static final String API_QUERY_INFO = ProjectConfig.getBaseUrl() + "v2/userMerchantCa/queryInfo";//商业认证查询
    public static final String API_QUERY_INFO_APPLY = ProjectConfig.getBaseUrl() + "v2/userMerchantCa/apply";//商业认证
    public static final String API_SAVE = ProjectConfig.getBaseUrl() + "v2/userReport/save";//商家公示与举报


    //==========================不合让货添加API=====================================
    //添加
    public static final String API_IN_STATICS = ProjectConfig.getBaseUrl() + "v2/inventory/statics";//出售收购数量（添加详情）
    /**
     * The inventory paths in this block share v2/inventory/, the prefix API_IN_STATICS above
     * starts with.
     */
    public static final String API_IN_CLASS_LIST = ProjectConfig.getBaseUrl() + "v2/inventory/classList";//分类获取列表
    public static final String API_IN_SHOE_LIST = ProjectConfig.getBaseUrl() + "v2/inventory/getShoeList";//出售收购列表
    public static final String API_IN_CUST_LIST = ProjectConfig.getBaseUrl() + "v2/inventory/getInventoryListById";//鞋子出售收购列表
    public static final String API_IN_CUST_ADD = ProjectConfig.getBaseUrl() + "v2/inventory/insertInventory";//鞋子添加
    public static final String API_IN_CUST_UP = ProjectConfig.getBaseUrl() + "v2/inventory/updateInventory";//鞋子编辑
    public static final String API_IN_CUST_DELETE = ProjectConfig.getBaseUrl() + "v2/inventory/deleteInventoryById";//鞋子删除
    public static final String API_IN_CLEAR_DATA = ProjectConfig.getBaseUrl() + "v2/inventory/clearData";//一键清理
    /**
     * This path and the next differ only in their final segment under v2/inventory/.
     */
    public static final String API_IN_SIZE_S_X = ProjectConfig.getBaseUrl() + "v2/inventory/getUpperAndLowerShelves";//批量下架/上架
    public static final String API_IN_UP_S_X = ProjectConfig.getBaseUrl() + "v2/inventory/updateUpDodnByShoeNumSize";//批量更新上架/下架
    //求单选择
    public static final String API_SHOE_STATICS = ProjectConfig.getBaseUrl() + "shoe/shoe/statics";//求购数量（添加详情）
    /**
     * The entries in this block mix shoe/ and v2/ prefixes: API_SHOE_STATICS uses
     * shoe/shoe/statics, while this price lookup uses v2/shoe/price.
     */
    public static final String API_SHOE_PRICES = ProjectConfig.getBaseUrl() + "v2/shoe/price";//收购选择类型价格
    public static final String API_IN_SHOE_SKU = ProjectConfig.getBaseUrl() + "v2/inventory/getShoeSku";//鞋子码点
    public static final String API_IN_SHOE_SKU_SELL = ProjectConfig.getBaseUrl() + "shoe/inventory/sell";//鞋子出售
    public static final String API_IN_SHOE_SKU_DELETE = ProjectConfig.getBaseUrl() + "shoe/inventory/delete";//求购删除
    /**
     * A bare shoe/shoe with no trailing segment; it is also the start of API_SHOE_STATICS's path.
     */
    public static final String API_SHOE_LIST = ProjectConfig.getBaseUrl() + "shoe/shoe";//鞋子求购列表
    public static final String API_SHOE_ADD = ProjectConfig.getBaseUrl() + "v2/inventory/add";//鞋子求购新增
    //update
    public static final String API_DEMAND_UPDATE = ProjectConfig.getBaseUrl() + "v2/supplyDemand/update";//更新接口（更新单个/更新所有）
}
