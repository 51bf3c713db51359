// Stand-in for the studio site standard engine info: a site standard's rule catalog, the engine
// that runs it and the policy that applies it.
package com.zaldetra.controlm.studio.applicationServices.validation;

import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationEngine;

public class SiteStandardEngineInfo {
    private String catalogName;
    private String siteStandardName;
    private IValidationEngine engine;
    private String policyName;
    private String policyData;
    private boolean folderStrictness;

    public String getCatalogName() { return catalogName; }
    public String getSiteStandardName() { return siteStandardName; }
    public IValidationEngine getEngine() { return engine; }
    public String getPolicyName() { return policyName; }
    public String getPolicyData() { return policyData; }
    public boolean isFolderStrictness() { return folderStrictness; }

    public SiteStandardEngineInfo setCatalogName(String catalogName) { this.catalogName = catalogName; return this; }
    public SiteStandardEngineInfo setSiteStandardName(String siteStandardName) { this.siteStandardName = siteStandardName; return this; }
    public SiteStandardEngineInfo setEngine(IValidationEngine engine) { this.engine = engine; return this; }
    public SiteStandardEngineInfo setPolicyName(String policyName) { this.policyName = policyName; return this; }
    public SiteStandardEngineInfo setPolicyData(String policyData) { this.policyData = policyData; return this; }
    public SiteStandardEngineInfo setFolderStrictness(boolean folderStrictness) { this.folderStrictness = folderStrictness; return this; }
}
