/*
 * Translates folder permission data between the MFT folder model and FolderPropertiesData in both
 * directions. Reads copy FolderProperties fields across and merge its separate user and group
 * lists into one extended list. Writes validate the input, split that combined list back into
 * users and groups using a name-to-kind map, and put the results into the caller's JSON node.
 * Adding or removing a single user or group goes straight to FolderPermissionsUtils, and the lists
 * call hands back its argument unchanged.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.flowForFolders;

import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.controlm.services.server.ConfigApi.MftConfigService;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.FolderPermissionsUtils;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.validations.MftValidations;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.model.FolderProperties;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.MFTEntitiesListNames;
import io.swagger.model.UserOrGroupExtended;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("MftFlowForFoldersPerVersionDefaultImpl")
public class MftFlowForFoldersPerVersionDefaultImpl implements MftFlowForFoldersPerVersion {

    static Logger logger = LoggerFactory.getLogger(MftFlowForFoldersPerVersionDefaultImpl.class.getName());

    /**
     * The "DefaultImpl" validator runs first in populateDataFromCMToMftAddOrUpdFolder, before any
     * field reaches the JSON node.
     */
    @Autowired
    @Qualifier("DefaultImpl")
    private MftValidations mftValidations;

    @Autowired
    private FolderPermissionsUtils folderPermissionsUtils;


    @Override
    public FolderPropertiesData populateDataFromMFTForGetFoldersApi(FolderProperties folderProperties , FolderPropertiesData folderPropertiesData) {
        logger.debug(folderProperties + "");
        // Null lists are replaced with empty ones on the incoming FolderProperties itself, so the
        // caller's object changes. Setting an empty list here also means the output never carries
        // a null subfolder list.
        if(folderProperties.getFixedSubFolders()==null){
            folderProperties.setFixedSubFolders(new ArrayList<>());
        }
        folderPropertiesData.setFixedSubFolders(folderProperties.getFixedSubFolders());
        folderPropertiesData.setAccessLevel(folderProperties.getAccessLevel());
        // A null Boolean becomes false rather than being passed on as null.
        folderPropertiesData.setDeleteFilesAfterDownloadByExternalUsers(folderProperties.isDeleteFilesAfterDownloadByExternalUsers() != null ? folderProperties.isDeleteFilesAfterDownloadByExternalUsers() : false);
        if(folderProperties.getAllowedUserNamesExtended()==null){
            folderProperties.setAllowedUserNamesExtended(new ArrayList<UserOrGroupExtended>());
        }
        if(folderProperties.getAllowedGroupNamesExtended()==null){
            folderProperties.setAllowedGroupNamesExtended(new ArrayList<UserOrGroupExtended>());
        }
        // Users come first, then groups, in one list. For example, users [a] and groups [g] become
        // [a, g].
        folderPropertiesData.setAuthorizedExternalUsersAndGroupsExtended(
                Stream.concat(
                                folderProperties.getAllowedUserNamesExtended().stream(),
                                folderProperties.getAllowedGroupNamesExtended().stream()
                        )
                        .collect(Collectors.toList())
        );
        // The plain list is always set empty, so only the extended list carries entries on reads.
        folderPropertiesData.setAuthorizedExternalUsersAndGroups(new ArrayList<>());
        logger.debug("before exit " + folderPropertiesData);
        return folderPropertiesData;
    }

    /**
     * No lists are filled in here; entitiesListsName is returned exactly as received.
     */
    @Override
    public MFTEntitiesListNames populateDataFromMFTForGetListsApi(ComponentType component, HttpServletRequest request, Annotation annotation,
                                                                  String siteName, MftConfigService mftConfigService, MFTEntitiesListNames entitiesListsName) {
        logger.debug(" " + mftConfigService);
        logger.debug("before exit " + entitiesListsName);
        return entitiesListsName;
    }

    @Override
    public ObjectNode populateDataFromCMToMftAddOrUpdFolder(FolderPropertiesData folderPropertiesData, Map<String, String> mftUsersAndGroups, JsonNode rootNode) {
        logger.debug(" " + folderPropertiesData.toString());
        // Any exception from validation leaves rootNode unwritten, because every put below comes
        // after this call.
        mftValidations.validateInput(folderPropertiesData);

        List<UserOrGroupExtended> authorizedUsersExtended = new ArrayList<>();
        List<UserOrGroupExtended> authorizedGroupsExtended = new ArrayList<>();
        if (folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended() == null) {
            folderPropertiesData.setAuthorizedExternalUsersAndGroupsExtended(new ArrayList<>());
        }
        // Each name's kind is looked up in mftUsersAndGroups, and a blank access level defaults to
        // "Full control". With a map {alice: user, ops: group} and input [alice "", ops "Read
        // only"], the result is users [alice Full control] and groups [ops Read only].
        folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended().forEach(userOrGroup -> {
            if ("user".equals(mftUsersAndGroups.get(userOrGroup.getName()))) {
                authorizedUsersExtended.add(folderPermissionsUtils.createUserOrGroupExtended(userOrGroup.getName(),
                        StringUtils.isEmpty(userOrGroup.getAccessLevel()) ? "Full control" : userOrGroup.getAccessLevel()));
            } else if ("group".equals(mftUsersAndGroups.get(userOrGroup.getName()))) {
                authorizedGroupsExtended.add(folderPermissionsUtils.createUserOrGroupExtended(userOrGroup.getName(),
                        StringUtils.isEmpty(userOrGroup.getAccessLevel()) ? "Full control" : userOrGroup.getAccessLevel()));
            } else {
                // A name missing from the map, or mapped to anything other than "user" or "group",
                // aborts the whole call before rootNode is touched.
                throw new IllegalArgumentException("The 'AuthorizedExternalUsersAndGroupsExtended' attribute contains '"+userOrGroup.getName()+"' which is not an external user or group.");
            }
        });

        // Every cast assumes rootNode is an ObjectNode; any other JsonNode raises
        // ClassCastException.
        if (folderPermissionsUtils.isLimited(folderPropertiesData)) {
            ((ObjectNode) rootNode).put("accessType", "Limited");
        } else {
            ((ObjectNode) rootNode).put("accessType", "Unlimited");
        }
        // Defaulting to an empty list makes fixedSubFolders serialize as [] instead of null.
        if (folderPropertiesData.getFixedSubFolders() == null) {
            folderPropertiesData.setFixedSubFolders(new ArrayList<>());
        }
        ((ObjectNode) rootNode).put("accessLevel", (StringUtils.isEmpty(folderPropertiesData.getAccessLevel()) ? "Full control" : folderPropertiesData.getAccessLevel()));
        ((ObjectNode) rootNode).put("deleteFilesAfterDownloadByExternalUsers", folderPropertiesData.isDeleteFilesAfterDownloadByExternalUsers() != null ? folderPropertiesData.isDeleteFilesAfterDownloadByExternalUsers() : false);
        ((ObjectNode) rootNode).putPOJO("fixedSubFolders", folderPropertiesData.getFixedSubFolders());
        ((ObjectNode) rootNode).putPOJO("allowedUserNamesExtended", authorizedUsersExtended);
        ((ObjectNode) rootNode).putPOJO("allowedGroupNamesExtended", authorizedGroupsExtended);
        logger.debug("before exit " + rootNode);
        return (ObjectNode) rootNode;
    }

    @Override
    public boolean populateDataForAddExternalUserOrUserGroupToMFTFolder(FolderPropertiesData folderPropertiesData, String userOrGroupName, String userOrGroupAccessLevel) {
        logger.debug(" " + folderPropertiesData.toString());
        // The boolean result comes directly from FolderPermissionsUtils.
        boolean wasUserOrGroupAdded = folderPermissionsUtils.addUserOrGroupExtendedToFolder(folderPropertiesData, userOrGroupName, userOrGroupAccessLevel);
        logger.debug("before exit " + folderPropertiesData);
        return wasUserOrGroupAdded;
    }

    @Override
    public boolean populateDataForDeleteExternalUserOrGroupFromFolder(FolderPropertiesData folderPropertiesData, String externalUserOrUserGroup) {
        logger.debug(" " + folderPropertiesData.toString());
        // The return value is whatever FolderPermissionsUtils reports about finding the name.
        boolean wasUserOrGroupFound = folderPermissionsUtils.removeUserOrGroupExtendedFromFolder(folderPropertiesData, externalUserOrUserGroup);
        logger.debug("before exit " + folderPropertiesData);
        return wasUserOrGroupFound;
    }

}
