/*
 * Shows the outcome of an ID card review as a title, an image, a status line and a hint. The
 * values come from route extras. Status 3 means failure and offers a resubmit button, which
 * forwards the earlier card images and the status to the certification screen. Any other status
 * shows the screen as under review.
 */
package com.dalterel.appreceipt.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appreceipt.R;
import com.dalterel.appreceipt.R2;
import com.dalterel.libbase.base.BaseActivity;

@Route(path = "/app_receipt/activity_id_card_status", name = "身份证认证状态")
public class IDCardApplyStatusActivity extends BaseActivity {

    @BindView(R2.id.status_image)
    ImageView statusImage;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.status_text)
    TextView statusText;
    @BindView(R2.id.hint)
    TextView hint;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.back_btn)
    ImageView backBtn;
    @BindView(R2.id.submit)
    TextView submit;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_idcard_apply_status;
    }

    /**
     * Review status from the route: 3 means failed. Every other value, including a missing extra
     * (0), means under review.
     */
    @Autowired
    public int status;
    @Autowired
    public String reason,card_front,card_back,card_handheld;

    /**
     * 沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before the status check below; otherwise status is still 0 and the extras are
        // not read.
        ARouter.getInstance().inject(this);
        backBtn.setVisibility(View.VISIBLE);

        // Only status 3 shows the resubmit button. For example, status 1 or 2 both show "under
        // review" with the button hidden.
        if(status==3) {
            titleTv.setText("身份证审核失败");
            statusImage.setImageResource(R.mipmap.status_fail);
            submit.setVisibility(View.VISIBLE);
            statusText.setText("身份证审核失败");
        }else {
            titleTv.setText("身份证审核中");
            statusImage.setImageResource(R.mipmap.status_applying);
            submit.setVisibility(View.GONE);
            statusText.setText("身份证审核中");
        }

        // The reason extra is shown as-is, so a missing extra leaves the hint empty.
        hint.setText(reason);

    }

    @OnClick({R2.id.back_btn, R2.id.submit})
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.submit) {
            // Passes status 3 on, so the certification screen preloads these URLs as editable
            // photos. This screen closes only once navigation arrives, so pressing back there
            // skips it.
            ARouter.getInstance().build("/app_receipt/activity_certification")
                    .withString("card_back",card_back).withString("card_front",card_front)
                    .withString("card_handheld",card_handheld).withInt("status",status)
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    }
}
