/*
 * Builds and edits the permission parts of a FolderPropertiesData: fixed sub-folders with access
 * levels, and the lists of authorized external users and groups. The lists come in two forms:
 * plain names, where only full control is accepted, and extended entries whose access level is
 * checked against ACCESS_LEVEL_SET. Each add and remove method reads the folder's list and uses an
 * empty list when it is null. It then changes the list and stores it back on the folder when a new
 * list was made. Its boolean result tells whether anything changed.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion;

import static com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.MftConstants.*;

import io.swagger.model.FixedSubFolder;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.UserOrGroupExtended;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FolderPermissionsUtils {

    static Logger logger = LoggerFactory.getLogger(FolderPermissionsUtils.class.getName());

    /**
     * Returns a fixed-size list from Arrays.asList, so callers cannot add or remove entries. Its
     * two name and level pairs match FIXED_SUB_FOLDERS_FOR_LIMITED.
     */
    public List<FixedSubFolder> createFixedSubFoldersForLimited() {
        return Arrays.asList(
                createFixedSubFolder(INCOMING_SUB_FOLDER, FULL_ACCESS),
                createFixedSubFolder(OUTGOING_SUB_FOLDER, READ_ACCESS));
    }

    public FixedSubFolder createFixedSubFolder(String name, String accessLevel) {
        FixedSubFolder fixedSubFolder = new FixedSubFolder();
        fixedSubFolder.setName(name);
        fixedSubFolder.setAccessLevel(accessLevel);
        return fixedSubFolder;
    }

    /**
     * Variant that also records an operation and an original name; neither is checked against
     * OPERATIONS_SET here.
     */
    public FixedSubFolder createFixedSubFolder(String name, String accessLevel, String operation, String originalName) {
        FixedSubFolder fixedSubFolder = new FixedSubFolder();
        fixedSubFolder.setName(name);
        fixedSubFolder.setAccessLevel(accessLevel);
        fixedSubFolder.setOperation(operation);
        fixedSubFolder.setOriginalName(originalName);
        return fixedSubFolder;
    }

    public UserOrGroupExtended createUserOrGroupExtended(String name, String accessLevel) {
        UserOrGroupExtended userOrGroupExtended = new UserOrGroupExtended();
        userOrGroupExtended.setName(name);
        userOrGroupExtended.setAccessLevel(accessLevel);
        return userOrGroupExtended;
    }

    /**
     * The membership test is exact and case-sensitive, so "full control" fails against "Full
     * control".
     */
    public void validateValues(Set<String> values, String valueToValidate, String errorMessage) {
        if (!values.contains(valueToValidate)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public boolean isLimited(FolderPropertiesData folderPropertiesData) {
        // A folder is considered limited when its fixed sub-folders include both
        // the incoming and the outgoing sub-folder (checked by name only).

        Set<String> limitedAccessSet = Stream.of(INCOMING_SUB_FOLDER, OUTGOING_SUB_FOLDER).collect(Collectors.toCollection(HashSet::new));

        // Side effect: a null sub-folder list is replaced on the folder itself by an empty one, so
        // getFixedSubFolders is non-null afterwards even when the result is false.
        if (folderPropertiesData.getFixedSubFolders() == null) {
            folderPropertiesData.setFixedSubFolders(new ArrayList<FixedSubFolder>());
        }

        Iterator<FixedSubFolder> iterator = folderPropertiesData.getFixedSubFolders().iterator();

        // Stops as soon as both names are found, and other or repeated names do no harm. Example:
        // [incoming, archive, outgoing] empties the set at the third element and returns true.
        while (iterator.hasNext() && !limitedAccessSet.isEmpty()) {
            limitedAccessSet.remove(iterator.next().getName());
        }
        return limitedAccessSet.isEmpty();
    }

    /**
     * Returns true when the entry was appended or its level changed, and false when userOrGroup is
     * empty or already has the requested level. An empty accessLevel means full control, and any
     * other value outside ACCESS_LEVEL_SET throws IllegalArgumentException before the folder is
     * touched.
     */
    public boolean addUserOrGroupExtendedToFolder(FolderPropertiesData folderPropertiesData, String userOrGroup, String accessLevel) {
        boolean isAdded = false;
        if (StringUtils.isEmpty(accessLevel)) {
            accessLevel = FULL_ACCESS;
        } else {
            // Check validation of accessLevel
            validateValues(ACCESS_LEVEL_SET, accessLevel, ERROR_MESSAGE_INVALID_ACCESS_LEVEL_FOR_USER_OR_GROUP);
        }
        // Get authorized external users and groups extended from folder AND check if we have a group or user with the same name ?
        List<UserOrGroupExtended> externalUsersAndUserGroupsExtended = (folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended() == null) ? new ArrayList<>() : folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended();
        if (StringUtils.isNotEmpty(userOrGroup)) {
            boolean change = false;
            Iterator<UserOrGroupExtended> iterator = externalUsersAndUserGroupsExtended.iterator();
            // Stops at the first entry with that name, so only that entry is compared or updated.
            // Example: existing (ops, Read only) and request (ops, empty) make the level Full
            // control, which differs, so it is set in place and true is returned.
            while (iterator.hasNext() && !isAdded && !change) {
                UserOrGroupExtended value = iterator.next();
                if (userOrGroup.equals(value.getName())) {
                    // If userOrGroup exists with a different access level, update it to the requested accessLevel
                    String whatAccessLevelItHas = StringUtils.isEmpty(value.getAccessLevel()) ? FULL_ACCESS : value.getAccessLevel();
                    if (!accessLevel.equals(whatAccessLevelItHas)) {
                        value.setAccessLevel(accessLevel);
                        logger.debug("externalUsersAndUserGroupsExtended list contains other accessLevel than {}. Updating accessLevel in the list", accessLevel);
                        isAdded = true;
                    } else {
                        change = true; // change = true means that we need to change nothing
                    }
                }
            }
            if (!isAdded && !change) {
                logger.debug("externalUsersAndUserGroupsExtended list does not contain the userOrGroup: {}. Adding the userOrGroup to the list", userOrGroup);
                // accessLevel is already non-empty here, so the ternary always yields it.
                externalUsersAndUserGroupsExtended.add(createUserOrGroupExtended(userOrGroup, (StringUtils.isEmpty(accessLevel)) ? FULL_ACCESS : accessLevel));
                // Storing the list matters when the folder had none and a new list was created
                // above.
                folderPropertiesData.setAuthorizedExternalUsersAndGroupsExtended(externalUsersAndUserGroupsExtended);
                isAdded = true;
            }
        }
        return isAdded;
    }

    /**
     * Plain-name form: any level other than full control or empty throws. A name already in the
     * list is not added again, and then false is returned.
     */
    public boolean addUserOrGroupToFolder(FolderPropertiesData folderPropertiesData, String userOrGroup, String accessLevel) {
        boolean isAdded = false;
        if (!FULL_ACCESS.equals(accessLevel) && !StringUtils.isEmpty(accessLevel)) {
            throw new IllegalArgumentException(ERROR_MESSAGE_ACCESS_TYPE_ALLOWED_FOR_LOW_CM_VERSION);
        }
        // Get authorized external users and groups from folder AND check if we have a group or user with the same name ?
        List<String> externalUsersAndUserGroups = (folderPropertiesData.getAuthorizedExternalUsersAndGroups() == null) ? new ArrayList<>() : folderPropertiesData.getAuthorizedExternalUsersAndGroups();
        if (!externalUsersAndUserGroups.contains(userOrGroup)) {
            logger.debug("externalUsersAngGroups list does not contain the userOrGroup: {}. Adding the userOrGroup to the list", userOrGroup);
            externalUsersAndUserGroups.add(userOrGroup);
            folderPropertiesData.setAuthorizedExternalUsersAndGroups(externalUsersAndUserGroups);
            isAdded = true;
        }

        logger.debug("inside "+ this.getClass().getSimpleName()+"before exist " + folderPropertiesData);
        return isAdded;
    }

    public boolean removeUserOrGroupFromFolder(FolderPropertiesData folderPropertiesData, String userOrGroup) {
        boolean isRemoved = false;
        List<String> externalUsersAndUserGroups = (folderPropertiesData.getAuthorizedExternalUsersAndGroups() != null) ? folderPropertiesData.getAuthorizedExternalUsersAndGroups() : new ArrayList<>();
        if (externalUsersAndUserGroups.contains(userOrGroup)) {
            logger.debug("user: {} was found in the externalUsersAndGroups list. Deleting the user or group from the list", userOrGroup);
            // List.remove(Object) drops only the first equal entry, so a repeated name would
            // remain.
            externalUsersAndUserGroups.remove(userOrGroup);
            folderPropertiesData.setAuthorizedExternalUsersAndGroups(externalUsersAndUserGroups);
            isRemoved = true;
        }
        return isRemoved;
    }

    /**
     * Unlike the plain form, removeIf drops every entry with that name and edits the folder's own
     * list in place, so no setter call is needed. userOrGroup.equals runs once per entry, so a
     * null name throws when the list is non-empty.
     */
    public boolean removeUserOrGroupExtendedFromFolder(FolderPropertiesData folderPropertiesData, String userOrGroup) {
        boolean isRemoved = false;
        List<UserOrGroupExtended> externalUsersAndUserGroups = (folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended() != null) ? folderPropertiesData.getAuthorizedExternalUsersAndGroupsExtended() : new ArrayList<>();
        isRemoved = externalUsersAndUserGroups.removeIf(value -> userOrGroup.equals(value.getName()));
        if (isRemoved) {
            logger.debug("user: {} was found in the externalUsersAndGroups list. Deleting the user or group from the list", userOrGroup);
        }
        return isRemoved;
    }
}
