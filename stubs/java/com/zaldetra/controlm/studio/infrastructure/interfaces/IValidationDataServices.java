// Stand-in for the studio validation data services: the EM data that validation rules look up.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.ctmem.Validation;

import java.util.List;

public interface IValidationDataServices {
    /** The Control-M servers (the EM schema's ComponentType entries). */
    List<?> getCtmsList() throws Exception;
    String[] getNodeGroups(String ctm) throws Exception;
    SiteStandard getSiteStandard(int id) throws Exception;
    List<String> getQuantitativeResourceNames(String ctm) throws Exception;
    boolean getReferencedJobExists(String ctm, String jobName) throws Exception;
    List<Validation.SiteStandardPolicyItem> getSiteStandardsToApply(String ctmName, String folderName) throws Exception;
}
