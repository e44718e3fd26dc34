/*
 * Issues each map, building and broker query through MapApi and routes each result to its own view
 * method. Every success callback first calls super.onSuccess. It then shows the data if the
 * response succeeded and passes any data checks, or calls showError when the code equals
 * BaseData.CODE_ERROR. Any other failure code reaches the view nowhere. Every onError only defers
 * to ApiCallback's own handling. loadMapData5, loadProjectDetail and loadBuildingDetail pass the
 * caller's requestId, while the other queries use getRequestTag().
 */
package com.dordator.housing.map.request;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.map.contract.MapDataContract.MapDataPresenter;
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

public class MapDataRequest extends MapDataPresenter {

    @Override
    public void loadMapData123(Map<String, String> params) {
        // A null or empty list never reaches the view.
        MapApi.loadMapData123(getRequestTag(), params, new ApiCallback<BaseData<List<MapData123Info>>>() {

            @Override
            public void onSuccess(BaseData<List<MapData123Info>> response) {
                // super.onSuccess runs before any view call, so the base callback handling happens
                // even when the data is later filtered out.
                super.onSuccess(response);
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        view.showMapData123(response);
                    }
                } else if (response.getCode() == BaseData.CODE_ERROR) {
                    view.showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Unlike CommonConditionRequest, no message is shown to the view on a transport
                // error here.
                super.onError(t);
            }
        });
    }

    @Override
    public void loadMapData4(Map<String, String> params) {
        MapApi.loadMapData4(getRequestTag(), params, new ApiCallback<BaseData<MapData4Result>>() {
            @Override
            public void onSuccess(BaseData<MapData4Result> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // No null check on the data here, so showMapData4 must cope with a successful
                    // response whose data is null.
                    view.showMapData4(response);
                } else if (response.getCode() == BaseData.CODE_ERROR) {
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
    public void loadMapData5(int requestId, Map<String, String> params) {
        // This is the only call here made without getRequestTag(). requestId goes to MapApi
        // unchanged and tags the request for RequestManager.cancel.
        MapApi.loadMapData5(requestId, params, new ApiCallback<BaseData<MapData5Result>>() {

            @Override
            public void onSuccess(BaseData<MapData5Result> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // As with loadMapData4, the response is passed on without checking its data.
                    view.showMapData5(response);
                } else if (response.getCode() == BaseData.CODE_ERROR) {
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
    public void clearBubble(int type, String projectId, String buildingId) {
        // The result is only handed to super; nothing reaches the view on success or failure, so
        // the call serves only to notify the server.
        MapApi.loadMapDataByType(getRequestTag(), type, projectId, buildingId, new ApiCallback<BaseData<String>>() {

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
    public void loadProjectDetail(int requestId, int projectId, int cityId, int typeId) {
        MapApi.loadMapData4Item(requestId, projectId, cityId, typeId, new ApiCallback<BaseData<MapData4Info.DataEntity.ListDataEntity>>() {

            @Override
            public void onSuccess(BaseData<MapData4Info.DataEntity.ListDataEntity> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // The data is a single entity, not a list, so only null is filtered and no
                    // size check applies.
                    if (response.getData() != null) {
                        view.showMapData4Items(response);
                    }
                } else if (response.getCode() == BaseData.CODE_ERROR) {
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
    public void loadBuildingDetail(int requestId, int projectId, int cityId, int typeId, int buildingId) {
        // buildingId is passed through unchanged. Null filtering is the same as in
        // loadProjectDetail.
        MapApi.loadMapData5Item(requestId, projectId, cityId, typeId, buildingId, new ApiCallback<BaseData<MapData5Info.DataEntity.ListDataEntity>>() {

            @Override
            public void onSuccess(BaseData<MapData5Info.DataEntity.ListDataEntity> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // A null entity is skipped silently, even though the response counted as a
                    // success.
                    if (response.getData() != null) {
                        view.showMapData5Items(response);
                    }
                } else if (response.getCode() == BaseData.CODE_ERROR) {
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
    public void loadBrokerAreas(String brokerId) {
        // Empty area lists are not shown.
        MapApi.loadBrokerAreas(getRequestTag(), brokerId, new ApiCallback<BaseData<List<MapBrokerAreaInfo>>>() {

            @Override
            public void onSuccess(BaseData<List<MapBrokerAreaInfo>> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        view.showBrokerAreas(response);
                    }
                } else if (response.getCode() == BaseData.CODE_ERROR) {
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
        // Unlike loadBrokerAreas and loadBrokers, a null or empty list is still passed to
        // showBrokerAreaBright.
        MapApi.loadBrokerAreaBright(getRequestTag(), params, new ApiCallback<BaseData<List<MapBrokerAreaBrightInfo>>>() {

            @Override
            public void onSuccess(BaseData<List<MapBrokerAreaBrightInfo>> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    view.showBrokerAreaBright(response);
                } else if (response.getCode() == BaseData.CODE_ERROR) {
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
        MapApi.loadBrokers(getRequestTag(), params, new ApiCallback<BaseData<List<MapBrokerInfo>>>() {

            @Override
            public void onSuccess(BaseData<List<MapBrokerInfo>> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // An empty broker list calls nothing on the view, so whatever the view last
                    // showed is not replaced.
                    if (response.getData() != null && response.getData().size() > 0) {
                        view.showBrokers(response);
                    }
                } else if (response.getCode() == BaseData.CODE_ERROR) {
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
    public void loadMapStat(Map<String, String> params) {
        // Reports through showMapStat.
        MapApi.loadMapStat(getRequestTag(), params, new ApiCallback<BaseData<MapStatInfo>>() {

            @Override
            public void onSuccess(BaseData<MapStatInfo> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // All three of data, stats and summary must be present; if any one is null,
                    // nothing is shown and no error is raised, even though the response succeeded.
                    if (response.getData() != null && response.getData().getStats() != null && response.getData().getSummary() != null) {
                        view.showMapStat(response);
                    }
                } else if (response.getCode() == BaseData.CODE_ERROR) {
                    // The error branch is reached only for CODE_ERROR, as in the other queries;
                    // other failure codes stay silent.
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
