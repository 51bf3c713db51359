package com.zaldetra.controlm.services.server.ArchiveApi;

import com.zaldetra.controlm.services.server.comm.ConfigThriftClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.ctmem.thrift.ADD_ON_STATUS_ENUM;
import com.zaldetra.ctmem.thrift.ArchiveStatus;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * This Class will communicate with the Control-M for DataCenter for execute archive server API
 */
public class ArchiveThriftComm implements ArchiveComm {

    /**
     * Logger keyed by this class's fully qualified name.
     */
    private static final Logger logger = LoggerFactory.getLogger(ArchiveThriftComm.class.getName());

    /**
     * The open and close tags bound the slice of the CMS response that invokeCMS returns; the tags
     * themselves are kept in the returned text.
     */
    private static final String OPEN_ARC_RESPONSE_XML_TAG = "<ArchiveResponse>";
    private static final String CLOSE_ARC_RESPONSE_XML_TAG = "</ArchiveResponse>";
    /**
     * The %s slot receives the request XML wrapped in ArchiveRequest; ${USER_ID} is left as
     * literal text and is never replaced here.
     */
    private static final String cmsGetRequestFormat = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ECSCM>" +
            "<HEADER><DESTINATION><EM/></DESTINATION><ACTION>Get_archive_server_conf_request</ACTION>" +
            "<USER_TOKEN>${USER_ID}</USER_TOKEN></HEADER><BODY><Get_archive_server_conf_request>" +
            "<ArchiveRequest>%s</ArchiveRequest></Get_archive_server_conf_request></BODY></ECSCM>";

    /**
     * Unlike the get format, the body is inserted bare and the header carries ${ANNOTATION_TAG},
     * which createCMSRequestXML always replaces for set requests.
     */
    private static final String cmsSetRequestFormat = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ECSCM>" +
            "<HEADER><DESTINATION><EM/></DESTINATION><ACTION>Set_archive_server_conf_request</ACTION>" +
            "<USER_TOKEN>${USER_ID}</USER_TOKEN>${ANNOTATION_TAG}</HEADER><BODY><Set_archive_server_conf_request>" +
            "%s</Set_archive_server_conf_request></BODY></ECSCM>";

    /**
     * Sent when a set request has no usable annotation, so the placeholder never reaches the
     * server as literal text.
     */
    private final static String annotationEmptyXmlTag = "<USER_ANNOTATION/>";
    /**
     * The first %s fills Category and the second fills Note; callers pass the description first
     * and the subject second.
     */
    private final static String annotationXmlTag = "<USER_ANNOTATION>" +
            "<Category>%s</Category><Note>%s</Note>" +
            "</USER_ANNOTATION>";
    private ConfigThriftClient tc;
    private String userToken;

    public ArchiveThriftComm(ConfigThriftClient tc, String userToken) {
        this.tc = tc;
        this.userToken = userToken;
        logger.debug("Archive thrift object created with user id {}", userToken);
    }

    /**
     * Activation is checked before reachability, so a disabled add-on reports "not activated"
     * without a status call to the server.
     */
    private void validateArchive() throws ApiException {
        logger.trace("Start validating archive is activated and running before invoking request");
        checkIsArchiveActivated();
        checkIsArchiveAlive();
    }

    /**
     * Invoke archive service by thrift, after checking that the archive is activated and reachable
     *
     * @param xmlReq      Request in xml content
     * @param request     Http servlet request
     * @param userName    Is the name of the user currently sending the request to the archive
     * @return Response xml
     * @throws ApiException Invoke archive failed
     */
    @Override
    public String invoke(String xmlReq, HttpServletRequest request, String userName) throws ApiException {
        // Both invoke paths validate first; no request is sent when the archive is disabled or
        // unreachable.
        String res;
        logger.trace("Start ArchiveThriftComm.invoke");
        validateArchive();

        try {
            // Any failure, checked or not, is converted into an ApiException with a generic
            // message, and the cause is logged at warn level.
            res = tc.archiveInvoke(userToken, userName, xmlReq);
        } catch (Exception e) {
            logger.warn("archive invoke request failed", e);
            throw ExceptionHelper.getApiException(e, "Unexpected error occurred while send request to server");
        }

        return res;
    }

