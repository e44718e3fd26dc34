/*
 * Wraps layout me_layout_zoom_login, whose root is a single ImageView exposed as image, with no
 * bound variables. The constructor maps that one view, clears its lookup tag, stores this binding
 * on it and marks itself dirty. executeBindings only resets the flag, so every change to the image
 * is made by callers through the field.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;

public class ZoomLoginBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: the only view is the root, which takes slot 0.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView image;

    /**
     * One bit 0x1 marks a pending bind. The initial -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ZoomLoginBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[0];
        // The root itself is the image, so the tag is cleared on it before setRootTag stores this
        // binding there.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit and schedules executeBindings, which has nothing to
                // apply.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No variables exist, so the value passed in is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit, after which hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ZoomLoginBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ZoomLoginBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with an optional parent and attach choice.
        return (ZoomLoginBinding)DataBindingUtil.<ZoomLoginBinding>inflate(inflater, R.layout.me_layout_zoom_login, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ZoomLoginBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ZoomLoginBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.me_layout_zoom_login, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ZoomLoginBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ZoomLoginBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag throws a RuntimeException.
        if (!"layout/me_layout_zoom_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZoomLoginBinding(bindingComponent, view);
    }
}
