/*
 * Reads and writes the capacity-exceed usage alert configuration held in the CMS through
 * ThriftCmsApi, copying between the XSD types and the REST models field by field. Reads never
 * return a stored environment password: each one is replaced by a mask, or by "" when none is
 * stored. Saves and connection tests read that mask back as "keep the stored password", which they
 * look up by environment name from a fresh CMS read, and they encrypt any other password before
 * sending it. setUsageAlerts sends the whole alert and environment lists in one request, and a
 * separate enable flag is written and read as the strings "1" and "0".
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.AlertType;
import com.zaldetra.appdev.server.xsd.AlertsType;
import com.zaldetra.appdev.server.xsd.CapacityUtilParamsType;
import com.zaldetra.appdev.server.xsd.EnvironmentType;
import com.zaldetra.appdev.server.xsd.EnvironmentsType;
import com.zaldetra.appdev.server.xsd.GetCapacityExceedAlertParamsResponseType;
import com.zaldetra.appdev.server.xsd.GetEnableCapacityExceedAlertResponseType;
import com.zaldetra.appdev.server.xsd.SetCapacityExceedAlertParamsRequestType;
import com.zaldetra.appdev.server.xsd.SetEnableCapacityExceedAlertRequestType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.utils.Utils;

import io.swagger.model.AlertDetails;
import io.swagger.model.EnvironmentDetails;
import io.swagger.model.EnvironmentsDetails;
import io.swagger.model.EnvironmentsTestResult;
import io.swagger.model.SuccessData;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.UsageAlertsState;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UsageAlertsService {
	
	/**
	 * Stands in for a stored password in responses, and a client sends it back unchanged to mean
	 * "not edited". The match is exact, so a real password of exactly these five asterisks cannot
	 * be saved: it is always read as the mask.
	 */
	private static final String PASSWORD_HIDDEN_VALUE = "*****";
	/**
	 * Purpose tag passed to EncryptionUtils.encryptNG next to the fixed second argument; every
	 * password this service encrypts uses the same pair.
	 */
	private static final String ENCRYPTION_PURPOSE = "ENC_PUR_EM_USAGETOOL";

	@Autowired
	ThriftCmsApi thriftCmsApi;
	@Autowired
	ConfigCommonHelper configCommonHelper;

	/**
	 * Turns a new plaintext password into the form sent to the CMS; setUsageAlerts and
	 * testUsageAlertEnvironments call it for every password that is not the mask.
	 */
	private String encryptPassword(String password, HttpServletRequest request) throws Exception {
		return EncryptionUtils.encryptNG(password, "9022100", ENCRYPTION_PURPOSE);
	}
	/**
	 * Builds a map from environment name to the password as stored in the CMS. Any failure is
	 * printed and yields an empty or partial map, so a hidden password then finds no stored value.
	 */
	private Map<String, String> getExistingEnvironmentPasswords(HttpServletRequest request, Annotation annotation) {
		// The map is keyed by name, so if the CMS holds two environments with the same name, the
		// password of the later one is the one kept.
		Map<String, String> passwordMap = new HashMap<>();
		try {
			GetCapacityExceedAlertParamsResponseType res = thriftCmsApi.getUsageAlerts(request, annotation);
			CapacityUtilParamsType capacityUtilParams = res.getCapacityUtilParams();
			if (capacityUtilParams != null &&
					capacityUtilParams.getEnvironments() != null &&
					capacityUtilParams.getEnvironments().getEnvironment() != null) {
				capacityUtilParams.getEnvironments().getEnvironment().forEach(env -> {
					passwordMap.put(env.getName(), env.getPassword());
				});
			}
		} catch (Exception e) {
			System.err.println("Error fetching existing environment passwords: " + e.getMessage());
		}
		return passwordMap;
	}
	/**
	 * Returns an empty UsageAlertsDetails when the CMS has no capacityUtilParams, and skips the
	 * alert or environment part when its list is missing. Any exception is printed and then
	 * rethrown, so the caller still sees it.
	 */
	public UsageAlertsDetails getUsageAlerts(HttpServletRequest request, Annotation annotation) throws Exception {
		try {
			UsageAlertsDetails usageAlertsDetails = new UsageAlertsDetails();
			GetCapacityExceedAlertParamsResponseType res = thriftCmsApi.getUsageAlerts(request, annotation);
			CapacityUtilParamsType capacityUtilParams = res.getCapacityUtilParams();
			if(capacityUtilParams == null) {
				return usageAlertsDetails;
			}
			if (capacityUtilParams.getAlerts() != null &&
					capacityUtilParams.getAlerts().getAlert() != null) {
				capacityUtilParams.getAlerts().getAlert().forEach(alert -> {
					AlertDetails alertDetails = new AlertDetails();
					alertDetails.setPlatform(alert.getPlatform());
					alertDetails.setMaxCount(alert.getMaxCount());
					alertDetails.setPercent(alert.getPercent());
					alertDetails.setEmail(alert.getEmail());
					usageAlertsDetails.addAlertsItem(alertDetails);
				});
			}

			if (capacityUtilParams.getEnvironments() != null &&
					capacityUtilParams.getEnvironments().getEnvironment() != null) {
				capacityUtilParams.getEnvironments().getEnvironment().forEach(env -> {
					EnvironmentDetails environmentDetails = new EnvironmentDetails();
					environmentDetails.setName(env.getName());
					environmentDetails.setDbName(env.getDBName());
					environmentDetails.setDbType(env.getDBType());
					environmentDetails.setHost(env.getHost());
					environmentDetails.setPort(env.getPort());
					// A non-empty stored password becomes "*****" and a null or empty one becomes
					// "", so a client can tell whether a password exists without seeing it. For
					// example, a stored value "abc" is returned as "*****", and a stored null is
					// returned as "".
					environmentDetails.setPassword(Utils.isNullOrEmpty(env.getPassword()) ? "" : PASSWORD_HIDDEN_VALUE);
					environmentDetails.setUserName(env.getUserName());
					usageAlertsDetails.addEnvironmentsItem(environmentDetails);
				});
			}
			return usageAlertsDetails;
		} catch (Exception e) {
			System.err.println("Error in getUsageAlerts: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Replaces the whole alert and environment configuration with the request content. Exceptions
	 * are rethrown after printing.
	 */
	public SuccessData setUsageAlerts(UsageAlertsDetails usageAlertsDetails, HttpServletRequest request, Annotation annotation) throws Exception {
		try {
			SetCapacityExceedAlertParamsRequestType alerts = new SetCapacityExceedAlertParamsRequestType();
			CapacityUtilParamsType capacityUtilParams = new CapacityUtilParamsType();
			AlertsType alertsType = new AlertsType();
			// A null alert or environment list raises NullPointerException, which the catch
			// rethrows.
			usageAlertsDetails.getAlerts().forEach(alertDetails -> {
				AlertType alertType = new AlertType();
				alertType.setPlatform(alertDetails.getPlatform());
				alertType.setMaxCount(alertDetails.getMaxCount());
				alertType.setPercent(alertDetails.getPercent());
				alertType.setEmail(alertDetails.getEmail());
				alertsType.getAlert().add(alertType);
			});
			capacityUtilParams.setAlerts(alertsType);
			
			// Validate no duplicate environment names
			Set<String> names = new HashSet<>();
			// This check runs before any password lookup or encryption. If "prod" appears twice,
			// the method throws IllegalArgumentException naming "prod", and nothing is sent to the
			// CMS.
			Set<String> duplicates = new HashSet<>();
			usageAlertsDetails.getEnvironments().forEach(environmentDetail -> {
				String name = environmentDetail.getName();
				// Set.add returns false for a name already seen. A name listed three times
				// therefore still appears only once in the error text, because duplicates is a set
				// too.
				if (!names.add(name)) {
					duplicates.add(name);
				}
			});
			if (!duplicates.isEmpty()) {
				throw new IllegalArgumentException("Duplicate environment names found: " + String.join(", ", duplicates));
			}
			
			// Get existing passwords for environments with hidden password values
			Map<String, String> existingPasswords = getExistingEnvironmentPasswords(request, annotation);
			
			// Environments are rebuilt in request order. Each entry takes its fields from the
			// request, and only a masked password is taken from the stored values.
			EnvironmentsType environmentsType = new EnvironmentsType();
			for(EnvironmentDetails environmentDetails : usageAlertsDetails.getEnvironments()) {
				EnvironmentType environmentType = new EnvironmentType();
				environmentType.setName(environmentDetails.getName());
				environmentType.setDBName(environmentDetails.getDbName());
				environmentType.setDBType(environmentDetails.getDbType());
				environmentType.setHost(environmentDetails.getHost());
				environmentType.setPort(environmentDetails.getPort());
				
				// Handle password: encrypt if not hidden value, otherwise use existing password
				if (PASSWORD_HIDDEN_VALUE.equals(environmentDetails.getPassword())) {
					// The stored value is passed through as is, without encrypting it again. With no
					// stored password under this name (e.g. a renamed environment) the save fails.
					String existingPassword = existingPasswords.get(environmentDetails.getName());
					if (existingPassword == null) {
						throw new IllegalArgumentException("No stored password was found for environment: " + environmentDetails.getName());
					}
					environmentType.setPassword(existingPassword);
				} else {
					// Any value other than the exact mask is taken as a new plaintext password and
					// encrypted.
					environmentType.setPassword(encryptPassword(environmentDetails.getPassword(), request));
				}
				
				environmentType.setEncryptionType("0");
				environmentType.setUserName(environmentDetails.getUserName());
				environmentsType.getEnvironment().add(environmentType);
			}
			capacityUtilParams.setEnvironments(environmentsType);
			alerts.setCapacityUtilParams(capacityUtilParams);
			// Only the entries built above are sent. The only parts of the stored configuration
			// reused are the passwords resolved from the mask.
			thriftCmsApi.setUsageAlerts(alerts, request, annotation);
			return ResponseHelper.buildSuccessData("Usage Alerts were updated successfully");
		} catch (Exception e) {
			System.err.println("Error in setUsageAlerts: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Sends only the enable flag, so the alert and environment lists are left as they are;
	 * disableUsageAlerts differs only in sending "0".
	 */
	public SuccessData enableUsageAlerts(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		SetEnableCapacityExceedAlertRequestType enableRequest = new SetEnableCapacityExceedAlertRequestType();
		enableRequest.setIsEnabled("1");
		thriftCmsApi.toggleUsageAlertAvailability(enableRequest, request, statusHolder, annotation);
		return ResponseHelper.buildSuccessData("Usage Alerts were enabled successfully");
	}

	public SuccessData disableUsageAlerts(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		SetEnableCapacityExceedAlertRequestType enableRequest = new SetEnableCapacityExceedAlertRequestType();
		enableRequest.setIsEnabled("0");
		thriftCmsApi.toggleUsageAlertAvailability(enableRequest, request, statusHolder, annotation);
		return ResponseHelper.buildSuccessData("Usage Alerts were disabled successfully");
	}
	/**
	 * Only the exact string "1" reads as enabled, and any other flag value gives false. A null
	 * flag throws NullPointerException.
	 */
	public UsageAlertsState getUsageAlertsState(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		GetEnableCapacityExceedAlertResponseType response = thriftCmsApi.getUsageAlertAvailability(request, statusHolder, annotation);
		UsageAlertsState usageAlertsState = new UsageAlertsState();
		usageAlertsState.setIsEnabled(response.getIsEnabled().equals("1"));
		return usageAlertsState;
	}

	/**
	 * Builds environment entries the same way setUsageAlerts does, and returns the CMS test result
	 * unchanged. A masked password for a name that the CMS does not yet hold throws before
	 * anything is tested. The method does not check for duplicate names.
	 */
	public EnvironmentsTestResult testUsageAlertEnvironments(EnvironmentsDetails environmentsDetails, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			// Get existing passwords for environments with hidden password values
			Map<String, String> existingPasswords = getExistingEnvironmentPasswords(request, annotation);
			
			EnvironmentsType environmentsType = new EnvironmentsType();
			// A null environment list throws NullPointerException, which is printed and rethrown
			// like every other failure here.
			for (EnvironmentDetails environmentDetails : environmentsDetails.getEnvironments()) {
				EnvironmentType environmentType = new EnvironmentType();
				environmentType.setName(environmentDetails.getName());
				environmentType.setDBName(environmentDetails.getDbName());
				environmentType.setDBType(environmentDetails.getDbType());
				environmentType.setHost(environmentDetails.getHost());
				environmentType.setPort(environmentDetails.getPort());
				
				// Handle password: encrypt if not hidden value, otherwise use existing password
				if (PASSWORD_HIDDEN_VALUE.equals(environmentDetails.getPassword())) {
					String existingPassword = existingPasswords.get(environmentDetails.getName());
					if (existingPassword == null) {
						throw new IllegalArgumentException("No stored password was found for environment: " + environmentDetails.getName());
					}
					environmentType.setPassword(existingPassword);
				} else {
					environmentType.setPassword(encryptPassword(environmentDetails.getPassword(), request));
				}
				
				environmentType.setEncryptionType("1");
				environmentType.setUserName(environmentDetails.getUserName());
				environmentsType.getEnvironment().add(environmentType);
			}

			return thriftCmsApi.testUsageAlertEnvironments(environmentsType, request, statusHolder, annotation);
		} catch (Exception e) {
			System.err.println("Error in testUsageAlertEnvironments: " + e.getMessage());
			throw e;
		}
	}
}
