package com.zaldetra.controlm.services.server.ArchiveApi;

/**
 * The fields an archive rule's parameters may name.
 */
public enum RuleCriteriaFieldEnum {
    /**
     * The names are lower camel case, and name() and valueOf() use them exactly as written.
     */
    ctm,
    jobName,
    jobType,
    application,
    subApplication,
    folder,
    library,
    jobStatus
}
