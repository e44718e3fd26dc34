/*
 * Binds the space search layout's click targets to a single presenter. setPresenter ORs bit 0x1
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock. When the presenter or initial bit is set, it installs one shared listener on six views:
 * the two tabs, the clear and back icons, and the hint and title texts. The other views are
 * exposed only as fields for callers to drive directly. No observable field is tracked, so nothing
 * rebinds by itself, and the constructor's invalidateAll ensures the first pass installs the
 * listeners.
 */
package com.dordator.housing.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SpaceSearchBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Views reached only by resource id; slots 7 to 17 receive no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordator.housing.R.id.ll_space_search, 7);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_type, 8);
        sViewsWithIds.put(com.dordator.housing.R.id.first_line_iv, 9);
        sViewsWithIds.put(com.dordator.housing.R.id.tv_keyword, 10);
        sViewsWithIds.put(com.dordator.housing.R.id.expand_tab_view, 11);
        sViewsWithIds.put(com.dordator.housing.R.id.refreshLayout, 12);
        sViewsWithIds.put(com.dordator.housing.R.id.recycler_space_search, 13);
        sViewsWithIds.put(com.dordator.housing.R.id.ll_bottom_card_bar, 14);
        sViewsWithIds.put(com.dordator.housing.R.id.view_divider, 15);
        sViewsWithIds.put(com.dordator.housing.R.id.flContainer, 16);
        sViewsWithIds.put(com.dordator.housing.R.id.rl_expandtab_mask, 17);
    }
    // views
    @android.support.annotation.NonNull
    public final com.dordator.housing.lib.widgets.expandTab.ExpandTabView expandTabView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView firstLineIcon;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout container;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout bottomCardBar;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout tabOne;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout tabTwo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout searchBar;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout expandTabMask;
    @android.support.annotation.NonNull
    public final android.widget.ImageView clearIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView keywordText;
    @android.support.annotation.NonNull
    public final android.widget.TextView hintText;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    public final android.widget.TextView typeText;
    @android.support.annotation.NonNull
    public final View viewDivider;
    // variables
    @android.support.annotation.Nullable
    private com.dordator.housing.common.utils.ClickPresenter presenter;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SpaceSearchBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero local observable fields, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0);
        // Eighteen slots: 0 is the root, 1 to 6 are the views that get the click listener and have
        // their layout tags cleared, and 7 to 17 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.expandTabView = (com.dordator.housing.lib.widgets.expandTab.ExpandTabView) bindings[11];
        this.firstLineIcon = (android.widget.ImageView) bindings[9];
        this.container = (android.widget.FrameLayout) bindings[16];
        this.bottomCardBar = (android.widget.LinearLayout) bindings[14];
        this.tabOne = (android.widget.LinearLayout) bindings[3];
        this.tabOne.setTag(null);
        this.tabTwo = (android.widget.LinearLayout) bindings[2];
        this.tabTwo.setTag(null);
        this.searchBar = (android.widget.LinearLayout) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12];
        this.expandTabMask = (android.widget.RelativeLayout) bindings[17];
        this.clearIcon = (android.widget.ImageView) bindings[4];
        this.clearIcon.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.keywordText = (android.widget.TextView) bindings[10];
        this.hintText = (android.widget.TextView) bindings[5];
        this.hintText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[8];
        this.viewDivider = (View) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial-pass bit, which the 0x3 mask in executeBindings picks up
                // together with presenter changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A single check is enough, since there are no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false, and a value that is not a
        // ClickPresenter fails the cast.
        if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable com.dordator.housing.common.utils.ClickPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Setting the same presenter again still marks the bit and triggers a full listener
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.housing.common.utils.ClickPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing outside the setter can schedule a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so setPresenter calls made during the pass leave bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.common.utils.ClickPresenter presenter = this.presenter;
        OnClickListenerImpl clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setPresenter(p) the flags are 0x1, and 0x1 & 0x3 = 1, so a listener
        // forwarding to p is built; after setPresenter(null) it stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter::onClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // With a null presenter, null is passed to each of the six views, which removes their
        // click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabOne.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tabTwo.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.clearIcon.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.hintText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target of every click on the six listener views.
         */
        private com.dordator.housing.common.utils.ClickPresenter value;
        public OnClickListenerImpl setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            // Returns null rather than this for a null presenter, so no listener that forwards to
            // nothing gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    
    @android.support.annotation.NonNull
    public static SpaceSearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SpaceSearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the search layout, attaches it to root when attachToRoot is
        // true, and returns this binding.
        return android.databinding.DataBindingUtil.<SpaceSearchBinding>inflate(inflater, com.dordator.housing.R.layout.home_activity_space_search, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SpaceSearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @android.support.annotation.NonNull
    public static SpaceSearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_activity_space_search, null, false), bindingComponent);
    }
    
    @android.support.annotation.NonNull
    public static SpaceSearchBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SpaceSearchBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name the search layout; any other tag, or none, throws
        // RuntimeException instead of mapping wrong views.
        if (!"layout/home_activity_space_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpaceSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
