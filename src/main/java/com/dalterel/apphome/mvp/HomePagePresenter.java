/*
 * Loads data for the fragment-scoped home page. requestShop fetches the shop status and stores it
 * in the ShopStatusManager singleton, where other code can read it, instead of sending it to the
 * view. requestOrder pages through orders filtered by status "3" and reports to the view with a
 * success flag. Both send the user's token as Authorization and register with addDisposable.
 */
package com.dalterel.apphome.mvp;

import android.app.Activity;

import com.dalterel.apphome.bean.OrderListBean;
import com.dalterel.apphome.mvp.contract.HomePageContract;
import com.dalterel.libbase.di.scope.FragmentScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.ShopStatusManager;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbridge.router.bean.ShopStatusBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import javax.inject.Inject;

@FragmentScope
public class HomePagePresenter extends RxPresenter<HomePageContract.View> implements HomePageContract.Presenter {

    private RetrofitHelper mHelper;
    private Activity mActivity;

    @Inject
    public HomePagePresenter(Activity mActivity, RetrofitHelper mHelper) {
        this.mHelper = mHelper;
        this.mActivity = mActivity;
    }

    @Override
    public void requestShop() {
        addDisposable(
                mHelper.postRequest("/shop/status")
                        .headers("Authorization", BaseUserManager.getInstance().getToken())
                        .execute(new SimpleCallBack<ShopStatusBean>() {
                            // A failed status request leaves both the view and the manager
                            // untouched, so any earlier stored status stays in place.
                            @Override
                            public void onError(ApiException e) {

                            }

                            @Override
                            public void onSuccess(final ShopStatusBean bean) {
                                ShopStatusManager.getInstance().setShopStatus(bean);
                            }
                        }));
    }

    @Override
    public void requestOrder(String page, String pageSize) {
        addDisposable(
                mHelper.getRequest("/order/orderlist")
                        .params("status", "3")
                        .params("page", page)
                        .params("pagesize", pageSize)
                        .headers("Authorization", BaseUserManager.getInstance().getToken())
                        .execute(new SimpleCallBack<OrderListBean>() {
                            @Override
                            public void onError(ApiException e) {
                                Toastor.showToast(e.getMessage());
                                // On failure the view gets false and a null bean, so getOrderList
                                // must handle null whenever the flag is false.
                                getView().getOrderList(false, null);
                            }

                            @Override
                            public void onSuccess(OrderListBean orderListBean) {
                                getView().getOrderList(true, orderListBean);
                            }
                        }));
    }
}
