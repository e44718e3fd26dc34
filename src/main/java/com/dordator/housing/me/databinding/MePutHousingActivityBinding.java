/*
 * Binds the put-housing form screen in two directions. Values of a HousingForm are written into
 * the contact field and the phone text, and edits in those views are written back into the form
 * through inverse binding listeners. A separate ClickPresenter receives clicks on the region row
 * and the submit button. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * then applies only the parts whose bits are set, and attaches the text watchers on a full rebind
 * alone. The included toolbar binding is invalidated, checked and bound with this one.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.me.activity.PutHousingActivity;

import com.dordator.housing.R;

/**
 * Binding of me_activity_put_housing: region picker, contact (two-way to housingForm.contact), the phone (two-way to housingForm.userName) and the submit button.
 */
public class MePutHousingActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"me_default_toolbar"},
                new int[] {6},
                new int[] {R.layout.me_default_toolbar});
        // Every view other than the toolbar include at slot 6 is tagged, so no id map is needed
        // and it stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout regionLayout;
    @NonNull
    public final TextView regionText;
    @NonNull
    public final EditText contactEdit;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView submitText;
    @Nullable
    public final DefaultToolbarBinding toolbar;
    // variables
    @Nullable
    private PutHousingActivity.HousingForm housingForm;
    @Nullable
    private ClickPresenter viewModel;
    // listeners
    private android.databinding.InverseBindingListener contactEditAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher attached in executeBindings; it reads the field's current
        // text as a String.
        @Override
        public void onChange() {
            // Inverse of housingForm.contact
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            PutHousingActivity.HousingForm housingForm = MePutHousingActivityBinding.this.housingForm;
            // With no form set, the typed text is not stored anywhere.
            if (housingForm != null) {
                housingForm.contact = text;
            }
        }
    };
    /**
     * Works the same way for the phone text; like the contact listener, it only assigns a field,
     * so an edit sets no dirty bit and no rebind follows.
     */
    private android.databinding.InverseBindingListener phoneTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of housingForm.userName
            PutHousingActivity.HousingForm housingForm = MePutHousingActivityBinding.this.housingForm;
            if (housingForm != null) {
                housingForm.userName = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            }
        }
    };
    /**
     * Created on the first bind that has a presenter and reused afterwards.
     */
    private ClickHandler clickHandler;
    /**
     * Every bit set, so hasPendingBindings is true before invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MePutHousingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots are reserved, because the form values are plain fields with
        // nothing for onFieldChange to watch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionLayout = (LinearLayout) bindings[1];
        this.regionLayout.setTag(null);
        this.regionText = (TextView) bindings[2];
        this.regionText.setTag(null);
        this.contactEdit = (EditText) bindings[3];
        this.contactEdit.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.submitText = (TextView) bindings[5];
        this.submitText.setTag(null);
        // The included toolbar sits at slot 6, after the six tagged views.
        this.toolbar = (DefaultToolbarBinding) bindings[6];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x4 is covered by the 0x5 text mask, the 0x6 click mask and the
            // watcher check, so one pass refreshes everything.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 takes the form and id 23 the presenter; any other id returns false.
        if (22 == variableId) {
            setHousingForm((PutHousingActivity.HousingForm) variable);
        }
        else if (23 == variableId) {
            setViewModel((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHousingForm(@Nullable PutHousingActivity.HousingForm housingForm) {
        this.housingForm = housingForm;
        synchronized(this) {
            // Bit 0x1 reruns only the two text bindings, not the watchers or the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public PutHousingActivity.HousingForm getHousingForm() {
        return housingForm;
    }

    public void setViewModel(@Nullable ClickPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 reruns only the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together, so a variable set after this point schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PutHousingActivity.HousingForm housingForm = this.housingForm;
        ClickPresenter viewModel = this.viewModel;
        // Example: setHousingForm(f) leaves 0x1; 0x1 & 0x5 is nonzero, so both views take the
        // values of f, while 0x1 & 0x4 and 0x1 & 0x6 are zero, so the watchers and listeners stay
        // as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // read housingForm.userName
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, housingForm == null ? null : housingForm.userName);
        }
        // A null form empties both views, and text typed before a form was set is replaced by the
        // new form's values.
        if ((dirtyFlags & 0x5L) != 0) {
            // read housingForm.contact
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, housingForm == null ? null : housingForm.contact);
        }
        // The watchers are attached once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Both inverse listeners are fields created with the binding, so each full rebind
            // passes the same two instances.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, contactEditAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneTextAttrChanged);
        }
        // Example: setViewModel(p) leaves 0x2, and 0x2 & 0x6 is nonzero, so both views are pointed
        // at p; a null p removes both listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel::onClick, shared by every clickable view
            ClickHandler handler = null;
            if (viewModel != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                handler = clickHandler.setValue(viewModel);
            }
            // Both views share one listener, which passes the clicked view on to the presenter.
            this.regionLayout.setOnClickListener(handler);
            this.submitText.setOnClickListener(handler);
        }
        // Runs the toolbar's pending bindings last.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter value;
        public ClickHandler setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            // Returns null for a null presenter so that the caller installs no listener; otherwise
            // returns itself, retargeted.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged.
            this.value.onClick(arg0);
        }
    }
    // Static Methods
    @NonNull
    public static MePutHousingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MePutHousingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its tagged root.
        return DataBindingUtil.<MePutHousingActivityBinding>inflate(inflater, R.layout.me_activity_put_housing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MePutHousingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MePutHousingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then binds, so the root tag is checked.
        return bind(inflater.inflate(R.layout.me_activity_put_housing, null, false), bindingComponent);
    }
    @NonNull
    public static MePutHousingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MePutHousingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag.
        if (!"layout/me_activity_put_housing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MePutHousingActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): housingForm
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
