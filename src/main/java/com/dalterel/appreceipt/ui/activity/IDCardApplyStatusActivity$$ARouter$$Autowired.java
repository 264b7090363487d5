/*
 * Copies the route extras into the status screen's fields when ARouter injects that activity. The
 * extras are the review status, the reason text and the three card image URLs. It must run before
 * the activity reads those fields.
 */
package com.dalterel.appreceipt.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IDCardApplyStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
      IDCardApplyStatusActivity substitute = (IDCardApplyStatusActivity) target;
    // A missing status extra keeps the field's current value, 0 for a new activity, which the
    // screen shows as under review. Missing string extras become null.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.reason = substitute.getIntent().getStringExtra("reason");
    substitute.card_front = substitute.getIntent().getStringExtra("card_front");
    substitute.card_back = substitute.getIntent().getStringExtra("card_back");
    substitute.card_handheld = substitute.getIntent().getStringExtra("card_handheld");
  }
}
