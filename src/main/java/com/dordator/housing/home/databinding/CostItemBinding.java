/*
 * Binds one facility row of the home_item_detail_cost layout from a FacilityBean. Its name goes to
 * costText, and its status selects both the icon resource and the text color. setFacility stores
 * the bean, marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings
 * acts on either bit and reads only the image field that the status selects. The static inflate
 * and bind methods end in the constructor, which maps the three views and schedules the first
 * bind.
 */
package com.dordator.housing.home.databinding;

import com.dordator.housing.R;

public class CostItemBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView costText;
    // variables
    @android.support.annotation.Nullable
    private com.dordator.modelc.api.home.pojo.FacilityBean mFacility;
    /**
     * Bit 0x1 is the facility and 0x2 a full refresh. It starts at -1 (all bits set), and the
     * constructor's invalidateAll narrows it to 0x2. Bits 0x4 to 0x20 are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public CostItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.costText = (android.widget.TextView) bindings[2];
        this.costText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes every 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setFacility((com.dordator.modelc.api.home.pojo.FacilityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFacility(@android.support.annotation.Nullable com.dordator.modelc.api.home.pojo.FacilityBean Facility) {
        this.mFacility = Facility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.modelc.api.home.pojo.FacilityBean getFacility() {
        return mFacility;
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
        com.dordator.modelc.api.home.pojo.FacilityBean Facility = mFacility;
        java.lang.String FacilityName = null;
        boolean FacilityStatusInt1 = false;
        int FacilityNotShowImage = 0;
        int FacilityShowImage = 0;
        int FacilityShowImageFacilityStatusInt1FacilityNotShowImage = 0;
        int colorDarkerFacilityStatusInt1CostTextCKcccccc = 0;
        int FacilityStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null facility leaves the status 0 and the name null, so it takes the branch
                // for a status other than 1: c_Kcccccc text color and an image id of 0.
                if (Facility != null) {
                    // read Facility.status
                    FacilityStatus = Facility.getStatus();
                    // read Facility.name
                    FacilityName = Facility.getName();
                }


                // read Facility.status == 1
                FacilityStatusInt1 = (FacilityStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(FacilityStatusInt1) {
                        // Local bits 0x20 and 0x10 pick which image getter runs below, so only the
                        // image for the chosen status is read.
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }


                // read Facility.status == 1 ? costText.getColorFromResource(costText,R.color.c_K333333) : costText.getColorFromResource(costText,R.color.c_Kcccccc)
                colorDarkerFacilityStatusInt1CostTextCKcccccc = (FacilityStatusInt1) ? (getColorFromResource(costText, R.color.c_K333333)) : (getColorFromResource(costText, R.color.c_Kcccccc));
        }

        if (((dirtyFlags & 0x20L) != 0)) {

                if (Facility != null) {
                    // read Facility.showImage
                    FacilityShowImage = Facility.getShowImage();
                }
        }
        if (((dirtyFlags & 0x10L) != 0)) {

                if (Facility != null) {
                    // read Facility.notShowImage
                    FacilityNotShowImage = Facility.getNotShowImage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read Facility.status == 1 ? Facility.showImage : Facility.notShowImage
                FacilityShowImageFacilityStatusInt1FacilityNotShowImage = (FacilityStatusInt1) ? (FacilityShowImage) : (FacilityNotShowImage);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // loadImageResource receives an int resource id, not a URL. The name is set even when
            // it is null.
            com.dordator.core.utils.ImageLoader.loadImageResource(this.iconImage, FacilityShowImageFacilityStatusInt1FacilityNotShowImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.costText, FacilityName);
            this.costText.setTextColor(colorDarkerFacilityStatusInt1CostTextCKcccccc);
        }
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.CostItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.CostItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates home_item_detail_cost through DataBindingUtil, which creates this binding for
        // the layout's root.
        return (com.dordator.housing.home.databinding.CostItemBinding)android.databinding.DataBindingUtil.<CostItemBinding>inflate(inflater, com.dordator.housing.R.layout.home_item_detail_cost, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.CostItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.CostItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_item_detail_cost, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.CostItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.CostItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged "layout/home_item_detail_cost_0". Any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/home_item_detail_cost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dordator.housing.home.databinding.CostItemBinding(bindingComponent, view);
    }

}
