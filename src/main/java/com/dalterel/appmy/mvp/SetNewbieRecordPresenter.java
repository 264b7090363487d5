/*
 * Reads and updates the discount for new customers. NovicesReward fetches the full discount list
 * from /getDiscount and passes it to the view. setDiscount posts only first_discount, tagged with
 * type "1", to /discountUpdate and reports the outcome by toast. Both requests send the store
 * token as Authorization and are tracked via addDisposable.
 */
package com.dalterel.appmy.mvp;

import com.dalterel.appmy.bean.DiscountListBean;
import com.dalterel.appmy.mvp.contract.SetNewbieRewardContract;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.http.api.BaseApiResult;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import javax.inject.Inject;

public class SetNewbieRecordPresenter extends RxPresenter<SetNewbieRewardContract.View>
        implements SetNewbieRewardContract.Presenter {

    private RetrofitHelper mHelper;

    @Inject
    public SetNewbieRecordPresenter(RetrofitHelper mHelper) {
        this.mHelper = mHelper;
    }

    @Override
    public void NovicesReward(String store_id) {
        // Only the token header is attached; the request has no query parameters.
        GetRequest NovicesReward = mHelper.getRequest("/getDiscount")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken());
        addDisposable(NovicesReward.execute(new SimpleCallBack<DiscountListBean>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(DiscountListBean response) {
                getView().discountInfo(response);
            }
        }));
    }

    @Override
    public void setDiscount(String first_discount) {
        // The type value "1" travels with first_discount. SetOldRecordPresenter posts to the same
        // path with type "2" and new_discount, so the pairing of type and field decides which
        // discount this post carries.
        PostRequest setDiscount = mHelper.postRequest("/discountUpdate")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("first_discount", first_discount)
                .params("type", "1");
        addDisposable(setDiscount.execute(new SimpleCallBack<BaseApiResult>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseApiResult response) {
                // A reply in onSuccess may still carry a server failure; isOk picks the fixed
                // success toast or the server's message.
                if (response.isOk()) {
                    Toastor.showToast("修改成功");
                } else {
                    Toastor.showToast(response.getMsg());
                }
            }
        }));
    }
}
