/*
 * Injects VideoActivity's videoUrl from the "video_url" string extra; a missing extra leaves it
 * null, and initView then falls back to the bundled raw video.
 */
package com.dordator.housing.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)target;
    substitute.videoUrl = substitute.getIntent().getStringExtra("video_url");
  }
}
