/*
 * Copies the orderId string extra into WeworkIndentDetailActivity.orderId. The field is
 * package-private, so this injector must stay in the same package. A missing extra leaves orderId
 * null.
 */
package com.dordator.housing.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeworkIndentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeworkIndentDetailActivity substitute = (WeworkIndentDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    
  }
}
