/*
 * Central catalogue of server endpoint paths and parameter key strings. Each nested class pairs
 * one endpoint's PATH with the names sent to it, so callers build a request from X.PATH and add
 * values under X's keys. Every member is a compile-time String constant, so a changed value
 * reaches callers only when they are recompiled. Several classes reuse the same path or key text,
 * and identical constant names sometimes hold different strings.
 */
package com.dalterel.libbase.http.appinterface;

public class HttpInter {

    //发送验证码的接口
    public static final class SmsSend {

        public static final String PATH = "/sms/send";//路径

        public static final String TYPE = "type";//验证码类型

        public static final String MOBILE = "mobile";//手机号
    }

    /**
     * UploadImg and MoreUnloadImg send the same two strings, "file" and "type". They differ in
     * path (/up/img against /up/imgs) and in constant names: NAME here, lower-case file and type
     * there.
     */
    public static final class UploadImg {

        public static final String PATH = "/up/img";

        public static final String NAME = "file";

        public static final String TYPE = "type";
    }

    public static final class MoreUnloadImg {

        public static final String PATH = "/up/imgs";

        public static final String file = "file";

        public static final String type = "type";
    }

    /**
     * Header and signing names are gathered here, but HttpConfig.setHeaders writes "uuid",
     * "source" and "Accept" as literals. Renaming a value here therefore does not change the
     * headers set there.
     */
    public static final class Common {

        public static final String ACCEPT = "Accept";//版本

        public static final String ACCESSTOKEN = "Authorization";//token

        public static final String SIGN = "sign";//签名

        public static final String UUID = "uuid";//设备号

        public static final String SOURCE = "source";//来源

        public static final String TIMESTAMP = "timestamp";//系统当前时间
    }

    /**
     * Besides the request keys MOBILE and CODE, this class holds four status keys. LOGIN_STATUS
     * and LOGIN_MANAGER are separate keys with different text, "login_status" and "login_manager".
     */
    public static final class Login {

        public static final String PATH = "/auth/login";

        public static final String MOBILE = "mobile";//手机号

        public static final String CODE = "code";//验证码

        public static final String STORE_STATUS = "store_status";//店铺状态

        public static final String LOGIN_STATUS = "login_status";//登陆状态

        public static final String VOICE_STATUS = "voice_status";//语音播报状态

        public static final String LOGIN_MANAGER = "login_manager";//登陆状态
    }

    /**
     * The version check sends its platform under "platform", whereas HttpConfig sends "android"
     * under the separate header "source".
     */
    public static final class Update {

        public static final String PATH = "/version";

        public static final String PLATFORM = "platform";//系统平台名称
    }

    /**
     * WithDrawInfo, getBankList, binBank, deleteBank, operateStatus and setDefaultBank all send
     * the store under camel-case "storeId". Most other endpoints use snake_case keys.
     */
    public static final class WithDrawInfo {

        public static final String PATH = "/store/getDefaultBank";

        public static final String STORE_ID = "storeId";
    }

    public static final class dayCash {

        public static final String PATH = "/store/data/dayCash";

        public static final String DATA_TIME = "dataTime";

        public static final String TYPE = "type";
    }

    /**
     * StoreShopInfo (/getStoreInfo) and GetShopInfo (/getShopInfo) differ by one word in the path.
     * Only StoreShopInfo declares a "type" key.
     */
    public static final class StoreShopInfo {

        public static final String PATH = "/getStoreInfo";

        public static final String TYPE = "type";
    }

    /**
     * This is one of four paged endpoints. StoreCashLog, StoreDataInfo and GoodsGetList send
     * "page" and "pageSize", while OrderList sends "page" and all lower-case "pagesize". Copying a
     * constant from one of these classes into another changes the parameter name sent.
     */
    public static final class StoreCashLog {

        public static final String PATH = "/getStoreCashLog";

        public static final String PAGE = "page";

        public static final String PAGE_SIZE = "pageSize";
    }

