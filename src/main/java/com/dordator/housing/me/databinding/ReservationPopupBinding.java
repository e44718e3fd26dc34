/*
 * Wraps layout me_popup_reservation. It keeps the root LinearLayout private and exposes the
 * TextViews with ids tv_appointment and tv_close_dialog, with no bound variables or expressions.
 * The constructor maps the three views and marks the binding dirty, and executeBindings only
 * clears that flag, so a rebind changes no view state. Callers set text and click handling
 * themselves through the public fields.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;

public class ReservationPopupBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two ids fill slots 1 and 2. Slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.tv_appointment, 1);
        sViewsWithIds.put(R.id.tv_close_dialog, 2);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout root;
    @android.support.annotation.NonNull
    public final android.widget.TextView appointmentText;
    @android.support.annotation.NonNull
    public final android.widget.TextView closeText;

    /**
     * A single bit 0x1 marks a pending bind. The initial -1 is overwritten by invalidateAll during
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ReservationPopupBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the view.
        this.root.setTag(null);
        this.appointmentText = (android.widget.TextView) bindings[1];
        this.closeText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough to mark that a bind is pending.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No variables are declared, so the value passed in is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit, after which hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ReservationPopupBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReservationPopupBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with an optional parent and attach choice.
        return (ReservationPopupBinding)DataBindingUtil.<ReservationPopupBinding>inflate(inflater, R.layout.me_popup_reservation, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ReservationPopupBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReservationPopupBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.me_popup_reservation, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ReservationPopupBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ReservationPopupBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, or is missing, throws a
        // RuntimeException instead of producing a binding.
        if (!"layout/me_popup_reservation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReservationPopupBinding(bindingComponent, view);
    }
}
