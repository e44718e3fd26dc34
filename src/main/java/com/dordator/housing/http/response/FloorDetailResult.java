/*
 * Describes blocks: each Blockinfo in body carries a floor count, a per-floor area, four area
 * totals and its own list of Kjinfo entries, and each Kjinfo repeats its blockname and records its
 * layer.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class FloorDetailResult extends BaseResult {
    public ArrayList<Blockinfo> body;

    public static class Blockinfo implements Serializable {
        private static final long serialVersionUID = 1L;
        public int layers;
        /**
         * layerarea is the only float here; the area_ fields are ints and hold whole numbers only.
         */
        public float layerarea;
        public int area_wz;
        public int area_zy;
        public int area_kz;
        public int area_willkz;
        public ArrayList<Kjinfo> kjinfo;
        public String blockname;
    }

    public static class Kjinfo implements Serializable {
        private static final long serialVersionUID = 1L;
        public int iskongzhi;
        public String yixiang;
        public int tillkong;
        public String kjid;
        public String sn;
        public String blockname;
        public int layer;
        public int area;
        /**
         * isKongzhiClick starts false on each new Kjinfo until something sets it.
         */
        public boolean isKongzhiClick;
    }
}
