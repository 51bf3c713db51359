package com.zaldetra.controlm.services.server.ArchiveApi.handler;

import com.zaldetra.appdev.server.xsd.archive.ArchiveGetLogRequest;
import com.zaldetra.appdev.server.xsd.archive.ArchiveGetLogResponse;
import com.zaldetra.appdev.server.xsd.archive.BodyLogRequest;
import com.zaldetra.appdev.server.xsd.archive.Header;
import com.zaldetra.appdev.server.xsd.archive.ObjectFactory;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.utils.XmlUtils;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import java.io.StringReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring service that fetches one job run's log from the archive server by Control-M server, order
 * ID, rerun count and log table.
 */
@Service
public class GetLogHandlerConfig extends ConfigArchiveRequestHandler {
    private static final Logger logger = LoggerFactory.getLogger(GetLogHandlerConfig.class.getName());

    /**
     * Try to get the full Job Log that was created during a specific run cycle.
     *
     * @param ctm          The Ctm server
     * @param orderId      The order ID of the job
     * @param numberOfRuns The job rerun number
     * @param logTable     The log table identifier of the job
     * @param request      The actual http request
     * @param statusHolder The actual http status holder object
     * @param annotation   The annotation of the original http request
     * @return String
     * @throws ApiException While failed to operate
     */
    public String getLog(String ctm, String orderId, Long numberOfRuns, String logTable, HttpServletRequest request,
                         HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        logger.debug("Start handling request to get job log from archive");
        // The default is an empty string, but it is never returned on failure, because the catch
        // always rethrows through the handler helper.
        String jobLogStr = "";
        try {
            logger.debug("Create ArchiveGetLogRequest object");
            ArchiveGetLogRequest getLogRequest = createGetLogRequest(ctm, orderId, numberOfRuns, logTable);
            logger.debug("Serialize ArchiveGetLogRequest obj request to XML form");
            String requestXml = serialize2XML(getLogRequest);
            logger.debug("Invoke archive with request XML");
            // Unlike the rules and statistics handlers, this calls invoke rather than invokeCMS,
            // and passes a null third argument.
            String responseXml = invoke(requestXml,request, null);
            logger.debug("Un serialize response string XML to object");
            ArchiveGetLogResponse getLogResponse = serializeFromXML(responseXml);
            logger.debug("Get job log from Log object");
            jobLogStr = getLogResponse.getBody().getLog();
            // Throws a NullPointerException if the response body has no log, and the catch reports
            // that as a failure to get the log.
            logger.debug("log was found. log size:%d".formatted(jobLogStr.length()));
        }catch (Exception e){
            logger.error("Failed to handle archive request to get job log", e);
            throwApiExceptionForHandler(statusHolder,e,"Failed to get log from archive");
        }
        return jobLogStr;
    }

    /**
     * Setting up an Archive ArchiveGetLogRequest object with all the parameters needed to get the job log.
     * @param ctm The ctm server
     * @param orderId The job order ID
     * @param numberOfRuns The job rerun number
     * @param logTable The log table identifier of the job
     * @return ArchiveGetLogRequest object
     */
    private ArchiveGetLogRequest createGetLogRequest(String ctm, String orderId, Long numberOfRuns, String logTable) {
        logger.debug("Creating get log request.");
        ObjectFactory objectFactory = new ObjectFactory();
        Header header = objectFactory.createHeader();
        header.setAction("GetLogRequest");
        header.setVersion(2.0F);
        ArchiveGetLogRequest archiveRequest = objectFactory.createArchiveGetLogRequest();
        // Unlike the rules and statistics requests, the header and a typed body are set directly
        // on the request, with no inner ArchiveRequest wrapper.
        archiveRequest.setHeader(header);

        BodyLogRequest body = objectFactory.createBodyLogRequest();
        body.setCtmServer(ctm);
        body.setLogTableId(logTable);
        // numberOfRuns must not be null, and values above the int range are truncated by
        // intValue().
        body.setRerunCount(numberOfRuns.intValue());
        body.setOrderId(orderId);
        archiveRequest.setBody(body);

        return archiveRequest;
    }

    /**
     * Un-serializes the input xml from archive server to an ArchiveGetLogResponse object.
     * When the xml can't be parsed or the ArchiveGetLogResponse's error code is higher than 0, we will return exception.
     *
     * @param responseXml The xml received from Archive server to parse to ArchiveGetLogResponse object
     * @return ArchiveGetLogResponse object
     */
    private ArchiveGetLogResponse serializeFromXML(String responseXml) throws ApiException {
        logger.debug("Start serialize response xml to {} object.", ArchiveGetLogResponse.class.getName());
        ArchiveGetLogResponse getLogResponse = XmlUtils.unSerialize(new StringReader(responseXml),
                ArchiveGetLogResponse.class);
        if (getLogResponse == null) {
            logger.error("Failed to unSerialize response xml to {} object:\n{}", ArchiveGetLogResponse.class.getName(),
                    getResponseSubstring(responseXml));
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }
        if (getLogResponse.getError() != null && getLogResponse.getError().getRc() > 0) {
            String errorMsg = "Unable to get log from Archive server. Failed with error code: %d. Error message: %s".formatted(getLogResponse.getError().getRc(),
                    getLogResponse.getError().getErrorMsg());
            logger.error(errorMsg);
            // Only a positive return code fails. The client gets a fixed message, while the
            // server's error text goes only to the log.
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Unable to get log from Archive server");
        }
        return getLogResponse;
    }
}
