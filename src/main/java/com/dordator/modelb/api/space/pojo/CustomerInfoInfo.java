/*
 * Holds one customer record decoded by Gson from JSON, each field bound to the key in its
 * @SerializedName annotation. Several values come as a text field plus a separate field whose key
 * ends in Num, and location data comes both as flat place1 to place3 fields and as the placeArr
 * list of PlaceArrBean entries. Accessors only read and write fields: nothing converts, validates
 * or keeps paired fields in step, and absent keys leave Strings and the list null and ints at 0.
 * Fields declared after the nested class are decoded the same way, since declaration order has no
 * effect on the mapping.
 */
package com.dordator.modelb.api.space.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerInfoInfo implements Serializable {

    /**
     * id is an int, unlike the String id in BrokersMySpaceListInfo; a non-numeric JSON id makes
     * decoding fail.
     */
    @SerializedName("id")
    private int id;
    /**
     * yxtype and yxtypeNum, like the other pairs whose second key ends in Num, are read from
     * independent keys; calling one setter leaves its partner unchanged.
     */
    @SerializedName("yxtype")
    private String yxtype;
    @SerializedName("yxtypeNum")
    private int yxtypeNum;
    @SerializedName("wtState")
    private String wtState;
    @SerializedName("wtStateNum")
    private int wtStateNum;
    @SerializedName("truename")
    private String truename;
    @SerializedName("sex")
    private String sex;
    /**
     * sexNum is a String, unlike the other Num fields, which are ints, so code treating it as a
     * number has to parse it first.
     */
    @SerializedName("sexNum")
    private String sexNum;
    @SerializedName("phone")
    private String phone;
    /**
     * typeid is text here while typeidNum is an int; CustomerManageCustomerInfo declares typeid
     * itself as an int, so copying between the two classes needs a conversion.
     */
    @SerializedName("typeid")
    private String typeid;
    @SerializedName("typeidNum")
    private int typeidNum;
    @SerializedName("getway")
    private String getway;
    @SerializedName("getwayNum")
    private int getwayNum;
    @SerializedName("face")
    private String face;
    /**
     * The Java name is camelCase while the key keeps its underscore; the annotation alone decides
     * which key is read.
     */
    @SerializedName("important_grade")
    private String importantGrade;
    @SerializedName("important_gradeNum")
    private int importantGradeNum;

    @SerializedName("yjrz")
    private String yjrz;
    @SerializedName("yjrzNum")
    private int yjrzNum;

    @SerializedName("cityid")
    private String cityid;
    /**
     * minarea and maxarea decode as ints, so a missing key reads as 0 and a decimal or non-numeric
     * value fails the parse; maxprice just below stays a String and is kept as sent.
     */
    @SerializedName("minarea")
    private int minarea;
    @SerializedName("maxarea")
    private int maxarea;
    @SerializedName("maxprice")
    private String maxprice;
    /**
     * maxpriceUnit and maxpriceUnitNum form another text-and-number pair; the unit is not applied
     * to maxprice anywhere in this class.
     */
    @SerializedName("maxpriceUnit")
    private String maxpriceUnit;
    @SerializedName("maxpriceUnitNum")
    private int maxpriceUnitNum;


    @SerializedName("requirements")
    private String requirements;
    @SerializedName("addtime")
    private String addtime;
    /**
     * The flat place fields describe one place, while placeArr can carry several; the two are
     * decoded independently and nothing here keeps them consistent.
     */
    @SerializedName("place1")
    private String place1;
    @SerializedName("place2")
    private String place2;
    @SerializedName("place3")
    private String place3;
    @SerializedName("place1Name")
    private String place1Name;
    @SerializedName("place2Name")
    private String place2Name;
    @SerializedName("place3Name")
    private String place3Name;
    /**
     * Null when the key is absent and an empty list for an empty JSON array, so callers should
     * check for null before iterating.
     */
    @SerializedName("placeArr")
    private List<PlaceArrBean> placeArr;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * object; the setter likewise keeps the caller's list.
     */
    public List<PlaceArrBean> getPlaceArr() {
        return placeArr;
    }

    public void setPlaceArr(List<PlaceArrBean> placeArr) {
        this.placeArr = placeArr;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing instance, as in info.new
     * PlaceArrBean(). Here place1 is an int and place2 and place3 are Strings, whereas all three
     * are ints in CustomerManageCustomerInfo.PlaceArrBean, so the two nested types cannot be
     * swapped.
     */
    public class PlaceArrBean implements Serializable {
        @SerializedName("place1Name")
        private String place1Name;
        @SerializedName("place2Name")
        private String place2Name;
        @SerializedName("place3Name")
        private String place3Name;

        /**
         * Must be a JSON number; a non-numeric value here makes the enclosing CustomerInfoInfo
         * fail to decode.
         */
        @SerializedName("place1")
        private int place1;
        @SerializedName("place2")
        private String place2;
        @SerializedName("place3")
        private String place3;

        public int getPlace1() {
            return place1;
        }

        public void setPlace1(int place1) {
            this.place1 = place1;
        }

        public String getPlace2() {
            return place2;
        }

        public void setPlace2(String place2) {
            this.place2 = place2;
        }

        public String getPlace3() {
            return place3;
        }

        public void setPlace3(String place3) {
            this.place3 = place3;
        }

        public String getPlace1Name() {
            return place1Name;
        }

        public void setPlace1Name(String place1Name) {
            this.place1Name = place1Name;
        }

        public String getPlace2Name() {
            return place2Name;
        }

        public void setPlace2Name(String place2Name) {
            this.place2Name = place2Name;
        }

        public String getPlace3Name() {
            return place3Name;
        }

        public void setPlace3Name(String place3Name) {
            this.place3Name = place3Name;
        }
    }

    public String getPlace1Name() {
        return place1Name;
    }

    public void setPlace1Name(String place1Name) {
        this.place1Name = place1Name;
    }

    public String getPlace2Name() {
        return place2Name;
    }

    public void setPlace2Name(String place2Name) {
        this.place2Name = place2Name;
    }

    public String getPlace3Name() {
        return place3Name;
    }

    public void setPlace3Name(String place3Name) {
        this.place3Name = place3Name;
    }

    @SerializedName("enterpriseName")
    private String enterpriseName;
    /**
     * enterpriseType is an int beside the String enterpriseTypeName; like the Num pairs, each
     * comes from its own key and neither is derived from the other.
     */
    @SerializedName("enterpriseType")
    private int enterpriseType;
    @SerializedName("enterpriseTypeName")
    private String enterpriseTypeName;

    @SerializedName("spacename")
    private String spacename;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getYxtype() {
        return yxtype;
    }

    public void setYxtype(String yxtype) {
        this.yxtype = yxtype;
    }

    public String getWtState() {
        return wtState;
    }

    public void setWtState(String wtState) {
        this.wtState = wtState;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getGetway() {
        return getway;
    }

    public void setGetway(String getway) {
        this.getway = getway;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getImportantGrade() {
        return importantGrade;
    }

    public void setImportantGrade(String importantGrade) {
        this.importantGrade = importantGrade;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public int getMinarea() {
        return minarea;
    }

    public void setMinarea(int minarea) {
        this.minarea = minarea;
    }

    public int getMaxarea() {
        return maxarea;
    }

    public void setMaxarea(int maxarea) {
        this.maxarea = maxarea;
    }

    public String getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(String maxprice) {
        this.maxprice = maxprice;
    }

    public String getMaxpriceUnit() {
        return maxpriceUnit;
    }

    public void setMaxpriceUnit(String maxpriceUnit) {
        this.maxpriceUnit = maxpriceUnit;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public int getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(int enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public String getYjrz() {
        return yjrz;
    }

    public void setYjrz(String yjrz) {
        this.yjrz = yjrz;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPlace1() {
        return place1;
    }

    public void setPlace1(String place1) {
        this.place1 = place1;
    }

    public String getPlace2() {
        return place2;
    }

    public void setPlace2(String place2) {
        this.place2 = place2;
    }

    public String getPlace3() {
        return place3;
    }

    public void setPlace3(String place3) {
        this.place3 = place3;
    }

    public int getGetwayNum() {
        return getwayNum;
    }

    public void setGetwayNum(int getwayNum) {
        this.getwayNum = getwayNum;
    }

    public int getWtStateNum() {
        return wtStateNum;
    }

    public void setWtStateNum(int wtStateNum) {
        this.wtStateNum = wtStateNum;
    }

    public String getSexNum() {
        return sexNum;
    }

    public void setSexNum(String sexNum) {
        this.sexNum = sexNum;
    }

    public int getImportantGradeNum() {
        return importantGradeNum;
    }

    public void setImportantGradeNum(int importantGradeNum) {
        this.importantGradeNum = importantGradeNum;
    }

    public int getYxtypeNum() {
        return yxtypeNum;
    }

    public void setYxtypeNum(int yxtypeNum) {
        this.yxtypeNum = yxtypeNum;
    }

    public int getTypeidNum() {
        return typeidNum;
    }

    public void setTypeidNum(int typeidNum) {
        this.typeidNum = typeidNum;
    }

    public int getYjrzNum() {
        return yjrzNum;
    }

    public void setYjrzNum(int yjrzNum) {
        this.yjrzNum = yjrzNum;
    }

    public int getMaxpriceUnitNum() {
        return maxpriceUnitNum;
    }

    public void setMaxpriceUnitNum(int maxpriceUnitNum) {
        this.maxpriceUnitNum = maxpriceUnitNum;
    }

    public String getSpacename() {
        return spacename;
    }

    public void setSpacename(String spacename) {
        this.spacename = spacename;
    }

    public String getEnterpriseTypeName() {
        return enterpriseTypeName;
    }

    public void setEnterpriseTypeName(String enterpriseTypeName) {
        this.enterpriseTypeName = enterpriseTypeName;
    }
}
