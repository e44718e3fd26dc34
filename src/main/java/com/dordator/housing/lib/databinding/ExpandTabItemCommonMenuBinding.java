/*
 * Binds one menu row, a RelativeLayout holding a title TextView, to an ExpandTabLevelInfo item.
 * The row shows the item's name and takes its background color from the BaseExpandView. The title
 * switches between two color resources depending on whether that view reports the item at the
 * stored position as selected. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. A row click goes through the OnClickListener made
 * in the constructor to _internalCallbackOnClick, which hands the current item to the
 * ItemClickListener.
 */
package com.dordator.housing.lib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.widgets.expandTab.BaseExpandView;

public class ExpandTabItemCommonMenuBinding extends ViewDataBinding implements OnClickListener.Listener {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleView;
    // variables
    @android.support.annotation.Nullable
    private ExpandTabLevelInfo levelInfo;
    @android.support.annotation.Nullable
    private com.dordator.housing.lib.widgets.expandTab.BaseExpandView expandView;
    @android.support.annotation.Nullable
    private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener;
    // listeners
    @android.support.annotation.Nullable
    private final View.OnClickListener clickListener;
    @android.support.annotation.Nullable
    private int position;
    /**
     * Bits: 0x1 levelInfo, 0x2 expandView, 0x4 listener, 0x8 position, 0x10 full rebind. The
     * constructor's invalidateAll replaces the -1 start value with 0x10 before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ExpandTabItemCommonMenuBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Registers zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Index 0 is the root RelativeLayout and index 1 the title. Their tags are cleared
        // afterwards, and the root gets the binding's own tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets the text, both colors and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the single 0x10 bit stands for every input, and every mask
            // in executeBindings includes it.
            mDirtyFlags = 16L;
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
        if (35 == variableId) {
            setLevelInfo((com.dordator.core.datamodel.ExpandTabLevelInfo) variable);
        } else if (69 == variableId) {
            setExpandView((com.dordator.housing.lib.widgets.expandTab.BaseExpandView) variable);
        } else if (48 == variableId) {
            setListener((com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener) variable);
        } else if (40 == variableId) {
            setPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is in both masks of executeBindings, so a new item refreshes the title text as well
     * as the background and text color.
     */
    public void setLevelInfo(@android.support.annotation.Nullable ExpandTabLevelInfo levelInfo) {
        this.levelInfo = levelInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ExpandTabLevelInfo getLevelInfo() {
        return this.levelInfo;
    }

    public void setExpandView(@android.support.annotation.Nullable com.dordator.housing.lib.widgets.expandTab.BaseExpandView expandView) {
        this.expandView = expandView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public com.dordator.housing.lib.widgets.expandTab.BaseExpandView getExpandView() {
        return this.expandView;
    }

    /**
     * Bit 0x4 is in none of the masks executeBindings checks, so a new listener updates no view.
     * It still takes effect, because the click callback reads the field at click time.
     */
    public void setListener(@android.support.annotation.Nullable com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener getListener() {
        return this.listener;
    }

    /**
     * Bit 0x8 makes the next pass recompute selection and colors, but not the title text.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ExpandTabLevelInfo levelInfo = this.levelInfo;
        BaseExpandView expandView = this.expandView;
        int colorVal = 0;
        String levelInfoName = null;
        ItemListViewModel.ItemClickListener listener = this.listener;
        int position = this.position;
        int textColor;

        // 0x1b covers levelInfo, expandView, position and full rebind. Example: only
        // setPosition(3) was called, so dirtyFlags is 0x8. 0x8 & 0x1b is nonzero, so selection and
        // colors are recomputed; 0x8 & 0x11 is zero, so levelInfoName stays null and the title
        // text is left as it was.
        if ((dirtyFlags & 0x1bL) != 0) {
            levelInfoName = (dirtyFlags & 0x11L) != 0 && levelInfo != null ? levelInfo.getName() : null;
            boolean isOrNot;
            // Without an expand view the row counts as unselected and colorVal stays 0, which is
            // still turned into the background drawable.
            if (expandView != null) {
                isOrNot = expandView.isSelected(levelInfo, position);
                colorVal = expandView.getItemColor(levelInfo, position, rootLayout);
            } else {
                isOrNot = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (isOrNot) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Selected rows use the theme color resource and others the dark black one, both
            // resolved against the title view.
            textColor = isOrNot ? getColorFromResource(titleView, R.color.c_theme_color) : getColorFromResource(titleView, R.color.c_black_dark);
        } else {
            textColor = 0;
            colorVal = 0;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorVal));
            this.titleView.setTextColor(textColor);
        }
        // The click listener object never changes, so it only needs attaching on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, levelInfoName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ItemListViewModel.ItemClickListener listener = this.listener;
        // Reads the fields at click time, so the item passed is the latest one set even if no
        // rebind has run yet, and it may be null. With no listener the click does nothing.
        ExpandTabLevelInfo dataVal = this.levelInfo;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(dataVal);
        }
    }

    @android.support.annotation.NonNull
    public static ExpandTabItemCommonMenuBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ExpandTabItemCommonMenuBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ExpandTabItemCommonMenuBinding)DataBindingUtil.<ExpandTabItemCommonMenuBinding>inflate(inflater, R.layout.lib_expand_tab_item_common_menu, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ExpandTabItemCommonMenuBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ExpandTabItemCommonMenuBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, without going through
        // DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.lib_expand_tab_item_common_menu, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ExpandTabItemCommonMenuBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ExpandTabItemCommonMenuBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of this layout, throwing
        // RuntimeException with the tag it found.
        if (!"layout/lib_expand_tab_item_common_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpandTabItemCommonMenuBinding(bindingComponent, view);
    }
}
