/*
 * Login screen that reads a phone number and an SMS code from two EditTexts and hands them to the
 * injected presenter. Injection builds an activity component on top of the app-wide one, with this
 * activity as the Activity binding. initData then sends the code button to requestSms and the
 * login button to requestStoreLogin, and starts an update check.
 */
package com.dalterel.business.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalterel.business.R;
import com.dalterel.business.di.componet.DaggerActivityComponent;
import com.dalterel.business.di.module.ActivityModule;
import com.dalterel.business.mvp.LoginPresenter;
import com.dalterel.business.mvp.contract.LoginContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.mvp.BaseMvpActivity;

/**
 * The launcher: phone number and SMS code. Callers pass login_type 1, the store login, the only
 * kind of login in this version, so the extra is not read.
 */
@Route(path = "/app_business/activity_login", name = "登录")
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    private EditText mPhone;
    private EditText mCode;
    private TextView mGetCode;

    @Override
    protected void initInject() {
        // Needs the app component that BaseApp.onCreate builds; a fresh activity component is
        // built for every activity instance.
        DaggerActivityComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mPhone = findViewById(R.id.phone_et);
        mCode = findViewById(R.id.code_et);
        mGetCode = findViewById(R.id.get_code_tv);
        mGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is trimmed, so " 12 " is sent as "12"; an empty field arrives as an
                // empty string, with no check here.
                mPresenter.requestSms(mGetCode, mPhone.getText().toString().trim());
            }
        });
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the store login, not requestLogin.
                mPresenter.requestStoreLogin(mPhone.getText().toString().trim(), mCode.getText().toString().trim());
            }
        });
        mPresenter.checkUpdate();
    }
}
