/*
 * Binds the map screen layout: a root LinearLayout, an included toolbar layout with its own
 * MapDefaultToolbarBinding, and the frame that hosts the map fragment. This binding has no
 * variables. Invalidating it invalidates the toolbar too, pending bindings count the toolbar's,
 * and executeBindings only runs the toolbar's bindings. The toolbar is registered both as a
 * contained binding and as observable local field 0.
 */
package com.dordator.housing.map.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dordator.housing.R;

/**
 * 地图
 */
public class MapActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in total. The include sits in slot 0, the root, and puts the
        // map_default_toolbar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"map_default_toolbar"}, new int[] {1}, new int[] {R.layout.map_default_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The frame layout is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.map_frame_layout, 2);
    }

    @NonNull
    public final FrameLayout mapFrameLayout;
    /**
     * Set from slot 1 in the constructor. invalidateAll and hasPendingBindings call it without a
     * null check.
     */
    @Nullable
    public final MapDefaultToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind of this binding. The toolbar is invalidated separately
            // through its own flags.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this returns true whenever either
        // binding is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the single observable declared by super(..., 1).
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((MapDefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(MapDefaultToolbarBinding Toolbar, int fieldId) {
        // Field id 0 on the toolbar sets bit 0x1 and reports the change. Other field ids are
        // ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The copied flags are not used. The clear resets this binding, and executeBindingsOn
            // then lets the toolbar run its own pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MapActivityBinding)DataBindingUtil.<MapActivityBinding>inflate(inflater, R.layout.map_activity_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.map_activity_map, null, false), bindingComponent);
    }
    @NonNull
    public static MapActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only views inflated from map_activity_map. Otherwise it throws a
        // RuntimeException naming the tag it found.
        if (!"layout/map_activity_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapActivityBinding(bindingComponent, view);
    }
    public MapActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, used for the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mapFrameLayout = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MapDefaultToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding, so it takes part in this binding's lifecycle.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the toolbar is assigned, because invalidateAll calls toolbar.invalidateAll().
        invalidateAll();
    }
}
