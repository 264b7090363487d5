/*
 * Declares the screen–presenter pair for the receipt screen. The presenter has five request
 * methods, and the view has five callbacks that each receive one bean: shop QR data,
 * authentication state, pay types, share info or store info. Both extend the base MVP types, so
 * they keep the base attach and detach handling.
 */
package com.dalterel.appreceipt.mvp.contract;

import com.dalterel.appreceipt.bean.AuthBean;
import com.dalterel.appreceipt.bean.PayTypeBean;
import com.dalterel.appreceipt.bean.QrCodeBean;
import com.dalterel.libbase.bean.ShareInfoBean;
import com.dalterel.libbase.bean.StoreShopBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface ReceiptContract {

    interface View extends BaseView{

        void getShopInfo(QrCodeBean bean);

        void getAuthenticate(AuthBean bean);

        void getPayTypeInfo(PayTypeBean bean);

        void getShareInfo(ShareInfoBean bean);

        void getStoreShopInfo(StoreShopBean bean);

    }

    interface Presenter extends BasePresenter<View>{

        void isAuthenticate();

        void requestType();

        void requestInfo();

        void requestShareInfo();

        void requestStoreInfo();

    }

}
