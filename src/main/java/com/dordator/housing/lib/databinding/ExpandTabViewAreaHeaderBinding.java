/*
 * Binds a header layout with two EditText fields and a confirm Button to a ViewArea.AreaInput, a
 * click listener and a TextWatcher. Text flows both ways: executeBindings copies areaItem.maxArea
 * into primaryInput and areaItem.minArea into secondaryInput, while the two InverseBindingListener
 * fields write typed text back into those ObservableFields. The setters and the two observed
 * fields set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears the
 * bits under the lock before updating only the affected views. A click on confirmButton goes
 * through mCallback1 to _internalCallbackOnClick, which hands areaItem to the presenter.
 */
package com.dordator.housing.lib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.widgets.expandTab.BaseExpandView;
import com.dordator.housing.lib.widgets.expandTab.ViewArea;

public class ExpandTabViewAreaHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText primaryInput;
    @NonNull
    public final EditText secondaryInput;
    /**
     * Wraps this binding with source id 1 so button clicks arrive at _internalCallbackOnClick; it
     * is built once in the constructor and attached on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private ItemListViewModel.ItemClickListener presenter;
    @Nullable
    private ViewArea.AreaInput areaItem;
    @Nullable
    private TextWatcher textWatcher;
    /**
     * Runs on each edit of primaryInput, storing the typed text in areaItem.maxArea; when areaItem
     * or its maxArea is null the text is dropped.
     */
    private InverseBindingListener primaryInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of areaItem.maxArea.get()
            //         is areaItem.maxArea.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(primaryInput);
            // localize variables for thread safety
            ViewArea.AreaInput areaItem = ExpandTabViewAreaHeaderBinding.this.areaItem;
            // areaItem != null
            boolean areaItemJavaLangObjectNull = (areaItem) != (null);
            if (areaItemJavaLangObjectNull) {
                // areaItem.maxArea
                ObservableField<String> maxArea = areaItem.maxArea;
                // areaItem.maxArea != null
                if (maxArea != null) {
                    // Setting the field notifies its observers, including slot 0 of this binding,
                    // so a rebind of primaryInput follows.
                    maxArea.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above: secondaryInput's text is stored in areaItem.minArea, and
     * dropped when either is null.
     */
    private InverseBindingListener secondaryInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of areaItem.minArea.get()
            //         is areaItem.minArea.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(secondaryInput);
            // localize variables for thread safety
            ViewArea.AreaInput areaItem = ExpandTabViewAreaHeaderBinding.this.areaItem;
            // areaItem != null
            boolean areaItemJavaLangObjectNull = (areaItem) != (null);
            if (areaItemJavaLangObjectNull) {
                // areaItem.minArea
                ObservableField<String> minArea = areaItem.minArea;
                // areaItem.minArea != null
                if (minArea != null) {
                    minArea.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 maxArea changed, 0x2 minArea changed, 0x4 presenter set, 0x8 areaItem
     * set, 0x10 textWatcher set, 0x20 full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;

    public ExpandTabViewAreaHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 holds areaItem.maxArea and 1 holds areaItem.minArea.
        super(bindingComponent, root, 2);
        // Four tagged views come back: container at index 0, secondaryInput at 1, primaryInput at
        // 2 and confirmButton at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        this.primaryInput = (EditText) bindings[2];
        this.primaryInput.setTag(null);
        this.secondaryInput = (EditText) bindings[1];
        this.secondaryInput.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, since it lies in every mask tested in executeBindings (0x2b,
            // 0x29, 0x2a, 0x20 and 0x30), so a full refresh touches all views.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts ids 20, 9 and 41; a non-null value of the wrong type under one of them throws
        // ClassCastException, and any other id returns false.
        if (20 == variableId) {
            setPresenter((ItemListViewModel.ItemClickListener) variable);
        } else if (9 == variableId) {
            setAreaItem((ViewArea.AreaInput) variable);
        } else if (41 == variableId) {
            setTextWatcher((TextWatcher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ItemListViewModel.ItemClickListener presenter) {
        // The presenter is read only when the button is clicked, and no mask in executeBindings
        // contains 0x4, so this only schedules a pass that changes no view.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public ItemListViewModel.ItemClickListener getPresenter() {
        return presenter;
    }

    public void setAreaItem(@Nullable ViewArea.AreaInput areaItem) {
        // Bit 0x8 lies in both 0x29 and 0x2a, so a new areaItem rereads maxArea and minArea and
        // moves both registrations.
        this.areaItem = areaItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ViewArea.AreaInput getAreaItem() {
        return areaItem;
    }

    public void setTextWatcher(@Nullable TextWatcher textWatcher) {
        // Bit 0x10 falls under mask 0x30, which reattaches the watcher to both inputs.
        this.textWatcher = textWatcher;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to maxArea and slot 1 to minArea, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onPrimaryChange((ObservableField<String>) object, fieldId);
            case 1:
                return onSecondaryChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onPrimaryChange(ObservableField<String> object, int fieldId) {
        // An ObservableField reports set with fieldId 0, so only that marks maxArea dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryChange(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets edits that land during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemListViewModel.ItemClickListener presenter = this.presenter;
        // areaItem.maxArea.get()
        java.lang.String areaItemMaxAreaGet = null;
        ViewArea.AreaInput areaItem = this.areaItem;
        // areaItem.minArea.get()
        java.lang.String areaItemMinAreaGet = null;
        // areaItem.minArea
        ObservableField<String> areaItemMinArea = null;
        // areaItem.maxArea
        ObservableField<String> areaItemMaxArea = null;
        TextWatcher textWatcher = this.textWatcher;

        // 0x2b is 0x1|0x2|0x8|0x20, every case that can change the text of either input.
        if ((dirtyFlags & 0x2bL) != 0) {


            // 0x29 is 0x1|0x8|0x20, the cases that affect maxArea; after setAreaItem alone
            // dirtyFlags is 0x8, so both this branch and the minArea branch run.
            if ((dirtyFlags & 0x29L) != 0) {


                    // read areaItem.maxArea
                    areaItemMaxArea = areaItem != null ? areaItem.maxArea : null;


                // Registering slot 0 on the current maxArea field routes its set calls to
                // onPrimaryChange; a null field drops the registration.
                updateRegistration(0, areaItemMaxArea);


                if (areaItemMaxArea != null) {
                    // read areaItem.maxArea.get()
                    areaItemMaxAreaGet = areaItemMaxArea.get();
                }
            }
            // 0x2a is 0x2|0x8|0x20, the cases that affect minArea.
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read areaItem.minArea
                    areaItemMinArea = areaItem != null ? areaItem.minArea : null;


                updateRegistration(1, areaItemMinArea);


                if (areaItemMinArea != null) {
                    // read areaItem.minArea.get()
                    areaItemMinAreaGet = areaItemMinArea.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners go on only at a full refresh because mCallback1 and the inverse listeners
            // are not reassigned anywhere in this class.
            this.confirmButton.setOnClickListener(mCallback1);
            // Passing only the inverse listener installs a watcher that calls
            // primaryInputTextAttrChanged on each edit, which feeds the text back to maxArea.
            TextViewBindingAdapter.setTextWatcher(this.primaryInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, primaryInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondaryInputTextAttrChanged);
        }
        // 0x30 is 0x10|0x20, so the extra watcher is applied on a new textWatcher or a full
        // refresh, and a null textWatcher is still passed on.
        if ((dirtyFlags & 0x30L) != 0) {

            BaseExpandView.bindTextChange(this.primaryInput, textWatcher);
            BaseExpandView.bindTextChange(this.secondaryInput, textWatcher);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // setText leaves the view alone when the new text matches what it shows, so the rebind
            // that follows a typed edit does not reset the field.
            TextViewBindingAdapter.setText(this.primaryInput, areaItemMaxAreaGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.secondaryInput, areaItemMinAreaGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemListViewModel.ItemClickListener presenter = this.presenter;
        // areaItem
        ViewArea.AreaInput areaItem = this.areaItem;

        // With no presenter the click does nothing; with one, areaItem is passed even when it is
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(areaItem);
        }
    }

    @NonNull
    public static ExpandTabViewAreaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandTabViewAreaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lib_expand_tab_view_area_header and returns the binding for it,
        // attaching only when attachToRoot is true.
        return (ExpandTabViewAreaHeaderBinding) DataBindingUtil.<ExpandTabViewAreaHeaderBinding>inflate(inflater, R.layout.lib_expand_tab_view_area_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExpandTabViewAreaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandTabViewAreaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.lib_expand_tab_view_area_header, null, false), bindingComponent);
    }

    @NonNull
    public static ExpandTabViewAreaHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandTabViewAreaHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag, otherwise a RuntimeException is thrown.
        if (!"layout/lib_expand_tab_view_area_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpandTabViewAreaHeaderBinding(bindingComponent, view);
    }

}
