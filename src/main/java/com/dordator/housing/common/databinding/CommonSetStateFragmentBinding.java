/*
 * Gives the choice-list fragment typed access to the views of c_fragment_set_state: a title
 * TextView and a RecyclerView in a LinearLayout root. The constructor maps three slots into final
 * fields and marks the binding dirty; as the layout has no variables, setVariable rejects every id
 * and executeBindings only clears flags. Creation goes through the static inflate and bind
 * methods.
 */
package com.dordator.housing.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;

/**
 * Binding for c_fragment_set_state: a title and the list of choices.
 */
public class CommonSetStateFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root is slot 0; the views below have no binding expression and are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the constructor's casts: 1 is titleTxt, 2 recyclerView.
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Begins with every bit set, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public CommonSetStateFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots, with the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout marker tag is removed, so calling bind again on this root throws;
        // setRootTag then keeps this binding on it.
        this.rootLayout.setTag(null);
        this.titleTxt = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while an invalidateAll awaits executeBindings.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset together under the lock, so a concurrent invalidateAll is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static CommonSetStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonSetStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil, respecting root and attachToRoot.
        return DataBindingUtil.<CommonSetStateFragmentBinding>inflate(inflater, R.layout.c_fragment_set_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonSetStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonSetStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.c_fragment_set_state, null, false), bindingComponent);
    }

    @NonNull
    public static CommonSetStateFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonSetStateFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the _0 tag; e.g. a view from another layout, or one
        // already bound, throws.
        if (!"layout/c_fragment_set_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonSetStateFragmentBinding(bindingComponent, view);
    }
}
