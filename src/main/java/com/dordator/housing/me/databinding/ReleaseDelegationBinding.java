/*
 * Binds the release-delegation layout to a ClickPresenter handler, so that clicks on phoneText are
 * forwarded to it. The included toolbar binding is invalidated, checked and executed along with
 * this one. setHandler and toolbar change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of those bits, clears them, and resets phoneText's
 * listener when the handler bit or the full-refresh bit is set. delegationPhone and imageView are
 * only located by id and carry no binding expressions.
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

import com.dordator.housing.common.utils.ClickPresenter;

public class ReleaseDelegationBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots are reserved; the root in slot 0 holds the single toolbar include, placed
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"me_default_toolbar"},
        new int[] {2},
        new int[] {com.dordator.housing.R.layout.me_default_toolbar});
    // delegationPhone and imageView are found by id into slots 3 and 4, which is why the
    // constructor clears no tags on them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dordator.housing.R.id.delegation_phone, 3);
    sViewsWithIds.put(com.dordator.housing.R.id.imageView, 4);
  }
  // views
  @NonNull
  public final com.dordator.housing.lib.widgets.EditTextEmotionFilter delegationPhone;
  @NonNull
  public final android.widget.ImageView imageView;
  @Nullable
  public final DefaultToolbarBinding includedLayout;
  @NonNull
  public final android.widget.TextView phoneText;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  @Nullable
  private ClickPresenter mHandler;
  /**
   * The listener is created lazily and reused, so a new handler only retargets it.
   */
  private ReleaseDelegationClickListener mHandlerOnClickPhoneTextAndroidViewViewOnClickListener;

  public ReleaseDelegationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One local observable field: id 0 is the included toolbar.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.delegationPhone = (com.dordator.housing.lib.widgets.EditTextEmotionFilter) bindings[3];
    this.imageView = (android.widget.ImageView) bindings[4];
    this.phoneText = (android.widget.TextView) bindings[1];
    this.phoneText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includedLayout = (DefaultToolbarBinding) bindings[2];
    setContainedBinding(this.includedLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. Together with the handler bit 0x2 it forms the 0x6 mask
        // that executeBindings tests.
        mDirtyFlags = 0x4L;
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
    // Pending work in the toolbar also counts, because executeBindings always runs it.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id 23: handler
    if (23 == variableId) {
      setHandler((ClickPresenter) variable);
    }
    else {
      // Any id other than 23 is not part of this layout, so false tells the caller it was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable ClickPresenter Handler) {
    // The handler is not observed for changes; only replacing it through this setter marks bit
    // 0x2.
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    // Local id 0 is the only registered observable; returning true asks the base class for a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((DefaultToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayout(DefaultToolbarBinding IncludedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // The toolbar bit 0x1 lies outside the 0x6 mask, so a toolbar change leaves phoneText
          // alone and only runs the toolbar's bindings.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it under the lock keeps changes that arrive mid-pass for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dordator.housing.common.utils.ClickPresenter handler = mHandler;
    ReleaseDelegationClickListener handlerOnClickPhoneTextAndroidViewViewOnClickListener = null;

    // For example, setHandler(null) on a bound screen sets 0x2, which matches 0x6, so the listener
    // stays null and phoneText's click listener is cleared.
    if ((dirtyFlags & 0x6L) != 0) {
        if (handler != null) {
            handlerOnClickPhoneTextAndroidViewViewOnClickListener = (mHandlerOnClickPhoneTextAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPhoneTextAndroidViewViewOnClickListener = new ReleaseDelegationClickListener()) : mHandlerOnClickPhoneTextAndroidViewViewOnClickListener;
            handlerOnClickPhoneTextAndroidViewViewOnClickListener = handlerOnClickPhoneTextAndroidViewViewOnClickListener.setValue(handler);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.phoneText.setOnClickListener(handlerOnClickPhoneTextAndroidViewViewOnClickListener);
    }
    // The toolbar's pending bindings run last, inside the same pass.
    executeBindingsOn(includedLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedLayout
      flag 1 (0x2L): handler
      flag 2 (0x4L): null
    flag mapping end*/
  public static class ReleaseDelegationClickListener implements android.view.View.OnClickListener{
        private ClickPresenter value;

        public ReleaseDelegationClickListener setValue(ClickPresenter value) {
            this.value = value;
            // Returning null for a null handler ensures onClick is never reached with a null value
            // through this binding.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed through unchanged.
            value.onClick(view);
        }
    }

@NonNull
  public static ReleaseDelegationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReleaseDelegationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a parent given, DataBindingUtil inflates and binds in one step, honouring attachToRoot.
    return android.databinding.DataBindingUtil.<ReleaseDelegationBinding>inflate(inflater, com.dordator.housing.R.layout.me_activity_release_delegation, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ReleaseDelegationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReleaseDelegationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then goes through the tag check in bind.
    return bind(inflater.inflate(com.dordator.housing.R.layout.me_activity_release_delegation, null, false), bindingComponent);
  }
  @NonNull
  public static ReleaseDelegationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReleaseDelegationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose root tag is not this layout's data-binding tag is rejected here, before any
    // cast of its children.
    if (!"layout/me_activity_release_delegation_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ReleaseDelegationBinding(bindingComponent, view);
  }
}
