/*
 * Holds the ARouter path strings shared across modules as compile-time constants. Each side uses
 * the same constant: one registers the page under the path and another builds a postcard to reach
 * it, so neither module has to depend on the other. Each value has the form "/group/name", and
 * ARouter takes the first segment as the group; for example "/app_my/activity_bank" falls in group
 * "app_my" with every other "/app_my" path. Because the values are constant expressions,
 * IntentInterceptor can use them as switch case labels. Two constants with the same value would
 * clash there as duplicate labels.
 */
package com.dalterel.libbridge.router;

/**
 * Final class with only static final String fields. Java inlines each value into the classes that
 * read it, so a changed path takes effect only once those modules are recompiled.
 */
public final class BridgeRouter {


    //==============小Mi店==============

    //主页
    public final static String PAGE_MAIN = "/dalterel_business/main";

    //一、进入页面流程
    //1. 登陆页面
    public final static String PAGE_MAIN_ACTIVITY_LOGIN = "/app_business/activity_login";


    //2.1 选择身份|申请入驻
    //1.1.1 实体店页面
    public final static String PAGE_ACTIVITY_APPLY = "/app_home/activity_apply";
    /**
     * These two paths share the "app_home" group with the apply page, so ARouter loads their
     * routes from the same group table.
     */
    public final static String PAGE_ACTIVITY_QUA_CER = "/app_home/activity_qua_cer";
    public final static String PAGE_ACTIVITY_HAND_ID_CARD = "/app_home/activity_hand_id_card";
    /**
     * The PAGE_MAIN_ prefix does not decide the group: this and the next path resolve to group
     * "app_business", the same as the login page.
     */
    public final static String PAGE_MAIN_ACTIVITY_VERIFY_INFO = "/app_business/activity_verify_info";
    public final static String PAGE_MAIN_ACTIVITY_IDENTITY = "/app_business/activity_selective_identity";
    //待入驻页面
    public final static String PAGE_ACTIVITY_PENDING_ENTRY = "/app_mine/activity_pending_entry";
    //选择店铺信息页面
    public final static String PAGE_ACTIVITY_ADD_SHOP = "/app_home/activity_add_shop";
    //店铺认证信息页面
    public final static String PAGE_MAIN_ACTIVITY_STORE_VERIFY = "/app_business/activity_verify";

    //申请结果
    public final static String PAGE_ACTIVITY_APPLY_SHOP = "/app_home/activity_apply_shop";
    /**
     * This path sits in group "app_business" without the PAGE_MAIN_ prefix, unlike
     * PAGE_ACTIVITY_APPLY_SHOP above it, which is in "app_home".
     */
    public final static String PAGE_ACTIVITY_APPLY_STATUS = "/app_business/activity_apply_status";


    //首页页面
    public final static String PAGE_FRAGMENT_HOME = "/app_home/fragment_homepage";
    //VIP中心页面
    public final static String PAGE_FRAGMENT_VIP = "/app_vip/fragment_vip";
    //发现页面
    public final static String PAGE_FRAGMENT_FIND = "/app_find/fragment_find";
    //我的页面
    public final static String PAGE_FRAGMENT_MINE = "/app_mine/fragment_mine";
    //二维码页面
    public final static String PAGE_ACTIVITY_QR_CODE = "/app_home/activity_qr_code";
    //退货页面
    public final static String PAGE_ACTIVITY_RETURN_GOODS = "/app_home/activity_return_goods";
    //我的店铺信息页面
    public final static String PAGE_ACTIVITY_MY_SHOP_INFO = "/app_mine/activity_my_shop_info";

    //==============大商家=================
    //提现页面
    public final static String PAGE_ACTIVITY_CASH_WITHDRAWAL = "/app_mine/fragment_cash_withdrawal";
    //商家待入驻页面
    public final static String PAGE_FRAGMENT_PENDING_ENTRY = "/app_mine/fragment_pending_entry";
    //商家入驻页面
    public final static String PAGE_ACTIVITY_STORE_MAIN = "/app_business/activity_main";


//    ==============小Mi店收款单===========

    //前台收款单页面
    public final static String STORE_FRAGMENT_WITHDRAW_CODE = "/app_receipt/fragment_receipt";
    //数据中心页面
    public final static String STORE_FRAGMENT_DATA = "/app_data/fragment_vip";
    //我的页面
    public final static String STORE_FRAGMENT_MY = "/app_my/fragment_my";

    //浏览器页面
    public static final String STORE_ACTIVITY_BROWSER = "/app_receipt/activity_browser";
    //个人认证页面
    public static final String STORE_ACTIVITY_ID_CERTIFICATION = "/app_receipt/activity_certification";
    //个人认证详情
    public final static String STORE_ACTIVITY_ID_CARD_APPLY_STATUS = "/app_receipt/activity_id_card_status";

    //团队页面
    public final static String STORE_ACTIVITY_TEAM = "/app_data/activity_team";
    //数据详情页面
    public final static String STORE_ACTIVITY_DATA_DETAIL = "/app_data/activity_data_detail";
    //收款单详情
    public final static String STORE_ACTIVITY_RECEIPT_DETAIL = "/app_data/activity_receipt_detail";



    //提现页面
    public final static String STORE_ACTIVITY_WITHDRAWAL = "/app_my/activity_withdrawal";
    //提现结果
    public final static String STORE_ACTIVITY_WITHDRAWAL_RESULT = "/app_my/activity_withdrawal_result";
    //提现记录
    public final static String STORE_ACTIVITY_WITHDRAWAL_RECORD = "/app_my/activity_withdrawal_record";
    //设置新手奖励页面
    public final static String STORE_ACTIVITY_SET_NEWBIE_REWARD = "/app_my/activity_set_newbie_reward";
    //设置老推荐奖励页面
    public final static String STORE_ACTIVITY_SET_OLD_REWARD = "/app_my/activity_set_old_reward";



    //小程序二维码页面
    public final static String STORE_ACTIVITY_APPLETS_QR = "/app_my/activity_applets_qr";
    //设置页面
    public final static String STORE_ACTIVITY_SETTING = "/app_my/activity_setting";
    //银行卡页面
    public final static String STORE_ACTIVITY_BANK = "/app_my/activity_bank";
    //添加银行卡页面
    public final static String STORE_ACTIVITY_ADD_BANK = "/app_my/activity_add_bank";
    //店铺中心页面
    public final static String STORE_MY_ACTIVITY_SHOP_CENTER = "/app_my/activity_shop_center";
    //新手奖励页面
    public final static String STORE_ACTIVITY_NOVICES_REWARD = "/app_my/activity_novices_reward";
}
