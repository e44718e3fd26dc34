/*
 * Binds the shared toolbar layout: the Toolbar root and the title TextView inside it. It has no
 * variables or binding expressions. dirtyFlags only records whether a rebind was requested, and
 * executeBindings just clears it. MapActivityBinding includes this binding and drives it through
 * invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package com.dordator.housing.map.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordator.housing.R;

/**
 * toolbar
 */
public class MapDefaultToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes nothing itself.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title TextView is located by id in slot 1. Slot 0 is the Toolbar root.
        sViewsWithIds.put(R.id.tv_default_toolbar, 1);
    }

    /**
     * The Toolbar is the layout's root view, not a child of another container.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Sets the single bit 0x1. A parent binding calls this as part of its own invalidateAll.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Starts fully set, but the constructor's invalidateAll immediately replaces it with 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the only effect. After it, hasPendingBindings returns false
            // until the next invalidate.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static MapDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MapDefaultToolbarBinding)DataBindingUtil.<MapDefaultToolbarBinding>inflate(inflater, R.layout.map_default_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.map_default_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static MapDefaultToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapDefaultToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout lacks the tag layout/map_default_toolbar_0 and is rejected
        // with a RuntimeException.
        if (!"layout/map_default_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapDefaultToolbarBinding(bindingComponent, view);
    }
    public MapDefaultToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the Toolbar, and 1 is the title found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        // Only the root's tag is cleared. The title is reached by its id.
        this.toolbar.setTag(null);
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
