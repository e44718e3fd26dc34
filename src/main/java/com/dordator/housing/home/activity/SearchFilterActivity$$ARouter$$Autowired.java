/*
 * Copies launch extras into a SearchFilterActivity's fields. The three primitive extras are read
 * straight from the Intent. Each one defaults to the field's current value, so an absent key
 * leaves the field's initializer in place. The four object extras arrive as strings and are turned
 * into objects by the SerializationService obtained through ARouter. When no such service is
 * registered, one error is logged per field.
 */
package com.dordator.housing.home.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;

public class SearchFilterActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up again on every inject call, so a service registered later is picked up on the next
   * injection.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // inject assumes the target is a SearchFilterActivity; any other object fails this cast with a
    // ClassCastException.
    SearchFilterActivity substitute = (SearchFilterActivity)target;
    // Passing the field as the default means a missing "type_id" keeps the field's initial value
    // of 0.
    substitute.typeId = substitute.getIntent().getIntExtra("type_id", substitute.typeId);
    substitute.withNearby = substitute.getIntent().getBooleanExtra("with_nearby", substitute.withNearby);
    substitute.withAll = substitute.getIntent().getBooleanExtra("with_all", substitute.withAll);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the generic type argument, so the parser is
      // told to build an ExpandTabLevelInfo. Without a service the field keeps its prior value.
      substitute.regionInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("region"), new TypeWrapper<ExpandTabLevelInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'region' in class 'SearchFilterActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    if (null != serializationService) {
      substitute.nearbyInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("nearby"), new TypeWrapper<ExpandTabLevelInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'nearBy' in class 'SearchFilterActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    if (null != serializationService) {
      substitute.areaCondition = serializationService.parseObject(substitute.getIntent().getStringExtra("area"), new TypeWrapper<ConditionKeyValue>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'area' in class 'SearchFilterActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    if (null != serializationService) {
      substitute.priceCondition = serializationService.parseObject(substitute.getIntent().getStringExtra("price"), new TypeWrapper<ConditionKeyValue>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'price' in class 'SearchFilterActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
