/*
 * Holds three strings: an application type, an application version and a CM version. It can be
 * filled through the full constructor, or built empty and filled field by field with the setters,
 * and toString prints all three values in quotes.
 */
package com.zaldetra.controlm.services.server.cms;

public class CmInformation {
    private String ApplType;
    private String ApplVer;
    private String CmVer;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public CmInformation(){

    }

    public CmInformation(String applType, String applVer, String cmVer) {
        ApplType = applType;
        ApplVer = applVer;
        CmVer = cmVer;
    }

    public String getApplType() {
        return ApplType;
    }

    public String getApplVer() {
        return ApplVer;
    }

    public String getCmVer() {
        return CmVer;
    }

    public void setApplType(String applType) {
        ApplType = applType;
    }

    public void setApplVer(String applVer) {
        ApplVer = applVer;
    }

    public void setCmVer(String cmVer) {
        CmVer = cmVer;
    }

    /**
     * A null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "CmInformation{" +
                "ApplType='" + ApplType + '\'' +
                ", ApplVer='" + ApplVer + '\'' +
                ", CmVer='" + CmVer + '\'' +
                '}';
    }
}
