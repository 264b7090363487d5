/*
 * Shows paged day records in an expandable list with pull refresh and load-more, titled by type (1
 * gives one title, any other value the other). initData injects the route extra and asks the
 * presenter for page 1. The presenter answers through setDataInfo, which hands rows to setData to
 * replace or extend mBeanList and rebind the adapter. Expanding a group asks the presenter for
 * that day's details, and dayDetailInfo puts them into the group. Tapping a child that has a store
 * cash record opens the receipt detail route. mPage is shared by every request path: onRefresh
 * resets it, onLoadMore raises it, and a failed load-more lowers it again.
 */
package com.dalterel.appdata.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalterel.appdata.R;
import com.dalterel.appdata.R2;
import com.dalterel.appdata.bean.CollectionRecordBean;
import com.dalterel.appdata.bean.DayDetailRecordBean;
import com.dalterel.appdata.bean.DayRecordBean;
import com.dalterel.appdata.di.componet.DaggerDataDetailComponent;
import com.dalterel.appdata.di.componet.DataDetailComponent;
import com.dalterel.appdata.di.module.DataDetailModule;
import com.dalterel.appdata.mvp.DataDetailPresenter;
import com.dalterel.appdata.mvp.contract.DataDetailContract;
import com.dalterel.appdata.ui.adapter.ReceiptDetailAdapter;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.util.Toastor;

import java.util.List;

