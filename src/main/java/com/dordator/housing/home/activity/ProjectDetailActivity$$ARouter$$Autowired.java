/*
 * Fills the routed fields of ProjectDetailActivity from its launch intent. projectId, blockName
 * and houseType are read from the extras named projectId, blockname and yixiang.
 */
package com.dordator.housing.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectDetailActivity substitute = (ProjectDetailActivity)target;
    // Each int extra falls back to the field's current value, so a missing projectId stays 0 and a
    // missing yixiang keeps houseType at 1. A missing blockname leaves blockName null.
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
    substitute.blockName = substitute.getIntent().getStringExtra("blockname");
    substitute.houseType = substitute.getIntent().getIntExtra("yixiang", substitute.houseType);
  }
}
