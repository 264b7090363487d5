/*
 * Fills DataDetailActivity's autowired field when ARouter injects it. The "type" Intent extra is
 * read as an int, and when the extra is absent the field keeps its current value as the default.
 */
package com.dalterel.appdata.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DataDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DataDetailActivity substitute = (DataDetailActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
