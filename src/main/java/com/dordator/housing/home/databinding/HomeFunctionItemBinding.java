/*
 * Binds one home-screen function entry: an icon loaded from the item's image path, a title from
 * its name, and a clickable container that hands the bound item to an ItemClickListener. The
 * setters store the item or listener, set bits in dirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Clicks read the current listener and item when they happen, so neither needs a
 * binding pass before it takes effect. The static inflate and bind factories build an instance
 * from the layout or from an already inflated root.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.utils.ImagePlaceholders;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ImageLoadUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener;
import com.dordator.modelc.api.home.pojo.HomeConfigResult.ServiceListBean.DataBeanXXXXX;
import com.dordator.modelc.prefs.ImageUrls;

public class HomeFunctionItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // 0x1: item changed, 0x2: listener changed, 0x4: full rebind
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    private final RelativeLayout container;
    @Nullable
    private DataBeanXXXXX item;
    @Nullable
    private ItemClickListener listener;
    /**
     * Created once in the constructor and shared by every click; it stays on the container across
     * rebinds, because only a full rebind (bit 0x4) attaches it.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Takes the three tagged views out of root by slot (0 container, 1 icon, 2 title), clears
     * their binding tags, then schedules a first full binding pass.
     */
    public HomeFunctionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the highest slot plus one; with no includes and no id-only views, every
        // slot is filled from a binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Replaces the -1 start value with just the full-rebind bit; since 0x4 lies inside the 0x5
        // mask, the first pass also fills icon and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 alone passes every mask executeBindings tests, so a
            // pending item bit loses nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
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
            setItem((DataBeanXXXXX) variable);
        } else if (48 == variableId) {
            setListener((ItemClickListener) variable);
        } else {
            // False tells the caller the id is not a variable of this layout; nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DataBeanXXXXX item) {
        // The field is written before the flag, so a pass that sees bit 0x1 reads the new item;
        // null is accepted and binds a null name and image path.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public DataBeanXXXXX getItem() {
        return item;
    }

    public void setListener(@Nullable ItemClickListener listener) {
        // Bit 0x2 is set, but no step in executeBindings tests it; the click callback reads this
        // field directly, so a new listener applies from the next click without any view update.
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
        // The constructor passes 0 observed fields to super, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs while views are being written sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataBeanXXXXX item = this.item;
        ItemListViewModel.ItemClickListener listener = this.listener;
        java.lang.String itemName = null;
        java.lang.String imageUrl = null;
        java.lang.String itemImage = null;

        // Mask 0x5 is item changed (0x1) or full rebind (0x4); a listener-only change (0x2) skips
        // reading the item.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, name and image path stay null, so the title gets null text and
                // getFullUrl receives null.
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

            // The loader gets the full URL and the function-icon placeholder constant.
            ImageLoadUtils.loadImage(this.icon,imageUrl,ImagePlaceholders.FUNCTION_ICON);
            this.title.setText(itemName);
        }
        // Attaching the click listener once is enough, so only a full rebind, from the constructor
        // or invalidateAll, does it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the fields at click time rather than values from the last pass, so a click sees
        // the latest item and listener even before executeBindings runs; sourceId is not checked
        // because the only callback was created with id 1.
        ItemListViewModel.ItemClickListener listener = this.listener;
        DataBeanXXXXX item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is dropped; with one, a null item is still passed on.
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(item);
        }
    }
    @NonNull
    public static HomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the function-item layout under root, attaching only when
        // attachToRoot is true, and returns its binding.
        return (HomeFunctionItemBinding) DataBindingUtil.<HomeFunctionItemBinding>inflate(inflater, R.layout.home_item_home_function, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root layout params are not resolved against any
        // parent, then checks the result through bind.
        return bind(inflater.inflate(R.layout.home_item_home_function, null, false), bindingComponent);
    }
    @NonNull
    public static HomeFunctionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFunctionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including a root from
        // another layout, makes this throw a RuntimeException.
        if (!"layout/home_item_home_function_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFunctionItemBinding(bindingComponent, view);
    }
}
