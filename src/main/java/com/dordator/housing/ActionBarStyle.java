/*
 * Exposes the action bar's styleable attribute array as a public constant; the class has a private
 * constructor and is never instantiated.
 */
package com.dordator.housing;

/**
 * view/ActionBar的属性表：标题、标题箭头、底线、隐藏返回、两个右侧图标（res/values/old_views.xml）
 */
public final class ActionBarStyle {

	public static final int[] ActionBar = R.styleable.HeaderActionBar;

	private ActionBarStyle() {
	}
}
