/*
 * Gives each home list layout its own names for data-binding variable ids taken from BR, so
 * adapters can fill the item, listener and host slots by role. Many of these names share one id.
 */
package com.dordator.housing.home;

/**
 * 首页模块常量：列表条目布局所用的数据绑定变量 id（取自 BR）。
 */
public class HomeConstants {

    // 通用条目变量
    public static final int ITEM = BR.item;
    /**
     * BR.item backs ITEM, BINDING_VARIABLE_ID, HISTORY_ITEM_TYPE, SPACE_ITEM_TYPE, ITEM_VARIABLE
     * and BR_ITEM. They are the same int, so nothing can tell them apart at run time.
     */
    public static final int ITEM_LISTENER = BR.onItemClickListener;

    // 搜索页（home_holuse_search_item / home_item_history_search）
    public static final int BINDING_VARIABLE_ID = BR.item;
    public static final int ITEM_CLICK_ID = BR.onItemClickListener;
    public static final int HOST_VARIABLE_ID = BR.searchActivity;

    // 经纪人搜索历史（home_item_history_broker）
    public static final int HISTORY_ITEM_TYPE = BR.item;
    public static final int HISTORY_ITEM_CLICK_ID = BR.onItemClickListener;

    // 经纪人列表（home_item_broker_list）
    public static final int BROKER_LIST_TYPE = BR.BrokerListInfo;
    public static final int BROKER_LIST_CONTAINER_ID = BR.BrokerListActivity;
    /**
     * The broker, space and block layouts take clicks through BR.itemListener, while the search
     * and history ones use BR.onItemClickListener. Setting the wrong one is not an error; the
     * binding returns false and the click variable stays unset.
     */
    public static final int BROKER_ITEM_CLICK_ID = BR.itemListener;
    public static final int BROKER_CALL_ID = BR.phoneListener;

    // 项目详情空间列表（home_item_detail_space_list）
    public static final int SPACE_ITEM_TYPE = BR.item;
    public static final int LISTENER_KEY = BR.ProjectDetailActivity;
    public static final int SPACE_ITEM_CLICK_KEY = BR.itemListener;
    /**
     * HOUSE_TYPE_KEY and DEAL_TYPE_VARIABLE share BR.yixiang.
     */
    public static final int HOUSE_TYPE_KEY = BR.yixiang;

    // 项目下空间列表（home_item_space_list）
    public static final int ITEM_VARIABLE = BR.item;
    public static final int VIEW_VARIABLE = BR.SpaceListActivity;
    public static final int ITEM_CLICK_VARIABLE = BR.itemListener;
    public static final int DEAL_TYPE_VARIABLE = BR.yixiang;

    // 楼盘表（home_item_block_*）
    public static final int BR_ITEM = BR.item;
    public static final int BR_ITEMS = BR.itemAll;
    public static final int BR_VIEW = BR.BlockSpaceFragment;
    public static final int BR_CLICK = BR.itemListener;
    public static final int BR_CHECKED_CHANGE_LISTENER = BR.changeListener;
    /**
     * HomeBlockHeaderItemBinding notifies BR.data when its header field is replaced.
     */
    public static final int BR_HEADER = BR.data;
    public static final int BR_FOOTER = BR.blockFootData;
}
