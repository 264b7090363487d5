/*
 * Copies the applyStatus int extra from the activity's intent into its field. It keeps the field's
 * current value when the extra is absent.
 */
package com.dalterel.business.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ApplyStatusActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is not an ApplyStatusActivity.
    val substitute = target as ApplyStatusActivity
    substitute.applyStatus = substitute.intent.getIntExtra("applyStatus", substitute.applyStatus)
  }
}
