/*
 * Binds the book-office dialog layout to a nullable ClickPresenter and sends taps on one view,
 * tvAction, to it. Every static inflate and bind factory ends in the constructor, which takes the
 * views out of the inflated tree and marks everything dirty. setItem and invalidateAll set bits in
 * dirtyFlags and schedule a rebind. executeBindings later reads and clears those bits, then sets
 * or clears the click listener through one reused HomeDialogBookOfficeClickHandler.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class HomeDialogBookOfficeBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array returned by mapBindings. Slots 2 to 9 are found by ID,
     * while slot 0 (the root) and slot 1 (tvAction) are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_book_title, 2);
        sViewsWithIds.put(R.id.tv_office_unit, 3);
        sViewsWithIds.put(R.id.et_Location_number, 4);
        sViewsWithIds.put(R.id.tv_rent, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.tv_total_amount, 7);
        sViewsWithIds.put(R.id.tv_reservation_deposit, 8);
        sViewsWithIds.put(R.id.tv_on_sale, 9);
    }

    @NonNull
    public final EditText etLocationNumber;
    /**
     * Presenter that receives taps on tvAction; while it is null, no click listener is installed.
     */
    @Nullable
    private ClickPresenter item;
    @NonNull
    private final FrameLayout layoutRoot;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvBookTitle;
    @NonNull
    public final TextView tvOfficeUnit;
    @NonNull
    public final TextView tvOnSale;
    @NonNull
    public final TextView tvRent;
    @NonNull
    public final TextView tvReservationDeposit;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvTotalAmount;
    /**
     * Created on the first rebind that has a non-null item and reused after that, so changing the
     * item does not allocate a new listener.
     */
    private HomeDialogBookOfficeClickHandler clickHandler;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * Passes 0 to super because this binding watches no observable fields, and 10 is the slot
     * array size, one slot per tagged or ID-mapped view. The flags start at -1 and invalidateAll
     * then narrows them to the full-rebind bit.
     */
    public HomeDialogBookOfficeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etLocationNumber = (EditText) bindings[4];
        this.layoutRoot = (FrameLayout) bindings[0];
        // The binding tag was only a marker for mapBindings to find this view, so it is removed
        // once the view is held in a field.
        this.layoutRoot.setTag(null);
        this.tv = (TextView) bindings[6];
        this.tvBookTitle = (TextView) bindings[2];
        this.tvOfficeUnit = (TextView) bindings[3];
        this.tvOnSale = (TextView) bindings[9];
        this.tvRent = (TextView) bindings[5];
        this.tvReservationDeposit = (TextView) bindings[8];
        this.tvAction = (TextView) bindings[1];
        this.tvAction.setTag(null);
        this.tvTotalAmount = (TextView) bindings[7];
        // Stores this binding on the root view so DataBindingUtil can look it up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HomeDialogBookOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDialogBookOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeDialogBookOfficeBinding) DataBindingUtil.inflate(inflater, R.layout.home_dialog_book_office, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeDialogBookOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDialogBookOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, and hands the view straight to bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.home_dialog_book_office, null, false), bindingComponent);
    }

    @NonNull
    public static HomeDialogBookOfficeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDialogBookOfficeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one with no tag
        // at all, is rejected with a RuntimeException that shows the tag that was found.
        if (!"layout/home_dialog_book_office_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDialogBookOfficeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind. It replaces the flags instead of ORing them, and
            // because it falls inside the 0x3 mask the click listener is applied again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than item's, which tells the caller that this layout does
        // not use that variable.
        boolean variableSet = true;
        // 23 is the binding variable id of item
        if (23 == variableId) {
            setItem((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ClickPresenter item) {
        // The field is written before the dirty bit is set, so the rebind that the bit schedules
        // reads the new presenter.
        this.item = item;
        synchronized (this) {
            // Bit 0x1 marks item as changed. It is ORed in, so a full-rebind bit that is still
            // pending is kept.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed, then schedules the rebind; the view
        // is updated later, not inside this call.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // rebind sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickPresenter item = this.item;
        HomeDialogBookOfficeClickHandler javaLangObjectNullItem = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit. For example, after setItem
        // alone the flags are 0x1, 0x1 & 0x3 is not zero, and the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the local stays null, so the listener below is cleared rather than
            // left pointing at the old presenter.
            if (item != null) {
                if (clickHandler == null) {
                    clickHandler = new HomeDialogBookOfficeClickHandler();
                }
                javaLangObjectNullItem = clickHandler.setItem(item);
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAction.setOnClickListener(javaLangObjectNullItem);
        }
    }

    // Listener Stub Implementations
    public static class HomeDialogBookOfficeClickHandler implements View.OnClickListener {
        private ClickPresenter item;

        /**
         * Returns itself only when given a presenter, so the caller can use the result directly
         * either as the listener or as null to clear it.
         */
        public HomeDialogBookOfficeClickHandler setItem(ClickPresenter item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the presenter. executeBindings installs this handler
            // only after giving it a non-null item.
            this.item.onClick(view);
        }
    }
}
