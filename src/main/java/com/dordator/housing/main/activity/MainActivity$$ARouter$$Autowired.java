/*
 * Copies the "dataString" string extra of the target MainActivity's current intent into its
 * routeDataString field; the target must be a MainActivity or the cast throws ClassCastException.
 */
package com.dordator.housing.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Becomes null when the extra is absent, which MainActivity.initData treats as no URI to open.
    substitute.routeDataString = substitute.getIntent().getStringExtra("dataString");
  }
}
