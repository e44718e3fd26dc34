/*
 * Binds the settings layout to a ClickPresenter handler that receives clicks from four views:
 * aboutLayout, accountText, clearCacheLayout and generalSettingsLayout. The included toolbar
 * binding is invalidated, checked and executed along with this one. setHandler and toolbar change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, clears them, and reassigns the one shared listener when the handler bit or the
 * full-refresh bit is set. pushSwitch and cacheSizeText are only exposed for code to use and carry
 * no bindings here.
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

public class SettingBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight binding slots are reserved; the root in slot 0 holds the single toolbar include,
    // placed in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"me_default_toolbar"},
        new int[] {5},
        new int[] {com.dordator.housing.R.layout.me_default_toolbar});
    // pushSwitch and cacheSizeText are found by id into slots 6 and 7, so their tags are never
    // cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dordator.housing.R.id.setting_push_switch, 6);
    sViewsWithIds.put(com.dordator.housing.R.id.tv_cache_size, 7);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout aboutLayout;
  @NonNull
  public final android.widget.TextView accountText;
  @NonNull
  public final android.widget.TextView cacheSizeText;
  @NonNull
  public final android.widget.LinearLayout clearCacheLayout;
  @NonNull
  public final android.widget.LinearLayout generalSettingsLayout;
  @Nullable
  public final DefaultToolbarBinding includedLayout;
  @NonNull
  public final android.widget.Switch pushSwitch;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  @Nullable
  private ClickPresenter mHandler;
  /**
   * A single listener is created lazily and shared by all four clickable views, and it is
   * retargeted rather than recreated when the handler changes.
   */
  private SettingClickListener mHandlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener;

  public SettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One local observable field: id 0 is the included toolbar.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.aboutLayout = (android.widget.LinearLayout) bindings[3];
    // Tags on bound views are only markers for mapBindings and are cleared once each view has been
    // found.
    this.aboutLayout.setTag(null);
    this.accountText = (android.widget.TextView) bindings[4];
    this.accountText.setTag(null);
    this.cacheSizeText = (android.widget.TextView) bindings[7];
    this.clearCacheLayout = (android.widget.LinearLayout) bindings[2];
    this.clearCacheLayout.setTag(null);
    this.generalSettingsLayout = (android.widget.LinearLayout) bindings[1];
    this.generalSettingsLayout.setTag(null);
    this.includedLayout = (DefaultToolbarBinding) bindings[5];
    setContainedBinding(this.includedLayout);
    this.pushSwitch = (android.widget.Switch) bindings[6];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flags to the full-refresh bit, so the first pass sets the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. With the handler bit 0x2 it makes up the 0x6 mask in
        // executeBindings.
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
      // Ids other than 23 are not declared by this layout, so false tells the caller the variable
      // was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable ClickPresenter Handler) {
    // The handler is not observed; only replacing it through this setter marks bit 0x2 and resets
    // the listeners.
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
          // The toolbar bit 0x1 is outside the 0x6 mask, so a toolbar change leaves the click
          // listeners alone and only runs the toolbar's bindings.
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
    SettingClickListener handlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener = null;

    // For example, a fresh binding after setHandler(h) has flags 0x6. The mask matches, so the
    // cached listener is created and pointed at h. A null handler instead leaves the listener
    // null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (handler != null) {
            handlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener = (mHandlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener == null) ? (mHandlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener = new SettingClickListener()) : mHandlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener;
            handlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener = handlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener.setValue(handler);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // All four views get the same listener, or null for a null handler, which clears their
        // click handling; the handler distinguishes them by the View passed to onClick.
        this.aboutLayout.setOnClickListener(handlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener);
        this.accountText.setOnClickListener(handlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener);
        this.clearCacheLayout.setOnClickListener(handlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener);
        this.generalSettingsLayout.setOnClickListener(handlerOnClickGeneralSettingsLayoutAndroidViewViewOnClickListener);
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
  public static class SettingClickListener implements android.view.View.OnClickListener{
        private ClickPresenter value;

        public SettingClickListener setValue(ClickPresenter value) {
            this.value = value;
            // Returning null for a null handler ensures onClick is never reached with a null value
            // through this binding.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed through unchanged so the shared handler can tell the four
            // views apart.
            value.onClick(view);
        }
    }

@NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a parent given, DataBindingUtil inflates and binds in one step, honouring attachToRoot.
    return android.databinding.DataBindingUtil.<SettingBinding>inflate(inflater, com.dordator.housing.R.layout.me_activity_setting, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then goes through the tag check in bind.
    return bind(inflater.inflate(com.dordator.housing.R.layout.me_activity_setting, null, false), bindingComponent);
  }
  @NonNull
  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root of this processed layout carries this data-binding tag; any other view is rejected
    // here, with its actual tag in the message.
    if (!"layout/me_activity_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SettingBinding(bindingComponent, view);
  }
}
