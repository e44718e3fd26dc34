/*
 * Copies the "projectId" int extra from the launching Intent of the target, which must be a
 * UnitedOfficeDetailActivity, into its projectId field, and keeps the field's current value when
 * the extra is absent.
 */
package com.dordator.housing.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnitedOfficeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnitedOfficeDetailActivity substitute = (UnitedOfficeDetailActivity) target;
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
  }
}
