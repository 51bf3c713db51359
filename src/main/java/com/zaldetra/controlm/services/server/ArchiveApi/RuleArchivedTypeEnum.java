package com.zaldetra.controlm.services.server.ArchiveApi;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * What an archive rule keeps of a job run; the names are those of the archive schema, the
 * display names those of the JSON rule.
 */
public enum RuleArchivedTypeEnum {
    LOG("Log"),
    OUTPUT("Output"),
    LOG_AND_OUTPUT("Log and Output");

    private final String archivedTypeDisplayName;

    RuleArchivedTypeEnum(String archivedTypeDisplayName) {
        this.archivedTypeDisplayName = archivedTypeDisplayName;
    }

    public String getArchivedTypeDisplayName() {
        return archivedTypeDisplayName;
    }

    /**
     * The name for a display name, ignoring case; IllegalArgumentException for any other value.
     */
    public static String toName(String displayName) {
        // Case is ignored, so "log and output" gives LOG_AND_OUTPUT. A null display name matches
        // nothing and throws, because equalsIgnoreCase(null) is false.
        return Arrays.stream(values())
                .filter(v -> v.archivedTypeDisplayName.equalsIgnoreCase(displayName))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown archived type: " + displayName))
                .name();
    }

    /**
     * Gives the display names in declaration order as a list's text: "[Log, Output, Log and
     * Output]".
     */
    public static String toStr() {
        return Arrays.stream(values()).map(RuleArchivedTypeEnum::getArchivedTypeDisplayName).collect(Collectors.toList()).toString();
    }
}
