package com.dordator.modelc.api.map;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.net.RequestManager;
import com.dordator.modelc.api.map.pojo.*;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;

/**
 * 地图找房接口。
 * 全部以表单 POST 发往 api_base_url + 路径（见 RequestManager），应答为 BaseData 的 json；
 * 路径与参数（参数名即表单字段名，值为 null 的不发送；[缓存] 表示先读本地缓存再请求网络）：
 * loadMapData123               map/data123(params) 区/商圈/板块气泡
 * loadMapData4                 map/data4(params) 楼盘气泡
 * loadMapData4Item             map/data4/item(page, propType, shopType, trustLevel) 单个楼盘
 * loadMapData5                 map/data5(type, params) 楼栋气泡
 * loadMapData5Item             map/data5/item(page, propType, shopType, trustLevel, maximum) 单个楼栋
 * loadMapDataByType            map/byType(cityType, brand, key) 按类型取地图数据
 * loadMapStat                  map/stat(params) 可视范围内的空间统计
 * loadBrokers                  map/brokers(params) 经纪人气泡
 * loadBrokerAreas              map/broker/areas(brand) 经纪人服务区域
 * loadBrokerAreaBright         map/broker/areaBright(params) 高亮区域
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
    public static void loadMapData4Item(int page, int propType, int shopType, int trustLevel, ApiCallback<BaseData<MapData4Info.DataEntity.ListDataEntity>> callback) {
        RequestManager.getInstance().post(null, "map/data4/item",
                RequestManager.params("page", page, "propType", propType, "shopType", shopType, "trustLevel", trustLevel), callback);
    }

    /**
     * 楼栋气泡
     */
    public static void loadMapData5(int type, Map<String, String> params, ApiCallback<BaseData<MapData5Result>> callback) {
        RequestManager.getInstance().post(null, "map/data5",
                withParam(params, "type", type), callback);
    }

    /**
     * 单个楼栋
     */
    public static void loadMapData5Item(int page, int propType, int shopType, int trustLevel, int maximum, ApiCallback<BaseData<MapData5Info.DataEntity.ListDataEntity>> callback) {
        RequestManager.getInstance().post(null, "map/data5/item",
                RequestManager.params("page", page, "propType", propType, "shopType", shopType, "trustLevel", trustLevel, "maximum", maximum), callback);
    }

    /**
     * 按类型取地图数据
     */
    public static void loadMapDataByType(Object tag, int cityType, String brand, String key, ApiCallback<BaseData<String>> callback) {
        RequestManager.getInstance().post(tag, "map/byType",
                RequestManager.params("cityType", cityType, "brand", brand, "key", key), callback);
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
    public static void loadBrokerAreas(Object tag, String brand, ApiCallback<BaseData<List<MapBrokerAreaInfo>>> callback) {
        RequestManager.getInstance().post(tag, "map/broker/areas",
                RequestManager.params("brand", brand), callback);
    }

    /**
     * 高亮区域
     */
    public static void loadBrokerAreaBright(Object tag, Map<String, String> params, ApiCallback<BaseData<List<MapBrokerAreaBrightInfo>>> callback) {
        RequestManager.getInstance().post(tag, "map/broker/areaBright",
                params, callback);
    }

    private static Map<String, String> withParam(Map<String, String> params, String key, Object value) {
        Map<String, String> map = new LinkedHashMap<>(params);
        map.put(key, String.valueOf(value));
        return map;
    }
}
