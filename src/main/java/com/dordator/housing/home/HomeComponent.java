package com.dordator.housing.home;

import com.billy.cc.core.component.b;
import com.billy.cc.core.component.d;
import com.billy.cc.core.component.k;
import com.dordator.housing.home.fragment.TabHomeFragment;
import com.dordator.housing.lib.router.ArouterNavigator;

/**
 * Component entry of the home module: answers the actions other modules call.
 */
public class HomeComponent implements k {
    @Override
    public String a() {
        return "module_home";
    }

    @Override
    public boolean a(b cc) {
        // Only the five actions below are handled. Any other action matches no case and makes no
        // call.
        switch (cc.c()) {
            case "newTabHome":
                b.a(cc.h(), d.b("fragment", new TabHomeFragment()));
                break;
            case "/home/ProjectDetail":
                // Each (int) cast unboxes the value, so a null or non-Integer value throws here
                // before any navigation starts.
                int userid_projectdetail = (int) cc.b("projectId");
                String blockname = (String) cc.b("blockname");
                int isfull_projectdetail = (int) cc.b("yixiang");
                ArouterNavigator.openProjectDetailFull(userid_projectdetail,blockname,isfull_projectdetail);
                b.a(cc.h(), d.a());
                break;
            case "/home/UnitedOfficeDetail":
                int userid_uniteofficedetail = (int) cc.b("projectId");
                ArouterNavigator.openUnitedOfficeDetail(userid_uniteofficedetail);
                b.a(cc.h(), d.a());
                break;
            case "/home/SpaceDetail":
                int spaceId = (int) cc.b("spaceId");
                int type = (int) cc.b("type");
                ArouterNavigator.openSpaceDetail(spaceId,type);
                b.a(cc.h(), d.a());
                break;
            case "/home/brokerDetail":
                int brokerId = (int) cc.b("brokerId");
                ArouterNavigator.openBrokerDetail(brokerId);
                b.a(cc.h(), d.a());
                break;
        }
        // false is returned for every action, the handled ones included.
        return false;
    }
}
