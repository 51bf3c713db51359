package com.zaldetra.controlm.services.server.annotation;

import com.zaldetra.controlm.services.server.validation.ValidationApiObject;

import java.util.List;

/**
 * Maps an API operation to the EM audit operations it performs.
 */
public interface IApiToAuditOperation {

    /**
     * Gives the marker lists of ApiToAuditOperationUtil for read-only or unmapped operations.
     */
    List<String> getAuditOperationName(String apiOperationName, ValidationApiObject apiObject, String currentEmVersion);
}
