/*
 * Binds the password-change screen to a `PasswordForm` presenter and a `ClickPresenter` callback.
 * The screen has three password `EditText`s, a clear icon beside each, a submit button and an
 * included toolbar. Setters and presenter property notifications OR bits into `mDirtyFlags`.
 * `executeBindings` then takes and clears those bits under the lock and updates only the views
 * whose bits are set. Typed text flows back through three `InverseBindingListener`s into the
 * presenter's setters, so each field is kept in step both ways. Text watchers are attached only on
 * the full-refresh pass (bit 0x40), which the constructor triggers through `invalidateAll`. The
 * static inflate and bind helpers are the ways to get an instance.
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
import com.dordator.housing.me.activity.EditPassWordActivity;

public class EditPassWordBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots. The root (slot 0) includes `me_default_toolbar` into slot 8, which is
    // why the constructor casts `bindings[8]` to `DefaultToolbarBinding`.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
          new String[] {"me_default_toolbar"},
          new int[] {8},
          new int[] {R.layout.me_default_toolbar});
    // No views are looked up by id alone, so every slot is filled from the layout's binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final EditText oldPassword;
  @NonNull
  public final ImageView oldPasswordClear;
  @NonNull
  public final EditText newPassword;
  @NonNull
  public final ImageView newPasswordClear;
  @NonNull
  public final EditText confirmPassword;
  @NonNull
  public final ImageView confirmPasswordClear;
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  public final DefaultToolbarBinding toolbar;
  @NonNull
  public final TextView submitButton;
  // variables
  @Nullable
  private EditPassWordActivity.PasswordForm presenter;
  @Nullable
  private ClickPresenter callback;
  // listeners
  private InverseBindingListener oldPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of presenter.oldPassword
      java.lang.String presenterOldPasswordGet = TextViewBindingAdapter.getTextString(oldPassword);
      // presenter != null
      boolean presenterJavaLangObjectNull = false;
      // presenter
      EditPassWordActivity.PasswordForm presenter = EditPassWordBinding.this.presenter;

      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {
        presenter.setOldPassword(((java.lang.String) presenterOldPasswordGet));
      }
    }
  };
  /**
   * Same reverse path as the old-password listener, for the new-password box.
   */
  private InverseBindingListener newPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of presenter.newPassword
      java.lang.String presenterNewPasswordGet = TextViewBindingAdapter.getTextString(newPassword);
      // presenter != null
      boolean presenterJavaLangObjectNull = false;
      // presenter
      EditPassWordActivity.PasswordForm presenter = EditPassWordBinding.this.presenter;

      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {
        presenter.setNewPassword(((java.lang.String) presenterNewPasswordGet));
      }
    }
  };
  /**
   * Same reverse path for the confirm box, feeding `setConfirmPassword`.
   */
  private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of presenter.confirmPassword
      java.lang.String presenterConfirmPasswordGet = TextViewBindingAdapter.getTextString(confirmPassword);
      // presenter != null
      boolean presenterJavaLangObjectNull = false;
      // presenter
      EditPassWordActivity.PasswordForm presenter = EditPassWordBinding.this.presenter;

      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {
        presenter.setConfirmPassword(((java.lang.String) presenterConfirmPasswordGet));
      }
    }
  };
  /**
   * Created lazily on the first non-null callback and then reused, with only its stored callback
   * replaced.
   */
  private ClickHandler clickHandler;
  /**
   * All bits set until the constructor's `invalidateAll` overwrites it with 0x40, so the binding
   * never reads as clean before its first pass.
   */
  private long mDirtyFlags = -1L;

  public EditPassWordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observable slots: 0 for the presenter and 1 for the toolbar, matching the cases in
    // `onFieldChange`.
    super(bindingComponent, root, 2);
    // Slot numbers below follow the layout's binding tags. Clearing each view's tag afterwards
    // leaves the tag free once binding has found the view.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.oldPassword = (EditText) bindings[3];
    this.oldPassword.setTag(null);
    this.oldPasswordClear = (ImageView) bindings[4];
    this.oldPasswordClear.setTag(null);
    this.newPassword = (EditText) bindings[1];
    this.newPassword.setTag(null);
    this.newPasswordClear = (ImageView) bindings[2];
    this.newPasswordClear.setTag(null);
    this.submitButton = (TextView) bindings[7];
    this.submitButton.setTag(null);
    this.confirmPassword = (EditText) bindings[5];
    this.confirmPassword.setTag(null);
    this.confirmPasswordClear = (ImageView) bindings[6];
    this.confirmPasswordClear.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar = (DefaultToolbarBinding) bindings[8];
    // Registers the nested toolbar binding. Its changes come back through `onFieldChange` slot 1,
    // and it is rebound at the end of `executeBindings`.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Forces a first full pass, so watchers are attached and every field is read even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed. Every mask tested in `executeBindings` contains 0x40 (0x79,
      // 0x51, 0x61, 0x49, 0x44, 0x40), so a full refresh runs every branch.
      mDirtyFlags = 0x40L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if any of this binding's own bits are set, or, below, if the included toolbar
      // still has work.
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
      setPresenter((EditPassWordActivity.PasswordForm) variable);
    }
    else if (23 == variableId) {
      setCallback((ClickPresenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setPresenter(@Nullable EditPassWordActivity.PasswordForm presenter) {
    // Moves the property listener from the previous presenter (if any) to this one, so later
    // notifications from the new form reach `onChangePresenter`.
    updateRegistration(0, presenter);
    this.presenter = presenter;
    synchronized(this) {
      // Bit 0x1 is in masks 0x51, 0x61 and 0x49, so a new presenter re-reads and re-sets all three
      // password boxes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Nullable
  public EditPassWordActivity.PasswordForm getPresenter() {
    return presenter;
  }
  public void setCallback(@Nullable ClickPresenter callback) {
    this.callback = callback;
    synchronized(this) {
      // Bit 0x4 appears only in mask 0x44, so changing the callback rewires the four click
      // listeners without touching any text.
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
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((EditPassWordActivity.PasswordForm) object, fieldId);
      case 1 :
        return onChangeToolbar((DefaultToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(EditPassWordActivity.PasswordForm Presenter, int fieldId) {
    // `fieldId` 0 means all properties changed. It marks the presenter dirty with the same bit
    // `setPresenter` uses.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // presenter.newPassword
    else if (fieldId == 47) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // presenter.oldPassword
    else if (fieldId == 46) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // presenter.confirmPassword
    else if (fieldId == 63) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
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
      // Take-and-clear under the lock. Notifications that arrive while views are being updated set
      // fresh bits for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    boolean presenterJavaLangObjectNull = false;
    java.lang.String presenterNewPassword = null;
    EditPassWordActivity.PasswordForm presenter = this.presenter;
    java.lang.String presenterOldPassword = null;
    ClickPresenter callback = this.callback;
    boolean callbackJavaLangObjectNull = false;
    java.lang.String presenterConfirmPassword = null;
    ClickHandler callbackOnClickAndroidWidgetViewView = null;


    presenterJavaLangObjectNull = (presenter) != (null);
    callbackJavaLangObjectNull = (callback) != (null);
    // 0x79 is the union of the presenter, the three field bits and the refresh bit. With no
    // presenter, the three locals stay null and the boxes are set to null text.
    if ((dirtyFlags & 0x79L) != 0) {

        if ((dirtyFlags & 0x51L) != 0 && presenterJavaLangObjectNull) {
          // read presenter.oldPassword
          presenterOldPassword = presenter.getOldPassword();
        }
        if ((dirtyFlags & 0x61L) != 0 && presenterJavaLangObjectNull) {
          // read presenter.confirmPassword
          presenterConfirmPassword = presenter.getConfirmPassword();
        }
        if ((dirtyFlags & 0x49L) != 0 && presenterJavaLangObjectNull) {
          // read presenter.newPassword
          presenterNewPassword = presenter.getNewPassword();
        }
    }
    if ((dirtyFlags & 0x44L) != 0) {

        // A null callback leaves the listener local null, so the clear icons and the submit button
        // below have their click listeners removed.
        if (callbackJavaLangObjectNull) {
          // read callback::onClick
          if (clickHandler == null) {
            clickHandler = new ClickHandler();
          }
          callbackOnClickAndroidWidgetViewView = clickHandler.setCallback(callback);
        }
    }
    if ((dirtyFlags & 0x51L) != 0) {

      TextViewBindingAdapter.setText(this.oldPassword, presenterOldPassword);
    }
    // Watchers are attached only on the full-refresh pass rather than on every rebind, so each box
    // gets its reverse listener once after `invalidateAll`.
    if ((dirtyFlags & 0x40L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.oldPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.newPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
      TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      this.oldPasswordClear.setOnClickListener(callbackOnClickAndroidWidgetViewView);
      this.newPasswordClear.setOnClickListener(callbackOnClickAndroidWidgetViewView);
      this.submitButton.setOnClickListener(callbackOnClickAndroidWidgetViewView);
      this.confirmPasswordClear.setOnClickListener(callbackOnClickAndroidWidgetViewView);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      TextViewBindingAdapter.setText(this.newPassword, presenterNewPassword);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.confirmPassword, presenterConfirmPassword);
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
  public static EditPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EditPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EditPassWordBinding)DataBindingUtil.<EditPassWordBinding>inflate(inflater, com.dordator.housing.R.layout.me_activity_edit_password, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EditPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EditPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and hands the root to `bind`, which checks its tag.
    return bind(inflater.inflate(com.dordator.housing.R.layout.me_activity_edit_password, null, false), bindingComponent);
  }
  @NonNull
  public static EditPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EditPassWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root view of `me_activity_edit_password` carries this tag. Any other view fails
    // here with its actual tag in the message.
    if (!"layout/me_activity_edit_password_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EditPassWordBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): callback
      flag 3 (0x8L): presenter.newPassword
      flag 4 (0x10L): presenter.oldPassword
      flag 5 (0x20L): presenter.confirmPassword
      flag 6 (0x40L): null
    flag mapping end*/
}
