/*
 * Contract between the store verification screen and its presenter. The presenter fetches status,
 * uploads files and submits one of three forms, and the view answers through storeInfo and
 * getFile.
 */
package com.dalterel.business.mvp.contract;

import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;
import com.dalterel.libbridge.router.bean.StoreStatusBean;

public interface StoreVerityContract {

    interface View extends BaseView {
        void storeInfo(StoreStatusBean info);

        void getFile(int type, String path);
    }

    interface Presenter extends BasePresenter<StoreVerityContract.View> {
        void getStoreStatus();

        void uploadFile(int type, String url);

        /**
         * All eleven parameters are Strings, so the compiler cannot catch two arguments passed in
         * the wrong order, and callers must follow this exact sequence.
         */
        void submitInfo(String person, String storeName, String position, String addrees, String name,
                        String idCard, String phone, String idCardFrontUrl, String idCardBackUrl,
                        String idCardHandHeldUrl, String businessLicenseFrontImg);

        /**
         * These seventeen parameters match the first seventeen of submitBusinesses, in the same
         * order.
         */
        void submitPerson(String parentUserNo, String subMerType, String province, String city, String area,
                          String address, String provinceName, String cityName, String areaName,
                          String merMobile, String legalName, String legalMobile, String legalIdNo,
                          String legalValidity, String legalValidityFlag, String legalBankCard,
                          String legalBankName);

        /**
         * Adds six business fields after the personal set, 23 Strings in all, so a call written
         * for submitPerson can be extended by appending them.
         */
        void submitBusinesses(String parentUserNo, String subMerType, String province, String city,
                              String area, String address, String provinceName, String cityName,
                              String areaName, String merMobile, String legalName, String legalMobile,
                              String legalIdNo, String legalValidity, String legalValidityFlag,
                              String legalBankCard, String legalBankName, String subMerName,
                              String merLicense_mobile, String linkman, String idCard,
                              String idCardValidity, String businessLicense);
    }

}
