/*
 * Binds the me_activity_wework_indent_detail layout: an included toolbar, an ImageView, many
 * TextViews and a FrameLayout reached by view id, plus one TextView, orderTitleTv, whose click
 * listener comes from a ClickPresenter. setViewModel stores the presenter and marks it dirty.
 * executeBindings wraps it in a reused IndentDetailClickHandler and sets that on orderTitleTv, or
 * clears the listener when the presenter is null. Only that listener and the toolbar's bindings
 * change on a pass; the other views are exposed for callers to fill.
 */
package com.dordator.housing.me.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class MeActivityWeworkIndentDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen slots: 0 is the root, 1 orderTitleTv, 2 the included toolbar, and 3 to 18 the
        // views mapped by id below.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"me_default_toolbar"}, new int[]{2}, new int[]{R.layout.me_default_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id below is mapped to a fixed slot in the bindings array, which the constructor
        // then reads back by the same index.
        sViewsWithIds.put(R.id.order_title_img, 3);
        sViewsWithIds.put(R.id.order_title1_tv, 4);
        sViewsWithIds.put(R.id.order_title2_tv, 5);
        sViewsWithIds.put(R.id.order_title3_tv, 6);
        sViewsWithIds.put(R.id.order_type_tv, 7);
        sViewsWithIds.put(R.id.order_id_tv, 8);
        sViewsWithIds.put(R.id.order_time_tv, 9);
        sViewsWithIds.put(R.id.order_house_title_tv, 10);
        sViewsWithIds.put(R.id.order_house_address_tv, 11);
        sViewsWithIds.put(R.id.order_house_station_type_tv, 12);
        sViewsWithIds.put(R.id.order_house_num_type_tv, 13);
        sViewsWithIds.put(R.id.order_house_num_tv, 14);
        sViewsWithIds.put(R.id.order_house_money_tv, 15);
        sViewsWithIds.put(R.id.order_house_name_tv, 16);
        sViewsWithIds.put(R.id.order_house_phone_tv, 17);
        sViewsWithIds.put(R.id.order_flContainer, 18);
    }

    @Nullable
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final FrameLayout orderFlContainer;
    @NonNull
    public final TextView orderHouseAddressTv;
    @NonNull
    public final TextView orderHouseMoneyTv;
    @NonNull
    public final TextView orderHouseNameTv;
    @NonNull
    public final TextView orderHouseNumTv;
    @NonNull
    public final TextView orderHouseNumTypeTv;
    @NonNull
    public final TextView orderHousePhoneTv;
    @NonNull
    public final TextView orderHouseStationTypeTv;
    @NonNull
    public final TextView orderHouseTitleTv;
    @NonNull
    public final TextView orderIdTv;
    @NonNull
    public final TextView orderTimeTv;
    @NonNull
    public final TextView orderTitle1Tv;
    @NonNull
    public final TextView orderTitle2Tv;
    @NonNull
    public final TextView orderTitle3Tv;
    @NonNull
    public final ImageView orderTitleImg;
    @NonNull
    public final TextView orderTitleTv;
    @NonNull
    public final TextView orderTypeTv;
    private long mDirtyFlags = -1L;
    private IndentDetailClickHandler mViewModelOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ClickPresenter viewModel;

    public MeActivityWeworkIndentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, used by the toolbar binding as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderTitleTv = (TextView) bindings[1];
        // Clears the tag only on the bound title view; the views looked up by id are just stored.
        this.orderTitleTv.setTag(null);
        this.orderFlContainer = (FrameLayout) bindings[18];
        this.orderHouseAddressTv = (TextView) bindings[11];
        this.orderHouseMoneyTv = (TextView) bindings[15];
        this.orderHouseNameTv = (TextView) bindings[16];
        this.orderHouseNumTv = (TextView) bindings[14];
        this.orderHouseNumTypeTv = (TextView) bindings[13];
        this.orderHousePhoneTv = (TextView) bindings[17];
        this.orderHouseStationTypeTv = (TextView) bindings[12];
        this.orderHouseTitleTv = (TextView) bindings[10];
        this.orderIdTv = (TextView) bindings[8];
        this.orderTimeTv = (TextView) bindings[9];
        this.orderTitle1Tv = (TextView) bindings[4];
        this.orderTitle2Tv = (TextView) bindings[5];
        this.orderTitle3Tv = (TextView) bindings[6];
        this.orderTitleImg = (ImageView) bindings[3];
        this.orderTypeTv = (TextView) bindings[7];
        this.defaultToolbar = (DefaultToolbarBinding) bindings[2];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.defaultToolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full pass; setViewModel adds bit 2 and a toolbar change adds bit 1.
            this.mDirtyFlags = 4;
        }
        this.defaultToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has unbound changes.
        if (!this.defaultToolbar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a matching value is cast to ClickPresenter.
        if (23 != variableId) {
            return false;
        }
        setViewModel((ClickPresenter) variable);
        return true;
    }

    public void setViewModel(@Nullable ClickPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getViewModel() {
        return this.viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDefaultToolbar((DefaultToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDefaultToolbar(DefaultToolbarBinding defaultToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // executeBindings tests only mask 6, so this bit alone sets no listener and the pass
            // only reruns the toolbar through executeBindingsOn.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        IndentDetailClickHandler indentDetailClickHandler = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickPresenter viewModel = this.viewModel;
        // Builds a handler only when bit 2 or bit 4 is set and a presenter exists; e.g. flags 4
        // with a null presenter leave indentDetailClickHandler null.
        if (!((6 & dirtyFlags) == 0 || viewModel == null)) {
            IndentDetailClickHandler viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            // Created once and kept in the field, so later passes reuse the same listener object
            // and only swap its presenter.
            if (viewModelOnClickAndroidViewViewOnClickListener == null) {
                viewModelOnClickAndroidViewViewOnClickListener = new IndentDetailClickHandler();
                this.mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
            }
            // The presenter is non-null here, so setValue returns the handler itself.
            indentDetailClickHandler = viewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Uses the same mask even when the presenter is null, so the title's listener is then set
        // to null and clicks stop reaching any earlier presenter.
        if ((6 & dirtyFlags) != 0) {
            this.orderTitleTv.setOnClickListener(indentDetailClickHandler);
        }
        executeBindingsOn(this.defaultToolbar);
    }

    @NonNull
    public static MeActivityWeworkIndentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityWeworkIndentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeActivityWeworkIndentDetailBinding) DataBindingUtil.inflate(inflater, R.layout.me_activity_wework_indent_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeActivityWeworkIndentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityWeworkIndentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_activity_wework_indent_detail, null, false), bindingComponent);
    }

    @NonNull
    public static MeActivityWeworkIndentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityWeworkIndentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/me_activity_wework_indent_detail_0".equals(view.getTag())) {
            return new MeActivityWeworkIndentDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Wraps a ClickPresenter as a View.OnClickListener so the binding keeps one listener instance
     * while the presenter behind it changes.
     */
    public static class IndentDetailClickHandler implements View.OnClickListener {
        private ClickPresenter value;

        /**
         * Stores the presenter even when null, but then returns null so the caller sets no
         * listener; otherwise returns this for direct use in setOnClickListener.
         */
        public IndentDetailClickHandler setValue(ClickPresenter value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the presenter.
            this.value.onClick(arg0);
        }
    }
}
