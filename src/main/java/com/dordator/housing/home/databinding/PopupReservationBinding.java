/*
 * Wraps the reservation popup's view tree: the constructor pulls the root layout and both text
 * views out of the inflated hierarchy, and every inflate overload ends either in the framework
 * inflater or in bind, which checks the root's layout tag before constructing. No variables feed
 * this layout, so a rebind only clears the dirty flag, and click handling is left to the caller
 * through the two public text views.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;

/**
 * Binds home_popup_reservation: the booking prompt with its confirm and close buttons. The screen
 * that shows it sets the click listeners itself.
 */
public class PopupReservationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two text views are found by id rather than by binding tag and land in array slots 1
        // and 2, which is why the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_appointment, 1);
        sViewsWithIds.put(R.id.tv_close_dialog, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAppointment;
    @NonNull
    public final android.widget.TextView tvCloseDialog;
    // variables
    // dirty flag
    private long mDirtyFlags = -1;

    public PopupReservationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.tvAppointment = (android.widget.TextView) bindings[1];
        this.tvCloseDialog = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, one bit is enough to mark a full rebind; requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected, so a caller setting a variable here always gets false
        // back.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only consumes the flags; nothing in this layout depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupReservationBinding>inflate(inflater, R.layout.home_popup_reservation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller attaches the returned root itself.
        return bind(inflater.inflate(R.layout.home_popup_reservation, null, false), bindingComponent);
    }

    @NonNull
    public static PopupReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupReservationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag on the root names its layout; a view from any other layout, or one with no tag,
        // fails here instead of being mapped wrongly.
        if (!"layout/home_popup_reservation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupReservationBinding(bindingComponent, view);
    }
}
