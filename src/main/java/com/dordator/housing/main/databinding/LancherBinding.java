/*
 * Gives typed access to the splash layout's views without lookups by id. The constructor walks the
 * inflated tree into a two-slot array using the static id table, keeps the root FrameLayout and
 * the ImageView, attaches itself to the root and marks itself dirty. Every inflate and bind
 * factory ends in that constructor, either through DataBindingUtil or through bind, which first
 * checks the root's layout tag. No view takes a bound value, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one flag.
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
 * Binding of main_activity_lancher: the full-screen splash image. The layout has no variables.
 */
public class LancherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The number paired with each id is its slot in the array that mapBindings returns; slot 0
        // is always the root, so the image lands in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lancherImage, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView lancherImage;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LancherBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 2 is the root plus the one id entry, matching the highest slot index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root that bind checked before this constructor ran.
        this.mboundView0.setTag(null);
        this.lancherImage = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single flag meaning rebind everything and asks for a rebind; requestRebind
     * schedules executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value of mDirtyFlags; any nonzero value counts as
            // pending in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, because the constructor ends with
     * invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Nothing observable is bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock used by invalidateAll keeps an invalidate
        // from a second thread from being lost between the read and the reset.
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
    public static LancherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters; the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LancherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LancherBinding>inflate(inflater, R.layout.main_activity_lancher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LancherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LancherBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container, then
        // goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.main_activity_lancher, null, false), bindingComponent);
    }

    @NonNull
    public static LancherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LancherBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from main_activity_lancher; a root from
        // main_activity_main, for example, carries a different tag and ends in the
        // RuntimeException.
        if (!"layout/main_activity_lancher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LancherBinding(bindingComponent, view);
    }
}
