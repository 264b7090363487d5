/*
 * Bank card list screen. onResume loads the cards of the logged-in store, the item buttons delete
 * a card or make it the default, and the add button first asks operateStatus before opening the
 * add screen. Each delete or set-default success calls requestBankList again, so the list is
 * reloaded from the server. The store id is read once in initData and reused for every call.
 */
package com.dalterel.appmy.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalterel.appmy.R;
import com.dalterel.appmy.bean.BankListBean;
import com.dalterel.appmy.di.componet.DaggerBankListComponent;
import com.dalterel.appmy.di.module.BankListModule;
import com.dalterel.appmy.mvp.BankListPresenter;
import com.dalterel.appmy.mvp.contract.BankListContract;
import com.dalterel.appmy.ui.adapter.BankListAdapter;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbridge.router.BridgeRouter;

/**
 * 我的银行卡：列表、删除、设为默认；添加前查询操作状态（/getOperateStatus：1 可绑卡，其他为身份未认证）
 */
@Route(path = "/app_my/activity_bank", name = "我的银行卡")
public class BankListActivity extends BaseMvpActivity<BankListPresenter> implements BankListContract.View, View.OnClickListener {

    private BankListAdapter mAdapter;
    /**
     * String form of the logged-in store id, taken once in initData and sent with every request.
     */
    private String mStoreId;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(findViewById(R.id.top_bar)).init();
    }

    @Override
    protected void initInject() {
        DaggerBankListComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .bankListModule(new BankListModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText("我的银行卡");
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.add_bank).setOnClickListener(this);
        mStoreId = String.valueOf(UserManager.getInstance().getStoreLogin().getStore_id());
        mAdapter = new BankListAdapter();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BankListBean.ListBean bank = mAdapter.getData().get(position);
                // Any child view other than delete_bank counts as a set-default tap.
                if (view.getId() == R.id.delete_bank) {
                    mPresenter.deleteBank(mStoreId, String.valueOf(bank.getId()));
                } else if (bank.getIs_default() != 1) {
                    mPresenter.setDefaultBank(mStoreId, String.valueOf(bank.getId()));
                }
            }
        });
        RecyclerView list = findViewById(R.id.bank_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
    }

    /**
     * Reloading on every resume also refreshes the list after returning from the add screen, which
     * passes no result back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestBankList(mStoreId);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else {
            mPresenter.operateStatus(mStoreId);
        }
    }

    @Override
    public void setBankInfo(BankListBean bankListBean) {
        // Replaces the adapter's whole data set with the new list.
        mAdapter.setNewData(bankListBean.getList());
    }

    @Override
    public void deleteSuccess() {
        Toastor.showToast("删除成功");
        mPresenter.requestBankList(mStoreId);
    }

    @Override
    public void setDefaultBankSuccess() {
        // No toast here, unlike deleteSuccess; the reload shows the new default.
        mPresenter.requestBankList(mStoreId);
    }

    @Override
    public void operateSuccess(int status) {
        // Example: status 1 opens BridgeRouter.STORE_ACTIVITY_ADD_BANK, while 0 or any other value
        // shows the verification toast and stays on this screen.
        if (status == 1) {
            ARouter.getInstance().build(BridgeRouter.STORE_ACTIVITY_ADD_BANK).navigation(this);
        } else {
            Toastor.showToast("身份认证通过后才能绑定银行卡");
        }
    }
}
