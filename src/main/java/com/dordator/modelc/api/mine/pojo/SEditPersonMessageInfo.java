/*
 * Personal profile values for editing. Name, head image and company are strings, sex and industry
 * id are ints, and the industry name is kept alongside its id.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 个人资料
 */
public class SEditPersonMessageInfo implements Serializable {
    private String name;
    private String headImage;
    /**
     * No code table for sex exists here, and an absent value reads as 0.
     */
    private int sex;
    private String company;
    /**
     * industryId and industryName are set independently, and nothing keeps them matched.
     */
    private int industryId;
    private String industryName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }
}
