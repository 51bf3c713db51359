/*
 * Tags each named system parameter with a category string, read through type(). The strings come
 * from the nested Type holder, so several parameters share a category; for example, every
 * WI-prefixed constant reports "workflow insights". valueOf lookups by name are case-sensitive and
 * throw IllegalArgumentException for names not listed.
 */
package com.zaldetra.controlm.services.server.cms.validation;

public enum SystemParameter {

    UserAuditAnnotationOn(Type.GENERAL),
    MaxUserTimeoutSec(Type.GSR),
    EnableLoadBalancerRouter(Type.GENERAL),
    DefaultNewFolderStrictness(Type.WCM),
    WCMEnforceSiteStandard(Type.WCM),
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
    WIExportTargetPath(Type.WFI),
    CmsCommMode(Type.CMS),
    EnableBeta(Type.GENERAL),
    EnableEmGenAI(Type.GENERAL),
    TrialWorkspaceIds(Type.WEB),
    EnableMcpServer(Type.GENERAL),
    McpServerReadOnlyMode(Type.GENERAL);

    /**
     * Holds the category strings; changing one changes type() for every parameter that uses it.
     */
    private static class Type {
        static final String GENERAL = "general";
        static final String GSR = "gsr";
        static final String WCM = "wcm";
        static final String CMS = "cms";
        static final String WFI = "workflow insights";
        static final String WEB = "web";
    }

    SystemParameter(String type) {
        this.type=type;
    }

    public String type() {
        return type;
    }

    private String type;
}
