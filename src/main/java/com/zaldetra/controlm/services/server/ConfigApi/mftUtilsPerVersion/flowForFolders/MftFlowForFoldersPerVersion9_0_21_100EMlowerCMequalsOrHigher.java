package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.flowForFolders;

import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.controlm.services.server.ConfigApi.MftConfigService;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.FolderPermissionsUtils;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.validations.MftValidations;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.model.FixedSubFolder;
import io.swagger.model.FolderProperties;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.MFTEntitiesListNames;
import io.swagger.model.UserOrGroupExtended;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("9.0.21.100EMlowerCMequalsOrHigher")
public class MftFlowForFoldersPerVersion9_0_21_100EMlowerCMequalsOrHigher implements MftFlowForFoldersPerVersion {
    static Logger logger = LoggerFactory.getLogger(MftFlowForFoldersPerVersion9_0_21_100EMlowerCMequalsOrHigher.class.getName());

    @Autowired
    Map<String, MftValidations> mftValidations;

    @Autowired
    FolderPermissionsUtils folderPermissionsUtils;

    /**
     * The MFT folder data is only logged, and currFolderProperties is returned exactly as
     * received.
     */
    @Override
    public FolderPropertiesData populateDataFromMFTForGetFoldersApi(FolderProperties mftFolderPropertiesData, FolderPropertiesData currFolderProperties) {
        logger.debug(" " + mftFolderPropertiesData);
        logger.debug("before exit " + currFolderProperties);
        return currFolderProperties;
    }

    /**
     * No external user lookup happens here, and mftEntitiesListNames is returned unchanged.
     */
    @Override
    public MFTEntitiesListNames populateDataFromMFTForGetListsApi(ComponentType component, HttpServletRequest httpServletRequest, Annotation annotation, String siteName, MftConfigService mftConfigService, MFTEntitiesListNames mftEntitiesListNames) {
        logger.debug(" " + mftConfigService);
        logger.debug("before exit " + mftEntitiesListNames);
        return mftEntitiesListNames;
    }

    @Override
    public ObjectNode populateDataFromCMToMftAddOrUpdFolder(FolderPropertiesData addOrUpdFolderData, Map<String, String> foldersAndGroups, JsonNode mftObjectNode) {
        logger.debug(" " + addOrUpdFolderData.toString());
        // Stays empty for Unlimited, so an empty fixedSubFolders array is sent in that case.
        List<FixedSubFolder> fixedSubFolders = new ArrayList<>();
        // StringUtils.isEmpty covers both null and "", so a missing access type is handled as
        // Limited, giving the fixed set and Read only. Unlimited gives Full control, and any other
        // value throws before the node is touched.
        if ("Limited".equals(addOrUpdFolderData.getAccessType()) || StringUtils.isEmpty(addOrUpdFolderData.getAccessType())) {
            fixedSubFolders = folderPermissionsUtils.createFixedSubFoldersForLimited();
            ((ObjectNode) mftObjectNode).put("accessLevel", "Read only");


        } else if ("Unlimited".equals(addOrUpdFolderData.getAccessType())) {
            ((ObjectNode) mftObjectNode).put("accessLevel", "Full control");
        } else {
            throw new IllegalArgumentException("Wrong access type");
        }

        // Both lists are written to the node below even when empty, replacing whatever those
        // fields held. deleteFilesAfterDownloadByExternalUsers is always written as false.
        List<UserOrGroupExtended> authorizedUsersExtended = new ArrayList<>();
        List<UserOrGroupExtended> authorizedGroupsExtended = new ArrayList<>();

        // A name mapped to neither "user" nor "group" throws IllegalArgumentException. By then
        // accessLevel has already been put on the node. For example, {u1:user, g1:group} with
        // names [u1, g1] gives one Full control entry in each list.
        addOrUpdFolderData.getAuthorizedExternalUsersAndGroups().forEach(userOrGroup -> {
            if ("user".equals(foldersAndGroups.get(userOrGroup))) {
                authorizedUsersExtended.add(folderPermissionsUtils.createUserOrGroupExtended(userOrGroup, "Full control"));
            } else if ("group".equals(foldersAndGroups.get(userOrGroup))) {
                authorizedGroupsExtended.add(folderPermissionsUtils.createUserOrGroupExtended(userOrGroup, "Full control"));
            } else {
                throw new IllegalArgumentException(
                        "The 'AuthorizedExternalUsersAndGroups' attribute contains '" + userOrGroup + "' which is not an external user or group.");
            }
        });

        ((ObjectNode) mftObjectNode).put("deleteFilesAfterDownloadByExternalUsers", false);
        ((ObjectNode) mftObjectNode).putPOJO("fixedSubFolders", fixedSubFolders);
        ((ObjectNode) mftObjectNode).putPOJO("allowedUserNamesExtended", authorizedUsersExtended);
        ((ObjectNode) mftObjectNode).putPOJO("allowedGroupNamesExtended", authorizedGroupsExtended);

        logger.debug("before exit " + mftObjectNode);
        return (ObjectNode) mftObjectNode;
    }

    @Override
    public boolean populateDataForAddExternalUserOrUserGroupToMFTFolder(FolderPropertiesData currentFolderPropertiesData, String userOrGroupName, String accessLevel) {
        logger.debug(" " + currentFolderPropertiesData.toString());
        // Plain-name helper, matching the name list this pairing reads from the request.
        boolean wasUserOrGroupAdded = folderPermissionsUtils.addUserOrGroupToFolder(currentFolderPropertiesData, userOrGroupName, accessLevel);
        logger.debug("before exit " + currentFolderPropertiesData);
        return wasUserOrGroupAdded;
    }

    @Override
    public boolean populateDataForDeleteExternalUserOrGroupFromFolder(FolderPropertiesData currentFolderPropertiesData, String userOrGroupName) {
        logger.debug(" " + currentFolderPropertiesData.toString());
        // Plain-name removal helper, whose result is returned unchanged.
        boolean wasUserOrGroupFound = folderPermissionsUtils.removeUserOrGroupFromFolder(currentFolderPropertiesData, userOrGroupName);
        logger.debug("before exit " + currentFolderPropertiesData);
        return wasUserOrGroupFound;
    }
}
