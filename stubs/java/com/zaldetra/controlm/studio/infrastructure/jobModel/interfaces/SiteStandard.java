// Stand-in for the studio job model's site standard: a site standard definition item of the EM,
// its details and its rule data.
package com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces;

import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Validation;

public class SiteStandard {
    private final Folder.DefinitionItemDetails info;
    private final Validation.SiteStandardData data;

    public SiteStandard(Folder.DefinitionItemDetails info, Validation.SiteStandardData data) {
        this.info = info;
        this.data = data;
    }

    public String getName() {
        return info.getName();
    }

    public Validation.SiteStandardData getData() {
        return data;
    }
}
