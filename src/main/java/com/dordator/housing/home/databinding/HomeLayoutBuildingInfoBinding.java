/*
 * Binds the building details layout: it finds twenty-nine views and stores them in fields, and
 * binds one variable, a ClickPresenter, to the click handler of llLookAllContainer. setPresenter
 * and setVariable both store the presenter, set a dirty bit and request a rebind. executeBindings
 * then reads and clears the bits and either installs the listener or removes it. The text views
 * and other containers are only located here, so callers fill them through the public fields. The
 * click listener is an instance of the nested class, kept in a field and reused across passes, and
 * it holds whichever presenter was bound last.
 */
package com.dordator.housing.home.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.common.utils.ClickPresenter;

public class HomeLayoutBuildingInfoBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 0 and 1 are absent from this map because the root and llLookAllContainer are found
     * by their binding tags instead; that is why those two are the only views whose tags the
     * constructor clears.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each view id maps to its slot in the bindings array, using indexes 2 to 28. Adding a
        // view needs a new index here, a larger size at mapBindings, and a field read from that
        // slot.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_building_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_jgtime, 5);
        sViewsWithIds.put(R.id.tv_afforest, 6);
        sViewsWithIds.put(R.id.tv_area, 7);
        sViewsWithIds.put(R.id.tv_structure, 8);
        sViewsWithIds.put(R.id.tv_blocks, 9);
        sViewsWithIds.put(R.id.tv_ketinums, 10);
        sViewsWithIds.put(R.id.tv_huotinums, 11);
        sViewsWithIds.put(R.id.tv_storeyheight, 12);
        sViewsWithIds.put(R.id.tv_rank, 13);
        sViewsWithIds.put(R.id.ll_all_building_info, 14);
        sViewsWithIds.put(R.id.ll_extent_wypt, 15);
        sViewsWithIds.put(R.id.tv_wygs, 16);
        sViewsWithIds.put(R.id.tv_wuyefei, 17);
        sViewsWithIds.put(R.id.tv_carport, 18);
        sViewsWithIds.put(R.id.tv_cnfs, 19);
        sViewsWithIds.put(R.id.tv_ktlx, 20);
        sViewsWithIds.put(R.id.tv_pressure, 21);
        sViewsWithIds.put(R.id.ll_located_enterprises, 22);
        sViewsWithIds.put(R.id.tv_rzqy, 23);
        sViewsWithIds.put(R.id.ll_building_introduction, 24);
        sViewsWithIds.put(R.id.tv_content, 25);
        sViewsWithIds.put(R.id.tv_look_all, 26);
        sViewsWithIds.put(R.id.iv_look_all, 27);
        sViewsWithIds.put(R.id.iv_project_arrow, 28);
    }

    @android.support.annotation.NonNull
    public final ImageView arrowIcon;
    @android.support.annotation.NonNull
    public final ImageView projectArrow;
    @android.support.annotation.NonNull
    public final LinearLayout basicInfoLayout;
    @android.support.annotation.NonNull
    public final LinearLayout buildingInfoCard;
    @android.support.annotation.NonNull
    public final LinearLayout projectContentBlock;
    @android.support.annotation.NonNull
    public final LinearLayout moreInfoLayout;
    @android.support.annotation.NonNull
    public final LinearLayout rzqyRow;
    @android.support.annotation.NonNull
    public final LinearLayout llLookAllContainer;
    @android.support.annotation.NonNull
    public final RelativeLayout rlBuildingName;
    @android.support.annotation.NonNull
    public final TextView afforestText;
    @android.support.annotation.NonNull
    public final TextView areaText;
    @android.support.annotation.NonNull
    public final TextView blocksText;
    @android.support.annotation.NonNull
    public final TextView carportText;
    @android.support.annotation.NonNull
    public final TextView cnfsText;
    @android.support.annotation.NonNull
    public final TextView contentText;
    @android.support.annotation.NonNull
    public final TextView huotinumsText;
    @android.support.annotation.NonNull
    public final TextView jgtimeText;
    @android.support.annotation.NonNull
    public final TextView ketinumsText;
    @android.support.annotation.NonNull
    public final TextView ktlxText;
    @android.support.annotation.NonNull
    public final TextView lookAllText;
    @android.support.annotation.NonNull
    public final TextView projectNameText;
    @android.support.annotation.NonNull
    public final TextView pressureText;
    @android.support.annotation.NonNull
    public final TextView rankText;
    @android.support.annotation.NonNull
    public final TextView rzqyText;
    @android.support.annotation.NonNull
    public final TextView storeyheightText;
    @android.support.annotation.NonNull
    public final TextView structureText;
    @android.support.annotation.NonNull
    public final TextView tvTitle;
    @android.support.annotation.NonNull
    public final TextView wuyefeiText;
    @android.support.annotation.NonNull
    public final TextView wygsText;
    @android.support.annotation.Nullable
    private ClickPresenter presenter;
    /**
     * Created on the first pass that has a non-null presenter and kept afterwards, even after the
     * presenter is set back to null.
     */
    private OnClickListenerImpl presenterClickListener;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind; -1 starts with every bit set, so a
     * new instance reports pending work.
     */
    private long mDirtyFlags = -1L;

    public HomeLayoutBuildingInfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 29 is the highest index, 28, plus one. A smaller size would leave the later slots out of
        // reach.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.arrowIcon = (ImageView) bindings[27];
        this.projectArrow = (ImageView) bindings[28];
        this.basicInfoLayout = (LinearLayout) bindings[14];
        // The outer card, read from slot 0.
        this.buildingInfoCard = (LinearLayout) bindings[0];
        // Only the two views located by tag get their tags cleared; views reached through the id
        // map keep their own tags.
        this.buildingInfoCard.setTag(null);
        this.projectContentBlock = (LinearLayout) bindings[24];
        this.moreInfoLayout = (LinearLayout) bindings[15];
        this.rzqyRow = (LinearLayout) bindings[22];
        this.llLookAllContainer = (LinearLayout) bindings[1];
        this.llLookAllContainer.setTag(null);
        this.rlBuildingName = (RelativeLayout) bindings[3];
        this.afforestText = (TextView) bindings[6];
        this.areaText = (TextView) bindings[7];
        this.blocksText = (TextView) bindings[9];
        this.carportText = (TextView) bindings[18];
        this.cnfsText = (TextView) bindings[19];
        this.contentText = (TextView) bindings[25];
        this.huotinumsText = (TextView) bindings[11];
        this.jgtimeText = (TextView) bindings[5];
        this.ketinumsText = (TextView) bindings[10];
        this.ktlxText = (TextView) bindings[20];
        this.lookAllText = (TextView) bindings[26];
        this.projectNameText = (TextView) bindings[4];
        this.pressureText = (TextView) bindings[21];
        this.rankText = (TextView) bindings[13];
        this.rzqyText = (TextView) bindings[23];
        this.storeyheightText = (TextView) bindings[12];
        this.structureText = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[2];
        this.wuyefeiText = (TextView) bindings[17];
        this.wygsText = (TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with the full-rebind bit, which the 0x3 check in
            // executeBindings matches on its own.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the id that setPresenter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (23 == variableId) {
            setPresenter((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable ClickPresenter presenter) {
        // Each call sets bit 0x1, even when the same presenter is passed again, so the next pass
        // reinstalls the listener.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ClickPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // marks new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickPresenter presenter = this.presenter;
        // Stays null when the presenter is null, and that null is then passed to
        // setOnClickListener, which removes any earlier listener from the container.
        OnClickListenerImpl presenterClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // reuse the cached listener, creating it on first use
                if (this.presenterClickListener == null) {
                    presenterClickListener = new OnClickListenerImpl();
                    this.presenterClickListener = presenterClickListener;
                } else {
                    presenterClickListener = this.presenterClickListener;
                }
                // For a non-null presenter, setPresenter returns the listener itself, so the
                // result here is the cached instance now holding the new presenter.
                presenterClickListener = presenterClickListener.setPresenter(presenter);
            }
        }
        // Reached on a presenter change (0x1) or a full rebind (0x2); a pass that has neither bit,
        // with flags of 0 for example, leaves the current listener in place.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llLookAllContainer.setOnClickListener(presenterClickListener);
        }
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBuildingInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBuildingInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeLayoutBuildingInfoBinding)android.databinding.DataBindingUtil.<HomeLayoutBuildingInfoBinding>inflate(inflater, R.layout.home_layout_building_info, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBuildingInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBuildingInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and routes through bind, so the root tag must still
        // match.
        return bind(inflater.inflate(R.layout.home_layout_building_info, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBuildingInfoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeLayoutBuildingInfoBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, or with no tag at all, makes this throw a
        // RuntimeException that shows the tag it found.
        if (!"layout/home_layout_building_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLayoutBuildingInfoBinding(bindingComponent, view);
    }
    /**
     * Passes view clicks on to the ClickPresenter it holds; the binding keeps one instance and
     * points it at each newly bound presenter instead of making a new listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickPresenter presenter;
        public OnClickListenerImpl setPresenter(ClickPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener, which clears the click handling.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to the presenter's onClick unchanged.
            this.presenter.onClick(arg0);
        }
    }
}
