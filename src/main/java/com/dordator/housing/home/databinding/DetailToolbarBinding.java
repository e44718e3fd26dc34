/*
 * Binds the toolbar layout's five image buttons to one nullable ClickPresenter and gives field
 * access to the other toolbar views. The constructor takes six tagged views and four id-mapped
 * views from one mapped array, then invalidates everything. setHandler sets bit 0x1 and requests a
 * rebind. When bit 0x1 or 0x2 is set, executeBindings gives all five buttons the same shared
 * ClickListener, or null. The container, status bar view, toolbar, background and image get no
 * bindings.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class DetailToolbarBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    /**
     * Bit 0x1 marks a changed handler and 0x2 a full rebind. The constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    private long pendingFlags = -1L;

    static {
        // Slots 6 to 9 follow the tagged slots 0 to 5, so they must not overlap them and must stay
        // below the 10 passed to mapBindings.
        viewIndexes.put(R.id.status_bar_fix, 6);
        viewIndexes.put(R.id.toolbar, 7);
        // The title background and the title image are found by id too.
        viewIndexes.put(R.id.view_title_background, 8);
        viewIndexes.put(R.id.iv_toolbar_image, 9);
    }

    @android.support.annotation.NonNull
    public final ImageView backButton;
    @android.support.annotation.NonNull
    public final ImageView shareButton;
    @android.support.annotation.NonNull
    public final ImageView ivCollect;
    @android.support.annotation.NonNull
    public final ImageView callButton;
    @android.support.annotation.NonNull
    public final ImageView ivAlreadyCollect;
    @android.support.annotation.NonNull
    public final RelativeLayout toolbarContainer;
    @android.support.annotation.NonNull
    public final View statusBarFix;
    @android.support.annotation.NonNull
    public final Toolbar toolbar;
    @android.support.annotation.NonNull
    public final View toolbarBackground;
    @android.support.annotation.NonNull
    public final ImageView toolbarImage;
    @android.support.annotation.Nullable
    private ClickPresenter handler;

    /**
     * Made lazily and kept for the life of the binding, so each rebind reuses one listener object.
     */
    private ClickListener listener;

    public DetailToolbarBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 10 slots: root 0, already-collected 1, back 2, call 3, collect 4, share 5, then
        // the four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexes);
        this.backButton = (ImageView) bindings[2];
        // The binding tags of the six tagged views are cleared once mapped; the four id-mapped
        // views below keep whatever tag they had.
        this.backButton.setTag(null);
        this.shareButton = (ImageView) bindings[5];
        this.shareButton.setTag(null);
        this.ivCollect = (ImageView) bindings[4];
        this.ivCollect.setTag(null);
        this.callButton = (ImageView) bindings[3];
        this.callButton.setTag(null);
        this.ivAlreadyCollect = (ImageView) bindings[1];
        this.ivAlreadyCollect.setTag(null);
        this.toolbarContainer = (RelativeLayout) bindings[0];
        this.toolbarContainer.setTag(null);
        // statusBarFix and toolbarBackground are typed only as View, so no widget-specific calls
        // are available on them without a cast.
        this.statusBarFix = (View) bindings[6];
        this.toolbar = (Toolbar) bindings[7];
        this.toolbarBackground = (View) bindings[8];
        this.toolbarImage = (ImageView) bindings[9];
        setRootTag(root);
        // Bit 0x2 makes the first bind touch every button, giving them a null listener if no
        // handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, since 2 alone already meets the 0x3 mask.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // binding variable id 23 = handler
        boolean variableSet = true;
        // Any other id returns false. A value for id 23 that is not a ClickPresenter throws
        // ClassCastException.
        if (23 == variableId) {
            setHandler((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@android.support.annotation.Nullable ClickPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a concurrent read-and-clear
            // cannot wipe the bit unseen.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings instead of touching the buttons here.
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ClickPresenter getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting together leaves the bit of a setHandler call made during this
            // bind for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.dordator.housing.home.databinding.DetailToolbarBinding.ClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        com.dordator.housing.common.utils.ClickPresenter handler = this.handler;

        // Example: pendingFlags of 1 from setHandler gives 1 & 3 = 1, so the listener is
        // refreshed. A value of 0 skips both blocks and keeps the current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                handlerOnClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new ClickListener()) : listener).withHandler(handler));
            }
        }
        // With a null handler the local is still null, which clears click handling on all five
        // buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivCollect.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.callButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivAlreadyCollect.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }

    @android.support.annotation.NonNull
    public static DetailToolbarBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static DetailToolbarBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the parent, which attaches the view when
        // attachToRoot is true.
        return ((DetailToolbarBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dordator.housing.R.layout.home_layout_detail_toolbar, root, attachToRoot, bindingComponent));
    }

    @android.support.annotation.NonNull
    public static DetailToolbarBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static DetailToolbarBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the tag check to bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_layout_detail_toolbar, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static DetailToolbarBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static DetailToolbarBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout gets through; anything else, including a null tag,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/home_layout_detail_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailToolbarBinding(bindingComponent, view);
    }

    /**
     * One instance is shared by the five buttons, and the handler receives the clicked view as the
     * only thing telling them apart.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private ClickPresenter handler;

        public ClickListener withHandler(ClickPresenter handler) {
            this.handler = handler;
            // Null in gives null out, so the result can go straight to setOnClickListener.
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // executeBindings attaches this only after withHandler got a non-null handler.
            this.handler.onClick(view);
        }
    }
}
