/*
 * Holds typed references to the welcome screen's root FrameLayout, the ViewPager and its two
 * ImageViews. The constructor fills a four-slot array from the id table, casts each slot, attaches
 * itself to the root and marks itself dirty. Each inflate and bind factory ends in that
 * constructor, the bind path after checking the root's layout tag. Since nothing is bound to data,
 * invalidateAll, requestRebind and executeBindings only set and clear a flag.
 */
package com.dordator.housing.main.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;

/**
 * Binding of main_activity_welcome: the guide pager with the carousel picture and the enter hint above it.
 */
public class MainWelcomeActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id's number is its slot in the mapBindings array: the pager 1, the looping picture
        // 2, the enter image 3, the root 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpWelcome, 1);
        sViewsWithIds.put(R.id.ivLooperPic, 2);
        sViewsWithIds.put(R.id.imgWelcomeEnter, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager vpWelcome;
    @NonNull
    public final android.widget.ImageView ivLooperPic;
    @NonNull
    public final android.widget.ImageView imgWelcomeEnter;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainWelcomeActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root plus three id entries, the highest slot used being 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind required on the root.
        this.mboundView0.setTag(null);
        this.vpWelcome = (android.support.v4.view.ViewPager) bindings[1];
        this.ivLooperPic = (android.widget.ImageView) bindings[2];
        // The pager must be the support-library ViewPager and both pictures ImageViews, or these
        // casts throw a ClassCastException.
        this.imgWelcomeEnter = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single full-rebind flag, then schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending from the end of the constructor until executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false, since no variable id belongs to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * A field change never asks for a rebind because no observable field is bound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock used by invalidateAll keeps an invalidate from
        // another thread from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MainWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the view joins the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainWelcomeActivityBinding>inflate(inflater, R.layout.main_activity_welcome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout parameters, before the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.main_activity_welcome, null, false), bindingComponent);
    }

    @NonNull
    public static MainWelcomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainWelcomeActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and makes bind throw.
        if (!"layout/main_activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainWelcomeActivityBinding(bindingComponent, view);
    }
}
