/*
 * Handles the settings screen: checking for a new version, logging out, and downloading an update.
 * checkUpdate asks the server for the latest Android version and, when it is newer than the
 * installed version code, shows an UpdateDialog whose confirm button passes the returned URL to
 * loadApk. loadApk downloads the file to external storage behind a non-cancelable progress dialog,
 * then starts the installer with the intent built by getIntent. The injected Activity serves as
 * context throughout, which ties the presenter to that Activity's lifetime.
 */
package com.dalterel.appmy.mvp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.dalterel.appmy.R;
import com.dalterel.appmy.mvp.contract.SettingContract;
import com.dalterel.libbase.bean.UpdateBean;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.http.api.BaseApiResult;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.ui.dialog.DialogDown;
import com.dalterel.libbase.ui.dialog.UpdateDialog;
import com.dalterel.libbase.util.APKVersionCodeTool;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.io.File;

import javax.inject.Inject;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {

    private RetrofitHelper mHelper;
    /**
     * Context for dialogs, resources, the version code lookup and startActivity.
     */
    private Activity mActivity;

    @Inject
    public SettingPresenter(Activity mActivity, RetrofitHelper mHelper) {
        this.mHelper = mHelper;
        this.mActivity = mActivity;
    }

    @Override
    public void checkUpdate() {
        // Unlike the other calls here, the version check sends no Authorization header, only the
        // platform parameter.
        GetRequest checkUpdate = mHelper.getRequest("/version")
                .params("platform", "android");
        addDisposable(checkUpdate.execute(new SimpleCallBack<UpdateBean>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(UpdateBean response) {
                int versionCode = APKVersionCodeTool.getVersionCode(mActivity);
                // The server version string is compared numerically with the installed version
                // code. For example, "12" against 11 opens the dialog, while "11" against 11 shows
                // the up-to-date toast.
                if (Integer.parseInt(response.getVersion()) > versionCode) {
                    final UpdateDialog dialog = new UpdateDialog(mActivity);
                    dialog.setTouchCancel();
                    // Only is_force equal to "1" keeps the cancel button hidden; any other value,
                    // including null, lets the user dismiss the dialog.
                    if (!"1".equals(response.getIs_force())) {
                        dialog.setCancelVisible();
                        dialog.setCancelClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                    dialog.setTitle(response.getTitel());
                    dialog.setContent(response.getContent());
                    dialog.setCommitClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The update dialog closes first, so only the download dialog opened
                            // by loadApk remains on screen.
                            dialog.dismiss();
                            loadApk(response.getUrl());
                        }
                    });
                    dialog.show();
                } else {
                    Toastor.showToast("当前是最新版本");
                }
            }
        }));
    }

    @Override
    public void exitLogin() {
        GetRequest exitLogin = mHelper.getRequest("/logout")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken());
        addDisposable(exitLogin.execute(new SimpleCallBack<BaseApiResult>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
                // The view's exitLogin runs on error as well as on success, so the screen leaves
                // whatever the server answers.
                getView().exitLogin();
            }

            @Override
            public void onSuccess(BaseApiResult response) {
                getView().exitLogin();
            }
        }));
    }

    @Override
    public void loadApk(String url) {
        // A null or empty URL returns before any dialog is created or any download starts.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final DialogDown dialogDown = new DialogDown(mActivity);
        // Because the dialog is not cancelable, it stays up until onError or onComplete dismisses
        // it.
        dialogDown.setCancelable(false);
        dialogDown.getLogoView().setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.app_login_icon));
        dialogDown.show();
        final ProgressBar progressBar = dialogDown.getProgressBar();
        // The maximum of 100 matches the percentage computed in update.
        progressBar.setMax(100);
        addDisposable(EasyHttp.downLoad(url)
                .savePath(Environment.getExternalStorageDirectory() + "/businessApk/")
                .saveName(System.currentTimeMillis() + ".apk")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toastor.showShort("下载失败");
                        dialogDown.dismiss();
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // The percentage is computed in long arithmetic before the cast: 2500000
                        // of 10000000 bytes gives 25. An unknown length of zero or less shows 0
                        // instead of dividing by zero.
                        int progress = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
                        progressBar.setProgress(progress);
                        dialogDown.getContentView().setText(progress + "/100");
                    }

                    @Override
                    public void onComplete(String path) {
                        dialogDown.dismiss();
                        // The path reported by onComplete is handed to getIntent to open the
                        // installer.
                        mActivity.startActivity(getIntent(path));
                    }
                }));
    }

    /**
     * Builds an ACTION_VIEW intent typed as an Android package archive. FLAG_ACTIVITY_NEW_TASK is
     * set on it.
     */
    public Intent getIntent(String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Above SDK M, a FileProvider content URI replaces the file URI and the receiver is
        // granted read permission. The authority string must match a FileProvider declared in the
        // app manifest.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {//7.0以上
            Uri uri = FileProvider.getUriForFile(mActivity, "com.dalterel.business.fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {//7.0以下
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        return intent;
    }
}
