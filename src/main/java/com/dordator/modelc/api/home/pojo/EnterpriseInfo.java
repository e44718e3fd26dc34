/*
 * Carries the details of a settled enterprise: a name, the enterprise name, industry, address,
 * contact, two phone numbers and a description. It holds no logic. Every field is a String that
 * stays null until its setter is called.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;

/**
 * 入驻企业信息
 */
public class EnterpriseInfo implements Serializable {
    /**
     * Stored apart from enterpriseName; neither falls back to the other when null.
     */
    private String name;
    private String enterpriseName;
    private String industry;
    private String address;
    /**
     * Contact is free text with no format check.
     */
    private String contact;
    /**
     * enterprisePhone and salePhone are independent strings with no format check, so either one
     * can be null or hold any text.
     */
    private String enterprisePhone;
    private String salePhone;
    /**
     * Free text of any length; nothing here trims or limits it.
     */
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEnterprisePhone() {
        return enterprisePhone;
    }

    public void setEnterprisePhone(String enterprisePhone) {
        this.enterprisePhone = enterprisePhone;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
