/*
 * Routes cross-module calls, keyed by action name, to the map module's screens and fragments.
 * "/map/tabMap" creates a TabMapFragment, keeps it in tabMapFragment and returns it;
 * "search_filter_result", "type_id" and "onKeyDown" then act on that kept instance, so that action
 * must run first. "/map/mapsearchfilter" places or refreshes a MapSearchFilterFragment in a
 * FragmentManager and container the caller passes. "map" and "around_map" open map screens through
 * ArouterNavigator. Parameters are cast straight from the CC params, so each must be present with
 * the expected boxed type.
 */
package com.dordator.housing.map;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.map.fragment.MapSearchFilterFragment;
import com.dordator.housing.map.fragment.TabMapFragment;

public class MapComponent implements IComponent {

    @Override
    public String getName() {
        return "module_map";
    }

    /**
     * Replaced on each "/map/tabMap" call; the later actions reach only the most recent instance.
     */
    private TabMapFragment tabMapFragment;
    /**
     * Kept between calls so that a repeat request for the same manager and container reuses it.
     */
    private MapSearchFilterFragment mapSearchFragment;

    @Override
    public boolean onCall(CC cc) {
        switch (cc.getActionName()) {
            case "/map/tabMap":
                tabMapFragment = new TabMapFragment();
                tabMapFragment.setArguments(new Bundle());
                // The new fragment goes back to the caller under the key "fragment".
                CC.sendCCResult(cc.getCallId(), CCResult.success("fragment", tabMapFragment));
                break;

            case "search_filter_result":
                // The (int) cast unboxes an Integer param; a missing or non-Integer value throws.
                int yixiang = (int) cc.getParamItem("yixiang");
                ConditionKeyValue area = (ConditionKeyValue) cc.getParamItem("area");
                ConditionKeyValue price = (ConditionKeyValue) cc.getParamItem("price");
                tabMapFragment.onSearchFilterResult(yixiang, area, price);
                break;
            case "/map/mapsearchfilter":
                FragmentManager fragmentManager = (FragmentManager) cc.getParamItem("manager");
                int typeId = (int) cc.getParamItem("type_id");
                int viewId = (int) cc.getParamItem("LAYOUT_VIEW");
                // A request creates the filter fragment and places it in viewId when none is held
                // or the held one is not in this manager and viewId. Otherwise it only updates
                // typeId and refreshes.
                if (mapSearchFragment==null || mapSearchFragment.getFragmentManager()!=fragmentManager
                        || mapSearchFragment.getId()!=viewId){
                    mapSearchFragment = new MapSearchFilterFragment();
                    Bundle searchBundle = new Bundle();
                    searchBundle.putInt("type_id", typeId);
                    mapSearchFragment.setArguments(searchBundle);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(viewId, mapSearchFragment, MapSearchFilterFragment.TAG);
                    fragmentTransaction.commitAllowingStateLoss();
                    // executePendingTransactions runs the replace at once, so the fragment is
                    // attached with viewId as its id before the next request compares them.
                    fragmentManager.executePendingTransactions();
                }else {
                    mapSearchFragment.setTypeId(typeId);
                    // onLazyLoad is called directly to reload with the new typeId, with no new
                    // transaction.
                    mapSearchFragment.onLazyLoad();
                }

             break;

            case "type_id":
                int selectedTypeId = (int) cc.getParamItem("typeId");
                // The static pendingTabType is updated as well as the instance's type.
                TabMapFragment.pendingTabType = selectedTypeId;
                tabMapFragment.setTypeId(selectedTypeId);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
            break;
            case "onKeyDown":
                // Sends handleBack()'s return value back to the caller under the key "onKeyDown".
                CC.sendCCResult(cc.getCallId(), CCResult.success("onKeyDown", tabMapFragment.handleBack()));
                break;
            case "map":
                // Each param is cast to its boxed type; a value of another type throws
                // ClassCastException.
                ArouterNavigator.openMap(
                        (Double)cc.getParamItem("listLat"),
                        (Double)cc.getParamItem("listLng"),
                        (Integer)cc.getParamItem("source"),
                        (Integer)cc.getParamItem("typeId"));
                break;
            case "around_map":
                ArouterNavigator.openAroundMap(
                        (Double)cc.getParamItem("lat"),
                        (Double)cc.getParamItem("lng"));
                break;
        }
        // Every action, including an unknown one, falls through to return false.
        return false;
    }
}
