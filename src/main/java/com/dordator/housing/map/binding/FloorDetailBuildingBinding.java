/*
 * Holds direct references to the views of the building-detail card layout: image, title, number,
 * phone icon, and the rent and sale blocks with their prices. The layout has no binding
 * expressions or variables. executeBindings only clears the dirty bits, and the class is just a
 * typed lookup of nine view slots. Callers fill the public fields themselves.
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
import android.widget.TextView;

import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.housing.R;

/**
 * 楼盘详情
 */
public class FloorDetailBuildingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are found by resource id, in slots 1 to 8. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.floor_building_img, 1);
        sViewsWithIds.put(R.id.floor_building_title, 2);
        sViewsWithIds.put(R.id.floor_building_number, 3);
        sViewsWithIds.put(R.id.floor_building_tel, 4);
        sViewsWithIds.put(R.id.floor_building_zu_layout, 5);
        sViewsWithIds.put(R.id.floor_building_zu_price, 6);
        sViewsWithIds.put(R.id.floor_building_shou_layout, 7);
        sViewsWithIds.put(R.id.floor_building_shou_price, 8);
    }

    /**
     * Fields are public and final so callers can write to the views directly. None of them is set
     * from a variable.
     */
    @NonNull
    public final RoundRectImageView floorImage;
    @NonNull
    public final TextView floorNumber;
    @NonNull
    public final LinearLayout sellLayout;
    @NonNull
    public final TextView sellPrice;
    @NonNull
    public final ImageView floorTel;
    @NonNull
    public final TextView floorTitle;
    @NonNull
    public final LinearLayout rentLayout;
    @NonNull
    public final TextView rentPrice;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 is the only flag this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
     * Starts fully set. The constructor's invalidateAll runs after this initialiser and replaces
     * it with 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observable fields to watch, so a change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on the flags, so the copy is read and dropped. The clear under the lock
        // still makes hasPendingBindings report false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static FloorDetailBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FloorDetailBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FloorDetailBuildingBinding)DataBindingUtil.<FloorDetailBuildingBinding>inflate(inflater, R.layout.map_fragment_floor_detail_building, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FloorDetailBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FloorDetailBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.map_fragment_floor_detail_building, null, false), bindingComponent);
    }
    @NonNull
    public static FloorDetailBuildingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FloorDetailBuildingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from map_fragment_floor_detail_building has this root tag. Any
        // other view causes a RuntimeException.
        if (!"layout/map_fragment_floor_detail_building_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FloorDetailBuildingBinding(bindingComponent, view);
    }
    public FloorDetailBuildingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, and 1 to 8 match the ids registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.floorImage = (RoundRectImageView) bindings[1];
        this.floorNumber = (TextView) bindings[3];
        this.sellLayout = (LinearLayout) bindings[7];
        this.sellPrice = (TextView) bindings[8];
        this.floorTel = (ImageView) bindings[4];
        this.floorTitle = (TextView) bindings[2];
        this.rentLayout = (LinearLayout) bindings[5];
        this.rentPrice = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root tag is cleared, because the other eight views are reached through their
        // ids rather than a binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind, which here only clears the flag again.
        invalidateAll();
    }
}
