/*
 * Gives the audit annotation of a request, and fails the request when the EM requires one that is
 * missing. The two annotation headers are read and trimmed, and if either is present that
 * annotation is returned with no further checks. When both are missing, the audit mapping names
 * the EM audit operations of the API call. Read-only or unmapped calls, or a request where the
 * SkipAnnotationValidation system parameter is on, pass with the empty annotation. Otherwise the
 * EM is asked, operation by operation, whether an annotation is required, and the first that
 * requires one ends the request with 400.
 */
package com.zaldetra.controlm.services.server.annotation;

import com.zaldetra.controlm.services.server.annotation.utils.ApiToAuditOperationUtil;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.configuration.SystemParameter;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.validation.ValidationApiObject;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Reads the audit annotation of a request and checks that one is given where the EM requires it
 * for the audit operations the API call performs.
 */
@Service
public class AnnotationValidationService {

    private static final Logger log = LoggerFactory.getLogger(AnnotationValidationService.class);

    @Autowired
    IApiToAuditOperation apiToAuditOperation;

    @Autowired
    IConfigClientFactory configClientFactory;

    @Autowired
    SystemParametersService systemParametersService;

    public Annotation getAnnotation(String operationName, HttpServletRequest request, ValidationApiObject apiObject, String currentEmVersion) throws ApiException {
        String subject = StringUtils.trimToNull(request.getHeader(CommonClient.HTTP_HEADER_SUBJECT));
        String description = StringUtils.trimToNull(request.getHeader(CommonClient.HTTP_HEADER_DESCRIPTION));
        // trimToNull makes a blank header count as missing, so a request that sends only
        // whitespace in both headers gets the shared EMPTY instance and goes on to the checks
        // below.
        Annotation annotation = subject == null && description == null ? Annotation.EMPTY : new Annotation(subject, description);
        if (!annotation.isEmpty()) {
            return annotation;
        }

        List<String> auditOperations = apiToAuditOperation.getAuditOperationName(operationName, apiObject, currentEmVersion);
        // The markers are compared by reference, so only the exact list instances from
        // ApiToAuditOperationUtil skip the check; an equal list built elsewhere would be sent to
        // the EM as a real audit operation name.
        if (auditOperations == ApiToAuditOperationUtil.read_only_operation || auditOperations == ApiToAuditOperationUtil.unmatched) {
            return annotation;
        }
        if (systemParametersService.isEnabled(SystemParameter.SkipAnnotationValidation, request, true)) {
            log.debug("annotation validation is skipped for {}", operationName);
            return annotation;
        }
        // A client is fetched for each audit operation, and the loop stops at the first one that
        // requires an annotation.
        for (String auditOperation : auditOperations) {
            boolean required;
            try {
                required = configClientFactory.getClientInstance(request).isAnnotationRequired(auditOperation, request);
            } catch (ApiException e) {
                throw e;
            } catch (Exception e) {
                throw ExceptionHelper.getApiException(e, "Cannot validate if annotation required for operation " + auditOperation);
            }
            if (required) {
                log.info("annotation required for {} ({})", operationName, auditOperation);
                throw new ApiException(HttpStatus.BAD_REQUEST, "User annotation details should be supplied: headers "
                        + CommonClient.HTTP_HEADER_SUBJECT + " and " + CommonClient.HTTP_HEADER_DESCRIPTION);
            }
        }
        return annotation;
    }
}
