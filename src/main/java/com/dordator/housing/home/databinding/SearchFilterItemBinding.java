/*
 * Binds a filter-option row to a condition, a host activity and a click listener. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits and updates only the views they affect: the label text from the condition, the text
 * colour and divider from the activity's selection check, and the row's click listener on a full
 * rebind. A click reads the current listener and condition and passes the condition on. Instances
 * come from bind or inflate, which first check the root's layout tag.
 */
package com.dordator.housing.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dordator.housing.R;

/**
 * Binds one filter option: the condition's label as text. Colour and divider follow the activity's
 * selection check. A click hands the condition to the listener.
 */
public class SearchFilterItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id map and collects only
     * the tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Visible only while the condition is selected; otherwise executeBindings sets it to GONE.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    private final android.widget.RelativeLayout root;
    // views
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * Created once in the constructor and attached to root on the first full rebind. Its sourceId
     * of 1 comes back in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    @Nullable
    private com.dordator.core.datamodel.ConditionKeyValue mCondition;
    @Nullable
    private com.dordator.housing.home.activity.SearchFilterActivity mFilterActivity;
    /**
     * Read only when the row is clicked, never during binding, so changing it needs no view
     * update.
     */
    @Nullable
    private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener mListener;
    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then replaces it with the all-bindings bit.
     */
    private long mDirtyFlags = -1L;

    public SearchFilterItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views: index 0 is the root layout, 1 the label and 2 the
        // divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Links this binding to its root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 falls inside every mask executeBindings tests
            // (0xb, 0x9, 0x8), so this one bit forces every view update.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setCondition((com.dordator.core.datamodel.ConditionKeyValue) variable);
        }
        else if (60 == variableId) {
            setFilterActivity((com.dordator.housing.home.activity.SearchFilterActivity) variable);
        }
        else if (48 == variableId) {
            setListener((com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass refresh the label, colour and divider.
     */
    public void setCondition(@Nullable com.dordator.core.datamodel.ConditionKeyValue condition) {
        this.mCondition = condition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.core.datamodel.ConditionKeyValue getCondition() {
        return mCondition;
    }
    /**
     * Bit 0x2 refreshes only the colour and divider. The label keeps its text because 0x2 lies
     * outside mask 0x9.
     */
    public void setFilterActivity(@Nullable com.dordator.housing.home.activity.SearchFilterActivity filterActivity) {
        this.mFilterActivity = filterActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.home.activity.SearchFilterActivity getFilterActivity() {
        return mFilterActivity;
    }
    /**
     * Bit 0x4 lies outside every mask in executeBindings, so the pass this triggers changes no
     * view.
     */
    public void setListener(@Nullable com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during this pass leaves
        // its bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.core.datamodel.ConditionKeyValue condition = mCondition;
        com.dordator.housing.home.activity.SearchFilterActivity filterActivity = mFilterActivity;
        boolean conditionV = false;
        int conditionVViewVISIBLEViewGONE = 0;
        java.lang.String conditionK = null;
        int labelTextColorC_Kd0021b = 0;

        // Example: after only setFilterActivity the flags are 0x2. 0x2 & 0xb is non-zero, so the
        // colour and divider are recomputed; 0x2 & 0x9 is zero, so the name is not read and the
        // label text is not set.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 is condition or all bindings. The label depends only on the condition.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (condition != null) {
                        conditionK = condition.getName();
                    }
            }

            // With no activity, conditionV stays false, which gives the unselected colour and a
            // GONE divider. The condition is passed as it is, even when null.
            if (filterActivity != null) {
                conditionV = filterActivity.isConditionSelected(condition);
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(conditionV) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read conditionV ? View.VISIBLE : View.GONE
                conditionVViewVISIBLEViewGONE = conditionV ? View.VISIBLE : View.GONE;

                // read conditionV ? @color/c_Kd0021b : @color/c_K333333
                labelTextColorC_Kd0021b = conditionV ? getColorFromResource(labelText, R.color.c_Kd0021b) : getColorFromResource(labelText, R.color.c_K333333);
        }
        // Only a full rebind attaches the listener, and the same mCallback2 stays on root
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(mCallback2);
        }
        // Selected rows get R.color.c_Kd0021b and a VISIBLE divider; unselected rows get
        // R.color.c_K333333 and a GONE divider.
        if ((dirtyFlags & 0xbL) != 0) {
            this.labelText.setTextColor(labelTextColorC_Kd0021b);
            this.divider.setVisibility(conditionVViewVISIBLEViewGONE);
        }
        // Runs only for bit 0x1 or 0x8. A null condition leaves conditionK null, and that null
        // goes to setText.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, conditionK);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = mListener;
        com.dordator.core.datamodel.ConditionKeyValue condition = mCondition;

        if (listener != null) {
            listener.onItemClick(condition);
        }
    }

    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SearchFilterItemBinding>inflate(inflater, R.layout.home_item_search_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.home_item_search_filter, null, false), bindingComponent);
    }
    @NonNull
    public static SearchFilterItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFilterItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_item_search_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFilterItemBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: condition
        0x2L: filterActivity
        0x4L: listener
        0x8L: all bindings
        0x10L, 0x40L: condition not selected
        0x20L, 0x80L: condition selected
    */
}
