/*
 * Binds the map search-filter bottom layout and routes clicks on two of its three LinearLayouts to
 * a ClickPresenter. setPresenter stores the presenter, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll instead sets bit 0x2. executeBindings later reads and clears those bits under the
 * lock and, if either is set, installs one reused PresenterClickListener on firstLayout and
 * secondLayout. thirdLayout never gets a listener. The static inflate and bind factories all end
 * in a constructor call, and bind first checks the root view's tag.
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
import android.widget.LinearLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class SearchFilterBottomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @Nullable
    private ClickPresenter presenter;
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means a full rebind; the starting value -1
     * is nonzero, so hasPendingBindings is true even before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;
    private PresenterClickListener clickListener;

    public SearchFilterBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views of the layout into an array indexed 0 to 2; no included
        // layouts or extra id-only views are expected.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.firstLayout = (LinearLayout) bindings[1];
        // Clearing each binding tag after lookup leaves the views' tags free for other use.
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[0];
        this.thirdLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but executeBindings
                // tests the mask 0x3, so the presenter is still applied.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id returns false so the caller knows it was
        // not set here.
        if (23 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ClickPresenter presenter) {
        // The field is written outside the lock, and only the dirty bit is set under it; the
        // rebind that follows reads the field again.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ClickPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and zeroing the flags in one locked block means a setPresenter
            // call made during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickPresenter presenter = this.presenter;
        // Stays null when the presenter is null, so the setOnClickListener calls below remove any
        // earlier listener.
        PresenterClickListener presenterClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // reuse a single listener instance bound to the current presenter
                    presenterClickListener = (((clickListener == null) ? (clickListener = new PresenterClickListener()) : clickListener).withPresenter(presenter));
                }
        }
        // The same mask as above, so both layouts always receive the same listener, or null
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstLayout.setOnClickListener(presenterClickListener);
            this.secondLayout.setOnClickListener(presenterClickListener);
        }
    }
    @NonNull
    public static SearchFilterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFilterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((SearchFilterBottomBinding)DataBindingUtil.inflate(inflater, R.layout.map_layout_search_filter_bottom, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static SearchFilterBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFilterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root's layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.map_layout_search_filter_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static SearchFilterBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFilterBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag and is rejected here with a
        // RuntimeException.
        if (!"layout/map_layout_search_filter_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFilterBottomBinding(bindingComponent, view);
    }
    public static class PresenterClickListener implements View.OnClickListener{
        private ClickPresenter presenter;

        /**
         * Returning null for a null presenter lets the caller pass the result straight to
         * setOnClickListener and clear it.
         */
        public PresenterClickListener withPresenter(ClickPresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged, so the presenter can tell firstLayout from
            // secondLayout.
            this.presenter.onClick(arg0);
        }
    }
}
