/*
 * Binds a footer row of three views to a BlockSpaceFragment.SummaryInfo: the title text view shows
 * the model's totalText observable and the subtitle view shows its vacantText observable. Setting
 * the model, or a change in either observable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the text
 * views whose bits are set. Bit 0x1 means totalText changed, 0x2 vacantText, 0x4 a new model and
 * 0x8 a full refresh, so masks 0xd and 0xe pick the title and the subtitle. The static inflate and
 * bind helpers all end in the constructor.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.home.fragment.BlockSpaceFragment;

public class BlockFooterItemBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull    public final TextView subtitleView;
    @android.support.annotation.NonNull    private final RelativeLayout rootLayout;
    @android.support.annotation.NonNull    public final TextView titleView;
    // variables
    @android.support.annotation.Nullable    private BlockSpaceFragment.SummaryInfo mViewModel;
    /**
     * Pending-change bits. The starting value -1 has every bit set, so hasPendingBindings would
     * report true, but the constructor's invalidateAll narrows it to 0x8 at once.
     */
    private long mDirtyFlags = -1;
    
    public BlockFooterItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the number of observable slots this binding watches, matching local ids 0 and 1
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings collects the 3 tagged views of the root into an array: index 0 the root
        // layout, 1 the title, 2 the subtitle; each lookup tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both texts even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits rather than OR-ing them is enough, because 0x8 alone passes
                // both the 0xd and 0xe masks in executeBindings.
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
        // Returns false for any id other than 11, so a caller setting variables by id can tell
        // this layout has no such variable.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((BlockSpaceFragment.SummaryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable BlockSpaceFragment.SummaryInfo ViewModel) {
        // The model is stored before bit 0x4 is set, so a rebind that sees the bit also sees the
        // new model; 0x4 passes both masks and rereads both observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public BlockSpaceFragment.SummaryInfo getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the totalText field and 1 the vacantText field, as registered in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that whole-value change marks the
        // title dirty; a true result lets the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Same rule for the subtitle field, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        // The model is read once into a local so both branches use the same instance even if
        // setViewModel runs meanwhile.
        com.dordator.housing.home.fragment.BlockSpaceFragment.SummaryInfo viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is 0x1|0x4|0x8: totalText changed, model replaced or full refresh.
                // Example: bits 0x2 give 0x2 & 0xd = 0, so the title is neither reread nor reset.
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableField<java.lang.String> viewModelTitleField = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitleField = viewModel.totalText;
                        }
                        // Registering under local id 0 moves the change listener onto the current
                        // model's field; with a null model the field is null and the earlier
                        // listener is dropped, so an old model can no longer dirty this row.
                        updateRegistration(0, viewModelTitleField);
                        if (viewModelTitleField != null) {
                            // read viewModel.title.get()
                            viewModelTitle = viewModelTitleField.get();
                        }
                }
                // Mask 0xe is 0x2|0x4|0x8, the subtitle counterpart; a title-only change (0x1)
                // skips this branch.
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableField<java.lang.String> viewModelSubtitleField = null;
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitleField = viewModel.vacantText;
                        }
                        updateRegistration(1, viewModelSubtitleField);
                        if (viewModelSubtitleField != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitle = viewModelSubtitleField.get();
                        }
                }
        }
        // Each text is set only under the same mask that computed it, so a null left by a skipped
        // branch never blanks a view; with no model, or a field holding null, the text is set to
        // null.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
    }

    @android.support.annotation.NonNull
    public static BlockFooterItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockFooterItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates home_item_block_footer under the given parent, attaching it
        // only when attachToRoot is true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<BlockFooterItemBinding>inflate(inflater, R.layout.home_item_block_footer, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockFooterItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockFooterItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so no parent supplies layout
        // parameters.
        return bind(inflater.inflate(R.layout.home_item_block_footer, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static BlockFooterItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static BlockFooterItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root tag of this layout guards against binding a view of another layout; any other
        // tag, including none, throws.
        if (!"layout/home_item_block_footer_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new BlockFooterItemBinding(bindingComponent, view);
    }
}
