/*
 * Copies four string extras from the launching intent (keys accesstoken, openid, iconurl and name)
 * into the matching public fields of WXBIndMobileActivity. inject must be given that activity, or
 * the cast throws ClassCastException.
 */
package com.dordator.housing.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WXBIndMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // getStringExtra returns null for an absent key, so any field whose extra was not sent ends up
    // null.
    WXBIndMobileActivity substitute = (WXBIndMobileActivity)target;
    substitute.accessToken = substitute.getIntent().getStringExtra("accesstoken");
    substitute.openId = substitute.getIntent().getStringExtra("openid");
    substitute.iconUrl = substitute.getIntent().getStringExtra("iconurl");
    substitute.userName = substitute.getIntent().getStringExtra("name");
    
  }
}
