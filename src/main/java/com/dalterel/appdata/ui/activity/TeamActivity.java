/*
 * Shows a paged, pull-to-refresh list of team entries that an injected presenter fetches. Dagger
 * injection supplies mPresenter, and initData wires the list and refresh callbacks and requests
 * page 1. The presenter answers through setTeamInfo, which passes successful lists to setData.
 * mPage is the shared cursor: onRefresh resets it to 1, onLoadMore advances it before requesting,
 * and a failed later page steps it back. The page size is 20, and any shorter page turns load-more
 * off.
 */
package com.dalterel.appdata.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalterel.appdata.R;
import com.dalterel.appdata.R2;
import com.dalterel.appdata.bean.TeamInfoBean;
import com.dalterel.appdata.di.componet.DaggerTeamComponent;
import com.dalterel.appdata.di.componet.TeamComponent;
import com.dalterel.appdata.di.module.TeamModule;
import com.dalterel.appdata.mvp.TeamPresenter;
import com.dalterel.appdata.mvp.contract.TeamContract;
import com.dalterel.appdata.ui.adapter.TeamAdapter;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.util.Toastor;

import java.util.List;

/**
 * ARouter registers this activity under the given path, so other modules can open it without
 * referencing the class.
 */
@Route(path = "/app_data/activity_team", name = "团队管理")
public class TeamActivity extends BaseMvpActivity<TeamPresenter> implements TeamContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R2.id.back_btn)
    ImageView backBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.title_rightTv)
    TextView titleRightTv;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Inflated once in initData and reused as the adapter's empty view whenever a page comes back
     * with no entries.
     */
    private View mNotDataView;
    /**
     * One-based; it always holds the page most recently requested, which is what setData and
     * setTeamInfo compare against.
     */
    private int mPage = 1;
    private int mSizePage = 20;
    private TeamAdapter mAdapter;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initInject() {
        // getTeamComponent builds a new component graph on each call, so injection here gets its
        // own instance of that graph.
        getTeamComponent().inject(this);
    }

    public TeamComponent getTeamComponent() {
        // Combines the app-wide component from BaseApp with a TeamModule built around this
        // activity, which acts as the view.
        return DaggerTeamComponent
                .builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .teamModule(new TeamModule(this))
                .build();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        backBtn.setVisibility(View.VISIBLE);
        titleTv.setText("团队管理");
        // The parent is passed only so layout params resolve; with attachToRoot false the view
        // stays detached until the adapter shows it.
        mNotDataView = getLayoutInflater().inflate(R.layout.no_data_view, (ViewGroup) recycleView.getParent(), false);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TeamAdapter();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recycleView.setAdapter(mAdapter);
        // The response arrives later through setTeamInfo, with mPage still 1, so it replaces the
        // list.
        mPresenter.getTeamInfo(mPage, mSizePage);
    }

    @OnClick(R2.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * On failure, the page number alone decides which indicator stops: page 1 ends the refresh,
     * and later pages end load-more and step back, so the next load-more asks for that page again.
     */
    @Override
    public void setTeamInfo(boolean isSuccess, TeamInfoBean bean) {
        if (isSuccess) {
            // Called for load-more responses too; the load-more indicator itself is closed in
            // setData.
            refreshLayout.finishRefresh(true);
            setData(bean.getList());
        } else {
            if (mPage == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
                mPage--;
            }
        }
    }

    private void setData(List<TeamInfoBean.ListBean> beans) {
        // A null list counts as zero entries for the paging decisions below.
        int size = beans == null ? 0 : beans.size();
        if (mPage == 1) {
            // Page 1 replaces instead of appending, so a refresh drops entries left over from
            // earlier pages.
            mAdapter.replaceData(beans);
        } else {
            if (size > 0) {
                mAdapter.addData(beans);
            }
        }
        // A short page means the server has nothing after it. For example, page 3 returning 7
        // entries appends them, turns load-more off and shows the toast; page 1 returning 7 shows
        // no toast; page 1 returning 0 shows the empty view.
        if (size < mSizePage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (size == 0) {
                mAdapter.setEmptyView(mNotDataView);
            } else {
                if (mPage > 1) {
                    Toastor.showToast("没有更多数据了");
                }
            }
        } else {
            // A full page of 20 keeps load-more enabled for the next page.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request, so setTeamInfo sees the requested page and rolls it back if
        // the request fails.
        mPage++;
        mPresenter.getTeamInfo(mPage, mSizePage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes setData replace the list when this response arrives.
        mPage = 1;
        mPresenter.getTeamInfo(mPage, mSizePage);
    }
}
