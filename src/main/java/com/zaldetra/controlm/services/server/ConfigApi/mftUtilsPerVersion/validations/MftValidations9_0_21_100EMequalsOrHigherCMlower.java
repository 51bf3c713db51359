/*
 * Stricter validator, selected by its qualifier, that accepts exactly two folder shapes. The first
 * is unlimited: a blank or "Full control" access level with no fixed subfolders. The second is
 * limited: "Read only" with fixed subfolders matching MftConstants.FIXED_SUB_FOLDERS_FOR_LIMITED
 * exactly. In either shape, every authorized user or group must hold "Full control".
 */
package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.validations;

import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.MftConstants;

import io.swagger.model.FolderPropertiesData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@Qualifier("9.0.21.100EMequalsOrHigherCMlower")
public class MftValidations9_0_21_100EMequalsOrHigherCMlower implements MftValidations {

    static Logger logger = LoggerFactory.getLogger(MftValidations9_0_21_100EMequalsOrHigherCMlower.class.getName());

    @Override
    public void validateInput(FolderPropertiesData folderPropertiesData) throws IllegalArgumentException {
        logger.debug("inside validateInput: " + folderPropertiesData.toString());
        // Input that fits neither shape is rejected, whatever its user and group entries are.
        if (!isUnlimited(folderPropertiesData) && !isLimited(folderPropertiesData, MftConstants.FIXED_SUB_FOLDERS_FOR_LIMITED)) {
            throw new IllegalArgumentException("MFT version is lower than 21.100. Therefore only below options can be implemented:Main folder with access level \"Full control\""
                    + " OR Main folder with access level Read only, fixed subfolder incoming with access level Full control, fixed subfolder outgoing with access level Read only");
        } else {
            // The null list is replaced on the caller's object, not on a copy.
            if (folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended() == null)
                folderPropertiesData.setAuthorizedExternalUsersAndGroupsExtended(new ArrayList<>());
            folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended().forEach(authorizedUserOrGroup -> {
                // The match is exact, so a null or blank user access level is rejected here, even
                // though other code defaults a blank level to "Full control".
                if (!"Full control".equals(authorizedUserOrGroup.getAccessLevel())) {
                    throw new IllegalArgumentException("MFT version is lower than 21.100. Therefore only Full control is supported for user or group.");
                }
            });
        }

    }

    /**
     * A null or empty folder access level counts as "Full control", and a null subfolder list
     * counts as empty.
     */
    private boolean isUnlimited(FolderPropertiesData folderPropertiesData) {
        return ("Full control".equals(folderPropertiesData.getAccessLevel()) || StringUtils.isEmpty(folderPropertiesData.getAccessLevel()))
                && (folderPropertiesData.getFixedSubFolders() == null || folderPropertiesData.getFixedSubFolders().size() == 0);
    }


    /**
     * valuesToBeChecked maps subfolder name to required access level. The folder level must be
     * exactly "Read only"; a blank level fails.
     */
    public boolean isLimited(FolderPropertiesData folderPropertiesData, Map<String, String> valuesToBeChecked) {
        boolean isCorrectInput = false;

        // Equal sizes plus every removal succeeding means each map entry was consumed exactly
        // once. For example, with a map {A: Full control, B: Read only}, subfolders [A Full
        // control, B Read only] pass, while [A Full control, A Full control] fail because the
        // second removal finds nothing.
        if ("Read only".equals(folderPropertiesData.getAccessLevel()) && folderPropertiesData.getFixedSubFolders() != null
                && folderPropertiesData.getFixedSubFolders().size() == valuesToBeChecked.size()) {

            // Removing from a copy leaves the shared constant map intact; remove(key, value)
            // succeeds only when both the name and the access level match.
            Map<String, String> fixedSubFolderToBeChecked = new HashMap<>(valuesToBeChecked);
            // anyMatch stops at the first subfolder whose name and level pair was not removed.
            boolean foundWrongParameter = folderPropertiesData.getFixedSubFolders().stream().anyMatch(fixedSubFolder -> !fixedSubFolderToBeChecked.remove(fixedSubFolder.getName(), fixedSubFolder.getAccessLevel()));
            isCorrectInput = !foundWrongParameter;
        }
        return isCorrectInput;
    }

}
