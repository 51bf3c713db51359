package com.zaldetra.controlm.services.server.helpers;

import com.zaldetra.controlm.services.server.model.CallbackResults;

import io.swagger.api.ApiException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * Checks the outcome of a job output or log request before its text is handed back.
 */
public final class JobLogParser {

    private static final Logger logger = LoggerFactory.getLogger(JobLogParser.class.getName());

    private JobLogParser() {
    }

    /**
     * Returns when the action succeeded; otherwise throws 404 for an unknown job and 500 with the
     * EM's message for any other failure. action reads as e.g. "get job log for".
     */
    public static void checkActionResults(String action, String jobId, CallbackResults results) throws ApiException {
        // A missing result counts as a failure, never as success.
        CallbackResults.Status status = results == null ? CallbackResults.Status.failed : results.getStatus();
        if (status == CallbackResults.Status.ok) {
            return;
        }
        String message = results == null ? null : results.getMessage();
        logger.warn("failed to {} job {}, status {}, message: {}", action, jobId, status, message);
        // Only an unknown job gives 404; every other failed status gives 500.
        if (status == CallbackResults.Status.jobIdNotFound) {
            throw new ApiException(HttpStatus.NOT_FOUND, "Failed to " + action + " job " + jobId + ": job not found");
        }
        // The EM's message is trimmed and left out when blank, e.g. "Failed to get job log for job
        // X: no output".
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to " + action + " job " + jobId
                + (StringUtils.isBlank(message) ? "" : ": " + message.trim()));
    }
}
