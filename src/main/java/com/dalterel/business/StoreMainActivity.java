/*
 * Main screen with three tabs. Their fragments are fetched by ARouter path, placed in a view pager
 * and tied to a tab bar. PATHS and TITLES are matched by index, so both must grow together. After
 * the tabs are set up, it may start the payment voice-broadcast socket for the logged-in store.
 */
package com.dalterel.business;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.business.di.componet.DaggerWelcomeComponent;
import com.dalterel.business.di.module.ActivityWelcome;
import com.dalterel.business.mvp.WelcomePresenter;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.base.BaseFragmentPagerAdapter;
import com.dalterel.libbase.http.HttpConfig;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbase.manager.VoiceStatusManager;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.ui.CustomViewPager;
import com.dalterel.libbridge.router.bean.StoreLoginBean;
import com.dalterel.libbridge.router.bean.VoiceBean;
import com.dalterel.tts.SocketManager;
import com.jpeng.jptabbar.JPTabBar;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 小Mi店首页：收款、数据、我的三个Tab，Fragment按路由取得
 */
@Route(path = "/app_business/activity_main")
public class StoreMainActivity extends BaseMvpActivity<WelcomePresenter> {

    /**
     * The order here is the tab order, and each path must name a fragment route, because the
     * navigation result is cast to Fragment.
     */
    private static final String[] PATHS = {"/app_receipt/fragment_receipt", "/app_data/fragment_vip", "/app_my/fragment_my"};
    private static final String[] TITLES = {"收款", "数据", "我的"};

    @BindView(R.id.view_pager) CustomViewPager mViewPager;
    @BindView(R.id.tab_bar) JPTabBar mTabBar;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_main;
    }

    @Override
    protected void initInject() {
        DaggerWelcomeComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .activityWelcome(new ActivityWelcome(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean isSlideClose() {
        // Swipe-to-close is off for this root screen.
        return false;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The fragments are created once here, and the pager adapter receives this fixed list.
        List<Fragment> fragments = new ArrayList<>();
        for (String path : PATHS) {
            fragments.add((Fragment) ARouter.getInstance().build(path).navigation());
        }
        // Every tab shares the same two icons; the arrays only need one entry per tab.
        int[] normalIcons = new int[PATHS.length];
        int[] selectedIcons = new int[PATHS.length];
        Arrays.fill(normalIcons, R.drawable.main_tab_normal);
        Arrays.fill(selectedIcons, R.drawable.main_tab_selected);
        // The limit equals the tab count, so every fragment stays created and switching tabs
        // doesn't rebuild them.
        mViewPager.setOffscreenPageLimit(PATHS.length);
        mViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mTabBar.setTitles(TITLES).setNormalIcons(normalIcons).setSelectedIcons(selectedIcons).generate();
        // setContainer links tab clicks with page swipes.
        mTabBar.setContainer(mViewPager);

        // 收款语音播报：米店已登录且未关闭（未保存状态时默认开启，与设置页一致）；已在播报时不再连接
        StoreLoginBean storeLogin = UserManager.getInstance().getStoreLogin();
        VoiceBean voiceStatus = VoiceStatusManager.getInstance().getVoiceStatus();
        // A non-null getSocketManager() means a socket already exists, so a second connection is
        // never opened.
        if (storeLogin != null && (voiceStatus == null || voiceStatus.isOn()) && SocketManager.getSocketManager() == null) {
            try {
                // The address is HttpConfig.HOST_SOCKET; a malformed address throws
                // URISyntaxException before any connection is made.
                SocketManager.getInstance(new URI(HttpConfig.HOST_SOCKET), true, String.valueOf(storeLogin.getStore_id()), this)
                        .connect(getApplicationContext());
            } catch (URISyntaxException e) {
            }
        }
    }
}
