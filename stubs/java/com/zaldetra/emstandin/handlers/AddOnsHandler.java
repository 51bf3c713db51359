// Part of the EM stand-in (the EM is not rebuilt): the add-ons the EM keeps. The platform add-ons
// registered with it (state "platformAddOns": name, status, reverse proxy URL) and the usage alerts
// (state "usageAlerts": "isEnabled", the alert and environment parameters "params", and the database
// hosts that a connectivity test reaches, "reachableHosts").
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CapacityUtilParamsType;
import com.zaldetra.appdev.server.xsd.EnvironmentType;
import com.zaldetra.appdev.server.xsd.GetCapacityExceedAlertParamsResponseType;
import com.zaldetra.appdev.server.xsd.GetEnableCapacityExceedAlertResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.SetCapacityExceedAlertParamsRequestType;
import com.zaldetra.appdev.server.xsd.SetEnableCapacityExceedAlertRequestType;
import com.zaldetra.appdev.server.xsd.TestEnvsConnectivityRequestType;
import com.zaldetra.appdev.server.xsd.TestEnvsConnectivityResponseType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnParamsType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnsRequestWithAuditType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AddOnsHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Update_add_ons_request", "Get_capacity_exceed_alert_params_request", "Set_capacity_exceed_alert_params_request",
                "Get_enable_capacity_exceed_alert_request", "Set_enable_capacity_exceed_alert_request", "Test_envs_connectivity_request");
    }

    public Object handle(EmRequest request) throws EmError {
        ObjectNode alerts = request.state.object("usageAlerts");
        switch (request.action) {
            case "Update_add_ons_request": {
                ArrayNode addOns = request.state.array("platformAddOns");
                UpdateAddOnsRequestWithAuditType update = request.body(UpdateAddOnsRequestWithAuditType.class);
                for (UpdateAddOnParamsType addOn : update.getAddOns() == null ? List.<UpdateAddOnParamsType>of() : update.getAddOns().getAddOn()) {
                    if (addOn.getName() == null || addOn.getName().isBlank()) {
                        throw new EmError("An add-on name is missing");
                    }
                    EmState.remove(addOns, "name", addOn.getName());
                    addOns.addObject().put("name", addOn.getName()).put("status", addOn.getStatus())
                            .put("reverseProxyUrl", addOn.getReverseProxy() == null ? null : addOn.getReverseProxy().getURL());
                }
                return "<Update_add_ons_response/>";
            }
            case "Get_capacity_exceed_alert_params_request": {
                GetCapacityExceedAlertParamsResponseType response = new GetCapacityExceedAlertParamsResponseType();
                if (alerts.has("params")) {
                    try {
                        response.setCapacityUtilParams(EmState.JSON.treeToValue(alerts.get("params"), CapacityUtilParamsType.class));
                    } catch (Exception e) {
                        throw new EmError("The usage alert parameters can't be read: " + e.getMessage());
                    }
                }
                return FACTORY.createGetCapacityExceedAlertParamsResponse(response);
            }
            case "Set_capacity_exceed_alert_params_request":
                alerts.set("params", EmState.JSON.valueToTree(request.body(SetCapacityExceedAlertParamsRequestType.class).getCapacityUtilParams()));
                return "<Set_capacity_exceed_alert_params_response/>";
            case "Get_enable_capacity_exceed_alert_request": {
                GetEnableCapacityExceedAlertResponseType response = new GetEnableCapacityExceedAlertResponseType();
                response.setIsEnabled(alerts.path("isEnabled").asText("0"));
                return FACTORY.createGetEnableCapacityExceedAlertResponse(response);
            }
            case "Set_enable_capacity_exceed_alert_request": {
                String enabled = request.body(SetEnableCapacityExceedAlertRequestType.class).getIsEnabled();
                if (!"0".equals(enabled) && !"1".equals(enabled)) {
                    throw new EmError("IsEnabled must be 0 or 1, not " + enabled);
                }
                alerts.put("isEnabled", enabled);
                return "<Set_enable_capacity_exceed_alert_response/>";
            }
            default: {
                TestEnvsConnectivityRequestType test = request.body(TestEnvsConnectivityRequestType.class);
                List<String> failed = new ArrayList<>();
                JsonNode reachable = alerts.path("reachableHosts");
                for (EnvironmentType environment : test.getEnvironments() == null ? List.<EnvironmentType>of() : test.getEnvironments().getEnvironment()) {
                    boolean reached = false;
                    for (JsonNode host : reachable) {
                        reached |= host.asText().equalsIgnoreCase(environment.getHost());
                    }
                    if (!reached || environment.getPassword() == null || environment.getPassword().isEmpty()) {
                        failed.add(environment.getName() + " (" + environment.getHost() + ":" + environment.getPort() + ")");
                    }
                }
                TestEnvsConnectivityResponseType response = new TestEnvsConnectivityResponseType();
                response.setReturnCode(failed.isEmpty() ? "0" : "1");
                response.setMessage(failed.isEmpty() ? "Connected to all environments" : "Failed to connect to " + String.join(", ", failed));
                return FACTORY.createTestEnvsConnectivityResponse(response);
            }
        }
    }
}
