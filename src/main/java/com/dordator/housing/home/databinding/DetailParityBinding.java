/*
 * Gives typed access to the views of the parity layout: a root linear layout, one relative layout
 * and eight text views. The constructor maps them in one pass, using the static id table for all
 * but the root, which is found by its tag. A ClickPresenter can be stored and read back through
 * setHandler, getHandler and setVariable. executeBindings only resets the pending flags, so this
 * class sets no listener or text on any view.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class DetailParityBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    /**
     * Becomes 2 once the constructor calls invalidateAll, and only executeBindings sets it back to
     * 0.
     */
    private long pendingFlags = -1L;

    static {
        // These indexes, 1 to 9, must stay unique and below the 10 passed to mapBindings, with the
        // root at 0.
        viewIndexes.put(R.id.tv_parity_unit, 1);
        viewIndexes.put(R.id.rl_project_parity, 2);
        viewIndexes.put(R.id.tv_project_price, 3);
        viewIndexes.put(R.id.tv_project_name, 4);
        viewIndexes.put(R.id.tv_business_price, 5);
        viewIndexes.put(R.id.tv_business_name, 6);
        viewIndexes.put(R.id.tv_district_price, 7);
        viewIndexes.put(R.id.tv_district_name, 8);
        viewIndexes.put(R.id.tv_parity_tip, 9);
    }

    @android.support.annotation.NonNull
    public final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final RelativeLayout parityLayout;
    @android.support.annotation.NonNull
    public final TextView sellAvgText;
    @android.support.annotation.NonNull
    public final TextView secondPriceText;
    @android.support.annotation.NonNull
    public final TextView rentAvgText;
    @android.support.annotation.NonNull
    public final TextView parityTip;
    @android.support.annotation.NonNull
    public final TextView thirdPriceText;
    @android.support.annotation.NonNull
    public final TextView unitText;
    @android.support.annotation.NonNull
    public final TextView projectNameText;
    @android.support.annotation.NonNull
    public final TextView firstPriceText;
    @android.support.annotation.Nullable
    private ClickPresenter handler;

    public DetailParityBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The ids in the table are looked up by id, while the root, which is not in the table,
        // comes from its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexes);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        this.parityLayout = (RelativeLayout) bindings[2];
        // Slot 6 is R.id.tv_business_name and slot 8 below is R.id.tv_district_name. The ids in
        // the static table, not the field names, decide which view each field holds, and the same
        // holds for slots 5, 7, 4 and 3.
        this.sellAvgText = (TextView) bindings[6];
        this.secondPriceText = (TextView) bindings[5];
        this.rentAvgText = (TextView) bindings[8];
        this.parityTip = (TextView) bindings[9];
        this.thirdPriceText = (TextView) bindings[7];
        this.unitText = (TextView) bindings[1];
        this.projectNameText = (TextView) bindings[4];
        this.firstPriceText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty. Since executeBindings acts on no bit, this only makes
            // hasPendingBindings true until the next bind.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll until executeBindings runs; setHandler
            // never makes it true.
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
        // Returns true for id 23 even though the value only goes into the field.
        if (23 == variableId) {
            setHandler((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@android.support.annotation.Nullable ClickPresenter Handler) {
        // No dirty bit is set and no rebind is requested; the handler is only held for getHandler.
        this.handler = Handler;
    }

    @android.support.annotation.Nullable
    public ClickPresenter getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the base class, so no change can arrive
        // here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a bind does, and it is what makes
        // hasPendingBindings false afterwards.
        synchronized (this) {
            long dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static DetailParityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static DetailParityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the parent, which attaches the view when
        // attachToRoot is true.
        return ((DetailParityBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dordator.housing.R.layout.home_layout_detail_parity, root, attachToRoot, bindingComponent));
    }

    @android.support.annotation.NonNull
    public static DetailParityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static DetailParityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_layout_detail_parity, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static DetailParityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static DetailParityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout throws before the constructor runs. A null
        // tag also fails here, without a NullPointerException, because the literal comes first.
        if (!"layout/home_layout_detail_parity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailParityBinding(bindingComponent, view);
    }
}
