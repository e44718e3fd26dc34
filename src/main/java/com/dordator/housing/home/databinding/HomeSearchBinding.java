/*
 * Exposes the quick-search views as fields and routes the clicks of the three picker rows and the
 * find-house text to one handler. setHandler stores the handler, sets bit 0x1 and requests a
 * rebind, while invalidateAll, called from the constructor, sets the full-rebind bit 0x2 instead.
 * executeBindings treats either bit the same way, because its only job is to build or clear the
 * shared click listener and hand it to the four views. The three picker labels are exposed by id
 * alone and are never written here.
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
 * Binds home_layout_home_search: the quick-search card of the home tab (area, acreage and price
 * pickers and the find-house button). Every part forwards its clicks to the handler.
 */
public class HomeSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three picker labels are found by id alone, at slots 5 to 7. Slots 0 to 4 are
        // the root and the four clickable views.
        sViewsWithIds.put(R.id.tv_select_area, 5);
        sViewsWithIds.put(R.id.tv_select_acreage, 6);
        sViewsWithIds.put(R.id.tv_select_price, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlSelectArea;
    @NonNull
    public final android.widget.RelativeLayout rlSelectAcreage;
    @NonNull
    public final android.widget.RelativeLayout rlSelectPirce;
    @NonNull
    public final android.widget.TextView tvStartFindHouse;
    @NonNull
    public final android.widget.TextView tvSelectArea;
    @NonNull
    public final android.widget.TextView tvSelectAcreage;
    @NonNull
    public final android.widget.TextView tvSelectPrice;
    // variables
    @Nullable
    private com.dordator.housing.common.utils.ClickPresenter mHandler;
    // listeners
    private OnClickListenerImpl mPresenterOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public HomeSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7: the root, four clickable views and three labels.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSelectArea = (android.widget.RelativeLayout) bindings[1];
        this.rlSelectArea.setTag(null);
        this.rlSelectAcreage = (android.widget.RelativeLayout) bindings[2];
        this.rlSelectAcreage.setTag(null);
        this.rlSelectPirce = (android.widget.RelativeLayout) bindings[3];
        this.rlSelectPirce.setTag(null);
        this.tvStartFindHouse = (android.widget.TextView) bindings[4];
        // Tags are cleared only on the root and the four clickable views. Because the root's tag
        // is cleared, a second bind call on this view fails the tag check.
        this.tvStartFindHouse.setTag(null);
        this.tvSelectArea = (android.widget.TextView) bindings[5];
        this.tvSelectAcreage = (android.widget.TextView) bindings[6];
        this.tvSelectPrice = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The full-rebind bit is 0x2 here, because the one variable uses bit 0x1. The constructor's
     * call replaces the initial -1 with this value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setHandler((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed, and the next pass then gives all four views a null listener.
     */
    public void setHandler(@Nullable com.dordator.housing.common.utils.ClickPresenter handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dordator.housing.home.BR.dataBindingListener);
        // The bit is set before the rebind request, so the pass that runs will include this
        // change.
        super.requestRebind();
    }

    @Nullable
    public com.dordator.housing.common.utils.ClickPresenter getHandler() {
        return mHandler;
    }

    /**
     * super received zero observed fields, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the lock the setter uses, so no concurrently set
        // bit is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.common.utils.ClickPresenter handlerValue = mHandler;
        OnClickListenerImpl handlerOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (handlerValue != null) {
                // The listener is built once and re-pointed on later handler changes, so all four
                // views share one listener object. That object passes on the clicked view, and the
                // handler must tell the four apart from it.
                if (mPresenterOnClickListener == null) {
                    mPresenterOnClickListener = new OnClickListenerImpl();
                }
                handlerOnClick = mPresenterOnClickListener.setValue(handlerValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlSelectArea.setOnClickListener(handlerOnClick);
            this.rlSelectAcreage.setOnClickListener(handlerOnClick);
            this.rlSelectPirce.setOnClickListener(handlerOnClick);
            this.tvStartFindHouse.setOnClickListener(handlerOnClick);
        }
    }

    @NonNull
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeSearchBinding>inflate(inflater, R.layout.home_layout_home_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with no parent, and then checked by bind.
        return bind(inflater.inflate(R.layout.home_layout_home_search, null, false), bindingComponent);
    }

    @NonNull
    public static HomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not carrying this layout's root marker tag throws, including one already bound
        // by this class.
        if (!"layout/home_layout_home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSearchBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter value;

        /**
         * Null yields null, so a missing handler installs no listener.
         */
        public OnClickListenerImpl setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * The click goes to the handler captured at the last setValue, not to the binding's
         * current field.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
