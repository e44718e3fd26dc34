/*
 * Binds one project card to an item and a click listener. The card shows a rounded image, the
 * title, the description, the city, and an area line built from the area name, a separator string
 * and the address. Setters mark bits in mDirtyFlags and request a rebind. executeBindings clears
 * the bits, derives every display value from the item in one block and writes all of them
 * together, attaching the root's click listener only on a full rebind. A click passes the item to
 * the listener, both read at that moment. bind and inflate check the root's layout tag before
 * building the binding.
 */
package com.dordator.housing.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.dordator.housing.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Owns six views found by tag and keeps the item and the listener as bindable variables.
 */
public class SelectRealEstateItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null here, so mapBindings collects only the tagged views, with no included layouts or extra
     * id map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The card's root; it receives mCallback3 on the first full rebind.
     */
    @NonNull
    public final android.widget.LinearLayout root;
    /**
     * Forwards clicks on root to _internalCallbackOnClick with sourceId 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // views
    @NonNull
    public final android.widget.TextView areaText;
    /**
     * Gets its picture through ImageLoader.loadRoundedImage, not through a direct setter.
     */
    @NonNull
    public final com.dordator.core.widgets.RoundRectImageView image;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView cityText;
    // variables
    @Nullable
    private com.dordator.modelc.api.home.pojo.HomeConfigResult.BoutiqueProjectBean.DataBeanXXX mItem;
    /**
     * Used only on a click; no view depends on it.
     */
    @Nullable
    private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener mListener;
    /**
     * Has every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SelectRealEstateItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six tagged views: index 0 is the root, 1 the image, 2 the subtitle, 3 the area, 4 the
        // description and 5 the city.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.areaText = (android.widget.TextView) bindings[3];
        this.areaText.setTag(null);
        this.image = (com.dordator.core.widgets.RoundRectImageView) bindings[1];
        this.image.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[5];
        this.cityText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks executeBindings tests (0x5 and 0x4), so this single bit
            // redoes every view and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.dordator.modelc.api.home.pojo.HomeConfigResult.BoutiqueProjectBean.DataBeanXXX) variable);
        }
        else if (48 == variableId) {
            setListener((com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass rebuild every text and reload the image.
     */
    public void setItem(@Nullable com.dordator.modelc.api.home.pojo.HomeConfigResult.BoutiqueProjectBean.DataBeanXXX item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.modelc.api.home.pojo.HomeConfigResult.BoutiqueProjectBean.DataBeanXXX getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 matches neither mask in executeBindings, so the pass it triggers changes no view.
     * The listener is read only at click time.
     */
    public void setListener(@Nullable com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock. A setter called during the pass sets its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.modelc.api.home.pojo.HomeConfigResult.BoutiqueProjectBean.DataBeanXXX item = mItem;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = mListener;
        boolean itemDescriptionEmpty = false;
        java.lang.String itemCity = null;
        java.lang.String itemDescription = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemAreaName = null;
        java.lang.String itemAddress = null;
        java.lang.String areaTextValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // For a null item every getter is skipped, and all strings stay null.
                if (item != null) {
                    itemCity = item.getCity();
                    itemDescription = item.getDescription();
                    itemTitle = item.getTitle();
                    itemImageUrl = item.getImageUrl();
                    itemAreaName = item.getAreaName();
                    itemAddress = item.getAddress();
                }

                // TextUtils.isEmpty is true for both null and "", so either kind of missing
                // description counts as empty.
                itemDescriptionEmpty = TextUtils.isEmpty(itemDescription);
                // The raw URL goes through ImageUrls.resolve before loading, even when it is null.
                itemImageUrl = com.dordator.modelc.prefs.ImageUrls.resolve(itemImageUrl);
                // area name followed by the separator resource
                java.lang.String areaNameWithSeparator = itemAreaName + areaText.getResources().getString(R.string.lib_separate);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemDescriptionEmpty) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: area name "East", separator S and address "No. 5" give "East" + S +
                // "No. 5". The parts are joined in that order with no added spacing.
                areaTextValue = areaNameWithSeparator + itemAddress;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // an empty description is shown as an empty string
            if (itemDescriptionEmpty) {
                    itemDescription = "";
            }
        }

        // Every view is written in the same pass, so a new item replaces the previous item's image
        // and all of its texts.
        if ((dirtyFlags & 0x5L) != 0) {
            // ImageOptions.PROJECT and 10 are passed straight to the loader. CornerType.ALL
            // applies the rounding to all four corners.
            com.dordator.core.utils.ImageLoader.loadRoundedImage(this.image, itemImageUrl, com.dordator.core.utils.ImageOptions.PROJECT, 10, RoundedCornersTransformation.CornerType.ALL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, areaTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, itemCity);
        }
        // Attached once on a full rebind; later item or listener changes reuse the same callback.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = mListener;
        com.dordator.modelc.api.home.pojo.HomeConfigResult.BoutiqueProjectBean.DataBeanXXX item = mItem;

        // With no listener the click is dropped. A null item is still passed to onItemClick.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @NonNull
    public static SelectRealEstateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectRealEstateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SelectRealEstateItemBinding>inflate(inflater, R.layout.home_item_home_select_real_estate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectRealEstateItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectRealEstateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes through bind, so the tag
        // check still runs.
        return bind(inflater.inflate(R.layout.home_item_home_select_real_estate, null, false), bindingComponent);
    }
    @NonNull
    public static SelectRealEstateItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectRealEstateItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_item_home_select_real_estate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectRealEstateItemBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: item
        0x2L: listener
        0x4L: all bindings
        0x8L: description not empty
        0x10L: description empty
    */
}
