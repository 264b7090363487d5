/*
 * Read-only record of a store's submitted merchant details and its review state: status and
 * remark, merchant type, region, address and contacts, business license, legal representative's
 * identity and bank account. There are no setters and no constructor taking values, so the private
 * fields are filled from outside by field name, and each getter returns its field unchanged.
 * Nothing here validates, converts or formats any value.
 */
package com.dalterel.libbridge.router.bean;

/**
 * 米店进件信息与审核状态（/store/getSpStore）的返回
 * status：0 未审核，1 审核中，2 通过，3 驳回
 * subMerType：2 企业，3 个人，0 未提交
 * legalValidityFlag：1 长期，2 短期
 * 日期（licenseValidity、legalValidity）为 yyyyMMdd
 */
public class StoreStatusBean {

    /**
     * An int field that nothing assigns stays 0, the same value the comment above gives to 未审核, so
     * a missing status cannot be told apart from an unreviewed one.
     */
    private int status;
    private String remark;
    private int subMerType;
    private String province;
    private String city;
    private String area;
    /**
     * Each region level has two strings, the plain field and a _name variant; the getters keep the
     * underscore names as they stand.
     */
    private String province_name;
    private String city_name;
    private String area_name;
    private String address;
    private String merMobile;
    private String contacts;
    private String merLicense;
    /**
     * Kept as a raw string; nothing in this class parses the date or checks its length.
     */
    private String licenseValidity;
    private String businessScope;
    private String legalName;
    private String legalMobile;
    private String legalIdNo;
    private String legalValidity;
    /**
     * Unassigned, this reads 0, which is neither of the two listed values.
     */
    private int legalValidityFlag;
    private String legalBankName;
    private String legalBankCard;

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public int getSubMerType() {
        return subMerType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }

    public String getMerMobile() {
        return merMobile;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMerLicense() {
        return merLicense;
    }

    public String getLicenseValidity() {
        return licenseValidity;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public String getLegalIdNo() {
        return legalIdNo;
    }

    public String getLegalValidity() {
        return legalValidity;
    }

    public int getLegalValidityFlag() {
        return legalValidityFlag;
    }

    public String getLegalBankName() {
        return legalBankName;
    }

    public String getLegalBankCard() {
        return legalBankCard;
    }
}
