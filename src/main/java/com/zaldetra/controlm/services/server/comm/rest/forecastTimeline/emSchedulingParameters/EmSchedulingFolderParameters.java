/*
 * Mutable body of a folder forecast request: the folders with their job ids, the report year, the
 * plan period in years and a request id. The numbers are boxed, so a value that is never set stays
 * null rather than becoming zero.
 */
package com.zaldetra.controlm.services.server.comm.rest.forecastTimeline.emSchedulingParameters;

import java.util.List;

/**
 * Body of a folder forecast plan request to the EM scheduling service.
 */
public class EmSchedulingFolderParameters {

    /**
     * The list given to setFolders is stored as it is, not copied.
     */
    private List<EmFolderParam> folders;
    private Integer reportYear;
    private Integer planPeriodInYears;
    private String requestId;

    public List<EmFolderParam> getFolders() {
        return folders;
    }

    public void setFolders(List<EmFolderParam> folders) {
        this.folders = folders;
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
