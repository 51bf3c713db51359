/*
 * Fetches a job's output text from the archive service. getOutput builds a request object,
 * serializes it to XML, sends it through the inherited invoke, parses the XML reply and returns
 * its output field. A reply that cannot be parsed, or that carries a positive error code, becomes
 * an ApiException, and every exception raised along the way is handed to
 * throwApiExceptionForHandler together with the status holder.
 */
package com.zaldetra.controlm.services.server.ArchiveApi.handler;

import com.zaldetra.appdev.server.xsd.archive.ArchiveGetOutputRequest;
import com.zaldetra.appdev.server.xsd.archive.ArchiveGetOutputResponse;
import com.zaldetra.appdev.server.xsd.archive.BodyOutputRequest;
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

@Service
public class GetOutputHandlerConfig extends ConfigArchiveRequestHandler{
    private static final Logger logger = LoggerFactory.getLogger(GetOutputHandlerConfig.class.getName());

    public String getOutput(String ctm, String orderId, Long numberOfRuns, String outputTable,
                            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        logger.debug("Start handling request to get job output from archive");
        // Stays empty only if throwApiExceptionForHandler returns without throwing, in which case
        // the caller receives an empty string.
        String jobOutputStr = "";

        try {
            logger.debug("Create ArchiveGetOutputRequest object");
            var getOutputRequest = createGetOutputRequest(ctm, orderId, numberOfRuns, outputTable);

            logger.debug("Serialize ArchiveGetOutputRequest obj request to XML form");
            var requestXml = serialize2XML(getOutputRequest);

            logger.debug("Invoke archive with request XML");
            var responseXml = invoke(requestXml, request, null);

            logger.debug("Un serialize response string XML to object");
            var getOutputResponse = serializeFromXML(responseXml);

            logger.debug("Get job output from output object");
            // A missing body or a null output makes this line or the size log below throw, and the
            // catch turns that into an archive error.
            jobOutputStr = getOutputResponse.getBody().getOutput();
            logger.debug("output was found. output size:%d".formatted(jobOutputStr.length()));


        } catch (Exception e) {
            logger.error("Failed to handle archive request to get job output", e);
            // Exceptions from every step go through here, including the ApiException thrown by
            // serializeFromXML, so the holder is set in one place.
            throwApiExceptionForHandler(statusHolder, e, "Failed to get output from archive");
        }

        return jobOutputStr;
    }

    private ArchiveGetOutputRequest createGetOutputRequest(String ctm, String orderId, Long numberOfRuns, String outputTable) {
        logger.debug("Creating get output request.");
        ObjectFactory objectFactory = new ObjectFactory();

        Header header = objectFactory.createHeader();
        // The action name and version in the header tell the archive which operation and message
        // format this request uses.
        header.setAction("GetOutputRequest");
        header.setVersion(2.0F);

        ArchiveGetOutputRequest archiveRequest = objectFactory.createArchiveGetOutputRequest();
        archiveRequest.setHeader(header);

        BodyOutputRequest body = objectFactory.createBodyOutputRequest();
        body.setCtmServer(ctm);
        body.setOutputTableId(outputTable);
        // intValue keeps only the low 32 bits, so 4294967297 becomes 1. A null numberOfRuns throws
        // here and is reported through getOutput's catch.
        body.setRerunCount(numberOfRuns.intValue());
        body.setOrderId(orderId);

        archiveRequest.setBody(body);

        return archiveRequest;
    }

    private ArchiveGetOutputResponse serializeFromXML(String responseXml) throws ApiException {
        logger.debug("Start serialize response xml to {} object.", ArchiveGetOutputResponse.class.getName());
        var getOutputResponse = XmlUtils.unSerialize(new StringReader(responseXml), ArchiveGetOutputResponse.class);
        // A null result from unSerialize counts as a parse failure, and the log shows only a
        // substring of the raw reply.
        if (getOutputResponse == null) {
            logger.error("Failed to unSerialize response xml to {} object:\n{}", ArchiveGetOutputResponse.class.getName(), getResponseSubstring(responseXml));
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }

        // An error element with code 0 or below counts as success, while code 3 fails. The code
        // and message go only to the log, and the client gets a generic message.
        if (getOutputResponse.getError() != null && getOutputResponse.getError().getRc() > 0) {
            String errorMsg = "Unable to get output from Archive server. Failed with error code: %d. Error message: %s".
                    formatted(getOutputResponse.getError().getRc(), getOutputResponse.getError().getErrorMsg());
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Unable to get output from Archive server");
        }

        return getOutputResponse;
    }

}
