/*
 * Copies a SpaceSearchActivity's intent extras into its annotated fields when inject is called
 * with that activity. The int type id keeps the field's current value when the extra is absent,
 * and the keyword is read as a plain string. The four object fields are parsed from string extras
 * through a SerializationService looked up from ARouter. If no such service is registered, each of
 * those four fields is left as it was and an error is logged for it.
 */
package com.dordator.housing.home.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;

public class SpaceSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    // The service is looked up again on every inject call and is kept in the field only for the
    // null checks below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceSearchActivity substitute = (SpaceSearchActivity)target;
    // Passing the current field value as the default keeps the declared initial value, 1, when no
    // "type_id" extra exists.
    substitute.typeId = substitute.getIntent().getIntExtra("type_id", substitute.typeId);
    substitute.keyWord = substitute.getIntent().getStringExtra("keyWord");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type, so the parser can build an
      // ExpandTabLevelInfo from the extra's string.
      substitute.regionInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("regionInfo"), new TypeWrapper<ExpandTabLevelInfo>() {
      }.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'regionInfo' in class 'SpaceSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.nearBy = serializationService.parseObject(substitute.getIntent().getStringExtra("nearBy"), new TypeWrapper<ExpandTabLevelInfo>() {
      }.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'nearBy' in class 'SpaceSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.priceCondition = serializationService.parseObject(substitute.getIntent().getStringExtra("priceCondition"), new TypeWrapper<ConditionKeyValue>() {
      }.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'priceCondition' in class 'SpaceSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.areaCondition = serializationService.parseObject(substitute.getIntent().getStringExtra("areaCondition"), new TypeWrapper<ConditionKeyValue>() {
      }.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'areaCondition' in class 'SpaceSearchActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
