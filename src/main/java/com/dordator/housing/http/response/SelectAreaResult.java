package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

public class SelectAreaResult extends BaseResult {

    /**
     * Three lists of the same SelectAreaResult.TypeResult shape. Any of them may be null.
     */
    public ArrayList<SelectAreaResult.TypeResult> xzl;//办公室
    public ArrayList<SelectAreaResult.TypeResult> cyy;
    public ArrayList<SelectAreaResult.TypeResult> kfq;//开发区

public static class TypeResult implements Serializable {
    public String yixiang;
    /**
     * area and price are String lists. Nothing here ties their lengths together.
     */
    public ArrayList<String> area;
    public ArrayList<String> price;
}
}
