/*
 * Lists system parameters, each tagged with a category string that type() returns. The category
 * strings come from the private Type holder, so callers only ever see a plain string, never a
 * separate category type.
 */
package com.zaldetra.controlm.services.server.cms.validation;

public enum AdditionalSystemParameter  {
    MaxUserTimeoutSec(Type.GSR),
    EnableLoadBalancerRouter(Type.GENERAL),

    /**
     * Workflow Insights parameters
     */
    WorkflowInsightsDataRetention(Type.GENERAL),
    WorkflowInsightsSnapshotLocation(Type.GENERAL),

    WIExportEnabled(Type.WFI),
    WIExportMaxPeriodPerFile(Type.WFI),
    WIExportInterval(Type.WFI),
    WIExportMaxFileSize(Type.WFI),
    WIExportIndex(Type.WFI),
    WIIndexList(Type.WFI),
    WIExportMaxRetries(Type.WFI),
    WIExportRetryInterval(Type.WFI),
    WIExportTargetPath(Type.WFI);

    /**
     * Category string, set once by the constructor from a Type constant.
     */
    private String type;

    AdditionalSystemParameter(String type) {
        this.type = type;
    }

    public String type() {
        return this.type;
    }

    private static class Type {
        final static String GENERAL = "general";
        final static String GSR = "gsr";
        final static String WCM = "wcm";
        final static String CMS = "cms";
        /**
         * This value contains a space, so any caller matching on category must compare the whole
         * string "workflow insights".
         */
        final static String WFI = "workflow insights";
    }
}
