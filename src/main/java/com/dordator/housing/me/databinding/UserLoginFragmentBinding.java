/*
 * Two-way binds the me_fragment_user_login form: firstInput shows and writes back the presenter's
 * password, secondInput its phone, and four text views share one click listener that forwards to a
 * ClickPresenter. The presenter is registered as an observable in local slot 0, so its change
 * notifications arrive in onChangePresenter, which sets the matching dirty bit; setters and
 * notifications both end in executeBindings, which copies changed values into the inputs. Typed
 * text goes the other way through the two InverseBindingListener fields, which the first full bind
 * installs as text watchers.
 */
package com.dordator.housing.me.databinding;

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

public class UserLoginFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView mgView1;
    @NonNull
    public final TextView mgView2;
    @NonNull
    public final TextView mgView3;
    @NonNull
    public final TextView mgView4;
    /**
     * Observed through updateRegistration, unlike mViewModel, which is only read when its own
     * setter runs.
     */
    @Nullable
    private com.dordator.housing.me.fragment.UserLoginFragment.UserLoginForm mPresenter;
    @Nullable
    private com.dordator.housing.common.utils.ClickPresenter mViewModel;
    /**
     * Made lazily on the first bind with a non-null viewModel and then reused; each later bind
     * only swaps the ClickPresenter it forwards to.
     */
    private ViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Runs after each text change in firstInput once executeBindings installs it as a watcher;
     * with no presenter set the typed text is simply not stored.
     */
    private android.databinding.InverseBindingListener firstInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.password
            //         is presenter.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            // presenter
            com.dordator.housing.me.fragment.UserLoginFragment.UserLoginForm presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {



                presenter.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for secondInput, but writing the text into the presenter's phone.
     */
    private android.databinding.InverseBindingListener secondInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.phone
            //         is presenter.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            // presenter
            com.dordator.housing.me.fragment.UserLoginFragment.UserLoginForm presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {



                presenter.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit layout: 0x1 presenter replaced or fully changed, 0x2 viewModel, 0x4 phone, 0x8 password,
     * 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public UserLoginFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, the one setPresenter fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Tag numbers give the indices: [0] root, [1] secondInput, [2] mgView2, [3] firstInput,
        // [4] mgView3, [5] mgView1, [6] mgView4.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.firstInput = (EditText) bindings[3];
        this.firstInput.setTag(null);
        this.secondInput = (EditText) bindings[1];
        this.secondInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mgView1 = (TextView) bindings[5];
        this.mgView1.setTag(null);
        this.mgView2 = (TextView) bindings[2];
        this.mgView2.setTag(null);
        this.mgView3 = (TextView) bindings[4];
        this.mgView3.setTag(null);
        this.mgView4 = (TextView) bindings[6];
        this.mgView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings (0x1d, 0x19, 0x15, 0x12) and
                // also selects the one-time watcher setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 22 to setPresenter and 23 to setViewModel; a wrong value type throws
        // ClassCastException, and an unknown id returns false with no change.
        boolean variableSet = true;
        if (22 == variableId) {
            setPresenter((com.dordator.housing.me.fragment.UserLoginFragment.UserLoginForm) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dordator.housing.me.fragment.UserLoginFragment.UserLoginForm Presenter) {
        // Registering before storing moves the change listener from the old presenter to the new
        // one; with null it only drops the old registration.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.me.fragment.UserLoginFragment.UserLoginForm getPresenter() {
        return mPresenter;
    }
    public void setViewModel(@Nullable com.dordator.housing.common.utils.ClickPresenter ViewModel) {
        // Not registered as observable, so changes inside the ClickPresenter never trigger a
        // rebind; only calling this setter refreshes the click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ClickPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.dordator.housing.me.fragment.UserLoginFragment.UserLoginForm) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.dordator.housing.me.fragment.UserLoginFragment.UserLoginForm Presenter, int fieldId) {
        // Field id 0 sets the same bit as replacing the presenter, which refreshes both inputs;
        // ids 44 and 56 set only the phone or password bit. Returning true makes the base class
        // schedule a rebind, and any other id returns false so nothing is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // phone
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // password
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.me.fragment.UserLoginFragment.UserLoginForm presenter = mPresenter;
        com.dordator.housing.common.utils.ClickPresenter viewModel = mViewModel;
        java.lang.String presenterPassword = null;
        java.lang.String presenterPhone = null;
        ViewModelClickListener viewModelonClickAndroidViewViewOnClickListener = null;

        // 0x1d covers presenter, phone, password and full. Example: a phone notification gives
        // 0x4, and 0x4 & 0x19 = 0, so the password is neither read nor written, while 0x4 & 0x15 =
        // 4 refreshes secondInput.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (presenter != null) {
                        // read presenter.password
                        presenterPassword = presenter.getPassword();
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (presenter != null) {
                        // read presenter.phone
                        presenterPhone = presenter.getPhone();
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null viewModel the local stays null, so the four views get a null
                // listener and lose their click handling; otherwise setValue returns the reused
                // instance.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelonClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text
            // already matches, so text the user typed, written back and then notified, is not set
            // again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, presenterPassword);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full rebind because both InverseBindingListener objects are
            // created once with the binding.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, presenterPhone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // All four views share one listener, so the ClickPresenter receives the clicked view
            // and must tell them apart from that argument.
            this.mgView1.setOnClickListener(viewModelonClickAndroidViewViewOnClickListener);
            this.mgView2.setOnClickListener(viewModelonClickAndroidViewViewOnClickListener);
            this.mgView3.setOnClickListener(viewModelonClickAndroidViewViewOnClickListener);
            this.mgView4.setOnClickListener(viewModelonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter value;
        /**
         * Returns null for a null value so the caller attaches no listener; otherwise returns this
         * instance with the new target.
         */
        public ViewModelClickListener setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached to a view, because setValue
            // returns this only for a non-null value.
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates me_fragment_user_login through DataBindingUtil; with attachToRoot false the
        // parent only supplies layout params.
        return (UserLoginFragmentBinding)DataBindingUtil.<UserLoginFragmentBinding>inflate(inflater, com.dordator.housing.R.layout.me_fragment_user_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check still runs.
        return bind(inflater.inflate(com.dordator.housing.R.layout.me_fragment_user_login, null, false), bindingComponent);
    }
    @NonNull
    public static UserLoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserLoginFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from me_fragment_user_login carries this tag; any other throws with
        // the tag it found.
        if (!"layout/me_fragment_user_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginFragmentBinding(bindingComponent, view);
    }
}
