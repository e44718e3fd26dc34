/*
 * Binds one hot business-circle tile: an image fetched from the item's image path with rounded
 * corners, a title from the item's name, and a FrameLayout container whose clicks pass the item to
 * an ItemClickListener. setItem and setListener set change bits in dirtyFlags under the object's
 * lock and ask for a rebind. executeBindings consumes the bits and updates only the views they
 * cover. The click handler reads its fields when the click happens, so the listener is never
 * written into a view. Static inflate overloads create the layout, and bind checks the root's tag
 * before wrapping it.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.core.utils.ImagePlaceholders;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ImageLoadUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener;
import com.dordator.modelc.api.home.pojo.HomeConfigResult.HotTradingAreaBean.DataBeanXX;
import com.dordator.modelc.prefs.ImageUrls;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HotBusinessCircleItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // 0x1: item changed, 0x2: listener changed, 0x4: full rebind
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final FrameLayout container;
    @NonNull
    public final TextView title;
    @Nullable
    private DataBeanXX item;
    @Nullable
    private ItemClickListener listener;
    /**
     * One instance, made in the constructor, serves every click and routes it back to this
     * binding's click callback with source id 1.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Slot 0 is the container, 1 the image and 2 the title; each comes from a binding tag that is
     * cleared once read.
     */
    public HotBusinessCircleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No includes and no views looked up by id, so the slot count of 3 covers exactly the
        // three tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // The first pass is a full rebind: it binds name and image and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only; it already satisfies both checks in executeBindings (0x5 and
            // 0x4), so any earlier item bit is covered.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means some setter or invalidateAll has run since the last pass cleared the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35: item, 48: listener
        if (35 == variableId) {
            setItem((DataBeanXX) variable);
        } else if (48 == variableId) {
            setListener((ItemClickListener) variable);
        } else {
            // Any id other than 35 or 48 is rejected with false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DataBeanXX item) {
        // Stored before the bit is set so the next pass reads this item; passing null clears the
        // name and image path on that pass.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public DataBeanXX getItem() {
        return item;
    }

    public void setListener(@Nullable ItemClickListener listener) {
        // Sets bit 0x2 for bookkeeping only; executeBindings never tests it, because the click
        // callback reads this field itself.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public ItemClickListener getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change made during the view writes
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataBeanXX item = this.item;
        ItemListViewModel.ItemClickListener listener = this.listener;
        java.lang.String itemName = null;
        java.lang.String imageUrl = null;
        java.lang.String itemImage = null;

        // Only an item change or a full rebind reaches here; a listener change alone leaves the
        // views as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves both strings null, and that null image path is still handed
                // to getFullUrl.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getImage()
                    itemImage = item.getImage();
                }


                // read ImageUrls.getFullUrl(itemImage)
                imageUrl = ImageUrls.getFullUrl(itemImage);
        }



        if ((dirtyFlags & 0x5L) != 0) {

            // Besides the URL, the loader receives the business-circle placeholder, a corner
            // radius argument of 10 and CornerType.ALL, so all four corners are rounded.
            ImageLoadUtils.loadImage(this.icon,imageUrl,ImagePlaceholders.BUSINESS_CIRCLE,10, RoundedCornersTransformation.CornerType.ALL);
            this.title.setText(itemName);
        }
        // The container's listener is set only on full rebinds, since the same listener object
        // serves every item.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Latest field values are read at click time, so a click right after setItem reports the
        // new item even if no pass has run.
        ItemListViewModel.ItemClickListener listener = this.listener;
        DataBeanXX item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // Clicks without a listener do nothing; a null item is still delivered when a listener is
        // set.
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(item);
        }
    }
    @NonNull
    public static HotBusinessCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotBusinessCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil for the hot business-circle layout;
        // attachToRoot decides whether the view is added to root.
        return (HotBusinessCircleItemBinding) DataBindingUtil.<HotBusinessCircleItemBinding>inflate(inflater, R.layout.home_item_home_hot_business_circlr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotBusinessCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotBusinessCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, then the tag check in bind.
        return bind(inflater.inflate(R.layout.home_item_home_hot_business_circlr, null, false), bindingComponent);
    }
    @NonNull
    public static HotBusinessCircleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotBusinessCircleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's binding tag makes this throw a RuntimeException
        // that includes the tag found.
        if (!"layout/home_item_home_hot_business_circlr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HotBusinessCircleItemBinding(bindingComponent, view);
    }
}
