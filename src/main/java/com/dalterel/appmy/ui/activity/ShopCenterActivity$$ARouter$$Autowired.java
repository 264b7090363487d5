/*
 * Fetches the SerializationService from ARouter, then casts the target to ShopCenterActivity and
 * copies the intent's serializable "mShopBean" extra into its mShopBean field; a missing extra
 * leaves the field null.
 */
package com.dalterel.appmy.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.libbase.bean.StoreShopBean;

public class ShopCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopCenterActivity substitute = (ShopCenterActivity)target;
    substitute.mShopBean = (com.dalterel.libbase.bean.StoreShopBean)substitute.getIntent().getSerializableExtra("mShopBean");
  }
}
