/*
 * Marks a field for ViewInjector to fill with a view by resource id; value, id and Id are read in
 * that order, and the first nonzero one wins.
 */
package com.dordator.housing.git.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注入View：字段由ViewInjector按id从布局中取得。id写在value、id或Id中的任一个。
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectView {

	int value() default 0;

	int id() default 0;

	int Id() default 0;
}
