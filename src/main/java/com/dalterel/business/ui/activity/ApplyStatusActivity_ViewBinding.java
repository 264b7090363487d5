/*
 * Attaches nine views of the apply-status screen to fields of ApplyStatusActivity and detaches
 * them again on unbind. All lookups happen once in the constructor, and a missing id throws there,
 * so the layout must contain every id listed. No click listeners are set here.
 */
package com.dalterel.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.business.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyStatusActivity_ViewBinding implements Unbinder {
  private ApplyStatusActivity target;

  @UiThread
  public ApplyStatusActivity_ViewBinding(ApplyStatusActivity target) {
    // With only the activity given, ids are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStatusActivity_ViewBinding(ApplyStatusActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.again = Utils.findRequiredViewAsType(source, R.id.again, "field 'again'", Button.class);
    target.applyNo = Utils.findRequiredViewAsType(source, R.id.apply_no, "field 'applyNo'", TextView.class);
    target.applyText = Utils.findRequiredViewAsType(source, R.id.apply_text, "field 'applyText'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBack'", ImageView.class);
    // The toolbar is fetched as a plain View with no type cast, so the field accepts whatever
    // widget the layout uses.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'freshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyStatusActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.statusImage = null;
    target.statusText = null;
    target.again = null;
    target.applyNo = null;
    target.applyText = null;
    target.mBack = null;
    target.toolbar = null;
    target.freshLayout = null;
  }
}
