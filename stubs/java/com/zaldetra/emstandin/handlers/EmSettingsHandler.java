// Part of the EM stand-in (the EM is not rebuilt): the EM's own settings: its system parameters
// and versions (the state's "systemParameters": name, value, category, componentType, componentName,
// componentHost, displayName when it has one), its failover mode ("em"), the purge of its alerts
// ("alerts": id, date, message) and its product repository ("products": name, version, manifest,
// sections).
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.DeleteSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.GetCompatibilityDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetManifestsResponseType;
import com.zaldetra.appdev.server.xsd.GetProductDescriptionRequestType;
import com.zaldetra.appdev.server.xsd.GetProductDescriptionResponseType;
import com.zaldetra.appdev.server.xsd.GetSysParmsResponseType;
import com.zaldetra.appdev.server.xsd.NewSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.ProductSectionType;
import com.zaldetra.appdev.server.xsd.PurgeAlertsRequestType;
import com.zaldetra.appdev.server.xsd.PurgeAlertsResponseType;
import com.zaldetra.appdev.server.xsd.SetEmFailoverModeRequestType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.appdev.server.xsd.SystemParametersType;
import com.zaldetra.appdev.server.xsd.UpdateSysParmsExtRequestType;
import com.zaldetra.appdev.server.xsd.UpdateSysParmsRequestType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;

import java.util.Set;

public class EmSettingsHandler implements EmRequestHandler {
    private static final ObjectFactory XSD = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Get_sys_parms_request", "Get_sys_parms_ext_request", "New_sys_parms_request", "Delete_sys_parms_request",
                "Update_sys_parms_request", "Update_sys_parms_ext_request", "Set_em_failover_mode_request", "Purge_alerts_request",
                "Get_manifests_request", "Get_product_description_request", "Get_compatibility_details_request");
    }

    public Object handle(EmRequest request) throws EmError {
        ArrayNode params = request.state.array("systemParameters");
        switch (request.action) {
            case "Get_sys_parms_request":
            case "Get_sys_parms_ext_request": {
                SystemParametersType list = new SystemParametersType();
                for (JsonNode param : params) {
                    SystemParameterType p = new SystemParameterType();
                    p.setParameterName(param.path("name").asText());
                    p.setParameterValue(param.path("value").asText());
                    p.setParameterType(param.path("category").asText());
                    p.setFamily(param.path("componentType").asText());
                    p.setComponentName(param.path("componentName").asText());
                    p.setRunningOnHost(param.path("componentHost").asText());
                    p.setDisplayName(param.path("displayName").asText(null));
                    p.setDescription(param.path("description").asText(""));
                    list.getSystemParameter().add(p);
                }
                GetSysParmsResponseType response = new GetSysParmsResponseType();
                response.setSystemParameters(list);
                return XSD.createGetSysParmsResponse(response);
            }
            case "New_sys_parms_request": {
                SystemParameterType p = request.body(NewSysParmsRequestType.class).getSystemParameter();
                if (index(params, p, true) >= 0) {
                    throw new EmError("Duplicate system parameter " + p.getParameterName());
                }
                params.addObject().put("name", p.getParameterName()).put("value", p.getParameterValue()).put("category", p.getParameterType())
                        .put("componentType", blank(p.getFamily())).put("componentName", blank(p.getComponentName())).put("componentHost", blank(p.getRunningOnHost()));
                return "<New_sys_parms_response/>";
            }
            case "Delete_sys_parms_request": {
                SystemParameterType p = request.body(DeleteSysParmsRequestType.class).getSystemParameter();
                params.remove(existing(params, p, true));
                return "<Delete_sys_parms_response/>";
            }
            case "Update_sys_parms_request":
            case "Update_sys_parms_ext_request": {
                SystemParameterType p = request.body instanceof UpdateSysParmsRequestType update ? update.getSystemParameter()
                        : request.body(UpdateSysParmsExtRequestType.class).getSystemParameter();
                ((ObjectNode) params.get(existing(params, p, false))).put("value", p.getParameterValue());
                return "<" + request.action.replace("request", "response") + "/>";
            }
            case "Set_em_failover_mode_request": {
                request.state.object("em").put("failoverMode", request.body(SetEmFailoverModeRequestType.class).getValue());
                return "<Set_em_failover_mode_response/>";
            }
            case "Get_compatibility_details_request": {
                GetCompatibilityDetailsResponseType response = new GetCompatibilityDetailsResponseType();
                response.setInstalledVersion(request.state.object("em").path("version").asText());
                response.setCurrentCompatibility(request.state.object("em").path("compatibility").asText(""));
                return XSD.createGetCompatibilityDetailsResponse(response);
            }
            case "Purge_alerts_request": {
                String toDate = request.body(PurgeAlertsRequestType.class).getToDate();
                ArrayNode alerts = request.state.array("alerts");
                int count = 0;
                for (int i = alerts.size() - 1; i >= 0; i--) {
                    if (alerts.get(i).path("date").asText().compareTo(toDate) <= 0) {
                        alerts.remove(i);
                        count++;
                    }
                }
                PurgeAlertsResponseType response = new PurgeAlertsResponseType();
                response.setCount(count);
                return XSD.createPurgeAlertsResponse(response);
            }
            case "Get_manifests_request": {
                GetManifestsResponseType response = new GetManifestsResponseType();
                for (JsonNode product : request.state.array("products")) {
                    response.getManifest().add(product.path("manifest").asText());
                }
                return XSD.createGetManifestsResponse(response);
            }
            default: {
                GetProductDescriptionRequestType get = request.body(GetProductDescriptionRequestType.class);
                for (JsonNode product : request.state.array("products")) {
                    if (product.path("name").asText().equalsIgnoreCase(get.getProduct()) && product.path("version").asText().equals(get.getVersion())) {
                        GetProductDescriptionResponseType response = new GetProductDescriptionResponseType();
                        for (JsonNode section : product.path("sections")) {
                            if (section.path("lang").asText().equalsIgnoreCase(get.getLanguage())
                                    && (get.getEnvironment() == null || section.path("environment").asText().equalsIgnoreCase(get.getEnvironment()))) {
                                ProductSectionType s = new ProductSectionType();
                                s.setName(section.path("name").asText());
                                s.setDescription(section.path("description").asText());
                                response.getSection().add(s);
                            }
                        }
                        return XSD.createGetProductDescriptionResponse(response);
                    }
                }
                throw new EmError("Product " + get.getProduct() + " version " + get.getVersion() + " is not defined");
            }
        }
    }

    private static String blank(String value) {
        return value == null || "*".equals(value) ? "" : value;
    }

    /** The index of the parameter of that name and category (and component when asked), or -1. */
    private static int index(ArrayNode params, SystemParameterType p, boolean byComponent) {
        for (int i = 0; i < params.size(); i++) {
            JsonNode param = params.get(i);
            if (param.path("name").asText().equals(p.getParameterName()) && param.path("category").asText().equalsIgnoreCase(p.getParameterType())
                    && (!byComponent || (param.path("componentType").asText().equals(blank(p.getFamily()))
                    && param.path("componentName").asText().equals(blank(p.getComponentName()))
                    && param.path("componentHost").asText().equals(blank(p.getRunningOnHost()))))) {
                return i;
            }
        }
        return -1;
    }

    private static int existing(ArrayNode params, SystemParameterType p, boolean byComponent) throws EmError {
        int i = index(params, p, byComponent);
        if (i < 0) {
            throw new EmError("System parameter " + p.getParameterName() + " of type " + p.getParameterType() + " is not defined");
        }
        return i;
    }
}
