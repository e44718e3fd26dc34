package com.dordator.housing.map.request;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.map.contract.MapDataPresenter;
import com.dordator.modelc.api.map.MapApi;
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

/**
 * Each load forwards to a MapApi call and reports to view. A successful response goes to a show
 * method, and code -1 shows the server's message. Any other failure code is dropped silently.
 * Network errors are left to ApiCallback's own onError.
 */
public class MapDataRequest extends MapDataPresenter {

    @Override
    public void loadMapData4(Map<String, String> params) {
        // Uses MapApi.loadMapData123. A null or empty list never reaches the view.
        MapApi.loadMapData123(getContext(), params, new ApiCallback<BaseData<List<MapData123Info>>>() {

            @Override
            public void onSuccess(BaseData<List<MapData123Info>> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        view.showMapData123(response);
                    }
                } else if (response.getCode() == -1) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadBrokerAreas(Map<String, String> params) {
        MapApi.loadMapData4(getContext(), params, new ApiCallback<BaseData<MapData4Result>>() {
            @Override
            public void onSuccess(BaseData<MapData4Result> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // Unlike the list loads, data is passed on without a null check, so
                    // showMapData4 must accept a null body.
                    view.showMapData4(response);
                } else if (response.getCode() == -1) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadMapDataWithFilter(int type, Map<String, String> params) {
        // This is the only call here made without getContext(). type goes to MapApi unchanged.
        MapApi.loadMapData5(type, params, new ApiCallback<BaseData<MapData5Result>>() {

            @Override
            public void onSuccess(BaseData<MapData5Result> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    view.showMapData5(response);
                } else if (response.getCode() == -1) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadMapDataByType(int cityType, String brand, String key) {
        MapApi.loadMapDataByType(getContext(), cityType, brand, key, new ApiCallback<BaseData<String>>() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onSuccess(BaseData<String> response) {
                super.onSuccess(response);
            }
        });
    }

    @Override
    public void loadMapData123(int page, int propType, int shopType, int trustLevel) {
        // Fetches a single entry through loadMapData4Item. Only a null body is filtered, and no
        // size check applies.
        MapApi.loadMapData4Item(page, propType, shopType, trustLevel, new ApiCallback<BaseData<MapData4Info.DataEntity.ListDataEntity>>() {

            @Override
            public void onSuccess(BaseData<MapData4Info.DataEntity.ListDataEntity> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        view.showMapData4Items(response);
                    }
                } else if (response.getCode() == -1) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadMapData5(int page, int propType, int shopType, int trustLevel, int maximum) {
        // maximum is passed through unchanged. Null filtering is the same as in loadMapData123.
        MapApi.loadMapData5Item(page, propType, shopType, trustLevel, maximum, new ApiCallback<BaseData<MapData5Info.DataEntity.ListDataEntity>>() {

            @Override
            public void onSuccess(BaseData<MapData5Info.DataEntity.ListDataEntity> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        view.showMapData5Items(response);
                    }
                } else if (response.getCode() == -1) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    @Override
    public void loadMapqStat(String brand) {
        // Uses MapApi.loadBrokerAreas. Empty area lists are not shown.
        MapApi.loadBrokerAreas(getContext(), brand, new ApiCallback<BaseData<List<MapBrokerAreaInfo>>>() {

            @Override
            public void onSuccess(BaseData<List<MapBrokerAreaInfo>> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        view.showBrokerAreas(response);
                    }
                } else if (response.getCode() == -1) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadBrokerAreaBright(Map<String, String> params) {
        MapApi.loadBrokerAreaBright(getContext(), params, new ApiCallback<BaseData<List<MapBrokerAreaBrightInfo>>>() {

            @Override
            public void onSuccess(BaseData<List<MapBrokerAreaBrightInfo>> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // An empty highlight list still reaches showBrokerAreaBright. Only the area
                    // and broker lists are filtered for emptiness.
                    view.showBrokerAreaBright(response);
                } else if (response.getCode() == -1) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadBrokers(Map<String, String> params) {
        MapApi.loadBrokers(getContext(), params, new ApiCallback<BaseData<List<MapBrokerInfo>>>() {

            @Override
            public void onSuccess(BaseData<List<MapBrokerInfo>> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // showBrokers never receives a null or empty list.
                    if (response.getData() != null && response.getData().size() > 0) {
                        view.showBrokers(response);
                    }
                } else if (response.getCode() == -1) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadMapDataList(Map<String, String> params) {
        // Uses MapApi.loadMapStat and reports through showMapStat.
        MapApi.loadMapStat(getContext(), params, new ApiCallback<BaseData<MapStatInfo>>() {

            @Override
            public void onSuccess(BaseData<MapStatInfo> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // showMapStat can rely on data, stats and summary all being non-null. A
                    // response missing any of them is ignored.
                    if (response.getData() != null && response.getData().getStats() != null && response.getData().getSummary() != null) {
                        view.showMapStat(response);
                    }
                } else if (response.getCode() == -1) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
