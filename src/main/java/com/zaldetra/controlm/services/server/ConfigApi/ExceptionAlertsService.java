/*
 * Passes the EM exception-alert operations of ThriftCmsApi to the REST layer. These are listing
 * alerts since an update level, marking one handled or not handled, updating its note, and
 * removing old ones. The list maps each alert to ExceptionAlertData, reformatting its timestamp
 * and casting the serial, counter and new update level to int. The two status changes reject
 * serials at or above the long maximum before any back-end call. The alert methods log any failure
 * and rethrow it unchanged.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.GetXalertsResponseType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.model.ExceptionAlertData;
import io.swagger.model.ExceptionAlertUserNote;
import io.swagger.model.ExceptionAlertsDataList;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExceptionAlertsService {
	@Autowired 
	ThriftCmsApi thriftCmsApi;
	/**
	 * Equal to Long.MAX_VALUE. Serials are compared against it as BigInteger, so text too large
	 * for a long is still compared rather than overflowing.
	 */
	private final static BigInteger MAX_LONG = new BigInteger("9223372036854775807");
	
	private static final Logger logger = LoggerFactory.getLogger(ExceptionAlertsService.class.getName());

	/**
	 * Converts a 14-digit yyyyMMddHHmmss timestamp into MM/dd/yyyy hh:mm with an AM or PM marker,
	 * dropping the seconds. For example, an hour field of 14 prints as 02 with PM. Null or empty
	 * input, or text that fails to parse, gives null.
	 */
	public static String formatDate(String dateString) {
        try {
        	if((dateString == null) || (dateString.isEmpty())) {
        		logger.debug("input date is null or empty");
        		return null;
        	}
        	// Formats are created on each call. SimpleDateFormat instances are not thread-safe,
        	// and this static method can run for concurrent requests.
        	SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            // The US locale fixes the text of the AM/PM marker whatever the server's default
            // locale is.
            Locale locale = new Locale("en", "US");
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm aa", locale);
            Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);  
        } catch (ParseException e) {
            e.printStackTrace();
        }
		return null;
    }
	
	public ExceptionAlertsDataList getExceptionAlerts(Integer updateLevel, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation ) throws Exception {
		try {
			// A null, zero or negative update level becomes 0; a positive level is passed on
			// unchanged.
			int updateLevelForReq = ((updateLevel != null) && (updateLevel > 0)) ? (int) updateLevel : 0;
			GetXalertsResponseType res = thriftCmsApi.getExceptionAlerts(updateLevelForReq, request, statusHolder, annotation);
			ExceptionAlertsDataList exceptionAlertsDataList = new ExceptionAlertsDataList();
			// A missing response, alert container or alert list yields a list object whose alerts
			// and update level stay unset.
			if(res == null || res.getXalerts() == null || res.getXalerts().getXalert() == null) {
				return exceptionAlertsDataList;
			}
			res.getXalerts().getXalert().forEach(xalert -> {
				
				ExceptionAlertData exceptionAlertData = new ExceptionAlertData();
				exceptionAlertData.setAlertID((int)xalert.getSerial());
				exceptionAlertData.setComponentType(xalert.getComponentKey().getType());
				exceptionAlertData.setComponentName(xalert.getComponentKey().getName());
				exceptionAlertData.setDateTime(formatDate(xalert.getXTime()));
				exceptionAlertData.setRepeatCounter((int)xalert.getCounter());
				exceptionAlertData.setStatus(xalert.getStatus());
				exceptionAlertData.setComment(xalert.getNote());
				exceptionAlertData.setMessage(xalert.getMessage());
				exceptionAlertData.setMessageCode(xalert.getMessageID());
				exceptionAlertData.setSeverity(xalert.getXSeverity());
				
				// The alert list is created on the first alert, so it stays null when nothing is
				// returned.
				if(exceptionAlertsDataList.getExceptionAlerts() == null) {
					exceptionAlertsDataList.setExceptionAlerts(new ArrayList<>());
				}
				exceptionAlertsDataList.getExceptionAlerts().add(exceptionAlertData);
				// The new update level is written on each iteration, so it is set only when at
				// least one alert is returned.
				exceptionAlertsDataList.setUpdateLevelIndex((int)res.getNewUpdateLevel());
			});
			return exceptionAlertsDataList;
		}catch (Exception e) {
			logger.error("Failed to get exception alerts", e);
			throw e;
		}

	}
	
	/**
	 * Parses the ID as a BigInteger first, so non-numeric text throws NumberFormatException. A
	 * serial of 9223372036854775807 or more is rejected before the back end is called, and the
	 * original string is what gets sent.
	 */
	public SuccessData setExceptionAlertStatusToHandled(String exceptionAlertID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			BigInteger exceptionAlertIDVal = new BigInteger(exceptionAlertID);
			if(exceptionAlertIDVal.compareTo(MAX_LONG) >= 0) {
				throw new Exception("Invalid exception alert: Serial number too high");
			}
			thriftCmsApi.setExceptionAlertStatusToHandled(exceptionAlertID, request, statusHolder, annotation);
			
			return ResponseHelper.buildSuccessData("Exception Alert status was set to Handled successfully");
			
		}catch (Exception e) {
			logger.error("Failed to get exception alerts", e);
			throw e;
		}

	}
	
	/**
	 * Applies the same parse and range check as the handled case, then asks the back end to mark
	 * the alert not handled.
	 */
	public SuccessData setExceptionAlertStatusToUnHandled(String exceptionAlertID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			BigInteger exceptionAlertIDVal = new BigInteger(exceptionAlertID);
			if(exceptionAlertIDVal.compareTo(MAX_LONG) >= 0) {
				throw new Exception("Invalid exception alert: Serial number too high");
			}
			thriftCmsApi.setExceptionAlertStatusToUnHandled(exceptionAlertID, request, statusHolder, annotation);
			
			return ResponseHelper.buildSuccessData("Exception Alert status was set to Not Handled successfully");
			
		}catch (Exception e) {
			logger.error("Failed to set exception alert status to Not Handled", e);
			throw e;
		}

	}
	
	/**
	 * daysToKeep is passed to the back end unchecked, including when it is null.
	 */
	public SuccessData removeOldExceptionAlerts(Integer daysToKeep, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			thriftCmsApi.removeOldExceptionAlerts(daysToKeep, request, statusHolder, annotation);
			return ResponseHelper.buildSuccessData("Exception Alerts removed successfully.");
			
		}catch (Exception e) {
			logger.error("Failed to remove old Exception Alerts", e);
			throw e;
		}

	}
	
	/**
	 * The ID and note are passed to the back end unchecked, without the serial range check used by
	 * the status methods.
	 */
	public SuccessData updateExceptionAlertNote(String exceptionAlertID,ExceptionAlertUserNote userNote, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			thriftCmsApi.updateExceptionAlertNote(exceptionAlertID, userNote, request, statusHolder, annotation);
			return ResponseHelper.buildSuccessData("Exception Alert user note update successfully.");
			
		}catch (Exception e) {
			logger.error("Failed to update Exception Alert user note.", e);
			throw e;
		}

	}
	
}
