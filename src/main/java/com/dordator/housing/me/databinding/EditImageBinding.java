/*
 * Holds typed references to the views of layout me_activity_edit_image and wires one
 * ClickPresenter to the rows at binding slots 1 and 2. The static factories inflate or wrap a
 * view, the constructor maps the view tree into the final fields and marks everything dirty, and
 * setPresenter raises a dirty bit and schedules a rebind. executeBindings then reads and clears
 * the bits under the object lock. If the presenter bit or the full-invalidate bit was set, it puts
 * one shared PresenterClickListener on both rows, or clears their listeners when the presenter is
 * null.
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
import com.dordator.housing.common.utils.ClickPresenter;

public class EditImageBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 4 to 15. Slots 0 to 3 (root, clipRow, resetRow, contentFrame)
     * are found by their tags instead, so they are absent here.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_image_top, 4);
        sViewsWithIds.put(R.id.common_back_btn_iv, 5);
        sViewsWithIds.put(R.id.common_text_tv, 6);
        sViewsWithIds.put(R.id.common_right_tv, 7);
        sViewsWithIds.put(R.id.edit_image_thumbnails, 8);
        sViewsWithIds.put(R.id.edit_image_buttons, 9);
        sViewsWithIds.put(R.id.btn_edit_image_rotate, 10);
        sViewsWithIds.put(R.id.btn_edit_image_clip, 11);
        sViewsWithIds.put(R.id.btn_edit_image_reset, 12);
        sViewsWithIds.put(R.id.tv_clip_or_reset, 13);
        sViewsWithIds.put(R.id.edit_image_loading_progress, 14);
        sViewsWithIds.put(R.id.edit_image_saving_layout, 15);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView clipButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView clipOrResetText;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout clipRow;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout buttonsLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView rightText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    public final android.widget.ProgressBar loadingProgress;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout resetRow;
    @android.support.annotation.NonNull
    public final android.widget.ImageView rotateButton;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout savingLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView thumbnailsList;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout topBar;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView resetButton;
    // variables
    @android.support.annotation.Nullable
    private ClickPresenter presenter;
    // listeners
    private PresenterClickListener clickHandler;

    /**
     * Bit 0x1 means the presenter changed and 0x2 means everything must be rebound. The initial -1
     * is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public EditImageBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and fills 16 slots, one more than the highest slot index 15 used
        // above, so each field below can be read from a fixed index.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.clipButton = (android.widget.ImageView) bindings[11];
        this.resetButton = (android.widget.ImageView) bindings[12];
        this.rotateButton = (android.widget.ImageView) bindings[10];
        this.backButton = (android.widget.ImageView) bindings[5];
        this.rightText = (android.widget.TextView) bindings[7];
        this.titleText = (android.widget.TextView) bindings[6];
        this.buttonsLayout = (android.widget.LinearLayout) bindings[9];
        this.loadingProgress = (android.widget.ProgressBar) bindings[14];
        this.contentFrame = (android.widget.FrameLayout) bindings[3];
        // Clears the tag that was used to locate this view, as is done for the other tag-found
        // views below.
        this.contentFrame.setTag(null);
        this.savingLayout = (android.widget.FrameLayout) bindings[15];
        this.thumbnailsList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.topBar = (android.widget.RelativeLayout) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetRow = (android.widget.RelativeLayout) bindings[2];
        this.resetRow.setTag(null);
        this.clipRow = (android.widget.RelativeLayout) bindings[1];
        this.clipRow.setTag(null);
        this.clipOrResetText = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to apply the presenter state, which leaves both rows
        // without a listener until a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 lies inside the 0x3 mask checked by
                // executeBindings, so every binding runs anyway and a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the presenter's variable id. Any other id leaves the binding unchanged and returns
        // false.
        if (23 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable ClickPresenter Presenter) {
        // The field is written before the bit is raised, so the rebind scheduled below reads the
        // new value.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about id 23, then schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ClickPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits atomically. A setter that runs during this bind raises a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.common.utils.ClickPresenter presenter = this.presenter;
        android.view.View.OnClickListener androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClickPresenterL = null;

        // Example: after the first bind, setPresenter leaves 0x1, and 0x1 & 0x3 = 1, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // The single clickHandler is created on first use and then reused. Only its presenter
            // is swapped on later binds.
            if (presenter != null) {
                // read androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClickPresenterL
                androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClickPresenterL = (((clickHandler == null) ? (clickHandler = new PresenterClickListener()) : clickHandler).setPresenter(presenter));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both rows share one listener. When the presenter is null the local stays null, which
            // removes any listener set earlier.
            this.resetRow.setOnClickListener(androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClickPresenterL);
            this.clipRow.setOnClickListener(androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClickPresenterL);
        }
    }
    @android.support.annotation.NonNull
    public static EditImageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static EditImageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout and may
        // attach it to root.
        return (EditImageBinding)DataBindingUtil.<EditImageBinding>inflate(inflater, R.layout.me_activity_edit_image, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static EditImageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static EditImageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then validates the result
        // through bind.
        return bind(inflater.inflate(R.layout.me_activity_edit_image, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static EditImageBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static EditImageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // a RuntimeException.
        if (!"layout/me_activity_edit_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditImageBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to the stored ClickPresenter.
     */
    public static class PresenterClickListener implements android.view.View.OnClickListener {
        private ClickPresenter value;
        public PresenterClickListener setPresenter(ClickPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so callers clear the click listener instead of
            // attaching one with nothing to call.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener has been attached by executeBindings,
            // because setPresenter returns null otherwise.
            this.value.onClick(arg0);
        }
    }
}
