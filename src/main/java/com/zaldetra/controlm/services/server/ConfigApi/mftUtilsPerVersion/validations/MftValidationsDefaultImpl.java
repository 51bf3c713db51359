/*
 * Default validator that checks access levels and operations against the sets in MftConstants
 * through FolderPermissionsUtils.validateValues, and requires an originalName for renames. Blank
 * folder-level and user-or-group access levels are skipped, but each fixed subfolder's access
 * level is always checked. Null lists on the input are replaced with empty ones in place.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.validations;

import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.FolderPermissionsUtils;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.MftConstants;

import io.swagger.model.FixedSubFolder;
import io.swagger.model.FolderPropertiesData;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@Qualifier("DefaultImpl")
public class MftValidationsDefaultImpl implements MftValidations {

    static Logger logger = LoggerFactory.getLogger(MftValidationsDefaultImpl.class.getName());


    @Autowired
    private FolderPermissionsUtils folderPermissionsUtils;

    @Override
    public void validateInput(FolderPropertiesData folderPropertiesData) {
        logger.debug("inside validateInput: " + folderPropertiesData.toString());

        // A blank folder access level is not checked; the conversion code later writes it as "Full
        // control".
        if (StringUtils.isNotEmpty(folderPropertiesData.getAccessLevel()))
            folderPermissionsUtils.validateValues(MftConstants.ACCESS_LEVEL_SET,
                    folderPropertiesData.getAccessLevel(), MftConstants.ERROR_MESSAGE_INVALID_ACCESS_LEVEL_FOR_VIRTUAL_FOLDER);

        // Without this, the loop below would throw NullPointerException on a missing list; the
        // empty list also stays on the caller's object.
        if (folderPropertiesData.getFixedSubFolders() == null) folderPropertiesData.setFixedSubFolders(new ArrayList<>());
        folderPropertiesData.getFixedSubFolders().forEach(fixedSubFolder -> {
            // Unlike the other fields, a subfolder's access level is checked even when blank, so
            // the outcome rests on validateValues.
            folderPermissionsUtils.validateValues(MftConstants.ACCESS_LEVEL_SET,
                    fixedSubFolder.getAccessLevel(), MftConstants.ERROR_MESSAGE_INVALID_ACCESS_LEVEL_FOR_FIXED_SUBFOLDERS);
            if (StringUtils.isNotEmpty(fixedSubFolder.getOperation()))
                folderPermissionsUtils.validateValues(MftConstants.OPERATIONS_SET,
                        fixedSubFolder.getOperation(), MftConstants.ERROR_MESSAGE_INVALID_OPERATION);
            // The rename rule is checked after the operation value has passed its set check.
            validateRenameOperation(fixedSubFolder);
        });
        // A missing user and group list becomes empty here, so the conversion step receives a list
        // it can iterate.
        if (folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended() == null) folderPropertiesData.setAuthorizedExternalUsersAndGroupsExtended(new ArrayList<>());
        folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended().forEach(authorizedUserOrGroup -> {
            if (StringUtils.isNotEmpty(authorizedUserOrGroup.getAccessLevel()))
                folderPermissionsUtils.validateValues(MftConstants.ACCESS_LEVEL_SET,
                        authorizedUserOrGroup.getAccessLevel(), MftConstants.ERROR_MESSAGE_INVALID_ACCESS_LEVEL_FOR_USER_OR_GROUP);
        });
    }

    /**
     * Only the exact lowercase "rename" triggers this check; a null or empty originalName then
     * throws IllegalArgumentException.
     */
    private void validateRenameOperation(FixedSubFolder fixedSubFolder) {
        if ("rename".equals(fixedSubFolder.getOperation()) && StringUtils.isEmpty(fixedSubFolder.getOriginalName())) {
            throw new IllegalArgumentException("If the 'operation' parameter value is \"rename,\" then the 'originalName' parameter cannot be empty.");
        }
    }

}
