/*
 * Builds the version key by comparing the EM and CM map entries with one threshold.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class VersionsIdentifierImpl implements VersionsIdentifier {

    static Logger logger = LoggerFactory.getLogger(VersionsIdentifierImpl.class.getName());


    @Override
    public String getVersionString(Map<String, String> versions,String relevantVersion) {
        String versionString=(relevantVersion+"EM" + checkVersion(relevantVersion, versions.get(EM_VERSION)) + "CM" + checkVersion(relevantVersion, versions.get(CM_VERSION)));

        logger.debug("versionString "+versionString);

        return versionString;
    }


    String checkVersion(String checkedVersion, String relevantVersion) {
        int compare = relevantVersion.compareTo((StringUtils.isEmpty(checkedVersion)) ? relevantVersion : checkedVersion);

        return (compare < 0) ? "lower" : "equalsOrHigher";
    }


}
