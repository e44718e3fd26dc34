/*
 * Binds the company page: a root with two included layouts, the toolbar and the bottom call bar,
 * plus four text views reached by id. It holds the presenter but attaches no listeners itself.
 * Each pass hands the presenter to the bottom bar's binding, which wires that bar's two buttons.
 * invalidateAll, hasPendingBindings and executeBindings also cover both includes, so the page and
 * its parts refresh together.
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
 * Binds home_activity_company_ino: the company (enterprise) page with its toolbar, details and
 * the bottom call bar. The presenter is handed on to the bottom bar.
 */
public class HomeCompanyInfoActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes hang off the root: the toolbar binding fills slot 1 and the call bar fills
        // slot 2.
        sIncludes.setIncludes(0,
            new String[] {"home_default_toolbar", "home_layout_enterprise_bottom_call"},
            new int[] {1, 2},
            new int[] {R.layout.home_default_toolbar, R.layout.home_layout_enterprise_bottom_call});
        // The four text views have ids but no binding expressions. They take slots 3 to 6, and
        // this binding never sets their text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_contact, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final DefaultToolbarBinding includeToolbar;
    @Nullable
    public final EnterpriseBottomCallBinding bottomCall;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvContact;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDescription;
    // variables
    @Nullable
    private com.dordator.housing.common.utils.ClickPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1;

    public HomeCompanyInfoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: the root, two included bindings and four text views. Only the
        // root's binding tag is cleared here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includeToolbar = (DefaultToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.bottomCall = (EnterpriseBottomCallBinding) bindings[2];
        // Registering both includes as contained bindings links them to this one as their
        // container.
        setContainedBinding(this.bottomCall);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvContact = (android.widget.TextView) bindings[4];
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvDescription = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        // Each include is invalidated as well, so the bottom bar also redraws from its own state.
        bottomCall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        // The page counts as pending if either include still has work, even when its own flags are
        // 0.
        if (bottomCall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is handled; any other id returns false and the presenter stays as it was.
        if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.dordator.housing.common.utils.ClickPresenter presenter) {
        // The new value reaches the bottom bar only in the next executeBindings, not here.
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

        // Bit 0x1 comes from setPresenter and 0x2 from invalidateAll. Right after construction the
        // flags are 0x2, so the first pass hands even a null presenter on, and that clears the
        // bar's listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // This happens before executeBindingsOn(bottomCall), so the bar's new dirty bit is
            // acted on in this same pass.
            this.bottomCall.setPresenter(presenterValue);
        }
        executeBindingsOn(includeToolbar);
        // The toolbar runs first, then the bottom bar, after this binding's own work.
        executeBindingsOn(bottomCall);
    }

    @NonNull
    public static HomeCompanyInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCompanyInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeCompanyInfoActivityBinding>inflate(inflater, R.layout.home_activity_company_ino, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeCompanyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCompanyInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_activity_company_ino, null, false), bindingComponent);
    }

    @NonNull
    public static HomeCompanyInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCompanyInfoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from home_activity_company_ino fails the tag check, and a
        // RuntimeException is thrown.
        if (!"layout/home_activity_company_ino_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeCompanyInfoActivityBinding(bindingComponent, view);
    }
}
