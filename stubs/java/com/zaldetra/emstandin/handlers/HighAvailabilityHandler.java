// Part of the EM stand-in (the EM is not rebuilt): high availability of the EM (the state's "em") and
// of a workload server, kept in their "highAvailability" (primaryHost, secondaryHost, failoverStatus
// as the schema's FailoverStatusType, progressInformation as the schema's ProgressInformationType,
// nonActiveCAStatus the status of the configuration agent on the host not active; "host" is the
// active one):
// failover and fallback (the move completes at once; the EM's answer shows it under way; a workload
// server's reports its steps) and set as primary. decorate() puts these into the topology's attributes.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsAttributesType;
import com.zaldetra.appdev.server.xsd.FailoverStatusType;
import com.zaldetra.appdev.server.xsd.GetComponentsResponseType;
import com.zaldetra.appdev.server.xsd.HAActionType;
import com.zaldetra.appdev.server.xsd.MoveEmControlRequestType;
import com.zaldetra.appdev.server.xsd.MoveEmCtmControlRequestType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.ProgressInformationType;
import com.zaldetra.appdev.server.xsd.ProgressStatusType;
import com.zaldetra.appdev.server.xsd.ProgressStepType;
import com.zaldetra.appdev.server.xsd.ProgressStepsType;
import com.zaldetra.appdev.server.xsd.SetEmCtmPrimaryRequestType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;
import com.zaldetra.emstandin.Topology;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Set;

public class HighAvailabilityHandler implements EmRequestHandler {
    /** The steps of a workload server's failover or fallback. */
    private static final String[] STEPS = {"Validations", "Shutting_Down_Active_Control-M_Server", "Switch_Control_To_Other_Control-M_Server",
            "Non_Active_Take_Control", "Starting_Control-M_Server_server"};

    public Set<String> actions() {
        return Set.of("Move_em_control_request", "Set_em_primary_request", "Move_em_ctm_control_request", "Set_em_ctm_primary_request");
    }

    public Object handle(EmRequest request) throws EmError {
        switch (request.action) {
            case "Move_em_control_request": {
                HAActionType action = request.body(MoveEmControlRequestType.class).getAction();
                move(request.state.object("em"), "EM", action);
                // The answer is the topology as the move starts.
                GetComponentsResponseType topology = Topology.of(request.state);
                for (ComponentType c : topology.getComponents().getComponent()) {
                    if ("EM".equals(c.getComponentKey().getType())) {
                        c.getAttributes().setFailoverStatus(action == HAActionType.FAILOVER ? FailoverStatusType.DURING_FAILOVER : FailoverStatusType.DURING_FALLBACK);
                    }
                }
                return new ObjectFactory().createGetComponentsResponse(topology);
            }
            case "Set_em_primary_request":
                setPrimary(request.state.object("em"), "EM");
                return new ObjectFactory().createGetComponentsResponse(Topology.of(request.state));
            case "Move_em_ctm_control_request": {
                MoveEmCtmControlRequestType move = request.body(MoveEmCtmControlRequestType.class);
                String what = "Server " + move.getCTMName();
                // A workload server's move reports its steps.
                move(request.state.server(move.getCTMName()), what, move.getAction())
                        .set("progressInformation", EmState.JSON.valueToTree(progress(what, move.getAction() == HAActionType.FAILOVER)));
                return "<Move_em_ctm_control_response/>";
            }
            default: {
                String name = request.body(SetEmCtmPrimaryRequestType.class).getCTMName();
                setPrimary(request.state.server(name), "Server " + name);
                return "<Set_em_ctm_primary_response/>";
            }
        }
    }

    /** Failover from the primary host or fallback from the secondary one; the high availability section. */
    private static ObjectNode move(ObjectNode node, String what, HAActionType action) throws EmError {
        ObjectNode ha = highAvailability(node, what);
        boolean failover = action == HAActionType.FAILOVER;
        String status = ha.path("failoverStatus").asText();
        if (failover ? !"OK".equals(status) : !"MOVED_TO_SECONDARY".equals(status)) {
            throw new EmError(what + " can't " + (failover ? "fail over" : "fall back") + ": its failover status is " + status);
        }
        ha.put("failoverStatus", failover ? "MOVED_TO_SECONDARY" : "OK");
        node.put("host", ha.path(failover ? "secondaryHost" : "primaryHost").asText());
        return ha;
    }

    /** The steps of a workload server's failover or fallback, done at once. */
    private static ProgressInformationType progress(String what, boolean failover) {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        ProgressInformationType progress = new ProgressInformationType();
        progress.setProcessName(failover ? "Failover" : "Fallback");
        progress.setProcessTitle((failover ? "Failover of " : "Fallback of ") + what);
        progress.setProcessStatus(ProgressStatusType.OK);
        progress.setProcessStartTime(now);
        progress.setProcessEndTime(now);
        progress.setProcessSteps(new ProgressStepsType());
        for (String name : STEPS) {
            ProgressStepType step = new ProgressStepType();
            step.setStepName(name);
            step.setStepTitle(name.replace('_', ' '));
            step.setStepStatus(ProgressStatusType.OK);
            step.setStepStartTime(now);
            step.setStepEndTime(now);
            progress.getProcessSteps().getStepData().add(step);
        }
        return progress;
    }

    /** The secondary host the component runs on becomes its primary one. */
    private static void setPrimary(ObjectNode node, String what) throws EmError {
        ObjectNode ha = highAvailability(node, what);
        if (!"MOVED_TO_SECONDARY".equals(ha.path("failoverStatus").asText())) {
            throw new EmError(what + " already runs on its primary host");
        }
        String primary = ha.path("primaryHost").asText();
        ha.put("primaryHost", ha.path("secondaryHost").asText()).put("secondaryHost", primary).put("failoverStatus", "OK");
    }

    static ObjectNode highAvailability(ObjectNode node, String what) throws EmError {
        if (!(node.get("highAvailability") instanceof ObjectNode ha)) {
            throw new EmError("High Availability is not installed on " + what);
        }
        return ha;
    }

    /** Puts the high availability of the EM and of each workload server into their topology attributes. */
    public static void decorate(EmState state, GetComponentsResponseType topology) {
        for (ComponentType c : topology.getComponents().getComponent()) {
            String type = c.getComponentKey().getType();
            JsonNode node = "EM".equals(type) ? state.object("em") : "CTM_Server".equals(type)
                    ? EmState.find(state.array("servers"), "name", c.getComponentKey().getName()) : null;
            JsonNode ha = node == null ? null : node.get("highAvailability");
            if (ha instanceof ObjectNode) {
                ComponentsAttributesType attributes = c.getAttributes();
                attributes.setHasHighAvailability("Y");
                attributes.setPrimaryHost(ha.path("primaryHost").asText(null));
                attributes.setSecondaryHost(ha.path("secondaryHost").asText(null));
                attributes.setFailoverStatus(ha.has("failoverStatus") ? FailoverStatusType.valueOf(ha.path("failoverStatus").asText()) : null);
                attributes.setNonActiveCAStatus(ha.path("nonActiveCAStatus").asText(null));
                attributes.setProgressInformation(EmState.JSON.convertValue(ha.get("progressInformation"), ProgressInformationType.class));
            }
        }
    }
}
