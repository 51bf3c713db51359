// Part of the EM stand-in (the EM is not rebuilt): the EM's exception alerts, kept in the state's
// "exceptionAlerts" (the schema's alert fields, with the update level of their last change in
// "level"); "exceptionAlertsLevel" counts the changes.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.GetXalertsRequestType;
import com.zaldetra.appdev.server.xsd.GetXalertsResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.PurgeXalertsRequestType;
import com.zaldetra.appdev.server.xsd.PurgeXalertsResponseType;
import com.zaldetra.appdev.server.xsd.XalertHandleRequestType;
import com.zaldetra.appdev.server.xsd.XalertHandleResponseType;
import com.zaldetra.appdev.server.xsd.XalertType;
import com.zaldetra.appdev.server.xsd.XalertUnhandleRequestType;
import com.zaldetra.appdev.server.xsd.XalertUnhandleResponseType;
import com.zaldetra.appdev.server.xsd.XalertUpdateNoteRequestType;
import com.zaldetra.appdev.server.xsd.XalertUpdateNoteResponseType;
import com.zaldetra.appdev.server.xsd.XalertsType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Set;

public class ExceptionAlertsHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    public Set<String> actions() {
        return Set.of("Get_xalerts_request", "Xalert_handle_request", "Xalert_unhandle_request", "Xalert_update_note_request", "Purge_xalerts_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ArrayNode alerts = request.state.array("exceptionAlerts");
        ObjectNode root = request.state.root();
        switch (request.action) {
            case "Get_xalerts_request": {
                int since = request.body(GetXalertsRequestType.class).getUpdateLevel();
                GetXalertsResponseType response = new GetXalertsResponseType();
                response.setXalerts(new XalertsType());
                for (JsonNode alert : alerts) {
                    if (alert.path("level").asInt() > since) {
                        ObjectNode fields = ((ObjectNode) alert).deepCopy();
                        fields.remove("level");
                        response.getXalerts().getXalert().add(EmState.JSON.treeToValue(fields, XalertType.class));
                    }
                }
                response.setNewUpdateLevel(root.path("exceptionAlertsLevel").asInt());
                return FACTORY.createGetXalertsResponse(response);
            }
            case "Xalert_handle_request":
                changed(root, alert(alerts, request.body(XalertHandleRequestType.class).getSerial())).put("status", "Handled");
                return FACTORY.createXalertHandleResponse(new XalertHandleResponseType());
            case "Xalert_unhandle_request":
                changed(root, alert(alerts, request.body(XalertUnhandleRequestType.class).getSerial())).put("status", "Not Noticed");
                return FACTORY.createXalertUnhandleResponse(new XalertUnhandleResponseType());
            case "Xalert_update_note_request": {
                XalertUpdateNoteRequestType note = request.body(XalertUpdateNoteRequestType.class);
                changed(root, alert(alerts, note.getSerial())).put("note", note.getNote());
                return FACTORY.createXalertUpdateNoteResponse(new XalertUpdateNoteResponseType());
            }
            default: {
                String oldest = LocalDateTime.now().minusDays(request.body(PurgeXalertsRequestType.class).getDaysToKeep()).format(TIME);
                for (int i = alerts.size() - 1; i >= 0; i--) {
                    if (alerts.get(i).path("xtime").asText().compareTo(oldest) < 0) {
                        alerts.remove(i);
                    }
                }
                return FACTORY.createPurgeXalertsResponse(new PurgeXalertsResponseType());
            }
        }
    }

    private static ObjectNode alert(ArrayNode alerts, long serial) throws EmError {
        ObjectNode alert = EmState.find(alerts, "serial", String.valueOf(serial));
        if (alert == null) {
            throw new EmError("Exception alert " + serial + " is not defined");
        }
        return alert;
    }

    private static ObjectNode changed(ObjectNode root, ObjectNode alert) {
        int level = root.path("exceptionAlertsLevel").asInt() + 1;
        root.put("exceptionAlertsLevel", level);
        return alert.put("level", level);
    }
}
