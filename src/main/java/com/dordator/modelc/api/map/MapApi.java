package com.dordator.modelc.api.map;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.net.RequestManager;
import com.dordator.modelc.api.map.pojo.*;
import java.util.List;
import java.util.Map;

/**
 * 地图找房接口。
 * 全部以表单 POST 发往 api_base_url + 路径（见 RequestManager），应答为 BaseData 的 json；
 * 路径与参数（参数名即表单字段名，值为 null 的不发送；[缓存] 表示先读本地缓存再请求网络）：
 * loadMapData123               map/data123(params) 区/商圈/板块气泡
 * loadMapData4                 map/data4(params) 楼盘气泡
 * loadMapData4Item             map/data4/item(projectId, cityId, typeId) 单个楼盘
 * loadMapData5                 map/data5(params) 楼栋气泡
 * loadMapData5Item             map/data5/item(projectId, cityId, typeId, buildingId) 单个楼栋
 * loadMapDataByType            map/bubble/seen(type, projectId, buildingId) 气泡已看过（type 1 楼盘，0 楼栋）
 * loadMapStat                  map/stat(params) 可视范围内的空间统计
 * loadBrokers                  map/brokers(params) 经纪人气泡
 * loadBrokerAreas              map/broker/areas(brokerId) 经纪人服务区域
 * loadBrokerAreaBright         map/broker/areaBright(params) 高亮区域
 * 地图参数 params：cityId, yixiang(1 租 2 售), typeId(0 全部 1 写字楼 2 厂房 15 商铺), level(1-5),
 * zslng/zslat(西/北), yxlng/yxlat(东/南), area, price, r_id（可选）
 * 单个楼盘/楼栋与楼栋气泡的请求以调用方给的 requestId 为 tag，可按它取消。
 */
public class MapApi {

    /**
     * 区/商圈/板块气泡
     */
    public static void loadMapData123(Object tag, Map<String, String> params, ApiCallback<BaseData<List<MapData123Info>>> callback) {
        RequestManager.getInstance().post(tag, "map/data123",
                params, callback);
    }

    /**
     * 楼盘气泡
     */
    public static void loadMapData4(Object tag, Map<String, String> params, ApiCallback<BaseData<MapData4Result>> callback) {
        RequestManager.getInstance().post(tag, "map/data4",
                params, callback);
    }

    /**
     * 单个楼盘
     */
    public static void loadMapData4Item(Object requestId, int projectId, int cityId, int typeId, ApiCallback<BaseData<MapData4Info.DataEntity.ListDataEntity>> callback) {
        RequestManager.getInstance().post(requestId, "map/data4/item",
                RequestManager.params("projectId", projectId, "cityId", cityId, "typeId", typeId), callback);
    }

    /**
     * 楼栋气泡
     */
    public static void loadMapData5(Object requestId, Map<String, String> params, ApiCallback<BaseData<MapData5Result>> callback) {
        RequestManager.getInstance().post(requestId, "map/data5",
                params, callback);
    }

    /**
     * 单个楼栋
     */
    public static void loadMapData5Item(Object requestId, int projectId, int cityId, int typeId, int buildingId, ApiCallback<BaseData<MapData5Info.DataEntity.ListDataEntity>> callback) {
        RequestManager.getInstance().post(requestId, "map/data5/item",
                RequestManager.params("projectId", projectId, "cityId", cityId, "typeId", typeId, "buildingId", buildingId), callback);
    }

    /**
     * 气泡已看过：type 1 楼盘，0 楼栋
     */
    public static void loadMapDataByType(Object tag, int type, String projectId, String buildingId, ApiCallback<BaseData<String>> callback) {
        RequestManager.getInstance().post(tag, "map/bubble/seen",
                RequestManager.params("type", type, "projectId", projectId, "buildingId", buildingId), callback);
    }

    /**
     * 可视范围内的空间统计
     */
    public static void loadMapStat(Object tag, Map<String, String> params, ApiCallback<BaseData<MapStatInfo>> callback) {
        RequestManager.getInstance().post(tag, "map/stat",
                params, callback);
    }

    /**
     * 经纪人气泡
     */
    public static void loadBrokers(Object tag, Map<String, String> params, ApiCallback<BaseData<List<MapBrokerInfo>>> callback) {
        RequestManager.getInstance().post(tag, "map/brokers",
                params, callback);
    }

    /**
     * 经纪人服务区域
     */
    public static void loadBrokerAreas(Object tag, String brokerId, ApiCallback<BaseData<List<MapBrokerAreaInfo>>> callback) {
        RequestManager.getInstance().post(tag, "map/broker/areas",
                RequestManager.params("brokerId", brokerId), callback);
    }

    /**
     * 高亮区域
     */
    public static void loadBrokerAreaBright(Object tag, Map<String, String> params, ApiCallback<BaseData<List<MapBrokerAreaBrightInfo>>> callback) {
        RequestManager.getInstance().post(tag, "map/broker/areaBright",
                params, callback);
    }
}
