/*
 * Binds one facility row, an icon and a name, to a single facility variable. The row is styled by
 * whether the facility's isUsable value equals 1. setFacility sets dirty bit 0x1 and asks for a
 * rebind. executeBindings reads and clears the bits, works out the usable branch, and then reads
 * only the icon resource that branch needs. Usable facilities get name color c_K333333 and the on
 * icon, and all others get c_Kcccccc and the off icon.
 */
package com.dordator.housing.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;

public class UnitedOfficeFacilityItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
public final android.widget.ImageView iconView;
@NonNull
private final android.widget.LinearLayout mboundView0;
@NonNull
public final android.widget.TextView nameView;
    // variables
    @Nullable
private com.dordator.modelc.api.home.pojo.FacilityBean facility;

    /**
     * Bit layout: 0x1 facility, 0x2 full invalidation. 0x4 to 0x20 are branch bits set only on the
     * local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UnitedOfficeFacilityItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rebinds icon, name and
                // color.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public  boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Only id 35 is accepted; anything else returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (35 == variableId) {
                setFacility((com.dordator.modelc.api.home.pojo.FacilityBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFacility(@Nullable com.dordator.modelc.api.home.pojo.FacilityBean facility) {
        this.facility = facility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.modelc.api.home.pojo.FacilityBean getFacility() {
        return facility;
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
            // Copying and clearing under the lock keeps a setFacility call made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dordator.modelc.api.home.pojo.FacilityBean facility = this.facility;
        int facilityIconOff = 0;
        java.lang.String facilityName = null;
        boolean facilityIsUsableEquals1 = false;
        int nameColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                int facilityIsUsable = 0;
                // With facility null, isUsable stays 0, so the row takes the unusable look with a
                // null name.
                if (facility != null) {
                    // read facility.isUsable
                    facilityIsUsable = facility.getIsUsable();
                    // read facility.name
                    facilityName = facility.getName();
                }

                // read facility.isUsable == 1
                facilityIsUsableEquals1 = facilityIsUsable == 1;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 marks the usable branch (read getIconOn) and 0x10 the unusable one (read
                // getIconOff); 0x8 and 0x4 are set but not tested afterwards.
                if(facilityIsUsableEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read facility.isUsable == 1 ? R.color.c_K333333 : R.color.c_Kcccccc
                nameColor = facilityIsUsableEquals1 ? getColorFromResource(nameView, R.color.c_K333333) : getColorFromResource(nameView, R.color.c_Kcccccc);
        }
        // usable facilities show the "on" icon, the others the "off" icon
        int facilityIcon = (dirtyFlags & 0x20L) != 0 && facility != null ? facility.getIconOn() : 0;
        // getIconOff is called only when the unusable branch bit is set, so a usable facility
        // never reads it.
        if ((dirtyFlags & 0x10L) != 0 && facility != null) {
            facilityIconOff = facility.getIconOff();
        }
        // When the facility is not usable the on-icon value (0 in that case) is replaced by
        // iconOff; outside the 0x3 mask the icon is zeroed, though no view is updated then.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!facilityIsUsableEquals1) {
                facilityIcon = facilityIconOff;
            }
        } else {
            facilityIcon = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null facility both icon values stay 0, and 0 is what is passed as the
            // resource.
            com.dordator.core.utils.ImageLoader.setImageResource(this.iconView, facilityIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, facilityName);
            this.nameView.setTextColor(nameColor);
        }
    }

    @NonNull
    public static UnitedOfficeFacilityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitedOfficeFacilityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UnitedOfficeFacilityItemBinding>inflate(inflater, R.layout.home_item_united_office_faciltity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UnitedOfficeFacilityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitedOfficeFacilityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then verifies the tag in bind.
        return bind(inflater.inflate(R.layout.home_item_united_office_faciltity, null, false), bindingComponent);
    }
    @NonNull
    public static UnitedOfficeFacilityItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitedOfficeFacilityItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted; any other tag, including null,
        // throws.
        if (!"layout/home_item_united_office_faciltity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UnitedOfficeFacilityItemBinding(bindingComponent, view);
    }
}
