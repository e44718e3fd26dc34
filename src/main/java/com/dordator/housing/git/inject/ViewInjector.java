/*
 * Fills every @InjectView field of an object, including fields declared in its superclasses, with
 * the view found under the annotated id. The views are looked up in an Activity, a support
 * Fragment's view or a View.
 */
package com.dordator.housing.git.inject;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 把带@InjectView的字段填成布局中对应id的View
 */
public final class ViewInjector {

	private ViewInjector() {
	}

	public static void inject(Context context, Object target) {
		// Walks up the class chain, stopping before Object, so inherited annotated fields are
		// injected too.
		for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				InjectView inject = field.getAnnotation(InjectView.class);
				if (inject == null) {
					continue;
				}
				int id = inject.value() != 0 ? inject.value() : inject.id() != 0 ? inject.id() : inject.Id();
				try {
					field.setAccessible(true);
					// The field is set to null if the view is not found, the fragment has no view
					// yet, or the target is none of the three host types.
					field.set(target, findView(target, id));
				} catch (IllegalAccessException e) {
					// Only access failures are wrapped. A view of the wrong type makes field.set
					// throw IllegalArgumentException, and that exception passes through unwrapped.
					throw new InjectException("cannot inject " + field.getName(), e);
				}
			}
		}
	}

	private static View findView(Object target, int id) {
		if (target instanceof Activity) {
			return ((Activity) target).findViewById(id);
		}
		if (target instanceof Fragment) {
			View root = ((Fragment) target).getView();
			// getView is null before the fragment's view is created, so injection must run after
			// that.
			return root == null ? null : root.findViewById(id);
		}
		if (target instanceof View) {
			return ((View) target).findViewById(id);
		}
		return null;
	}
}
