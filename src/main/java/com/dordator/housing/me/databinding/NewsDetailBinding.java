/*
 * Binds the news-detail layout to a ClickPresenter and an included toolbar binding. It finds the
 * title, time, content, constants-layout and container views, and attaches one click listener to
 * the action text. Setting a presenter, either directly or through setVariable with id 23, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes those bits under the
 * object's lock, attaches or clears the listener, and then runs the toolbar's bindings. The
 * dirty-flag word is the state shared by the setter, the toolbar change callback and
 * executeBindings.
 */
package com.dordator.housing.me.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.common.utils.ClickPresenter;

public class NewsDetailBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots, matching the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include inside slot 0, the root, is the toolbar layout, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(0,
                new String[]{"me_default_toolbar"},
                new int[]{2},
                new int[]{com.dordator.housing.R.layout.me_default_toolbar});
        // Views found by id rather than by binding tag go into slots 3 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordator.housing.R.id.news_detail_title_tv, 3);
        sViewsWithIds.put(com.dordator.housing.R.id.news_detail_time_tv, 4);
        sViewsWithIds.put(com.dordator.housing.R.id.news_detail_constannts_layout, 5);
        sViewsWithIds.put(com.dordator.housing.R.id.news_detail_context_tv, 6);
        sViewsWithIds.put(com.dordator.housing.R.id.news_detail_flContainer, 7);
    }

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout constantsLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView contextText;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout flContainer;
    @android.support.annotation.NonNull
    public final TextView actionText;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeText;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.Nullable
    public final DefaultToolbarBinding toolbar;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.Nullable
    private ClickPresenter presenter;
    // reused click listener for the presenter
    private ClickHandler presenterOnClickHandler;
    /**
     * Dirty bits are 0x1 for a toolbar change, 0x2 for a new presenter and 0x4 for a full rebind
     * from invalidateAll. The word starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public NewsDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed-field slot, used by the toolbar as local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills an eight-entry array by slot: 0 is the root, 1 the action text, 2 the toolbar
        // binding, and 3 to 7 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.constantsLayout = (android.widget.LinearLayout) bindings[5];
        this.contextText = (android.widget.TextView) bindings[6];
        this.flContainer = (android.widget.FrameLayout) bindings[7];
        this.timeText = (android.widget.TextView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[3];
        this.toolbar = (DefaultToolbarBinding) bindings[2];
        // Links the included toolbar binding as a child of this one; executeBindings still runs it
        // explicitly through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.actionText = (TextView) bindings[1];
        // Clears the binding tag that the slot lookup relied on; the root layout is cleared the
        // same way below.
        this.actionText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, and until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already falls inside the 0x6 mask in
            // executeBindings and so refreshes everything.
            mDirtyFlags = 0x4L;
        }
        // Passes the invalidation on so the included toolbar also rebinds fully.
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
        // A bind counts as pending while either this binding's flags or the toolbar's are
        // non-zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false so the caller knows the variable was
        // not taken.
        if (23 == variableId) {
            setPresenter((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable ClickPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x2 makes the next pass rebuild the listener for the new presenter, or clear it when
            // the presenter is null.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ClickPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, and unknown slots are reported as not
                // handled.
                return onToolbarChanged((DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(DefaultToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 on the toolbar sets 0x1. Because 0x1 is outside the 0x6 mask, that pass
        // leaves the click listener alone and only runs the toolbar's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set by another thread during the
            // bind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickPresenter presenter = this.presenter;

        com.dordator.housing.me.databinding.NewsDetailBinding.ClickHandler androidViewViewOnClickListenerPresenterOnClickCAndroidViewViewJavaLangObjectNull = null;

        // Example: after setPresenter alone, dirtyFlags is 0x2 and 0x2 & 0x6 is non-zero, so the
        // listener is rebuilt. After a toolbar change alone, 0x1 & 0x6 is 0 and the listener is
        // left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // One ClickHandler is created lazily and reused; with a null presenter the local stays
            // null.
            if (presenter != null) {
                // read presenter::onClick
                androidViewViewOnClickListenerPresenterOnClickCAndroidViewViewJavaLangObjectNull = (((presenterOnClickHandler == null) ? (presenterOnClickHandler = new com.dordator.housing.me.databinding.NewsDetailBinding.ClickHandler()) : presenterOnClickHandler).withPresenter(presenter));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Setting null removes any listener attached earlier.
            this.actionText.setOnClickListener(androidViewViewOnClickListenerPresenterOnClickCAndroidViewViewJavaLangObjectNull);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(toolbar);
    }

    @android.support.annotation.NonNull
    public static NewsDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NewsDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates me_activity_news_detail through DataBindingUtil, attaching it to root only when
        // attachToRoot is set, and casts the result.
        return (NewsDetailBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dordator.housing.R.layout.me_activity_news_detail, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static NewsDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NewsDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root through the tag check in
        // bind.
        return bind(inflater.inflate(com.dordator.housing.R.layout.me_activity_news_detail, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static NewsDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static NewsDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other view, including an untagged one,
        // makes bind throw rather than map the wrong slots.
        if (!"layout/me_activity_news_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsDetailBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to ClickPresenter by holding the current presenter.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ClickPresenter presenter;

        public com.dordator.housing.me.databinding.NewsDetailBinding.ClickHandler withPresenter(ClickPresenter presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the caller installs a null listener rather
            // than one with no target.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the presenter.
            this.presenter.onClick(arg0);
        }
    }
}
