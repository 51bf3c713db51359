package com.zaldetra.controlm.services.server.comm.cms;

/**
 * The CM data of an agent as CmsApi finds it; the same data as the cms package's CmInformation.
 */
public class CmInformation extends com.zaldetra.controlm.services.server.cms.CmInformation {

    public CmInformation() {
    }

    public CmInformation(String applType, String applVer, String cmVer) {
        super(applType, applVer, cmVer);
    }
}