    /**
     * The payout request uses five keys: amount, pay_type, pay_provider, account and name.
     * transferStoreHc sends its amount under the same "amount" key but names the destination by
     * "bankId" instead.
     */
    public static final class StoreAliPayOut {

        public static final String PATH = "/transferStoreAliPayOut";

        public static final String AMOUNT = "amount";//金额

        public static final String PAY_TYPE = "pay_type";//支付方式

        public static final String PAY_PROVIDER = "pay_provider";//支付宝类型

        public static final String ACCOUNT = "account";//支付宝账号

        public static final String NAME = "name";//实名
    }

    /**
     * QrCode points at /shop/QRcode and StoreQrCode at /store/QRcode. The two differ only by that
     * prefix, and neither carries parameter keys.
     */
    public static final class QrCode {
        public static final String PATH = "/shop/QRcode";
    }

    /**
     * CashList, CashDrzList and GetIncome share the /billDetail/ prefix and declare no parameter
     * keys.
     */
    public static final class CashList {

        public static final String PATH = "/billDetail/cashList";
    }

    public static final class CashDrzList {

        public static final String PATH = "/billDetail/cashDrzList";
    }

    /**
     * NEW_DISCOUNT and FIRST_DISCOUNT are separate fields sent with a "type" key. getDiscount uses
     * a different path, /getDiscount.
     */
    public static final class DiscountUpdate {
        public static final String PATH = "/discountUpdate";

        public static final String NEW_DISCOUNT = "new_discount";

        public static final String FIRST_DISCOUNT = "first_discount";

        public static final String TYPE = "type";
    }

    public static final class GetIncome {

        public static final String PATH = "/billDetail/getIncome";
    }


    public static final class GetSupplierShop {

        public static final String PATH = "/goods/getSupplierShop";
    }

    public static final class GetShopInfo {

        public static final String PATH = "/getShopInfo";
    }

    /**
     * PARENT_ID here is "parent_id", but BindSuper.PARENT_ID and StoreBindSuper.PARENT_ID are
     * "parent_user_no". The shared constant name does not mean a shared key, so always qualify it
     * with its class.
     */
    public static final class AddressWapList {

        public static final String PATH = "/addressWapList";

        public static final String PARENT_ID = "parent_id";

        public static final String REGION_TYPE = "region_type";
    }

    /**
     * BindSuper and StoreBindSuper post to the same /bindSuper path with different key sets. This
     * one sends "subMerType" under TYPE along with the legal*, merLicense, licenseValidity and
     * businessScope keys.
     */
    public static final class BindSuper {

        public static final String PATH = "/bindSuper";

        public static final String PARENT_ID = "parent_user_no";

        public static final String TYPE = "subMerType";

        public static final String SUBMER_NAME = "subMerName";

        public static final String MERSHORT_NAME = "merShortName";

        public static final String CONTACTS = "contacts";

        public static final String MER_MOBILE = "merMobile";

        /**
         * PROVINCE, CITY, AREA and ADDRESS and their *_NAME counterparts are eight distinct keys,
         * so setting one does not fill its counterpart.
         */
        public static final String PROVINCE = "province";

        public static final String CITY = "city";

        public static final String AREA = "area";

        public static final String ADDRESS = "address";

        public static final String LEGAL_NAME = "legalName";

        public static final String LEGAL_ID_NO = "legalIdNo";

        public static final String LEGAL_MOBILE = "legalMobile";

        public static final String LEGAL_BANK_CARD = "legalBankCard";

        public static final String LEGAL_BANK_NAME = "legalBankName";

        public static final String LEGAL_VALIDITY = "legalValidity";

        public static final String LEGAL_VALIDITY_FLAG = "legalValidityFlag";

        public static final String MER_LICENSE = "merLicense";

        public static final String LICENSE_VALIDITY = "licenseValidity";

        public static final String BUSINESS_SCOPE = "businessScope";

        public static final String PROVINCE_NAME = "province_name";

        public static final String CITY_NAME = "city_name";

        public static final String AREA_NAME = "area_name";

        public static final String ADDRESS_NAME = "address_name";


    }

