/*
 * Copies the launching intent's boolean extra "isEnabled" into StoreVerifyInfoActivity.isEnabled.
 * If the extra is absent, the field keeps its current value. It also fetches the router's
 * SerializationService into a field.
 */
package com.dalterel.business.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreVerifyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreVerifyInfoActivity substitute = (StoreVerifyInfoActivity)target;
    substitute.isEnabled = substitute.getIntent().getBooleanExtra("isEnabled", substitute.isEnabled);
  }
}
