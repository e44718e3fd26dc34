package com.dordator.bus.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记处理某个 OkBus 事件 id 的方法；分发仍由 {@link com.dordator.bus.Event#call} 按 msg.what 完成
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Bus {

    /**
     * 事件 id
     */
    int value();
}
