/*
 * Binds an office station row to a ProjectGetStationListInfo item, taking its texts from a
 * UnitedOfficeDetailActivity. formatPrice fills the address view, buildOfficeText on the item's
 * type and count fills the name and area views, and the info view joins the concessional price
 * with the area unit. A concessional type of 1 shows the image and info views, position 2 hides
 * the action view, and a click on the action view passes the item to the ItemClickListener.
 * Setters set bits 0x1 activity, 0x2 item, 0x4 listener and 0x8 position (0x10 is a full refresh)
 * and request a rebind; executeBindings recomputes and applies only the groups those bits touch.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.home.activity.UnitedOfficeDetailActivity;
import com.dordator.modelc.api.home.pojo.ProjectGetStationListInfo;

public class BlockOfficeItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The price layout is found by its view id rather than a binding tag, at index 7; it gets
        // no data and, unlike the other views, keeps its tag.
        sViewsWithIds.put(R.id.rl_price, 7);
    }
    // views
    @android.support.annotation.NonNull    public final TextView actionView;
    @android.support.annotation.NonNull    public final TextView addressView;
    @android.support.annotation.NonNull    public final TextView areaView;
    @android.support.annotation.NonNull    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull    public final RelativeLayout priceLayout;
    @android.support.annotation.NonNull    public final ImageView imageView;
    @android.support.annotation.NonNull    public final TextView infoView;
    @android.support.annotation.NonNull    public final TextView nameView;
    // variables
    @android.support.annotation.Nullable    private com.dordator.modelc.api.home.pojo.ProjectGetStationListInfo mItem;
    @android.support.annotation.Nullable    private com.dordator.housing.home.activity.UnitedOfficeDetailActivity mActivity;
    @android.support.annotation.Nullable    private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener mCallback;
    @android.support.annotation.Nullable    private java.lang.Integer mPosition;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener;
    /**
     * Pending-change bits; the constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    private long mDirtyFlags = -1;
    
    public BlockOfficeItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable slots: nothing inside the item or activity is watched, so new values
        // show only after a setter call.
        super(bindingComponent, root, 0);
        // Eight slots: index 0 root, 1 image, 2 name, 3 address, 4 area, 5 info, 6 action, 7 price
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.actionView = (TextView) bindings[6];
        this.actionView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.areaView = (TextView) bindings[4];
        this.areaView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLayout = (RelativeLayout) bindings[7];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.infoView = (TextView) bindings[5];
        this.infoView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone passes every mask in executeBindings: 0x13, 0x12, 0x18 and the
                // listener check.
                mDirtyFlags = 0x10L;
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
        // Ids 67, 55, 74 and 13 select activity, item, listener and position; any other id returns
        // false.
        boolean variableSet = true;
        if (67 == variableId) {
            setActivity((UnitedOfficeDetailActivity) variable);
        }
        else if (55 == variableId) {
            setItem((ProjectGetStationListInfo) variable);
        }
        else if (74 == variableId) {
            setCallback((ItemListViewModel.ItemClickListener) variable);
        }
        else if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@android.support.annotation.Nullable UnitedOfficeDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 reruns the price and label texts but not the concessional visibility, which
            // depends only on the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public UnitedOfficeDetailActivity getActivity() {
        return mActivity;
    }
    public void setItem(@android.support.annotation.Nullable ProjectGetStationListInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 reruns every item-derived text and the concessional visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ProjectGetStationListInfo getItem() {
        return mItem;
    }
    public void setCallback(@android.support.annotation.Nullable ItemListViewModel.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 passes no mask in executeBindings, so a new listener redraws nothing; the
            // click handler reads it at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel.ItemClickListener getCallback() {
        return mCallback;
    }
    public void setPosition(@android.support.annotation.Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 reruns only the action view's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock lets a change during this pass schedule
        // another pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.home.activity.UnitedOfficeDetailActivity activity = mActivity;
        java.lang.String stationNameText = null;
        com.dordator.modelc.api.home.pojo.ProjectGetStationListInfo item = mItem;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback = mCallback;
        java.lang.String activityGetAddressItem = null;
        java.lang.Integer position = mPosition;
        java.lang.String stationAreaText = null;
        int concessionalVisibility = 0;
        java.lang.String itemInfo = null;
        int actionVisibility = 0;

        // Mask 0x13 is 0x1|0x2|0x10: activity, item or full refresh all recompute the four texts
        // together.
        if ((dirtyFlags & 0x13L) != 0) {
                int itemStatus = 0;
                java.lang.String itemConcessionalPrice = null;
                int itemArea = 0;
                // With no item, type and count stay 0, so buildOfficeText receives (0, 0).
                if (item != null) {
                    // read item.type
                    itemStatus = item.getType();
                    // read item.concessionalPrice
                    itemConcessionalPrice = item.getConcessionalPrice();
                    // read item.count
                    itemArea = item.getCount();
                }
                // The price text is only formatted for a non-null item.
                if (activity != null) {
                    // read activity.formatPrice(item)
                    activityGetAddressItem = item != null ? activity.formatPrice(item) : null;
                }
                // read activity.buildOfficeText(item.type, item.count)
                UnitedOfficeDetailActivity.OfficeTextInfo stationLabels = null;
                // With no activity the labels stay null, so the name and area views are set to
                // null.
                if (activity != null) {
                    stationLabels = activity.buildOfficeText(itemStatus, itemArea);
                }
                // Only title and unit are used; the unit also ends the info text, where Java
                // concatenation writes a null price or unit as "null", e.g. price "500" with no
                // labels gives "500null".
                if (stationLabels != null) {
                    stationNameText = stationLabels.title;
                    stationAreaText = stationLabels.unit;
                }
                // read ("" + item.concessionalPrice) + (stationLabels.unit)
                itemInfo = ("" + itemConcessionalPrice) + (stationAreaText);
                // Mask 0x12 is 0x2|0x10: only a new item or full refresh recomputes this, so an
                // activity change leaves the visibility as last applied. A null item counts as
                // type 0 and hides both views.
                if ((dirtyFlags & 0x12L) != 0) {
                    boolean isConcessionalPrice = (item != null ? item.getConcessionalType() : 0) == 1;
                    if((dirtyFlags & 0x12L) != 0) {
                        if(isConcessionalPrice) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // GONE also releases the space of the image and info views, unlike INVISIBLE.
                    concessionalVisibility = isConcessionalPrice ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // Mask 0x18 is 0x8|0x10: position or full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
                // safeUnbox turns a null position into 0, so only a position of exactly 2 hides
                // the action view; e.g. null gives 0 and the view stays VISIBLE.
                boolean isPositionTwo = DynamicUtil.safeUnbox(position) == 2;
                if((dirtyFlags & 0x18L) != 0) {
                    if(isPositionTwo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                actionVisibility = isPositionTwo ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Visibility is applied only under the mask that computed it, so the default 0 from a
        // skipped branch is never written.
        if ((dirtyFlags & 0x12L) != 0) {
            this.imageView.setVisibility(concessionalVisibility);
            this.infoView.setVisibility(concessionalVisibility);
        }
        // Only a full refresh attaches the click wrapper; it stays on the action view afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionView.setVisibility(actionVisibility);
        }
        // All four texts are rewritten together under 0x13, even when only the activity changed.
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, itemInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, activityGetAddressItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stationNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaView, stationAreaText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback = mCallback;
        // item
        com.dordator.modelc.api.home.pojo.ProjectGetStationListInfo item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // The listener and item are read at click time, not bind time; with no listener the click
        // does nothing, and a null item is passed on as is.
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(item);
        }
    }

    @android.support.annotation.NonNull
    public static BlockOfficeItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockOfficeItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates home_item_book_office under the parent, attaching only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<BlockOfficeItemBinding>inflate(inflater, R.layout.home_item_book_office, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockOfficeItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockOfficeItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result directly.
        return bind(inflater.inflate(R.layout.home_item_book_office, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockOfficeItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockOfficeItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view of another layout is never
        // bound.
        if (!"layout/home_item_book_office_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new BlockOfficeItemBinding(bindingComponent, view);
    }
}
