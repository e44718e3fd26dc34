/*
 * Binds the login layout to one variable, a ClickPresenter under id 23, whose onClick receives
 * taps on the close image. The constructor maps six slots: the root, header frame and close image
 * by binding tag, the zoom header include, and the tab layout and pager by id. setViewModel sets
 * bit 0x1 and requests a rebind, and invalidateAll sets the full-rebind bit and passes on to the
 * include. executeBindings takes the flags under a lock, wires the close listener when either bit
 * is set, then runs the include's bindings. LoginActivity passes its clickHandler through
 * setViewModel.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.dordator.housing.common.utils.ClickPresenter;
import com.flyco.tablayout.CommonTabLayout;

import com.dordator.housing.R;

/**
 * Binding of me_activity_login: the header picture, a close button, the two login tabs and their ViewPager; clicks go to viewModel (23).
 */
public class MeLoginActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the header frame, and its binding takes slot 3 of six.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"me_layout_zoom_login"},
                new int[] {3},
                new int[] {R.layout.me_layout_zoom_login});
        // The tab layout and pager are found by id at slots 4 and 5, so the constructor clears no
        // tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_tab_layout, 4);
        sViewsWithIds.put(R.id.login_view_pager, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    public final ZoomLoginBinding zoomLayout;
    // variables
    @Nullable
    private ClickPresenter viewModel;
    // listeners
    private ClickHandler clickHandler;
    /**
     * Every bit set, so hasPendingBindings is true before invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MeLoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on this slot order; slot 3 holds the include's binding, not a
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (FrameLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.closeImage = (ImageView) bindings[2];
        this.closeImage.setTag(null);
        this.tabLayout = (CommonTabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        this.zoomLayout = (ZoomLoginBinding) bindings[3];
        // Links the zoom header binding to this one so that it is bound along with it.
        setContainedBinding(this.zoomLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set, not ORed in. Bit 0x2 means rebind everything, and the 0x3 test in
            // executeBindings covers a pending viewModel bit anyway.
            mDirtyFlags = 0x2L;
        }
        // Passes the full refresh on to the included header.
        zoomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include counts as pending even when this binding's own flags are clear.
        if (zoomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is known; any other id returns false.
        if (23 == variableId) {
            setViewModel((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClickPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records a viewModel change, which the rebind requested next applies in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a change arriving mid-bind sets a new bit
            // for the next pass. For example, construction leaves 0x2 and setViewModel makes it
            // 0x3; this pass takes 0x3 and leaves 0.
            mDirtyFlags = 0;
        }
        ClickPresenter viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // viewModel::onClick, shared by every clickable view
            ClickHandler handler = null;
            // A null viewModel keeps handler null, so the close image loses its listener. The
            // single ClickHandler is reused and only its target is replaced.
            if (viewModel != null) {
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                }
                handler = clickHandler.setValue(viewModel);
            }
            // Only the close image is wired here; LoginActivity gives the tab layout and pager
            // their listeners.
            this.closeImage.setOnClickListener(handler);
        }
        // The header include is bound after this layout.
        executeBindingsOn(zoomLayout);
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter value;
        public ClickHandler setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            // A null value gives back null, so no listener is attached. executeBindings passes
            // only a non-null viewModel, so onClick always has a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // Static Methods
    @NonNull
    public static MeLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeLoginActivityBinding>inflate(inflater, R.layout.me_activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static MeLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeLoginActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the login layout's data-binding tag; any other view throws.
        if (!"layout/me_activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeLoginActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
