/*
 * Copies five extras into WewrokMessageActivity's package-private fields. The int and double
 * lookups pass the field's current value as the default, so a missing extra keeps the initial
 * value, which is 0 or 0.0 unless set earlier.
 */
package com.dordator.housing.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WewrokMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WewrokMessageActivity substitute = (WewrokMessageActivity)target;
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
    substitute.price = substitute.getIntent().getDoubleExtra("price", substitute.price);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // The key is exactly "projectId;", with the semicolon, matching the activity's annotation; a
    // sender must use that same string.
    substitute.projectId = substitute.getIntent().getIntExtra("projectId;", substitute.projectId);
    
  }
}
