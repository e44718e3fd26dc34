/*
 * Binds one order row: three settable inputs (a click handler, the hosting list screen and the
 * order record) are turned into texts on eight TextViews, and row clicks are forwarded to the
 * handler. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * tied to them. The inflate and bind factories create the object from the row layout, and the
 * constructor marks everything dirty so the first pass fills every view and attaches the click
 * listener.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.utils.MoneyUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.me.activity.OrderListActivity;
import com.dordator.modelc.api.mine.pojo.OrderListInfo;

/**
 * Acts as the target of its own click listener, so a tap on the root layout reaches
 * _internalCallbackOnClick with callback id 1.
 */
public class OrderItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView actionStatusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    // variables
    @Nullable
    private ItemListViewModel.ItemClickListener mHandler;
    @Nullable
    private OrderListActivity mActivity;
    @Nullable
    private OrderListInfo mOrderInfo;
    /**
     * One bit per input: 0x1 handler, 0x2 activity, 0x4 orderInfo, 0x8 for the first full pass.
     * The starting -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the nine tagged views of the root into an array indexed by their binding
        // position, so each index below must match the layout's order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.orderNumberText = (TextView) bindings[1];
        this.orderNumberText.setTag(null);
        this.productNameText = (TextView) bindings[7];
        this.productNameText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.orderTimeText = (TextView) bindings[6];
        this.orderTimeText.setTag(null);
        this.quantityText = (TextView) bindings[4];
        this.quantityText.setTag(null);
        this.actionStatusText = (TextView) bindings[3];
        this.actionStatusText.setTag(null);
        this.remarkText = (TextView) bindings[2];
        this.remarkText.setTag(null);
        this.actionButton = (TextView) bindings[8];
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new OnClickListener(this, 1);
        // Queues the first pass with only 0x8 set; that bit also satisfies the 0xe and 0xc checks
        // in executeBindings, so every text and the listener are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell that this row has no such
        // variable.
        boolean variableSet = true;
        // 37: handler, 49: activity, 6: orderInfo
        if (37 == variableId) {
            setHandler((ItemListViewModel.ItemClickListener) variable);
        } else if (49 == variableId) {
            setActivity((OrderListActivity) variable);
        } else if (6 == variableId) {
            setOrderInfo((OrderListInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ItemListViewModel.ItemClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // The handler bit 0x1 is outside both 0xe and 0xc, so no text is refreshed; the new
        // handler only takes effect when a click reads mHandler.
        super.requestRebind();
    }

    @Nullable
    public ItemListViewModel.ItemClickListener getHandler() {
        return mHandler;
    }

    public void setActivity(@Nullable OrderListActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        // Bit 0x2 passes the 0xe check but not 0xc, so only the two texts computed by the activity
        // are redone.
        super.requestRebind();
    }

    @Nullable
    public OrderListActivity getActivity() {
        return mActivity;
    }

    public void setOrderInfo(@Nullable OrderListInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        // Bit 0x4 passes both checks, so the order texts and the two activity texts are all
        // refreshed.
        super.requestRebind();
    }

    @Nullable
    public OrderListInfo getOrderInfo() {
        return mOrderInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No input is observed for field changes, so nothing here marks bits; new values arrive
        // only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared inside the lock, so a setter that runs during this pass
            // sets its bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ItemListViewModel.ItemClickListener handler = mHandler;
        java.lang.String orderInfoOrderNumber = null;
        java.lang.String orderInfoOrderDate = null;
        java.lang.String orderInfoOrderCash = null;
        java.lang.String orderInfoTitle = null;
        java.lang.String orderInfoRemark = null;
        OrderListActivity activity = mActivity;
        OrderListInfo orderInfo = mOrderInfo;
        int orderInfoOrderQuantity = 0;
        java.lang.String orderNumberValue = null;
        java.lang.String priceValue = null;
        java.lang.String quantityValue = null;
        java.lang.String activityBindStatusActionButtonOrderInfo = null;
        java.lang.String activityGetOfficeTypeTextOrderInfo = null;

        // 0xe covers activity, orderInfo and the first pass, which are all the inputs the
        // activity-derived texts depend on.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null order the strings stay null and the quantity stays 0. The labels
                // below are still built, so the quantity reads "0" plus the unit, and the number
                // label gets the text "null" appended by string concatenation.
                if (orderInfo != null) {
                    // read orderInfo.orderNumber
                    orderInfoOrderNumber = orderInfo.getOrderNumber();
                    // read orderInfo.orderDate
                    orderInfoOrderDate = orderInfo.getOrderDate();
                    // read orderInfo.orderCash
                    orderInfoOrderCash = orderInfo.getOrderCash();
                    // read orderInfo.title
                    orderInfoTitle = orderInfo.getTitle();
                    // read orderInfo.remark
                    orderInfoRemark = orderInfo.getRemark();
                    // read orderInfo.orderQuantity
                    orderInfoOrderQuantity = orderInfo.getOrderQuantity();
                }

                // Example: with the prefix resource and order number "A12", the text is the prefix
                // followed directly by A12, with no added separator.
                orderNumberValue = orderNumberText.getResources().getString(R.string.me_order_number) + orderInfoOrderNumber;
                double orderInfoOrderCashDouble = NumberUtils.toDouble(orderInfoOrderCash);
                // Adding the int to the resource string converts it to text, so a quantity of 3
                // becomes "3" followed by the unit string.
                quantityValue = orderInfoOrderQuantity + quantityText.getResources().getString(R.string.me_person_unit);
                java.lang.String formattedCash = MoneyUtils.format(orderInfoOrderCashDouble);
                // The cash string is parsed to a double, formatted by MoneyUtils, then placed
                // after the currency resource string.
                priceValue = priceText.getResources().getString(R.string.me_rmb) + formattedCash;
            }

            // With no activity set, both strings stay null, and the block below clears the status
            // text and the button text.
            if (activity != null) {
                // read activity.bindStatus(actionButton, orderInfo)
                activityBindStatusActionButtonOrderInfo = activity.bindStatus(actionButton, orderInfo);
                // read activity.getOfficeTypeText(orderInfo)
                activityGetOfficeTypeTextOrderInfo = activity.getOfficeTypeText(orderInfo);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberValue);
            TextViewBindingAdapter.setText(this.productNameText, orderInfoTitle);
            TextViewBindingAdapter.setText(this.priceText, priceValue);
            TextViewBindingAdapter.setText(this.orderTimeText, orderInfoOrderDate);
            TextViewBindingAdapter.setText(this.quantityText, quantityValue);
            TextViewBindingAdapter.setText(this.remarkText, orderInfoRemark);
        }
        // Same mask as the computation above, so these two texts are written in every pass that
        // computed them, including null values.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.actionStatusText, activityGetOfficeTypeTextOrderInfo);
            TextViewBindingAdapter.setText(this.actionButton, activityBindStatusActionButtonOrderInfo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on the first pass; the listener object is final, so it never needs to be
            // attached again.
            this.rootLayout.setOnClickListener(mClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // orderInfo
        OrderListInfo orderInfo = mOrderInfo;
        // handler
        ItemListViewModel.ItemClickListener handler = mHandler;

        // Both fields are read at click time, so the handler receives the current order, which may
        // be null if none was set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(orderInfo);
        }
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderItemBinding) DataBindingUtil
                .inflate(inflater, R.layout.me_item_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_item_order, null, false), bindingComponent);
    }

    @NonNull
    public static OrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the row layout's tag; a view from any other layout fails here
        // before any view is cast.
        if (!"layout/me_item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): activity
        flag 2 (0x4L): orderInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
