/*
 * Binds the WeChat mobile-binding screen to a BindForm viewModel and a ClickPresenter listener.
 * The mobile and verify-code EditTexts are two-way: executeBindings writes the viewModel's getters
 * into them, and text watchers send edited text back through the viewModel's setters. Setters and
 * viewModel change notifications only set bits in mDirtyFlags and request a rebind. The next
 * executeBindings takes the bits and clears them, then refreshes only the sections whose bits are
 * set. The four clickable views share a single ClickHandler that forwards each click to the
 * listener.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.lib.widgets.CircleImageView;
import com.dordator.housing.me.activity.WXBIndMobileActivity;

import com.dordator.housing.R;

/**
 * Binding of me_activity_wx_bind_mobile: the WeChat user, mobile and code fields (two-way to the BindForm viewModel, 22) and the buttons, whose clicks go to listener (23).
 */
public class MeWxBindMobileActivityBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views 7 to 9 carry no binding expressions and are found by id at these indices. Views 0 to 6
     * are found through their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wx_bind_flContainer, 7);
        sViewsWithIds.put(R.id.wx_bind_head_img, 8);
        sViewsWithIds.put(R.id.wx_bind_user_name_tv, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final EditText verifyCodeEdit;
    @NonNull
    public final TextView verifyCodeBtn;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final TextView userNameTv;
    // variables
    @Nullable
    private WXBIndMobileActivity.BindForm viewModel;
    @Nullable
    private ClickPresenter listener;
    // listeners
    private android.databinding.InverseBindingListener mobileEditAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile()
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEdit);
            WXBIndMobileActivity.BindForm viewModel = MeWxBindMobileActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setMobile(text);
            }
        }
    };
    /**
     * Same as mobileEditAttrChanged, but writes the verify-code text through setVerifyCode.
     */
    private android.databinding.InverseBindingListener verifyCodeEditAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyCode()
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeEdit);
            WXBIndMobileActivity.BindForm viewModel = MeWxBindMobileActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setVerifyCode(text);
            }
        }
    };
    /**
     * Created lazily on the first non-null listener, then reused by later rebinds.
     */
    private ClickHandler clickHandler;
    /**
     * Every bit set, so hasPendingBindings is true before invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed local fields. Only the viewModel is
     * observed, as field 0.
     */
    public MeWxBindMobileActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 10 is the total number of views in the bindings array, indices 0 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.mobileEdit = (EditText) bindings[2];
        this.mobileEdit.setTag(null);
        this.verifyCodeEdit = (EditText) bindings[3];
        this.verifyCodeEdit.setTag(null);
        this.verifyCodeBtn = (TextView) bindings[4];
        this.verifyCodeBtn.setTag(null);
        this.submitText = (TextView) bindings[5];
        this.submitText.setTag(null);
        this.agreementText = (TextView) bindings[6];
        this.agreementText.setTag(null);
        this.flContainer = (FrameLayout) bindings[7];
        this.headImage = (CircleImageView) bindings[8];
        this.userNameTv = (TextView) bindings[9];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first pass, in which the texts are written and the watchers attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 falls inside both masks 0x5 and 0x6, so every section
            // of executeBindings runs.
            mDirtyFlags = 0x4L;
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

    /**
     * Returns false for an id this layout does not declare, so the caller can tell that the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((WXBIndMobileActivity.BindForm) variable);
        }
        else if (23 == variableId) {
            setListener((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WXBIndMobileActivity.BindForm viewModel) {
        // Observes the viewModel as local field 0, so its change notifications reach
        // onFieldChange. Passing null drops the old observation.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that variable 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public WXBIndMobileActivity.BindForm getViewModel() {
        return viewModel;
    }

    /**
     * The listener is not observed. Only calling this setter again makes a new listener reach the
     * views.
     */
    public void setListener(@Nullable ClickPresenter listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id is reported as not handled.
        switch (localFieldId) {
            case 0: {
                // Any change of viewModel rebinds what is read from it.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets new bits
        // and triggers a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WXBIndMobileActivity.BindForm viewModel = this.viewModel;
        ClickPresenter listener = this.listener;
        // Mask 0x5 means the viewModel changed or a full rebind is pending.
        // TextViewBindingAdapter.setText skips text equal to the current content, so a write
        // coming back from the watcher does not loop.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel.getMobile()
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, viewModel == null ? null : viewModel.getMobile());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel.getVerifyCode()
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEdit, viewModel == null ? null : viewModel.getVerifyCode());
        }
        // The watchers are attached once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mobileEditAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, verifyCodeEditAttrChanged);
        }
        // Mask 0x6 means the listener changed or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            // listener::onClick, shared by every clickable view
            ClickHandler handler = null;
            // With a null listener, handler stays null and all four views lose their click
            // listeners.
            if (listener != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                // setValue returns the same shared instance, now pointing at the new listener.
                handler = clickHandler.setValue(listener);
            }
            this.backImage.setOnClickListener(handler);
            this.verifyCodeBtn.setOnClickListener(handler);
            this.submitText.setOnClickListener(handler);
            this.agreementText.setOnClickListener(handler);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter value;
        public ClickHandler setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // Static Methods
    @NonNull
    public static MeWxBindMobileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeWxBindMobileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeWxBindMobileActivityBinding>inflate(inflater, R.layout.me_activity_wx_bind_mobile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeWxBindMobileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeWxBindMobileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.me_activity_wx_bind_mobile, null, false), bindingComponent);
    }
    @NonNull
    public static MeWxBindMobileActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeWxBindMobileActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag; any other view makes bind throw.
        if (!"layout/me_activity_wx_bind_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeWxBindMobileActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
