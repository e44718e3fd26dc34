/*
 * Connects the mobile-login layout to a MobileLoginForm and a ClickPresenter. The constructor maps
 * the layout's views into fields and calls invalidateAll, which schedules a first executeBindings
 * pass. After that, setForm, setPresenter and change notices from the observed form each set bits
 * in mDirtyFlags, and executeBindings copies only the dirty values into the views. Text typed into
 * the phone and code fields flows back into the form through two inverse listeners. One shared
 * click listener forwards clicks on the send-code, login and forgot-password texts to the
 * presenter.
 */
package com.dordator.housing.me.databinding;

import android.view.View;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.me.fragment.MobileLoginFragment;

public class MeMobileLoginFragmentBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view_user view is found by resource id, into slot 6; slots 0 to 5 are filled
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.view_user, 6);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText codeEdit;
    @android.support.annotation.NonNull
    public final android.widget.TextView forgetPasswordText;
    @android.support.annotation.NonNull
    public final android.widget.TextView loginText;
    @android.support.annotation.NonNull
    public final android.widget.EditText phoneEdit;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView sendCodeText;
    @android.support.annotation.NonNull
    public final android.view.View userView;
    // variables
    @android.support.annotation.Nullable
    private MobileLoginFragment.MobileLoginForm mForm;
    @android.support.annotation.Nullable
    private ClickPresenter mPresenter;
    // listeners
    private MobileLoginFragmentAndroidViewViewOnClickListenerImpl mMPresenterClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when phoneEdit's text changes: it reads the current text and stores it with
        // form.setPhone, so the form follows what the user types; with no form set, the text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of form.phone
            //         is form.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // form != null
            boolean formJavaLangObjectNull = false;
            // form
            MobileLoginFragment.MobileLoginForm form = mForm;

            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip as the phone listener, but for codeEdit and form.setCode.
     */
    private android.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.code
            //         is form.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // form != null
            boolean formJavaLangObjectNull = false;
            // form
            MobileLoginFragment.MobileLoginForm form = mForm;

            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public MeMobileLoginFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is the number of observable objects this binding can watch; only the form uses it,
        // registered as local field 0 in setForm.
        super(bindingComponent, root, 1);
        // 7 is the slot count: slots 0 to 5 come from tagged views and slot 6 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.codeEdit = (android.widget.EditText) bindings[3];
        // Each tag-mapped view has its binding tag cleared once it has been read; userView is
        // found by id and keeps its tag.
        this.codeEdit.setTag(null);
        this.forgetPasswordText = (android.widget.TextView) bindings[4];
        this.forgetPasswordText.setTag(null);
        this.loginText = (android.widget.TextView) bindings[5];
        this.loginText.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeText = (android.widget.TextView) bindings[2];
        this.sendCodeText.setTag(null);
        this.userView = (android.view.View) bindings[6];
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit: every mask tested in executeBindings includes it, so
            // the next pass rewrites all views and attaches the text watchers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or form notice has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Any id other than form and presenter returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 22: form, 23: presenter
        if (22 == variableId) {
            setForm((MobileLoginFragment.MobileLoginForm) variable);
        }
        else if (23 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setForm(@android.support.annotation.Nullable MobileLoginFragment.MobileLoginForm Form) {
        // Registers the new form as observed object 0, in place of any earlier one, so its
        // property changes reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, Form);
        this.mForm = Form;
        synchronized(this) {
            // Bit 0x1 marks the whole form as replaced, so both phone and code are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public MobileLoginFragment.MobileLoginForm getForm() {
        return mForm;
    }
    public void setPresenter(@android.support.annotation.Nullable ClickPresenter Presenter) {
        // The presenter is not registered for observation, so only this setter sets its bit 0x2.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the form, is ever registered, so any other id returns false and
            // causes no rebind.
            case 0 :
                return onChangeForm((MobileLoginFragment.MobileLoginForm) object, fieldId);
        }
        return false;
    }
    // field 0: all properties, 44: the phone text, 68: the code text
    private boolean onChangeForm(MobileLoginFragment.MobileLoginForm Form, int fieldId) {
        // Returning true makes the base class schedule a rebind. Example: a notice for the phone
        // property sets 0x4, so the next executeBindings rewrites only phoneEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // form.phone
        java.lang.String formPhone = null;
        // form
        MobileLoginFragment.MobileLoginForm form = mForm;
        // form.code
        java.lang.String formCode = null;
        // presenter
        ClickPresenter presenter = mPresenter;
        // presenter == null ? null : presenter::onClick
        MobileLoginFragmentAndroidViewViewOnClickListenerImpl mMPresenterClickAndroidViewViewOnClickListenerImpl1 = null;

        // 0x1d combines the form, phone, code and full-refresh bits; 0x15 narrows it to phone and
        // 0x19 to code. Example: a code-only change (0x8) passes 0x1d and 0x19 but not 0x15, so
        // the phone is neither read nor written.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                        // With a null form, formPhone and formCode stay null and null is written
                        // to both fields.
                        if (form != null) {
                            // read form.phone
                            formPhone = form.getPhone();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (form != null) {
                            // read form.code
                            formCode = form.getCode();
                        }
                }
        }
        // 0x12 is the presenter bit or full refresh. The one cached listener is created on first
        // use and afterwards only re-pointed at the current presenter.
        if ((dirtyFlags & 0x12L) != 0 && presenter != null) {
                // read presenter == null ? null : presenter::onClick
                MobileLoginFragmentAndroidViewViewOnClickListenerImpl mMPresenterClickAndroidViewViewOnClickListenerImpl = (mMPresenterClickAndroidViewViewOnClickListener == null) ? (mMPresenterClickAndroidViewViewOnClickListener = new MobileLoginFragmentAndroidViewViewOnClickListenerImpl()) : mMPresenterClickAndroidViewViewOnClickListener;
                mMPresenterClickAndroidViewViewOnClickListenerImpl1 = mMPresenterClickAndroidViewViewOnClickListenerImpl.setValue(presenter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, formPhone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full-refresh pass, which the constructor triggers,
            // so they are not re-attached on every field change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, formCode);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // When the presenter is null this value is null, which clears the click handlers of
            // all three texts.
            this.forgetPasswordText.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.loginText.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
            this.sendCodeText.setOnClickListener(mMPresenterClickAndroidViewViewOnClickListenerImpl1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    public static MeMobileLoginFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MeMobileLoginFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates me_fragment_mobile_login under root, attaching it only if attachToRoot is true.
        return (MeMobileLoginFragmentBinding)android.databinding.DataBindingUtil.<MeMobileLoginFragmentBinding>inflate(inflater, R.layout.me_fragment_mobile_login, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MeMobileLoginFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MeMobileLoginFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds and checks the new root through bind.
        return bind(inflater.inflate(R.layout.me_fragment_mobile_login, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static MeMobileLoginFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MeMobileLoginFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with no tag, throws a RuntimeException.
        if (!"layout/me_fragment_mobile_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeMobileLoginFragmentBinding(bindingComponent, view);
    }
    /**
     * A single listener serves all three clickable texts; setValue re-points it without allocating
     * and returns null for a null presenter, so no listener is attached then.
     */
    public static class MobileLoginFragmentAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickPresenter value;

        public MobileLoginFragmentAndroidViewViewOnClickListenerImpl setValue(ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, which is how one presenter can handle all three texts.
            this.value.onClick(arg0);
        }
    }
}
