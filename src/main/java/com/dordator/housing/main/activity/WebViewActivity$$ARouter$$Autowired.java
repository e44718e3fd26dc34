/*
 * Fills WebViewActivity.url from the "url" string extra of the intent that started the activity,
 * after looking up ARouter's SerializationService.
 */
package com.dordator.housing.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // The url field is left null when the intent carries no "url" extra.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
