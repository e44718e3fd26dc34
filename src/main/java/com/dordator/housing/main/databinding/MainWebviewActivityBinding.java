/*
 * Holds typed references to the web page screen's views and wires the close button's click to a
 * ClickPresenter. setClickHandler stores the presenter, raises flag bit 0 and requests a rebind;
 * invalidateAll raises bit 1. executeBindings clears the flags and, when either bit was set, puts
 * on webviewClose a reused listener that forwards clicks to the presenter, or removes the listener
 * when the presenter is null. setVariable routes variable id 23 to setClickHandler, and every
 * inflate and bind factory reaches the constructor, which ends with invalidateAll.
 */
package com.dordator.housing.main.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

/**
 * Binding of main_activity_webview: the toolbar with its close button, the progress bar and the
 * WebView inside the load-state container. The close button's click goes to clickHandler.
 */
public class MainWebviewActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The id table starts at slot 2; slot 1, webviewClose, has no entry here and is filled by
        // mapBindings without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView webviewClose;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.webkit.WebView webview;
    // variables
    @Nullable
    private ClickPresenter mClickHandler;
    // listeners
    private ClickPresenterOnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    public MainWebviewActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root, webviewClose and the four id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webviewClose = (android.widget.TextView) bindings[1];
        // Besides the root's layout tag, the tag on webviewClose is cleared once mapping has
        // placed it in slot 1.
        this.webviewClose.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.flContainer = (android.widget.FrameLayout) bindings[4];
        this.webview = (android.webkit.WebView) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-refresh bit; executeBindings tests it together with bit 0 through
            // mask 0x3, so either one reapplies the click listener.
            mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for id 23; any other id returns false so the caller knows the value was
     * not used, and a non-ClickPresenter value for 23 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setClickHandler((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter is stored before bit 0 is raised, so the next executeBindings reads the new
     * value. Example: after construction the flags are 0x2; this call makes them 0x3;
     * executeBindings reads 0x3, resets to 0 and installs the listener. A later call with null
     * leaves 0x1, the listener stays null, and the old click listener is removed.
     */
    public void setClickHandler(@Nullable ClickPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read after the flags are reset, so a presenter stored before that reset
        // is picked up in this pass.
        ClickPresenter clickHandler = mClickHandler;
        ClickPresenterOnClickListenerImpl clickHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener object is created once and reused; setValue only swaps the presenter it
            // forwards to.
            if (clickHandler != null) {
                // read clickHandler::onClick
                clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null)
                        ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new ClickPresenterOnClickListenerImpl())
                        : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a full refresh as well as a presenter change; a null listener here removes
            // any earlier one from the close button.
            this.webviewClose.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class ClickPresenterOnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The presenter that onClick forwards to, replaced on each rebind with a presenter
         * present.
         */
        private ClickPresenter value;

        /**
         * Returns this for a non-null presenter, so the call can be chained in executeBindings,
         * and null otherwise, which leaves the close button without a listener.
         */
        public ClickPresenterOnClickListenerImpl setValue(ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to the presenter most recently given to setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static MainWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainWebviewActivityBinding>inflate(inflater, R.layout.main_activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the layout tag before constructing.
        return bind(inflater.inflate(R.layout.main_activity_webview, null, false), bindingComponent);
    }

    @NonNull
    public static MainWebviewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainWebviewActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from main_activity_webview passes; any other tag, including none,
        // throws the RuntimeException.
        if (!"layout/main_activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainWebviewActivityBinding(bindingComponent, view);
    }
}
