/*
 * When ARouter injects SetOldRewardActivity, this fills its new_discount field from the
 * "new_discount" string extra of the starting intent, leaving null when the extra is absent. It
 * also looks up ARouter's SerializationService.
 */
package com.dalterel.appmy.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetOldRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetOldRewardActivity substitute = (SetOldRewardActivity)target;
    substitute.new_discount = substitute.getIntent().getStringExtra("new_discount");
  }
}
