/*
 * Wraps the inflated favourites screen so its views can be reached as fields, and sends clicks on
 * its three action views to one ClickPresenter. The constructor maps tagged views and id-listed
 * views into a ten-slot array, then calls invalidateAll. invalidateAll sets the full-rebind bit
 * and schedules executeBindings. Setting the presenter marks its own dirty bit and requests a
 * rebind. executeBindings then consumes all dirty bits at once and reattaches the shared
 * ClickHandler. The included toolbar binding is invalidated, checked and bound along with this
 * one.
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
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dordator.housing.common.utils.ClickPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dordator.housing.R;

/**
 * Binding of me_activity_my_collect: favourites list with an edit header and a select-all / delete bar. The eventHandler (23) gets the clicks.
 */
public class MeMyCollectActivityBinding extends ViewDataBinding {
    /**
     * Slot 6 of the binding array holds the included toolbar binding, nested under the root layout
     * at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"me_default_toolbar"},
                new int[] {6},
                new int[] {R.layout.me_default_toolbar});
        // Views that have ids but no binding expressions take slots 7 to 9, after the tagged views
        // at 0 to 5 and the include at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout editHeader;
    @NonNull
    public final TextView removeInvalidText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CheckBox selectAllCheckBox;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final DefaultToolbarBinding toolbarLayout;
    // variables
    @Nullable
    private ClickPresenter eventHandler;
    // listeners
    private ClickHandler clickHandler;
    /**
     * Every bit set, so hasPendingBindings is true before invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MeMyCollectActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed-field slots; none are used here, which is
        // why onFieldChange never reacts.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared once a view is mapped; the views found by id at slots 7 to 9
        // carry none, so they are left as they are.
        this.rootLayout.setTag(null);
        this.editHeader = (LinearLayout) bindings[1];
        this.editHeader.setTag(null);
        this.removeInvalidText = (TextView) bindings[2];
        this.removeInvalidText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.selectAllCheckBox = (CheckBox) bindings[4];
        this.selectAllCheckBox.setTag(null);
        this.deleteText = (TextView) bindings[5];
        this.deleteText.setTag(null);
        this.flContainer = (FrameLayout) bindings[7];
        this.refreshLayout = (SmartRefreshLayout) bindings[8];
        this.recyclerView = (RecyclerView) bindings[9];
        this.toolbarLayout = (DefaultToolbarBinding) bindings[6];
        // Makes this binding the toolbar binding's container; invalidateAll, hasPendingBindings
        // and executeBindings also forward to it directly.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending variable bit; that loses nothing,
            // because the 0x2 bit alone makes executeBindings redo everything, since its mask 0x3
            // covers it.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included toolbar has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is known here; any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (23 == variableId) {
            setEventHandler((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEventHandler(@Nullable ClickPresenter eventHandler) {
        this.eventHandler = eventHandler;
        // The bit is set under the same lock that executeBindings uses to read and clear it, so a
        // set made during a bind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings; several
        // setter calls before the bind fold into one pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getEventHandler() {
        return eventHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together; anything set after this point schedules
        // another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickPresenter eventHandler = this.eventHandler;
        // Example: after setEventHandler(p) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views get the listener; after invalidateAll they are 0x2, and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {
            // eventHandler::onClick, shared by every clickable view
            ClickHandler handler = null;
            // A null presenter leaves handler null, so the three views lose their click listeners
            // instead of keeping an old one.
            if (eventHandler != null) {
                if (clickHandler == null) {
                    // One ClickHandler is created on first need and retargeted on every later
                    // bind, so a new presenter does not allocate a new listener.
                    clickHandler = new ClickHandler();
                }
                handler = clickHandler.setValue(eventHandler);
            }
            this.removeInvalidText.setOnClickListener(handler);
            this.selectAllCheckBox.setOnClickListener(handler);
            this.deleteText.setOnClickListener(handler);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter value;
        /**
         * Returns null for a null presenter so that the caller installs no listener; otherwise
         * returns itself, now forwarding to the given presenter.
         */
        public ClickHandler setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to the presenter, which receives all three views through this
            // one listener.
            this.value.onClick(arg0);
        }
    }
    // Static Methods
    @NonNull
    public static MeMyCollectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeMyCollectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its tagged root,
        // attaching it to root only when attachToRoot is true.
        return DataBindingUtil.<MeMyCollectActivityBinding>inflate(inflater, R.layout.me_activity_my_collect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeMyCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeMyCollectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds directly, so the root's layout tag
        // is checked by bind.
        return bind(inflater.inflate(R.layout.me_activity_my_collect, null, false), bindingComponent);
    }
    @NonNull
    public static MeMyCollectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeMyCollectActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root before the constructor casts its mapped
        // children.
        if (!"layout/me_activity_my_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeMyCollectActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
