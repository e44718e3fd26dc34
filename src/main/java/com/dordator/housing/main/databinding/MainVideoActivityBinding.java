/*
 * Holds typed references to the video screen's root LinearLayout, the FrameLayout box, the
 * UniversalVideoView and its UniversalMediaController. The constructor maps the inflated tree into
 * a four-slot array from the id table, casts each slot, attaches itself to the root and marks
 * itself dirty. All inflate and bind factories reach that constructor, the bind path only after
 * checking the root's layout tag. With no bound values, the flag cycle of invalidateAll,
 * requestRebind and executeBindings touches no view.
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

/**
 * Binding of main_activity_video: the 16:9 video box holding the video view and its controller.
 */
public class MainVideoActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The value beside each id is its slot in the mapBindings array: the box 1, the player
        // view 2, the controller 3, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.media_controller, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout videoLayout;
    @NonNull
    public final com.universalvideoview.UniversalVideoView videoView;
    @NonNull
    public final com.universalvideoview.UniversalMediaController mediaController;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainVideoActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root and the three id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping is done; bind had required that tag.
        this.mboundView0.setTag(null);
        this.videoLayout = (android.widget.FrameLayout) bindings[1];
        // These casts require the layout to declare the UniversalVideoView and
        // UniversalMediaController classes at those ids; a plain VideoView there would fail with a
        // ClassCastException.
        this.videoView = (com.universalvideoview.UniversalVideoView) bindings[2];
        this.mediaController = (com.universalvideoview.UniversalMediaController) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the one full-rebind flag and asks for a rebind, which runs executeBindings later.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the flag, since the constructor
     * ends with invalidateAll.
     */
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
     * False for every variable id, so a caller can see that nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable fields are bound here, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both the read and the reset sit under the lock used by invalidateAll, so a concurrent
        // invalidate is not lost in between.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MainVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the parent supplies layout parameters and receives
        // the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainVideoActivityBinding>inflate(inflater, R.layout.main_activity_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout parameters, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.main_activity_video, null, false), bindingComponent);
    }

    @NonNull
    public static MainVideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainVideoActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from main_activity_video lacks this tag and makes bind throw the
        // RuntimeException.
        if (!"layout/main_activity_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainVideoActivityBinding(bindingComponent, view);
    }
}
