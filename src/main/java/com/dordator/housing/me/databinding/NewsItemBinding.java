/*
 * Binds one row of the me_item_news layout to a MymessageInfo message and to optional click and
 * long-click listeners. Each setter stores its value, sets a bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views that depend on the message: title, time, type icon and the status view. The root's two
 * touch listeners are fixed objects attached once, and they read mListener, mLongListener and
 * mMessage only when a touch arrives. The static inflate and bind helpers check the root view's
 * layout tag before building the binding.
 */
package com.dordator.housing.me.databinding;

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
import android.widget.TextView;

import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.modelc.api.mine.pojo.MymessageInfo;

/**
 * Both Listener interfaces let the two callback objects made in the constructor forward touches
 * into _internalCallbackOnClick and _internalCallbackOnLongClick below.
 */
public class NewsItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnLongClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects only the tagged views of this layout, with no
     * included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the row and the only view that receives the click and long-click callbacks.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView mgView1;
    @NonNull
    public final TextView mgView2;
    @NonNull
    public final TextView mgView3;
    @NonNull
    public final ImageView mgView4;
    @Nullable
    private ItemListViewModel.ItemClickListener mListener;
    @Nullable
    private ItemListViewModel.ItemLongClickListener mLongListener;
    /**
     * May stay null; every read in executeBindings and in both callbacks checks for null first.
     */
    @Nullable
    private MymessageInfo mMessage;
    /**
     * Bit layout: 0x1 click listener, 0x2 long-click listener, 0x4 message, 0x8 full rebind. It
     * starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnLongClickListener mboundView0longClickListenerCallback;
    @Nullable
    private final android.view.View.OnClickListener mboundView0androidViewViewOnClickListener;

    public NewsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root for 5 tagged views, indexed by the layout's tag numbers: [0] root, [1]
        // mgView4, [2] mgView1, [3] mgView3, [4] mgView2. Renumbering tags in the layout changes
        // these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag drops the lookup markers the layout carried, and setRootTag then
        // stores this binding on the root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        this.mgView1 = (ImageView) bindings[2];
        this.mgView1.setTag(null);
        this.mgView2 = (TextView) bindings[4];
        this.mgView2.setTag(null);
        this.mgView3 = (TextView) bindings[3];
        this.mgView3.setTag(null);
        this.mgView4 = (ImageView) bindings[1];
        this.mgView4.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0longClickListenerCallback = new android.databinding.generated.callback.OnLongClickListener(this, 2);
        mboundView0androidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Only schedules the first bind; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 alone already falls inside the message mask
                // 0xc and the listener branch, and bits 0x1 and 0x2 drive no view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still outstanding, including the all-bits value
            // held before construction finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 37 to setListener, 38 to setLongListener and 5 to setMessage. A value of the
        // wrong type throws ClassCastException from the cast, and an unknown id returns false
        // without touching any state.
        boolean variableSet = true;
        if (37 == variableId) {
            setListener((ItemListViewModel.ItemClickListener) variable);
        }
        else if (38 == variableId) {
            setLongListener((ItemListViewModel.ItemLongClickListener) variable);
        }
        else if (5 == variableId) {
            setMessage((MymessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ItemListViewModel.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view update tests 0x1; the click callback reads mListener when the touch happens,
            // so a new listener takes effect even before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public ItemListViewModel.ItemClickListener getListener() {
        return mListener;
    }
    public void setLongListener(@Nullable ItemListViewModel.ItemLongClickListener LongListener) {
        this.mLongListener = LongListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public ItemListViewModel.ItemLongClickListener getLongListener() {
        return mLongListener;
    }
    public void setMessage(@Nullable MymessageInfo Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x4 lies inside mask 0xc, so the next pass refreshes all four message-driven views
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public MymessageInfo getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no change is handled
        // and returning false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a setter that runs during this
            // pass sets fresh bits for the following pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTimeFiber = null;
        android.graphics.drawable.Drawable messageThumbnailDrawable = null;
        boolean messageStatusVisible = false;
        int messageStatusVisibility = 0;
        java.lang.String messageThumbnailUrl = null;
        java.lang.String messageStatus = null;
        java.lang.String messageTitle = null;
        com.dordator.modelc.api.mine.pojo.MymessageInfo message = mMessage;
        ItemListViewModel.ItemClickListener myClickPresenter = mListener;
        ItemListViewModel.ItemLongClickListener itemLongClickListener = mLongListener;

        // 0xc is the message bit 0x4 plus the full bit 0x8. Example: setMessage alone leaves 0x4,
        // and 0x4 & 0xc = 4, so the views refresh; setListener alone leaves 0x1, and 0x1 & 0xc =
        // 0, so nothing is read.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null message the four strings stay null, which empties both text views,
                // while getTypeIcon and isRead below still run with null arguments and decide the
                // icon and status view themselves.
                if (message != null) {
                    // read message.timeFiber
                    messageTimeFiber = message.getTimeFiber();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.thumbnailUrl
                    messageThumbnailUrl = message.getThumbnailUrl();
                    // read message.status
                    messageStatus = message.getStatus();
                }


            // read com.dordator.housing.me.activity.NewsListActivity.getTypeIcon(message.type)
            messageThumbnailDrawable = com.dordator.housing.me.activity.NewsListActivity.getTypeIcon(message == null ? null : String.valueOf(message.getType()));
            // read com.dordator.housing.me.activity.NewsListActivity.isRead(message.isRead): "1" is an unread message
            messageStatusVisible = com.dordator.housing.me.activity.NewsListActivity.isRead(message == null ? null : message.getIsRead());
            if((dirtyFlags & 0xcL) != 0) {
                if(messageStatusVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // mgView1 shows only when isRead returns true; GONE rather than INVISIBLE removes its
            // space from the row.
            messageStatusVisibility = ((messageStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback objects are final, so attaching them on the full rebind alone is
            // enough.
            this.mboundView0.setOnClickListener(mboundView0androidViewViewOnClickListener);
            this.mboundView0.setOnLongClickListener(mboundView0longClickListenerCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mgView1 takes the status visibility, mgView2 the title, mgView3 the time string and
            // mgView4 the type icon.
            this.mgView1.setVisibility(messageStatusVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mgView2, messageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mgView3, messageTimeFiber);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mgView4, messageThumbnailDrawable);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message
        com.dordator.modelc.api.mine.pojo.MymessageInfo message = mMessage;
        // longListener != null
        boolean longListenerJavaLangObjectNull = false;
        // longListener
        ItemListViewModel.ItemLongClickListener longListener = mLongListener;
        // longListener::onItemLongClick
        boolean longListenerOnItemLongClickcallbackArg_03BooleanFalse = false;



        // sourceId is ignored because only one long-click callback exists. Without a listener the
        // method returns false, so the long press is reported as not consumed.
        longListenerJavaLangObjectNull = (longListener) != (null);
        if (longListenerJavaLangObjectNull) {




            // The message passed may be null; the listener's own return value becomes the consumed
            // flag.
            longListenerOnItemLongClickcallbackArg_03BooleanFalse = longListener.onItemLongClick(message);
        }
        return longListenerOnItemLongClickcallbackArg_03BooleanFalse;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // message
        com.dordator.modelc.api.mine.pojo.MymessageInfo message = mMessage;
        // listener
        ItemListViewModel.ItemClickListener listener = mListener;



        // Without a listener the click is dropped; otherwise the current message, possibly null,
        // is forwarded.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(message);
        }
    }
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates me_item_news and builds this binding; with attachToRoot false a
        // given parent only supplies layout params and the row is not added to it.
        return (NewsItemBinding)DataBindingUtil.<NewsItemBinding>inflate(inflater, com.dordator.housing.R.layout.me_item_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload but with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the layout tag check applies here as
        // well.
        return bind(inflater.inflate(com.dordator.housing.R.layout.me_item_news, null, false), bindingComponent);
    }
    @NonNull
    public static NewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from me_item_news carries this tag; any other or missing tag
        // throws, and the message shows the tag found, printed as null when absent.
        if (!"layout/me_item_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsItemBinding(bindingComponent, view);
    }
}
