/*
 * Injects launch-intent extras into a SearchActivity: the int extras "typeId" and "sourceType" and
 * the string extra "mKeyWord" are copied into its fields.
 */
package com.dordator.housing.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // The int extras fall back to the field's current value, which is 1 by default, while keyWord
    // becomes null when "mKeyWord" is absent.
    substitute.typeId = substitute.getIntent().getIntExtra("typeId", substitute.typeId);
    substitute.keyWord = substitute.getIntent().getStringExtra("mKeyWord");
    substitute.sourceType = substitute.getIntent().getIntExtra("sourceType", substitute.sourceType);
  }
}
