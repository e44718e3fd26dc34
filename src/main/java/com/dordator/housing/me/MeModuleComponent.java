/*
 * Registers this module with the CC component bus as "module_me" and answers its actions by name:
 * two build fresh tab fragments and reply with them under the key "fragment", "getId" replies with
 * the cached account user id, and three open screens through ArouterNavigator without replying.
 */
package com.dordator.housing.me;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.me.fragment.TabMeFragment;
import com.dordator.housing.me.fragment.TabReservationFragment;
import com.dordator.modelc.cache.AccountCache;

/**
 * Component of the me module, answering the actions called on it through CC.
 */
public class MeModuleComponent implements IComponent {
    @Override
    public String getName() {
        return "module_me";
    }

    @Override
    public boolean onCall(CC cc) {
        // An action name that matches no case falls through the switch and gets no reply at all.
        switch (cc.getActionName()) {
            case "newTabMe":
                CC.sendCCResult(cc.getCallId(), CCResult.success("fragment", new TabMeFragment()));
                break;
            case "newTabReservation":
                CC.sendCCResult(cc.getCallId(), CCResult.success("fragment", new TabReservationFragment()));
                break;
            case "/me/login":
                ArouterNavigator.openLogin();
                break;
            case "getId":
                String userId = AccountCache.getInstance().getUserId();
                CC.sendCCResult(cc.getCallId(), CCResult.success("getId",userId));
                break;
            case "releasedelegation":
                ArouterNavigator.openReleaseDelegation();
                break;
            case "puthousing":
                ArouterNavigator.openPutHousing();
                break;
        }

        // False tells CC the call finished synchronously, so any reply must already have been sent
        // above.
        return false;
    }
}
