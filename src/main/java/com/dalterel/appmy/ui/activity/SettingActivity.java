/*
 * Settings screen that shows the app version, the cache size and a voice notification switch. It
 * clears caches after a confirmation dialog and hands update checks and logout to the injected
 * presenter. The switch saves the on or off status through VoiceStatusManager and then opens or
 * closes the SocketManager connection for the logged-in store. exitLogin, the SettingContract.View
 * callback, wipes the stored login and preferences, opens the login screen, finishes the other
 * activities and closes the socket.
 */
package com.dalterel.appmy.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dalterel.appmy.R;
import com.dalterel.appmy.R2;
import com.dalterel.appmy.di.componet.ActivitySettingComponent;
import com.dalterel.appmy.di.componet.DaggerActivitySettingComponent;
import com.dalterel.appmy.di.module.ActivitySettingModule;
import com.dalterel.appmy.mvp.SettingPresenter;
import com.dalterel.appmy.mvp.contract.SettingContract;
import com.dalterel.libbase.base.AppManager;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.http.HttpConfig;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbase.manager.VoiceStatusManager;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.ui.dialog.WarningDialog;
import com.dalterel.libbase.util.DataCleanManager;
import com.dalterel.libbase.util.DeviceTool;
import com.dalterel.libbase.util.ZxxSPTool;
import com.dalterel.libbridge.router.bean.StoreLoginBean;
import com.dalterel.libbridge.router.bean.VoiceBean;
import com.dalterel.tts.SocketManager;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * The ARouter path lets other modules open this screen by path string.
 */
@Route(path = "/app_my/activity_setting", name = "设置")
public final class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    /**
     * The annotations use R2 ids while onClick compares R.id values; both must name the same
     * views.
     */
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.back_btn)
    ImageView backBtn;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.voice_notify)
    Switch mVoiceSwitch;

    @BindView(R2.id.cache)
    TextView mCache;
    @BindView(R2.id.version_code)
    TextView mVersion;


    @Override
    protected int getLayout(Bundle bundle) {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        // Fills the injected fields, including mPresenter, from a component built for this
        // activity.
        getSettingComponent().inject(this);
    }

    public ActivitySettingComponent getSettingComponent() {
        // A new component is built on every call; nothing is cached in a field.
        return DaggerActivitySettingComponent
                .builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .activitySettingModule(new ActivitySettingModule(this))
                .build();
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitleTv.setText("设置");
        backBtn.setVisibility(View.VISIBLE);
        // For a version name of 1.2.0 this shows "Android版 v1.2.0".
        mVersion.setText("Android版 v" + DeviceTool.getAppVersionName(this));
        mCache.setText(DataCleanManager.getTotalCacheSize(this));
        VoiceBean voiceStatus = VoiceStatusManager.getInstance().getVoiceStatus();
        //未保存状态时默认开启
        boolean isChecked = voiceStatus == null ? true : voiceStatus.isOn();
        // The initial state is set before the listener is attached, so restoring it does not
        // connect or close the socket.
        mVoiceSwitch.setChecked(isChecked);

        mVoiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                StoreLoginBean storeLogin = UserManager.getInstance().getStoreLogin();
                // With no store login nothing is saved or connected, yet the switch stays in its
                // new position.
                if (storeLogin == null) {
                    return;
                }
                if (isChecked) {
                    //需要走开启逻辑
                    VoiceBean voiceBean = new VoiceBean();
                    voiceBean.setOn(true);//缓存开启
                    // The on status is saved before the connection attempt, so it is stored even
                    // if connect is never reached.
                    VoiceStatusManager.getInstance().setVoiceStatus(voiceBean);
                    try {
                        // The store id goes in as a string, so store 42 is passed as "42", and
                        // connect gets the application context rather than the activity.
                        SocketManager
                                .getInstance(new URI(HttpConfig.HOST_SOCKET), true, String.valueOf(storeLogin.getStore_id()), SettingActivity.this)
                                .connect(getApplicationContext());
                    } catch (URISyntaxException e) {
                    }
                } else {
                    //走关闭逻辑
                    VoiceBean voiceBean = new VoiceBean();
                    voiceBean.setOn(false);
                    VoiceStatusManager.getInstance().setVoiceStatus(voiceBean);
                    // getSocketManager may return null when no socket was created, so close runs
                    // only on an existing one.
                    SocketManager socketManager = SocketManager.getSocketManager();
                    if (socketManager != null) {
                        socketManager.close();
                    }
                }
            }
        });
    }

    @OnClick({R2.id.cache, R2.id.check_update_layout, R2.id.exit_login, R2.id.back_btn})
    public void onClick(View view) {
        // Branches on runtime R.id values; all four ids are wired to this method.
        if (view.getId() == R.id.cache) {
            final WarningDialog dialog = new WarningDialog(this);
            dialog.setContent("确定要清除缓存吗？");
            dialog.setCommitClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes first, then the Glide memory cache and the stored caches
                    // are cleared, and the size is read again so the label shows what remains.
                    dialog.dismiss();
                    Glide.get(SettingActivity.this.getApplicationContext()).clearMemory();
                    DataCleanManager.clearAllCache(SettingActivity.this.getApplicationContext());
                    mCache.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this.getApplicationContext()));
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.check_update_layout) {
            // Both actions are delegated to the presenter; the local cleanup for logout lives in
            // exitLogin below.
            mPresenter.checkUpdate();
        } else if (view.getId() == R.id.exit_login) {
            mPresenter.exitLogin();
        } else if (view.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void error(String err) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar under the status bar when the immersion bar is applied.
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    public void exitLogin() {
        // Login data is cleared first, then all preferences, so the login screen starts with
        // nothing stored.
        BaseUserManager.getInstance().setStoreLoginOut();
        ZxxSPTool.clearAllPreference();
        // greenChannel skips ARouter interceptors, and login_type 1 goes to the login screen as an
        // extra.
        ARouter.getInstance().build(Uri.parse("/app_business/activity_login"))
                .withInt("login_type", 1)
                .greenChannel()
                .navigation(this, new NavCallback() {
                    // Other activities are finished only once navigation reports arrival, so the
                    // back stack is not emptied before the login screen opens.
                    @Override
                    public void onArrival(Postcard postcard) {
                        //表示走到了登录界面。
                        AppManager.getInstance().finishAllActivity();
                    }
                });

        // 关闭 socket 连接
        SocketManager socketManager = SocketManager.getSocketManager();
        // Same null guard as the switch's off path.
        if (socketManager != null) {
            socketManager.close();
        }
    }
}
