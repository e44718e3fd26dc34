/*
 * Binds a layout that shows one image: it finds the root LinearLayout and an ImageView, holds one
 * image string, and on each rebind turns that string into a load request for the ImageView.
 * Callers get an instance from inflate or bind, then call setImageUrl or setVariable. Each of
 * these stores the value, sets a dirty bit and asks for a rebind. executeBindings later reads and
 * clears the bits and does the loading. The only state shared between setters and the binding pass
 * is mDirtyFlags, and both sides touch it only while holding the lock on this.
 */
package com.dordator.housing.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dordator.housing.R;

public class HomeItemUnitedOfficeImgBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final ImageView ivImage;
    @android.support.annotation.NonNull
    private final LinearLayout llContainer;
    @android.support.annotation.Nullable
    private String imageUrl;
    /**
     * Bit 0x1 means the image string changed and bit 0x2 means everything must be rebound;
     * starting at -1 sets every bit, so a new instance counts as having pending work.
     */
    private long mDirtyFlags = -1L;

    public HomeItemUnitedOfficeImgBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root container and slot 1 the image; with no id map both are found by
        // their binding tags, so the size 2 must cover both slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        // Clears the tag that mapBindings matched on, so the view's tag no longer holds the
        // binding marker.
        this.ivImage.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the image is loaded even if setImageUrl is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone already makes the 0x3 mask in executeBindings
            // match, so earlier bits add nothing.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the same id the setter reports through notifyPropertyChanged; any other id is
        // ignored and returns false.
        if (35 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@android.support.annotation.Nullable String imageUrl) {
        // The string is written before the dirty bit is set under the lock, so a pass that later
        // sees bit 0x1 reads the new value.
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step; a setter that runs during this pass
            // sets fresh bits and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlImageUrls = null;
        java.lang.String imageUrl = this.imageUrl;

        // 0x3 matches either bit: after setImageUrl the flags are 0x1, after invalidateAll they
        // are 0x2, and both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            imageUrlImageUrls = com.dordator.modelc.prefs.ImageUrls.toImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dordator.core.utils.ImageLoader.loadImage(this.ivImage, imageUrlImageUrls, com.dordator.core.utils.ImageLoader.DEFAULT_OPTIONS);
        }
    }
    @android.support.annotation.NonNull
    public static HomeItemUnitedOfficeImgBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeItemUnitedOfficeImgBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeItemUnitedOfficeImgBinding)android.databinding.DataBindingUtil.<HomeItemUnitedOfficeImgBinding>inflate(inflater, R.layout.home_item_united_office_img, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeItemUnitedOfficeImgBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeItemUnitedOfficeImgBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here as well.
        return bind(inflater.inflate(R.layout.home_item_united_office_img, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeItemUnitedOfficeImgBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeItemUnitedOfficeImgBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; any other view, including
        // one with no tag, is rejected with a RuntimeException that names the tag found.
        if (!"layout/home_item_united_office_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemUnitedOfficeImgBinding(bindingComponent, view);
    }
    
}
