/*
 * Binds one picture cell of the me_item_opinion_picture layout to an ImageEntity and two click
 * listeners, one for the whole cell and one for mgView1. Setters record a dirty bit under the
 * instance lock and request a rebind. executeBindings reads the image path, hands it to
 * ImageLoadUtils for mgView2 together with a mipmap resource, and hides mgView1 when the path is
 * empty. Both click callbacks are attached once and read the current listener and image at click
 * time, so replacing a listener needs no view update.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.me.picture.ImageEntity;

public class OpinionPictureItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects only the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ImageView mgView1;
    @NonNull
    public final ImageView mgView2;
    @Nullable
    private ImageEntity mImage;
    @Nullable
    private ItemListViewModel.ItemClickListener mContainerListener;
    @Nullable
    private ItemListViewModel.ItemClickListener mDeleteListener;
    /**
     * Bit layout: 0x1 image, 0x2 container listener, 0x4 delete listener, 0x8 full rebind. It
     * starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mCallback1 (source id 1) goes on the root and mCallback2 (source id 2) on mgView1; the id
     * tells _internalCallbackOnClick which listener to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public OpinionPictureItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tag numbers give the indices: [0] root, [1] mgView2, [2] mgView1.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mgView1 = (ImageView) bindings[2];
        this.mgView1.setTag(null);
        this.mgView2 = (ImageView) bindings[1];
        this.mgView2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which attaches both callbacks and runs the image branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in mask 0x9, so a full rebind also reloads the image and recomputes
                // mgView1's visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 17 to setDeleteListener, 35 to setImage and 37 to setContainerListener. A
        // wrong value type throws ClassCastException, and an unknown id returns false with no
        // change.
        boolean variableSet = true;
        if (17 == variableId) {
            setDeleteListener((ItemListViewModel.ItemClickListener) variable);
        }
        else if (35 == variableId) {
            setImage((ImageEntity) variable);
        }
        else if (37 == variableId) {
            setContainerListener((ItemListViewModel.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeleteListener(@Nullable ItemListViewModel.ItemClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            // Neither listener bit appears in a mask below; the callbacks read the fields at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public ItemListViewModel.ItemClickListener getDeleteListener() {
        return mDeleteListener;
    }
    public void setImage(@Nullable ImageEntity Image) {
        this.mImage = Image;
        synchronized(this) {
            // 0x1 lies inside mask 0x9, so only an image change or a full rebind reloads the
            // picture.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public ImageEntity getImage() {
        return mImage;
    }
    public void setContainerListener(@Nullable ItemListViewModel.ItemClickListener ContainerListener) {
        this.mContainerListener = ContainerListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public ItemListViewModel.ItemClickListener getContainerListener() {
        return mContainerListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the super call passes 0), so no field change is
        // handled and false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageUrlEmptyVisibility = 0;
        boolean imageUrlEmpty = false;
        com.dordator.housing.me.picture.ImageEntity image = mImage;
        ItemListViewModel.ItemClickListener containerListener = mContainerListener;
        ItemListViewModel.ItemClickListener deleteListener = mDeleteListener;
        java.lang.String imageUrl = null;

        // 0x9 is the image bit plus the full bit. Example: setImage gives 0x1, and 0x1 & 0x9 = 1,
        // so the path is read; setDeleteListener gives 0x4, and 0x4 & 0x9 = 0, so nothing here
        // runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null image leaves imageUrl null, which TextUtils.isEmpty treats as empty, so
            // mgView1 is hidden.
            if (image != null) {
                // read image.url
                imageUrl = image.getImagePath();
            }

            // read TextUtils.isEmpty(image.url)
            imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if((dirtyFlags & 0x9L) != 0) {
                if(imageUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(image.url) ? View.GONE : View.VISIBLE
            imageUrlEmptyVisibility = ((imageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full rebind because both callback objects are final.
            this.mgView1.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mgView1.setVisibility(imageUrlEmptyVisibility);
            // Runs even when the path is null or empty, passing R.mipmap.me_opinion_example as the
            // third argument.
            com.dordator.housing.common.utils.ImageLoadUtils.loadImage(this.mgView2, imageUrl, R.mipmap.me_opinion_example);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the root and 2 from mgView1; any other id falls through the switch
        // and does nothing.
        boolean containerListenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // containerListener
                ItemListViewModel.ItemClickListener containerListener = mContainerListener;
                // image
                com.dordator.housing.me.picture.ImageEntity image = mImage;



                // Without a container listener the tap is dropped; otherwise it receives the
                // current image, which may be null.
                containerListenerJavaLangObjectNull = (containerListener) != (null);
                if (containerListenerJavaLangObjectNull) {


                    containerListener.onItemClick(image);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // image
                com.dordator.housing.me.picture.ImageEntity image = mImage;
                // deleteListener != null
                boolean deleteListenerJavaLangObjectNull = false;
                // deleteListener
                ItemListViewModel.ItemClickListener deleteListener = mDeleteListener;



                // Same rule for mgView1's tap: without a delete listener nothing happens,
                // otherwise the current image is passed.
                deleteListenerJavaLangObjectNull = (deleteListener) != (null);
                if (deleteListenerJavaLangObjectNull) {


                    deleteListener.onItemClick(image);
                }
                break;
            }
        }
    }
    @NonNull
    public static OpinionPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpinionPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates me_item_opinion_picture through DataBindingUtil; with attachToRoot false the
        // parent only supplies layout params.
        return (OpinionPictureItemBinding)DataBindingUtil.<OpinionPictureItemBinding>inflate(inflater, com.dordator.housing.R.layout.me_item_opinion_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OpinionPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpinionPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check still runs.
        return bind(inflater.inflate(com.dordator.housing.R.layout.me_item_opinion_picture, null, false), bindingComponent);
    }
    @NonNull
    public static OpinionPictureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpinionPictureItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from me_item_opinion_picture carries this tag; any other throws
        // with the tag it found.
        if (!"layout/me_item_opinion_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpinionPictureItemBinding(bindingComponent, view);
    }
}
