/*
 * Binds the four radio buttons of a navigation radio group to one nullable ClickPresenter, so a
 * click on any of them is passed to it. The bind and inflate overloads all end in the constructor,
 * which takes the views from one mapped array and marks everything dirty. setHandler raises bit
 * 0x1 in pendingFlags and asks for a rebind. executeBindings then reads and clears the flags under
 * the lock and gives every button the same shared ClickListener, or null.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dordator.housing.common.utils.ClickPresenter;

public class DetailNavigationBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIndexes = null;
    /**
     * Bit 0x1 marks a changed handler and 0x2 a full rebind. The constructor replaces the starting
     * -1 with 2 through invalidateAll, and executeBindings puts it back to 0.
     */
    private long pendingFlags = -1L;
    @android.support.annotation.NonNull
    public final RadioButton rbNavigation1;
    @android.support.annotation.NonNull
    public final RadioButton rbNavigation2;
    @android.support.annotation.NonNull
    public final RadioButton rbNavigation3;
    @android.support.annotation.NonNull
    public final RadioButton rbNavigation4;
    @android.support.annotation.NonNull
    public final RadioGroup rgNavigation;
    @android.support.annotation.Nullable
    private ClickPresenter handler;

    /**
     * Made on the first bind that has a handler and then reused, so a new handler updates this one
     * object instead of building another listener.
     */
    private ClickListener listener;

    public DetailNavigationBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The five slots are the root radio group at 0 and the buttons at 1 to 4. With no included
        // layouts and no id table, every view is found by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes);
        this.rbNavigation1 = (RadioButton) bindings[1];
        // Each mapped view's binding tag has done its job, so it is cleared here and for each view
        // below.
        this.rbNavigation1.setTag(null);
        this.rbNavigation2 = (RadioButton) bindings[2];
        this.rbNavigation2.setTag(null);
        this.rbNavigation3 = (RadioButton) bindings[3];
        this.rbNavigation3.setTag(null);
        this.rbNavigation4 = (RadioButton) bindings[4];
        this.rbNavigation4.setTag(null);
        this.rgNavigation = (RadioGroup) bindings[0];
        this.rgNavigation.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that root
        // later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings gives the buttons their listeners
        // even before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops the handler bit, because 2 alone already meets
            // the 0x3 mask checked in executeBindings.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, handler or full rebind, means executeBindings still has work to
            // do.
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
        // Any other id returns false so the caller knows this layout has no such variable. A value
        // that is not a ClickPresenter throws ClassCastException on the cast.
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
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a set that races with a bind is not lost.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // This only schedules the bind; the buttons get their listeners when executeBindings runs.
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
            // Copying and zeroing together means a change made while this method runs sets a fresh
            // bit for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.dordator.housing.home.databinding.DetailNavigationBinding.ClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        com.dordator.housing.common.utils.ClickPresenter handler = this.handler;

        // Example: after setHandler alone, dirtyFlags is 1 and 1 & 3 is 1, so the listener is
        // rebuilt. With a null handler the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // withHandler hands back the shared listener itself when it is given a non-null
                // handler.
                handlerOnClickAndroidViewViewOnClickListener = (((listener == null) ? (listener = new ClickListener()) : listener).withHandler(handler));
            }
        }
        // When the handler was cleared, the null here removes earlier click listeners from all
        // four buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rbNavigation1.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.rbNavigation2.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.rbNavigation3.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.rbNavigation4.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }

    @android.support.annotation.NonNull
    public static DetailNavigationBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static DetailNavigationBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the parent, which attaches the view when attachToRoot
        // is true.
        return ((DetailNavigationBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dordator.housing.R.layout.home_layout_detail_navigation, root, attachToRoot, bindingComponent));
    }

    @android.support.annotation.NonNull
    public static DetailNavigationBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static DetailNavigationBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_layout_detail_navigation, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static DetailNavigationBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static DetailNavigationBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here, before any cast in the constructor. Putting the
        // literal first keeps a null tag from throwing a NullPointerException.
        if (!"layout/home_layout_detail_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailNavigationBinding(bindingComponent, view);
    }

    /**
     * One instance serves all buttons, and the handler gets the clicked view as the only way to
     * tell them apart.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private ClickPresenter handler;

        public ClickListener withHandler(ClickPresenter handler) {
            this.handler = handler;
            // Null in gives null out, so the result can go straight to setOnClickListener to clear
            // it.
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // executeBindings attaches this only after withHandler was given a non-null handler.
            this.handler.onClick(view);
        }
    }
}
