/*
 * Data tab fragment. It builds its Dagger graph to receive a DataPresenter, finds the five figure
 * views and the three entries in initData, and asks the presenter for the summary on every
 * onResume. The presenter answers through setDataIndex, which writes the bean's fields into the
 * views. Clicking an entry routes to the team screen or to the records screen through ARouter.
 */
package com.dalterel.appdata.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appdata.R;
import com.dalterel.appdata.bean.DataIndexBean;
import com.dalterel.appdata.di.componet.DaggerDataFragmentComponent;
import com.dalterel.appdata.di.module.DataFragmentModule;
import com.dalterel.appdata.mvp.DataPresenter;
import com.dalterel.appdata.mvp.contract.DataContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.mvp.BaseMvpFragment;
import com.dalterel.libbridge.router.BridgeRouter;

/**
 * @description 数据中心：今日/累计收款、佣金、团队人数，进入收款记录、佣金数据、团队管理
 */
@Route(path = "/app_data/fragment_vip", name = "数据")
public class DataFragment extends BaseMvpFragment<DataPresenter> implements DataContract.View, View.OnClickListener {

    private TextView mTodayMoney;
    private TextView mTodayNum;
    private TextView mTotalCash;
    private TextView mCommissionMoney;
    private TextView mTeamNum;

    @Override
    protected int getLayout() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initInject() {
        // The app-wide component and a module wrapping this fragment are both passed in before
        // build. inject then supplies the presenter used as mPresenter.
        DaggerDataFragmentComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .dataFragmentModule(new DataFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // getView returns the fragment's root view, so this needs the view to be created already.
        // The lookups happen once and are kept in fields for setDataIndex.
        View view = getView();
        mTodayMoney = view.findViewById(R.id.today_money);
        mTodayNum = view.findViewById(R.id.today_num);
        mTotalCash = view.findViewById(R.id.total_cash);
        mCommissionMoney = view.findViewById(R.id.commission_money);
        mTeamNum = view.findViewById(R.id.team_num);
        view.findViewById(R.id.collection_record).setOnClickListener(this);
        view.findViewById(R.id.commission_data).setOnClickListener(this);
        view.findViewById(R.id.team_manage).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back from the records or team screen
        // reloads the figures.
        mPresenter.getDataIndex();
    }

    @Override
    public void setDataIndex(DataIndexBean bean) {
        mTodayMoney.setText(bean.getToday_money());
        // The counts are ints and go through String.valueOf. Passing an int straight to setText
        // would be read as a string resource id.
        mTodayNum.setText(String.valueOf(bean.getToday_num()));
        mTotalCash.setText(bean.getTotal_cash());
        mCommissionMoney.setText(bean.getCommission_money());
        mTeamNum.setText(String.valueOf(bean.getTeam_num()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only team_manage opens the team screen. Every other clicked id goes to the records
        // screen: collection_record with type 1, and any other id with type 2.
        if (id == R.id.team_manage) {
            ARouter.getInstance().build(BridgeRouter.STORE_ACTIVITY_TEAM).navigation();
        } else {
            // 类型 1：收款记录 2：佣金数据
            ARouter.getInstance().build(BridgeRouter.STORE_ACTIVITY_DATA_DETAIL)
                    .withInt("type", id == R.id.collection_record ? 1 : 2)
                    .navigation();
        }
    }
}
