/*
 * Binds the feedback form layout to an OpinionActivity.OpinionState view model, a ClickPresenter,
 * an ItemListViewModel and an included toolbar binding. Setters, property callbacks from the
 * observed view model, changes to the observed item list and toolbar changes each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes the bits under the lock and updates
 * only the views whose masks match them. Data also flows the other way: two
 * InverseBindingListeners copy text typed into the two edit fields back into the view model. Only
 * a full rebind, bit 0x100 from invalidateAll, attaches those text watchers and the grid layout
 * manager.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.widgets.EditTextEmotionFilter;
import com.dordator.housing.me.activity.OpinionActivity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class OpinionBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots; the include inside the content layout in slot 1 is the toolbar, whose binding
        // lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"me_default_toolbar"},
                new int[]{9},
                new int[]{R.layout.me_default_toolbar});
        // No id-mapped views, so every slot is found through its binding tag.
        sViewsWithIds = null;
    }

    @android.support.annotation.NonNull
    public final LinearLayout optionLayout;
    @android.support.annotation.NonNull
    public final TextView counterText;
    @android.support.annotation.NonNull
    public final EditTextEmotionFilter contentEdit;
    @android.support.annotation.NonNull
    public final TextView hintText;
    @android.support.annotation.NonNull
    public final EditText contactEdit;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final TextView submitText;
    @android.support.annotation.Nullable
    public final DefaultToolbarBinding toolbar;
    @android.support.annotation.NonNull
    private final android.widget.ScrollView rootScrollView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    // views
    private InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when contentEdit's text changes, through the watcher attached in executeBindings.
        // Does nothing while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.title = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel
            OpinionActivity.OpinionState viewModel = OpinionBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Assigns the public title field directly, so no setter runs; the phone listener
                // below goes through setPhone instead.
                viewModel.title = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Mirrors the listener above for contactEdit, handing the new text to viewModel.setPhone.
     */
    private InverseBindingListener contactEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactEdit);
            // localize variables for thread safety
            // viewModel
            OpinionActivity.OpinionState viewModel = OpinionBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @android.support.annotation.Nullable
    private OpinionActivity.OpinionState viewModel;
    @android.support.annotation.Nullable
    private ClickPresenter presenter;
    @android.support.annotation.Nullable
    private ItemListViewModel listBindings;
    // reused click listener for the presenter
    private ClickHandler presenterOnClickHandler;
    /**
     * Dirty bits: 0x1 view model, 0x2 item list changed, 0x4 toolbar, 0x8 presenter, 0x10
     * listBindings, 0x20/0x40/0x80 view-model properties 52/27/21, and 0x100 full rebind. The word
     * starts as all ones until invalidateAll sets 0x100.
     */
    private long mDirtyFlags = -1;

    public OpinionBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Three observed-field slots: 0 is the view model, 1 the item list and 2 the toolbar,
        // matching onFieldChange.
        super(bindingComponent, root, 3);
        // Slot 0 is the scroll-view root, 1 the content layout, 2 to 8 the form views and 9 the
        // toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.optionLayout = (LinearLayout) bindings[5];
        this.optionLayout.setTag(null);
        this.counterText = (TextView) bindings[6];
        this.counterText.setTag(null);
        this.contentEdit = (EditTextEmotionFilter) bindings[3];
        this.contentEdit.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.contactEdit = (EditText) bindings[2];
        this.contactEdit.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.submitText = (TextView) bindings[8];
        this.submitText.setTag(null);
        this.toolbar = (DefaultToolbarBinding) bindings[9];
        setContainedBinding(this.toolbar);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask that executeBindings checks, so the next pass refreshes every
            // view and attaches the one-time watchers.
            mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 22, 23 and 70 go to the three setters; any other id returns false.
        if (22 == variableId) {
            setViewModel((OpinionActivity.OpinionState) variable);
        } else if (23 == variableId) {
            setPresenter((ClickPresenter) variable);
        } else if (70 == variableId) {
            setListBindings((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable OpinionActivity.OpinionState viewModel) {
        // Moves observation to the new state object, or drops it for null, so that object's
        // property changes reach onFieldChange as slot 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is in every view-model mask, so a new state refreshes title, phone, content and
            // the hint visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public OpinionActivity.OpinionState getViewModel() {
        return viewModel;
    }

    public void setPresenter(@android.support.annotation.Nullable ClickPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x8 selects only the submit button's listener in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ClickPresenter getPresenter() {
        return presenter;
    }

    public void setListBindings(@android.support.annotation.Nullable ItemListViewModel listBindings) {
        // The holder itself is not observed; 0x10 makes the next pass reread itemBinding and items
        // and re-register the items list.
        this.listBindings = listBindings;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ItemListViewModel getListBindings() {
        return listBindings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the registrations: 0 from setViewModel, 1 from executeBindings and 2 the
        // toolbar.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((OpinionActivity.OpinionState) object, fieldId);
            case 1:
                return onListChanged((ObservableList) object, fieldId);
            case 2:
                return onToolbarChanged((DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated binding property ids
    private boolean onViewModelChanged(OpinionActivity.OpinionState ViewModel, int fieldId) {
        // Id 0 counts as a whole-object change, handled like a new view model. Ids 52, 27 and 21
        // each set their own bit, so only the views reading that property refresh. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(ObservableList List, int fieldId) {
        // Only id 0 from the observed list sets 0x2, which falls inside mask 0x112 and so resets
        // the recycler adapter.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(DefaultToolbarBinding ToolbarBinding, int fieldId) {
        // 0x4 is in none of the masks below; the toolbar's own pass, run through
        // executeBindingsOn, handles the change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set during the bind are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelContent = null;
        int optionLayoutviewModelEmptyHintViewGONEViewVISIBLE = 0;
        OpinionActivity.OpinionState viewModel = this.viewModel;
        boolean viewModelEmptyHint = false;
        com.dordator.housing.common.utils.ClickPresenter presenter = this.presenter;
        int viewModelEmptyHintViewVISIBLEViewGONE = 0;
        com.dordator.housing.common.utils.ItemListViewModel listBindings = this.listBindings;
        ItemBinding listBindingsItemViewItemChange = null;
        com.dordator.housing.me.databinding.OpinionBinding.ClickHandler androidViewViewOnClickListenerPresenterOnClickCAndroidViewViewJavaLangObjectNull = null;
        ObservableList listBindingsItems = null;

        // 0x1e1 joins every view-model bit with 0x100, so the state is read only when some view
        // that depends on it needs a refresh.
        if ((dirtyFlags & 0x1e1L) != 0) {

            // 0x181 is full rebind, property 21 or view model; content feeds counterText.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
            }
            // 0x141 is full rebind, property 27 or view model. Example: emptyHint true gives
            // optionLayout GONE and hintText VISIBLE, and false swaps them. With a null view model
            // emptyHint stays false, so the options show and the hint is hidden.
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyHint
                    viewModelEmptyHint = viewModel.isEmptyHint();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModelEmptyHint) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }

                optionLayoutviewModelEmptyHintViewGONEViewVISIBLE = viewModelEmptyHint ? View.GONE : View.VISIBLE;
                viewModelEmptyHintViewVISIBLEViewGONE = viewModelEmptyHint ? View.VISIBLE : View.GONE;
            }

            // Title has no property bit of its own, so only a new view model or a full rebind
            // refreshes contentEdit's text.
            if ((dirtyFlags & 0x101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            }
            // Example: a property-52 change alone gives dirtyFlags 0x20. 0x20 & 0x121 is non-zero,
            // so contactEdit is updated, while 0x20 & 0x181 and 0x20 & 0x141 are 0, so counterText
            // and the visibilities are left alone.
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // One ClickHandler is created lazily and reused; a null presenter leaves the local
            // null, which clears submitText's listener.
            if (presenter != null) {
                // read presenter::onClick
                androidViewViewOnClickListenerPresenterOnClickCAndroidViewViewJavaLangObjectNull = (((presenterOnClickHandler == null) ? (presenterOnClickHandler = new com.dordator.housing.me.databinding.OpinionBinding.ClickHandler()) : presenterOnClickHandler).withPresenter(presenter));
            }
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // With a null listBindings both itemBinding and items stay null.
            if (listBindings != null) {
                // read listBindings.itemBinding
                listBindingsItemViewItemChange = listBindings.itemBinding;
                // read listBindings.items
                listBindingsItems = listBindings.items;
            }
            // Observes the current items list as slot 1 in place of the previous one; a null list
            // ends the observation.
            updateRegistration(1, listBindingsItems);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.submitText.setOnClickListener(androidViewViewOnClickListenerPresenterOnClickCAndroidViewViewJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.optionLayout.setVisibility(optionLayoutviewModelEmptyHintViewGONEViewVISIBLE);
            this.hintText.setVisibility(viewModelEmptyHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, viewModelContent);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, viewModelTitle);
        }
        // Attached once per full rebind. Each listener reads this.viewModel at the moment the text
        // changes, so a later setViewModel needs no new watcher. The grid has four columns.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, contentEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, contactEdittextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView,
                    /* layoutManager */ LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.contactEdit, viewModelPhone);
        }
        // Rebuilt when listBindings is replaced (0x10), when the observed list changes (0x2) or on
        // a full rebind.
        if ((dirtyFlags & 0x112L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, /* itemBinding */ listBindingsItemViewItemChange, /* items */ listBindingsItems, /* adapter */ (BindingRecyclerViewAdapter) null, /* itemIds */ (BindingRecyclerViewAdapter.ItemIds) null, /* viewHolderFactory */ (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(toolbar);
    }

    @android.support.annotation.NonNull
    public static OpinionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OpinionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates me_activity_opinion through DataBindingUtil, attaching it to root only when
        // attachToRoot is set, and casts the result.
        return (OpinionBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.me_activity_opinion, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OpinionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OpinionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.me_activity_opinion, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static OpinionBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OpinionBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including an untagged one, makes bind
        // throw.
        if (!"layout/me_activity_opinion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpinionBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to ClickPresenter by holding the current presenter.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ClickPresenter presenter;

        public OpinionBinding.ClickHandler withPresenter(ClickPresenter presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so no listener without a target is installed.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the presenter.
            this.presenter.onClick(arg0);
        }
    }
}
