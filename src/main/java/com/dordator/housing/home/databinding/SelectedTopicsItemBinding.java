/*
 * Binds one topic card to an item and a click listener: a rounded image loaded from the item's
 * resolved URL and the item's title. Setters set one bit each and request a rebind.
 * executeBindings clears the bits, rereads the item when its bit or the all-bindings bit is set,
 * and attaches the click listener only on a full rebind. A click passes the current item to the
 * current listener. bind and inflate accept only a root that carries this layout's tag.
 */
package com.dordator.housing.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dordator.housing.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds three tagged views and the item and listener variables. Its click callback reads both
 * variables when a click arrives.
 */
public class SelectedTopicsItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings finds only the tagged views, with no included layouts or extra id map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout root;
    /**
     * Routes clicks on root to _internalCallbackOnClick with sourceId 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private com.dordator.modelc.api.home.pojo.HomeConfigResult.HotNewsBean.DataBeanX mItem;
    /**
     * Read only at click time; binding never reads it for any view.
     */
    @Nullable
    private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener mListener;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SelectedTopicsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the image and 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough, because that bit lies inside both masks executeBindings
            // tests (0x5 and 0x4).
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
            setItem((com.dordator.modelc.api.home.pojo.HomeConfigResult.HotNewsBean.DataBeanX) variable);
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
     * Bit 0x1 makes the next pass reload the image and reset the title.
     */
    public void setItem(@Nullable com.dordator.modelc.api.home.pojo.HomeConfigResult.HotNewsBean.DataBeanX item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.modelc.api.home.pojo.HomeConfigResult.HotNewsBean.DataBeanX getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so the rebind it requests updates no view.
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
        // The bits are read and zeroed together under the lock, so a setter called mid-pass sets
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.modelc.api.home.pojo.HomeConfigResult.HotNewsBean.DataBeanX item = mItem;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = mListener;
        java.lang.String itemTitle = null;
        java.lang.String itemImageUrl = null;

        // Runs for bit 0x1 or 0x4 only. Example: flags 0x2 give 0x2 & 0x5 == 0, so the item is not
        // read at all.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemImageUrl = item.getImageUrl();
                }

                // The URL passes through ImageUrls.resolve before loading, even when it is null.
                itemImageUrl = com.dordator.modelc.prefs.ImageUrls.resolve(itemImageUrl);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Uses ImageOptions.TOPIC and 10; CornerType.ALL applies the rounding to every corner.
            com.dordator.core.utils.ImageLoader.loadRoundedImage(this.image, itemImageUrl, com.dordator.core.utils.ImageOptions.TOPIC, 10, RoundedCornersTransformation.CornerType.ALL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        // Only a full rebind attaches the callback, and the same listener object stays on root
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = mListener;
        com.dordator.modelc.api.home.pojo.HomeConfigResult.HotNewsBean.DataBeanX item = mItem;

        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @NonNull
    public static SelectedTopicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedTopicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SelectedTopicsItemBinding>inflate(inflater, R.layout.home_item_home_selected_topics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectedTopicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedTopicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then passes through bind so the tag is still
        // checked.
        return bind(inflater.inflate(R.layout.home_item_home_selected_topics, null, false), bindingComponent);
    }
    @NonNull
    public static SelectedTopicsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedTopicsItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_item_home_selected_topics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedTopicsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: item
        0x2L: listener
        0x4L: all bindings
    */
}
