/*
 * Fetches the agents log through ThriftCmsApi and converts each entry into the API's AgentLogEntry
 * model, keeping message and host and reformatting the entry time. A failed fetch becomes an
 * ApiException, while a time that cannot be parsed becomes an empty string, so one bad entry never
 * fails the whole list.
 */
package com.zaldetra.controlm.services.server.ConfigApi.ConfigurationAgentsLog;

import com.zaldetra.appdev.server.xsd.AgentLogEntryType;
import com.zaldetra.controlm.services.server.ConfigApi.CtmServers.CtmServerService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;

import io.swagger.api.ApiException;
import io.swagger.model.AgentLogEntry;

import jakarta.servlet.http.HttpServletRequest;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfigurationAgentsLogService {

    private static final Logger log = LoggerFactory.getLogger(CtmServerService.class.getName());
    /**
     * Input times look like year-month-day-HH:mm:ss followed by an offset such as Z or +02;
     * DateTimeFormatter is immutable, so one instance serves all calls.
     */
    private final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH:mm:ssX");
    ThriftCmsApi thriftCmsApi;

    /**
     * Constructor for dependency injection
     * @param thriftCmsApi ThriftCmsApi
     */
    @Autowired
    public  ConfigurationAgentsLogService(ThriftCmsApi thriftCmsApi){
        this.thriftCmsApi = thriftCmsApi;
    }

    /**
     * Get agents log
     *
     * @param request HttpServletRequest
     * @param annotation Annotation
     * @return list of AgentLogEntry
     * @throws ApiException
     */
    public List<AgentLogEntry> getAgentsLog(HttpServletRequest request, Annotation annotation) throws ApiException {
        List<AgentLogEntryType> agentsLog;

        try {
            agentsLog = thriftCmsApi.getAgentsLog(request, annotation);
        } catch (Exception e) {
            log.error(e.getMessage());
            // Only the message is passed on, so the ApiException is built from text alone.
            throw ExceptionHelper.getApiException(e.getMessage());
        }

        // Entries keep their fetched order, and an empty log gives an empty list.
        return agentsLog.stream().map(this::mapLogEntry).collect(Collectors.toList());
    }

    /**
     * Get AgentLogEntry from an AgentLogEntryType
     * @param entry AgentLogEntryType
     * @return io.swagger.model.AgentLogEntry
     */
    private AgentLogEntry mapLogEntry(AgentLogEntryType entry){
        AgentLogEntry logEntry = new AgentLogEntry();
        logEntry.setMessage(entry.getMessage());
        logEntry.setEntryTime(parseLogEntryTime(entry.getEntryTime()));
        logEntry.setHost(entry.getHost());
        return logEntry;
    }

    /**
     * Parse date string; The default value is empty date string
     * @param entryTime String
     * @return parsed entry time, or empty date string
     */
    private String parseLogEntryTime(String entryTime){
        try {
            ZonedDateTime dateTime = ZonedDateTime.parse(entryTime, formatter);
            // Gives ISO-8601 text, e.g. 13:05:09+02 becomes "…T13:05:09+02:00"; zero seconds are
            // dropped, as in "…T13:05Z".
            return dateTime.toString();
        } catch (Exception e) {
            log.error(entryTime + ":" + e.getMessage());
        }
        // Reached on any parse failure, including a null entryTime, which parse rejects.
        return "";
    }

}
