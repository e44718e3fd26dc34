/*
 * Binds one level row of a search filter list, made of a RelativeLayout root, a title TextView and
 * a divider View, to four variables: level info, activity, selected flag and click callback. Each
 * setter stores its value, sets one dirty bit and asks for a rebind. executeBindings later takes
 * and clears those bits under the instance lock and refreshes only the views whose inputs changed.
 * The row's selected look comes from asking the activity whether the level is selected. A click on
 * the root hands the current level info to the callback.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;

/**
 * The root's OnClickListener is created with id 1 and routes clicks back into
 * _internalCallbackOnClick here; that method does not check sourceId because only this one
 * listener exists.
 */
public class SearchFilterLevelBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
private static final android.util.SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
public final android.widget.TextView titleView;
@NonNull
public final android.view.View dividerView;
@Nullable
private final android.view.View.OnClickListener mboundView0androidViewViewOnClickListener;
    // variables
    @Nullable
private com.dordator.core.datamodel.ExpandTabLevelInfo levelInfo;@Nullable
private com.dordator.housing.home.activity.SearchFilterActivity activity;@Nullable
private java.lang.Boolean selected;@Nullable
private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback;

    /**
     * Bit layout: 0x1 levelInfo, 0x2 activity, 0x4 selected, 0x8 callback, 0x10 full invalidation;
     * 0x20 to 0x100 are only ever set on the local copy inside executeBindings. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchFilterLevelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped: 0 is the root, 1 the title and 2 the divider. sViewsWithIds is
        // null, so every view is located by its tag rather than by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        // Marks the root so that the view can later be mapped back to this binding instance.
        setRootTag(root);
        // listeners
        this.mboundView0androidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the views show nothing bound until it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending variable bits are dropped, but that is
                // harmless: 0x10 is inside every mask in executeBindings (0x17, 0x11, 0x10), so
                // text, color, divider and click listener are all rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public  boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Returns false for any id it does not know, so the caller can tell the variable is not part
     * of this layout; the ids here are the same ones each setter passes to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (35 == variableId) {
                setLevelInfo((com.dordator.core.datamodel.ExpandTabLevelInfo) variable);
            }
            else if (60 == variableId) {
                setActivity((com.dordator.housing.home.activity.SearchFilterActivity) variable);
            }
            else if (34 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (48 == variableId) {
                setCallback((com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setLevelInfo(@Nullable com.dordator.core.datamodel.ExpandTabLevelInfo levelInfo) {
        this.levelInfo = levelInfo;
        synchronized(this) {
            // Setting the bit before requestRebind is required: executeBindings updates nothing
            // whose bit is clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.core.datamodel.ExpandTabLevelInfo getLevelInfo() {
        return levelInfo;
    }
    public void setActivity(@Nullable com.dordator.housing.home.activity.SearchFilterActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.home.activity.SearchFilterActivity getActivity() {
        return activity;
    }
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getSelected() {
        return selected;
    }
    public void setCallback(@Nullable com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback) {
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener getCallback() {
        return callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.core.datamodel.ExpandTabLevelInfo levelInfo = this.levelInfo;
        int titleColor = 0;
        com.dordator.housing.home.activity.SearchFilterActivity activity = this.activity;
        java.lang.Boolean selected = this.selected;
        int dividerVisibility = 0;
        java.lang.String levelInfoName = null;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback = this.callback;

        // 0x17 covers levelInfo, activity, selected and invalidation; callback (0x8) is left out
        // because it is only read when a click happens.
        if ((dirtyFlags & 0x17L) != 0) {

                // With levelInfo null the name stays null, and the title text is then set to null.
                if ((dirtyFlags & 0x11L) != 0 && levelInfo != null) {
                    // read levelInfo.name
                    levelInfoName = levelInfo.getName();
                }

                // A null selected is unboxed to false, so the activity still gets a definite
                // boolean.
                boolean androidDatabindingViewDataBindingSafeUnboxSelected = DynamicUtil.safeUnbox(selected);
                boolean activityIsCurSelected = false;
                // With no activity the row is always treated as not selected.
                if (activity != null) {
                    // read activity.isLevelSelected(levelInfo, selected)
                    activityIsCurSelected = activity.isLevelSelected(levelInfo, androidDatabindingViewDataBindingSafeUnboxSelected);
                }
            // These bits only record which branch was chosen and are not tested again in this
            // method.
            if((dirtyFlags & 0x17L) != 0) {
                if(activityIsCurSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: if isLevelSelected returns true, the title gets c_Kd0021b and the
                // divider is VISIBLE; if false, c_K333333 and GONE.
                titleColor = activityIsCurSelected ? getColorFromResource(titleView, R.color.c_Kd0021b) : getColorFromResource(titleView, R.color.c_K333333);
                dividerVisibility = activityIsCurSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mboundView0androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.titleView.setTextColor(titleColor);
            this.dividerView.setVisibility(dividerVisibility);
        }
        // 0x11 rebinds the title only when levelInfo changed or on full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, levelInfoName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // callback
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // levelInfo
        com.dordator.core.datamodel.ExpandTabLevelInfo levelInfo = this.levelInfo;

        // A click with no callback set does nothing; a null levelInfo is still passed as-is to a
        // set callback.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(levelInfo);
        }
    }

    @NonNull
    public static SearchFilterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFilterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SearchFilterLevelBinding>inflate(inflater, R.layout.home_item_search_filter_level, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFilterLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFilterLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.home_item_search_filter_level, null, false), bindingComponent);
    }
    @NonNull
    public static SearchFilterLevelBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFilterLevelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with a null tag, throws
        // with the tag in the message.
        if (!"layout/home_item_search_filter_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFilterLevelBinding(bindingComponent, view);
    }
}