    public static final class ShareInfo {
        public static final String PATH = "/store/shareInfo";
    }

    public static final class StoreQrCode {
        public static final String PATH = "/store/QRcode";
    }

    public static final class Logout {
        public static final String PATH = "/logout";
    }

    public static final class AuthStatus {
        public static final String PATH = "/tl/getRealNameCard";
    }

    //签约
    public static final class Signed {
        public static final String PATH = "/qianyue";
    }

    public static final class Authentication {

        public static final String PATH = "/renzhengInfo";
    }

    /**
     * getStoreStatus (/getStoreStatus) and ShopStatus (/shop/status) are separate endpoints, and
     * neither declares parameter keys.
     */
    public static final class getStoreStatus {

        public static final String PATH = "/getStoreStatus";
    }

    public static final class getDiscount {

        public static final String PATH = "/getDiscount";
    }

    /**
     * BANK_ID sends "bankId", the same string that deleteBank and setDefaultBank use.
     */
    public static final class transferStoreHc {

        public static final String PATH = "/transferStoreHc";

        public static final String AMOUNT = "amount";

        public static final String BANK_ID = "bankId";
    }

    public static final class getSpStore {

        public static final String PATH = "/store/getSpStore";
    }

    public static final class StoreLogin {

        /**
         * Sends the number under "phone", where SmsSend and Login use "mobile". The "code" key is
         * the same as Login's.
         */
        public static final String PATH = "/loginRegist";

        //手机号
        public static final String PHONE = "phone";
        //验证码
        public static final String CODE = "code";
    }

    //门店基本信息修改
    public static final class StoreUpdate {
        /**
         * Province, city, area and address are repeated literally in BindSuper and StoreBindSuper,
         * and store_phone in StoreBindSuper. Editing one class leaves the same strings in the
         * others unchanged.
         */
        public static final String PATH = "/storeUpdate";
        //门店图片
        public static final String STORE_IMG = "store_img";
        //门店头像
        public static final String HEAD_IMG = "head_img";
        //门店联系电话
        public static final String STORE_PHONE = "store_phone";
        //省
        public static final String PROVINCE = "province";
        //市
        public static final String CITY = "city";
        //区
        public static final String AREA = "area";
        //详细地址
        public static final String ADDRESS = "address";
    }

    //订单详情
    public static final class getOrderDetial {
        public static final String PATH = "/store/getOrderDetial";
        //订单ID
        public static final String ORDER_ID = "order_id";

    }

    public static final class getBankList {

        public static final String PATH = "/getBankList";

        public static final String STORE_ID = "storeId";
    }

    /**
     * binBank posts to /bindBank, and its BANK_NO and BANK_NAME keys appear only in this class.
     */
    public static final class binBank {

        public static final String PATH = "/bindBank";

        public static final String BANK_NO = "bankNo";

        public static final String BANK_NAME = "bankName";

        public static final String STORE_ID = "storeId";
    }

    public static final class deleteBank {

        public static final String PATH = "/deleteBank";

        public static final String BANK_ID = "bankId";

        public static final String STORE_ID = "storeId";
    }

    public static final class operateStatus {

        public static final String PATH = "/getOperateStatus";

        public static final String STORE_ID = "storeId";
    }

    public static final class setDefaultBank {

        public static final String PATH = "/setDefaultBank";

        public static final String BANK_ID = "bankId";

        public static final String STORE_ID = "storeId";
    }

    /**
     * TYPE, PAGE and PAGE_SIZE go together, with the camel-case "pageSize" spelling that
     * StoreCashLog and GoodsGetList also use.
     */
    public static final class StoreDataInfo {

        public static final String PATH = "/store/data/getList";

        public static final String TYPE = "type";

        public static final String PAGE = "page";

        public static final String PAGE_SIZE = "pageSize";
    }

    public static final class DataIndexInfo {
        public static final String PATH = "/store/data/index";
    }

    public static final class StoreIncome {
        public static final String PATH = "/getStoreIncome";
    }


    //绑定门店上级信息
    public static final class StoreBindSuper {

