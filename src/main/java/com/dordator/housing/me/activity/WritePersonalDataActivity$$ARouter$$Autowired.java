/*
 * Copies routing extras into a WritePersonalDataActivity: inject casts the target, then reads
 * typeValue as a string and typeId as an int from the Intent that started it.
 */
package com.dordator.housing.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WritePersonalDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WritePersonalDataActivity substitute = (WritePersonalDataActivity)target;
    substitute.typeValue = substitute.getIntent().getStringExtra("typeValue");
    // The field's current value is passed as the default, so a missing extra leaves typeId
    // unchanged.
    substitute.typeId = substitute.getIntent().getIntExtra("typeId", substitute.typeId);
  }
}
