/*
 * Holds typed references to the main screen's drawer root, tab content frame, radio group, four
 * tab buttons and right drawer frame. The constructor fills an eight-slot array from the id table,
 * casts each slot to its view type, attaches itself to the root and marks itself dirty; every
 * inflate and bind factory reaches that constructor. No view reads a bound value, so
 * invalidateAll, requestRebind and executeBindings do no work on the views. The root DrawerLayout
 * is exposed as a public field, where the other bindings keep their root private.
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
 * Binding of main_activity_main: the drawer root, the tab content frame, the four tab buttons
 * (home, map, reservations, me, in that order) and the right-hand filter drawer frame.
 */
public class MainActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each number is the slot mapBindings uses for that id: tabcontent 1, tabGroup 2, the tabs
        // 3 to 6, the drawer frame 7; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabcontent, 1);
        sViewsWithIds.put(R.id.tabGroup, 2);
        sViewsWithIds.put(R.id.tabHome, 3);
        sViewsWithIds.put(R.id.tabMap, 4);
        sViewsWithIds.put(R.id.tabReservation, 5);
        sViewsWithIds.put(R.id.tabMe, 6);
        sViewsWithIds.put(R.id.v4_drawerlayout_frame, 7);
    }

    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout tabcontent;
    @NonNull
    public final android.widget.RadioGroup tabGroup;
    @NonNull
    public final android.widget.RadioButton tabHome;
    @NonNull
    public final android.widget.RadioButton tabMap;
    @NonNull
    public final android.widget.RadioButton tabReservation;
    @NonNull
    public final android.widget.RadioButton tabMe;
    @NonNull
    public final android.widget.FrameLayout v4DrawerlayoutFrame;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root plus seven id entries; each cast below must match the view class
        // declared in the layout at that id, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the layout tag on the root that bind checked before this constructor ran.
        this.drawerLayout.setTag(null);
        this.tabcontent = (android.widget.FrameLayout) bindings[1];
        this.tabGroup = (android.widget.RadioGroup) bindings[2];
        // The tab fields follow slots 3 to 6 of the id table; since all four are RadioButtons,
        // swapping two table entries would swap the buttons without any cast failing.
        this.tabHome = (android.widget.RadioButton) bindings[3];
        this.tabMap = (android.widget.RadioButton) bindings[4];
        this.tabReservation = (android.widget.RadioButton) bindings[5];
        this.tabMe = (android.widget.RadioButton) bindings[6];
        this.v4DrawerlayoutFrame = (android.widget.FrameLayout) bindings[7];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * One flag stands for a full rebind; requestRebind schedules executeBindings to run later.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from the end of the constructor until the first executeBindings resets the flags.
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
     * Returning false tells the caller that no variable id is taken by this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * With no observable fields bound, a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset share the lock used by invalidateAll, so an invalidate from another
        // thread is not lost between the two steps.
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
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the parent only provides layout parameters unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.main_activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the drawer root gets no layout parameters from a container; bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.main_activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from main_activity_main carries this tag; any other view, or one
        // whose tag was already cleared by a constructor, ends in the RuntimeException.
        if (!"layout/main_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }
}
