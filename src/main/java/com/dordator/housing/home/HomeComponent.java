/*
 * Routes calls from other modules by action name: "newTabHome" returns a new TabHomeFragment under
 * the key "fragment", and each "/home/..." action reads its parameters, opens the matching detail
 * screen through ArouterNavigator and reports success. The component answers under the name
 * "module_home". Each handled call sends its result before onCall returns.
 */
package com.dordator.housing.home;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.dordator.housing.home.fragment.TabHomeFragment;
import com.dordator.housing.lib.router.ArouterNavigator;

/**
 * Component entry of the home module: answers the actions other modules call.
 */
public class HomeComponent implements IComponent {
    @Override
    public String getName() {
        return "module_home";
    }

    @Override
    public boolean onCall(CC cc) {
        switch (cc.getActionName()) {
            case "newTabHome":
                CC.sendCCResult(cc.getCallId(), CCResult.success("fragment", new TabHomeFragment()));
                break;
            case "/home/ProjectDetail":
                // The (int) casts unbox Object parameters, so callers must pass Integer values. A
                // missing key yields null and throws NullPointerException, and any other type
                // throws ClassCastException.
                int userid_projectdetail = (int) cc.getParamItem("projectId");
                String blockname = (String) cc.getParamItem("blockname");
                int isfull_projectdetail = (int) cc.getParamItem("yixiang");
                ArouterNavigator.openProjectDetailFull(userid_projectdetail,blockname,isfull_projectdetail);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "/home/UnitedOfficeDetail":
                int userid_uniteofficedetail = (int) cc.getParamItem("projectId");
                ArouterNavigator.openUnitedOfficeDetail(userid_uniteofficedetail);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "/home/SpaceDetail":
                int spaceId = (int) cc.getParamItem("spaceId");
                int type = (int) cc.getParamItem("type");
                ArouterNavigator.openSpaceDetail(spaceId,type);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "/home/brokerDetail":
                int brokerId = (int) cc.getParamItem("brokerId");
                ArouterNavigator.openBrokerDetail(brokerId);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
        }
        // Returns false for every action name, so no result is sent later; each handled case has
        // already sent its result with sendCCResult.
        return false;
    }
}
