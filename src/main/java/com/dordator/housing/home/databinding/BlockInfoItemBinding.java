/*
 * Binds a tab row to a BlockInfoResult.BlockInfoBean: the title view shows the bean's tab name, a
 * BlockSpaceFragment styles that view through styleBlockTab and its boolean result sets the
 * divider's visibility, and a click on the row layout hands the bean to an
 * ItemListViewModel.ItemClickListener. Each setter stores its value, sets a dirty bit (0x1 bean,
 * 0x2 listener, 0x4 fragment, with 0x8 a full refresh) and requests a rebind. executeBindings
 * applies only the views those bits touch. The listener is not bound into any view; the click
 * handler reads it when the click happens. The static inflate and bind helpers create instances.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.home.fragment.BlockSpaceFragment;
import com.dordator.modelc.api.home.pojo.BlockInfoResult;

public class BlockInfoItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull    public final View divider;
    @android.support.annotation.NonNull    public final TextView titleView;
    @android.support.annotation.NonNull    private final LinearLayout rootLayout;
    // variables
    @android.support.annotation.Nullable    private com.dordator.housing.home.fragment.BlockSpaceFragment mFragment;
    @android.support.annotation.Nullable    private com.dordator.modelc.api.home.pojo.BlockInfoResult.BlockInfoBean mBlockInfo;
    @android.support.annotation.Nullable    private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener mCallback;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener;
    /**
     * Pending-change bits; the constructor's invalidateAll replaces the starting -1 with 0x8
     * before any pass runs.
     */
    private long mDirtyFlags = -1;
    
    public BlockInfoItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observable slots are watched, hence 0 here and an onFieldChange that always returns
        // false; a changed bean shows only after a setter is called again.
        super(bindingComponent, root, 0);
        // Three mapped views: index 0 the root layout, 1 the title, 2 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xd and 0x9 masks and the listener check in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 35, 37 and 2 select bean, listener and fragment; any other id returns false.
        boolean variableSet = true;
        if (35 == variableId) {
            setBlockInfo((BlockInfoResult.BlockInfoBean) variable);
        }
        else if (37 == variableId) {
            setCallback((ItemListViewModel.ItemClickListener) variable);
        }
        else if (2 == variableId) {
            setFragment((BlockSpaceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlockInfo(@android.support.annotation.Nullable BlockInfoResult.BlockInfoBean BlockInfo) {
        this.mBlockInfo = BlockInfo;
        synchronized(this) {
            // Bit 0x1 reruns both the tab text and the fragment's styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public BlockInfoResult.BlockInfoBean getBlockInfo() {
        return mBlockInfo;
    }
    public void setCallback(@android.support.annotation.Nullable ItemListViewModel.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 passes no mask in executeBindings, so a new listener redraws nothing; it
            // takes effect on the next click because the click handler reads the field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel.ItemClickListener getCallback() {
        return mCallback;
    }
    public void setFragment(@android.support.annotation.Nullable BlockSpaceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 reruns styleBlockTab and the divider but leaves the tab text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public BlockSpaceFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock lets a change during this pass schedule
            // another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.modelc.api.home.pojo.BlockInfoResult.BlockInfoBean blockInfo = mBlockInfo;
        java.lang.String blockInfoTabName = null;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback = mCallback;
        boolean fragmentStyleBlockTabTitleViewBlockInfo = false;
        com.dordator.housing.home.fragment.BlockSpaceFragment fragment = mFragment;
        int dividerVisibleGoneInvisible = 0;

        // Mask 0xd is 0x1|0x4|0x8: bean, fragment or full refresh. Example: setFragment alone
        // gives 0x4, which passes here but fails 0x9 below, so the title is restyled and the
        // divider reset while the text stays as it was.
        if ((dirtyFlags & 0xdL) != 0) {


                if ((dirtyFlags & 0x9L) != 0) {
                        if (blockInfo != null) {
                            // read blockInfo.tabName
                            blockInfoTabName = blockInfo.getTabName();
                        }
                }
                // styleBlockTab gets the live title view and the bean, which may be null; with no
                // fragment the result stays false and the divider becomes INVISIBLE, which keeps
                // its space, unlike GONE.
                if (fragment != null) {
                    // read fragment.styleBlockTab(titleView, blockInfo)
                    fragmentStyleBlockTabTitleViewBlockInfo = fragment.styleBlockTab(titleView, blockInfo);
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(fragmentStyleBlockTabTitleViewBlockInfo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read fragment.styleBlockTab(titleView, blockInfo) ? View.VISIBLE : View.INVISIBLE
                dividerVisibleGoneInvisible = ((fragmentStyleBlockTabTitleViewBlockInfo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only a full refresh (0x8) attaches the click wrapper; it stays on the root layout, so
        // later passes skip it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mClickListener);
        }
        // Mask 0x9 is bean or full refresh; a null bean sets the text to null.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, blockInfoTabName);
        }
        // The divider is applied under the same mask that computed it, so the default 0 from a
        // skipped branch is never written.
        if ((dirtyFlags & 0xdL) != 0) {
            this.divider.setVisibility(dividerVisibleGoneInvisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // blockInfo
        com.dordator.modelc.api.home.pojo.BlockInfoResult.BlockInfoBean blockInfo = mBlockInfo;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // The listener and bean are read at click time, not bind time; with no listener the click
        // does nothing, and a null bean is passed on as is. The source id is not checked, as only
        // one wrapper exists.
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(blockInfo);
        }
    }

    @android.support.annotation.NonNull
    public static BlockInfoItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockInfoItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates home_item_block_info under the parent, attaching only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<BlockInfoItemBinding>inflate(inflater, R.layout.home_item_block_info, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockInfoItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockInfoItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result directly.
        return bind(inflater.inflate(R.layout.home_item_block_info, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockInfoItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockInfoItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view of another layout is never
        // bound.
        if (!"layout/home_item_block_info_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new BlockInfoItemBinding(bindingComponent, view);
    }
}
