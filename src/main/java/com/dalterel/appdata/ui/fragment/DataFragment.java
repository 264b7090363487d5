package com.dalterel.appdata.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appdata.R;
import com.dalterel.appdata.R2;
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
public class DataFragment extends BaseMvpFragment<DataPresenter> implements DataContract.View {

    @BindView(R2.id.today_money)
    TextView mTodayMoney;
    @BindView(R2.id.today_num)
    TextView mTodayNum;
    @BindView(R2.id.total_cash)
    TextView mTotalCash;
    @BindView(R2.id.commission_money)
    TextView mCommissionMoney;
    @BindView(R2.id.team_num)
    TextView mTeamNum;

    @Override
    protected int getLayout() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initInject() {
        DaggerDataFragmentComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .dataFragmentModule(new DataFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getDataIndex();
    }

    @Override
    public void setDataIndex(DataIndexBean bean) {
        mTodayMoney.setText(bean.getToday_money());
        mTodayNum.setText(String.valueOf(bean.getToday_num()));
        mTotalCash.setText(bean.getTotal_cash());
        mCommissionMoney.setText(bean.getCommission_money());
        mTeamNum.setText(String.valueOf(bean.getTeam_num()));
    }

    @OnClick({R2.id.collection_record, R2.id.commission_data, R2.id.team_manage})
    public void onViewClicked(View view) {
        int id = view.getId();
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
