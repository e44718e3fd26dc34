/*
 * Fills PaymentActivity's order field from its launch Intent: inject gets ARouter's
 * SerializationService, reads the string extra "UnionWorkSubOrderInfo" and parses it into a
 * UnionWorkSubOrderInfo. If no such service is registered, the field is left as it was and only an
 * error is logged.
 */
package com.dordator.housing.me.activity;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.dordator.modelc.api.home.pojo.UnionWorkSubOrderInfo;

public class PaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentActivity substitute = (PaymentActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the service parses into the
      // concrete class.
      substitute.unionWorkSubOrderInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("UnionWorkSubOrderInfo"), new TypeWrapper<UnionWorkSubOrderInfo>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'unionWorkSubOrderInfo' in class 'PaymentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
