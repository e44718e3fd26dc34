/*
 * Binds the register screen layout to a RegisterActivity.RegisterForm presenter and a
 * ClickPresenter handler, and keeps four EditText views in two-way sync with the presenter's text
 * properties. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and updates only the
 * views whose bits are set. Typing in an EditText fires its InverseBindingListener, which writes
 * the text back into the presenter; the presenter's change notification then marks the matching
 * bit. The included toolbar binding is invalidated, checked and executed along with this one.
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

import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.me.activity.RegisterActivity;

public class RegisterActivityBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen binding slots are reserved; slot 0 is the root, which holds the single toolbar
    // include placed in slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"me_default_toolbar"},
        new int[] {11},
        new int[] {com.dordator.housing.R.layout.me_default_toolbar});
    // Views with an id but no binding expression are found by id instead of by tag; view2 lands in
    // slot 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dordator.housing.R.id.view2, 12);
  }
  // views
  @NonNull
  public final android.widget.EditText codeEdit;
  @NonNull
  public final android.widget.ImageView codeclearButton;
  @NonNull
  public final android.widget.EditText confirmEdit;
  @NonNull
  public final android.widget.TextView confirmActionText;
  @NonNull
  public final android.widget.TextView firstFooterText;
  /**
   * Child binding for the included toolbar; invalidateAll, hasPendingBindings and executeBindings
   * all pass through to it.
   */
  @Nullable
  public final DefaultToolbarBinding includedLayout;
  @NonNull
  public final android.widget.EditText passwordEdit;
  @NonNull
  public final android.widget.EditText phoneEdit;
  @NonNull
  public final android.widget.ImageView phoneclearButton;
  @NonNull
  public final android.widget.ImageView pwdclearButton;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView secondFooterText;
  @NonNull
  public final android.view.View view2;
  // variables
  @Nullable
  private RegisterActivity.RegisterForm mPresenter;
  @Nullable
  private ClickPresenter mHandler;
  /**
   * One listener is created lazily and reused across rebinds, so a new handler only retargets it
   * instead of allocating another.
   */
  private RegisterClickListener mHandlerOnClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener phoneEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(RegisterActivityBinding.this.phoneEdit);
      RegisterActivity.RegisterForm presenter = RegisterActivityBinding.this.mPresenter;
      if (presenter != null) {
        presenter.setPassword(textString);
      }
    }
  };
  /**
   * passwordEdit is paired with confirmPassword: its text goes to setConfirmPassword, and
   * executeBindings fills it from getConfirmPassword.
   */
  private InverseBindingListener passwordEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(RegisterActivityBinding.this.passwordEdit);
      RegisterActivity.RegisterForm presenter = RegisterActivityBinding.this.mPresenter;
      if (presenter != null) {
        presenter.setConfirmPassword(textString);
      }
    }
  };
  /**
   * codeEdit is paired with phone: its text goes to setPhone, and executeBindings fills it from
   * getPhone.
   */
  private InverseBindingListener codeEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(RegisterActivityBinding.this.codeEdit);
      RegisterActivity.RegisterForm presenter = RegisterActivityBinding.this.mPresenter;
      if (presenter != null) {
        presenter.setPhone(textString);
      }
    }
  };
  /**
   * confirmEdit is paired with code: its text goes to setCode, and executeBindings fills it from
   * getCode.
   */
  private InverseBindingListener confirmEditTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(RegisterActivityBinding.this.confirmEdit);
      RegisterActivity.RegisterForm presenter = RegisterActivityBinding.this.mPresenter;
      if (presenter != null) {
        presenter.setCode(textString);
      }
    }
  };

  public RegisterActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the count of local observable fields that onFieldChange handles: id 0 for the
    // presenter and id 1 for the included toolbar.
    super(bindingComponent, root, 2);
    // mapBindings walks the view tree and fills the 13 slots; every cast below indexes this array
    // by the positions fixed in the static block.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.codeEdit = (android.widget.EditText) bindings[1];
    // Tags on bound views only serve as markers for mapBindings, so each one is cleared once its
    // view has been found.
    this.codeEdit.setTag(null);
    this.codeclearButton = (android.widget.ImageView) bindings[2];
    this.codeclearButton.setTag(null);
    this.confirmEdit = (android.widget.EditText) bindings[3];
    this.confirmEdit.setTag(null);
    this.confirmActionText = (android.widget.TextView) bindings[4];
    this.confirmActionText.setTag(null);
    this.passwordEdit = (android.widget.EditText) bindings[7];
    this.passwordEdit.setTag(null);
    this.pwdclearButton = (android.widget.ImageView) bindings[8];
    this.pwdclearButton.setTag(null);
    this.phoneEdit = (android.widget.EditText) bindings[5];
    this.phoneEdit.setTag(null);
    this.phoneclearButton = (android.widget.ImageView) bindings[6];
    this.phoneclearButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includedLayout = (DefaultToolbarBinding) bindings[11];
    setContainedBinding(this.includedLayout);
    this.firstFooterText = (android.widget.TextView) bindings[9];
    this.firstFooterText.setTag(null);
    this.secondFooterText = (android.widget.TextView) bindings[10];
    this.secondFooterText.setTag(null);
    // view2 was found by id rather than by tag, so there is no marker tag to clear.
    this.view2 = (android.view.View) bindings[12];
    // Stores this binding on the root view so that a later lookup from that view returns this
    // instance.
    setRootTag(root);
    // Runs after the field initializer has set every bit, and narrows the flags to the single
    // full-refresh bit for the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-refresh bit. Every view-update mask in executeBindings includes it, and
        // it is the only bit that installs the text watchers. Assigning it, rather than OR-ing it
        // in, is enough because it already covers every individual bit.
        mDirtyFlags = 0x80L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar also counts, because executeBindings always runs the toolbar's
    // bindings too.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An id this layout does not declare returns false, so the caller can tell the variable was
    // not applied.
    boolean variableSet = true;
    // variable ids: 22 presenter, 23 handler
    if (22 == variableId) {
      setPresenter((RegisterActivity.RegisterForm) variable);
    }
    else if (23 == variableId) {
      setHandler((ClickPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable RegisterActivity.RegisterForm Presenter) {
    // Registers the presenter as observable field 0, so its property notifications reach
    // onChangePresenter through onFieldChange.
    updateRegistration(0, Presenter);
    this.mPresenter = Presenter;
    synchronized(this) {
      // Every text mask includes 0x1, so a new presenter refreshes all four EditText views on the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding itself that variable 22 changed.
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Nullable
  public RegisterActivity.RegisterForm getPresenter() {
    return mPresenter;
  }

  public void setHandler(@Nullable ClickPresenter Handler) {
    // The handler is not registered for change notifications; only replacing it through this
    // setter marks bit 0x4 and resets the click listeners.
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Nullable
  public ClickPresenter getHandler() {
    return mHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from a registered observable by its local id. Returning true tells the base
    // class that a rebind is needed; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((RegisterActivity.RegisterForm) object, fieldId);
      case 1 :
        return onChangeIncludedLayout((DefaultToolbarBinding) object, fieldId);
    }
    return false;
  }
  // field ids: 0 whole object, 44 phone, 18 code, 50 password, 58 confirmPassword
  private boolean onChangePresenter(RegisterActivity.RegisterForm Presenter, int fieldId) {
    // Each property id maps to one bit. For example, a change to phone (44) sets only 0x8, so the
    // next pass matches only the 0x89 mask and rewrites codeEdit alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 44) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 18) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 50) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 58) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * The toolbar bit 0x2 is in none of the view masks, so a toolbar change only triggers a pass
   * that ends in executeBindingsOn for the toolbar.
   */
  private boolean onChangeIncludedLayout(DefaultToolbarBinding IncludedLayout, int fieldId) {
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
    // Taking the snapshot and clearing it under the lock means changes that arrive during the
    // update set fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String presenterCode = null;
    java.lang.String presenterConfirmPassword = null;
    java.lang.String presenterPassword = null;
    java.lang.String presenterPhone = null;
    // The fields are read once into locals so the whole pass works with one presenter and one
    // handler, even if a setter runs meanwhile.
    com.dordator.housing.me.activity.RegisterActivity.RegisterForm presenter = mPresenter;
    com.dordator.housing.common.utils.ClickPresenter handler = mHandler;
    RegisterClickListener handlerOnClickListener = null;

    // 0xf9 is the union of the four text masks. Each mask is 0x80 plus 0x1 plus one property bit;
    // for example 0x91 covers full refresh, presenter and code (0x10).
    if ((dirtyFlags & 0xf9L) != 0) {


        if ((dirtyFlags & 0x91L) != 0) {

                // With no presenter each string stays null, and the matching EditText is then set
                // to null text.
                if (presenter != null) {
                    // read presenter.code
                    presenterCode = presenter.getCode();
                }
        }

        if ((dirtyFlags & 0xc1L) != 0) {

                if (presenter != null) {
                    // read presenter.confirmPassword
                    presenterConfirmPassword = presenter.getConfirmPassword();
                }
        }

        if ((dirtyFlags & 0x89L) != 0) {

                if (presenter != null) {
                    // read presenter.phone
                    presenterPhone = presenter.getPhone();
                }
        }

        if ((dirtyFlags & 0xa1L) != 0) {

                if (presenter != null) {
                    // read presenter.password
                    presenterPassword = presenter.getPassword();
                }
        }
    }

    // 0x84 matches a full refresh or a handler change.
    if ((dirtyFlags & 0x84L) != 0) {
        // A null handler leaves the listener null, which clears the click listeners on all six
        // views below.
        if (handler != null) {
            handlerOnClickListener = (mHandlerOnClickListener == null) ? (mHandlerOnClickListener = new RegisterClickListener()) : mHandlerOnClickListener;
            // setValue returns the same cached instance for a non-null handler, so the views keep
            // one shared listener object.
            handlerOnClickListener = handlerOnClickListener.setValue(handler);
        }
    }


    if ((dirtyFlags & 0xa1L) != 0) {
        // Only the presenter and password bits, or a full refresh, reach here, so unrelated field
        // changes leave phoneEdit's text and cursor untouched.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, presenterPassword);
    }

    // Watchers are attached only on a full refresh, so each EditText gets its inverse listener
    // once per invalidateAll and not on every field change.
    if ((dirtyFlags & 0x80L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextAttrChanged);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextAttrChanged);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditTextAttrChanged);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmEditTextAttrChanged);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        // All six clickable views share one listener, so the handler tells them apart by the View
        // it receives.
        this.phoneclearButton.setOnClickListener(handlerOnClickListener);
        this.pwdclearButton.setOnClickListener(handlerOnClickListener);
        this.codeclearButton.setOnClickListener(handlerOnClickListener);
        this.secondFooterText.setOnClickListener(handlerOnClickListener);
        this.firstFooterText.setOnClickListener(handlerOnClickListener);
        this.confirmActionText.setOnClickListener(handlerOnClickListener);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, presenterConfirmPassword);
    }
    if ((dirtyFlags & 0x89L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, presenterPhone);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEdit, presenterCode);
    }
    // The toolbar's own pending bindings run last, inside the same pass.
    executeBindingsOn(includedLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): includedLayout
      flag 2 (0x4L): handler
      flag 3 (0x8L): presenter.phone
      flag 4 (0x10L): presenter.code
      flag 5 (0x20L): presenter.password
      flag 6 (0x40L): presenter.confirmPassword
      flag 7 (0x80L): null
    flag mapping end*/
  public static class RegisterClickListener implements android.view.View.OnClickListener{
        /**
         * Target handler for clicks; it is replaced on each rebind that carries a non-null
         * handler.
         */
        private ClickPresenter value;

        /**
         * Returning null for a null handler means callers attach no listener at all, so onClick
         * never runs with a null value from this binding.
         */
        public RegisterClickListener setValue(ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged, leaving the handler to tell apart which view
            // was clicked.
            value.onClick(view);
        }
    }

@NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a parent given, DataBindingUtil inflates and binds in one step, honouring attachToRoot.
    return android.databinding.DataBindingUtil.<RegisterActivityBinding>inflate(inflater, com.dordator.housing.R.layout.me_activity_register, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, detached, and binds through the tag check in bind.
    return bind(inflater.inflate(com.dordator.housing.R.layout.me_activity_register, null, false), bindingComponent);
  }
  @NonNull
  public static RegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RegisterActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Data binding tags the root of this processed layout with this string. A view from any other
    // layout fails here with its actual tag, rather than failing later in a cast.
    if (!"layout/me_activity_register_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RegisterActivityBinding(bindingComponent, view);
  }
}
