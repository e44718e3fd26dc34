/*
 * Holds one customer row for a customer management list as decoded by Gson, each annotated field
 * bound to the JSON key in its @SerializedName. It mirrors several fields of CustomerInfoInfo but
 * with different Java types for some of them, and adds an unannotated isEdit flag. Accessors only
 * read and write fields, so absent keys leave Strings and placeArr null and ints 0, and paired
 * text and Num fields are never kept in step.
 */
package com.dordator.modelb.api.space.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerManageCustomerInfo implements Serializable {

    @SerializedName("id")
    private int id;
    /**
     * num and uname are plain Strings stored as sent; nothing here parses num.
     */
    @SerializedName("num")
    private String num;
    @SerializedName("yxtype")
    private String yxtype;
    @SerializedName("yxtypeNum")
    private int yxtypeNum;
    @SerializedName("uname")
    private String uname;
    @SerializedName("wtState")
    private String wtState;
    @SerializedName("wtStateNum")
    private int wtStateNum;
    @SerializedName("truename")
    private String truename;

    @SerializedName("phone")
    private String phone;
    /**
     * typeid is an int here, where CustomerInfoInfo keeps it as a String; a JSON typeid that is
     * not a whole number fails decoding.
     */
    @SerializedName("typeid")
    private int typeid;
    @SerializedName("getway")
    private String getway;
    @SerializedName("getwayNum")
    private int getwayNum;
    @SerializedName("face")
    private String face;
    @SerializedName("important_grade")
    private String importantGrade;
    /**
     * The field name keeps the key's underscore, but the accessors are getImportantGradeNum and
     * setImportantGradeNum, so callers and bean tools see the camelCase property name.
     */
    @SerializedName("important_gradeNum")
    private int important_gradeNum;

    /**
     * minarea and maxarea are Strings here but ints in CustomerInfoInfo, so both numeric and
     * quoted values are accepted and stored as text.
     */
    @SerializedName("minarea")
    private String minarea;
    @SerializedName("maxarea")
    private String maxarea;
    /**
     * addtime, havetime and updateTime are ints, so an absent key gives 0 and a value outside the
     * int range or with a fraction makes decoding fail; time is a separate String key.
     */
    @SerializedName("addtime")
    private int addtime;
    @SerializedName("havetime")
    private int havetime;
    @SerializedName("update_time")
    private int updateTime;
    @SerializedName("time")
    private String time;

    /**
     * Null when the key is absent; the getter returns this same list, so edits through it change
     * this object.
     */
    @SerializedName("placeArr")
    private List<PlaceArrBean> placeArr;


    public List<PlaceArrBean> getPlaceArr() {
        return placeArr;
    }

    public void setPlaceArr(List<PlaceArrBean> placeArr) {
        this.placeArr = placeArr;
    }

    /**
     * Non-static inner class, so creating one by hand needs an enclosing instance; unlike the
     * PlaceArrBean in CustomerInfoInfo, all three place ids here are ints.
     */
    public class PlaceArrBean implements Serializable {
        @SerializedName("place1Name")
        private String place1Name;
        @SerializedName("place2Name")
        private String place2Name;
        @SerializedName("place3Name")
        private String place3Name;

        /**
         * Each place id must be a JSON number; an absent one reads as 0, which cannot be told from
         * a real 0.
         */
        @SerializedName("place1")
        private int place1;
        @SerializedName("place2")
        private int place2;
        @SerializedName("place3")
        private int place3;

        public int getPlace1() {
            return place1;
        }

        public void setPlace1(int place1) {
            this.place1 = place1;
        }

        public int getPlace2() {
            return place2;
        }

        public void setPlace2(int place2) {
            this.place2 = place2;
        }

        public int getPlace3() {
            return place3;
        }

        public void setPlace3(int place3) {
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

    public int getGetwayNum() {
        return getwayNum;
    }

    public void setGetwayNum(int getwayNum) {
        this.getwayNum = getwayNum;
    }

    public int getImportantGradeNum() {
        return important_gradeNum;
    }

    public void setImportantGradeNum(int important_gradeNum) {
        this.important_gradeNum = important_gradeNum;
    }

    public int getWtStateNum() {
        return wtStateNum;
    }

    public void setWtStateNum(int wtStateNum) {
        this.wtStateNum = wtStateNum;
    }

    public int getYxtypeNum() {
        return yxtypeNum;
    }

    public void setYxtypeNum(int yxtypeNum) {
        this.yxtypeNum = yxtypeNum;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    private boolean isEdit;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMinarea() {
        return minarea;
    }

    public void setMinarea(String minarea) {
        this.minarea = minarea;
    }

    public String getMaxarea() {
        return maxarea;
    }

    public void setMaxarea(String maxarea) {
        this.maxarea = maxarea;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getYxtype() {
        return yxtype;
    }

    public void setYxtype(String yxtype) {
        this.yxtype = yxtype;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGetway() {
        return getway;
    }

    public void setGetway(String getway) {
        this.getway = getway;
    }

    public String getWtState() {
        return wtState;
    }

    public void setWtState(String wtState) {
        this.wtState = wtState;
    }

    public String getImportantGrade() {
        return importantGrade;
    }

    public void setImportantGrade(String importantGrade) {
        this.importantGrade = importantGrade;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getHavetime() {
        return havetime;
    }

    public void setHavetime(int havetime) {
        this.havetime = havetime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
