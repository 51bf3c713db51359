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
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.UsersCompanies;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("9.0.21.100EMequalsOrHigherCMlower")
public class MftFlowForFoldersPerVersion9_0_21_100EMequalsOrHigherCMlower implements MftFlowForFoldersPerVersion {
    static Logger logger = LoggerFactory.getLogger(MftFlowForFoldersPerVersion9_0_21_100EMequalsOrHigherCMlower.class.getName());

    /**
     * Validation bean picked by the same qualifier as this class's bean name. It runs first in
     * populateDataFromCMToMftAddOrUpdFolder, so invalid input fails before any list is built.
     */
    @Autowired
    @Qualifier("9.0.21.100EMequalsOrHigherCMlower")
    private MftValidations mftValidations;

    @Autowired
    private FolderPermissionsUtils folderPermissionsUtils;


    @Override
    public FolderPropertiesData populateDataFromMFTForGetFoldersApi(FolderProperties mftFolderPropertiesData, FolderPropertiesData currFolderProperties) {
        logger.debug(" " + mftFolderPropertiesData);
        // Limited access gets the fixed subfolder set from FolderPermissionsUtils and Read only.
        // Any other access type value gets Full control.
        if (currFolderProperties.getAccessType().equals("Limited")) {
            currFolderProperties.setFixedSubFolders(folderPermissionsUtils.createFixedSubFoldersForLimited());
            currFolderProperties.setAccessLevel("Read only");
        } else {
            currFolderProperties.setAccessLevel("Full control");
        }
        // Null lists become empty so the forEach calls below need no null checks. Both MFT input
        // lists are replaced on mftFolderPropertiesData itself.
        if (currFolderProperties.getAuthorizedExternalUsersAndGroupsExtended() == null) {
            currFolderProperties.setAuthorizedExternalUsersAndGroupsExtended(new ArrayList<>());
        }
        if (mftFolderPropertiesData.getAllowedUserNames() == null) {
            mftFolderPropertiesData.setAllowedUserNames(new ArrayList<>());
        }
        if (mftFolderPropertiesData.getAllowedGroupNames() == null) {
            mftFolderPropertiesData.setAllowedGroupNames(new ArrayList<>());
        }

        // Always reported as false in this version pairing.
        currFolderProperties.setDeleteFilesAfterDownloadByExternalUsers(Boolean.FALSE);
        // Appends users, then groups, all with Full control, after any entries already present.
        // For example, an existing entry A plus MFT users [u1] and groups [g1] yields [A, u1, g1].
        mftFolderPropertiesData.getAllowedUserNames().forEach(userName -> currFolderProperties.getAuthorizedExternalUsersAndGroupsExtended().add(folderPermissionsUtils.createUserOrGroupExtended(userName, "Full control")));
        mftFolderPropertiesData.getAllowedGroupNames().forEach(groupName -> currFolderProperties.getAuthorizedExternalUsersAndGroupsExtended().add(folderPermissionsUtils.createUserOrGroupExtended(groupName, "Full control")));

        // The plain name list is set empty, leaving the extended list as the only populated
        // permission list on the result.
        currFolderProperties.setAuthorizedExternalUsersAndGroups(new ArrayList<>());

        logger.debug("before exit " + currFolderProperties);
        return currFolderProperties;
    }

    @Override
    public MFTEntitiesListNames populateDataFromMFTForGetListsApi(ComponentType component, HttpServletRequest httpServletRequest, Annotation annotation, String siteName, MftConfigService mftConfigService, MFTEntitiesListNames mftEntitiesListNames) throws Exception {
        logger.debug(" " + mftConfigService);
        List<UsersCompanies> usersCompanies = new ArrayList<>();
        // Called with a null first argument. Only name and company of each projection entry are
        // copied. The new list replaces any usersCompanies already set, and an empty projection
        // gives an empty list.
        List<MFTExternalUserProjectionData> mftExternalUsersProjection = mftConfigService.getMFTExternalUsersProjection(null,component, httpServletRequest, annotation, siteName);
        mftExternalUsersProjection.forEach(mftExternalUserProjectionData -> {
            UsersCompanies userCompany = new UsersCompanies();
            userCompany.setName(mftExternalUserProjectionData.getName());
            userCompany.setCompany(mftExternalUserProjectionData.getCompany());

            usersCompanies.add(userCompany);
        });
        mftEntitiesListNames.setUsersCompanies(usersCompanies);

        logger.debug("before exit " + mftEntitiesListNames);
        return mftEntitiesListNames;
    }

