/*
 * Binds one recommended-house card: a rounded image, a name, a price line joined from price, a
 * separator string resource and price unit, an area line that falls back to empty text, and a tag
 * line. These sit in a clickable LinearLayout that hands the item to an ItemClickListener. The
 * setters set dirtyFlags bits under the lock and request a rebind; executeBindings takes the bits,
 * reads the item once, derives the display strings and writes them through TextViewBindingAdapter.
 * Clicks read the current item and listener at click time. The static factories inflate the card
 * layout or wrap a root whose tag matches it.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.utils.ImagePlaceholders;
import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ImageLoadUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener;
import com.dordator.modelc.api.home.pojo.HomeConfigResult.RecommendProjectBean;
import com.dordator.modelc.prefs.ImageUrls;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RecommendHouseItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps a view id to slot 6, so that view is found by its id rather than by a binding tag;
        // it becomes the title field, which no binding step writes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_home_recommend_house_acreage, 6);
    }
    // 0x1: item changed, 0x2: listener changed, 0x4: full rebind
    private long dirtyFlags = -1;
    @NonNull
    public final RoundRectImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView tagText;
    @Nullable
    private RecommendProjectBean.DataBeanXXXX item;
    @Nullable
    private ItemClickListener listener;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Seven slots: 0 container, 1 image, 2 name, 3 price, 4 area and 5 tag come from binding tags,
     * and 6 title comes from its id.
     */
    public RecommendHouseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.image = (RoundRectImageView) bindings[1];
        this.image.setTag(null);
        // title is only looked up; its tag is left as is, and executeBindings never touches it.
        this.title = (TextView) bindings[6];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.areaText = (TextView) bindings[4];
        this.areaText.setTag(null);
        this.tagText = (TextView) bindings[5];
        this.tagText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Starts with a full rebind, so the first pass fills all five bound views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, and it passes the 0x5 mask, so every derived string is rebuilt.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has cleared the field copy of the flags.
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
            setItem((RecommendProjectBean.DataBeanXXXX) variable);
        } else if (48 == variableId) {
            setListener((ItemClickListener) variable);
        } else {
            // Ids other than 35 (item) and 48 (listener) return false with nothing stored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RecommendProjectBean.DataBeanXXXX item) {
        // A null item is allowed; the next pass then shows empty area text and null-based price
        // text.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public RecommendProjectBean.DataBeanXXXX getItem() {
        return item;
    }

    public void setListener(@Nullable ItemClickListener listener) {
        // Bit 0x2 is never tested in executeBindings; the click callback reads this field itself,
        // so no rebinding is needed for a new listener.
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
        // No observed fields were registered with super, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock so a concurrent setter's bit lands in the field
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecommendProjectBean.DataBeanXXXX item = this.item;

        java.lang.String itemTag = null;
        java.lang.String itemArea = null;
        java.lang.String itemName = null;
        java.lang.String itemImage = null;
        java.lang.String itemPrice = null;
        java.lang.String itemPriceUnit = null;
        ItemListViewModel.ItemClickListener listener = this.listener;
        java.lang.String imageUrl;
        boolean itemAreaTextUtilsIsEmpty;
        java.lang.String titleUnitValue;

        // Everything derived from the item is rebuilt only on an item change (0x1) or a full
        // rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves tag, area, name, image, price and unit all null.
                if (item != null) {
                    // read item.getTag()
                    itemTag = item.getTag();
                    // read item.getArea()
                    itemArea = item.getArea();
                    // read item.getName()
                    itemName = item.getName();

                    itemImage = item.getImage();
                    itemPrice = item.getPrice();
                    itemPriceUnit = item.getPriceUnit();
                }
                // read TextUtils.isEmpty(itemArea)
                itemAreaTextUtilsIsEmpty = TextUtils.isEmpty(itemArea);

                // read ImageUrls.getFullUrl(itemImage)
                imageUrl = ImageUrls.getFullUrl(itemImage);

                // read (itemPrice) + (priceText.getResources().getString(R.string.lib_separate))
                java.lang.String sizeTypeValue = (itemPrice) + (priceText.getResources().getString(R.string.lib_separate));

                // The 0x10 (area empty) and 0x8 (area present) bits go into the local copy only;
                // the field was already cleared, so they do not outlive this pass.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemAreaTextUtilsIsEmpty) {

                            dirtyFlags |= 0x10L;

                    } else {

                            dirtyFlags |= 0x8L;

                    }
                }

                // read (sizeTypeValue) + (itemPriceUnit)
                titleUnitValue = (sizeTypeValue) + (itemPriceUnit);
        } else {
            // Without item or full-rebind bits nothing is derived, and the write block below is
            // skipped too, so these nulls never reach the views.
            itemAreaTextUtilsIsEmpty = false;
            imageUrl = null;
            itemArea = null;
            titleUnitValue = null;
        }

        // read TextUtils.isEmpty(itemArea) ? "" : itemArea
        if ((dirtyFlags & 0x5L) != 0) {
            // Area null or "" becomes "", while a value such as "120" is shown unchanged.
            if (itemAreaTextUtilsIsEmpty) {
                itemArea = "";
            }
        } else {
            itemArea = null;
        }



        // Same mask as the derivation, so the views are written only in a pass that computed fresh
        // strings.
        if ((dirtyFlags & 0x5L) != 0) {

            // The loader gets the recommend-house placeholder, a corner radius argument of 10 and
            // CornerType.ALL, rounding every corner.
            ImageLoadUtils.loadImage(this.image,imageUrl,ImagePlaceholders.RECOMMEND_HOUSE,10, RoundedCornersTransformation.CornerType.ALL);
            // The price line is price, then the lib_separate string, then the unit: price "350"
            // with unit "U" shows 350, the separator text, then U. A null price or unit is written
            // as the four letters null, as Java string concatenation does.
            TextViewBindingAdapter.setText(this.priceText, titleUnitValue);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.areaText, itemArea);
            TextViewBindingAdapter.setText(this.tagText, itemTag);
        }
        // The shared click listener is attached only on a full rebind, since it never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the current fields, so the click reports the latest item even before the next
        // pass; sourceId is ignored because only one callback, id 1, exists.
        ItemListViewModel.ItemClickListener listener = this.listener;
        RecommendProjectBean.DataBeanXXXX item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is ignored; a null item is still passed to a listener that is
        // set.
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(item);
        }
    }
    @NonNull
    public static RecommendHouseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendHouseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the recommend-house layout under root and returns its binding;
        // the view is added to root only if attachToRoot is true.
        return (RecommendHouseItemBinding) DataBindingUtil.<RecommendHouseItemBinding>inflate(inflater, R.layout.home_item_home_recommend_house, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendHouseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then validates the root through bind.
        return bind(inflater.inflate(R.layout.home_item_home_recommend_house, null, false), bindingComponent);
    }
    @NonNull
    public static RecommendHouseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendHouseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag causes a RuntimeException naming the tag it
        // actually has.
        if (!"layout/home_item_home_recommend_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendHouseItemBinding(bindingComponent, view);
    }
}
