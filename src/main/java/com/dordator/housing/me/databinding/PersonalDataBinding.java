/*
 * Binds the personal-data screen to an observable PersonalData and a ClickPresenter, and includes
 * a toolbar binding. Name and company strings read from PersonalData are written into two text
 * views, and one shared listener sends taps on the name, sex, address, phone and vocation rows to
 * the presenter. PersonalData is registered for change notifications, and a notification under
 * fieldId 0, 45 or 19 sets a different dirty bit, so executeBindings can refresh only the affected
 * text. The constructor maps the views once and invalidates everything for the first pass.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.lib.widgets.CircleImageView;
import com.dordator.housing.me.activity.PersonalDataActivity.PersonalData;

public class PersonalDataBinding extends ViewDataBinding {

    /**
     * The root (index 0) holds the toolbar include, bound into slot 8 of the 12-slot array.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
        12);

    @android.support.annotation.Nullable
    private static final SparseIntArray sparseIds;

    static {
        includes.setIncludes(0, new String[]{"me_default_toolbar"},
            new int[]{8}, new int[]{R.layout.me_default_toolbar});
        // These views are found by id and placed in slots 9 to 11; slots 1 to 7 are tagged views
        // and slot 0 is the root.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.personal_head_img, 9);
        sparseIds.put(R.id.personal_change_phone, 10);
        sparseIds.put(R.id.personal_vocation_tv, 11);
    }

    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final LinearLayout nameLayout;
    @android.support.annotation.NonNull
    public final TextView changePhoneText;
    @android.support.annotation.NonNull
    public final LinearLayout sexLayout;
    @android.support.annotation.NonNull
    public final TextView phoneText;
    @android.support.annotation.NonNull
    public final CircleImageView headImage;
    @android.support.annotation.NonNull
    public final LinearLayout addressLayout;
    @android.support.annotation.NonNull
    public final LinearLayout phoneLayout;
    @android.support.annotation.NonNull
    public final TextView nameText;
    @android.support.annotation.NonNull
    public final LinearLayout vocationLayout;
    @android.support.annotation.NonNull
    public final TextView vocationText;
    @android.support.annotation.Nullable
    public final DefaultToolbarBinding toolbar;
    @android.support.annotation.Nullable
    private ClickPresenter viewModel;
    /**
     * Observed under local id 0 once setPersonalData registers it.
     */
    @android.support.annotation.Nullable
    private PersonalData personalData;
    /**
     * Created the first time a non-null presenter is bound, then reused and pointed at whichever
     * presenter is current.
     */
    private PersonalDataClickHandler clickHandler;
    /**
     * Bits: 0x1 means the personal data was replaced or changed as a whole, 0x2 the toolbar
     * signalled, 0x4 a new presenter, 0x8 a change under fieldId 45, 0x10 a change under fieldId
     * 19, and 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PersonalDataBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent,
                               @android.support.annotation.NonNull View root) {
        // Two observed local ids: 0 for the personal data and 1 for the toolbar.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, sparseIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // These views were located through their tags, which are cleared once the fields hold
        // them.
        this.rootLayout.setTag(null);
        this.nameLayout = (LinearLayout) bindings[4];
        this.nameLayout.setTag(null);
        this.changePhoneText = (TextView) bindings[10];
        this.sexLayout = (LinearLayout) bindings[5];
        this.sexLayout.setTag(null);
        this.phoneText = (TextView) bindings[6];
        this.phoneText.setTag(null);
        this.headImage = (CircleImageView) bindings[9];
        this.addressLayout = (LinearLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[2];
        this.phoneLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.vocationLayout = (LinearLayout) bindings[7];
        this.vocationLayout.setTag(null);
        this.vocationText = (TextView) bindings[11];
        this.toolbar = (DefaultToolbarBinding) bindings[8];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Comes last because it calls toolbar.invalidateAll, which needs the toolbar field
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 lies in every mask used by executeBindings (0x39, 0x29, 0x31 and 0x24), so
            // the next pass redoes all steps.
            mDirtyFlags = 0x20L;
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
        // 22 and 23 are the binding variable ids of the personal data and the click presenter
        if (22 == variableId) {
            setPersonalData((PersonalData) variable);
        } else if (23 == variableId) {
            setViewModel((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonalData(@android.support.annotation.Nullable PersonalData personalData) {
        // Moves the change listener from the previous object to the new one, or drops it when
        // passed null. Bit 0x1 is in both text masks, so both strings are re-read.
        updateRegistration(0, personalData);
        this.personalData = personalData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public PersonalData getPersonalData() {
        return personalData;
    }

    public void setViewModel(@android.support.annotation.Nullable ClickPresenter viewModel) {
        // The presenter is not observed. Bit 0x4 falls only in mask 0x24, so this rebuilds the
        // listeners and leaves the texts alone.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ClickPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id: 0 is the personal data and 1 the toolbar; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onPersonalDataChange((PersonalData) object, fieldId);
            case 1 :
                return onToolbarChange((DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPersonalDataChange(PersonalData PersonalData, int fieldId) {
        // fieldId 0 is the catch-all notification and is treated like replacing the object: bit
        // 0x1 refreshes both texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Notifications under other field ids are ignored and return false.
        return false;
    }

    private boolean onToolbarChange(DefaultToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is in no mask here, so a toolbar change only reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes during this pass schedule another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalDataName = null;
        java.lang.String personalDataCompany = null;
        PersonalData personalData = this.personalData;
        PersonalDataBinding.PersonalDataClickHandler androidViewViewOnClickListenerInfo = null;
        ClickPresenter viewModel = this.viewModel;

        // Example: a change under fieldId 19 leaves dirtyFlags at 0x10. Then 0x10 & 0x29 = 0 skips
        // the name, and 0x10 & 0x31 = 0x10 reads the company. Both strings stay null when
        // personalData is null.
        if ((dirtyFlags & 0x39L) != 0) {
                if ((dirtyFlags & 0x29L) != 0 && personalData != null) {
                    // read personalData.name
                    personalDataName = personalData.getName();
                }
                if ((dirtyFlags & 0x31L) != 0 && personalData != null) {
                    // read personalData.company
                    personalDataCompany = personalData.getCompany();
                }
        }
        // Example: after setViewModel(p), 0x4 & 0x24 = 0x4, so the handler is aimed at p; a null
        // presenter leaves the listener null.
        if ((dirtyFlags & 0x24L) != 0 && viewModel != null) {
                if (clickHandler == null) {
                    clickHandler = new PersonalDataClickHandler();
                }
                androidViewViewOnClickListenerInfo = clickHandler.setViewModel(viewModel);
        }
        // A null listener detaches all five rows. Otherwise the one shared instance passes the
        // clicked View to the presenter, which is how the rows are told apart.
        if ((dirtyFlags & 0x24L) != 0) {
            this.nameLayout.setOnClickListener(androidViewViewOnClickListenerInfo);
            this.sexLayout.setOnClickListener(androidViewViewOnClickListenerInfo);
            this.addressLayout.setOnClickListener(androidViewViewOnClickListenerInfo);
            this.phoneLayout.setOnClickListener(androidViewViewOnClickListenerInfo);
            this.vocationLayout.setOnClickListener(androidViewViewOnClickListenerInfo);
        }
        // This write uses the same mask as the company read above; were the masks to differ, a
        // pass could write the still-null local and blank the text.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, personalDataCompany);
        }
        // Tied to mask 0x29 for the same reason, matching the name read.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, personalDataName);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(toolbar);
    }

    @android.support.annotation.NonNull
    public static PersonalDataBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                              @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PersonalDataBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                              @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                              @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and may attach it to root when attachToRoot is true.
        return (PersonalDataBinding) DataBindingUtil.<PersonalDataBinding>inflate(inflater, R.layout.me_activity_personal_data, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PersonalDataBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PersonalDataBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                              @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.me_activity_personal_data, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static PersonalDataBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static PersonalDataBinding bind(@android.support.annotation.NonNull View view,
                                           @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; anything else throws a RuntimeException
        // that shows the tag found.
        if (!"layout/me_activity_personal_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalDataBinding(bindingComponent, view);
    }
    /**
     * Adapts View.OnClickListener to ClickPresenter.onClick, passing the clicked view through
     * unchanged.
     */
    public static class PersonalDataClickHandler implements android.view.View.OnClickListener {
        private ClickPresenter viewModel;

        public PersonalDataClickHandler setViewModel(ClickPresenter viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null presenter so no listener is installed; otherwise it returns
            // itself, so every pass reuses the same instance.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The presenter is read at click time, so clicks after a rebind reach the newest
            // presenter.
            this.viewModel.onClick(arg0);
        }
    }

}
