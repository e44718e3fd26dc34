/*
 * Binds a dialog layout's views to fields and routes taps on its close icon and confirm text to
 * one ClickPresenter. The static factories either inflate the layout or take an existing root, and
 * bind checks the root's tag before construction. The constructor maps the views into a five-slot
 * array and schedules a full rebind. setClickHandler or setVariable sets a dirty bit and requests
 * a rebind. executeBindings then reads and clears the bits under the lock and attaches, or clears,
 * one shared listener on both views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class AppointmentHouseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The two EditTexts are found by view id and placed in slots 3 and 4. Slots 0 to 2 hold
        // the views the layout tags for binding, so the count 5 passed to mapBindings must cover
        // all five.
        SPARSE_VIEW_IDS.put(R.id.et_appointment_house_name, 3);
        SPARSE_VIEW_IDS.put(R.id.et_appointment_house_mobile, 4);
    }

    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final TextView confirmText;

    // variables
    @Nullable
    private ClickPresenter clickHandler;
    private AppointmentClickListener clickListener;
    /**
     * Bit 0x1 means the click handler changed and bit 0x2 asks for a full rebind. The starting -1
     * sets every bit, but the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public AppointmentHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEW_IDS);
        this.mobileEdit = (EditText) bindings[4];
        this.nameEdit = (EditText) bindings[3];
        this.closeIcon = (ImageView) bindings[1];
        // Views located through binding tags have those tags cleared once mapped. The EditTexts,
        // found by id, keep theirs.
        this.closeIcon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.confirmText = (TextView) bindings[2];
        this.confirmText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of ORing drops any pending bits. Because 0x2 lies inside the 0x3
            // mask, the next executeBindings still reapplies the listener.
            mDirtyFlags = 2;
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

    // Variable id 23 is the click handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (23 == variableId) {
            setClickHandler((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable ClickPresenter clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // The bit is set inside the lock because executeBindings reads and zeroes the flags
            // under the same lock. notifyPropertyChanged(23) then tells observers that the handler
            // variable changed.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getClickHandler() {
        return clickHandler;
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
            // Copying and then zeroing under the lock means a setter called during this pass marks
            // work for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.dordator.housing.home.databinding.AppointmentHouseBinding.AppointmentClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        ClickPresenter clickHandler = this.clickHandler;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setClickHandler(p) sets bit 0x1, the cached listener takes p, and the
            // listener is attached to both views. With a null handler the listener stays null, so
            // both views get setOnClickListener(null) and stop responding.
            if (clickHandler != null) {
                // read clickHandler::onClick
                clickHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new AppointmentClickListener()) : clickListener).withHandler(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeIcon.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.confirmText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AppointmentClickListener implements android.view.View.OnClickListener {
        /**
         * onClick forwards to this handler without a null check. It is only reached through a
         * listener that withHandler returned, and withHandler returns null instead of itself for a
         * null handler.
         */
        private ClickPresenter clickHandler;

        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onClick(arg0);
        }

        /**
         * The same instance is reused across rebinds and only its handler is swapped.
         */
        public AppointmentClickListener withHandler(ClickPresenter clickHandler) {
            this.clickHandler = clickHandler;
            return (clickHandler == null) ? null : this;
        }
    }

    @NonNull
    public static AppointmentHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppointmentHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the given layout id and returns the binding of this type for
        // it.
        return (AppointmentHouseBinding) DataBindingUtil.<AppointmentHouseBinding>inflate(inflater, R.layout.home_dialog_appointment_house, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppointmentHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppointmentHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.home_dialog_appointment_house, null, false), bindingComponent);
    }

    @NonNull
    public static AppointmentHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppointmentHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives its root view. Any other view, including
        // one with no tag, throws a RuntimeException whose message shows the tag that was found.
        if (!"layout/home_dialog_appointment_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppointmentHouseBinding(bindingComponent, view);
    }
}
