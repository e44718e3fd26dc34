/*
 * Binds one block-floor list item: a title TextView and a RecyclerView whose adapter is fed from
 * the view model that the space bean supplies. The two variables, spaceBean and fragment, arrive
 * through setters or setVariable; each setter ORs one bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears that mask and refreshes only the views whose inputs
 * changed. The view model's item list is observed, so a list change reported with field id 0 also
 * raises a bit. Instances come from the static inflate and bind helpers, which check the root
 * view's layout tag.
 */
package com.dordator.housing.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.R;
import com.dordator.housing.home.fragment.BlockSpaceFragment;

public class BlockFloorBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no views located by id, so every view in this layout is found
     * through its binding tag in mapBindings.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private BlockSpaceFragment.SpaceBean spaceBean;
    @android.support.annotation.Nullable
    private BlockSpaceFragment fragment;
    /**
     * Bit mask of inputs changed since the last executeBindings, laid out in the flag mapping at
     * the end of the class. It starts as -1, but the constructor's invalidateAll replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public BlockFloorBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed-field slot; slot 0 is the view model's item list, registered
        // in executeBindings.
        super(bindingComponent, root, 1);
        // Collects the 3 tagged views into an array indexed by tag number: 0 root, 1 title, 2
        // recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setSpaceBean((BlockSpaceFragment.SpaceBean) variable);
        }
        else if (2 == variableId) {
            setFragment((BlockSpaceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then raises 0x2 under the lock, notifies property 35 and requests a
     * rebind, so the rebind pass reads the new value.
     */
    public void setSpaceBean(@android.support.annotation.Nullable BlockSpaceFragment.SpaceBean spaceBean) {
        this.spaceBean = spaceBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public BlockSpaceFragment.SpaceBean getSpaceBean() {
        return this.spaceBean;
    }
    /**
     * Same sequence with bit 0x4 and property id 2; the fragment supplies the title text.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((android.databinding.ObservableList<com.dordator.modelc.api.home.pojo.BlockSpaceInfo.XkDataBean.KjBlockBean>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(android.databinding.ObservableList<com.dordator.modelc.api.home.pojo.BlockSpaceInfo.XkDataBean.KjBlockBean> viewModelItems, int fieldId) {
        // 0 is the id that stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches the adapter update (mask 0xb) but not the title (mask 0xe).
                    // Returning true lets the base class schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dordator.modelc.api.home.pojo.BlockSpaceInfo.XkDataBean.KjBlockBean> viewModelItemBinding = null;
        com.dordator.housing.common.utils.ItemListViewModel viewModel = null;
        java.lang.String fragmentBindBlockTitle = null;
        android.databinding.ObservableList<com.dordator.modelc.api.home.pojo.BlockSpaceInfo.XkDataBean.KjBlockBean> viewModelItems = null;
        com.dordator.housing.home.fragment.BlockSpaceFragment.SpaceBean spaceBean = null;
        com.dordator.housing.home.fragment.BlockSpaceFragment fragment = null;

        // Fields are read once into locals so every step of this pass works from the same values.
        spaceBean = this.spaceBean;
        fragment = this.fragment;

        if ((dirtyFlags & 0xfL) != 0) {



            // The view model is resolved for any dirty bit because both the adapter update and the
            // title call use it; a null bean leaves it null.
            if (spaceBean != null) {
                // read spaceBean.getSpaceViewModel()
                viewModel = spaceBean.getSpaceViewModel();
            }

            // 0xb = list 0x1 | spaceBean 0x2 | full 0x8: the adapter inputs are re-read only when
            // one of those changed.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the list observer to the current list; with no view model this passes null
                // and drops the earlier registration, so changes to an old list no longer reach
                // onListChanged.
                updateRegistration(0, viewModelItems);
            }
        }
        // 0xe = spaceBean 0x2 | fragment 0x4 | full 0x8. Example: after only setFragment the mask
        // is 0x4, so 0x4 & 0xe computes the title while 0x4 & 0xb is 0 and the adapter is left
        // alone.
        if ((dirtyFlags & 0xeL) != 0) {

                // Without a fragment the title stays null and the text view is cleared below.
                if (fragment != null) {
                    // read fragment.bindBlockTitle(recyclerView, spaceBean, viewModel)
                    fragmentBindBlockTitle = fragment.bindBlockTitle(recyclerView, spaceBean, viewModel);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Only the item binding and the list are supplied; the adapter, item-id and
            // view-holder-factory arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe mask that computed the title, so the text is never set from a
            // value this pass skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fragmentBindBlockTitle);
        }
    }
    @android.support.annotation.NonNull
    public static BlockFloorBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockFloorBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates home_item_block_floor through DataBindingUtil; the cast relies on that layout
        // producing this binding type.
        return (BlockFloorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_item_block_floor, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockFloorBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockFloorBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag and binds through bind.
        return bind(inflater.inflate(R.layout.home_item_block_floor, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockFloorBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockFloorBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException naming the tag it had.
        if (!"layout/home_item_block_floor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BlockFloorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): spaceBean
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
