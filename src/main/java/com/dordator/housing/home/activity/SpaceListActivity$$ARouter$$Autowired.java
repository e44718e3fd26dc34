/*
 * Fills the @Autowired fields of a SpaceListActivity from its launch Intent when ARouter injects
 * it.
 */
package com.dordator.housing.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Each field is read with its own current value as the default, so a missing extra leaves the
   * field's initial value (0 for these ints) unchanged.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceListActivity substitute = (SpaceListActivity)target;
    // The extra keys "id", "yixiang" and "houseCount" must match the names in the field
    // annotations.
    substitute.spaceId = substitute.getIntent().getIntExtra("id", substitute.spaceId);
    substitute.dealType = substitute.getIntent().getIntExtra("yixiang", substitute.dealType);
    substitute.houseCount = substitute.getIntent().getIntExtra("houseCount", substitute.houseCount);
  }
}
