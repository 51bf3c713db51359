package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.EmParams;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.google.common.base.Strings;

import io.swagger.model.ErrorData;
import io.swagger.model.KeyValue;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.ForbiddenException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service that reads and writes EM system settings through the CMS API, maps permission failures
 * to 403, and records per-setting errors.
 */
@Service
public class SystemSettingHelper {
    private static final Logger log = LoggerFactory.getLogger(SystemSettingHelper.class.getName());

    @Autowired
    ThriftCmsApi thriftCmsApi;

    @Autowired
    ConfigCommonHelper configCommonHelper;

    public List<SystemParameterType> getEMParamList(List<ErrorData> errorDataList, HttpServletRequest request, Annotation annotation, String emVer) throws ForbiddenException {
        log.debug("enter getEMParamList");
        List<SystemParameterType> emParamList = new ArrayList<>();
        try {
            if (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.21.300") < 0) {
                emParamList = thriftCmsApi.getEmSystemVariables(request, annotation);
            } else { // EM version 9.0.21.300 or later (or unknown): use the extended system variables
                emParamList = thriftCmsApi.getEmSystemVariablesExt(request, annotation);
            }
        } catch (Exception e) {
            // Failures whose message contains "Permission Denied" are rethrown as
            // ForbiddenException (403). Any other failure returns the empty list and is reported
            // only through errorDataList.
            if (e.getMessage() != null && e.getMessage().contains("Permission Denied")) {
                log.error("failed to get EM params list with permissions error" + e.getMessage());
                throw new ForbiddenException(e);
            }

            // for GET requests, report an error for every param available in the current mode
            if (request.getMethod().equals("GET")) {
                for (EmParams param : EmParams.values()) {
                    if (isEmParamAvailableForCurrentMode(param)) {
                        setErrorExceptionData(param.getJsonName(), errorDataList, new Exception("Request Error: Failed to get system setting '" + param.getJsonName() + "'"));
                    }
                }
            }
            log.debug("Failed to get system setting - System Setting list is empty");
        }
        return emParamList;
    }


    public static boolean isManualRefreshRequired(EmParams setting) {
        log.debug("enter isManualRefreshRequired   params: settingName {}", setting.toString());
        // MaxOldTotal is excluded even if its refresh type is "Manual", because it is only written
        // as a side effect of setting MaxOldDay.
        boolean refreshRequired = setting.getRefreshType().equals("Manual") && !(setting.equals(EmParams.MaxOldTotal));
        log.debug("isManualRefreshRequired   params: refreshRequired {}", refreshRequired);
        return refreshRequired;
    }

    public static void setErrorExceptionData(String itemName, List<ErrorData> errorDataList, Exception ex) {
        // A null or empty item name adds no entry, so the error is dropped silently.
        if (StringUtils.isEmpty(itemName))
            return;

        ErrorData errorData = new ErrorData();
        errorData.setMessage(ex.getMessage());
        errorData.setItem(itemName);
        log.debug("error sets Item: " + itemName + ", Message: " + ex.getMessage());
        errorDataList.add(errorData);
    }

    /**
     * Sets a value for the specified System Setting.
     * Additional logic when setting specific System Settings is included (e.g.: MaxOldDay)
     *
     * @param setting          specific enum System Setting
     * @param settingValue     the input value of the System Setting to set
     * @param request          Request object
     * @param annotationObject annotation object
     * @throws Exception when operation fails
     */
    public void setEmSystemSetting(EmParams setting, String
            settingValue, HttpServletRequest request, Annotation annotationObject) throws Exception {
        // Defaults to all components ("*") and an UPDATE action
        setEmSystemSetting(setting, settingValue, request, annotationObject, "*", SystemSettingActionType.UPDATE);
    }

