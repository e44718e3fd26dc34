/*
 * Binds one broker row of the home_item_broker_list layout. A BrokerListInfo supplies the name,
 * avatar URL, type, up to three tags and an image index. Two ItemClickListener handlers receive
 * clicks on the whole row and on the chat icon. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views that depend on them. The BrokerListActivity variable only
 * decides, through checkImageIndex, whether the verified icon shows. Instances come from the
 * static inflate and bind methods, which end in the constructor that maps the nine views and
 * schedules a full bind.
 */
package com.dordator.housing.home.databinding;

import com.dordator.housing.R;

/**
 * Implements the click Listener so the two OnClickListener callbacks built in the constructor
 * route back into _internalCallbackOnClick, each carrying its own source id.
 */
public class BrokerItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback52;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback51;
    @android.support.annotation.NonNull
    public final android.widget.TextView tagTextThree;
    @android.support.annotation.NonNull
    public final android.widget.TextView tagTextTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView tagTextOne;
    @android.support.annotation.NonNull
    public final com.dordator.housing.lib.widgets.CircleImageView avatarImage;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView chatIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView verifiedIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView typeIcon;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener mCallHandler;
    @android.support.annotation.Nullable
    private com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener mChatHandler;
    @android.support.annotation.Nullable
    private com.dordator.housing.home.activity.BrokerListActivity mActivity;
    @android.support.annotation.Nullable
    private com.dordator.modelc.api.home.pojo.BrokerListInfo mBroker;
    /**
     * Bits of pending change: 0x1 call handler, 0x2 chat handler, 0x4 activity, 0x8 broker, 0x10
     * everything. It starts at -1 (all bits set), and the constructor's invalidateAll narrows it
     * to 0x10. Higher bits such as 0x4000 are set only on the local copy inside executeBindings,
     * never on this field.
     */
    private long mDirtyFlags = -1;

    public BrokerItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Collects the nine views of the layout into an array indexed by binding position. Each
        // cast below takes the view type found at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.tagTextThree = (android.widget.TextView) bindings[6];
        this.tagTextThree.setTag(null);
        this.tagTextTwo = (android.widget.TextView) bindings[7];
        this.tagTextTwo.setTag(null);
        this.tagTextOne = (android.widget.TextView) bindings[8];
        this.tagTextOne.setTag(null);
        this.avatarImage = (com.dordator.housing.lib.widgets.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.chatIcon = (android.widget.ImageView) bindings[5];
        this.chatIcon.setTag(null);
        this.verifiedIcon = (android.widget.ImageView) bindings[4];
        this.verifiedIcon.setTag(null);
        this.typeIcon = (android.widget.ImageView) bindings[3];
        this.typeIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. That bind is where the click listeners get attached,
        // because only bit 0x10 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone makes every section of executeBindings
                // run, because each base mask it tests (0x18, 0x1c, 0x10) contains that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next bind clears the field. This includes
            // the handler bits 0x1 and 0x2, which executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setCallHandler((com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener) variable);
        }
        else if (51 == variableId) {
            setChatHandler((com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener) variable);
        }
        else if (3 == variableId) {
            setActivity((com.dordator.housing.home.activity.BrokerListActivity) variable);
        }
        else if (4 == variableId) {
            setBroker((com.dordator.modelc.api.home.pojo.BrokerListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in none of the masks executeBindings tests, so no view changes. The row click
     * reads mCallHandler when it happens, which is why setting a handler needs no view update.
     */
    public void setCallHandler(@android.support.annotation.Nullable com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener CallHandler) {
        this.mCallHandler = CallHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener getCallHandler() {
        return mCallHandler;
    }
    /**
     * Like setCallHandler: bit 0x2 changes no view, and the chat icon click reads mChatHandler
     * when it happens.
     */
    public void setChatHandler(@android.support.annotation.Nullable com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener ChatHandler) {
        this.mChatHandler = ChatHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener getChatHandler() {
        return mChatHandler;
    }
    /**
     * Bit 0x4 falls only in mask 0x1c. An activity change therefore refreshes the verified icon
     * and leaves the name, avatar, type and tag views (mask 0x18) alone.
     */
    public void setActivity(@android.support.annotation.Nullable com.dordator.housing.home.activity.BrokerListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.housing.home.activity.BrokerListActivity getActivity() {
        return mActivity;
    }
    /**
     * Bit 0x8 falls in both 0x18 and 0x1c, so a new broker refreshes the name, avatar, type icon,
     * tags and the verified icon.
     */
    public void setBroker(@android.support.annotation.Nullable com.dordator.modelc.api.home.pojo.BrokerListInfo Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dordator.modelc.api.home.pojo.BrokerListInfo getBroker() {
        return mBroker;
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
        com.dordator.housing.home.activity.BrokerListActivity activity = mActivity;
        com.dordator.modelc.api.home.pojo.BrokerListInfo broker = mBroker;
        java.lang.String brokerName = null;
        java.lang.String BrokerIconUrl = null;
        java.lang.String BrokerIconUrlOfPrefs = null;
        int brokerType = 0;
        java.util.List<java.lang.String> brokerTags = null;
        int countBroker = 0;
        boolean brokerTypeInt2 = false;
        boolean hasTagOne = false;
        boolean hasTagTwo = false;
        boolean hasTagThree = false;
        int tagOneVisibility = 0;
        int tagTwoVisibility = 0;
        int tagThreeVisibility = 0;
        int brokerTypeVisibility = 0;
        int brokerImageIndex = 0;
        boolean activityCheckImageIndexVerifiedIconBrokerImageIndex = false;
        int verifiedIconVisibility = 0;
        java.lang.String brokerTags0 = null;
        java.lang.String brokerTags1 = null;
        java.lang.String brokerTags2 = null;
        java.lang.String tagOneReplaced = null;
        java.lang.String tagTwoReplaced = null;
        java.lang.String tagThreeReplaced = null;
        java.lang.String tagOneText = null;
        java.lang.String tagTwoText = null;
        java.lang.String tagThreeText = null;

        // Runs when the activity, the broker or everything changed. The inner 0x18 block is
        // skipped for an activity-only change and derives the values that depend only on the
        // broker.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                // A null broker leaves the name and URL null, the type 0 and the tags null. As a
                // result the type icon is INVISIBLE and all three tag views are GONE.
                if (broker != null) {
                    brokerName = broker.getName();
                    BrokerIconUrl = broker.getIconUrl();
                    brokerType = broker.getType();
                    brokerTags = broker.getTags();
                }
                BrokerIconUrlOfPrefs = com.dordator.modelc.prefs.ImageUrls.getMediumBigHeadImage(BrokerIconUrl);

                // read Broker.brokerType == 2
                brokerTypeInt2 = (brokerType) == (2);
                if((dirtyFlags & 0x18L) != 0) {
                    if(brokerTypeInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read Broker.brokerTags.size()
                countBroker = (brokerTags != null) ? brokerTags.size() : 0;
                // INVISIBLE rather than GONE keeps the type icon's space in the row when the type
                // is not 2.
                brokerTypeVisibility = (brokerTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // The tag count decides how many tag views show. Example: tags ["a,b", "c"] give
                // count 2, so tags one and two are VISIBLE with texts "a-b" and "c", and tag three
                // is GONE with empty text.
                hasTagTwo = (countBroker) > (1);
                hasTagOne = (countBroker) > (0);
                hasTagThree = (countBroker) > (2);
                if((dirtyFlags & 0x18L) != 0) {
                    // These local bits gate the later get(i) reads. Bits 0x4000, 0x1000 and 0x400
                    // are set only when the list holds more than 1, 0 and 2 items, so get(1),
                    // get(0) and get(2) always stay in range.
                    if(hasTagTwo) {
                            dirtyFlags |= 0x4000L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(hasTagOne) {
                            dirtyFlags |= 0x1000L | 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x80000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(hasTagThree) {
                            dirtyFlags |= 0x400L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x20000L;
                    }
                }
                tagThreeVisibility = (hasTagThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                tagOneVisibility = (hasTagOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                tagTwoVisibility = (hasTagTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // The image index is read on any 0x1c change, so an activity-only change still uses
            // the current broker's index. With no broker it stays 0.
            if (broker != null) {
                brokerImageIndex = broker.getImageIndex();
            }
            // Without an activity the check is skipped, the result stays false and the verified
            // icon is GONE.
            if (activity != null) {
                // read activity.checkImageIndex(verifiedIcon,Broker.brokerImageIndex)
                activityCheckImageIndexVerifiedIconBrokerImageIndex = activity.checkImageIndex(this.verifiedIcon, brokerImageIndex);
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(activityCheckImageIndexVerifiedIconBrokerImageIndex) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            verifiedIconVisibility = (activityCheckImageIndexVerifiedIconBrokerImageIndex) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x4000L) != 0) {
            // Commas in each tag are shown as hyphens. A null element in the list leaves its
            // replaced text null.
            if (brokerTags != null) {
                // read Broker.brokerTags.get(1)
                brokerTags1 = brokerTags.get(1);
            }
            if (brokerTags1 != null) {
                tagTwoReplaced = brokerTags1.replaceAll(",", "-");
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (brokerTags != null) {
                // read Broker.brokerTags.get(0)
                brokerTags0 = brokerTags.get(0);
            }
            if (brokerTags0 != null) {
                tagOneReplaced = brokerTags0.replaceAll(",", "-");
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (brokerTags != null) {
                // read Broker.brokerTags.get(2)
                brokerTags2 = brokerTags.get(2);
            }
            if (brokerTags2 != null) {
                tagThreeReplaced = brokerTags2.replaceAll(",", "-");
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A missing tag gets empty text as well as GONE, so a rebound row does not keep a tag
            // from the previous broker.
            tagTwoText = (hasTagTwo) ? (tagTwoReplaced) : ("");
            tagOneText = (hasTagOne) ? (tagOneReplaced) : ("");
            tagThreeText = (hasTagThree) ? (tagThreeReplaced) : ("");
        }

        if((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextThree, tagThreeText);
            this.tagTextThree.setVisibility(tagThreeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextTwo, tagTwoText);
            this.tagTextTwo.setVisibility(tagTwoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextOne, tagOneText);
            this.tagTextOne.setVisibility(tagOneVisibility);
            com.dordator.core.utils.ImageLoader.loadImage(this.avatarImage, BrokerIconUrlOfPrefs, R.mipmap.lib_default_head);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, brokerName);
            this.typeIcon.setVisibility(brokerTypeVisibility);
        }
        // Listeners are attached only on a full bind. They forward to _internalCallbackOnClick,
        // which reads the current handlers, so later handler changes need no rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.chatIcon.setOnClickListener(mCallback52);
            this.rootLayout.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Sits outside the 0x18 block so that an activity-only change also updates the
            // verified icon.
            this.verifiedIcon.setVisibility(verifiedIconVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Broker
                com.dordator.modelc.api.home.pojo.BrokerListInfo broker = mBroker;
                // CallHandler
                com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener CallHandler = mCallHandler;

                if (CallHandler != null) {
                    CallHandler.onItemClick(broker);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Broker
                com.dordator.modelc.api.home.pojo.BrokerListInfo broker1 = mBroker;
                // ChatHandler
                com.dordator.housing.common.utils.ItemListViewModel.ItemClickListener ChatHandler = mChatHandler;

                if (ChatHandler != null) {
                    ChatHandler.onItemClick(broker1);
                }
                break;
            }
            default:
                break;
        }
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.BrokerItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.BrokerItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.dordator.housing.home.databinding.BrokerItemBinding)android.databinding.DataBindingUtil.<BrokerItemBinding>inflate(inflater, com.dordator.housing.R.layout.home_item_broker_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.BrokerItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.BrokerItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag before
        // constructing.
        return bind(inflater.inflate(com.dordator.housing.R.layout.home_item_broker_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.BrokerItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.dordator.housing.home.databinding.BrokerItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged "layout/home_item_broker_list_0". Any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/home_item_broker_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dordator.housing.home.databinding.BrokerItemBinding(bindingComponent, view);
    }

}
