/*
 * Declares a method annotation kept at runtime, so an aspect can read its attributes by reflection
 * when the annotated method is called. Every attribute has an empty default, so callers may set
 * any subset of the names.
 */
package com.dordator.housing.common.aspect.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 需要运行时权限的操作：有权限时执行，否则先申请（PermissionAspect）。
 * 各处写法不一：权限写在 value、permission 或 permissions 里（三者合并），
 * 申请说明与拒绝提示也各有几种名字，取第一个非空的。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionRequest {

    /** 需要的权限（与 permission、permissions 合并） */
    String[] value() default {};

    /**
     * Empty by default, so leaving it out adds nothing to the merged permission list.
     */
    String[] permission() default {};

    String[] permissions() default {};

    /** 申请说明 */
    String rationale() default "";

    String requestText() default "";

    String showRationale() default "";

    String rationaleTitle() default "";

    String messageResId() default "";

    /** 拒绝后的提示 */
    String deniedMessage() default "";

    String denied() default "";

    String deny() default "";

    String deniedTip() default "";

    String rejectText() default "";

    String rejectedTextResId() default "";

    String messageDescResId() default "";

    String rationaleMessage() default "";

    String settings() default "";

    /**
     * Like the other text attributes, an empty string here means the attribute is unset.
     */
    String outOfApp() default "";

    /** 被拒绝时调用的宿主方法名（无参数） */
    String deniedCallback() default "";
}
