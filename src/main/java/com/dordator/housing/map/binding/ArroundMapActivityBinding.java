/*
 * Binds the surrounding-area map layout. The constructor maps 11 view slots and keeps the map view
 * plus nine clickable views. setViewModel stores a ClickPresenter and marks it dirty.
 * executeBindings then hands every clickable view one shared listener that forwards clicks to that
 * presenter, or clears the listeners when the presenter is null. dirtyFlags, guarded by
 * synchronized(this), holds the pending rebind bits between these steps.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.MapView;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

/**
 * 周边地图
 */
public class ArroundMapActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the map view is found by resource id and placed in slot 10. Slots 0 to 9 are the
        // root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arround_baidu_map, 10);
    }

    @NonNull
    public final MapView baiduMap;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout clickableLayout1;
    @NonNull
    public final LinearLayout clickableLayout2;
    @NonNull
    public final ImageView clickableImage;
    @NonNull
    public final LinearLayout clickableLayout3;
    @NonNull
    public final LinearLayout clickableLayout4;
    @NonNull
    public final LinearLayout clickableLayout5;
    @NonNull
    public final LinearLayout clickableLayout6;
    @NonNull
    public final LinearLayout clickableLayout7;
    @NonNull
    public final LinearLayout clickableLayout8;
    /**
     * Source of clicks for all nine clickable views. It is replaced only through setViewModel or
     * setVariable with id 23.
     */
    @Nullable
    private ClickPresenter viewModel;
    /**
     * Created on first need and then reused. Each rebind only swaps the presenter inside it.
     */
    private ArroundClickListener clickListener;

    /**
     * Bit 0x2 means rebind everything. It replaces the whole mask rather than OR-ing into it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll runs after this initialiser
     * and overwrites it with 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the click presenter variable
        if (23 == variableId) {
            setViewModel((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 marks the presenter as changed. For example, after construction the mask is 0x2, so
     * this makes it 0x3, and the next executeBindings sees a match under mask 0x3.
     */
    public void setViewModel(@Nullable ClickPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ClickPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Thin adapter that forwards View.OnClickListener calls to the presenter's onClick.
     */
    public static class ArroundClickListener implements android.view.View.OnClickListener{
        private ClickPresenter viewModel;
        /**
         * Returns null for a null presenter, so views end up with no listener instead of one that
         * would dereference null in onClick.
         */
        public ArroundClickListener setValue(ClickPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during binding mark a
        // fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickPresenter viewModel = this.viewModel;
        ArroundClickListener viewModelOnClickAndroidViewViewOnClickListenerImpl = null;

        // Mask 0x3 covers both a presenter change (0x1) and a full invalidate (0x2). Either one
        // rebuilds and reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                if (clickListener == null) {
                    clickListener = new ArroundClickListener();
                }
                viewModelOnClickAndroidViewViewOnClickListenerImpl = clickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener, or null, goes to all nine views, so they all report to one
            // presenter.
            this.clickableLayout1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.clickableLayout2.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.clickableImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.clickableLayout3.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.clickableLayout4.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.clickableLayout5.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.clickableLayout6.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.clickableLayout7.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
            this.clickableLayout8.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerImpl);
        }
    }
    /**
     * The inflate overloads differ only in whether a DataBindingComponent is given. When it is
     * not, they use DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ArroundMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArroundMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArroundMapActivityBinding)DataBindingUtil.<ArroundMapActivityBinding>inflate(inflater, R.layout.map_activity_arround, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArroundMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArroundMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.map_activity_arround, null, false), bindingComponent);
    }
    @NonNull
    public static ArroundMapActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArroundMapActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from map_activity_arround lacks this root tag and is
        // rejected with a RuntimeException before any casts run.
        if (!"layout/map_activity_arround_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArroundMapActivityBinding(bindingComponent, view);
    }
    public ArroundMapActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot layout: 0 is the RelativeLayout root, 1 to 9 are the clickable views, and 10 is the
        // map view found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.baiduMap = (MapView) bindings[10];
        this.clickableLayout1 = (LinearLayout) bindings[6];
        // Clearing each tag removes the marker the layout used to locate the view for binding.
        this.clickableLayout1.setTag(null);
        this.clickableLayout2 = (LinearLayout) bindings[3];
        this.clickableLayout2.setTag(null);
        this.clickableImage = (ImageView) bindings[1];
        this.clickableImage.setTag(null);
        this.clickableLayout3 = (LinearLayout) bindings[9];
        this.clickableLayout3.setTag(null);
        this.clickableLayout4 = (LinearLayout) bindings[7];
        this.clickableLayout4.setTag(null);
        this.clickableLayout5 = (LinearLayout) bindings[4];
        this.clickableLayout5.setTag(null);
        this.clickableLayout6 = (LinearLayout) bindings[5];
        this.clickableLayout6.setTag(null);
        this.clickableLayout7 = (LinearLayout) bindings[8];
        this.clickableLayout7.setTag(null);
        this.clickableLayout8 = (LinearLayout) bindings[2];
        this.clickableLayout8.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until a presenter is set, that bind puts null listeners on the
        // clickable views.
        invalidateAll();
    }
}
