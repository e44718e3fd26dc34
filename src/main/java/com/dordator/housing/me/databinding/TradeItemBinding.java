/*
 * Binds one row of layout me_item_trade to an ExpandTabLevelInfo, a TradeActivity and an
 * ItemClickListener. Each setter stores its value, raises its own dirty bit (0x1, 0x2, 0x4) and
 * schedules a rebind. executeBindings sets the text from the level's name and asks the activity
 * whether this level is selected, which picks the text color and whether the divider shows. Root
 * clicks go through mCallback1 into _internalCallbackOnClick, which reads the listener and level
 * at click time, so a new callback works without a rebind.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener;
import com.dordator.housing.me.activity.TradeActivity;

public class TradeItemBinding extends ViewDataBinding implements OnClickListener.Listener{

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all three views are found by tags, in slots 0 to 2.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout root;
    @android.support.annotation.NonNull
    public final android.widget.TextView levelText;
    @android.support.annotation.NonNull
    public final android.view.View divider;
    // variables
    @android.support.annotation.Nullable
    private ExpandTabLevelInfo levelInfo;
    @android.support.annotation.Nullable
    private TradeActivity trade;
    @android.support.annotation.Nullable
    private ItemClickListener levelCallback;
    // listeners
    @android.support.annotation.Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 level, 0x2 trade, 0x4 callback, 0x8 full invalidate. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TradeItemBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root RelativeLayout, level TextView and divider View.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.levelText = (android.widget.TextView) bindings[1];
        this.levelText.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Raises 0x8, so the first bind also attaches mCallback1 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the root click listener. Since mCallback1 is
                // final, attaching it on a full invalidate is enough.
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
        boolean variableSet = true;
        // Ids 35, 64 and 48 select the level, the activity and the callback. Any other id returns
        // false and changes nothing.
        if (35 == variableId) {
            setLevelInfo((ExpandTabLevelInfo) variable);
        }
        else if (64 == variableId) {
            setTrade((TradeActivity) variable);
        }
        else if (48 == variableId) {
            setLevelCallback((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives both the name text and the selection-based color and divider.
     */
    public void setLevelInfo(@android.support.annotation.Nullable ExpandTabLevelInfo LevelInfo) {
        this.levelInfo = LevelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ExpandTabLevelInfo getLevelInfo() {
        return this.levelInfo;
    }
    /**
     * Bit 0x2 only affects the selection state. The name text is left as it is.
     */
    public void setTrade(@android.support.annotation.Nullable TradeActivity Trade) {
        this.trade = Trade;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public TradeActivity getTrade() {
        return this.trade;
    }
    /**
     * Bit 0x4 is outside every mask in executeBindings, so the scheduled rebind changes no view.
     * The callback is read when a click happens.
     */
    public void setLevelCallback(@android.support.annotation.Nullable ItemClickListener LevelCallback) {
        this.levelCallback = LevelCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ItemClickListener getLevelCallback() {
        return this.levelCallback;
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
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works on one consistent set of values.
        com.dordator.core.datamodel.ExpandTabLevelInfo levelInfo = this.levelInfo;
        com.dordator.housing.me.activity.TradeActivity trade = this.trade;
        java.lang.String levelInfoName = null;
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener levelCallback = this.levelCallback;
        int tradeIsSelectedLevelTextAndroidColorC750021bLevelInfo = 0;
        int TradeIsSelectedLevelInfoViewVISIBLEViewGONE = 0;

        // 0xb = 0x1 | 0x2 | 0x8. Example: setTrade leaves 0x2, and 0x2 & 0xb = 2, so selection is
        // recomputed, but 0x2 & 0x9 = 0, so the name is not rewritten.
        if ((dirtyFlags & 0xbL) != 0) {


            // A null level leaves the name null.
            if ((dirtyFlags & 0x9L) != 0 && levelInfo != null) {
                // read levelInfo.name
                levelInfoName = levelInfo.getName();
            }
            // With a null trade the row counts as unselected, which hides the divider (GONE) and
            // uses the c_K333333 color. levelInfo is passed to isSelected even when null.
            if ((dirtyFlags & 0xbL) != 0) {
                // read TradeIsSelectedLevelInfo
                boolean tradeIsSelectedLevelInfo = false;
                // read TradeIsSelectedLevelInfoViewVISIBLEViewGONE
                TradeIsSelectedLevelInfoViewVISIBLEViewGONE = 0;


                    // read (trade.isSelected(levelInfo))
                    if (trade != null) {
                        // read trade.isSelected(levelInfo)
                        tradeIsSelectedLevelInfo = trade.isSelected(levelInfo);
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(tradeIsSelectedLevelInfo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(tradeIsSelectedLevelInfo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read (trade.isSelected(levelInfo)) ? View.VISIBLE : View.GONE
                    TradeIsSelectedLevelInfoViewVISIBLEViewGONE = ((tradeIsSelectedLevelInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read (trade.isSelected(levelInfo)) ? getColorFromResource(levelText, R.color.c_Kd0021b) : getColorFromResource(levelText, R.color.c_K333333)
                    tradeIsSelectedLevelTextAndroidColorC750021bLevelInfo = ((tradeIsSelectedLevelInfo) ? (getColorFromResource(levelText, R.color.c_Kd0021b)) : (getColorFromResource(levelText, R.color.c_K333333)));
            }
        }
        // Runs only on a full invalidate, normally once after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(mCallback1);
        }
        // Color and divider visibility are always written together, from the same isSelected
        // result.
        if ((dirtyFlags & 0xbL) != 0) {

            this.levelText.setTextColor(tradeIsSelectedLevelTextAndroidColorC750021bLevelInfo);
            this.divider.setVisibility(TradeIsSelectedLevelInfoViewVISIBLEViewGONE);
        }
        // The text is written only when the level changed or everything is invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelInfoName);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Copies both fields into locals so a setter running during the click cannot swap one
        // between the null check and the call.
        com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener levelCallback = this.levelCallback;
        // localize variables for thread safety
        // levelCallback != null
        boolean levelCallbackJavaLangObjectNull = false;
        // levelInfo
        com.dordator.core.datamodel.ExpandTabLevelInfo levelInfo = this.levelInfo;



        // With no callback set the click is ignored. The level is passed as is, even when null.
        levelCallbackJavaLangObjectNull = (levelCallback) != (null);
        if (levelCallbackJavaLangObjectNull) {



            levelCallback.onItemClick(levelInfo);
        }
    }
    @android.support.annotation.NonNull
    public static TradeItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TradeItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with an optional parent and attach choice.
        return (TradeItemBinding)DataBindingUtil.<TradeItemBinding>inflate(inflater, R.layout.me_item_trade, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TradeItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TradeItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.me_item_trade, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TradeItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TradeItemBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly. Otherwise a RuntimeException is thrown and no
        // binding is made.
        if (!"layout/me_item_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TradeItemBinding(bindingComponent, view);
    }
}