    @Override
    public ObjectNode populateDataFromCMToMftAddOrUpdFolder(FolderPropertiesData addOrUpdFolderData, Map<String, String> foldersAndGroups, JsonNode mftObjectNode) {
        logger.debug(" " + addOrUpdFolderData.toString());

        mftValidations.validateInput(addOrUpdFolderData);

        List<String> authorizedUsers = new ArrayList<>();
        List<String> authorizedGroups = new ArrayList<>();

        // A null extended list is treated as empty, which gives no allowed users or groups.
        if(addOrUpdFolderData.getAuthorizedExternalUsersAndGroupsExtended()==null){
            addOrUpdFolderData.setAuthorizedExternalUsersAndGroupsExtended(new ArrayList<>());
        }

        // Each name is looked up in foldersAndGroups: "user" goes to the user list, "group" to the
        // group list, and anything else throws IllegalArgumentException. The node has not yet been
        // written by this method when that happens. For example, {u1:user, g1:group} with entries
        // [u1, g1] gives users [u1] and groups [g1].
        addOrUpdFolderData.getAuthorizedExternalUsersAndGroupsExtended().forEach(userOrGroup -> {
            if ("user".equals(foldersAndGroups.get(userOrGroup.getName()))) {
                authorizedUsers.add(userOrGroup.getName());
            } else if ("group".equals(foldersAndGroups.get(userOrGroup.getName()))) {
                authorizedGroups.add(userOrGroup.getName());
            } else {
                throw new IllegalArgumentException(
                        "The 'AuthorizedExternalUsersAndGroups' contains attribute '" + userOrGroup.getName() + "' which is not an external user or group.");
            }
        });

        // accessType is derived rather than copied. A null subfolder list becomes empty and yields
        // Unlimited, while one or more fixed subfolders yield Limited.
        if (addOrUpdFolderData.getFixedSubFolders() == null) {
            addOrUpdFolderData.setFixedSubFolders(new ArrayList<>());
        }
        ((ObjectNode) mftObjectNode).put("accessType", addOrUpdFolderData.getFixedSubFolders().isEmpty() ? "Unlimited" : "Limited");

        // Empty lists are not written, so an allowedUserNames or allowedGroupNames field already
        // present in the node passed in stays as it was.
        if (!authorizedUsers.isEmpty()) {
            ((ObjectNode) mftObjectNode).putPOJO("allowedUserNames", authorizedUsers);
        }

        if (!authorizedGroups.isEmpty()) {
            ((ObjectNode) mftObjectNode).putPOJO("allowedGroupNames", authorizedGroups);
        }

        logger.debug("before exit " + mftObjectNode);
        // The argument must be an ObjectNode. The same instance comes back with the edits made
        // above.
        return (ObjectNode) mftObjectNode;
    }

    @Override
    public boolean populateDataForAddExternalUserOrUserGroupToMFTFolder(FolderPropertiesData currentFolderPropertiesData, String userOrGroupName, String accessLevel) {
        logger.debug(" " + currentFolderPropertiesData.toString());
        // Uses the extended-list helper, matching the extended entries this class fills on reads.
        boolean wasUserOrGroupAdded = folderPermissionsUtils.addUserOrGroupExtendedToFolder(currentFolderPropertiesData, userOrGroupName, accessLevel);
        logger.debug("before exit " + currentFolderPropertiesData);
        return wasUserOrGroupAdded;
    }

    @Override
    public boolean populateDataForDeleteExternalUserOrGroupFromFolder(FolderPropertiesData currentFolderPropertiesData, String userOrGroupName) {
        logger.debug(" " + currentFolderPropertiesData.toString());
        // Uses the extended-list removal helper and returns its result unchanged.
        boolean wasUserOrGroupFound = folderPermissionsUtils.removeUserOrGroupExtendedFromFolder(currentFolderPropertiesData, userOrGroupName);
        logger.debug("before exit " + currentFolderPropertiesData);
        return wasUserOrGroupFound;
    }
}
