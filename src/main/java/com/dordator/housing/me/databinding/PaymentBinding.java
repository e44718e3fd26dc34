/*
 * Binds the payment screen to a ClickPresenter. Taps on the wxpay row, the alipay row, the pay-now
 * text and the confirm text all reach the presenter's onClick through one shared listener. The
 * other views (title, type, unit, count, order id, price, the radio buttons and the checkbox) are
 * only exposed as fields, and nothing here writes to them. As in the other bindings, the setters
 * and the toolbar callback mark bits in mDirtyFlags. executeBindings then copies and clears them
 * and reattaches the listeners only when the presenter changed or everything was invalidated.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class PaymentBinding extends ViewDataBinding {

    /**
     * The root (index 0) holds the toolbar include, bound into slot 5 of the 17-slot array.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
        17);

    @android.support.annotation.Nullable
    private static final SparseIntArray sparseIds;

    static {
        includes.setIncludes(0, new String[]{"me_default_toolbar"},
            new int[]{5}, new int[]{R.layout.me_default_toolbar});
        // These views are found by id and placed in slots 6 to 16; slots 1 to 4 are the tagged
        // clickable views and slot 0 is the root.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.tv_title, 6);
        sparseIds.put(R.id.tv_type, 7);
        sparseIds.put(R.id.iv_payment_unit, 8);
        sparseIds.put(R.id.tv_payment_unit, 9);
        sparseIds.put(R.id.tv_num, 10);
        sparseIds.put(R.id.tv_num_nuit, 11);
        sparseIds.put(R.id.tv_orderId, 12);
        sparseIds.put(R.id.tv_price, 13);
        sparseIds.put(R.id.radiobutton_wxpay, 14);
        sparseIds.put(R.id.radiobutton_alipay, 15);
        sparseIds.put(R.id.check_payment, 16);
    }

    @android.support.annotation.NonNull
    public final CheckBox checkPayment;
    @android.support.annotation.NonNull
    public final ImageView paymentUnitIcon;
    @android.support.annotation.NonNull
    public final LinearLayout wxpayLayout;
    @android.support.annotation.NonNull
    public final LinearLayout alipayLayout;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final RadioButton alipayRadio;
    @android.support.annotation.NonNull
    public final RadioButton wxpayRadio;
    @android.support.annotation.Nullable
    public final DefaultToolbarBinding toolbar;
    @android.support.annotation.NonNull
    public final TextView numText;
    @android.support.annotation.NonNull
    public final TextView numUnitText;
    @android.support.annotation.NonNull
    public final TextView orderIdText;
    @android.support.annotation.NonNull
    public final TextView payNowText;
    @android.support.annotation.NonNull
    public final TextView unitText;
    @android.support.annotation.NonNull
    public final TextView priceText;
    @android.support.annotation.NonNull
    public final TextView confirmText;
    @android.support.annotation.NonNull
    public final TextView titleText;
    @android.support.annotation.NonNull
    public final TextView typeText;
    @android.support.annotation.Nullable
    private ClickPresenter viewModel;
    /**
     * Created the first time a non-null presenter is bound, then reused; later passes only point
     * it at the current presenter.
     */
    private PaymentClickHandler clickHandler;
    /**
     * Bits: 0x1 means the toolbar signalled, 0x2 a new presenter, and 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PaymentBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent,
                          @android.support.annotation.NonNull View root) {
        // One observed local id: 0, the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, sparseIds);
        this.checkPayment = (CheckBox) bindings[16];
        this.paymentUnitIcon = (ImageView) bindings[8];
        this.wxpayLayout = (LinearLayout) bindings[2];
        // The tags on these four views and the root served only to locate them, so they are
        // cleared once the fields are set.
        this.wxpayLayout.setTag(null);
        this.alipayLayout = (LinearLayout) bindings[1];
        this.alipayLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alipayRadio = (RadioButton) bindings[15];
        this.wxpayRadio = (RadioButton) bindings[14];
        this.toolbar = (DefaultToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        this.numText = (TextView) bindings[10];
        this.numUnitText = (TextView) bindings[11];
        this.orderIdText = (TextView) bindings[12];
        this.payNowText = (TextView) bindings[3];
        this.payNowText.setTag(null);
        this.unitText = (TextView) bindings[9];
        this.priceText = (TextView) bindings[13];
        this.confirmText = (TextView) bindings[4];
        this.confirmText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.typeText = (TextView) bindings[7];
        setRootTag(root);
        // Must come after the toolbar field is assigned, because invalidateAll calls
        // toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside mask 0x6, so the next pass reattaches every click listener.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's bits is set, or else if the toolbar has
        // pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the binding variable id of the click presenter
        if (23 == variableId) {
            setViewModel((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable ClickPresenter viewModel) {
        // The presenter is not observed. Bit 0x2 only makes the next pass rebuild the listeners
        // for the new instance.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ClickPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is routed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChange(DefaultToolbarBinding Toolbar, int fieldId) {
        // Bit 0x1 is outside mask 0x6, so a toolbar change updates nothing here beyond
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes during this pass start a fresh pass instead of
        // being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickPresenter viewModel = this.viewModel;
        PaymentBinding.PaymentClickHandler androidViewViewOnClickListenerInfo = null;

        // Example: after setViewModel(p), 0x2 & 0x6 = 0x2, so the handler is aimed at p. With a
        // null presenter this block is skipped and the listener stays null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (clickHandler == null) {
                    clickHandler = new PaymentClickHandler();
                }
                androidViewViewOnClickListenerInfo = clickHandler.setViewModel(viewModel);
        }
        // A null listener detaches clicks from all four views. Otherwise one instance serves all
        // four, and the presenter receives the clicked View, which is the only thing that tells
        // the sources apart.
        if ((dirtyFlags & 0x6L) != 0) {
            this.wxpayLayout.setOnClickListener(androidViewViewOnClickListenerInfo);
            this.alipayLayout.setOnClickListener(androidViewViewOnClickListenerInfo);
            this.payNowText.setOnClickListener(androidViewViewOnClickListenerInfo);
            this.confirmText.setOnClickListener(androidViewViewOnClickListenerInfo);
        }
        // The toolbar's pending bindings run after this binding's.
        executeBindingsOn(toolbar);
    }

    @android.support.annotation.NonNull
    public static PaymentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                         @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PaymentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                         @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                         @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and may attach it to root when attachToRoot is true.
        return (PaymentBinding) DataBindingUtil.<PaymentBinding>inflate(inflater, R.layout.me_activity_payment, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PaymentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PaymentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                         @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.me_activity_payment, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PaymentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PaymentBinding bind(@android.support.annotation.NonNull View view,
                                      @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; anything else throws a RuntimeException
        // with the tag found.
        if (!"layout/me_activity_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentBinding(bindingComponent, view);
    }
    /**
     * Adapts View.OnClickListener to ClickPresenter.onClick and passes the clicked view through
     * unchanged.
     */
    public static class PaymentClickHandler implements android.view.View.OnClickListener {
        private ClickPresenter viewModel;

        public PaymentClickHandler setViewModel(ClickPresenter viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null presenter, so the caller installs no listener; otherwise it
            // returns itself, so every pass reuses the same instance.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The presenter is read at click time, so after a rebind clicks reach the newest
            // presenter.
            this.viewModel.onClick(arg0);
        }
    }

}
