/*
 * Declares the screen–presenter pair for ID card certification. The presenter uploads one photo
 * per slot and submits three paths. The view gets each uploaded path back, plus a success signal.
 */
package com.dalterel.appreceipt.mvp.contract;

import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface IDCertificationContract {

    interface View extends BaseView{

        void getFile(int type,String path);
        void success();

    }

    interface Presenter extends BasePresenter<IDCertificationContract.View>{
        void addIdCardInfo(String front,String reverse,String hold);
        void uploadFile(int type,String path);
    }

}
