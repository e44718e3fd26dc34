/*
 * Groups two static dispatch hooks for an InfoView, one of which is given a BaseData result; being
 * abstract, the class cannot be instantiated directly.
 */
package com.dordator.housing.me.contract;

import com.dordator.core.datamodel.BaseData;

public abstract class ContractHelper {


    public static void dispatchEmpty(InfoContract.InfoView infoView) {

    }

    public static void dispatchResult(InfoContract.InfoView infoView, BaseData baseData) {

    }

}
