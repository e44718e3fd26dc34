/*
 * Binds the home_head_search_history layout, a root RelativeLayout with one history item view, to
 * a single ClickPresenter variable. Its only effect is the item view's click listener. It follows
 * the same flow as the broker detail binding: setViewModel or invalidateAll set dirty bits and
 * request a rebind, executeBindings clears them and reattaches a reused listener, and the static
 * factories check the root tag before binding.
 */
package com.dordator.housing.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class HomeHeadSearchHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ClickPresenter mViewModel;
    private SearchHistoryClickListener mClickListener;
    /**
     * Bit 1 marks the view model and bit 2 marks invalidateAll; every bit stays set until the
     * constructor's invalidateAll assigns 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View historyItemView;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = null;
    }

    public HomeHeadSearchHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root layout and 1 is the history item view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.historyItemView = (View) bindings[1];
        this.historyItemView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id returns false and changes nothing.
        if (23 == variableId) {
            this.setViewModel((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClickPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORing keeps a pending invalidation bit, and both bits fall under mask 3 in
            // executeBindings.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout binds no observable fields, so this always reports that nothing changed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and resetting the flags under the lock lets a concurrent setViewModel schedule
        // another pass rather than be dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchHistoryClickListener viewModelClickableClickListener = null;
        ClickPresenter viewModel = this.mViewModel;
        // With a null view model the local stays null, and the item view's listener is cleared
        // below.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            if (this.mClickListener == null) {
                this.mClickListener = new SearchHistoryClickListener();
                viewModelClickableClickListener = this.mClickListener;
            } else {
                viewModelClickableClickListener = this.mClickListener;
            }
            viewModelClickableClickListener = viewModelClickableClickListener.setViewModel(viewModel);
        }
        // Mask 3 covers both bits. E.g. flags 2 after invalidateAll still reapply the listener,
        // even when the view model is unchanged.
        if ((dirtyFlags & (3)) != 0) {
            this.historyItemView.setOnClickListener(viewModelClickableClickListener);
        }
    }

    @NonNull
    public static HomeHeadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeHeadSearchHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.home_head_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeHeadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.home_head_search_history, null, false), bindingComponent);
    }

    @NonNull
    public static HomeHeadSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeadSearchHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/home_head_search_history_0; otherwise it throws with
        // the tag it found.
        if (!"layout/home_head_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeHeadSearchHistoryBinding(bindingComponent, view);
        }
    }

    /**
     * One instance is kept per binding and retargeted by executeBindings. setViewModel returns
     * null for a null presenter, so the caller clears the listener rather than installing one with
     * no target.
     */
    public static class SearchHistoryClickListener implements View.OnClickListener {
        private ClickPresenter viewModel;

        public SearchHistoryClickListener setViewModel(ClickPresenter value) {
            this.viewModel = value;
            return this.viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
