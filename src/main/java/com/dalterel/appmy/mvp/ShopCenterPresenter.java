/*
 * Runs the shop center screen's network work. updateHead uploads a cropped avatar and remembers
 * its path-to-url pair, updateShopImg uploads new shop photos and then chains into updateInfo, and
 * updateInfo posts the whole profile, swapping in the avatar url only when the bean still points
 * at the uploaded file. Every request carries the store token read at call time and is registered
 * with addDisposable, and results reach the user as toasts or through saveSuccess and
 * setExitLogin.
 */
package com.dalterel.appmy.mvp;

import android.app.Activity;
import android.text.TextUtils;

import com.dalterel.appmy.mvp.contract.ShopCenterContract;
import com.dalterel.libbase.bean.StoreShopBean;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.http.api.BaseApiResult;
import com.dalterel.libbase.http.appinterface.HttpInter;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbridge.router.bean.UpLoadBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 店铺中心：头像上传（/up/img）、新店铺照片上传（/up/imgs）、保存店铺信息（/storeUpdate）、退出登录
 */
public class ShopCenterPresenter extends RxPresenter<ShopCenterContract.View> implements ShopCenterContract.Presenter {

    private RetrofitHelper mHelper;
    /**
     * 最近上传成功的头像：本地裁剪文件和它的地址。保存时 head_img 是裁剪文件路径，换成这个地址发送；
     * 不是它（没有裁剪或上传失败）就不发 head_img，头像保持不变
     */
    private String mHeadPath;
    /**
     * Only ever set together with mHeadPath in the same success callback, so the two always belong
     * to one upload.
     */
    private String mHeadUrl;

    @Inject
    public ShopCenterPresenter(Activity activity, RetrofitHelper helper) {
        mHelper = helper;
    }

    /**
     * Uploads the file at path as type "store". Nothing reaches the view; the new avatar only
     * takes effect on the next updateInfo.
     */
    @Override
    public void updateHead(final String path) {
        addDisposable(mHelper.postRequest(HttpInter.UploadImg.PATH)
                .params("type", "store")
                .params("file", new File(path), null)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<UpLoadBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed upload leaves any earlier pair as it was. A newer crop path
                        // then differs from mHeadPath, so updateInfo sends no head_img and the
                        // avatar stays unchanged.
                        Toastor.showToast(e.getMessage() + ",请重新选择上传");
                    }

                    @Override
                    public void onSuccess(UpLoadBean bean) {
                        // Recorded only on success and keyed by the exact local path, so
                        // updateInfo can tell the uploaded crop from anything else in head_img.
                        mHeadPath = path;
                        mHeadUrl = bean.getUrl();
                        Toastor.showToast("上传成功！");
                    }
                }));
    }

    /**
     * 先上传新照片（bean 的 store_img 为它们的本地路径），再以 保留的旧照片 + 新地址 保存
     */
    @Override
    public void updateShopImg(final StoreShopBean bean, final List<String> beforeShopImg) {
        // All new photos go in one multipart request, each under the repeated key "file[]". At
        // this point bean.getStore_img must be non-null and must hold local file paths.
        HttpParams params = new HttpParams();
        for (String path : bean.getStore_img()) {
            params.put("file[]", new File(path), null);
        }
        params.put("type", "store");
        addDisposable(mHelper.postRequest(HttpInter.MoreUnloadImg.PATH)
                .params(params)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<List<String>>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage() + ",请重新选择上传");
                    }

                    @Override
                    public void onSuccess(List<String> urls) {
                        // The list is copied, so the caller's beforeShopImg is not changed. Old
                        // urls come first, then the new ones in the order returned; for example,
                        // beforeShopImg [a, b] and urls [c] give [a, b, c].
                        List<String> storeImg = new ArrayList<>(beforeShopImg);
                        storeImg.addAll(urls);
                        bean.setStore_img(storeImg);
                        // The profile is saved only after the upload succeeds; if the upload
                        // fails, nothing is saved.
                        updateInfo(bean);
                    }
                }));
    }

    @Override
    public void updateInfo(StoreShopBean bean) {
        // Example: after updateHead("/x/crop.jpg") succeeds with url u, a bean whose head_img is
        // "/x/crop.jpg" sends u, while a bean holding an older url or null sends null for
        // head_img.
        String headImg = bean.getHead_img() != null && bean.getHead_img().equals(mHeadPath) ? mHeadUrl : null;
        // The photos are sent as one comma-joined string, so [a, b, c] becomes "a,b,c" and an
        // empty list becomes an empty string.
        addDisposable(mHelper.postRequest(HttpInter.StoreUpdate.PATH)
                .params(HttpInter.StoreUpdate.STORE_IMG, TextUtils.join(",", bean.getStore_img()))
                .params(HttpInter.StoreUpdate.HEAD_IMG, headImg)
                .params(HttpInter.StoreUpdate.STORE_PHONE, bean.getStore_phone())
                .params(HttpInter.StoreUpdate.PROVINCE, bean.getProvince())
                .params(HttpInter.StoreUpdate.CITY, bean.getCity())
                .params(HttpInter.StoreUpdate.AREA, bean.getArea())
                .params(HttpInter.StoreUpdate.ADDRESS, bean.getAddress())
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<StoreShopBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(StoreShopBean data) {
                        Toastor.showToast("保存成功");
                        getView().saveSuccess(data);
                    }
                }));
    }

    /**
     * setExitLogin runs on both success and failure, so a failed server logout still reaches the
     * view after its error toast.
     */
    @Override
    public void exitLogin() {
        addDisposable(mHelper.getRequest(HttpInter.Logout.PATH)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<BaseApiResult>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                        getView().setExitLogin();
                    }

                    @Override
                    public void onSuccess(BaseApiResult response) {
                        getView().setExitLogin();
                    }
                }));
    }
}
