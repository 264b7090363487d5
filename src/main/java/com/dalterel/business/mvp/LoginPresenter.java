/*
 * Presenter for the login screen that sends SMS codes, logs users or stores in, and checks for app
 * updates, all through RetrofitHelper requests whose subscriptions are passed to addDisposable. A
 * successful store login saves its result and then fetches the shop record. That record's status
 * and sub-merchant type choose the next screen, and the hosting Activity finishes once that screen
 * is reached. The update path compares the server version with the installed version code, shows
 * an update dialog, downloads the APK with a progress dialog and starts the system installer
 * through the Intent from getIntent. The injected Activity is shared by every dialog, navigation
 * and install step.
 */
package com.dalterel.business.mvp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.business.R;
import com.dalterel.business.mvp.contract.LoginContract;
import com.dalterel.libbase.bean.UpdateBean;
import com.dalterel.libbase.di.scope.ActivityScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.http.api.BaseApiResult;
import com.dalterel.libbase.manager.StoreStatusManager;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.ui.dialog.DialogDown;
import com.dalterel.libbase.ui.dialog.UpdateDialog;
import com.dalterel.libbase.util.APKVersionCodeTool;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbridge.router.bean.LoginBean;
import com.dalterel.libbridge.router.bean.StoreLoginBean;
import com.dalterel.libbridge.router.bean.StoreStatusBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * HTTP helper used to build every server request except the APK download, which goes through
     * EasyHttp directly.
     */
    private RetrofitHelper mHelper;
    /**
     * Host activity. It serves as the context for dialogs, navigation, the version lookup and
     * FileProvider, and it is finished once a post-login screen is reached.
     */
    private Activity mActivity;

    @Inject
    public LoginPresenter(Activity mActivity, RetrofitHelper mHelper) {
        this.mHelper = mHelper;
        this.mActivity = mActivity;
    }

    /**
     * Asks the server to send a code to mobile with type "1". The countdown on codeTv starts only
     * when the response reports ok; a failed request only shows its message as a toast.
     */
    @Override
    public void requestSms(final TextView codeTv, String mobile) {
        addDisposable(mHelper.postRequest("/sms/send")
                .params("mobile", mobile)
                .params("type", "1")
                .execute(new SimpleCallBack<BaseApiResult>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseApiResult model) {
                        if (model.isOk()) {
                            codeCountdown(codeTv);
                        }
                    }
                }));
    }

    /**
     * 使用rxjava的doOnNext操作符每隔一秒依次设置按钮文本，
     * 计时完成后在doOnComplete中把按钮恢复为可用。
     *
     * @param codeTv 倒计时View
     */
    public void codeCountdown(final TextView codeTv) {
        // Disabled first so a code cannot be requested again while the countdown runs; only the
        // completion step enables it again.
        codeTv.setEnabled(false);
        // Emits 0 to 59, the first at once and then one per second. Because the interval ticks off
        // the main thread, observeOn moves the text updates back onto it.
        addDisposable(Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Counts down from 60: tick 0 shows "60s" and tick 59 shows "1s".
                        codeTv.setText((60 - aLong) + "s");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs right after the 60th tick, so the "1s" label is replaced almost at
                        // once and the button can be tapped again.
                        codeTv.setEnabled(true);
                        codeTv.setText("获取验证码");
                    }
                })
                .subscribe());
    }

    /**
     * Logs in with phone and SMS code. On success the LoginBean is handed to UserManager; this
     * method itself navigates nowhere.
     */
    @Override
    public void requestLogin(String phone, String code) {
        addDisposable(mHelper.postRequest("/auth/login")
                .params("mobile", phone)
                .params("code", code)
                .execute(new SimpleCallBack<LoginBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginBean data) {
                        UserManager.getInstance().setLogin(data);
                    }
                }));
    }

    /**
     * Store login with phone and code. The order inside onSuccess matters, because the shop
     * request is issued only after the StoreLoginBean has been stored.
     */
    @Override
    public void requestStoreLogin(String phone, String code) {
        addDisposable(mHelper.postRequest("/loginRegist")
                .params("phone", phone)
                .params("code", code)
                .execute(new SimpleCallBack<StoreLoginBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(StoreLoginBean data) {
                        UserManager.getInstance().setStoreLogin(data);
                        requestShop();
                    }
                }));
    }

    /**
     * Fetches the store record with the store token as the Authorization header, saves it and
     * routes from it. Status 2 opens the main screen with a fade. Any other status opens the
     * apply-status screen when getSubMerType() is above 0 and the verify screen otherwise. For
     * example, status 1 with sub-merchant type 0 opens the verify screen.
     */
    @Override
    public void requestShop() {
        addDisposable(mHelper.getRequest("/store/getSpStore")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<StoreStatusBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(StoreStatusBean data) {
                        int status = data.getStatus();
                        // Saved before navigation starts, whichever branch is taken.
                        StoreStatusManager.getInstance().setShopStatus(data);
                        if (status == 2) {
                            // greenChannel skips ARouter interceptors for this route only; the
                            // other two routes still pass through them.
                            ARouter.getInstance().build(Uri.parse("/app_business/activity_main")).greenChannel()
                                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                                    .navigation(mActivity, new NavCallback() {
                                        @Override
                                        public void onArrival(Postcard postcard) {
                                            // Finishing only on arrival keeps the login screen
                                            // open if navigation does not happen, and removes it
                                            // from the back stack once the new screen is shown.
                                            mActivity.finish();
                                        }
                                    });
                        } else {
                            if (data.getSubMerType() > 0) {
                                ARouter.getInstance().build(Uri.parse("/app_business/activity_apply_status"))
                                        .navigation(mActivity, new NavCallback() {
                                            @Override
                                            public void onArrival(Postcard postcard) {
                                                mActivity.finish();
                                            }
                                        });
                            } else {
                                ARouter.getInstance().build(Uri.parse("/app_business/activity_verify"))
                                        .navigation(mActivity, new NavCallback() {
                                            @Override
                                            public void onArrival(Postcard postcard) {
                                                mActivity.finish();
                                            }
                                        });
                            }
                        }
                    }
                }));
    }

    /**
     * Asks the server for the latest Android version. The update dialog appears only when that
     * version number is greater than the installed version code.
     */
    @Override
    public void checkUpdate() {
        addDisposable(mHelper.getRequest("/version")
                .params("platform", "android")
                .execute(new SimpleCallBack<UpdateBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(final UpdateBean data) {
                        // The version arrives as a string holding an integer. For example, "12"
                        // against an installed code of 11 shows the dialog, while "11" shows
                        // nothing.
                        if (Integer.parseInt(data.getVersion()) > APKVersionCodeTool.getVersionCode(mActivity)) {
                            final UpdateDialog dialog = new UpdateDialog(mActivity);
                            dialog.setTouchCancel();
                            // The dialog gets a visible cancel button only when is_force is not
                            // "1"; with "1" the commit button is the only button offered.
                            if (!"1".equals(data.getIs_force())) {
                                dialog.setCancelVisible();
                                dialog.setCancelClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                            dialog.setTitle(data.getTitel());
                            dialog.setContent(data.getContent());
                            // Commit closes this dialog before loadApk opens the download dialog,
                            // so the two never show at the same time.
                            dialog.setCommitClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    loadApk(data.getUrl());
                                }
                            });
                            dialog.show();
                        }
                    }
                }));
    }

    /**
     * Downloads the APK at url into a businessApk folder on external storage while showing a
     * progress dialog, then starts the installer. An empty or null url returns before any dialog
     * is shown.
     */
    @Override
    public void loadApk(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final DialogDown dialogDown = new DialogDown(mActivity);
        // Not cancelable, so the user cannot dismiss the dialog during the download; only
        // completion or an error closes it.
        dialogDown.setCancelable(false);
        dialogDown.getLogoView().setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.app_icon));
        dialogDown.show();
        final ProgressBar progressBar = dialogDown.getProgressBar();
        // Progress is reported as a percentage, so the bar runs from 0 to 100.
        progressBar.setMax(100);
        // The current time in milliseconds names the saved file, so each download gets a new name
        // instead of replacing an earlier APK.
        addDisposable(EasyHttp.downLoad(url)
                .savePath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/businessApk")
                .saveName(System.currentTimeMillis() + ".apk")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Multiplying before dividing keeps whole percents in long arithmetic: 512
                        // of 2048 bytes gives 51200 / 2048 = 25. A content length of 0 or less,
                        // such as an unknown size, shows 0 and avoids dividing by zero.
                        int progress = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
                        progressBar.setProgress(progress);
                        dialogDown.getContentView().setText(progress + "/100");
                    }

                    @Override
                    public void onComplete(String path) {
                        dialogDown.dismiss();
                        // path is where the downloaded file was saved, and the install Intent is
                        // built from it.
                        mActivity.startActivity(getIntent(path));
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toastor.showShort("下载失败");
                        dialogDown.dismiss();
                    }
                }));
    }

    /**
     * 构建安装下载好的APK的Intent
     */
    public Intent getIntent(String pathStr) {
        // Builds an ACTION_VIEW Intent for the APK with NEW_TASK set. On API 24 and up (above M)
        // the file is shared as a content URI from the FileProvider authority with read permission
        // granted, because handing a file URI to another app there raises FileUriExposedException.
        // Older versions get a plain file URI.
        File apkfile = new File(pathStr);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri contentUri = FileProvider.getUriForFile(mActivity, "com.dalterel.business" + ".fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        return intent;
    }
}