@Route(name = "收款数据", path = "/app_data/activity_data_detail")
public class DataDetailActivity extends BaseMvpActivity<DataDetailPresenter>
        implements DataDetailContract.View ,OnRefreshListener, OnLoadMoreListener {


    @BindView(R2.id.back_btn)
    ImageView backBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.title_rightTv)
    TextView titleRightTv;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recycle_view)
    ExpandableListView recycleView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Inflated once in initData but attached only when page 1 comes back empty and the view has no
     * parent yet.
     */
    private View mNotDataView;
    /**
     * 类型 1：收款记录 其他：佣金数据
     */
    @Autowired
    int type;
    /**
     * One-based page number sent with every request; setData reads it to choose between replacing
     * and appending.
     */
    private int mPage=1;
    /**
     * Page size; a page with fewer rows than this ends load-more (for example 7 rows on page 2
     * shows the no-more-data state).
     */
    private int mSize=20;
    private ReceiptDetailAdapter mDetailAdapter;
    /**
     * On page 1 this is the response list itself, and later pages are appended into it; it stays
     * null until a non-empty page arrives.
     */
    private List<DayRecordBean> mBeanList;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initInject() {
        getDataDetailComponent().inject(this);
    }

    public DataDetailComponent getDataDetailComponent(){
        return DaggerDataDetailComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .dataDetailModule(new DataDetailModule(this))
                .build();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before type is read below; without it type stays 0, the second title shows, and
        // the request goes out with type 0.
        ARouter.getInstance().inject(this);
        // The list's parent is passed only for layout params; attachToRoot is false, so
        // setDataInfo attaches the view later.
        mNotDataView = getLayoutInflater().inflate(R.layout.no_data_view, (ViewGroup) recycleView.getParent(), false);
        backBtn.setVisibility(View.VISIBLE);
        if(type ==1) {
            titleTv.setText("收款记录");
        }else{
            titleTv.setText("佣金数据");
        }
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mPresenter.getDataInfo(type,mPage,mSize);
        mDetailAdapter = new ReceiptDetailAdapter(this);
        recycleView.setAdapter(mDetailAdapter);
        listener();
    }

    private void listener(){
        recycleView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                DayRecordBean bean= mBeanList.get(groupPosition);
                // Sends the group position with the date so dayDetailInfo can find the group
                // again; every '-' is stripped from the date first.
                mPresenter.getDayDetailInfo(groupPosition,bean.getDate().replace("-",""));
            }
        });

        recycleView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                DayRecordBean dayRecordBean= mBeanList.get(groupPosition);
                DayDetailRecordBean bean = dayRecordBean.getList().get(childPosition);
                // Opens the receipt detail only for a store cash record with a positive id; the
                // extras match the fields ReceiptDetailActivity autowires.
                if(bean.getGet_store_cash()!=null && bean.getGet_store_cash().getId()>0){
                    ARouter.getInstance().build("/app_data/activity_receipt_detail")
                            .withString("orderId", String.valueOf(bean.getGet_store_cash().getId()))
                            .withString("payName", bean.getUser_name())
                            .withInt("payType", bean.getPay_num())
                            .navigation();
                }
                // Returning true marks the click handled, even when no screen was opened.
                return true;
            }
        });
    }

    @Override
    public void setDataInfo(boolean isSuccess, CollectionRecordBean bean) {
        // An empty page ends refresh and load-more; on page 1 the empty view takes the list's place.
        // A failure (null bean) goes on to the failure branch below.
        if(isSuccess && bean.getList().size()<=0){
            mRefreshLayout.finishRefresh(true);
            // An empty page stops load-more in the no-more-data state, whether it came from a
            // refresh or from a load-more.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            // The getParent check keeps a second empty first page from adding the view again,
            // which addView would reject.
            if(mPage==1 && mNotDataView.getParent()==null){
                ((ViewGroup) recycleView.getParent()).addView(mNotDataView);
                recycleView.setEmptyView(mNotDataView);
            }
            return;
        }
        if(isSuccess){
            mRefreshLayout.finishRefresh(true);
            // setData also finishes or closes load-more based on the row count.
            setData(bean.getList());
        }else{
            // mPage tells which indicator to stop: page 1 comes from a pull refresh, later pages
            // come from load-more and step back, so the next load-more asks for that page again.
            if(mPage==1){
                mRefreshLayout.finishRefresh(false);
            }else{
                mRefreshLayout.finishLoadMore(false);
                mPage--;
            }
        }
    }

    /**
     * Replaces the child list of group groupPos with the fetched day details, then rebinds the
     * adapter. A groupPos outside the list changes no group but still rebinds.
     */
    @Override
    public void dayDetailInfo(int groupPos, DayRecordBean bean) {
        for(int p=0;p<mBeanList.size();p++){
            if(p==groupPos){
                DayRecordBean dayBean= mBeanList.get(groupPos);
                if(dayBean.getList()!=null && dayBean.getList().size()>0) {
                    dayBean.getList().clear();
                }
                mBeanList.get(groupPos).setList(bean.getList());
                break;
            }
        }
        mDetailAdapter.setNewData(mBeanList);
    }


    private void setData(List<DayRecordBean> list){
        // A null list counts as zero rows.
        int size=list==null?0:list.size();
        if(mPage==1){
            // Replaces the list instead of appending; collapseGroupAll then reads the new group
            // count from the adapter.
            mBeanList=list;
            mDetailAdapter.setNewData(mBeanList);
            collapseGroupAll();
            // expandGroup fires onGroupExpand, so the first day's details are requested right
            // away.
            recycleView.expandGroup(0);
        }else{
            // Later pages append only when they bring rows; an empty later page leaves the list as
            // it is.
            if(size>0) {
                mBeanList.addAll(list);
                mDetailAdapter.setNewData(mBeanList);
            }
        }
        // With mSize 20, page 3 returning 13 rows shows no-more-data plus the toast; page 1
        // returning 13 shows no toast.
        if (size < mSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            if(size!=0 && mPage>1){
                Toastor.showToast("没有更多数据了");
            }
        } else {
            // A full page leaves load-more on, so the next pull asks for mPage + 1.
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; if it fails, setDataInfo lowers it so the same page is asked
        // for next time.
        mPage++;
        mPresenter.getDataInfo(type,mPage,mSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes setData replace the list rather than append to it.
        mPage=1;
        mPresenter.getDataInfo(type,mPage,mSize);
    }

    @OnClick(R2.id.back_btn)
    public void onViewClicked() {
        finish();
    }


    /**
     * Collapses every expanded group except the given one.
     */
    private boolean expandOnlyOne(int groupPos) {
        // Starts true and ANDs each collapseGroup result, so it returns true only if every
        // collapse took effect, or if there was none to do.
        boolean isAllGroupCollapse = true;
        int count = recycleView.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < count; i++) {
            if (i != groupPos && recycleView.isGroupExpanded(i)) {
                isAllGroupCollapse &= recycleView.collapseGroup(i);
            }
        }
        return isAllGroupCollapse;
    }

    private void collapseGroupAll(){
        int count = recycleView.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < count; i++) {
            recycleView.collapseGroup(i);
        }
    }
}
