/*
 * Fills ReceiptDetailActivity's autowired fields from the launching Intent. orderId and payName
 * are read as strings, which are null when absent. payType is read as an int and keeps its current
 * value when absent. These keys match the extras that DataDetailActivity sends.
 */
package com.dalterel.appdata.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReceiptDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReceiptDetailActivity substitute = (ReceiptDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.payType = substitute.getIntent().getIntExtra("payType", substitute.payType);
    substitute.payName = substitute.getIntent().getStringExtra("payName");
  }
}