    /**
     * Invoke CMS thrift function to send a request to the Archive service.
     * The request is wrapped in a CMS request XML, and the ArchiveResponse element is extracted from the CMS response.
     *
     * @param xmlReq             XML request to arc server
     * @param request            Http request that will forward to server CMS for authentication
     * @param archiveRequestClass Archive request class; the request XML is cut to start at its element
     * @param isGetRequest       Is this request a Get request
     * @param annotation         User annotation for the request
     * @return Xml string response
     * @throws ApiException Invoke archive CMS failed
     */
    @Override
    public String invokeCMS(String xmlReq, HttpServletRequest request, Class<?> archiveRequestClass, boolean isGetRequest, com.zaldetra.controlm.services.server.annotation.Annotation annotation) throws ApiException {
        String cmsXmlReq;
        logger.trace("starting ArchiveThriftComm.invokeCMS");
        logger.debug("Create CMS request XML");
        // Get requests always use the EMPTY annotation, so the caller's annotation applies only to
        // set requests.
        cmsXmlReq = isGetRequest ? createCMSRequestXML(xmlReq, archiveRequestClass, true, com.zaldetra.controlm.services.server.annotation.Annotation.EMPTY)
                : createCMSRequestXML(xmlReq, archiveRequestClass, false, annotation);

        // The XML is built before validation, so a malformed request can fail in
        // createCMSRequestXML before the archive is checked.
        validateArchive();
        String cmsXmlResponse = null;
        try {
            cmsXmlResponse = tc.archiveInvokeCMS(request, cmsXmlReq);
        } catch (Exception e) {
            // The prefix check calls getMessage() directly, so an exception whose message is null
            // raises a NullPointerException here instead of reaching the generic branch.
            if (e.getMessage().startsWith("Request Permission Denied")) {
                // A permission denial becomes a USER_NOT_AUTHORIZED error whose message includes
                // the original request XML.
                USER_NOT_AUTHORIZED ex = new USER_NOT_AUTHORIZED("The user used in your environment has no administration permission to perform this operation", "The user used in your environment has no administration permission to perform this operation");
                throw ExceptionHelper.getApiException(ex,
                        "The user used in your environment has no administration permission to perform this operation. Failed to perform request: " + xmlReq);
            }
            logger.warn("archive invokeCMS request failed", e);
            throw ExceptionHelper.getApiException(e, "Unexpected error occurred while send request to server");
        }

        // The first open tag and the last close tag are used, so nested or repeated
        // ArchiveResponse elements stay in the returned slice.
        int start = cmsXmlResponse.indexOf(OPEN_ARC_RESPONSE_XML_TAG);
        int end = cmsXmlResponse.lastIndexOf(CLOSE_ARC_RESPONSE_XML_TAG);
        // If either tag is missing, the response is treated as unparseable and an internal server
        // error is thrown.
        if (start != -1 && end != -1) {
            // Example: with the open tag at 10 and the close tag at 50, substring(10, 50 + 18)
            // keeps the 18-character closing tag.
            return cmsXmlResponse.substring(start, end + CLOSE_ARC_RESPONSE_XML_TAG.length());
        }

        logger.warn("CMS response XML does not contain open tag {} and close tag {}", OPEN_ARC_RESPONSE_XML_TAG, CLOSE_ARC_RESPONSE_XML_TAG);
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
    }

