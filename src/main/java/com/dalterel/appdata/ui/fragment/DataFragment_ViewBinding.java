package com.dalterel.appdata.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.appdata.R;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  private View collectionRecordClickView;

  private View commissionDataClickView;

  private View teamManageClickView;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    target.mTodayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'mTodayMoney'", TextView.class);
    target.mTodayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'mTodayNum'", TextView.class);
    target.mTotalCash = Utils.findRequiredViewAsType(source, R.id.total_cash, "field 'mTotalCash'", TextView.class);
    target.mCommissionMoney = Utils.findRequiredViewAsType(source, R.id.commission_money, "field 'mCommissionMoney'", TextView.class);
    target.mTeamNum = Utils.findRequiredViewAsType(source, R.id.team_num, "field 'mTeamNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection_record, "method 'onViewClicked'");
    collectionRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission_data, "method 'onViewClicked'");
    commissionDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_manage, "method 'onViewClicked'");
    teamManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTodayMoney = null;
    target.mTodayNum = null;
    target.mTotalCash = null;
    target.mCommissionMoney = null;
    target.mTeamNum = null;

    collectionRecordClickView.setOnClickListener(null);
    collectionRecordClickView = null;
    commissionDataClickView.setOnClickListener(null);
    commissionDataClickView = null;
    teamManageClickView.setOnClickListener(null);
    teamManageClickView = null;
  }
}
