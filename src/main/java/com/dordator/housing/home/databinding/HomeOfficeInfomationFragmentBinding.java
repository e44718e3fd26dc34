/*
 * Wraps an inflated office-info view tree, exposes its views as final fields, and keeps two
 * variables in step with it: a cost list model and a click presenter. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and applies only what they name: the cost model feeds the RecyclerView
 * adapter, and the presenter becomes the click listener of the owning-project row. A full rebind,
 * which the constructor requests through invalidateAll, also installs the grid layout manager, and
 * no other pass touches it. Every static inflate and bind method ends in the constructor.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;

/**
 * Binds home_fragment_office_infomation: the office space facts (one RelativeLayout row each, label
 * first, value second), the owning project row and the cost list.
 */
public class HomeOfficeInfomationFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry no binding expression
        // and are found by id alone. Slots 0 to 2 are absent because mapBindings finds those views
        // through their layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_office_info, 3);
        sViewsWithIds.put(R.id.tv_space_id, 4);
        sViewsWithIds.put(R.id.tv_layer, 5);
        sViewsWithIds.put(R.id.tv_decoration, 6);
        sViewsWithIds.put(R.id.tv_station_range, 7);
        sViewsWithIds.put(R.id.tv_ground, 8);
        sViewsWithIds.put(R.id.tv_payment_method, 9);
        sViewsWithIds.put(R.id.tv_occupancyStatus, 10);
        sViewsWithIds.put(R.id.tv_register, 11);
        sViewsWithIds.put(R.id.tv_kjpt, 12);
        sViewsWithIds.put(R.id.tv_project_name, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the only view in this binding that gets a click listener; executeBindings sets or
     * clears it whenever the presenter bit is dirty.
     */
    @NonNull
    public final android.widget.RelativeLayout ssxmLayout;
    /**
     * It receives the layout manager only on a full rebind, and the adapter whenever the cost
     * model changes.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView costRecycler;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    /**
     * This view and the text views below are reached by id only, and this binding never writes
     * anything into them.
     */
    @NonNull
    public final android.widget.TextView spaceIdText;
    @NonNull
    public final android.widget.TextView layerText;
    @NonNull
    public final android.widget.TextView decorationText;
    @NonNull
    public final android.widget.TextView stationRangeText;
    @NonNull
    public final android.widget.TextView groundText;
    @NonNull
    public final android.widget.TextView paymentMethodText;
    @NonNull
    public final android.widget.TextView occupancyStatusText;
    @NonNull
    public final android.widget.TextView registerText;
    @NonNull
    public final android.widget.TextView kjptText;
    @NonNull
    public final android.widget.TextView projectNameText;
    // variables
    @Nullable
    private com.dordator.housing.common.utils.ItemListViewModel mCostViewModel;
    /**
     * Clicks do not read this field. The listener keeps its own reference, taken at the last
     * executeBindings, so a new presenter takes effect only after that pass runs.
     */
    @Nullable
    private com.dordator.housing.common.utils.ClickPresenter mPresenter;
    // listeners
    private OnClickListenerImpl mPresenterOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The 0 passed to super is the number of observed fields, which matches onFieldChange having
     * nothing to react to.
     */
    public HomeOfficeInfomationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the size of the slot array, one entry per mapped view, indices 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the root. Clearing its tag means a later bind call on this same view
        // fails the tag check in bind and throws.
        this.mboundView0.setTag(null);
        this.ssxmLayout = (android.widget.RelativeLayout) bindings[1];
        this.ssxmLayout.setTag(null);
        this.costRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.costRecycler.setTag(null);
        // Slots 3 to 13 come from sViewsWithIds and are not retagged.
        this.infoLayout = (android.widget.LinearLayout) bindings[3];
        this.spaceIdText = (android.widget.TextView) bindings[4];
        this.layerText = (android.widget.TextView) bindings[5];
        this.decorationText = (android.widget.TextView) bindings[6];
        this.stationRangeText = (android.widget.TextView) bindings[7];
        this.groundText = (android.widget.TextView) bindings[8];
        this.paymentMethodText = (android.widget.TextView) bindings[9];
        this.occupancyStatusText = (android.widget.TextView) bindings[10];
        this.registerText = (android.widget.TextView) bindings[11];
        this.kjptText = (android.widget.TextView) bindings[12];
        this.projectNameText = (android.widget.TextView) bindings[13];
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets exactly the full-rebind bit 0x4, replacing any pending bits instead of adding to them,
     * and also replacing the -1 the field starts with. executeBindings tests 0x4 inside the masks
     * 0x5 and 0x6 as well as on its own, so one pass rebinds the adapter, the click listener and
     * the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set; executeBindings zeroes all of them at the
     * start of its pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by id: 70 goes to the cost model, 23 goes to the presenter, and
     * any other id returns false without touching state. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setCostViewModel((com.dordator.housing.common.utils.ItemListViewModel) variable);
        }
        else if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 only, so the next pass rebuilds the adapter but leaves the click listener and
     * the layout manager alone. Null is accepted, and executeBindings then passes a null item
     * binding and null items.
     */
    public void setCostViewModel(@Nullable com.dordator.housing.common.utils.ItemListViewModel costViewModel) {
        this.mCostViewModel = costViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dordator.housing.home.BR.viewModel);
        // The bit is set before the rebind is requested, so the scheduled pass is sure to see it.
        super.requestRebind();
    }

    @Nullable
    public com.dordator.housing.common.utils.ItemListViewModel getCostViewModel() {
        return mCostViewModel;
    }

    /**
     * Sets bit 0x2 only, so the next pass rebuilds the click listener and nothing else. With null,
     * the row ends up with no listener.
     */
    public void setPresenter(@Nullable com.dordator.housing.common.utils.ClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dordator.housing.home.BR.dataBindingListener);
        super.requestRebind();
    }

    @Nullable
    public com.dordator.housing.common.utils.ClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * No observed fields are registered, so every change must come through the setters. Replacing
     * the view model's itemBinding or items fields without calling setCostViewModel again goes
     * unnoticed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, computes values first and writes views second. Worked
     * case: after setCostViewModel alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the adapter
     * is rebuilt. 0x1 & 0x6 and 0x1 & 0x4 are both zero, so the listener and the layout manager
     * stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock the setters use, so a bit set by
        // another thread lands either in this snapshot or in the next pass and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so that both phases use the same value.
        com.dordator.housing.common.utils.ItemListViewModel costViewModelValue = mCostViewModel;
        com.dordator.housing.common.utils.ClickPresenter presenterValue = mPresenter;
        OnClickListenerImpl presenterOnClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        android.databinding.ObservableList items = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves itemBinding and items null, and they are still passed to
            // setAdapter below.
            if (costViewModelValue != null) {
                itemBinding = costViewModelValue.itemBinding;
                items = costViewModelValue.items;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (presenterValue != null) {
                // The listener is created once and then re-pointed at each new presenter, so the
                // row keeps the same listener object across rebinds.
                if (mPresenterOnClickListener == null) {
                    mPresenterOnClickListener = new OnClickListenerImpl();
                }
                // Here setValue returns the listener itself, because presenterValue has just been
                // checked non-null.
                presenterOnClick = mPresenterOnClickListener.setValue(presenterValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-rebind bit 0x4 installs the layout manager, a four-span grid from the
            // library's LayoutManagers.grid.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.costRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for a cost-model change or a full rebind. The three trailing nulls mean no
            // caller-supplied adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.costRecycler, itemBinding, items,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null presenterOnClick, which comes from a null presenter, removes the row's
            // listener.
            this.ssxmLayout.setOnClickListener(presenterOnClick);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static HomeOfficeInfomationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil with the layout id; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static HomeOfficeInfomationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeOfficeInfomationFragmentBinding>inflate(inflater, R.layout.home_fragment_office_infomation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeOfficeInfomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ parameters from the XML
     * are not applied. The result then goes through the tag check in bind.
     */
    @NonNull
    public static HomeOfficeInfomationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_fragment_office_infomation, null, false), bindingComponent);
    }

    @NonNull
    public static HomeOfficeInfomationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag is this layout's marker string. A view from another layout, or
     * one whose tag an earlier binding cleared, throws RuntimeException naming the tag it found.
     */
    @NonNull
    public static HomeOfficeInfomationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/home_fragment_office_infomation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeOfficeInfomationFragmentBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter value;

        /**
         * Returns null for a null presenter so the caller installs no listener; otherwise returns
         * itself so the result can go straight into setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view to whichever presenter setValue stored last.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
