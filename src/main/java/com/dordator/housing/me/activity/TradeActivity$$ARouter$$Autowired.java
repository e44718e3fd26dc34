/*
 * Injects ARouter's "hangyeId" int extra into TradeActivity; when the intent lacks that extra, the
 * field keeps its current value, 0 unless already set.
 */
package com.dordator.housing.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradeActivity substitute = (TradeActivity)target;
    substitute.hangyeId = substitute.getIntent().getIntExtra("hangyeId", substitute.hangyeId);
  }
}
