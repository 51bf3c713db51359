/*
 * Fetches archive rule statistics from the archive server and returns them as a JSON summary
 * model. getArchiveStatistics drives the steps in order: it builds a header-only request,
 * serializes it to XML, sends it through the inherited CMS call, parses and checks the XML reply,
 * rewrites the raw numbers into display strings, and converts the body to
 * RulesStatisticListSummary. Every failure along that path is passed to
 * throwApiExceptionForHandler together with the status holder. The formatter field is the only
 * state shared between calls.
 */
package com.zaldetra.controlm.services.server.ArchiveApi.handler;

import com.zaldetra.appdev.server.xsd.archive.ArchiveGetStatisticsRequest;
import com.zaldetra.appdev.server.xsd.archive.ArchiveRequest;
import com.zaldetra.appdev.server.xsd.archive.GetStatisticsResponse;
import com.zaldetra.appdev.server.xsd.archive.Header;
import com.zaldetra.appdev.server.xsd.archive.ObjectFactory;
import com.zaldetra.appdev.server.xsd.archive.SummaryType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.utils.XmlUtils;

import io.swagger.api.ApiException;
import io.swagger.model.RulesStatisticListSummary;

import jakarta.servlet.http.HttpServletRequest;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class GetAllStatisticsHandlerConfig extends ConfigArchiveRequestHandler {
    private static final Logger logger = LoggerFactory.getLogger(GetAllStatisticsHandlerConfig.class.getName());

    /**
     * This is a shared instance field on a singleton service, and SimpleDateFormat is not
     * thread-safe, so format calls synchronize on it. Because "HH" is combined with "aa", the hour is
     * 24-hour but still followed by AM/PM, e.g. 2024-01-05 14:30:00 PM.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss aa" );

    /**
     * Retrieve the statistics about all the Archive rules.
     *
     * @param request      The actual http request
     * @param statusHolder The actual http status holder object
     * @param annotation   The annotation of the original http request
     * @return RulesStatisticListSummary
     * @throws ApiException While failed to operate
     */
    public RulesStatisticListSummary getArchiveStatistics(HttpServletRequest request, HttpStatusHolder statusHolder,
                                                          Annotation annotation) throws ApiException {
        logger.debug("Start handling request to get all Archive statistics");
        RulesStatisticListSummary rulesStatisticList = null;
        try {
            logger.debug("Create ArchiveGetStatisticsRequest object");
            ArchiveGetStatisticsRequest getAllStatisticsRequest = createGetAllStatisticsRequest();
            logger.debug("Serialize ArchiveGetStatisticsRequest obj request to XML form");
            String requestXml = serialize2XML(getAllStatisticsRequest);
            logger.debug("Invoke CMS with request XML");
            // The request class is passed along with the XML to the inherited invokeCMS, which
            // returns the reply as a raw XML string.
            String responseXml = invokeCMS(requestXml, request, ArchiveGetStatisticsRequest.class, true);
            logger.debug("Un serialize response string XML to object");
            GetStatisticsResponse getStatisticsResponse = serializeFromXML(responseXml);
            logger.debug("Edit archive statistics response object values to match JSON rule criteria values");
            // Formatting must happen before convert2JSON, so the JSON model receives readable
            // dates, sizes and percentages instead of raw milliseconds and byte counts.
            getStatisticsResponse = editResponse(getStatisticsResponse);
            logger.debug("Convert GetStatisticsResponseBody object to JSON object RulesStatisticListSummary");
            // Only the body is converted; the header and error part of the reply were already used
            // by serializeFromXML and do not reach the JSON result.
            rulesStatisticList = convert2JSON(getStatisticsResponse.getBody(), RulesStatisticListSummary.class);
            logger.debug("Response converted to JSON - {}", rulesStatisticList.toString());
        } catch (Exception e) {
            logger.error("Failed to handle get all Archive statistics request", e);
            throwApiExceptionForHandler(statusHolder, e, "Failed to get all Archive statistics");
        }
        return rulesStatisticList;
    }


    /**
     * Create a request for getting Archive statistics also setting up the request's header with get all statistics action
     *
     * @return ArchiveGetStatisticsRequest with header set up to get archive statistics
     */
    private ArchiveGetStatisticsRequest createGetAllStatisticsRequest() {
        logger.debug("Creating get all statistics request.");
        ObjectFactory objectFactory = new ObjectFactory();
        Header header = objectFactory.createHeader();
        // The action name alone selects the operation; the inner request carries an empty string
        // body because statistics need no parameters.
        header.setAction("GetStatisticsRequest");
        header.setVersion(2.0F);
        ArchiveRequest innerArchiveRequest = objectFactory.createArchiveRequest();
        innerArchiveRequest.setHeader(header);
        innerArchiveRequest.setBody("");
        ArchiveGetStatisticsRequest archiveRequest = objectFactory.createArchiveGetStatisticsRequest();
        archiveRequest.setArchiveRequest(innerArchiveRequest);

        return archiveRequest;
    }

    /**
     * Parses the reply and rejects it when unmarshalling yields null or the error element has an
     * rc greater than zero. A reply with no error element, or with rc zero or below, passes. Both
     * rejections throw the same 500 "Failed to parse response", so the server's code and message
     * appear only in the log.
     */
    private GetStatisticsResponse serializeFromXML(String responseXml) throws ApiException {
        logger.debug("Start serialize response xml to {} object.", GetStatisticsResponse.class.getName());
        GetStatisticsResponse getStatisticsResponse = XmlUtils.unSerialize(new StringReader(responseXml),
                GetStatisticsResponse.class);
        if (getStatisticsResponse == null) {
            logger.error("Failed to unSerialize response xml to {} object:\n{}", GetStatisticsResponse.class.getName(),
                    responseXml);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }

        if (getStatisticsResponse.getError() != null && getStatisticsResponse.getError().getRc() > 0) {
            String errorMsg = "Unable to get all statistics from Archive server. Failed with error code: %d. Error message: %s".formatted(getStatisticsResponse.getError().getRc(),
                    getStatisticsResponse.getError().getErrorMsg());
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }

        return getStatisticsResponse;
    }


    /**
     * Mutates the parsed response in place and returns the same object. Any runtime failure
     * inside, such as a non-numeric size or a missing summary, is rethrown as a 500 ApiException;
     * edits made before the failure remain on the object but are not returned.
     */
    private GetStatisticsResponse editResponse(GetStatisticsResponse getStatisticsResponse) throws ApiException{
        logger.debug("Edit archive statistics values in response XML object");
        long totalDataSize=0L, actualDbSize=0L;
        try {
            getStatisticsResponse.getBody().getRulesStatisticList().getRuleStatistics().forEach(ruleStatisticsType -> {
                        ruleStatisticsType.setNewestItem(getFormattedDateStrFromMSStr(ruleStatisticsType.getNewestItem()));
                        ruleStatisticsType.setOldestItem(getFormattedDateStrFromMSStr(ruleStatisticsType.getOldestItem()));
                        // totalSize must be a decimal long; unlike the dates, a blank or null
                        // value is not skipped and makes Long.parseLong throw.
                        long totalSize = Long.parseLong(ruleStatisticsType.getTotalSize());
                        // byteCountToDisplaySize divides down to whole units, so 1536 bytes
                        // becomes "1 KB" and 1048575 bytes becomes "1023 KB".
                        ruleStatisticsType.setTotalSize(FileUtils.byteCountToDisplaySize(totalSize));
                    }
            );
            logger.debug("edit archive statistics summary attribute values format");
            SummaryType summary = getStatisticsResponse.getBody().getSummary();
            totalDataSize = Long.parseLong(summary.getTotalDataSize());
            summary.setTotalDataSize(FileUtils.byteCountToDisplaySize(totalDataSize));
            actualDbSize = Long.parseLong(summary.getActualDbSize());
            summary.setActualDbSize(FileUtils.byteCountToDisplaySize(actualDbSize));
            // The server sends disk usage as a bare number, for example "42", which is shown as
            // "42%"; a null value fails here and ends up in the catch below.
            summary.setDiskUsage(summary.getDiskUsage().concat("%"));
            return getStatisticsResponse;
        }catch (Exception e) {
            logger.error("Failed to edit statistics response", e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }
    }


    /**
     * Turns an epoch-milliseconds string into a formatted date, using the JVM default time zone. A
     * null or blank input is returned as is, so rules with no items keep empty dates. For example,
     * "86400000" in a UTC zone gives "1970-01-02 00:00:00 AM".
     */
    private String getFormattedDateStrFromMSStr(String ms) {
        if (StringUtils.isNotBlank(ms)) {
            // A non-numeric value throws NumberFormatException, which propagates to the catch in
            // editResponse and becomes a 500.
            Long msLong = Long.parseLong(ms);
            Date date = new Date(msLong);
            synchronized (dateFormat) {
                return dateFormat.format(date);
            }
        }
        return ms;
    }
}
