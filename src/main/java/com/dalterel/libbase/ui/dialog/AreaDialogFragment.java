/*
 * Bottom dialog for picking an area in three levels from a remote list. getNetData loads each
 * level with region_type set to mType and, below the top level, with parent_id set to the key
 * picked one level up; the response's map entries become AreaBean rows. A tap records the pick in
 * dataList at its level and requests the next level. After the third pick the dialog hands all
 * three picks to the AreaCallback and dismisses. setOnAreaCallBack must be called before use,
 * since both pick paths call the callback directly.
 */
package com.dalterel.libbase.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalterel.libbase.R;
import com.dalterel.libbase.bean.AddressListBean;
import com.dalterel.libbase.bean.AreaBean;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.ui.adapter.AreaDialogAdapter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AreaDialogFragment extends DialogFragment implements View.OnClickListener {

    TextView mTvOne;
    TextView mTvTwo;
    TextView mTvThree;
    TextView mConfirm;
    RecyclerView mRvCentent;

    /**
     * Picks so far, one per level in order: index 0 is level 1, so the size is the number of
     * levels chosen.
     */
    private List<AreaBean> dataList;
    private AreaDialogAdapter mAdapter;
    /**
     * Level to request next, sent as region_type; it becomes 4 after a level-3 pick, and later
     * responses are then not shown.
     */
    private int mType = 1;
    /**
     * Level of the list on screen. A tap picks at this level, also while the next level's list is
     * still being requested or after that request failed.
     */
    private int mShownType = 1;

    private CompositeDisposable mCompositeDisposable;
    private AreaCallback mAreaCallback;
    /**
     * Time of the last accepted tap, used to ignore taps that come within FAST_CLICK_DELAY_TIME ms
     * of it.
     */
    private long lastClickTime=0;
    private static final int FAST_CLICK_DELAY_TIME = 500;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() exists by onStart, so the window's place and size are set here each time the
        // dialog starts.
        Window dialogWindow=getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//改变显示的位置：Dialog从底部弹出
        dialogWindow.setWindowAnimations(R.style.mystyle);//添加动画
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=(int)(display.getHeight() * 0.6);  //高度设置为屏幕的0.6
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明无边框
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.view_area_dialog, container);
        mTvOne=inflate.findViewById(R.id.tv_one);
        mTvTwo=inflate.findViewById(R.id.tv_two);
        mTvThree=inflate.findViewById(R.id.tv_three);
        mConfirm=inflate.findViewById(R.id.confirm);
        mRvCentent=inflate.findViewById(R.id.rv_centent);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pick list and layout manager must exist before the first request, because its
        // callbacks read dataList and fill mRvCentent.
        dataList =new ArrayList<>();
        mRvCentent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mConfirm.setOnClickListener(this);
        // Loads the top level: mType is 1 and no parent_id is sent.
        getNetData(null);
    }
    public void setOnAreaCallBack(AreaCallback mCallback){
        mAreaCallback=mCallback;
    }

    @Override
    public void onClick(View view) {
        // Confirm only passes when all three levels are picked; with fewer picks it shows a toast
        // and the dialog stays open.
        if (dataList.size()==3){
            mAreaCallback.onAreaCallBack(dataList);
            dismiss();
        }else {
            Toastor.showToast("请选择省市区");
        }
    }

    public void getNetData(String key) {
        // A newer pick replaces the request still pending for the earlier one.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = new CompositeDisposable();
        GetRequest request = new RetrofitHelper().getRequest("/addressWapList")
                .params("region_type", String.valueOf(mType));
        // A null or empty key sends no parent_id, as for the top level.
        if (!TextUtils.isEmpty(key)) {
            request.params("parent_id", key);
        }
        // The request's disposable joins the new composite so that onDestroy or the next call can
        // cancel it.
        mCompositeDisposable.add(request.execute(new SimpleCallBack<AddressListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(AddressListBean bean) {
                        Map<String, String> list = bean.getList();
                        List<AreaBean> areaList=new ArrayList<>();
                        // Row order follows the map's iteration order.
                        for (Map.Entry<String, String> entry : list.entrySet()) {
                            areaList.add(new AreaBean(entry.getKey(),entry.getValue()));
                        }
                        // The first response creates the adapter and registers the tap listener
                        // once; later responses only swap the adapter's data, so the listener
                        // reads mAdapter and not a captured list.
                        if (mAdapter==null){
                            mAdapter = new AreaDialogAdapter(areaList);
                            mRvCentent.setAdapter(mAdapter);
                            mRvCentent.addOnItemTouchListener(new OnItemClickListener() {
                                @Override
                                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                                    // A tap less than 500 ms after the last accepted one is
                                    // ignored; for example, of taps at 1000 and 1300 ms only the
                                    // first counts.
                                    if (System.currentTimeMillis()-lastClickTime>=FAST_CLICK_DELAY_TIME){
                                        lastClickTime=System.currentTimeMillis();
                                        AreaBean item = mAdapter.getData().get(position);
                                        // The tap picks at the shown level; picks from that level on are dropped.
                                        mType=mShownType;
                                        // Trims dataList to mType-1 entries. Example: after picks
                                        // at levels 1 and 2, with the level-3 list still loading,
                                        // a new tap on the level-2 list sets mType to 2 and
                                        // removes the old level-2 pick before the new one is
                                        // added.
                                        while (dataList.size()>=mType){
                                            dataList.remove(dataList.size()-1);
                                        }
                                        // For levels 1 and 2, mType is raised before getNetData,
                                        // so the request asks for the next level with the tapped
                                        // key as parent; the next label shows a prompt until that
                                        // level is picked.
                                        if (mType==1){
                                            mType++;
                                            getNetData(item.getKey());
                                            mTvOne.setText(item.getValue());
                                            mTvTwo.setText("请选择");
                                            dataList.add(item);
                                        }else if(mType==2) {
                                            mType++;
                                            getNetData(item.getKey());
                                            mTvTwo.setText(item.getValue());
                                            mTvThree.setText("请选择");
                                            dataList.add(item);
                                        }else if(mType==3){
                                            mType++;
                                            getNetData(item.getKey());
                                            mTvThree.setText(item.getValue());
                                            mConfirm.setTextColor(getResources().getColor(R.color.gray_3));
                                            dataList.add(item);
                                            if (dataList!=null&&dataList.size()>0){
                                                mAreaCallback.onAreaCallBack(dataList);
                                            }
                                            dismiss();
                                        }else {
                                            mTvThree.setText(item.getValue());
                                            dataList.remove(dataList.size()-1);
                                            dataList.add(item);
                                        }
                                    }
                                }
                            });
                        }else {
                            // mShownType changes only when a level's list is actually shown, so
                            // taps made between a pick and its response still act at the old
                            // list's level; confirm is clickable only while the level-3 list is
                            // shown.
                            if (mType<=3) {
                                mShownType=mType;
                                mAdapter.setNewData(areaList);
                                if (mType==3){
                                    mConfirm.setClickable(true);
                                }else if (mType<3){
                                    mConfirm.setClickable(false);
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Cancels a pending request so that its callbacks do not run against the destroyed views.
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * Receives the fragment's own dataList, holding one AreaBean per level in order.
     */
    public interface AreaCallback {
        void onAreaCallBack(List<AreaBean> areaList);
    }
}
