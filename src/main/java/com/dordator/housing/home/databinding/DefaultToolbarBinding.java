/*
 * Binds a toolbar layout's two views to fields; it has no variables and no listeners. The
 * constructor maps the root Toolbar from slot 0 and the title TextView, found by id, from slot 1.
 * invalidateAll then sets bit 0x1 and requests a rebind. executeBindings only clears the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.dordator.housing.home.databinding;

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

public class DefaultToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The title text is looked up by view id into slot 1. The count 2 given to mapBindings
        // must equal the highest slot plus one.
        SPARSE_VIEW_IDS.put(R.id.tv_default_toolbar, 1);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Only bit 0x1 is ever set, and only by invalidateAll. The -1 start value is overwritten in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public DefaultToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEW_IDS);
        this.toolbar = (Toolbar) bindings[0];
        // Only the Toolbar is located through a binding tag, so only its tag is cleared.
        this.toolbar.setTag(null);
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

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
        // No id is checked and nothing is stored, so the result is true for every id.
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
        synchronized (this) {
            // Reads and zeroes the flags under the lock. With no bound expressions, zeroing them
            // is this pass's only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DefaultToolbarBinding) DataBindingUtil.<DefaultToolbarBinding>inflate(inflater, R.layout.home_default_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind before construction.
        return bind(inflater.inflate(R.layout.home_default_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static DefaultToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's root tag throws, with the found tag in the message.
        if (!"layout/home_default_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultToolbarBinding(bindingComponent, view);
    }
}
