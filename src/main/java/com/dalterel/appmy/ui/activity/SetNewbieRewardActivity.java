/*
 * Lets the user choose the new-user discount. initData sets up a grid, asks the presenter for the
 * discount list, and registers listeners that keep selectDiscount in step with the tapped item or
 * the typed text. The presenter answers through discountInfo, which marks the item matching
 * first_discount, appends one input entry, and hands the list to the adapter. The save button
 * validates selectDiscount and passes it to the presenter's setDiscount. first_discount comes from
 * routing extras and must be injected before discountInfo arrives.
 */
package com.dalterel.appmy.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalterel.appmy.R;
import com.dalterel.appmy.bean.DiscountListBean;
import com.dalterel.appmy.di.componet.DaggerSetNewbieRewardComponet;
import com.dalterel.appmy.di.componet.SetNewbieRewardComponet;
import com.dalterel.appmy.di.module.SetNewbieRewardModule;
import com.dalterel.appmy.mvp.SetNewbieRecordPresenter;
import com.dalterel.appmy.mvp.contract.SetNewbieRewardContract;
import com.dalterel.appmy.ui.adapter.RewardListAdapter;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.util.Toastor;

/**
 * 设置新手折扣
 */
@Route(path = "/app_my/activity_set_newbie_reward", name = "新手设置")
public class SetNewbieRewardActivity extends BaseMvpActivity<SetNewbieRecordPresenter> implements SetNewbieRewardContract.View {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_bar)
    Toolbar toolbar;
    @BindView(R.id.discount_list)
    RecyclerView rewardList;

    private RewardListAdapter mListAdapter;
    private String selectDiscount;//当前选择的折扣
    /**
     * Becomes true when discountInfo finds a list key equal to first_discount. It decides whether
     * the appended input entry starts unmarked or prefilled.
     */
    private boolean isInput = false;
    @Autowired
    String first_discount;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_newbie_reward;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initInject() {
        // getComponet builds a new component on every call, and that component injects mPresenter
        // here.
        getComponet().inject(this);
    }

    /**
     * Combines the app-wide component with a module holding this activity as the contract view.
     */
    public SetNewbieRewardComponet getComponet() {
        return DaggerSetNewbieRewardComponet.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .setNewbieRewardModule(new SetNewbieRewardModule(this))
                .build();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Fills first_discount from the intent. It must come before the presenter's reply, because
        // discountInfo compares list keys against it.
        ARouter.getInstance().inject(this);
        titleTv.setText("新用户折扣");
        backBtn.setVisibility(View.VISIBLE);
        rewardList.setLayoutManager(new GridLayoutManager(this, 3));
        // discountInfo writes into mListAdapter, which is only assigned below, so the reply must
        // arrive after initData returns.
        mPresenter.NovicesReward("1");
        // Starts empty; setNewData in discountInfo supplies the items.
        mListAdapter = new RewardListAdapter(null);
        rewardList.setAdapter(mListAdapter);
        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the input_discount child toggle an item; taps on other child views
                // are ignored here.
                if (view.getId() == R.id.input_discount) {
                    DiscountListBean.ListBean rewardBean = mListAdapter.getData().get(position);
                    // Status 0 marks the item and takes its key. Status 1 clears the mark and the
                    // selection.
                    if (rewardBean.getStatus() == 0) {
                        mListAdapter.refreshStatus(position, 1);
                        selectDiscount = rewardBean.getKey();
                    } else {
                        mListAdapter.refreshStatus(position, 0);
                        selectDiscount = null;
                    }
                }
            }
        });
        // A tap on the whole item uses the same toggle. For example, tapping an unmarked item with
        // key "85" marks it and sets selectDiscount to "85", and tapping it again unmarks it and
        // clears the selection.
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiscountListBean.ListBean rewardBean = mListAdapter.getData().get(position);
                if (rewardBean.getStatus() == 0) {
                    mListAdapter.refreshStatus(position, 1);
                    selectDiscount = rewardBean.getKey();
                } else {
                    mListAdapter.refreshStatus(position, 0);
                    selectDiscount = null;
                }
            }
        });
        mListAdapter.setOnTextChanged(new RewardListAdapter.onTextChanged() {
            @Override
            public void onTextChanged(String s) {
                // Typing in the input entry overwrites selectDiscount with the raw text, whichever
                // list item is still marked.
                selectDiscount = s;
            }
        });
    }

    @OnClick({R.id.save, R.id.back_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            // Empty is refused first, then any value outside 1 to 100 inclusive: "0.5" shows the
            // range toast and "100" is sent. Text that is not a number, such as "abc", makes
            // Double.valueOf throw NumberFormatException.
            if (TextUtils.isEmpty(selectDiscount))
                Toastor.showToast("请选择折扣");
            else if (Double.valueOf(selectDiscount) > 100 || Double.valueOf(selectDiscount) < 1)
                Toastor.showToast("折扣范围为0.1-9.9折,请输入范围大于等于0.1小于10");
            else
                mPresenter.setDiscount(selectDiscount);
        } else if (view.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void discountInfo(DiscountListBean discountListBean) {
        // Marks only the first item whose key equals first_discount and then stops. An empty or
        // null first_discount marks nothing.
        for (int i = 0; i < discountListBean.getList().size(); i++) {
            if (!TextUtils.isEmpty(first_discount) && first_discount.equals(discountListBean.getList().get(i).getKey())) {
                discountListBean.getList().get(i).setStatus(1);
                isInput = true;
                break;
            }
        }
        // The appended entry is the free-input slot. If a key already matched, it starts unmarked
        // and empty; otherwise it is marked and holds first_discount, so a custom saved value such
        // as "73" reappears as its value.
        DiscountListBean.ListBean mlistBean = new DiscountListBean.ListBean();
        if (isInput) {
            mlistBean.setStatus(0);
        } else {
            mlistBean.setStatus(1);
            mlistBean.setValue(first_discount);
        }
        discountListBean.getList().add(mlistBean);
        // Preselects the incoming value so that saving works without any tap. If first_discount is
        // null, save asks the user to choose.
        selectDiscount = first_discount;
        mListAdapter.setNewData(discountListBean.getList());
    }
}