        /**
         * Same path and PARENT_ID value as BindSuper, but a different field set. CART_FRONT and
         * CART_BACK hold "card_front" and "card_back", matching PatchCard.FRONT and
         * PatchCard.BACK, and CARD_HANDHELD matches PatchCard.HOLD.
         */
        public static final String PATH = "/bindSuper";

        public static final String PARENT_ID = "parent_user_no";

        public static final String REAL_NAME = "real_name";

        public static final String ID_CARD = "id_card";

        public static final String STORE_PHONE = "store_phone";

        public static final String PROVINCE = "province";

        public static final String CITY = "city";

        public static final String AREA = "area";

        public static final String ADDRESS = "address";

        /**
         * Sends plain "type", whereas BindSuper.TYPE sends "subMerType" to the same path.
         */
        public static final String TYPE = "type";

        public static final String CART_FRONT = "card_front";

        public static final String CART_BACK = "card_back";

        public static final String CARD_HANDHELD = "card_handheld";

        public static final String BUSINESS_LICENSE = "business_license";

        public static final String NAME = "name";
    }

    public static final class ShopStatus {
        public static final String PATH = "/shop/status";
    }

    /**
     * Each constant's name equals its value, so these lower-case names are the keys themselves.
     * The card images go under front_identity, back_identity and hold_identity, unlike the card_*
     * keys of StoreBindSuper.
     */
    public static final class ApplyShop {
        public static final String PATH = "/applyShop";

        public static final String type = "type";//	用户类型

        public static final String brand_name = "brand_name";//	用户名

        public static final String business_licence = "business_licence";//	企业营业执照

        public static final String real_name = "real_name";//	真实姓名

        public static final String identity_num = "identity_num";// 身份证

        public static final String front_identity = "front_identity";// 身份证正面img

        public static final String back_identity = "back_identity";//   身份证反面img

        public static final String hold_identity = "hold_identity";// 手持身份证img

        public static final String email = "email";// 邮箱

        public static final String qq = "qq";// QQ号
    }

    /**
     * Combines the filters review_status and is_on_sale with paging. GoodsUpdate reuses
     * "is_on_sale" together with "goods_id".
     */
    public static final class GoodsGetList {

        public static final String PATH = "/goods/getListTest";

        public static final String REVIEW_STATUS = "review_status";

        public static final String IS_ON_SALE = "is_on_sale";

        public static final String PAGE = "page";

        public static final String PAGE_SIZE = "pageSize";
    }

    public static final class GoodsUpdate {

        public static final String PATH = "/goods/update";

        public static final String GOODS_ID = "goods_id";

        public static final String IS_ON_SALE = "is_on_sale";
    }

    /**
     * GoodsAdd (/goods/add) and AddSave (/goods/addSave) are different paths, and neither declares
     * keys.
     */
    public static final class GoodsAdd {
        public static final String PATH = "/goods/add";
    }

    /**
     * The key constant cate_id is named after its own value, like the lower-case constants in
     * ApplyShop and OrderList.
     */
    public static final class GetCate {
        public static final String PATH = "/goods/getCate";

        public static final String cate_id = "cate_id";
    }

    /**
     * The constant names mirror their values. pagesize is all lower case, unlike the pageSize used
     * by the other paged endpoints.
     */
    public static final class OrderList {
        public static final String PATH = "/order/orderlist";

        public static final String status = "status";

        public static final String page = "page";

        public static final String pagesize = "pagesize";
    }


    public static final class AddSave {
        public static final String PATH = "/goods/addSave";
    }

    public static final class getPayWay {
        public static final String PATH = "/getPayWay";
    }

    /**
     * Sends the three card images under the same keys StoreBindSuper uses: card_front, card_back
     * and card_handheld.
     */
    public static final class PatchCard {
        public static final String PATH = "/store/patchCard";
        //身份证正面
        public static final String FRONT = "card_front";
        //身份证背面
        public static final String BACK = "card_back";
        //手持身份证
        public static final String HOLD = "card_handheld";
    }
}
