/*
 * Data-binding class for the album layout. It maps the inflated view tree to typed fields, holds a
 * ClickPresenter view model and uses it as the click handler of the two action texts. Setting the
 * view model or invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, re-attaches the listeners when needed and runs the
 * included toolbar binding. The bind helpers check the root view's layout tag before they
 * construct a binding.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class CustomAlbumBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 toolbar changed, 0x2 view model set, 0x4 full invalidation. The initial -1 is
     * overwritten with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.Nullable
    private ClickPresenter viewModel;
    @android.support.annotation.NonNull
    public final TextView tvFirstAction;
    @android.support.annotation.NonNull
    public final TextView tvSecondAction;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final TextView tvIndex;
    @android.support.annotation.NonNull
    public final RelativeLayout indexLayout;
    @android.support.annotation.NonNull
    public final TextView tvQuantity;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerAlbum;
    @android.support.annotation.Nullable
    public final DefaultToolbarBinding toolbar;

    static {
        // The layout has 8 view slots. Root slot 0 contains the included me_default_toolbar
        // layout, which sits at slot 3.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]
            {"me_default_toolbar"}, new int[]
            {3}, new int[]
            {R.layout.me_default_toolbar});
        // These views have ids but no binding expressions; they fill slots 4 to 7 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_album_rec, 4);
        sViewsWithIds.put(R.id.custom_album_index_layout, 5);
        sViewsWithIds.put(R.id.custom_album_index, 6);
        sViewsWithIds.put(R.id.custom_album_quantity, 7);
    }
    /**
     * Created once and reused on later rebinds; only its presenter reference is swapped.
     */
    private CustomAlbumClickListener clickListener;

    public CustomAlbumBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field is declared; slot 0 is the toolbar, handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.tvFirstAction = (TextView)bindings[2];
        this.tvFirstAction.setTag(null);
        this.tvSecondAction = (TextView)bindings[1];
        this.tvSecondAction.setTag(null);
        this.tvIndex = (TextView)bindings[6];
        this.indexLayout = (RelativeLayout)bindings[5];
        this.tvQuantity = (TextView)bindings[7];
        this.recyclerAlbum = (RecyclerView)bindings[4];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (DefaultToolbarBinding)bindings[3];
        // Registers the toolbar as a child binding so its changes reach this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar too, so both layouts rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when either this binding's flags or the toolbar's are set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 23 is the one this binding routes to setViewModel; any other id is reported
        // back as not set.
        if (23 == variableId) {
            setViewModel((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable ClickPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 23 that setVariable accepts, so observers of the variable hear about
        // the change.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ClickPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the toolbar dirty; other field ids are ignored.
     */
    private boolean onToolbarChanged(DefaultToolbarBinding Toolbar, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copies and clears the flags inside the lock, so a setter that runs during the pass
            // marks its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomAlbumClickListener viewModelClickAndroidViewViewOnClickListener = null;
        ClickPresenter viewModel = this.viewModel;

        // Bit 0x6 covers a new view model or a full invalidation. With a null view model the
        // listener stays null, so the action texts lose their click handler.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            if (clickListener == null) {
                clickListener = new CustomAlbumClickListener();
            }
            viewModelClickAndroidViewViewOnClickListener = clickListener.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvFirstAction.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tvSecondAction.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbar);
    }
    @android.support.annotation.NonNull
    public static CustomAlbumBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CustomAlbumBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (CustomAlbumBinding)DataBindingUtil.<CustomAlbumBinding>inflate(inflater, R.layout.me_activity_customalbum, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CustomAlbumBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CustomAlbumBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_activity_customalbum, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CustomAlbumBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CustomAlbumBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated as the root of me_activity_customalbum, which carries
        // exactly this tag.
        if (!"layout/me_activity_customalbum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomAlbumBinding(bindingComponent, view);
    }

    public static class CustomAlbumClickListener implements View.OnClickListener{
        private ClickPresenter viewModel;

        public CustomAlbumClickListener setViewModel(ClickPresenter value) {
            this.viewModel = value;
            // Returns null for a null presenter, so the caller clears the click listener instead
            // of attaching one that forwards to null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards every click on either action text to the current presenter.
            this.viewModel.onClick(arg0);
        }
    }
}
