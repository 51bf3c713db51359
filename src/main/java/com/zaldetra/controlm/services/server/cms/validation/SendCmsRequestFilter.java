/*
 * Gates raw CMS XML requests by delivery mode. IsApiAllowed reads the current mode from the
 * environment and parses the request XML into an ECSCM object through convertXMLToJson. It then
 * looks up the header's ACTION in the static filters table. An action passes only when its list
 * contains the mode; unknown actions fall back to an empty list and are refused with a 404
 * ApiException. XML that fails to parse, or has no header, becomes an ApiException before the
 * lookup. The only shared state is the filters map, filled once when the class loads.
 */
package com.zaldetra.controlm.services.server.cms.validation;

import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.utils.XmlUtils;
import com.zaldetra.saas.DeliveryMode;

import io.swagger.api.ApiException;
import io.swagger.model.RawCmsXmlRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

public class SendCmsRequestFilter {
    private static final Logger log = LoggerFactory.getLogger(SendCmsRequestFilter.class.getName());
    /**
     * Maps an action name to the delivery modes that may run it; the name must match the header
     * ACTION exactly, case included. The map is an anonymous HashMap subclass whose instance
     * initializer runs the put calls, so a repeated key would keep only the last list. Every entry
     * lists onPrem, so on-premises accepts every listed action, while SaaS accepts only entries
     * that also name SaaS.
     */
    static Map<String, List<DeliveryMode>> filters = new HashMap<>() {
        {
            put("Ctmcm_add_pgp_template_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_browse_file_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_create_ssh_key_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_delete_pgp_template_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_get_accounts_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_get_config_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_get_pgp_templates_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_update_config_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_update_pgp_template_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmdb_add_dbvendor_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmdb_remove_dbvendor_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmdb_update_dbvendor_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmoebs_get_service_names_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmoebs_get_ew_config_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmoebs_update_ew_config_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmoebs_activate_ew_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmoebs_get_ew_rules_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmoebs_update_ew_rules_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmoebs_get_applications_list_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmoebs_get_alerts_list_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmpsft_recycle_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_activate_profile_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_check_XBP2_enable_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_clear_events_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_delete_profile_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_ctm_interception_rules_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_ew_config_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_ew_events_names_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_ew_rules_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_extract_rules_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_profile_criteria_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_profiles_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_sap_interception_criteria_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_user_exit_files_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_get_xtractor_config_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_set_profile_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_update_ctm_interception_rules_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_update_ew_config_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_update_ew_rules_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_update_extract_rules_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_update_sap_interception_criteria_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmsap_update_xtractor_config_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Get_components_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Get_ctms_debug_info_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Is_annotation_required_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Set_ctms_debug_info_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            // Entries that list only onPrem, like this one and the xalert and deployment entries
            // further down, are refused in SaaS and SaaS_Mock environments.
            put("Set_em_failover_mode_request", List.of(DeliveryMode.onPrem));
            put("Move_em_control_request", List.of(DeliveryMode.onPrem));
            put("Set_em_primary_request", List.of(DeliveryMode.onPrem));
            put("Ctmsap_create_profile_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_add_account_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_update_account_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_delete_account_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Ctmcm_validate_account_request", List.of(DeliveryMode.SaaS, DeliveryMode.onPrem));
            put("Get_xalerts_request", List.of(DeliveryMode.onPrem));
            put("Xalert_handle_request", List.of(DeliveryMode.onPrem));
            put("Xalert_unhandle_request", List.of(DeliveryMode.onPrem));
            put("Xalert_update_note_request", List.of(DeliveryMode.onPrem));
            put("Purge_xalerts_request", List.of(DeliveryMode.onPrem));
            put("Update_deployment_parameters_request", List.of(DeliveryMode.onPrem));
            put("Get_machine_details_request", List.of(DeliveryMode.onPrem));
            put("Update_deployment_target_request", List.of(DeliveryMode.onPrem));
        }
    };

    /**
     * Returns normally when the action is allowed and throws ApiException otherwise, so callers
     * use it as a guard. Example: in SaaS, ACTION Set_em_primary_request finds [onPrem], which
     * lacks SaaS, and is refused with 404; Get_components_request finds both modes and passes.
     */
    public static void IsApiAllowed(RawCmsXmlRequest cmsXmlRequestObject) throws ApiException {
        log.trace("start function filterRequest for sendCmsRequest");
        DeliveryMode deliveryMode = DeliveryMode.getFromEnvironment();
        // SaaS_Mock has no entries of its own, so it is mapped to SaaS and a mock environment is
        // filtered exactly like SaaS.
        if(deliveryMode==DeliveryMode.SaaS_Mock){
            deliveryMode = DeliveryMode.SaaS;
        }
        // Any parse failure or missing HEADER throws here, so the lines below can call getHEADER()
        // without a null check.
        var ecscm = convertXMLToJson(cmsXmlRequestObject.getRawXmlRequest());
        log.debug("action is: {} system is: {}",ecscm.getHEADER().getACTION(),deliveryMode);
        // Because getOrDefault falls back to an empty list, an action absent from the table fails
        // the contains test instead of throwing. This includes a null ACTION, since HashMap allows
        // null lookups. A mode that appears in no entry fails for every action.
        if (!filters.getOrDefault(ecscm.getHEADER().getACTION(), List.of()).contains(deliveryMode)) {
            log.debug("This action not allowed");
            // A disallowed action is reported as NOT_FOUND, as if it did not exist, and the
            // message echoes the action name.
            throw new ApiException(HttpStatus.NOT_FOUND,String.format("This Action: %s is not available",ecscm.getHEADER().getACTION()));
        }

    }

    /**
     * Unmarshals the XML string into an ECSCM object with XmlUtils.unSerialize; no JSON is
     * produced. Every failure leaves as ApiException, so IsApiAllowed propagates a single
     * exception type.
     */
    private static ECSCM convertXMLToJson(String sendCmsRequestResultString) throws ApiException {
        log.trace("start convertXMLToJson");
        ECSCM xmlResultObjectAsJson;
        try {
            xmlResultObjectAsJson = XmlUtils.unSerialize(sendCmsRequestResultString, ECSCM.class);
        } catch (Exception e) {
            log.error("failed convertXMLToJson get error: "+e);
            throw ExceptionHelper.getApiException(e,"Failed to convert CMS XML request to json");
        }
        // XmlUtils.unSerialize answers null for XML that is not an ECSCM request.
        if (xmlResultObjectAsJson == null || xmlResultObjectAsJson.getHEADER() == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The request is not an ECSCM request with a HEADER");
        }
        return xmlResultObjectAsJson;
    }
}
