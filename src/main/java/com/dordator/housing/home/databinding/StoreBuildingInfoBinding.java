/*
 * Binds a store building-info screen whose root LinearLayout includes a building-info sub-layout,
 * and passes one ClickPresenter down to that child binding. Callers get an instance through
 * inflate or bind, which checks the root view's tag before constructing. setInfo and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then consumes those bits, pushes
 * the presenter into the child and runs the child's own bindings. The child's changes come back
 * through onFieldChange as bit 0x1.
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
import android.widget.LinearLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class StoreBuildingInfoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at bindings slot 0, holds one include whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"home_layout_building_info"},
            new int[] {1},
            new int[] {R.layout.home_layout_building_info});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final HomeLayoutBuildingInfoBinding buildingInfoLayout;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private ClickPresenter info;

    public StoreBuildingInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field; id 0 is the included child binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree into a 2-slot array: slot 0 is the root LinearLayout, slot 1 the
        // included child's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.buildingInfoLayout = (HomeLayoutBuildingInfoBinding) bindings[1];
        // Marks the child as contained by this binding, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.buildingInfoLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag was only needed to locate views, so it is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the presenter (possibly null) is pushed into the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending bits with the full-invalidation flag; the child
            // is invalidated too, so both re-run everything.
            mDirtyFlags = 0x4L;
        }
        buildingInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child bind also counts, because executeBindings always runs the child.
        if (buildingInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 23 is accepted; any other id returns false and changes nothing.
            case 23 :
                setInfo((ClickPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfo(@Nullable ClickPresenter info) {
        this.info = info;
        synchronized(this) {
            // Bit 0x2 marks the presenter as changed; it reaches the child only when
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ClickPresenter getInfo() {
        return info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBuildingInfoLayout((HomeLayoutBuildingInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuildingInfoLayout(HomeLayoutBuildingInfoBinding ViewDataBinding, int fieldId) {
        // Only field id 0 of the child sets bit 0x1; returning true asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made while binding set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickPresenter info = this.info;
        // 0x6 covers a new presenter or full invalidation: after invalidateAll, 0x4 & 0x6 = 0x4,
        // so the presenter is set; with only 0x1 set, 0x1 & 0x6 = 0 and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buildingInfoLayout.setPresenter(info);
        }
        // Runs on every pass, whatever the bits, so the child's own pending changes are applied.
        executeBindingsOn(this.buildingInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
     /* flag mapping
        flag 0 (0x1L): buildingInfoLayout
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static StoreBuildingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreBuildingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds the binding from it.
        return (StoreBuildingInfoBinding)DataBindingUtil.<StoreBuildingInfoBinding>inflate(inflater, R.layout.home_fragment_store_building_infomation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreBuildingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreBuildingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.home_fragment_store_building_infomation, null, false), bindingComponent);
    }
    @NonNull
    public static StoreBuildingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreBuildingInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies the root view of this layout; any other view is rejected before
        // construction.
        if (!"layout/home_fragment_store_building_infomation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreBuildingInfoBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): buildingInfoLayout
    flag 1 (0x2L): info
    flag 2 (0x4L): null
flag mapping end */

}
