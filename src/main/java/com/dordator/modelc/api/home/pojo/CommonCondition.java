/*
 * Holds the search filter data for a city: its districts and sub-areas, metro lines and stations,
 * nearby options, per-kind search conditions and broker sort options. The static builders turn
 * that data, wrapped in BaseData, into ordered LinkedHashMaps of ExpandTabLevelInfo for
 * multi-level filter tabs. buildAreaTabs makes district groups with an optional nearby group
 * first. buildExpandTabs nests that area map and a metro map under two top-level entries, and
 * buildDecorAndTypeTabs does the same for decoration and category lists. findNameById searches the
 * three-level map by id.
 */
package com.dordator.modelc.api.home.pojo;

import android.text.TextUtils;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.modelc.prefs.UserSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CommonCondition implements Serializable {

    // 搜索页按房源类型读取的名称

    /**
     * 写字楼（类型 1）
     */
    public SpaceSearchCondition getOfficeCondition() {
        return officialBuilding;
    }

    /**
     * 项目下的办公空间
     */
    public SpaceSearchCondition getSpaceConditions() {
        // Returns the same officialBuilding object as getOfficeCondition and getOfficialBuilding.
        return officialBuilding;
    }

    /**
     * 厂房（类型 12）
     */
    public SpaceSearchCondition getParkCondition() {
        return plant;
    }

    /**
     * 商铺（类型 15）
     */
    public SpaceSearchCondition getLoftCondition() {
        // Reads the shop field, the same as getShop, just as getParkCondition reads the same plant
        // field as getPlant.
        return shop;
    }

    /**
     * 联合办公（类型 4）
     */
    public SpaceSearchCondition getUnitedOfficeCondition() {
        return unitedOffice;
    }

    public static final int MODE_NONE = 0;
    public static final int MODE_ALL = 1;

    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

    private City city;

    private MetroInformation metroInformation;

    private SpaceSearchCondition officialBuilding;
    private SpaceSearchCondition plant;
    private SpaceSearchCondition unitedOffice;
    private SpaceSearchCondition shop;

    private ArrayList<ConditionKeyValue> nearby;

    private String cityTimestamp;

    private String metroTimestamp;

    private ArrayList<ConditionKeyValue> brokerOrder;

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public MetroInformation getMetroInformation() {
        return metroInformation;
    }

    public void setMetroInformation(MetroInformation metroInformation) {
        this.metroInformation = metroInformation;
    }

    public SpaceSearchCondition getOfficialBuilding() {
        return officialBuilding;
    }

    public void setOfficialBuilding(SpaceSearchCondition officialBuilding) {
        this.officialBuilding = officialBuilding;
    }

    public SpaceSearchCondition getPlant() {
        return plant;
    }

    public void setPlant(SpaceSearchCondition plant) {
        this.plant = plant;
    }

    public SpaceSearchCondition getUnitedOffice() {
        return unitedOffice;
    }

    public void setUnitedOffice(SpaceSearchCondition unitedOffice) {
        this.unitedOffice = unitedOffice;
    }

    public SpaceSearchCondition getShop() {
        return shop;
    }

    public void setShop(SpaceSearchCondition shop) {
        this.shop = shop;
    }

    public ArrayList<ConditionKeyValue> getNearby() {
        return nearby;
    }

    public void setNearby(ArrayList<ConditionKeyValue> nearby) {
        this.nearby = nearby;
    }

    public String getCityTimestamp() {
        return cityTimestamp;
    }

    public void setCityTimestamp(String cityTimestamp) {
        this.cityTimestamp = cityTimestamp;
    }

    public String getMetroTimestamp() {
        return metroTimestamp;
    }

    public void setMetroTimestamp(String metroTimestamp) {
        this.metroTimestamp = metroTimestamp;
    }

    public ArrayList<ConditionKeyValue> getBrokerOrder() {
        return brokerOrder;
    }

    public void setBrokerOrder(ArrayList<ConditionKeyValue> brokerOrder) {
        this.brokerOrder = brokerOrder;
    }

    /**
     * 经纪人传入id查到name
     *
     * @param id
     * @param dataSet
     * @return
     */
    public static String findNameById(String id, LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>> dataSet) {
        // Walks the map in insertion order (first-level key, second-level key, then the
        // third-level list) and returns the name of the first item whose id equals the given id,
        // or an empty string when none does. After a match, the inner break ends the item loop and
        // the else branch ends every later second-level loop, so the first match wins even if an
        // id repeats. A match whose name is empty or null leaves result empty, so the search goes
        // on, and if nothing later matches, that name is returned. dataSet and each nested map and
        // list must be non-null.
        String result = "";
        for (ExpandTabLevelInfo key : dataSet.keySet()) {
            LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> second = dataSet.get(key);
            for (ExpandTabLevelInfo key2 : second.keySet()) {
                ArrayList<ExpandTabLevelInfo> third = second.get(key2);
                if (TextUtils.isEmpty(result)) {
                    for (ExpandTabLevelInfo item : third) {
                        if (item.getId().equals(id)) {
                            result = item.getName();
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 区域和地铁彻底拼一块的拼法
     *
     * @param data        原始数据
     * @param hasBouunds  是否有无限不限
     * @return
     */
    public static LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>> buildExpandTabs
    (BaseData<CommonCondition> data, boolean hasBouunds) {
        // The result has at most two top-level entries, in this order. Id 0 holds the area map
        // from buildAreaTabs with the nearby group requested. Id 1 holds one entry per metro line,
        // keyed by the line id, whose list is an optional id 0 no-limit item followed by that
        // line's stations. hasBouunds is also passed to buildAreaTabs, so the id 0 item leads
        // either every district list and every line list or none. A part whose source is null is
        // left out, and data.getData() must be non-null.
        LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>> result = new LinkedHashMap<>();

        if (data.getData().getCity() != null) {
            //区域
            LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> 市区或地铁 = buildAreaTabs(data, true, hasBouunds);
            result.put(new ExpandTabLevelInfo(String.valueOf(0), "\u533a\u57df"), 市区或地铁);
        }

        if (data.getData().getMetroInformation() != null) {
            //地铁
            ArrayList<Metro> metros = data.getData().getMetroInformation().getMetros();
            //创建一级列表为地铁线路的Map
            LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> 地铁 = new LinkedHashMap<>();
            //遍历地铁线路
            for (Metro metro : metros) {
                // A new list per line, so lines never share items; the optional id 0 item goes in
                // before the stations so it sits at the top of each line's list.
                ArrayList<ExpandTabLevelInfo> items = new ArrayList<>();
                //所有地铁站
                if (hasBouunds) {
                    items.add(new ExpandTabLevelInfo(String.valueOf(0), "\u4e0d\u9650"));
                }
                for (Metro.SonBean item : metro.getSon()) {
                    items.add(new ExpandTabLevelInfo(String.valueOf(item.getId()), item.getName()));
                }
                //放入一级列表
                地铁.put(new ExpandTabLevelInfo(String.valueOf(metro.getId()), metro.getName()), items);
            }
            //放入主要列表
            result.put(new ExpandTabLevelInfo(String.valueOf(1), "\u5730\u94c1"), 地铁);
        }

        return result;
    }

    /**
     * 是否同一城市
     *
     * @return
     */
    public static boolean isSameCity() {
        // TextUtils.equals treats two nulls as equal, so with neither city known this returns true
        // and buildAreaTabs shows the real nearby options.
        return TextUtils.equals(UserSession.getCurrentCity(), UserSession.getLocatedCity());
    }

    /**
     * 同 buildAreaTabs（经纪人列表用这个名字）
     */
    public static LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> buildAreaMap(BaseData<CommonCondition> data, boolean hasNearby, boolean hasBounds) {
        return buildAreaTabs(data, hasNearby, hasBounds);
    }

    /**
     * 区域tabMap
     *
     * @param data        原始数据
     * @param hasNearby   是否有附近
     * @param hasBoundary 是否有无限不限
     * @return
     */
    public static LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> buildAreaTabs
    (BaseData<CommonCondition> data, boolean hasNearby, boolean hasBoundary) {
        // Builds, in order, an optional first group with id 0 and then one group per district,
        // keyed by the district id. Each district's list is an optional id 0 no-limit item
        // followed by its sub-areas. With no city the result is empty, and when hasNearby is set
        // getNearby() must be non-null.
        LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> result = new LinkedHashMap<>();
        if (data.getData().getCity() != null) {
            //区域
            //区区列表
            List<City.SonBeanX> citys = data.getData().getCity().getSon();
            //附近列表
            if (hasNearby) {
                ArrayList<ConditionKeyValue> nearbys = data.getData().getNearby();
                ArrayList<ExpandTabLevelInfo> nearbyItems = new ArrayList<>();
                for (ConditionKeyValue nearby : nearbys) {
                    nearbyItems.add(new ExpandTabLevelInfo(nearby.getKey(), nearby.getValue()));
                }
                // Only when the current city is the located city does the id 0 group carry the
                // nearby options; otherwise it becomes a single no-limit entry holding one
                // no-limit item, and the nearbyItems built above are dropped.
                if (isSameCity()) {
                    result.put(new ExpandTabLevelInfo("0", "\u9644\u8fd1"), nearbyItems);
                } else {
                    ArrayList<ExpandTabLevelInfo> nearbyNull = new ArrayList<>();
                    nearbyNull.add(new ExpandTabLevelInfo("0", "\u4e0d\u9650"));
                    result.put(new ExpandTabLevelInfo("0", "\u4e0d\u9650"), nearbyNull);
                }
            }
            //遍历区区
            for (City.SonBeanX first : citys) {
                ArrayList<ExpandTabLevelInfo> items = new ArrayList<>();
                //所有区域
                if (hasBoundary) {
                    items.add(new ExpandTabLevelInfo(String.valueOf(0), "\u4e0d\u9650"));
                }
                // Ids become strings through String.valueOf, so a sub-area with id 12 gets the id
                // "12"; district and metro ids are handled the same way.
                for (City.SonBeanX.SonBean item : first.getSon()) {
                    items.add(new ExpandTabLevelInfo(String.valueOf(item.getId()), item.getName()));
                }
                //放入主要列表
                result.put(new ExpandTabLevelInfo(String.valueOf(first.getId()), first.getName()), items);
            }
        }
        return result;
    }

    /**
     * 装修和分类
     *
     * @param decorations 装修
     * @param types       分类
     * @return
     */
    public static LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> buildDecorAndTypeTabs
    (ArrayList<ConditionKeyValue> decorations, ArrayList<ConditionKeyValue> types) {
        //装修分类Map
        LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> result = new LinkedHashMap<>();
        //装修
        if (decorations != null) {
            // Each non-null list becomes one group, decoration with id 0 and then category with id
            // 1. A null list leaves its group out, while an empty list still gives a group with no
            // items. Each ConditionKeyValue maps its key to the item id and its value to the item
            // name, so key "2" with value V becomes an item with id "2" and name V.
            ArrayList<ExpandTabLevelInfo> items = new ArrayList<>();
            for (ConditionKeyValue item : decorations) {
                items.add(new ExpandTabLevelInfo(item.getKey(), item.getValue()));
            }
            result.put(new ExpandTabLevelInfo(String.valueOf(0), "\u88c5\u4fee"), items);
        }
        //分类
        if (types != null) {
            ArrayList<ExpandTabLevelInfo> items = new ArrayList<>();
            for (ConditionKeyValue item : types) {
                items.add(new ExpandTabLevelInfo(item.getKey(), item.getValue()));
            }
            result.put(new ExpandTabLevelInfo(String.valueOf(1), "\u5206\u7c7b"), items);
        }
        return result;
    }
}
