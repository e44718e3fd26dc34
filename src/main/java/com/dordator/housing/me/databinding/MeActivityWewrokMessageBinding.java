/*
 * Binds the me_activity_wewrok_message layout: two tagged ImageViews, leftImage and rightImage,
 * plus a toolbar, text, image and EditTextEmotionFilter fields reached by view id and exposed for
 * callers to read or fill. The only bound value is a ClickPresenter. setViewModel stores it and
 * marks it dirty, and executeBindings wraps it in a reused MessageClickHandler set on both images,
 * so a click on either goes to the same presenter. With no included layouts and no observed
 * fields, the dirty flags alone decide when a pass does work.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.lib.widgets.EditTextEmotionFilter;

public class MeActivityWewrokMessageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_default_toolbar, 4);
        sViewsWithIds.put(R.id.wewrok_house_img, 5);
        sViewsWithIds.put(R.id.wewrok_house_name, 6);
        sViewsWithIds.put(R.id.wewrok_house_address, 7);
        sViewsWithIds.put(R.id.wewrok_edit_name, 8);
        sViewsWithIds.put(R.id.wewrok_edit_phone, 9);
        sViewsWithIds.put(R.id.wewrok_unit_price, 10);
        sViewsWithIds.put(R.id.tv_office_unit, 11);
        sViewsWithIds.put(R.id.wewrok_edit_number, 12);
        sViewsWithIds.put(R.id.wewrok_total_price, 13);
        sViewsWithIds.put(R.id.tv_reservation_price, 14);
        sViewsWithIds.put(R.id.wewrok_message_money, 15);
        sViewsWithIds.put(R.id.wewrok_message_payment, 16);
    }

    @NonNull
    public final TextView defaultToolbarTitle;
    @NonNull
    public final EditTextEmotionFilter editName;
    @NonNull
    public final EditTextEmotionFilter editNumber;
    @NonNull
    public final EditTextEmotionFilter editPhone;
    @NonNull
    public final TextView houseAddress;
    @NonNull
    public final RoundRectImageView houseImage;
    @NonNull
    public final TextView houseName;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView messageMoney;
    @NonNull
    public final TextView messagePayment;
    @NonNull
    public final TextView officeUnitTv;
    @NonNull
    public final TextView reservationPriceTv;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView totalPrice;
    private long mDirtyFlags = -1L;
    private MessageClickHandler mViewModelOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView unitPrice;
    @Nullable
    private ClickPresenter viewModel;

    public MeActivityWewrokMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed slots: nothing here is registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Seventeen slots, indices 0 to 16, each read back by index below.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.leftImage = (ImageView) bindings[1];
        // Tags are cleared only on the tagged views, the two images and the root; the id-mapped
        // views are just stored.
        this.leftImage.setTag(null);
        this.rightImage = (ImageView) bindings[2];
        this.rightImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.defaultToolbarTitle = (TextView) bindings[4];
        this.officeUnitTv = (TextView) bindings[11];
        this.reservationPriceTv = (TextView) bindings[14];
        this.editName = (EditTextEmotionFilter) bindings[8];
        this.editNumber = (EditTextEmotionFilter) bindings[12];
        this.editPhone = (EditTextEmotionFilter) bindings[9];
        this.houseAddress = (TextView) bindings[7];
        this.houseImage = (RoundRectImageView) bindings[5];
        this.houseName = (TextView) bindings[6];
        this.messageMoney = (TextView) bindings[15];
        this.messagePayment = (TextView) bindings[16];
        this.totalPrice = (TextView) bindings[13];
        this.unitPrice = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full pass; setViewModel adds bit 1, and executeBindings acts on either
            // through mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a matching value is cast to ClickPresenter.
        if (23 != variableId) {
            return false;
        }
        setViewModel((ClickPresenter) variable);
        return true;
    }

    public void setViewModel(@Nullable ClickPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps a pending full-pass bit, so a model set before the first pass still
            // gets flags 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getViewModel() {
        return this.viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        MessageClickHandler messageClickHandler = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickPresenter viewModel = this.viewModel;
        // Example: setViewModel after the first pass leaves flags at 1, 1 & 3 is non-zero, so with
        // a non-null presenter the cached handler is updated and returned.
        if (!((3 & dirtyFlags) == 0 || viewModel == null)) {
            MessageClickHandler viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            // Created once and kept in the field, so later passes reuse the same listener and only
            // swap its presenter.
            if (viewModelOnClickAndroidViewViewOnClickListener == null) {
                viewModelOnClickAndroidViewViewOnClickListener = new MessageClickHandler();
                this.mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
            }
            messageClickHandler = viewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Both images get the same listener, or both get null when the presenter is null, so they
        // never point at different presenters.
        if ((3 & dirtyFlags) != 0) {
            this.leftImage.setOnClickListener(messageClickHandler);
            this.rightImage.setOnClickListener(messageClickHandler);
        }
    }

    @NonNull
    public static MeActivityWewrokMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityWewrokMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeActivityWewrokMessageBinding) DataBindingUtil.inflate(inflater, R.layout.me_activity_wewrok_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeActivityWewrokMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityWewrokMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_activity_wewrok_message, null, false), bindingComponent);
    }

    @NonNull
    public static MeActivityWewrokMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeActivityWewrokMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/me_activity_wewrok_message_0".equals(view.getTag())) {
            return new MeActivityWewrokMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class MessageClickHandler implements View.OnClickListener {
        private ClickPresenter value;

        /**
         * Stores the presenter even when null, but then returns null so the caller sets no
         * listener; otherwise returns this for direct use in setOnClickListener.
         */
        public MessageClickHandler setValue(ClickPresenter value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Passes the clicked view, left or right image, unchanged to the presenter, which can
            // tell the two apart by the view.
            this.value.onClick(arg0);
        }
    }
}
