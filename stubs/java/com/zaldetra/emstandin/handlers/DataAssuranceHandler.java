// Part of the EM stand-in (the EM is not rebuilt): an agent's data assurance control module, which
// the EM passes the Ctmcm_*_da_* requests to (destination CTM_CM, application type WDA). Its state is
// the agent's "cms" entry of applType WDA: "gateways" (a gateway connects when its host is one of
// "reachableGateways"), "config", "platformConfig", "dataSources"
// (datasets with their rows and columns) and "fileMetrics" (the metrics of each file type).
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CtmcmAddDaGatewayRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmDaJsonType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaGatewaysResponseType;
import com.zaldetra.appdev.server.xsd.CtmcmRemoveDaGatewayRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmSetDaConfigRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmSetDaPlatformConfigRequestType;
import com.zaldetra.appdev.server.xsd.DestinationCtmcmType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.WDAGatewayType;
import com.zaldetra.appdev.server.xsd.WDAPlatformConfigType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import jakarta.xml.bind.JAXBElement;

import java.time.Instant;
import java.util.Set;

import javax.xml.namespace.QName;

public class DataAssuranceHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctmcm_add_da_gateway_request", "Ctmcm_remove_da_gateway_request", "Ctmcm_get_da_gateways_request",
                "Ctmcm_get_da_config_request", "Ctmcm_set_da_config_request", "Ctmcm_set_da_platform_config_request",
                "Ctmcm_get_da_dataset_names_request", "Ctmcm_get_da_dataset_schema_request", "Ctmcm_get_da_datasets_request",
                "Ctmcm_get_da_file_metrics_request", "Ctmcm_test_validation_rule_request");
    }

    public Object handle(EmRequest request) throws EmError {
        ObjectNode module = module(request);
        ArrayNode gateways = module.withArray("gateways");
        switch (request.action) {
            case "Ctmcm_set_da_platform_config_request": {
                WDAPlatformConfigType config = request.body(CtmcmSetDaPlatformConfigRequestType.class).getWDAPLATFORMCONFIG();
                if (config == null || isBlank(config.getWDAPLATFORMURL()) || isBlank(config.getWDATENANTID())) {
                    throw new EmError("WDA platform URL or tenant id is missing, the platform configuration was not saved");
                }
                module.set("platformConfig", EmState.JSON.valueToTree(config));
                return message(request, "WDA Platform configuration Properties saved successfully");
            }
            case "Ctmcm_add_da_gateway_request": {
                WDAGatewayType gateway = request.body(CtmcmAddDaGatewayRequestType.class).getWDAGATEWAY();
                if (gateway == null || isBlank(gateway.getWDAGATEWAYHOSTNAME())) {
                    throw new EmError("The gateway host name is missing");
                }
                if (!module.has("platformConfig")) {
                    throw new EmError("The WDA platform is not configured on this agent");
                }
                if (EmState.find(gateways, "host", gateway.getWDAGATEWAYHOSTNAME()) != null) {
                    throw new EmError("The gateway already exists: " + gateway.getWDAGATEWAYHOSTNAME());
                }
                // The gateway connects when its host is one the module reaches ("reachableGateways").
                ObjectNode added = gateways.addObject().put("host", gateway.getWDAGATEWAYHOSTNAME()).put("port", gateway.getWDAGATEWAYPORT());
                if (EmState.find(module.withArray("reachableGateways"), "host", gateway.getWDAGATEWAYHOSTNAME()) != null) {
                    added.put("status", "Connected").put("connected", Instant.now().toString());
                } else {
                    added.put("status", "Disconnected");
                }
                return message(request, "Gateway " + gateway.getWDAGATEWAYHOSTNAME() + " was added successfully");
            }
            case "Ctmcm_remove_da_gateway_request": {
                String name = request.body(CtmcmRemoveDaGatewayRequestType.class).getWDAGATEWAYNAME();
                if (!EmState.remove(gateways, "host", name)) {
                    throw new EmError("The gateway " + name + " does not exist");
                }
                return message(request, "Gateway " + name + " was removed successfully");
            }
            case "Ctmcm_get_da_gateways_request": {
                CtmcmGetDaGatewaysResponseType response = new CtmcmGetDaGatewaysResponseType();
                for (JsonNode item : gateways) {
                    WDAGatewayType gateway = new WDAGatewayType();
                    gateway.setWDAGATEWAYHOSTNAME(item.path("host").asText());
                    gateway.setWDAGATEWAYPORT(item.path("port").asText());
                    gateway.setWDAGATEWAYSTATUS(item.path("status").asText());
                    gateway.setWDAGATEWAYMESSAGE(item.has("connected") ? "Connected to " + module.path("platformConfig").path("wdaplatformurl").asText()
                            : "Gateway " + item.path("host").asText() + ":" + item.path("port").asText() + " can't be reached");
                    gateway.setWDALASTSUCCESSCONNECTIONTIME(item.path("connected").asText(""));
                    response.getWDAGATEWAYS().add(gateway);
                }
                return FACTORY.createCtmcmGetDaGatewaysResponse(response);
            }
            case "Ctmcm_get_da_config_request":
                return FACTORY.createCtmcmGetDaConfigResponse(read(module.path("config"), CtmcmGetDaConfigResponseType.class));
            case "Ctmcm_set_da_config_request": {
                CtmcmSetDaConfigRequestType config = request.body(CtmcmSetDaConfigRequestType.class);
                if (isBlank(config.getWDASERVERHOST()) || config.getWDASERVERPORT() == null) {
                    throw new EmError("The Data Assurance server host and port are required");
                }
                module.set("config", EmState.JSON.valueToTree(config));
                return message(request, "Data Assurance configuration was updated successfully");
            }
            default:
                return json(request, answer(request.action, module, read(request.body(CtmcmDaJsonType.class).getJson())));
        }
    }

    /** The answer of a request that carries JSON, computed from the module's data sources and metrics. */
    private static Object answer(String action, ObjectNode module, JsonNode input) throws EmError {
        ObjectNode answer = EmState.JSON.createObjectNode();
        if (action.equals("Ctmcm_get_da_file_metrics_request")) {
            String type = input.path("FileType").asText();
            JsonNode metrics = module.path("fileMetrics").get(type);
            if (metrics == null) {
                throw new EmError("File type " + type + " is not supported");
            }
            return answer.put("fileType", type).set("metrics", metrics);
        }
        ObjectNode source = find(module.withArray("dataSources"), input.path("DataSourceName").asText(), "Data source");
        ArrayNode datasets = source.withArray("datasets");
        switch (action) {
            case "Ctmcm_get_da_dataset_names_request":
                ArrayNode names = answer.putArray("datasetNames");
                datasets.forEach(dataset -> names.add(dataset.path("name").asText()));
                return answer;
            case "Ctmcm_get_da_datasets_request":
                ArrayNode all = answer.putArray("datasets");
                datasets.forEach(dataset -> all.addObject().put("name", dataset.path("name").asText()).set("columns", dataset.path("columns")));
                return answer;
            case "Ctmcm_get_da_dataset_schema_request":
                return answer.set("columns", find(datasets, input.path("DatasetName").asText(), "Dataset").path("columns"));
            default:
                return testRule(find(datasets, input.path("DatasetName").asText(), "Dataset"), input.path("rule"));
        }
    }

    /** Row Count of the dataset, or Null Count of one of its columns, compared with the threshold. */
    private static ObjectNode testRule(ObjectNode dataset, JsonNode rule) throws EmError {
        String metric = rule.path("Metric").asText();
        double value;
        if ("Row Count".equals(metric)) {
            value = dataset.path("rows").asDouble();
        } else if ("Null Count".equals(metric)) {
            value = find(dataset.withArray("columns"), rule.path("FieldName").asText(), "Column").path("nulls").asDouble();
        } else {
            throw new EmError("Metric " + metric + " is not supported for dataset " + dataset.path("name").asText());
        }
        double threshold;
        try {
            threshold = Double.parseDouble(rule.path("Threshold").asText());
        } catch (NumberFormatException e) {
            throw new EmError("Threshold " + rule.path("Threshold").asText() + " is not a number");
        }
        String operator = rule.path("Operator").asText();
        boolean passed;
        switch (operator) {
            case ">": passed = value > threshold; break;
            case ">=": passed = value >= threshold; break;
            case "<": passed = value < threshold; break;
            case "<=": passed = value <= threshold; break;
            case "=": case "==": passed = value == threshold; break;
            case "!=": passed = value != threshold; break;
            default: throw new EmError("Operator " + operator + " is not supported");
        }
        String actual = String.valueOf((long) value);
        return EmState.JSON.createObjectNode().put("result", passed ? "Passed" : "Failed").put("actualValue", actual)
                .put("message", metric + " is " + actual + ", the rule expects " + operator + " " + rule.path("Threshold").asText());
    }

    /** The WDA module of the destination agent, or the EM's error when the agent has none. */
    private static ObjectNode module(EmRequest request) throws EmError {
        DestinationCtmcmType cm = request.destination == null ? null : request.destination.getCTMCM();
        if (cm == null) {
            throw new EmError("request " + request.action + " names no control module");
        }
        ObjectNode agent = request.state.agent(request.state.server(cm.getName()), cm.getNodeID());
        ObjectNode module = EmState.find(agent.withArray("cms"), "applType", "WDA");
        if (module == null) {
            throw new EmError("Data Assurance is not available on agent " + cm.getNodeID());
        }
        return module;
    }

    private static ObjectNode find(ArrayNode items, String name, String kind) throws EmError {
        ObjectNode item = EmState.find(items, "name", name);
        if (item == null) {
            throw new EmError(kind + " " + name + " is not defined");
        }
        return item;
    }

    private static <T> T read(JsonNode node, Class<T> type) throws EmError {
        try {
            return EmState.JSON.treeToValue(node, type);
        } catch (Exception e) {
            throw new EmError("Data Assurance data can't be read: " + e.getMessage());
        }
    }

    private static JsonNode read(String json) throws EmError {
        try {
            return EmState.JSON.readTree(json == null ? "{}" : json);
        } catch (Exception e) {
            throw new EmError("The request's JSON can't be read: " + e.getMessage());
        }
    }

    private static JAXBElement<CtmcmDaJsonType> json(EmRequest request, Object answer) {
        CtmcmDaJsonType response = new CtmcmDaJsonType();
        response.setJson(answer.toString());
        return new JAXBElement<>(new QName(request.action.replace("_request", "_response")), CtmcmDaJsonType.class, response);
    }

    private static String message(EmRequest request, String text) {
        String response = request.action.replace("_request", "_response");
        return "<" + response + "><Message>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</Message></" + response + ">";
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }
}
