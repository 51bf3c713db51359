/*
 * Builds SLAService models from the attribute lists the EM returns for active services.
 * convertToMap turns a list into a name-to-value map, and isSLAService picks the services that
 * have a due time. getSLAServiceFromAttributesMap fills the model and its per-status job counts
 * from that map, and mapSLAServiceServiceKeyFromAttributesMap adds the service key and job only
 * where it is called. transformSLAService reads the times already set on the model, so it must run
 * after the model is filled.
 */
package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.ctmem.thrift.Attr;

import io.swagger.model.SLAService;
import io.swagger.model.SLAServiceStatusByJobs;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Turns the active services the EM lists (each a list of named attributes, named as the labels of
 * the SLAService model) into SLAService objects.
 */
final class ActiveServicesHelper {

    /**
     * DateTimeFormatter is immutable, so both formatters can be shared by every call and thread.
     */
    private static final DateTimeFormatter EM_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter DISPLAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ActiveServicesHelper() {
    }

    /**
     * An EM time (yyyyMMddHHmmss) as yyyy-MM-dd HH:mm:ss; any other text is kept as it is.
     */
    static String convertDate(String emTime) {
        // Null or blank input is returned unchanged, so a missing time stays null.
        if (StringUtils.isBlank(emTime)) {
            return emTime;
        }
        try {
            // Only a 14-digit value that is a valid date and time parses. Anything else, such as
            // text already in display form, throws and is returned as it came, untrimmed, so
            // converting a value twice does no harm.
            return LocalDateTime.parse(emTime.trim(), EM_TIME).format(DISPLAY_TIME);
        } catch (DateTimeParseException e) {
            return emTime;
        }
    }

    static HashMap<String, String> convertToMap(List<Attr> attrs) {
        HashMap<String, String> map = new HashMap<>();
        // A null attribute list gives an empty map, so every later lookup gives null.
        if (attrs != null) {
            for (Attr attr : attrs) {
                // When a name occurs twice, the later value replaces the earlier.
                map.put(attr.getName(), attr.getValue());
            }
        }
        return map;
    }

    /**
     * A service with a due time is an SLA service.
     */
    static boolean isSLAService(Map<String, String> attrMap) {
        // A missing or blank Due Time means the service is not an SLA service.
        return StringUtils.isNotBlank(attrMap.get("Due Time"));
    }

    static SLAService getSLAServiceFromAttributesMap(Map<String, String> attrMap) {
        // Values are copied as strings; a label missing from the map leaves that field null. The
        // times stay in EM form until transformSLAService runs.
        SLAService service = new SLAService()
                .serviceName(attrMap.get("Service Name"))
                .status(attrMap.get("Status"))
                .statusReason(attrMap.get("Status Reason"))
                .startTime(attrMap.get("Start Time"))
                .endTime(attrMap.get("End Time"))
                .dueTime(attrMap.get("Due Time"))
                .slackTime(attrMap.get("Slack Time"))
                .serviceOrderDateTime(attrMap.get("Service Order DateTime"))
                .scheduledOrderDate(attrMap.get("Control-M Order Date"))
                .serviceControlM(attrMap.get("Service Control-M"))
                .priority(attrMap.get("Priority"))
                .note(attrMap.get("User note"))
                .totalJobs(attrMap.get("Number of Jobs"))
                .jobsCompleted(attrMap.get("Jobs Completed"))
                .jobsWithoutStatistics(attrMap.get("Jobs without statistics"))
                .completionPercentage(attrMap.get("Completion Percentage"))
                .averageCompletionTime(attrMap.get("Average Completion Time"))
                .errors(attrMap.get("Error details"));
        // The job counts per status go into a nested object set on the service, read from the same
        // map.
        SLAServiceStatusByJobs statusByJobs = new SLAServiceStatusByJobs();
        statusByJobs.setExecuted(attrMap.get("Executed"));
        statusByJobs.setWaitCondition(attrMap.get("Wait Condition"));
        statusByJobs.setWaitResource(attrMap.get("Wait Resource"));
        statusByJobs.setWaitUser(attrMap.get("Wait User"));
        statusByJobs.setWaitHost(attrMap.get("Wait Host"));
        statusByJobs.setWaitWorkload(attrMap.get("Wait Workload"));
        statusByJobs.setCompleted(attrMap.get("Completed"));
        statusByJobs.setError(attrMap.get("Error"));
        statusByJobs.setUnknown(attrMap.get("Unknown"));
        service.setStatusByJobs(statusByJobs);
        return service;
    }

    /**
     * Key and job are set apart from the rest of the model, so a service built without this call
     * has neither.
     */
    static void mapSLAServiceServiceKeyFromAttributesMap(SLAService service, Map<String, String> attrMap) {
        service.setServiceKey(attrMap.get("Service Key"));
        service.setServiceJob(attrMap.get("Service Job"));
    }

    /**
     * Gives the EM times of the service in readable form.
     */
    static void transformSLAService(SLAService service) {
        // Only the start, end, due and service order times are converted; scheduledOrderDate keeps
        // the EM's form.
        service.setStartTime(convertDate(service.getStartTime()));
        service.setEndTime(convertDate(service.getEndTime()));
        service.setDueTime(convertDate(service.getDueTime()));
        service.setServiceOrderDateTime(convertDate(service.getServiceOrderDateTime()));
    }
}
