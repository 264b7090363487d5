/*
 * Copies the route extras into the certification screen's fields when ARouter injects it: the
 * three earlier card URLs and the review status. initData calls this before reading status.
 */
package com.dalterel.appreceipt.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IDCertificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
      IDCertificationActivity substitute = (IDCertificationActivity) target;
    substitute.card_front = substitute.getIntent().getStringExtra("card_front");
    substitute.card_back = substitute.getIntent().getStringExtra("card_back");
    substitute.card_handheld = substitute.getIntent().getStringExtra("card_handheld");
    // A missing status extra keeps the field's current value, 0. That gives the editable,
    // empty-slot mode.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