    /**
     * Sets a value for the specified System Setting.
     * Additional logic when setting specific System Settings is included (e.g.: MaxOldDay)
     *
     * @param setting           specific enum System Setting
     * @param settingValue      the input value of the System Setting to set
     * @param request           Request object
     * @param annotationObject  annotation object
     * @param targetFunctionsId target component
     * @param actionType        add, update or delete
     * @throws Exception when operation fails
     */
    public void setEmSystemSetting(EmParams setting, String settingValue, HttpServletRequest
            request, Annotation annotationObject, String targetFunctionsId, SystemSettingActionType actionType) throws Exception {
        log.debug("enter setEmSystemSetting   params: setting {}, settingValue {}", setting, settingValue);
        try {
            // Setting MaxOldDay first writes MaxOldTotal as three times its value, always as an
            // UPDATE to all components ("*"). If MaxOldDay is not an integer, the parse throws and
            // nothing is written.
            if (setting.equals(EmParams.MaxOldDay)) {
                String maxOldTotal = convertMaxOldDayInputToMaxOldTotal(settingValue);
                setEmSystemSetting(EmParams.MaxOldTotal, maxOldTotal, request, annotationObject);
            }
            // Whether a manual refresh is needed is passed down to the CMS call along with the new
            // value.
            boolean refreshRequired = isManualRefreshRequired(setting);
            // The enum switch has no default, so a null actionType throws a NullPointerException,
            // which is caught and rethrown as a generic Exception.
            switch (actionType) {
                case ADD:
                    thriftCmsApi.addNewEmSystemParam(request, setting, settingValue, refreshRequired, annotationObject, targetFunctionsId); // add the new value
                    break;
                case UPDATE:
                    thriftCmsApi.updateEmSystemParam(request, setting, settingValue, refreshRequired, annotationObject, targetFunctionsId); // set the new value
                    break;
                case DELETE:
                    thriftCmsApi.deleteEmSystemParam(request, setting, settingValue, refreshRequired, annotationObject, targetFunctionsId); // delete the value
                    break;
            }
        } catch (Exception e) {
            log.debug("failed to set EM system setting: " + e.getMessage());
            // "Permission Denied" becomes ForbiddenException. Every other failure is wrapped with
            // the setting's JSON name for the client message.
            if (!Strings.isNullOrEmpty(e.getMessage()) && e.getMessage().contains("Permission Denied")) {
                throw new ForbiddenException(e);
            }

            throw new Exception("Request Error: Failed to set system setting '" + setting.getJsonName() + "'. " + e.getMessage());
        }
    }

    /**
     * Sets a value for the specified extended System Setting.
     *
     * @param keyValue         name and new value of the System Setting
     * @param systemParam      the System Setting to update
     * @param request          Request object
     * @param annotationObject annotation object
     * @throws Exception when operation fails
     */
    public void setEmExtSystemSetting(KeyValue keyValue, SystemParameterType systemParam, HttpServletRequest request, Annotation annotationObject) throws Exception {
        log.debug("enter setEmExtSystemSetting   params: keyValue {}", keyValue);
        try {
            // The value is written into the caller's systemParam before the update call, so the
            // object keeps the new value even if the update fails.
            systemParam.setParameterValue(keyValue.getValue());
            thriftCmsApi.updateEmExtSystemParam(request, systemParam, annotationObject); // set the new value
        } catch (Exception e) {
            log.debug("failed to set EM ext system setting: " + e.getMessage());
            if (!Strings.isNullOrEmpty(e.getMessage()) && e.getMessage().contains("Permission Denied")) {
                throw new ForbiddenException(e);
            }

            throw new Exception("Request Error: Failed to set system setting '" + keyValue.getName() + "'. " + e.getMessage());
        }
    }

    /**
     * checks if the EM param is available for current env
     */
    public boolean isEmParamAvailableForCurrentMode(EmParams param) {
        // && binds tighter than ||, so this reads as (SaaS and available in SaaS) or (on-prem and
        // available on-prem).
        return isSaaSMode() && param.isAvailableInSaas() || !isSaaSMode() && param.isAvailableInOnPrem();
    }

    private String convertMaxOldDayInputToMaxOldTotal(String maxOldDay) throws Exception {
        log.debug("enter convertMaxOldDayInputToMaxOldTotal   params: MaxOldDays {}", maxOldDay);
        String maxOldTotal;
        int maxOldDays = Integer.parseInt(maxOldDay);
        // Example: 30 days becomes "90". The multiplication is not range-checked, so inputs above
        // Integer.MAX_VALUE / 3 overflow to a wrong value.
        maxOldTotal = Integer.toString(maxOldDays * 3);
        log.debug("enter setMaxOldTotal   params: MaxOldTotal {}", maxOldTotal);
        return maxOldTotal;
    }

    public boolean isSaaSMode() {
        return configCommonHelper.isSaaSMode();
    }

    public void setEnvValidationError(String paramName, List<ErrorData> errorDataList) {
        // The environment name is chosen by the current mode, so the message names whichever
        // environment the setting is unavailable in.
        String envName = isSaaSMode() ? "SaaS" : "On-Prem";

        String message = "Validation Error: '" + paramName + "' is unavailable in " + envName + " environment";
        setErrorExceptionData(paramName, errorDataList, new Exception(message));
    }
}
