/*
 * Binds a price-range header with a lower and an upper price EditText, a confirm button and a
 * LinearLayout root. Text flows both ways: executeBindings copies priceArea.minPrice and maxPrice
 * into lowerPriceEdit and upperPriceEdit, and two InverseBindingListeners write edited text back
 * into those ObservableFields. Each setter, and each change in the two observed fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under a lock and
 * updates only the views whose bits are set. A confirm click passes the current priceArea to the
 * handler's onItemClick, and the text watcher is attached to both edit fields.
 */
package com.dordator.housing.lib.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;

public class PriceAreaHeaderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.EditText upperPriceEdit;
    @NonNull
    public final android.widget.EditText lowerPriceEdit;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private ItemListViewModel.ItemClickListener mHandler;
    @Nullable
    private android.text.TextWatcher mTextWatcher;
    @Nullable
    private com.dordator.housing.lib.widgets.expandTab.ViewPriceArea.PriceRange mPriceArea;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mConfirmClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener upperPriceEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when upperPriceEdit's text changes and stores that text in priceArea.maxPrice; it
        // does nothing if priceArea or its maxPrice is null. Reading mPriceArea once into a local
        // keeps the whole call on one object even if setPriceArea runs at the same time.
        @Override
        public void onChange() {
            // Inverse of priceArea.maxPrice
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(upperPriceEdit);
            // localize variables for thread safety
            // priceArea.maxPrice
            android.databinding.ObservableField<String> viewModelPriceAreaMaxPrice = null;
            // priceArea != null
            boolean viewModelPriceAreaJavaLangObjectNull = false;
            // priceArea
            com.dordator.housing.lib.widgets.expandTab.ViewPriceArea.PriceRange viewModelPriceArea = mPriceArea;
            // priceArea.maxPrice != null
            boolean viewModelPriceAreaMaxPriceJavaLangObjectNull = false;



            viewModelPriceAreaJavaLangObjectNull = (viewModelPriceArea) != (null);
            if (viewModelPriceAreaJavaLangObjectNull) {


                viewModelPriceAreaMaxPrice = viewModelPriceArea.maxPrice;

                viewModelPriceAreaMaxPriceJavaLangObjectNull = (viewModelPriceAreaMaxPrice) != (null);
                if (viewModelPriceAreaMaxPriceJavaLangObjectNull) {




                    // Setting the field fires its change callback (slot 1), which sets flag 0x2
                    // and schedules a pass that writes the value back to upperPriceEdit.
                    viewModelPriceAreaMaxPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the upper listener: lowerPriceEdit's text goes into priceArea.minPrice, with the
     * same null checks.
     */
    private android.databinding.InverseBindingListener lowerPriceEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceArea.minPrice
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(lowerPriceEdit);
            // localize variables for thread safety
            // priceArea.minPrice != null
            boolean viewModelPriceAreaMinPriceJavaLangObjectNull = false;
            // priceArea
            com.dordator.housing.lib.widgets.expandTab.ViewPriceArea.PriceRange viewModelPriceArea = mPriceArea;
            // priceArea != null
            boolean viewModelPriceAreaJavaLangObjectNull = false;
            // priceArea.minPrice
            android.databinding.ObservableField<String> viewModelPriceAreaMinPrice = null;



            viewModelPriceAreaJavaLangObjectNull = (viewModelPriceArea) != (null);
            if (viewModelPriceAreaJavaLangObjectNull) {


                viewModelPriceAreaMinPrice = viewModelPriceArea.minPrice;

                viewModelPriceAreaMinPriceJavaLangObjectNull = (viewModelPriceAreaMinPrice) != (null);
                if (viewModelPriceAreaMinPriceJavaLangObjectNull) {




                    // Fires slot 0's change callback, so flag 0x1 is set and lowerPriceEdit is
                    // refreshed from minPrice on the next pass.
                    viewModelPriceAreaMinPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    public PriceAreaHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed-object slots: slot 0 for priceArea.minPrice and slot 1 for
        // priceArea.maxPrice.
        super(bindingComponent, root, 2);
        // Four tagged views are mapped: 0 is the root, 1 the lower price field, 2 the upper price
        // field and 3 the confirm button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        this.upperPriceEdit = (android.widget.EditText) bindings[2];
        this.upperPriceEdit.setTag(null);
        this.lowerPriceEdit = (android.widget.EditText) bindings[1];
        this.lowerPriceEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so a full refresh re-reads
                // both prices and rewires all listeners.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as follows: 20 is the handler, 41 the text watcher and 53 priceArea;
        // any other id returns false.
        if (20 == variableId) {
            setHandler((ItemListViewModel.ItemClickListener) variable);
        }
        else if (41 == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else if (53 == variableId) {
            setPriceArea((com.dordator.housing.lib.widgets.expandTab.ViewPriceArea.PriceRange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ItemListViewModel.ItemClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch of executeBindings tests 0x4. The click callback reads mHandler at click
            // time, so a new handler takes effect without any view being rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ItemListViewModel.ItemClickListener getHandler() {
        return mHandler;
    }
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            // Flag 0x8 falls inside mask 0x28, so the next pass attaches the new watcher to both
            // edit fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public android.text.TextWatcher getTextWatcher() {
        return mTextWatcher;
    }
    public void setPriceArea(@Nullable com.dordator.housing.lib.widgets.expandTab.ViewPriceArea.PriceRange PriceArea) {
        this.mPriceArea = PriceArea;
        synchronized(this) {
            // Flag 0x10 falls inside masks 0x31 and 0x32, so a new priceArea re-reads and
            // re-registers both price fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.lib.widgets.expandTab.ViewPriceArea.PriceRange getPriceArea() {
        return mPriceArea;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number decides which price flag is marked: 0 marks minPrice (0x1) and 1
                // marks maxPrice (0x2).
                return onChangePriceAreaMinPrice((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePriceAreaMaxPrice((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceAreaMinPrice(android.databinding.ObservableField<String> PriceAreaMinPrice, int fieldId) {
        // Only fieldId 0 sets the flag and returns true; other ids return false with the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceAreaMaxPrice(android.databinding.ObservableField<String> PriceAreaMaxPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means edits made during this pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> priceAreaMinPrice = null;
        // Fields are copied into locals once, so the whole pass uses one consistent set of values.
        android.text.TextWatcher handlerTextWatcher = mTextWatcher;
        java.lang.String lowerPrice = null;
        android.databinding.ObservableField<java.lang.String> priceAreaMaxPrice = null;
        ItemListViewModel.ItemClickListener handler = mHandler;
        java.lang.String upperPrice = null;
        com.dordator.housing.lib.widgets.expandTab.ViewPriceArea.PriceRange priceArea = mPriceArea;

        // Mask 0x33 covers minPrice, maxPrice, priceArea and full refresh. For example, an edit to
        // minPrice sets 0x1: 0x1 & 0x31 is nonzero but 0x1 & 0x32 = 0, so only the lower price is
        // read and only lowerPriceEdit is updated.
        if ((dirtyFlags & 0x33L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (priceArea != null) {
                            // read priceArea.minPrice
                            priceAreaMinPrice = priceArea.minPrice;
                        }
                        // Moves slot 0's listener to the current minPrice field; a null priceArea
                        // passes null and drops the observation.
                        updateRegistration(0, priceAreaMinPrice);
                        // A null field leaves lowerPrice null, and that null is still written to
                        // lowerPriceEdit below.
                        if (priceAreaMinPrice != null) {
                            // read priceArea.minPrice.get()
                            lowerPrice = priceAreaMinPrice.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (priceArea != null) {
                            // read priceArea.maxPrice
                            priceAreaMaxPrice = priceArea.maxPrice;
                        }
                        // Same as slot 0, for maxPrice in slot 1.
                        updateRegistration(1, priceAreaMaxPrice);
                        if (priceAreaMaxPrice != null) {
                            // read priceArea.maxPrice.get()
                            upperPrice = priceAreaMaxPrice.get();
                        }
                }
        }

        // Runs only on a full refresh, so the click listener and both inverse listeners are wired
        // once rather than on every price change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.confirmButton.setOnClickListener(mConfirmClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.upperPriceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) upperPriceEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lowerPriceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) lowerPriceEditandroidTextAttrChanged);
        }
        // Runs when the text watcher changes or on a full refresh; the same watcher instance goes
        // on both edit fields.
        if ((dirtyFlags & 0x28L) != 0) {

            com.dordator.housing.lib.widgets.expandTab.BaseExpandView.bindTextChange(this.upperPriceEdit, handlerTextWatcher);
            com.dordator.housing.lib.widgets.expandTab.BaseExpandView.bindTextChange(this.lowerPriceEdit, handlerTextWatcher);
        }
        // Updates the upper field when maxPrice, priceArea or a full refresh is flagged.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.upperPriceEdit, upperPrice);
        }
        // Updates the lower field when minPrice, priceArea or a full refresh is flagged.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lowerPriceEdit, lowerPrice);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // priceArea
        com.dordator.housing.lib.widgets.expandTab.ViewPriceArea.PriceRange viewModelPriceArea = mPriceArea;
        // viewModel
        ItemListViewModel.ItemClickListener viewModel = mHandler;



        // sourceId is not read here; the only click listener this binding creates uses id 1. If no
        // handler is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes priceArea, which may be null. Its min and max fields already hold the edited
            // text, because the inverse listeners write them on every change.
            viewModel.onItemClick(viewModelPriceArea);
        }
    }
    @NonNull
    public static PriceAreaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAreaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates lib_expand_tab_view_price_area_header through DataBindingUtil, optionally
        // attaching the result to root.
        return (PriceAreaHeaderBinding)DataBindingUtil.<PriceAreaHeaderBinding>inflate(inflater, R.layout.lib_expand_tab_view_price_area_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PriceAreaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAreaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.lib_expand_tab_view_price_area_header, null, false), bindingComponent);
    }
    @NonNull
    public static PriceAreaHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAreaHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view's tag does not show that it came from this layout, naming the tag it
        // found.
        if (!"layout/lib_expand_tab_view_price_area_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PriceAreaHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): priceArea.minPrice
        flag 1 (0x2L): priceArea.maxPrice
        flag 2 (0x4L): handler
        flag 3 (0x8L): textWatcher
        flag 4 (0x10L): priceArea
        flag 5 (0x20L): null
    flag mapping end*/
}
