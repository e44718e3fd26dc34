/*
 * Binds the home_activity_broker_detail layout. The constructor looks up its views once through
 * the data-binding library and exposes them as fields. A single ClickPresenter variable drives the
 * only view that executeBindings touches, the title's click listener. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under a lock and reattaches the listener. The static inflate and bind
 * factories check the root tag, so the class is applied only to its own layout.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.lib.widgets.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeActivityBrokerDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array given to mapBindings. Slots 0 and 1, the
     * root layout and the title text, are absent because they are found through their tags, which
     * the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView brokerCompanyTv;
    @NonNull
    public final FrameLayout brokerSpaceListContainer;
    @NonNull
    public final CircleImageView brokerHeadImg;
    @NonNull
    public final ImageView brokerIsOfficialImg;
    @NonNull
    public final TextView brokerNameTv;
    @NonNull
    public final ImageView brokerSratImg;
    @NonNull
    public final TextView brokerUnderarea1;
    @NonNull
    public final TextView brokerUnderarea2;
    @NonNull
    public final TextView brokerUnderarea3;
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    @NonNull
    public final LinearLayout releaseHousingLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RadioButton industyRadio;
    @NonNull
    public final RadioButton officeBuildingRadio;
    @NonNull
    public final RadioButton storeRadio;
    @NonNull
    public final RadioButton unitedOfficeRadio;
    @NonNull
    public final RecyclerView brokerDetailRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RadioGroup typeSelectGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView brokerTitleTv;
    @NonNull
    public final TextView defaultToolbarTv;
    /**
     * Set through setViewModel or setVariable; while it is null, executeBindings leaves the title
     * with no click listener.
     */
    @Nullable
    private ClickPresenter mViewModel;
    /**
     * Created on the first bind with a view model and reused afterwards, so a new view model only
     * retargets it.
     */
    private BrokerDetailClickListener mClickListener;
    /**
     * Bit 1 marks a changed view model and bit 2 a full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_layout, 3);
        sViewsWithIds.put(R.id.broker_detail_head_img, 4);
        sViewsWithIds.put(R.id.broker_detail_isofficial_img, 5);
        sViewsWithIds.put(R.id.broker_detail_name_tv, 6);
        sViewsWithIds.put(R.id.broker_detail_srat_img, 7);
        sViewsWithIds.put(R.id.broker_detail_company_tv, 8);
        sViewsWithIds.put(R.id.broker_detail_underarea_1, 9);
        sViewsWithIds.put(R.id.broker_detail_underarea_2, 10);
        sViewsWithIds.put(R.id.broker_detail_underarea_3, 11);
        sViewsWithIds.put(R.id.ll_ta_release_housing, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_default_toolbar, 14);
        sViewsWithIds.put(R.id.rg_type_select, 15);
        sViewsWithIds.put(R.id.rb_office_building, 16);
        sViewsWithIds.put(R.id.rb_united_office, 17);
        sViewsWithIds.put(R.id.rb_store, 18);
        sViewsWithIds.put(R.id.rb_industy, 19);
        sViewsWithIds.put(R.id.refresh_layout, 20);
        sViewsWithIds.put(R.id.recycler_broker_detail, 21);
        sViewsWithIds.put(R.id.broker_space_list_flContainer, 22);
    }

    public HomeActivityBrokerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the slot count and must exceed the largest index in sViewsWithIds, which is 22.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.brokerCompanyTv = (TextView) bindings[8];
        this.brokerHeadImg = (CircleImageView) bindings[4];
        this.brokerIsOfficialImg = (ImageView) bindings[5];
        this.brokerNameTv = (TextView) bindings[6];
        this.brokerSratImg = (ImageView) bindings[7];
        this.brokerUnderarea1 = (TextView) bindings[9];
        this.brokerUnderarea2 = (TextView) bindings[10];
        this.brokerUnderarea3 = (TextView) bindings[11];
        this.brokerSpaceListContainer = (FrameLayout) bindings[22];
        this.collapsingLayout = (CollapsingToolbarLayout) bindings[3];
        this.releaseHousingLayout = (LinearLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.industyRadio = (RadioButton) bindings[19];
        this.officeBuildingRadio = (RadioButton) bindings[16];
        this.storeRadio = (RadioButton) bindings[18];
        this.unitedOfficeRadio = (RadioButton) bindings[17];
        this.brokerDetailRecycler = (RecyclerView) bindings[21];
        this.refreshLayout = (SmartRefreshLayout) bindings[20];
        this.typeSelectGroup = (RadioGroup) bindings[15];
        this.toolbar = (Toolbar) bindings[13];
        this.brokerTitleTv = (TextView) bindings[1];
        this.brokerTitleTv.setTag(null);
        this.defaultToolbarTv = (TextView) bindings[14];
        // Stores this binding on the root view; invalidateAll then schedules the first
        // executeBindings.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 2 is the full-invalidation bit, and executeBindings treats
            // it like a view model change because it tests mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setViewModel or invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 23 is the only one handled; any other id returns false, so the caller knows
        // it was not applied.
        if (23 == variableId) {
            this.setViewModel((ClickPresenter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ClickPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 1 and keeps the others. E.g. flags 0 become 1, and 1 & 3 is non-zero, so
            // the next executeBindings reattaches the listener.
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of variable 23 before the rebind is scheduled.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks anything dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing the flags under one lock means a setViewModel that runs
            // meanwhile sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrokerDetailClickListener viewModelClickableClickListener = null;
        ClickPresenter viewModel = this.mViewModel;
        // Either dirty bit under mask 3 rebuilds the listener. With a null view model the local
        // stays null, and the title's listener is cleared below.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            if (mClickListener == null) {
                mClickListener = new BrokerDetailClickListener();
                viewModelClickableClickListener = mClickListener;
            } else {
                viewModelClickableClickListener = mClickListener;
            }
            // setViewModel would return null for a null argument; here viewModel is non-null, so
            // the listener itself comes back.
            viewModelClickableClickListener = viewModelClickableClickListener.setViewModel(viewModel);
        }

        if ((dirtyFlags & 3) != 0) {
            // Also runs when viewModel is null, passing null so any earlier listener is removed.
            this.brokerTitleTv.setOnClickListener(viewModelClickableClickListener);
        }

    }

    @NonNull
    public static HomeActivityBrokerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityBrokerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, which allows attaching to a
        // parent.
        return (HomeActivityBrokerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_broker_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeActivityBrokerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityBrokerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.home_activity_broker_detail, null, false), bindingComponent);
    }

    @NonNull
    public static HomeActivityBrokerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityBrokerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/home_activity_broker_detail_0 is accepted. Any other view,
        // including one with no tag, raises a RuntimeException naming the tag it found.
        if (!"layout/home_activity_broker_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeActivityBrokerDetailBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards each click to the current ClickPresenter; one instance is kept per binding and
     * retargeted on every rebind.
     */
    public static class BrokerDetailClickListener implements View.OnClickListener {
        private ClickPresenter viewModel;

        public BrokerDetailClickListener setViewModel(ClickPresenter value) {
            this.viewModel = value;
            // Returning null for a null presenter makes executeBindings clear the listener, so
            // through this binding onClick is only reached with a non-null viewModel.
            return this.viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
