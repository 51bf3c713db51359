/*
 * Per-version contract for moving folder permission data between the MFT folder model and the
 * folder API model. Each implementation converts what MFT returns for a folder, builds the MFT add
 * or update body from request data, fills the lists response with external users, and adds or
 * removes a folder's external user or group entries.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.flowForFolders;

import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.controlm.services.server.ConfigApi.MftConfigService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.model.FolderProperties;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.MFTEntitiesListNames;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.ValidationException;

import java.util.Map;

public interface MftFlowForFoldersPerVersion {

    /**
     * In the shown implementations, the object passed as currFolderProperties is the one returned,
     * either unchanged or edited in place.
     */
    FolderPropertiesData populateDataFromMFTForGetFoldersApi(FolderProperties mftFolderPropertiesData, FolderPropertiesData currFolderProperties);

    /**
     * foldersAndGroups maps an external name to "user" or "group". Where an implementation uses
     * it, a name mapped to anything else, or missing from the map, ends the call with
     * IllegalArgumentException.
     */
    ObjectNode populateDataFromCMToMftAddOrUpdFolder(FolderPropertiesData addOrUpdFolderData, Map<String, String> foldersAndGroups, JsonNode mftObjectNode) throws ValidationException;

    /**
     * Fills and returns the mftEntitiesListNames passed in. The external user lookup goes through
     * the given MftConfigService, and its exceptions propagate.
     */
    MFTEntitiesListNames populateDataFromMFTForGetListsApi(ComponentType component, HttpServletRequest httpServletRequest, Annotation annotation, String siteName, MftConfigService mftConfigService, MFTEntitiesListNames mftEntitiesListNames) throws Exception;

    /**
     * Returns the boolean produced by the FolderPermissionsUtils helper that each shown
     * implementation delegates to.
     */
    boolean populateDataForAddExternalUserOrUserGroupToMFTFolder(FolderPropertiesData currentFolderPropertiesData, String userOrGroupName, String accessLevel);

    /**
     * Returns the helper's result, named in the implementations as whether the user or group was
     * found.
     */
    boolean populateDataForDeleteExternalUserOrGroupFromFolder(FolderPropertiesData currentFolderPropertiesData, String userOrGroupName);
}
