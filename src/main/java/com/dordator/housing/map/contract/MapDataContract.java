/*
 * Declares the map screen's MVP pair. Most loaders on MapDataPresenter have a show method on
 * MapDataView that receives the result wrapped in BaseData, and showError carries failure
 * messages. clearBubble, loadProjectDetail and loadBuildingDetail have no show method declared
 * here. Most loaders take a map of request parameters. loadMapData5 and the two detail loaders
 * also take an int requestId, and loadBrokerAreas takes only a broker id.
 */
package com.dordator.housing.map.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.map.pojo.MapBrokerAreaBrightInfo;
import com.dordator.modelc.api.map.pojo.MapBrokerAreaInfo;
import com.dordator.modelc.api.map.pojo.MapBrokerInfo;
import com.dordator.modelc.api.map.pojo.MapData123Info;
import com.dordator.modelc.api.map.pojo.MapData4Info;
import com.dordator.modelc.api.map.pojo.MapData4Result;
import com.dordator.modelc.api.map.pojo.MapData5Info;
import com.dordator.modelc.api.map.pojo.MapData5Result;
import com.dordator.modelc.api.map.pojo.MapStatInfo;

import java.util.List;
import java.util.Map;

public interface MapDataContract {
    interface MapDataView extends BaseView {
        //1,2,3
        void showMapData123(BaseData<List<MapData123Info>> data);

        //4
        void showMapData4(BaseData<MapData4Result> data);

        /**
         * Carries a single list entry, not a whole result as in showMapData4.
         */
        void showMapData4Items(BaseData<MapData4Info.DataEntity.ListDataEntity> data);

        //5
        void showMapData5(BaseData<MapData5Result> data);

        /**
         * Like showMapData4Items, this receives one list entry rather than the full
         * MapData5Result.
         */
        void showMapData5Items(BaseData<MapData5Info.DataEntity.ListDataEntity> data);

        //经济人商圈
        void showBrokerAreas(BaseData<List<MapBrokerAreaInfo>> data);

        /**
         * Result of loadBrokerAreaBright. That loader takes a parameter map, whereas
         * loadBrokerAreas takes only a broker id.
         */
        void showBrokerAreaBright(BaseData<List<MapBrokerAreaBrightInfo>> data);

        //经济人
        void showBrokers(BaseData<List<MapBrokerInfo>> data);

        //统计
        void showMapStat(BaseData<MapStatInfo> data);

        /**
         * 接口返回失败（code -1）时的提示
         */
        void showError(String message);
    }

    abstract class MapDataPresenter extends BasePresenter<MapDataView> {

        /**
         * final on parameters of an abstract method does not bind implementations; they may
         * declare them either way.
         * 气泡已看过：type 1 楼盘，0 楼栋
         */
        public abstract void clearBubble(final int type, final String projectId, final String buildingId);

        /**
         * requestId is supplied by the caller alongside the parameter map. The data arrives
         * through showMapData5.
         */
        public abstract void loadMapData5(final int requestId, final Map<String, String> paramsMap);

        /**
         * All four ids are ints. Neither this nor loadBuildingDetail has a show method in
         * MapDataView.
         */
        public abstract void loadProjectDetail(final int requestId, final int projectId, final int cityId, final int typeId);

        /**
         * Same arguments as loadProjectDetail, plus the building id.
         */
        public abstract void loadBuildingDetail(final int requestId, final int projectId, final int cityId, final int typeId, final int buildingId);

        /**
         * 统计
         */
        public abstract void loadMapStat(final Map<String, String> paramsMap);

        /**
         * The only loader keyed by a single String id instead of a parameter map. Its result goes
         * to showBrokerAreas.
         */
        public abstract void loadBrokerAreas(String brokerId);

        /**
         * Left empty, so implementations need not override it.
         */
        @Override
        public void onResume() {

        }

        /**
         * Results arrive through showMapData4.
         */
        public abstract void loadMapData4(Map<String, String> paramsMap);

        /**
         * Results arrive as a list through showMapData123.
         */
        public abstract void loadMapData123(Map<String, String> paramsMap);

        public abstract void loadBrokerAreaBright(Map<String, String> paramsMap);

        /**
         * Results arrive as a list through showBrokers.
         */
        public abstract void loadBrokers(Map<String, String> paramsMap);
    }


}
