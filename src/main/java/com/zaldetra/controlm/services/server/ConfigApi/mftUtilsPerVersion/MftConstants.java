/*
 * Shared string constants for folder permissions: access types and levels, fixed sub-folder names,
 * operation names, a version key and user-facing error messages. ACCESS_LEVEL_SET and
 * OPERATIONS_SET are the lookup sets that validation reads, and several messages embed them.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MftConstants {
    public static final String ACCESS_TYPE_LIMITED = "Limited";
    public static final String ACCESS_TYPE_UNLIMITED = "Unlimited";
    public static final String INCOMING_SUB_FOLDER = "incoming";
    public static final String OUTGOING_SUB_FOLDER = "outgoing";
    public static final String FULL_ACCESS = "Full control";
    public static final String READ_ACCESS = "Read only";
    public static final String WRITE_ACCESS = "Write only";
    public static final String OPERATION_DELETE_DEFINITION = "deleteDefinition";
    public static final String OPERATION_DELETE_CONTENT = "deleteContent";
    public static final String OPERATION_RENAME = "rename";
    public static final String GROUP = "group";
    public static final String USER = "user";
    /**
     * Backs validateValues in FolderPermissionsUtils; as a HashSet its membership test is exact
     * and case-sensitive.
     */
    public static final Set<String> ACCESS_LEVEL_SET = Stream.of(FULL_ACCESS, READ_ACCESS, WRITE_ACCESS).collect(Collectors.toCollection(HashSet::new));
    public static final Set<String> OPERATIONS_SET = Stream.of(OPERATION_DELETE_DEFINITION, OPERATION_DELETE_CONTENT,OPERATION_RENAME).collect(Collectors.toCollection(HashSet::new));
    public static final String EM_HIGHER_THAN_CM = "9.0.21.100EMequalsOrHigherCMlower";
    public static final String DEFAULT_IMPL = "DefaultImpl";
    /**
     * Holds the same incoming and outgoing pairs as createFixedSubFoldersForLimited.
     * Collectors.toMap would throw on a repeated key, and the unmodifiable wrapper makes the map
     * read-only.
     */
    public static final Map<String, String> FIXED_SUB_FOLDERS_FOR_LIMITED = Collections.unmodifiableMap(Stream.of(new String[][]{
            {INCOMING_SUB_FOLDER, FULL_ACCESS},
            {OUTGOING_SUB_FOLDER, READ_ACCESS}
    }).collect(Collectors.toMap(data -> data[0], data -> data[1])));
    public static final String ERROR_MESSAGE_ALLOWED_SUB_FOLDERS = "MFT version is lower than 21.100. Therefore only below options can be implemented:" +
            "Main folder with access level \"Full control\" OR " +
            "Main folder with access level Read only, fixed subfolder incoming with access level Full control, fixed subfolder outgoing with access level Read only";
    public static final String ERROR_MESSAGE_ACCESS_TYPE_ALLOWED_FOR_LOW_CM_VERSION = "MFT version is lower than 21.100. Therefore only Full control is supported for user or group.";
    /**
     * A set joined to a string uses the set's toString at class initialization, so the listed
     * values follow HashSet iteration order, not declaration order.
     */
    public static final String ERROR_MESSAGE_INVALID_ACCESS_LEVEL_FOR_USER_OR_GROUP = "Invalid access level for user or group. Valid values: " + ACCESS_LEVEL_SET + ".";
    public static final String ERROR_MESSAGE_INVALID_ACCESS_LEVEL_FOR_FIXED_SUBFOLDERS = "Invalid access level for fixed sub-folder. Valid values: " + ACCESS_LEVEL_SET + ".";
    public static final String ERROR_MESSAGE_INVALID_ACCESS_LEVEL_FOR_VIRTUAL_FOLDER = "Invalid access level for virtual folder. Valid values: " + ACCESS_LEVEL_SET + ".";
    public static final String SHOULD_THROW_EXCEPTION = "Should throw exception.";
    public static final String NOT_USER_OR_GROUP = " which is not an external user or group.";
    public static final String ERROR_MESSAGE_ORIG_NAME_CANNOT_BE_EMPTY = "If the 'operation' parameter value is \"rename,\" then the 'originalName' parameter cannot be empty.";
    public static final String ERROR_MESSAGE_INVALID_OPERATION = "Invalid operation. The 'operation' parameter valid values are: "+OPERATIONS_SET;
    public static final String WRONG_ACCESS_TYPE = "Wrong access type";
    public static final String ACCESS_LEVEL = "accessLevel";
}