    /**
     * Create CMS request XML:
     * <?xml version="1.0" encoding="UTF-8"?>
     * <ECSCM>
     * <HEADER>
     * <DESTINATION>
     * <EM/>
     * </DESTINATION>
     * <ACTION>{if isGetRequest=true: Get_archive_server_conf_request ::: else: Set_archive_server_conf_request}</ACTION>
     * <USER_TOKEN>${USER_ID}</USER_TOKEN>
     * ${ANNOTATION_TAG}
     * </HEADER>
     * <BODY>
     * <Get_archive_server_conf_request OR Set_archive_server_conf_request>
     * xmlRequest (This xml request should contain the desired application request obj, for example ArchiveRequest)
     * </Get_archive_server_conf_request OR Set_archive_server_conf_request>
     * </BODY>
     * </ECSCM>
     * This function replacing the annotation tag if exist or empty annotation tag if needed
     *
     * @param xmlRequest XML request as string from user
     * @param archiveRequestClass Archive request object class
     * @param isGetRequest Indicates if this function should create get or set request
     * @param annotation User annotation for a set request
     * @return CMS XML request
     */
    public static String createCMSRequestXML(String xmlRequest, Class<?> archiveRequestClass, boolean isGetRequest, com.zaldetra.controlm.services.server.annotation.Annotation annotation) {
        // The text before the request element, such as an XML declaration, is dropped. If the
        // element name is not found, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        if (archiveRequestClass != null) {
            String xmlRequestName = archiveRequestClass.getSimpleName();
            logger.trace("Create CMS request XML for request obj {}", xmlRequestName);
            xmlRequest = xmlRequest.substring(xmlRequest.indexOf("<" + xmlRequestName));
        }
        // The request is inserted raw through %s, so it must already be well-formed XML.
        String cmsXmlReq = isGetRequest ? String.format(cmsGetRequestFormat, xmlRequest) : String.format(cmsSetRequestFormat, xmlRequest);

        // Set the annotation in the CMS XML request
        if (!isGetRequest) {
            // A null, EMPTY or half-filled annotation all produce the empty USER_ANNOTATION tag.
            if (annotation == null || com.zaldetra.controlm.services.server.annotation.Annotation.EMPTY.equals(annotation))
                cmsXmlReq = cmsXmlReq.replace("${ANNOTATION_TAG}", annotationEmptyXmlTag);
            else if (annotation.getSubject() != null && annotation.getDescription() != null) {
                // Both fields are escaped because they are user text placed inside XML elements.
                cmsXmlReq = cmsXmlReq.replace("${ANNOTATION_TAG}", String.format(annotationXmlTag, escapeXmlText(annotation.getDescription()), escapeXmlText(annotation.getSubject())));
            } else {
                cmsXmlReq = cmsXmlReq.replace("${ANNOTATION_TAG}", annotationEmptyXmlTag);
            }
        }
        // This logs the inner request only, not the full wrapped cmsXmlReq.
        logger.debug("Created CMS XML request:\n{}", xmlRequest);
        return cmsXmlReq;
    }

    private static String escapeXmlText(String value) {
        // The ampersand must be replaced first; otherwise the ampersands added by the later entity
        // replacements would be escaped a second time.
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Check that the archive add-on is enabled or in trial
     *
     * @throws ApiException
     */
    private void checkIsArchiveActivated() throws ApiException {
        logger.debug("starting checkIsArchiveActivated");
        // "WA" is the add-on code queried for archive status. Any status other than ENABLED or
        // TRIAL_ON, including null, is treated as not activated.
        ADD_ON_STATUS_ENUM addOnStatus = tc.getAddOnStatus("WA", this.userToken);
        if (addOnStatus != ADD_ON_STATUS_ENUM.ENABLED && addOnStatus != ADD_ON_STATUS_ENUM.TRIAL_ON) {
            logger.warn("Archive server is not activated");
            throw new ApiException(HttpStatus.SERVICE_UNAVAILABLE, "Archive server is not activated.");
        }
    }

    /**
     * Check that connection is ok.
     *
     * @throws ApiException
     */
    private void checkIsArchiveAlive() throws ApiException {
        logger.debug("starting checkIsArchiveAlive");

        ArchiveStatus archiveStatus = null;
        try {
            // Only an ApiException is mapped to DISCONNECTED; both branches set the same value, so
            // the 503 check does not change the outcome.
            archiveStatus = tc.getArchiveStatus(userToken);
        } catch (ApiException e) {
            String errMsg = e.getMessage();
            if (errMsg != null && errMsg.startsWith("HTTP Response code: 503"))
                archiveStatus = ArchiveStatus.DISCONNECTED;
            else
                archiveStatus = ArchiveStatus.DISCONNECTED;
        }

        // A null status also fails this check, which yields a 503 response.
        if (archiveStatus != ArchiveStatus.CONNECTED) {
            logger.warn("Remote Archive server is not reachable.");
            throw new ApiException(HttpStatus.SERVICE_UNAVAILABLE, "Remote Archive server is not reachable.");
        }
    }
}
