/*
 * Copies the "spaceId" and "type" intent extras into SpaceDetailActivity's spaceId and spaceType
 * fields, each keeping the field's current value when the extra is absent, after fetching a
 * SerializationService from ARouter into its own field.
 */
package com.dordator.housing.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceDetailActivity substitute = (SpaceDetailActivity) target;
    substitute.spaceId = substitute.getIntent().getIntExtra("spaceId", substitute.spaceId);
    substitute.spaceType = substitute.getIntent().getIntExtra("type", substitute.spaceType);
  }
}
