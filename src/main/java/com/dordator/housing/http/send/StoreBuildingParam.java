/*
 * Request parameter describing a store listing: title, area, price and unit, location, highlights,
 * transfer fee and terms, contact and content. equals compares only a subset of the fields, while
 * convertToParam writes every field except lsjy into one key=value query string in a fixed order.
 */
package com.dordator.housing.http.send;

public class StoreBuildingParam extends BaseParam {


    public int uid;

    public String title;

    public int yixiang;

    public float area; //建筑面积

    public float trueprice;

    public int priceunit; //价格单位 0 -> 平方米  1 -> 万元， 2 -> 年租金


    public String place1;

    public String place2;

    public String place3;


    public double lat;

    public double lng;

    public String address;


    public String spts; //亮点词条，多个之间使用分号隔开

    public String lsjy; //历史经营

    public float assignmentfee; //转让费 单位: 万元


    public String zrtj;//转让条件

    public int iskongzhi;


    public String linkman;

    public String mobile;

    public String content;

    public String source;


    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        // Only content, linkman, mobile, title and uid are compared; price, area, location and the
        // other fields are ignored, so two listings that differ only there are equal.
        StoreBuildingParam other = (StoreBuildingParam) o;
        // Each string check is null-safe: both null counts as a match, and exactly one null counts
        // as a mismatch.
        if (content == null) {
            if (other.content != null)
                return false;
        } else if (!content.equals(other.content))
            return false;
        if (linkman == null) {
            if (other.linkman != null)
                return false;
        } else if (!linkman.equals(other.linkman))
            return false;
        if (mobile == null) {
            if (other.mobile != null)
                return false;
        } else if (!mobile.equals(other.mobile))
            return false;
        if (title == null) {
            if (other.title != null)
                return false;
        } else if (!title.equals(other.title))
            return false;
        if (uid != other.uid)
            return false;
        return true;
    }

    @Override
    public String convertToParam() {

        // Values go in through StringBuilder.append, so a null string field is written as the text
        // null and a float such as an area of 85.5 is written as 85.5.
        StringBuilder sb = new StringBuilder();
        // The key order is fixed and lsjy is never written; for uid 7 and title Shop, the string
        // starts uid=7&title=Shop&yixiang=.
        sb.append("uid=")
                .append(uid)
                .append("&title=")
                .append(title)
                .append("&yixiang=")
                .append(yixiang)
                .append("&area=")
                .append(area)
                .append("&trueprice=")
                .append(trueprice)
                .append("&priceunit=")
                .append(priceunit)
                .append("&place1=")
                .append(place1)
                .append("&place2=")
                .append(place2)
                .append("&place3=")
                .append(place3)
                .append("&lat=")
                .append(lat)
                .append("&lng=")
                .append(lng)
                .append("&address=")
                .append(address)
                .append("&spts=")
                .append(spts)
                .append("&assignmentfee=")
                .append(assignmentfee)
                .append("&zrtj=")
                .append(zrtj)
                .append("&iskongzhi=")
                .append(iskongzhi)
                .append("&linkman=")
                .append(linkman)
                .append("&mobile=")
                .append(mobile)
                .append("&content=")
                .append(content)
                .append("&source=")
                .append(source);

        return sb.toString();
    }
}
