/*
 * Binds a child item of the block floor list: a RelativeLayout root holding a name TextView and a
 * tag ImageView. The four variables block, listener, fragment and items are set through setters or
 * setVariable, each ORing its own bit into mDirtyFlags and scheduling a rebind. executeBindings
 * hands both views, items and block to the fragment and shows the returned string as the name. The
 * root's click handler, attached on a full bind, passes the current block to the listener at click
 * time, so a listener change needs no view update.
 */
package com.dordator.housing.home.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.home.fragment.BlockSpaceFragment;
import com.dordator.modelc.api.home.pojo.BlockSpaceInfo;

import java.util.List;

@SuppressWarnings("unchecked")
public class BlockFloorChildBinding extends ViewDataBinding implements OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tag image is found by view id and stored at index 2; it has no binding tag, so
        // unlike the other two views its tag is not cleared.
        sViewsWithIds.put(R.id.image_space_tag, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView spaceTagImage;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView spaceNameText;
    // variables
    @android.support.annotation.Nullable
    private BlockSpaceInfo.XkDataBean.KjBlockBean block;
    @android.support.annotation.Nullable
    private ItemListViewModel.ItemClickListener listener;
    @android.support.annotation.Nullable
    private BlockSpaceFragment fragment;
    @android.support.annotation.Nullable
    private List items;
    // listeners
    @android.support.annotation.Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: block 0x1, listener 0x2, fragment 0x4, items 0x8 and full refresh 0x10, as in the
     * mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public BlockFloorChildBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 0 observed fields: no variable is watched for internal changes, so onFieldChange never
        // has work.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.spaceTagImage = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceNameText = (android.widget.TextView) bindings[1];
        this.spaceNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x10 is set, and it is in both masks of executeBindings (0x1d and 0x10), so
                // every view is refreshed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setBlock((BlockSpaceInfo.XkDataBean.KjBlockBean) variable);
        }
        else if (37 == variableId) {
            setListener((ItemListViewModel.ItemClickListener) variable);
        }
        else if (2 == variableId) {
            setFragment((BlockSpaceFragment) variable);
        }
        else if (36 == variableId) {
            setItems((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its bit under the lock, notifies its property id and
     * requests a rebind, in that order.
     */
    public void setBlock(@android.support.annotation.Nullable BlockSpaceInfo.XkDataBean.KjBlockBean block) {
        this.block = block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public BlockSpaceInfo.XkDataBean.KjBlockBean getBlock() {
        return this.block;
    }
    /**
     * Bit 0x2 is in neither mask of executeBindings, so a listener change leaves the views
     * untouched; the click handler reads the field directly.
     */
    public void setListener(@android.support.annotation.Nullable ItemListViewModel.ItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemListViewModel.ItemClickListener getListener() {
        return this.listener;
    }
    public void setFragment(@android.support.annotation.Nullable BlockSpaceFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public BlockSpaceFragment getFragment() {
        return this.fragment;
    }
    public void setItems(@android.support.annotation.Nullable List items) {
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public List getItems() {
        return this.items;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.modelc.api.home.pojo.BlockSpaceInfo.XkDataBean.KjBlockBean block = null;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = null;
        java.lang.String fragmentBindSpaceItem = null;
        com.dordator.housing.home.fragment.BlockSpaceFragment fragment = null;
        java.util.List items = null;

        block = this.block;
        listener = this.listener;
        fragment = this.fragment;
        items = this.items;

        // 0x1d = block 0x1 | fragment 0x4 | items 0x8 | full 0x10, every input of bindSpaceItem.
        // Example: setItems alone leaves 0x8, and 0x8 & 0x1d is non-zero, so the fragment is
        // called again; setListener alone leaves 0x2, and 0x2 & 0x1d is 0.
        if ((dirtyFlags & 0x1dL) != 0) {

                // Both views go to the fragment, but this binding applies only the returned
                // string; with no fragment the name text is set to null.
                if (fragment != null) {
                    // read fragment.bindSpaceItem(spaceNameText, spaceTagImage, items, block)
                    fragmentBindSpaceItem = fragment.bindSpaceItem(spaceNameText, spaceTagImage, items, block);
                }
        }
        // The click listener is set only on a full bind, not on every variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.spaceNameText, fragmentBindSpaceItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener = this.listener;
        // block
        com.dordator.modelc.api.home.pojo.BlockSpaceInfo.XkDataBean.KjBlockBean block = this.block;


        boolean listenerNotNull = false;

        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {



            listener.onItemClick(block);
        }
    }
    @android.support.annotation.NonNull
    public static BlockFloorChildBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockFloorChildBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates home_item_block_floor_child through DataBindingUtil; the cast relies on that
        // layout producing this binding type.
        return (BlockFloorChildBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_item_block_floor_child, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockFloorChildBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockFloorChildBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag and binds through bind.
        return bind(inflater.inflate(R.layout.home_item_block_floor_child, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockFloorChildBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockFloorChildBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag with a RuntimeException.
        if (!"layout/home_item_block_floor_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BlockFloorChildBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): listener
        flag 2 (0x4L): fragment
        flag 3 (0x8L): items
        flag 4 (0x10L): null
    flag mapping end*/
}
