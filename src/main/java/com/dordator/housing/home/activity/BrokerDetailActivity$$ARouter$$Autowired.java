/*
 * Copies the int extra "brokerId" from the launching intent into BrokerDetailActivity.brokerId
 * when inject receives that activity, keeping the field's existing value if the extra is absent,
 * after fetching a serialization service from the router.
 */
package com.dordator.housing.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrokerDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BrokerDetailActivity substitute = (BrokerDetailActivity) target;
        substitute.brokerId = substitute.getIntent().getIntExtra("brokerId", substitute.brokerId);
    }
}
