package com.dordator.housing.common.aspect.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 需要运行时权限的操作：有权限时执行，否则先申请
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestPermission {

    /** 需要的权限 */
    String[] permission();

    /** 申请前的说明 */
    String rationale() default "";

    /** 被拒绝后的提示 */
    String deniedMessage() default "";
}
