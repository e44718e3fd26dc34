/*
 * Binds the industry project information layout to a nullable ClickPresenter that receives taps on
 * llClickable, the only view with a bound expression. The other mapped views are exposed for
 * callers to fill. The factories create the binding through the constructor, which maps the view
 * tree into nineteen slots and schedules a full rebind. setItem and invalidateAll set dirty bits
 * and request a rebind. executeBindings clears the bits and sets or clears the click listener
 * through one reused HomeFragmentIndustyProjectInfomationClickHandler.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class HomeFragmentIndustyProjectInfomationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 18 are found by view ID. Slot 0 (the root) and slot 1 (llClickable) are found
        // through binding tags, since llClickable carries the click binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_building_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_industy_project_info, 5);
        sViewsWithIds.put(R.id.tv_area, 6);
        sViewsWithIds.put(R.id.tv_yetai, 7);
        sViewsWithIds.put(R.id.tv_leixing, 8);
        sViewsWithIds.put(R.id.tv_tzqd, 9);
        sViewsWithIds.put(R.id.tv_ssyq, 10);
        sViewsWithIds.put(R.id.tv_czyq, 11);
        sViewsWithIds.put(R.id.tv_cydw, 12);
        sViewsWithIds.put(R.id.ll_located_enterprises, 13);
        sViewsWithIds.put(R.id.tv_rzqy, 14);
        sViewsWithIds.put(R.id.ll_building_introduction, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.tv_look_all, 17);
        sViewsWithIds.put(R.id.iv_look_all, 18);
    }

    // variables
    @Nullable
    private ClickPresenter item;
    // views
    @NonNull
    public final ImageView ivLookAll;
    @NonNull
    public final LinearLayout llBuildingIntroduction;
    @NonNull
    public final LinearLayout llIndustyProjectInfo;
    @NonNull
    public final LinearLayout llLocatedEnterprises;
    /**
     * Receives its click listener from executeBindings; apart from the root, it is the only view
     * whose binding tag is cleared.
     */
    @NonNull
    public final LinearLayout llClickable;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final RelativeLayout rlBuildingName;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCydw;
    @NonNull
    public final TextView tvCzyq;
    @NonNull
    public final TextView tvLeixing;
    @NonNull
    public final TextView tvLookAll;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRzqy;
    @NonNull
    public final TextView tvSsyq;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTzqd;
    @NonNull
    public final TextView tvYetai;
    // listeners
    private HomeFragmentIndustyProjectInfomationClickHandler clickHandler;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * Passes 0 to super because nothing is observed. 19 is the slot array size: the root,
     * llClickable and seventeen ID-mapped views.
     */
    public HomeFragmentIndustyProjectInfomationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivLookAll = (ImageView) bindings[18];
        this.llBuildingIntroduction = (LinearLayout) bindings[15];
        this.llIndustyProjectInfo = (LinearLayout) bindings[5];
        this.llLocatedEnterprises = (LinearLayout) bindings[13];
        this.llClickable = (LinearLayout) bindings[1];
        // The tag only marked this view for mapBindings and is removed once the view is stored.
        this.llClickable.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rlBuildingName = (RelativeLayout) bindings[3];
        this.tvArea = (TextView) bindings[6];
        this.tvContent = (TextView) bindings[16];
        this.tvCydw = (TextView) bindings[12];
        this.tvCzyq = (TextView) bindings[11];
        this.tvLeixing = (TextView) bindings[8];
        this.tvLookAll = (TextView) bindings[17];
        this.tvName = (TextView) bindings[4];
        this.tvRzqy = (TextView) bindings[14];
        this.tvSsyq = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[2];
        this.tvTzqd = (TextView) bindings[9];
        this.tvYetai = (TextView) bindings[7];
        // Stores this binding on the root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HomeFragmentIndustyProjectInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentIndustyProjectInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout. With attachToRoot false, the
        // parent only supplies layout parameters.
        return (HomeFragmentIndustyProjectInfomationBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_industy_peoject_infomation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentIndustyProjectInfomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentIndustyProjectInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.home_fragment_industy_peoject_infomation, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragmentIndustyProjectInfomationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentIndustyProjectInfomationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag string, including one with no tag, fails with a
        // RuntimeException that shows the tag found.
        if (!"layout/home_fragment_industy_peoject_infomation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentIndustyProjectInfomationBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It overwrites the flags, and because it lies inside mask
            // 0x3 the listener is applied again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from setItem or invalidateAll until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than item's returns false, telling the caller the variable is not used
        // here.
        boolean variableSet = true;
        // 23 is the binding variable id of item
        if (23 == variableId) {
            setItem((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ClickPresenter item) {
        // The field is written first, so the rebind scheduled below reads the new presenter.
        this.item = item;
        synchronized (this) {
            // 0x1 marks item as changed and is ORed in, so a pending full-rebind bit survives.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding; the view itself changes only when the scheduled
        // rebind runs.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ClickPresenter getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set by a concurrent setItem for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickPresenter item = this.item;
        HomeFragmentIndustyProjectInfomationClickHandler javaLangObjectNullItem = null;

        // Mask 0x3 covers the item bit and the full-rebind bit. For example, right after
        // construction the flags are 0x2 and 0x2 & 0x3 is 0x2, so this block runs even if setItem
        // was never called, and the listener is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the local null, which clears the listener below.
            if (item != null) {
                if (clickHandler == null) {
                    // Created once and reused, so later setItem calls only swap the presenter
                    // inside it.
                    clickHandler = new HomeFragmentIndustyProjectInfomationClickHandler();
                }
                javaLangObjectNullItem = clickHandler.setItem(item);
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any listener set by an earlier pass.
            this.llClickable.setOnClickListener(javaLangObjectNullItem);
        }
    }

    // Listener Stub Implementations
    public static class HomeFragmentIndustyProjectInfomationClickHandler implements View.OnClickListener {
        /**
         * Written by setItem just before the handler is installed on llClickable.
         */
        private ClickPresenter item;

        /**
         * Returns itself for a presenter and null otherwise, so the result works directly as the
         * listener to set.
         */
        public HomeFragmentIndustyProjectInfomationClickHandler setItem(ClickPresenter item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the presenter, which executeBindings has made non-null
            // before installing this handler.
            this.item.onClick(view);
        }
    }
}
