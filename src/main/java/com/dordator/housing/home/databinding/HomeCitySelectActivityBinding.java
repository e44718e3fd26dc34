/*
 * Binds the city-select page. It maps ten slots, one of them an included toolbar binding, and
 * hooks one presenter to three location views as their click listener. Setting the presenter sets
 * bit 0x1 and asks for a rebind. executeBindings then installs or clears the shared listener and
 * runs the toolbar's pending bindings after its own. invalidateAll and hasPendingBindings also
 * reach into the toolbar, so the page and its include refresh and report together.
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
 * Binds home_activity_city_select: the toolbar, the GPS location row and the city list.
 * The location row and its two actions forward their clicks to the presenter.
 */
public class HomeCitySelectActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all. The root, index 0, includes home_default_toolbar, whose
        // binding object lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"home_default_toolbar"},
            new int[] {4},
            new int[] {R.layout.home_default_toolbar});
        // These five views have ids but no bound expressions. They fill slots 5 to 9, and their
        // tags are left as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 5);
        sViewsWithIds.put(R.id.pb_location, 6);
        sViewsWithIds.put(R.id.tv_location_city, 7);
        sViewsWithIds.put(R.id.tv_location_hint, 8);
        sViewsWithIds.put(R.id.rv_city, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout llLocation;
    @NonNull
    public final android.widget.TextView tvLocationTag;
    @NonNull
    public final android.widget.TextView tvLocationState;
    @Nullable
    public final DefaultToolbarBinding includeToolbar;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ProgressBar pbLocation;
    @NonNull
    public final android.widget.TextView tvLocationCity;
    @NonNull
    public final android.widget.TextView tvLocationHint;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCity;
    // variables
    @Nullable
    private com.dordator.housing.common.utils.ClickPresenter mPresenter;
    // listeners
    private OnClickListenerImpl mPresenterOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public HomeCitySelectActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 1 to 3 are the views that receive the click listener, so their binding tags are
        // cleared. Slot 4 holds a binding object, not a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llLocation = (android.widget.LinearLayout) bindings[1];
        this.llLocation.setTag(null);
        this.tvLocationTag = (android.widget.TextView) bindings[2];
        this.tvLocationTag.setTag(null);
        this.tvLocationState = (android.widget.TextView) bindings[3];
        this.tvLocationState.setTag(null);
        this.includeToolbar = (DefaultToolbarBinding) bindings[4];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.includeToolbar);
        this.flContainer = (android.widget.FrameLayout) bindings[5];
        this.pbLocation = (android.widget.ProgressBar) bindings[6];
        this.tvLocationCity = (android.widget.TextView) bindings[7];
        this.tvLocationHint = (android.widget.TextView) bindings[8];
        this.rvCity = (android.support.v7.widget.RecyclerView) bindings[9];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the page also invalidates the toolbar, so a full refresh redraws both.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes the page report pending even when its own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 goes to setPresenter; any other id changes nothing and returns false.
        if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.dordator.housing.common.utils.ClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dordator.housing.home.BR.dataBindingListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.common.utils.ClickPresenter presenterValue = mPresenter;
        OnClickListenerImpl presenterOnClick = null;

        // After invalidateAll the flags are 0x2, which passes the mask even with no presenter
        // change.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenterValue != null) {
                if (mPresenterOnClickListener == null) {
                    mPresenterOnClickListener = new OnClickListenerImpl();
                }
                presenterOnClick = mPresenterOnClickListener.setValue(presenterValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener instance serves all three views and hands the clicked view to the
            // presenter. With no presenter, all three lose their listeners.
            this.llLocation.setOnClickListener(presenterOnClick);
            this.tvLocationTag.setOnClickListener(presenterOnClick);
            this.tvLocationState.setOnClickListener(presenterOnClick);
        }
        // Runs after this binding's own views, so the toolbar's pending changes are applied in the
        // same pass.
        executeBindingsOn(includeToolbar);
    }

    @NonNull
    public static HomeCitySelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCitySelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeCitySelectActivityBinding>inflate(inflater, R.layout.home_activity_city_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeCitySelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCitySelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_activity_city_select, null, false), bindingComponent);
    }

    @NonNull
    public static HomeCitySelectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCitySelectActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's tag, such as one inflated from another
        // layout, is rejected with a RuntimeException.
        if (!"layout/home_activity_city_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeCitySelectActivityBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter value;

        public OnClickListenerImpl setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            // A null presenter yields null, so setOnClickListener clears the listener instead of
            // keeping a stale presenter.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
