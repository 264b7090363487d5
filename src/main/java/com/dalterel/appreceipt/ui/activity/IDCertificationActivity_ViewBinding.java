/*
 * Binds the views of an IDCertificationActivity to its fields and routes clicks on the back button
 * and the submit view to the activity's onClick, then undoes all of it in unbind. The one-argument
 * constructor looks views up under the window's decor view, so the activity's content must already
 * be set; the two-argument form takes any root view. Each required lookup throws if the id is
 * missing or the view has the wrong type. unbind can run only once, because a second call finds
 * target already null and throws.
 */
package com.dalterel.appreceipt.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.dalterel.appreceipt.R;

public class IDCertificationActivity_ViewBinding implements Unbinder {
    private IDCertificationActivity target;

    /**
     * Kept so that unbind can detach the listeners set on the back button (view2131492911) and the
     * submit view (view2131493129).
     */
    private View view2131492911;
    private View view2131493129;

    @UiThread
    public IDCertificationActivity_ViewBinding(IDCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IDCertificationActivity_ViewBinding(final IDCertificationActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
        // The view is found once and then cast, so the same instance gets both the field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onClick'");
        target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
        view2131492911 = view;
        // ButterKnife's debouncing listener ignores further clicks until its re-enable step,
        // posted to the main thread, has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mHoldCard = Utils.findRequiredViewAsType(source, R.id.hold_card, "field 'mHoldCard'", BGASortableNinePhotoLayout.class);
        target.mIDCardFront = Utils.findRequiredViewAsType(source, R.id.card_front, "field 'mIDCardFront'", BGASortableNinePhotoLayout.class);
        target.mIDCardBack = Utils.findRequiredViewAsType(source, R.id.card_back, "field 'mIDCardBack'", BGASortableNinePhotoLayout.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131493129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.mFrontHint = Utils.findRequiredViewAsType(source, R.id.front_hint, "field 'mFrontHint'", TextView.class);
        target.mBackHint = Utils.findRequiredViewAsType(source, R.id.back_hint, "field 'mBackHint'", TextView.class);
        target.mHoldHint = Utils.findRequiredViewAsType(source, R.id.hold_hint, "field 'mHoldHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IDCertificationActivity target = this.target;
        // target is cleared before the fields, so a repeat call fails here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTitle = null;
        target.mBackBtn = null;
        target.mHoldCard = null;
        target.mIDCardFront = null;
        target.mIDCardBack = null;
        target.submit = null;
        target.hint = null;
        target.mFrontHint = null;
        target.mBackHint = null;
        target.mHoldHint = null;

        // Listeners are removed through the stored views because the activity's fields were just
        // set to null.
        view2131492911.setOnClickListener(null);
        view2131492911 = null;
        view2131493129.setOnClickListener(null);
        view2131493129 = null;
    }
}
