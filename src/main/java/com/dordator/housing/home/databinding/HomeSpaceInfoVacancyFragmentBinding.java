/*
 * Backs a vacant-space card. The rounded cover image and three texts are exposed as fields, found
 * by id alone, and the card root forwards its clicks to a presenter. The presenter is the only
 * variable: its setter sets bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings clears the bits under the lock and, if either was set, installs a listener bound
 * to the current presenter, or none when the presenter is null.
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

import com.dordator.housing.R;

/**
 * Binds home_fragment_space_info_vacancy: the card of a vacant space (cover, name, area and price).
 * A click anywhere on the card goes to the presenter.
 */
public class HomeSpaceInfoVacancyFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The cover image and three texts sit at slots 1 to 4, and this binding writes to none of
        // them.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_area, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRootVacancy;
    @NonNull
    public final com.dordator.core.widgets.RoundRectImageView coverImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView areaText;
    @NonNull
    public final android.widget.TextView priceText;
    // variables
    @Nullable
    private com.dordator.housing.common.utils.ClickPresenter mPresenter;
    // listeners
    private OnClickListenerImpl mPresenterOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public HomeSpaceInfoVacancyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the cover image and three texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRootVacancy = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, which makes a second bind on this view throw.
        this.llRootVacancy.setTag(null);
        this.coverImage = (com.dordator.core.widgets.RoundRectImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.areaText = (android.widget.TextView) bindings[3];
        this.priceText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The constructor's call replaces the initial -1 with 0x2, so the first pass runs the listener
     * step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setPresenter((com.dordator.housing.common.utils.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and leads to the card root having no listener after the next pass.
     */
    public void setPresenter(@Nullable com.dordator.housing.common.utils.ClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dordator.housing.home.BR.dataBindingListener);
        // The bit is already set when the rebind is requested.
        super.requestRebind();
    }

    @Nullable
    public com.dordator.housing.common.utils.ClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * There are no observed fields, so nothing ever arrives here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The same lock as the setter, so a presenter set during the pass is either in this
        // snapshot or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordator.housing.common.utils.ClickPresenter presenterValue = mPresenter;
        OnClickListenerImpl presenterOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (presenterValue != null) {
                // A single listener object is kept and pointed at each new presenter.
                if (mPresenterOnClickListener == null) {
                    mPresenterOnClickListener = new OnClickListenerImpl();
                }
                presenterOnClick = mPresenterOnClickListener.setValue(presenterValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value here removes the card's click listener.
            this.llRootVacancy.setOnClickListener(presenterOnClick);
        }
    }

    @NonNull
    public static HomeSpaceInfoVacancyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSpaceInfoVacancyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this card's layout id and the caller's parent
        // settings.
        return DataBindingUtil.<HomeSpaceInfoVacancyFragmentBinding>inflate(inflater, R.layout.home_fragment_space_info_vacancy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeSpaceInfoVacancyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSpaceInfoVacancyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.home_fragment_space_info_vacancy, null, false), bindingComponent);
    }

    @NonNull
    public static HomeSpaceInfoVacancyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSpaceInfoVacancyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; anything else throws with the
        // tag found.
        if (!"layout/home_fragment_space_info_vacancy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSpaceInfoVacancyFragmentBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dordator.housing.common.utils.ClickPresenter value;

        /**
         * Yields null for a null presenter, so callers install no listener.
         */
        public OnClickListenerImpl setValue(com.dordator.housing.common.utils.ClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the presenter stored at the last setValue.
            this.value.onClick(arg0);
        }
    }
}
