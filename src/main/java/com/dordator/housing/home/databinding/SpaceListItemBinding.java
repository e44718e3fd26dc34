/*
 * Binds one space list row, showing a rounded photo, a "new" icon, tag, name, price and area, to
 * four variables: space info, click callback, activity and mode. Each setter sets one dirty bit
 * and asks for a rebind. executeBindings takes and clears the bits, recomputes only what those
 * inputs feed, and uses extra local bits to record which price and area source the mode picks.
 * Mode 1 shows the space's price and area, and any other mode, null included, shows the totals. A
 * click on the root passes the current space info to the callback.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;

public class SpaceListItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The label view is located through this id table at slot 7 instead of by tag; it is never
        // given a bound value, and its tag is not reset.
        sViewsWithIds.put(R.id.space_list_label_tv, 7);
    }
    // views
    @NonNull
public final android.widget.ImageView iconView;
@NonNull
private final android.widget.LinearLayout mboundView0;
@NonNull
public final android.widget.TextView tagView;
@NonNull
public final android.widget.TextView nameView;
@NonNull
public final com.dordator.core.widgets.RoundRectImageView photoView;
@NonNull
public final android.widget.TextView labelView;
@NonNull
public final android.widget.TextView priceView;
@NonNull
public final android.widget.TextView areaView;
@Nullable
private final android.view.View.OnClickListener mboundView0androidViewViewOnClickListener;
    // variables
    @Nullable
private com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo spaceInfo;@Nullable
private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback;@Nullable
private com.dordator.housing.home.activity.SpaceListActivity activity;@Nullable
private java.lang.Integer mode;

    /**
     * Bit layout: 0x1 spaceInfo, 0x2 callback, 0x4 activity, 0x8 mode, 0x10 full invalidation.
     * Bits 0x20 to 0x400 exist only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SpaceListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root, 1 photo, 2 icon, 3 price, 4 area, 5 tag, 6 name, 7 label.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagView = (android.widget.TextView) bindings[5];
        this.tagView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[6];
        this.nameView.setTag(null);
        this.photoView = (com.dordator.core.widgets.RoundRectImageView) bindings[1];
        this.photoView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[7];
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.areaView = (android.widget.TextView) bindings[4];
        this.areaView.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView0androidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x11, 0x15, 0x19, 0x10), so a
                // full invalidation rebinds every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public  boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Unknown ids return false; note the ids differ from those other bindings use for same-named
     * variables, so each binding must be fed its own ids.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (35 == variableId) {
                setSpaceInfo((com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo) variable);
            }
            else if (37 == variableId) {
                setCallback((com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener) variable);
            }
            else if (8 == variableId) {
                setActivity((com.dordator.housing.home.activity.SpaceListActivity) variable);
            }
            else if (73 == variableId) {
                setMode((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Each setter sets its bit before requestRebind; executeBindings skips any view whose bits are
     * all clear.
     */
    public void setSpaceInfo(@Nullable com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo spaceInfo) {
        this.spaceInfo = spaceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo getSpaceInfo() {
        return spaceInfo;
    }
    public void setCallback(@Nullable com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback) {
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener getCallback() {
        return callback;
    }
    public void setActivity(@Nullable com.dordator.housing.home.activity.SpaceListActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.home.activity.SpaceListActivity getActivity() {
        return activity;
    }
    public void setMode(@Nullable java.lang.Integer mode) {
        this.mode = mode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getMode() {
        return mode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock keeps a setter call made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo spaceInfo = this.spaceInfo;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback = this.callback;
        java.lang.String spaceInfoName = null;
        int newIconVisibility = 0;
        java.lang.String spaceInfoPrice = null;
        java.lang.String spaceInfoTotalPrice = null;
        com.dordator.housing.home.activity.SpaceListActivity activity = this.activity;
        boolean modeEqualsD1 = false;
        java.lang.Integer mode = this.mode;
        java.lang.String photoUrl = null;
        int activityImageSize = 0;
        java.lang.String spaceInfoTagName = null;
        java.lang.String spaceInfoArea = null;
        java.lang.String spaceInfoTotalArea = null;
        java.lang.String priceText = null;
        java.lang.String areaText = null;

        // 0x15 covers spaceInfo, activity and invalidation, the inputs of the photo; callback
        // (0x2) is not bound to any view.
        if ((dirtyFlags & 0x15L) != 0) {

            // Name, tag and the new icon depend only on spaceInfo, hence the narrower 0x11 mask.
            if ((dirtyFlags & 0x11L) != 0) {
                int spaceInfoIsNew = 0;
                if (spaceInfo != null) {
                    // read spaceInfo.isNew
                    spaceInfoIsNew = spaceInfo.getIsNew();
                    spaceInfoName = spaceInfo.getName();
                    spaceInfoTagName = spaceInfo.getTagName();
                }
                // read spaceInfo.isNew == 1
                boolean spaceInfoIsNewEqualsD1 = spaceInfoIsNew == 1;
                if((dirtyFlags & 0x11L) != 0) {
                    // These branch bits are not tested later in this method.
                    if(spaceInfoIsNewEqualsD1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read spaceInfo.isNew == 1 ? View.VISIBLE : View.GONE
                newIconVisibility = spaceInfoIsNewEqualsD1 ? View.VISIBLE : View.GONE;
            }

                // A null spaceInfo passes a null url to toFullUrl, and a null activity gives image
                // size 0.
                java.lang.String spaceInfoImageUrl = spaceInfo != null ? spaceInfo.getImageUrl() : null;
                activityImageSize = activity != null ? activity.getItemSpacing() : 0;
                photoUrl = com.dordator.modelc.prefs.ImageUrls.toFullUrl(spaceInfoImageUrl);
        }
        // 0x19 covers spaceInfo, mode and invalidation, the inputs of the price and area texts.
        if ((dirtyFlags & 0x19L) != 0) {

                // read mode == 1
                modeEqualsD1 = DynamicUtil.safeUnbox(mode) == 1;
            // Mode 1 sets 0x100 (price) and 0x400 (area); any other mode sets 0x80 (total price)
            // and 0x200 (total area). The block below reads only the getters whose bit is set.
            if((dirtyFlags & 0x19L) != 0) {
                if(modeEqualsD1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // only the values picked by the mode are read
        if ((dirtyFlags & 0x780L) != 0) {

                // Example: mode 1 sets 0x100 and 0x400, so only getPrice and getArea run and both
                // totals stay null; 0x780 is the union of the four branch bits.
                if ((dirtyFlags & 0x100L) != 0 && spaceInfo != null) {
                    spaceInfoPrice = spaceInfo.getPrice();
                }
                if ((dirtyFlags & 0x400L) != 0 && spaceInfo != null) {
                    spaceInfoArea = spaceInfo.getArea();
                }
                if ((dirtyFlags & 0x80L) != 0 && spaceInfo != null) {
                    spaceInfoTotalPrice = spaceInfo.getTotalPrice();
                }
                if ((dirtyFlags & 0x200L) != 0 && spaceInfo != null) {
                    spaceInfoTotalArea = spaceInfo.getTotalArea();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Example: mode 2 gives modeEqualsD1 false, so the price view shows getTotalPrice
                // and the area view getTotalArea.
                priceText = modeEqualsD1 ? spaceInfoPrice : spaceInfoTotalPrice;
                areaText = modeEqualsD1 ? spaceInfoArea : spaceInfoTotalArea;
        }

        // Icon visibility, tag and name are pushed together since they were computed under the
        // same 0x11 condition.
        if ((dirtyFlags & 0x11L) != 0) {
            this.iconView.setVisibility(newIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, spaceInfoTagName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, spaceInfoName);
        }
        // The click listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mboundView0androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Reloads the photo whenever the space or the activity changes, passing the activity's
            // item spacing as the size argument.
            com.dordator.core.utils.ImageLoader.loadImage(this.photoView, photoUrl, com.dordator.core.utils.ImageLoader.DEFAULT_OPTION, activityImageSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaView, areaText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // callback
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // spaceInfo
        com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo spaceInfo = this.spaceInfo;

        // A click with no callback set is ignored; spaceInfo is passed even when null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(spaceInfo);
        }
    }

    @NonNull
    public static SpaceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpaceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SpaceListItemBinding>inflate(inflater, R.layout.home_item_space_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpaceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then verifies the tag in bind.
        return bind(inflater.inflate(R.layout.home_item_space_list, null, false), bindingComponent);
    }
    @NonNull
    public static SpaceListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpaceListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's tag, reporting the tag it found.
        if (!"layout/home_item_space_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpaceListItemBinding(bindingComponent, view);
    }
}
