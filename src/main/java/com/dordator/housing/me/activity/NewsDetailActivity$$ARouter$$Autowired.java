/*
 * Sets NewsDetailActivity.newsId from the launching intent's "id" string extra, matching the
 * @Autowired name, and looks up a SerializationService through ARouter.
 */
package com.dordator.housing.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NewsDetailActivity substitute = (NewsDetailActivity) target;
        substitute.newsId = substitute.getIntent().getStringExtra("id");
    }
}
