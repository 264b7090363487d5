/*
 * Screen for binding a bank card. initInject builds the presenter through DaggerAddBankComponent,
 * initData wires the two inputs and the two buttons, and a commit click passes the store id with
 * the trimmed bank name and card number to requestAddBank. The view interface has no callbacks, so
 * this screen itself never reacts to the result.
 */
package com.dalterel.appmy.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalterel.appmy.R;
import com.dalterel.appmy.di.componet.DaggerAddBankComponent;
import com.dalterel.appmy.di.module.AddBankModule;
import com.dalterel.appmy.mvp.AddBankPresenter;
import com.dalterel.appmy.mvp.contract.AddBankContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbase.mvp.BaseMvpActivity;

/**
 * 添加银行卡：卡号、开户银行，确认后 /bindBank（结果以提示告知，返回后列表刷新）
 */
@Route(path = "/app_my/activity_add_bank", name = "添加银行卡")
public class AddBankActivity extends BaseMvpActivity<AddBankPresenter> implements AddBankContract.View, View.OnClickListener {

    /**
     * Card number input; its text goes to requestAddBank as bankNo.
     */
    private EditText mCarNum;
    private EditText mBankName;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(findViewById(R.id.top_bar)).init();
    }

    @Override
    protected void initInject() {
        DaggerAddBankComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .addBankModule(new AddBankModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText("添加银行卡");
        mCarNum = findViewById(R.id.car_num);
        mBankName = findViewById(R.id.bank_name);
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);
    }

    /**
     * Only back_btn and commit_btn get this listener, so every click other than back is a commit.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else {
            // Empty fields are passed on as empty strings; no check is made here before the
            // request.
            mPresenter.requestAddBank(String.valueOf(UserManager.getInstance().getStoreLogin().getStore_id()),
                    mBankName.getText().toString().trim(), mCarNum.getText().toString().trim());
        }
    }
}
