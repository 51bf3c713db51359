package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.flowForFolders;

import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.controlm.services.server.ConfigApi.MftConfigService;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.FolderPermissionsUtils;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.model.FolderProperties;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.MFTEntitiesListNames;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("9.0.21.100EMlowerCMlower")
public class MftFlowForFoldersPerVersion9_0_21_100EMlowerCMlower implements MftFlowForFoldersPerVersion {
    static Logger logger = LoggerFactory.getLogger(MftFlowForFoldersPerVersion9_0_21_100EMlowerCMlower.class.getName());

    @Autowired
    private FolderPermissionsUtils folderPermissionsUtils;

    /**
     * The MFT data is logged but not copied, and currFolderProperties is returned as received.
     */
    @Override
    public FolderPropertiesData populateDataFromMFTForGetFoldersApi(FolderProperties mftFolderPropertiesData, FolderPropertiesData currFolderProperties) {
        logger.debug(" " + mftFolderPropertiesData);
        logger.debug("before exit " + currFolderProperties);
        return currFolderProperties;
    }

    /**
     * No lookup is made through mftConfigService, and the list object is returned unchanged.
     */
    @Override
    public MFTEntitiesListNames populateDataFromMFTForGetListsApi(ComponentType component, HttpServletRequest httpServletRequest, Annotation annotation, String siteName, MftConfigService mftConfigService, MFTEntitiesListNames mftEntitiesListNames) throws Exception {
        logger.debug(" " + mftConfigService);
        logger.debug("before exit " + mftEntitiesListNames);
        return mftEntitiesListNames;
    }

    /**
     * The node is returned without edits, but the cast still requires an ObjectNode. Any other
     * JsonNode type fails here with ClassCastException.
     */
    @Override
    public ObjectNode populateDataFromCMToMftAddOrUpdFolder(FolderPropertiesData addOrUpdFolderData, Map<String, String> foldersAndGroups, JsonNode mftObjectNode) {
        logger.debug(" " + addOrUpdFolderData.toString());
        logger.debug("before exit " + mftObjectNode);
        return (ObjectNode) mftObjectNode;
    }

    @Override
    public boolean populateDataForAddExternalUserOrUserGroupToMFTFolder(FolderPropertiesData currentFolderPropertiesData, String userOrGroupName, String accessLevel) {
        logger.debug(" " + currentFolderPropertiesData.toString());
        // The add result comes straight from the helper.
        boolean wasUserOrGroupAdded = folderPermissionsUtils.addUserOrGroupToFolder(currentFolderPropertiesData, userOrGroupName, accessLevel);
        logger.debug("before exit " + currentFolderPropertiesData);
        return wasUserOrGroupAdded;
    }

    @Override
    public boolean populateDataForDeleteExternalUserOrGroupFromFolder(FolderPropertiesData currentFolderPropertiesData, String userOrGroupName) {
        logger.debug(" " + currentFolderPropertiesData.toString());
        // The removal result comes straight from the helper.
        boolean wasUserOrGroupFound = folderPermissionsUtils.removeUserOrGroupFromFolder(currentFolderPropertiesData, userOrGroupName);
        logger.debug("before exit " + currentFolderPropertiesData);
        return wasUserOrGroupFound;
    }
}
