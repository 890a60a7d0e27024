// Stand-in for the eID SDK's identity record (com.eidlink.ralbetix.sdk.bean); the eID SDK and its
// server can't be had here. The fields of one read identity document.
package com.eidlink.ralbetix.sdk.bean;

/**
 * Holds the fields of one read identity document as plain strings, each set and read through its
 * own accessor; nothing here parses or checks them.
 */
public class IdentityBean {
    private String documentNumber;
    private String name;
    private String birthDate;
    private String address;
    private String validFrom;
    private String validUntil;
    private String idNumber;
    private String chineseName;
    private String gender;

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
