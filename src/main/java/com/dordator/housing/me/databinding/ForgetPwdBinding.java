/*
 * Binds the forgot-password screen to a `ForgetPwdForm` presenter and a `ClickPresenter` callback.
 * The screen has phone, verification-code, new-password and confirm-password `EditText`s, three
 * clear icons, a send-code button, a submit button and an included toolbar. Setters and presenter
 * property notifications OR bits into `mDirtyFlags`. `executeBindings` takes and clears them under
 * the lock and updates only views whose bits are set. Four `InverseBindingListener`s copy typed
 * text back into the presenter's setters. Their watchers are attached only on the full-refresh
 * pass (bit 0x80) that the constructor's `invalidateAll` triggers. The static inflate and bind
 * helpers create instances, and `bind` rejects views not tagged for this layout.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.me.activity.ForgetPwdActivity;

public class ForgetPwdBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots. The root (slot 0) includes `me_default_toolbar` into slot 10, which the
    // constructor casts to `DefaultToolbarBinding`.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
          new String[] {"me_default_toolbar"},
          new int[] {10},
          new int[] {R.layout.me_default_toolbar});
        // `R.id.view2` has no binding tag, so it is found by id and placed in slot 11, which
        // becomes `contentView`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 11);
  }
  // views
  @NonNull
  public final EditText newPassword;
  @NonNull
  public final EditText confirmPassword;
  @NonNull
  public final EditText phone;
  @NonNull
  public final EditText verifyCode;
  @NonNull
  public final ImageView clearNewPassword;
  @NonNull
  public final ImageView clearConfirmPassword;
  @NonNull
  public final ImageView clearPhone;
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  public final DefaultToolbarBinding toolbar;
  @NonNull
  public final TextView sendCodeButton;
  @NonNull
  public final TextView submitButton;
  @NonNull
  public final View contentView;
  // variables
  @Nullable
  private ForgetPwdActivity.ForgetPwdForm presenter;
  @Nullable
  private ClickPresenter callback;
  // listeners
  private InverseBindingListener newPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of presenter.newPassword
      java.lang.String presenterNewPasswordGet = TextViewBindingAdapter.getTextString(newPassword);
      // presenter != null
      boolean presenterJavaLangObjectNull = false;
      // presenter
      ForgetPwdActivity.ForgetPwdForm presenter = ForgetPwdBinding.this.presenter;

      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {
        presenter.setNewPassword(((java.lang.String) presenterNewPasswordGet));
      }
    }
  };
  /**
   * Same reverse path for the confirm box.
   */
  private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of presenter.confirmPassword
      java.lang.String presenterConfirmPasswordGet = TextViewBindingAdapter.getTextString(confirmPassword);
      // presenter != null
      boolean presenterJavaLangObjectNull = false;
      // presenter
      ForgetPwdActivity.ForgetPwdForm presenter = ForgetPwdBinding.this.presenter;

      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {
        presenter.setConfirmPassword(((java.lang.String) presenterConfirmPasswordGet));
      }
    }
  };
  /**
   * Same reverse path for the phone box, feeding `setPhone`.
   */
  private InverseBindingListener phoneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of presenter.phone
      java.lang.String presenterPhoneGet = TextViewBindingAdapter.getTextString(phone);
      // presenter != null
      boolean presenterJavaLangObjectNull = false;
      // presenter
      ForgetPwdActivity.ForgetPwdForm presenter = ForgetPwdBinding.this.presenter;

      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {
        presenter.setPhone(((java.lang.String) presenterPhoneGet));
      }
    }
  };
  /**
   * Same reverse path for the verification-code box, feeding `setCode`.
   */
  private InverseBindingListener verifyCodeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of presenter.code
      java.lang.String presenterCodeGet = TextViewBindingAdapter.getTextString(verifyCode);
      // presenter != null
      boolean presenterJavaLangObjectNull = false;
      // presenter
      ForgetPwdActivity.ForgetPwdForm presenter = ForgetPwdBinding.this.presenter;

      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {
        presenter.setCode(((java.lang.String) presenterCodeGet));
      }
    }
  };
  /**
   * Created lazily on the first non-null callback and reused, with only its stored callback
   * replaced.
   */
  private ClickHandler clickHandler;
  /**
   * All bits set until the constructor's `invalidateAll` overwrites it with 0x80, so the binding
   * never reads as clean before its first pass.
   */
  private long mDirtyFlags = -1L;

  public ForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observable slots: 0 for the presenter and 1 for the toolbar, as in `onFieldChange`.
    super(bindingComponent, root, 2);
    // Twelve slots filled from the layout's binding tags plus the id-only view in `sViewsWithIds`.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.newPassword = (EditText) bindings[5];
    this.newPassword.setTag(null);
    this.confirmPassword = (EditText) bindings[7];
    this.confirmPassword.setTag(null);
    this.phone = (EditText) bindings[1];
    this.phone.setTag(null);
    this.verifyCode = (EditText) bindings[3];
    this.verifyCode.setTag(null);
    this.clearNewPassword = (ImageView) bindings[6];
    this.clearNewPassword.setTag(null);
    this.clearConfirmPassword = (ImageView) bindings[8];
    this.clearConfirmPassword.setTag(null);
    this.clearPhone = (ImageView) bindings[2];
    this.clearPhone.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar = (DefaultToolbarBinding) bindings[10];
    // Registers the nested toolbar binding, whose changes come back through slot 1.
    setContainedBinding(this.toolbar);
    this.sendCodeButton = (TextView) bindings[9];
    this.sendCodeButton.setTag(null);
    this.submitButton = (TextView) bindings[4];
    this.submitButton.setTag(null);
    // Its tag is left alone because this view was found by id, not by a binding tag.
    this.contentView = (View) bindings[11];
    setRootTag(root);
    // Forces a first full pass so all four watchers are attached and every field is read.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed. Every mask in `executeBindings` contains 0x80 (0xf9, 0x91,
      // 0xc1, 0x89, 0xa1, 0x84, 0x80), so a full refresh runs every branch.
      mDirtyFlags = 0x80L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if any own bit is set, or, below, if the toolbar still has bindings to run.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids other than 22 and 23, telling the caller this layout has no such
    // variable.
    boolean variableSet = true;
    // 22: presenter, 23: callback
    if (22 == variableId) {
      setPresenter((ForgetPwdActivity.ForgetPwdForm) variable);
    }
    else if (23 == variableId) {
      setCallback((ClickPresenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setPresenter(@Nullable ForgetPwdActivity.ForgetPwdForm presenter) {
    // Moves the property listener from the previous presenter to this one, so the new form's
    // notifications reach `onChangePresenter`.
    updateRegistration(0, presenter);
    this.presenter = presenter;
    synchronized(this) {
      // Bit 0x1 is in all four text masks (0x91, 0xc1, 0x89, 0xa1), so a new presenter re-reads
      // phone, code and both passwords.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Nullable
  public ForgetPwdActivity.ForgetPwdForm getPresenter() {
    return presenter;
  }
  public void setCallback(@Nullable ClickPresenter callback) {
    this.callback = callback;
    synchronized(this) {
      // Bit 0x4 appears only in mask 0x84, so a new callback rewires the five click listeners and
      // leaves the text alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Nullable
  public ClickPresenter getCallback() {
    return callback;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the presenter and slot 1 the toolbar. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((ForgetPwdActivity.ForgetPwdForm) object, fieldId);
      case 1 :
        return onChangeToolbar((DefaultToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(ForgetPwdActivity.ForgetPwdForm Presenter, int fieldId) {
    // `fieldId` 0 means all properties changed and dirties the whole presenter, like
    // `setPresenter`.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // presenter.phone
    else if (fieldId == 44) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // presenter.code
    else if (fieldId == 18) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // presenter.newPassword
    else if (fieldId == 50) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // presenter.confirmPassword
    else if (fieldId == 58) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(DefaultToolbarBinding Toolbar, int fieldId) {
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
      // Take-and-clear under the lock, so notifications during the view updates set bits for the
      // next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    boolean presenterJavaLangObjectNull = false;
    java.lang.String presenterConfirmPassword = null;
    ForgetPwdActivity.ForgetPwdForm presenter = this.presenter;
    ClickPresenter callback = this.callback;
    ClickHandler callbackOnClickAndroidWidgetViewView = null;
    java.lang.String presenterNewPassword = null;
    boolean callbackJavaLangObjectNull = false;
    java.lang.String presenterPhone = null;
    java.lang.String presenterCode = null;


    presenterJavaLangObjectNull = (presenter) != (null);
    callbackJavaLangObjectNull = (callback) != (null);
    // 0xf9 is the union of the presenter bit, the four field bits and the refresh bit. With no
    // presenter, all four locals stay null and each box is set to null text.
    if ((dirtyFlags & 0xf9L) != 0) {

        if ((dirtyFlags & 0x91L) != 0 && presenterJavaLangObjectNull) {
          // read presenter.code
          presenterCode = presenter.getCode();
        }
        if ((dirtyFlags & 0xc1L) != 0 && presenterJavaLangObjectNull) {
          // read presenter.confirmPassword
          presenterConfirmPassword = presenter.getConfirmPassword();
        }
        if ((dirtyFlags & 0x89L) != 0 && presenterJavaLangObjectNull) {
          // read presenter.phone
          presenterPhone = presenter.getPhone();
        }
        if ((dirtyFlags & 0xa1L) != 0 && presenterJavaLangObjectNull) {
          // read presenter.newPassword
          presenterNewPassword = presenter.getNewPassword();
        }
    }
    if ((dirtyFlags & 0x84L) != 0) {

        // A null callback leaves the listener local null, so the three clear icons and both
        // buttons lose their click listeners below.
        if (callbackJavaLangObjectNull) {
          // read callback::onClick
          if (clickHandler == null) {
            clickHandler = new ClickHandler();
          }
          // Returns the shared handler itself for a non-null callback, so all five views share one
          // `ClickHandler`.
          callbackOnClickAndroidWidgetViewView = clickHandler.setCallback(callback);
        }
    }
    if ((dirtyFlags & 0xa1L) != 0) {

      TextViewBindingAdapter.setText(this.newPassword, presenterNewPassword);
    }
    // Watchers are added only on the full refresh, once after `invalidateAll`, not on each rebind.
    if ((dirtyFlags & 0x80L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.newPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
      TextViewBindingAdapter.setTextWatcher(this.verifyCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeListener);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      TextViewBindingAdapter.setText(this.confirmPassword, presenterConfirmPassword);
    }
    if ((dirtyFlags & 0x89L) != 0) {

      TextViewBindingAdapter.setText(this.phone, presenterPhone);
    }
    if ((dirtyFlags & 0x91L) != 0) {

      TextViewBindingAdapter.setText(this.verifyCode, presenterCode);
    }
    if ((dirtyFlags & 0x84L) != 0) {

      this.clearNewPassword.setOnClickListener(callbackOnClickAndroidWidgetViewView);
      this.clearConfirmPassword.setOnClickListener(callbackOnClickAndroidWidgetViewView);
      this.clearPhone.setOnClickListener(callbackOnClickAndroidWidgetViewView);
      this.sendCodeButton.setOnClickListener(callbackOnClickAndroidWidgetViewView);
      this.submitButton.setOnClickListener(callbackOnClickAndroidWidgetViewView);
    }
    // Runs the toolbar's pending bindings after this binding's own views are updated.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  public static class ClickHandler implements android.view.View.OnClickListener {
    private ClickPresenter value;
    public ClickHandler setCallback(ClickPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  // Static Methods
  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ForgetPwdBinding)DataBindingUtil.<ForgetPwdBinding>inflate(inflater, com.dordator.housing.R.layout.me_activity_forgetpwd, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then `bind` checks the root's tag before building the binding.
    return bind(inflater.inflate(com.dordator.housing.R.layout.me_activity_forgetpwd, null, false), bindingComponent);
  }
  @NonNull
  public static ForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root of `me_activity_forgetpwd` carries this tag. Any other view fails with its
    // actual tag in the message.
    if (!"layout/me_activity_forgetpwd_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ForgetPwdBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): callback
      flag 3 (0x8L): presenter.phone
      flag 4 (0x10L): presenter.code
      flag 5 (0x20L): presenter.newPassword
      flag 6 (0x40L): presenter.confirmPassword
      flag 7 (0x80L): null
    flag mapping end*/
}
