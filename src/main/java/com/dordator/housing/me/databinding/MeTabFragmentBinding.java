/*
 * Connects the "me" tab layout to a ClickPresenter that receives clicks from the tab's layouts,
 * arrow image and version text. The constructor maps seventeen view slots into fields and calls
 * invalidateAll to schedule the first pass, and setPresenter sets a dirty bit and requests
 * another. executeBindings wraps the presenter in one reusable listener and attaches it to ten
 * views, or clears their handlers when the presenter is null. Nothing is observed, so only a new
 * presenter or a full invalidation changes the views.
 */
package com.dordator.housing.me.databinding;

import android.view.View;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class MeTabFragmentBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views with no binding expression are found by resource id into slots 11 to 16; slots
        // 0 to 10 come from the layout's binding tags.
        sViewsWithIds.put(R.id.tab_me_head, 11);
        sViewsWithIds.put(R.id.tab_me_name, 12);
        sViewsWithIds.put(R.id.tab_me_order, 13);
        sViewsWithIds.put(R.id.tab_me_collect, 14);
        sViewsWithIds.put(R.id.tab_me_news, 15);
        sViewsWithIds.put(R.id.tab_me_phone_layout, 16);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout aboutLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout addressLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView arrowImage;
    @android.support.annotation.NonNull
    public final android.widget.TextView collectText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout couponLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout feedbackLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout helpLayout;
    @android.support.annotation.NonNull
    public final com.dordator.housing.lib.widgets.CircleImageView headImage;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout logoutLayout;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameText;
    @android.support.annotation.NonNull
    public final android.widget.TextView newsText;
    @android.support.annotation.NonNull
    public final android.widget.TextView orderText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout phoneLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout serviceLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView versionText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout walletLayout;
    // variables
    @android.support.annotation.Nullable
    private ClickPresenter mPresenter;
    // listeners
    private TabMeFragmentAndroidViewViewOnClickListenerImpl mMPresenterClickAndroidViewViewOnClickListener;

    public MeTabFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 0 observable objects: the presenter is a plain variable, so there is nothing for
        // onFieldChange to track.
        super(bindingComponent, root, 0);
        // 17 is the slot count, slots 0 through 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.aboutLayout = (android.widget.LinearLayout) bindings[5];
        this.aboutLayout.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[10];
        this.arrowImage.setTag(null);
        // Views found by id (collectText, headImage, nameText, newsText, orderText, phoneLayout)
        // keep their tags; only tag-mapped views have them cleared.
        this.collectText = (android.widget.TextView) bindings[14];
        this.couponLayout = (android.widget.LinearLayout) bindings[6];
        this.couponLayout.setTag(null);
        this.feedbackLayout = (android.widget.LinearLayout) bindings[8];
        this.feedbackLayout.setTag(null);
        this.helpLayout = (android.widget.LinearLayout) bindings[7];
        this.helpLayout.setTag(null);
        this.headImage = (com.dordator.housing.lib.widgets.CircleImageView) bindings[11];
        this.logoutLayout = (android.widget.LinearLayout) bindings[9];
        this.logoutLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[12];
        this.newsText = (android.widget.TextView) bindings[15];
        this.orderText = (android.widget.TextView) bindings[13];
        this.phoneLayout = (android.widget.LinearLayout) bindings[16];
        this.serviceLayout = (android.widget.LinearLayout) bindings[2];
        this.serviceLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[1];
        this.versionText.setTag(null);
        this.walletLayout = (android.widget.LinearLayout) bindings[4];
        this.walletLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it.
        setRootTag(root);
        // Replaces the -1 set by the mDirtyFlags initializer with the full-refresh bit, so the
        // first pass attaches the click listener state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; together with the presenter bit 0x1 it forms the 0x3
            // mask tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a presenter change or invalidation has not yet reached the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Only id 23 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 23: presenter
        if (23 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable ClickPresenter Presenter) {
        // Stored without registration, so later changes inside the presenter never cause a rebind;
        // only calling this setter again does.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the presenter variable changed, then
        // schedules the pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is ever registered here, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPresenter call during the pass sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        ClickPresenter presenter = mPresenter;
        // presenter == null ? null : presenter::onClick
        TabMeFragmentAndroidViewViewOnClickListenerImpl mMPresenterClickAndroidViewViewOnClickListenerImpl1 = null;

        // Either bit rebuilds the listener. Example: setPresenter(p) sets 0x1, and the cached
        // listener is created once, or reused, and re-pointed at p.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
                // read presenter == null ? null : presenter::onClick
                TabMeFragmentAndroidViewViewOnClickListenerImpl mMPresenterClickAndroidViewViewOnClickListenerImpl = (mMPresenterClickAndroidViewViewOnClickListener == null) ? (mMPresenterClickAndroidViewViewOnClickListener = new TabMeFragmentAndroidViewViewOnClickListenerImpl()) : mMPresenterClickAndroidViewViewOnClickListener;
                mMPresenterClickAndroidViewViewOnClickListenerImpl1 = mMPresenterClickAndroidViewViewOnClickListenerImpl.setValue(presenter);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the listener variable stays null, so each of these ten views
            // loses its click handler.
            this.addressLayout.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.aboutLayout.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.arrowImage.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.couponLayout.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.feedbackLayout.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.helpLayout.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.logoutLayout.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.serviceLayout.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.versionText.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.walletLayout.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    public static MeTabFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MeTabFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates me_fragment_tab_me under root, attaching it only if attachToRoot is true.
        return (MeTabFragmentBinding)android.databinding.DataBindingUtil.<MeTabFragmentBinding>inflate(inflater, R.layout.me_fragment_tab_me, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MeTabFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MeTabFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds and checks the new root through bind.
        return bind(inflater.inflate(R.layout.me_fragment_tab_me, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MeTabFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MeTabFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with no tag, throws a RuntimeException.
        if (!"layout/me_fragment_tab_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeTabFragmentBinding(bindingComponent, view);
    }
    /**
     * One listener serves all ten clickable views; setValue re-points it without allocating and
     * returns null for a null presenter, so no listener is attached then.
     */
    public static class TabMeFragmentAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickPresenter value;

        public TabMeFragmentAndroidViewViewOnClickListenerImpl setValue(ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, which is how one presenter can handle all ten views.
            this.value.onClick(arg0);
        }
    }
}
