/*
 * Binds one space entry from a project's detail screen to a card row, filling an image, a status
 * icon, two text lines and a price line. Callers set up to four variables, each setter marks a
 * dirty bit and asks for a rebind. executeBindings later reads and clears those bits in one step,
 * recomputes only the values whose inputs changed, and writes them to the views. The bit 0x10
 * forces a full pass, including attaching the root click listener. A click on the row is routed to
 * _internalCallbackOnClick, which hands the current spaceInfo to the current callback.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.housing.R;
import com.dordator.core.utils.ImageLoader;
import com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo;
import com.dordator.modelc.prefs.ImageUrls;

/**
 * Implementing the generated OnClickListener.Listener lets mCallback2 (source id 1) forward root
 * clicks into _internalCallbackOnClick.
 */
public class HomeItemDetailSpaceListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The label view has an id but no binding expression, so it is registered here to get a
        // slot (7) after the tagged slots 0 to 6.
        sViewsWithIds.put(R.id.space_list_label_tv, 7);
    }

    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x10
     * before any pass runs; all reads and writes are synchronized on this.
     */
    private long dirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView statusIcon;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final TextView nameView;
    @android.support.annotation.NonNull
    public final TextView valueView;
    @android.support.annotation.NonNull
    public final RoundRectImageView photoView;
    @android.support.annotation.NonNull
    public final TextView labelView;
    @android.support.annotation.NonNull
    public final TextView priceView;
    @android.support.annotation.NonNull
    public final TextView areaView;
    @android.support.annotation.Nullable
    private UnderProjectSpaceListInfo spaceInfo;
    @android.support.annotation.Nullable
    private ItemClickListener callback;
    @android.support.annotation.Nullable
    private ProjectDetailActivity projectDetail;
    @android.support.annotation.Nullable
    private Integer type;

    public HomeItemDetailSpaceListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 slots match the highest index used below (7); each view is cast from its slot, so
        // a layout that puts another view type there fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        // Tags set on the bound views for mapping are cleared once the views are captured.
        this.statusIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.valueView = (TextView) bindings[6];
        this.valueView.setTag(null);
        this.photoView = (RoundRectImageView) bindings[1];
        this.photoView.setTag(null);
        // The label view is only located through sViewsWithIds, so its tag is left as it is.
        this.labelView = (TextView) bindings[7];
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.areaView = (TextView) bindings[4];
        this.areaView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but no bits are lost because every mask tested
                // in executeBindings includes 0x10.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from a setter or invalidateAll until the next
            // executeBindings clears the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these four returns false and changes no field or flag; a variable of
        // the wrong type throws ClassCastException in the cast.
        if (35 == variableId) {
            setSpaceInfo((UnderProjectSpaceListInfo) variable);
        }
        else if (37 == variableId) {
            setCallback((ItemClickListener) variable);
        }
        else if (7 == variableId) {
            setProjectDetail((ProjectDetailActivity) variable);
        }
        else if (73 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own bit, notifies listeners, and schedules a
     * rebind, so the views update on the later pass, not during this call.
     */
    public void setSpaceInfo(@android.support.annotation.Nullable UnderProjectSpaceListInfo SpaceInfo) {
        this.spaceInfo = SpaceInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public UnderProjectSpaceListInfo getSpaceInfo() {
        return spaceInfo;
    }
    public void setCallback(@android.support.annotation.Nullable ItemClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemClickListener getCallback() {
        return callback;
    }
    public void setProjectDetail(@android.support.annotation.Nullable ProjectDetailActivity ProjectDetail) {
        this.projectDetail = ProjectDetail;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ProjectDetailActivity getProjectDetail() {
        return projectDetail;
    }
    public void setType(@android.support.annotation.Nullable Integer Type) {
        this.type = Type;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Integer getType() {
        return type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the field under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of having it cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 spaceInfo, 0x2 callback, 0x4 projectDetail, 0x8 type, 0x10 full rebind
        UnderProjectSpaceListInfo spaceInfo = this.spaceInfo;
        ItemClickListener callback = this.callback;
        java.lang.String itemLayer = null;
        int statusIconVisibility = 0;
        java.lang.String itemTotalPrice = null;
        java.lang.String itemPrice = null;
        boolean typeIsOne = false;
        ProjectDetailActivity projectDetail = this.projectDetail;
        java.lang.Integer type = this.type;
        int projectDetailGetDefaultMargin;
        java.lang.String itemArea;
        java.lang.String itemImageUrl;

        // 0x15 covers spaceInfo, projectDetail and a full rebind, the inputs of the image call;
        // the inner 0x11 test limits icon and text work to spaceInfo changes.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                int itemIsnew;
                // With a null spaceInfo, area and layer stay null and isNew becomes 0, so the icon
                // ends up hidden.
                if (spaceInfo != null) {
                    itemIsnew = spaceInfo.getIsNew();
                    itemLayer = spaceInfo.getLayer();
                    itemArea = spaceInfo.getArea();
                } else {
                    itemArea = null;
                    itemIsnew = 0;
                }
                // Example: getIsNew() of 1 gives visibility 0 (View.VISIBLE); 0 or any other value
                // gives 8 (View.GONE).
                boolean isnew1 = itemIsnew == 1;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isnew1) {
                        // These two bits are only recorded in the local copy and are not tested
                        // later in this method.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // status icon only shown for new spaces
                statusIconVisibility = isnew1 ? 0 : 8;
            } else {
                itemArea = null;
            }
            // The image is recomputed when only projectDetail changes, because the margin passed
            // to the loader comes from it; a null projectDetail gives margin 0.
            java.lang.String itemLitpic = spaceInfo != null ? spaceInfo.getLitpic() : null;
            projectDetailGetDefaultMargin = projectDetail != null ? projectDetail.getDefaultMargin() : 0;
            itemImageUrl = ImageUrls.getImageUrl(itemLitpic);
        } else {
            // These defaults are never applied, since each view write below uses the same mask
            // that skipped this branch.
            statusIconVisibility = 0;
            projectDetailGetDefaultMargin = 0;
            itemLayer = null;
            itemArea = null;
            itemImageUrl = null;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null type into 0, so only a type of exactly 1 selects the
            // total-price pair.
            typeIsOne = DynamicUtil.safeUnbox(type) == 1;
            if ((dirtyFlags & 0x19L) != 0) {
                // The bits record which pair of getters the next block should call: 0x100 and
                // 0x400 for total price and unit, 0x80 and 0x200 for price and unit.
                if (typeIsOne) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
        }

        java.lang.String itemTotalPriceUnit;
        java.lang.String itemPriceUnit;
        if ((dirtyFlags & 0x780L) != 0) {
            // Only the pair selected above is read from spaceInfo; the other pair stays null.
            if ((dirtyFlags & 0x100L) != 0 && spaceInfo != null) {
                itemTotalPrice = spaceInfo.getTotalPrice();
            }
            itemTotalPriceUnit = (dirtyFlags & 0x400L) != 0 && spaceInfo != null ? spaceInfo.getTotalPriceUnit() : null;
            if ((dirtyFlags & 0x80L) != 0 && spaceInfo != null) {
                itemPrice = spaceInfo.getPrice();
            }
            if ((dirtyFlags & 0x200L) != 0 && spaceInfo != null) {
                itemPriceUnit = spaceInfo.getPriceUnit();
            } else {
                itemPriceUnit = null;
            }
        } else {
            itemPriceUnit = null;
            itemTotalPriceUnit = null;
            itemTotalPrice = null;
        }

        java.lang.String priceText;
        java.lang.String unitText;
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: type 1 shows getTotalPrice() and getTotalPriceUnit(); type 2 or null shows
            // getPrice() and getPriceUnit().
            priceText = typeIsOne ? itemTotalPrice : itemPrice;
            unitText = typeIsOne ? itemTotalPriceUnit : itemPriceUnit;
        } else {
            unitText = null;
            priceText = null;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Area goes to nameView and layer to valueView, as written here regardless of the view
            // names.
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.nameView, itemArea);
            TextViewBindingAdapter.setText(this.valueView, itemLayer);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, which happens once after construction; later
            // setCallback calls need no reattach because the click handler reads the field at
            // click time.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs on every spaceInfo or projectDetail change, even if the picture key is the
            // same.
            ImageLoader.loadImage(this.photoView, itemImageUrl, ImageLoader.DEFAULT_OPTIONS, projectDetailGetDefaultMargin);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The price goes to priceView and its unit to areaView.
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.areaView, unitText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens, so the newest values are used even if no
        // rebind has run since they were set.
        boolean modelCallbackJavaLangObjectNull = false;
        UnderProjectSpaceListInfo modelSpaceInfo = this.spaceInfo;
        ItemClickListener modelCallback = this.callback;

        modelCallbackJavaLangObjectNull = (modelCallback) != (null);
        // With no callback set the click is ignored; a null spaceInfo is still passed on when a
        // callback exists.
        if (modelCallbackJavaLangObjectNull) {
            modelCallback.onItemClick(modelSpaceInfo);
        }
    }
    @android.support.annotation.NonNull
    public static HomeItemDetailSpaceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeItemDetailSpaceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (HomeItemDetailSpaceListBinding)DataBindingUtil.inflate(inflater, R.layout.home_item_detail_space_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeItemDetailSpaceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeItemDetailSpaceListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached row, which bind
        // then checks and wraps.
        return bind(inflater.inflate(R.layout.home_item_detail_space_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeItemDetailSpaceListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeItemDetailSpaceListBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws
        // instead of binding wrong views.
        if (!"layout/home_item_detail_space_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemDetailSpaceListBinding(bindingComponent, view);
    }
    // Inner Callback
    private final android.databinding.generated.callback.OnClickListener mCallback2;

}
