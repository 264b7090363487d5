/*
 * Fills NovicesRewardActivity's new_discount and first_discount from the intent's string extras of
 * the same names when ARouter.inject is called with the activity.
 */
package com.dalterel.appmy.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NovicesRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NovicesRewardActivity substitute = (NovicesRewardActivity)target;
    // A missing extra leaves the field null, which the activity shows as no discount.
    substitute.new_discount = substitute.getIntent().getStringExtra("new_discount");
    substitute.first_discount = substitute.getIntent().getStringExtra("first_discount");
  }
}
