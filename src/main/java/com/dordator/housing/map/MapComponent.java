package com.dordator.housing.map;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.billy.cc.core.component.b;
import com.billy.cc.core.component.d;
import com.billy.cc.core.component.k;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.map.fragment.MapSearchFilterFragment;
import com.dordator.housing.map.fragment.TabMapFragment;

/**
 * A single instance keeps the fragment references between calls, so later actions act on the
 * fragments it created earlier.
 */
public class MapComponent implements k {

    @Override
    public String a() {
        return "module_map";
    }

    private TabMapFragment tabMapFragment;
    private MapSearchFilterFragment mapSearchFragment;

    @Override
    public boolean a(b cc) {
        switch (cc.c()) {
            // Each call replaces the held TabMapFragment. "search_filter_result", "type_id" and
            // "onKeyDown" then reach only the newest one.
            case "/map/tabMap":
                tabMapFragment = new TabMapFragment();
                tabMapFragment.setArguments(new Bundle());
                b.a(cc.h(), d.b("fragment", tabMapFragment));
                break;

            case "search_filter_result":
                // These casts unbox directly. A missing value throws NullPointerException, and a
                // value of another type throws ClassCastException.
                int yixiang = (int) cc.b("yixiang");
                ConditionKeyValue area = (ConditionKeyValue) cc.b("area");
                ConditionKeyValue price = (ConditionKeyValue) cc.b("price");
                tabMapFragment.applySearchFilter(yixiang, area, price);
                break;
            case "/map/mapsearchfilter":
                FragmentManager fragmentManager = (FragmentManager) cc.b("manager");
                int typeId = (int) cc.b("type_id");
                int viewId = (int) cc.b("LAYOUT_VIEW");
                // Only the first request creates the filter fragment and places it in viewId.
                // Later requests only update typeId and refresh, so any new manager or viewId is
                // ignored.
                if (mapSearchFragment==null){
                    mapSearchFragment = new MapSearchFilterFragment();
                    Bundle searchBundle = new Bundle();
                    searchBundle.putInt("type_id", typeId);
                    mapSearchFragment.setArguments(searchBundle);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(viewId, mapSearchFragment, MapSearchFilterFragment.TAG);
                    fragmentTransaction.commitAllowingStateLoss();
                    // Runs the replace at once rather than on a later frame.
                    fragmentManager.executePendingTransactions();
                }else {
                    mapSearchFragment.setTypeId(typeId);
                    mapSearchFragment.refresh();
                }

             break;

            case "type_id":
                int selectedTypeId = (int) cc.b("typeId");
                // The static currentTypeId is updated as well as the instance's type.
                TabMapFragment.currentTypeId = selectedTypeId;
                tabMapFragment.setTypeId(selectedTypeId);
                b.a(cc.h(),d.a());
            break;
            case "onKeyDown":
                b.a(cc.h(), d.b("onKeyDown", tabMapFragment.isKeyDownHandled()));
                break;
            case "map":
                ArouterNavigator.openMap(
                        ((Double)cc.b("listLat")).doubleValue(),
                        ((Double)cc.b("listLng")).doubleValue(),
                        ((Integer)cc.b("source")).intValue(),
                        ((Integer)cc.b("typeId")).intValue());
                break;
            case "around_map":
                ArouterNavigator.openAroundMap(
                        ((Double)cc.b("lat")).doubleValue(),
                        ((Double)cc.b("lng")).doubleValue());
                break;
        }
        // Returns false for every action. Unknown actions match no case and do nothing.
        return false;
    }
}
