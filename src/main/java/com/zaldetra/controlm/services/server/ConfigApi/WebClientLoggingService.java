/*
 * Receives log messages from the web client and writes them to the "webclient" logger, one line
 * per message with fields separated by tabs and pipes, and reports that logger's current level.
 * writeClientLogs parses an uploaded JSON list of LogMessage and hands it to WriteLogs, which maps
 * each numeric severity to a logger level. Constructing the service writes a header line that
 * names the columns in the same order the message lines use.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.ConfigApi.LogWriter.LogMessage;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;
import io.swagger.model.KeyValue;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.SuccessData;

import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class WebClientLoggingService {

    private static final Logger log = LoggerFactory.getLogger(WebClientLoggingService.class.getName());
    private static final Logger webclient_log = LoggerFactory.getLogger("webclient");

    public static enum Level {
        TRACE, DEBUG, INFO, WARN, ERROR;
    }

    WebClientLoggingService(){
         webclient_log.info("\n ---- HEADER ----" +
            "\n[timestamp]\t\t\t| [severity]\t| [ip]\t| [username]\t| [class].[method]\t| [message]" +
            "\n ---- HEADER ----");
    }

    /**
     * Set once when the service is built. LogLevel() and getLogLevel() read the logger again on
     * every call, so they reflect level changes made at run time.
     */
    private String logLevel = GetLogLevel(webclient_log);

    /**
     * Reports the finest enabled level by checking from TRACE down to ERROR. For example, a logger
     * set to INFO fails the TRACE and DEBUG checks and gives "INFO". A null logger, or one with
     * every level disabled, gives "".
     */
    private String GetLogLevel(Logger logger) {
        String res = "";

        if(logger != null) {
            if (logger.isTraceEnabled()) {
                res = Level.TRACE.toString();
            } else if (logger.isDebugEnabled()) {
                res = Level.DEBUG.toString();
            } else if (logger.isInfoEnabled()) {
                res = Level.INFO.toString();
            } else if (logger.isWarnEnabled()) {
                res = Level.WARN.toString();
            } else if (logger.isErrorEnabled()) {
                res = Level.ERROR.toString();
            }
        }

        return res;
    }

    public String LogLevel() {return GetLogLevel(webclient_log);}

    /**
     * Severity codes 0 to 4 map to ERROR, WARN, INFO, DEBUG and DEBUG. Any other code logs a
     * mismatch warning to the service log and the line is written at INFO. An exception is logged
     * and rethrown, which ends the loop, and lines already written stay in the log.
     */
    public void WriteLogs(List<LogMessage> msgs) {
        log.info("Received client log of " + msgs.size() + " messages. Attempting to write to file.");
        msgs.forEach(m ->{
            try {
                // DateFormat.format(Object) accepts a Date or a Number, so a timestamp of any
                // other type throws IllegalArgumentException and stops the batch.
                String message = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS").format(m.getTimeStamp()) + "\t| ";
                String severity;
                switch(m.getSeverity()){
                    case 0: severity = "ERROR";break;
                    case 1: severity = "WARN";break;
                    case 2: severity = "INFO";break;
                    case 3: severity = "DEBUG"; break;
                    case 4: severity = "DEBUG"; break;
                    default:
                        log.warn("***** Log severity mismatch. client sent severity [" + m.getSeverity() + "]*****");
                        severity = "INFO";
                }
                message += severity + "\t| " + m.getUserIp() + "\t| " + m.getUserName() + "\t| " + m.getClassName() + "." + m.getMethodName() + "\t| " + m.getMessage();
                // This switch picks the logger call with the same codes as the label switch above,
                // so an unknown code logs the mismatch warning twice.
                switch (m.getSeverity()) {
                    case 0:
                        webclient_log.error(message);break;
                    case 1:
                        webclient_log.warn(message);break;
                    case 2:
                        webclient_log.info(message);break;
                    case 3:
                        webclient_log.debug(message);break;
                    case 4:
                        webclient_log.debug(message);break;
                    default:
                        log.warn("***** Log severity mismatch. client sent severity [" + m.getSeverity() + "]*****");
                        webclient_log.info(message);
                }
            }
            catch(Exception ex){
                log.error("Client logging failed. " + ex.getMessage());
                throw  ex;
            }
            // An empty list writes nothing and never logs the finishing line.
            if(msgs.indexOf(m)==msgs.size()-1){
                log.info("Finished writing client logs.");
            }
        });
    }

    /**
     * Wraps the current level as a single key-value entry named "logLevel"; the value is "" when
     * no level is enabled.
     */
    public KeyValueListResult getLogLevel() {
        KeyValueListResult result = new KeyValueListResult();
        KeyValue level = new KeyValue();
        level.setName("logLevel");
        level.setValue(LogLevel());
        result.add(level);
        return result;
    }

    /**
     * Writes the log messages of the uploaded file, a JSON list of LogMessage.
     */
    public SuccessData writeClientLogs(MultipartFile logMessages) throws ApiException {
        List<LogMessage> msgs;
        try {
            // An unreadable or malformed upload gives 400 with the parser's message. A failure
            // while writing is not converted and reaches the caller as thrown.
            msgs = new ObjectMapper().readValue(logMessages.getInputStream(), new TypeReference<List<LogMessage>>() {});
        } catch (Exception e) {
            log.error("Cannot read the client log messages: " + e.getMessage());
            throw new ApiException(HttpStatus.BAD_REQUEST, "Cannot read the client log messages: " + e.getMessage());
        }
        WriteLogs(msgs);
        return ResponseHelper.buildSuccessData(msgs.size() + " log messages were written");
    }
}
