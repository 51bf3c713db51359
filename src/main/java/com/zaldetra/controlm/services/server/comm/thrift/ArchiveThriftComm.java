/*
 * Sends archive requests over the workload ThriftClient, each one only after validateArchive has
 * checked the add-on and the archive server with the stored user token. invoke passes the request
 * XML through and returns the raw answer. invokeCMS first wraps the XML in a CMS request, leaving
 * out the annotation for get requests, then cuts the ArchiveResponse element out of the answer.
 * Every failure reaches the caller as an ApiException: 503 when the add-on is off or the archive
 * server is not connected, 403 for a permission denial, 500 when the answer lacks the element.
 */
package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.ArchiveApi.ArchiveComm;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.ctmem.thrift.ADD_ON_STATUS_ENUM;
import com.zaldetra.ctmem.thrift.ArchiveStatus;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * Sends archive server requests through the workload client (ThriftClient), which finds the user
 * of the request itself; the CMS request XML is built as the configuration client's
 * ArchiveThriftComm builds it.
 */
public class ArchiveThriftComm implements ArchiveComm {

    private static final Logger logger = LoggerFactory.getLogger(ArchiveThriftComm.class.getName());

    private static final String OPEN_ARC_RESPONSE_XML_TAG = "<ArchiveResponse>";
    private static final String CLOSE_ARC_RESPONSE_XML_TAG = "</ArchiveResponse>";

    /**
     * The token is used only for the status checks; the calls themselves identify the user through
     * the request, and through userName in invoke.
     */
    private final ThriftClient tc;
    private final String userToken;

    public ArchiveThriftComm(ThriftClient tc, String userToken) {
        this.tc = tc;
        this.userToken = userToken;
        logger.debug("Archive thrift object created with user id {}", userToken);
    }

    /**
     * userName may be null: the client then takes the user of the request's session.
     */
    @Override
    public String invoke(String xmlReq, HttpServletRequest request, String userName) throws ApiException {
        logger.trace("Start ArchiveThriftComm.invoke");
        // The checks run before sending, so a request is never sent while the add-on is off or the
        // archive server is disconnected.
        validateArchive();
        try {
            return tc.archiveInvoke(request, userName, xmlReq);
        } catch (Exception e) {
            logger.warn("archive invoke request failed", e);
            throw ExceptionHelper.getApiException(e, "Unexpected error occurred while send request to server");
        }
    }

    /**
     * Returns the ArchiveResponse element of the CMS answer.
     */
    @Override
    public String invokeCMS(String xmlReq, HttpServletRequest request, Class<?> archiveRequestClass, boolean isGetRequest, Annotation annotation) throws ApiException {
        logger.trace("starting ArchiveThriftComm.invokeCMS");
        // The CMS XML is built before the checks, so an error in building it is reported ahead of
        // an inactive archive.
        String cmsXmlReq = com.zaldetra.controlm.services.server.ArchiveApi.ArchiveThriftComm.createCMSRequestXML(
                xmlReq, archiveRequestClass, isGetRequest, isGetRequest ? Annotation.EMPTY : annotation);
        validateArchive();
        String cmsXmlResponse;
        try {
            cmsXmlResponse = tc.archiveInvokeCMS(request, cmsXmlReq);
        } catch (Exception e) {
            // A permission denial is recognized only by the start of the exception message, and
            // the 403 text repeats the request XML.
            if (e.getMessage() != null && e.getMessage().startsWith("Request Permission Denied")) {
                throw new ApiException(HttpStatus.FORBIDDEN, "The user used in your environment has no administration permission to perform this operation. Failed to perform request: " + xmlReq);
            }
            logger.warn("archive invokeCMS request failed", e);
            throw ExceptionHelper.getApiException(e, "Unexpected error occurred while send request to server");
        }

        // The span runs from the first open tag to the last close tag. For
        // "<Hdr/><ArchiveResponse>x</ArchiveResponse>", start is 6 and the close tag is at 24, so
        // the substring is 6 to 42, the whole element. A null answer, or one lacking either tag,
        // falls through to the 500.
        int start = cmsXmlResponse == null ? -1 : cmsXmlResponse.indexOf(OPEN_ARC_RESPONSE_XML_TAG);
        int end = cmsXmlResponse == null ? -1 : cmsXmlResponse.lastIndexOf(CLOSE_ARC_RESPONSE_XML_TAG);
        if (start != -1 && end != -1) {
            return cmsXmlResponse.substring(start, end + CLOSE_ARC_RESPONSE_XML_TAG.length());
        }
        logger.warn("CMS response XML does not contain open tag {} and close tag {}", OPEN_ARC_RESPONSE_XML_TAG, CLOSE_ARC_RESPONSE_XML_TAG);
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
    }

    /**
     * The archive add-on ("WA") must be enabled or in trial, and the archive server connected.
     */
    private void validateArchive() throws ApiException {
        // Only ENABLED and TRIAL_ON pass; any other status gives 503 before the connection is
        // checked.
        ADD_ON_STATUS_ENUM addOnStatus = tc.getAddOnStatus("WA", userToken);
        if (addOnStatus != ADD_ON_STATUS_ENUM.ENABLED && addOnStatus != ADD_ON_STATUS_ENUM.TRIAL_ON) {
            logger.warn("Archive server is not activated");
            throw new ApiException(HttpStatus.SERVICE_UNAVAILABLE, "Archive server is not activated.");
        }
        ArchiveStatus archiveStatus;
        try {
            archiveStatus = tc.getArchiveStatus(userToken);
        } catch (ApiException e) {
            archiveStatus = ArchiveStatus.DISCONNECTED;
        }
        if (archiveStatus != ArchiveStatus.CONNECTED) {
            logger.warn("Remote Archive server is not reachable.");
            throw new ApiException(HttpStatus.SERVICE_UNAVAILABLE, "Remote Archive server is not reachable.");
        }
    }
}
