/*
 * Turns an XML archive-search response into an ArchiveSearchResponse and checks it for errors, and
 * also builds a date range string from optional from/to dates. For the range, missing dates are
 * filled in, both dates are checked by isValidDate, and the range is returned as "from;to", with
 * times added when asked. Any failure is thrown as ApiException.
 */
package com.zaldetra.controlm.services.server.ArchiveApi.handler;

import com.zaldetra.appdev.server.xsd.archive.ArchiveSearchResponse;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.InterpretMessage;
import com.zaldetra.controlm.utils.XmlUtils;

import io.swagger.api.ApiException;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class SearchJobsHandlerConfig extends ConfigArchiveRequestHandler {

	private static final Logger logger = LoggerFactory.getLogger(SearchJobsHandlerConfig.class.getName());
    /**
     * One pattern serves two purposes: isValidDate parses with it, and it formats today's date as
     * the default upper bound, so both dates end up in the same format.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Validation runs on the plain date strings before any time suffix is added, because the
     * suffix would not fit the date-only pattern. With isIncludeTime true, the result has the
     * shape "yyyy-MM-dd 00:00:00;yyyy-MM-dd 23:59:59", which covers the whole of both end days.
     */
    private String getFixDatesConcatIfNeeded(String aFromDate, String aFromDateField, String aToDate, String aToDateField, boolean isIncludeTime) throws ApiException {
        // default values to cover all the time range
        String fromDate = (aFromDate == null) ? "1980-01-01" : aFromDate;
        String toDate = (aToDate == null) ? dateFormat.format(new Date()) : aToDate;
        try {
            isValidDate(fromDate, aFromDateField, toDate, aToDateField);
        }catch (Exception e) {
            // The CodeInterpretException from isValidDate is wrapped through ExceptionHelper, so
            // callers only need to handle ApiException.
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }

        fromDate = isIncludeTime ? fromDate+" 00:00:00" : fromDate;
        toDate = isIncludeTime ? toDate+" 23:59:59" : toDate;
        return "%s;%s".formatted(fromDate, toDate);

    }


    private void isValidDate(String aFromDate, String fromDateField, String aToDate, String toDateField) throws CodeInterpretException {
        try {
            Date fDate = dateFormat.parse(aFromDate);
            Date tDate = dateFormat.parse(aToDate);

            // Equal dates are accepted, so a one-day range passes. Only a from date strictly after
            // the to date is rejected.
            if (!(fDate.equals(tDate) || fDate.before(tDate))) {
                throw new CodeInterpretException(new InterpretMessage("%s must be before %s.".formatted(fromDateField, toDateField)));
            }
        } catch (ParseException e) {
            // Either string failing to parse gives the same message naming both fields, because
            // the code cannot tell which one failed.
            String errMsg = "%s or %s format is incorrect. Should be in yyyy-MM-dd.".formatted(fromDateField, toDateField);
            logger.error(errMsg, e);
            throw new CodeInterpretException(new InterpretMessage(errMsg));

        }

    }

	public ArchiveSearchResponse serializeFromXML(String responseXml)
			throws ApiException {
		logger.debug("Start serialize response xml to {} object.", ArchiveSearchResponse.class.getName());

        ArchiveSearchResponse searchResponse = XmlUtils.unSerialize(new StringReader(responseXml), ArchiveSearchResponse .class);

        // A null result means the XML could not be mapped. The raw reply is logged only through
        // getResponseSubstring.
        if (searchResponse == null) {
            logger.error("Failed to unSerialize response xml to {} object:\n{}", ArchiveSearchResponse.class.getName(), getResponseSubstring(responseXml));
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }

        // Only a positive rc counts as a failure. A missing error element, or an rc of zero or
        // below, returns the response. The client gets a generic message while the rc detail stays
        // in the log.
        if (searchResponse.getError() != null && searchResponse.getError().getRc() > 0) {
            String errorMsg = "Search request failed with error code: %d. Error message: %s".formatted(searchResponse.getError().getRc(), searchResponse.getError().getErrorMsg());
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }

		return searchResponse;
	}
	

}
