/*
 * Receives user actions from the universal item views, each with the ItemModel involved and the
 * chosen value or new state.
 */
package com.dordator.housing.common.widgets.universalitem;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ImageEntity;
import com.dordator.core.datamodel.VideoEntity;

import java.util.Vector;

public interface ItemCallback {
    void onItemClick(ItemModel item);
    void onImageClick(ItemModel<Vector<ImageEntity>> item, int action);
    void onTypeSelected(ItemModel item, ConditionKeyValue condition);
    void onSwitchChanged(ItemModel item, boolean checked);
    /**
     * action is a grid position or a negative ACTION_ADD or ACTION_REMOVE code; removals pass a
     * null item.
     */
    void onVideoAction(ItemModel<Vector<VideoEntity>> item,int action);
}
