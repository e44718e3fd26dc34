/*
 * Holds the views of the map tab layout and routes their clicks to a single presenter.
 * setPresenter stores the presenter, sets its bit and requests a rebind. executeBindings then
 * takes and clears the bits under the object lock and puts one reused handler on every clickable
 * view, or null when there is no presenter. No observable field is watched, so only setPresenter
 * and invalidateAll can cause a pass.
 */
package com.dordator.housing.map.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dordator.housing.R;

/**
 * Binds the map tab layout. The only variable is the presenter, and six views share one click
 * listener that forwards to it. Dirty bits: 0x1 presenter, 0x2 full refresh.
 * The mode buttons are named by the mode they are shown in: fragmentMapSpace is shown in space
 * mode and carries the id fragment_map_counselor (a tap switches to counselor mode), and
 * fragmentMapCounselor is shown in counselor mode with the id fragment_map_space.
 */
public class FragmentTabMapBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; these views are looked up
        // by id because no expression in executeBindings touches them.
        sViewsWithIds.put(R.id.map_info, 7);
        sViewsWithIds.put(R.id.map_view, 8);
        sViewsWithIds.put(R.id.map_placeholder, 9);
        sViewsWithIds.put(R.id.map_token, 10);
        sViewsWithIds.put(R.id.tv_sppace_search, 11);
        sViewsWithIds.put(R.id.map_type, 12);
        sViewsWithIds.put(R.id.source_search, 13);
        sViewsWithIds.put(R.id.all_count, 14);
        sViewsWithIds.put(R.id.pregress_bar, 15);
        sViewsWithIds.put(R.id.map_close_view, 16);
        sViewsWithIds.put(R.id.broker_image, 17);
        sViewsWithIds.put(R.id.map_company_name, 18);
        sViewsWithIds.put(R.id.broker_telephone, 19);
        sViewsWithIds.put(R.id.map_plus, 20);
        sViewsWithIds.put(R.id.map_subtract, 21);
        sViewsWithIds.put(R.id.public11, 22);
    }
    // views
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @NonNull
    public final android.widget.LinearLayout sourceSearch;
    @NonNull
    public final android.widget.TextView allCount;
    @NonNull
    public final com.dordator.housing.lib.widgets.CircleImageView brokerImage;
    @NonNull
    public final android.widget.LinearLayout mapCloseView;
    @NonNull
    public final android.widget.TextView mapCompanyName;
    @NonNull
    public final android.widget.TextView brokerTelephone;
    @NonNull
    public final android.widget.ImageView fragmentMapSpace;
    @NonNull
    public final View public11;
    @NonNull
    public final android.widget.ImageView fragmentMapCounselor;
    @NonNull
    public final android.widget.LinearLayout mapToken;
    @NonNull
    public final android.widget.TextView mapInfo;
    @NonNull
    public final android.widget.ImageView ivBottomLeft;
    @NonNull
    public final android.widget.ImageView filterBtn;
    @NonNull
    public final android.widget.TextView pregressBar;
    @NonNull
    public final View mapPlaceholder;
    @NonNull
    public final android.widget.ImageView mapPlus;
    @NonNull
    public final android.widget.ImageView mapSubtract;
    @NonNull
    public final android.support.design.widget.TabLayout mapType;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView spaceHighlight;
    @NonNull
    public final android.widget.TextView tvSppaceSearch;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.dordator.housing.common.utils.ClickPresenter mPresenter;
    // listeners
    private ClickHandler mAndroidViewViewOnClickListener;

    public FragmentTabMapBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0);
        // Twenty-three slots: 0 to 6 are found by binding tag and 7 to 22 by the id table, whose
        // highest index is 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[8];
        this.sourceSearch = (android.widget.LinearLayout) bindings[13];
        this.allCount = (android.widget.TextView) bindings[14];
        this.brokerImage = (com.dordator.housing.lib.widgets.CircleImageView) bindings[17];
        this.mapCloseView = (android.widget.LinearLayout) bindings[16];
        this.mapCompanyName = (android.widget.TextView) bindings[18];
        this.brokerTelephone = (android.widget.TextView) bindings[19];
        this.fragmentMapSpace = (android.widget.ImageView) bindings[3];
        // Only views found by tag have their tag cleared: the root and the six click targets.
        this.fragmentMapSpace.setTag(null);
        this.public11 = (android.view.View) bindings[22];
        this.fragmentMapCounselor = (android.widget.ImageView) bindings[4];
        this.fragmentMapCounselor.setTag(null);
        this.mapToken = (android.widget.LinearLayout) bindings[10];
        this.mapInfo = (android.widget.TextView) bindings[7];
        this.ivBottomLeft = (android.widget.ImageView) bindings[2];
        this.ivBottomLeft.setTag(null);
        this.filterBtn = (android.widget.ImageView) bindings[5];
        this.filterBtn.setTag(null);
        this.pregressBar = (android.widget.TextView) bindings[15];
        this.mapPlaceholder = (android.view.View) bindings[9];
        this.mapPlus = (android.widget.ImageView) bindings[20];
        this.mapSubtract = (android.widget.ImageView) bindings[21];
        this.mapType = (android.support.design.widget.TabLayout) bindings[12];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spaceHighlight = (android.widget.TextView) bindings[6];
        this.spaceHighlight.setTag(null);
        this.tvSppaceSearch = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass, which installs or clears the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x2 alone satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is included, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new presenter reaches the shared handler only on the next pass, so clicks before that
     * still go to the previous presenter, or nowhere if there was none.
     */
    public void setPresenter(@Nullable com.dordator.housing.common.utils.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during this pass survive to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.common.utils.ClickPresenter presenter = mPresenter;

        ClickHandler androidViewViewOnClickListener = null;

        // 0x3 covers a new presenter or a full refresh. One handler is created on first use and
        // kept across passes; only the presenter inside it is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the handler is left untouched and the local stays null, so the
            // block below removes the listener from all six views.
            if (presenter != null) {
                // read presenter::onClick
                if (mAndroidViewViewOnClickListener == null) {
                    mAndroidViewViewOnClickListener = new ClickHandler();
                }
                // Returns the handler itself here, because the presenter is non-null.
                androidViewViewOnClickListener = mAndroidViewViewOnClickListener.setPresenter(presenter);
            }
        }
        // Same mask as the block above, so the listener computed there is always applied, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fragmentMapSpace.setOnClickListener(androidViewViewOnClickListener);
            this.fragmentMapCounselor.setOnClickListener(androidViewViewOnClickListener);
            this.ivBottomLeft.setOnClickListener(androidViewViewOnClickListener);
            this.filterBtn.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
            this.spaceHighlight.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FragmentTabMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates under root when attachToRoot is true and
        // returns this binding for the new view.
        return android.databinding.DataBindingUtil.<FragmentTabMapBinding>inflate(inflater, com.dordator.housing.R.layout.map_fragment_tab_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through the tag check in bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.map_fragment_tab_map, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTabMapBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabMapBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag makes bind throw
        // RuntimeException.
        if (!"layout/map_fragment_tab_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabMapBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks go to; it is replaced on each pass that sees a new non-null
         * presenter.
         */
        private com.dordator.housing.common.utils.ClickPresenter value;
        public ClickHandler setPresenter(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click, from any of the six views, goes to this one presenter together with the
            // clicked view. The handler is only installed when this value is non-null, because
            // setPresenter returns null otherwise.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
