/*
 * Mutable body of an RBC forecast request: ctmName and rbcName as given, the report year, the plan
 * period in years and a request id. The numbers are boxed, so a value that is never set stays null
 * rather than becoming zero.
 */
package com.zaldetra.controlm.services.server.comm.rest.forecastTimeline.emSchedulingParameters;

/**
 * Body of an RBC (rule-based calendar) forecast plan request to the EM scheduling service.
 */
public class EmSchedulingRbcParameters {

    /**
     * Both names are stored as the caller gives them, with no trimming or checking.
     */
    private String ctmName;
    private String rbcName;
    private Integer reportYear;
    private Integer planPeriodInYears;
    private String requestId;

    public String getCtmName() {
        return ctmName;
    }

    public void setCtmName(String ctmName) {
        this.ctmName = ctmName;
    }

    public String getRbcName() {
        return rbcName;
    }

    public void setRbcName(String rbcName) {
        this.rbcName = rbcName;
    }

    public Integer getReportYear() {
        return reportYear;
    }

    public void setReportYear(Integer reportYear) {
        this.reportYear = reportYear;
    }

    public Integer getPlanPeriodInYears() {
        return planPeriodInYears;
    }

    public void setPlanPeriodInYears(Integer planPeriodInYears) {
        this.planPeriodInYears = planPeriodInYears;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
