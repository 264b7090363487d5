/*
 * When ARouter injects SetNewbieRewardActivity, this fills its first_discount field from the
 * "first_discount" string extra of the launching intent, leaving null if the extra is absent. It
 * also looks up ARouter's SerializationService.
 */
package com.dalterel.appmy.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetNewbieRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetNewbieRewardActivity substitute = (SetNewbieRewardActivity)target;
    substitute.first_discount = substitute.getIntent().getStringExtra("first_discount");
  }
}
