/*
 * Holds a list of entries, each an rid string paired with an rwname string, beside the status
 * fields inherited from BaseResult.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class AllMissionResult extends BaseResult {

    public ArrayList<AllMissionresult> body;

    public static class AllMissionresult implements Serializable {
        public String rid;
        public String rwname;
    }
}
