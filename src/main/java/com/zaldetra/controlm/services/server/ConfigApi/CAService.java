/*
 * Exposes three operations on an agent's trusted certificate authorities: listing them, adding a
 * PEM chain under one or more aliases, and deleting entries by alias. Each method validates the
 * server and agent, builds a typed request, sends it through thriftCmsApi.invokeRequest, and turns
 * the typed reply into a JSON string or a SuccessData. Add and delete first run hybridHelper's
 * server check and parse a JSON alias list. All three send every failure through one catch block.
 * That block turns 'Unknown Request' replies into installer guidance and agent error codes into
 * readable text through getMessageByErrorCode.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.AgentCaListType;
import com.zaldetra.appdev.server.xsd.AgentCaType;
import com.zaldetra.appdev.server.xsd.AliasListType;
import com.zaldetra.appdev.server.xsd.CtmagAddCaRequestType;
import com.zaldetra.appdev.server.xsd.CtmagAddCaResponseType;
import com.zaldetra.appdev.server.xsd.CtmagDeleteCaRequestType;
import com.zaldetra.appdev.server.xsd.CtmagDeleteCaResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetCaListRequestType;
import com.zaldetra.appdev.server.xsd.CtmagGetCaListResponseType;
import com.zaldetra.appdev.server.xsd.ErrorType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;
import io.swagger.model.Alias;
import io.swagger.model.AliasList;
import io.swagger.model.CAProperties;
import io.swagger.model.CAPropertiesList;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class CAService {

    private static final Logger log = LoggerFactory.getLogger(CAService.class.getName());

    /**
     * Sends every agent request made by this class. The three helpers are field-injected, so they
     * stay null unless the container builds the service.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    @Autowired
    ConfigValidationHelper validationHelper;

    @Autowired
    HybridHelper hybridHelper;

    /**
     * Retrieve the list of trusted CAs configured on a Control-M/Agent.
     *
     * @param server Control-M/Server name
     * @param agent Control-M/Agent name
     * @param request
     * @param statusHolder
     * @param annotation
     * @return JSON string representation of CaList
     * @throws ApiException
     */
    public String getCaList(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolder,
        Annotation annotation) throws ApiException {
        log.debug("starting getCaList for ctm: {}, agent: {}", server, agent);

        try {
            // Validate Control-M/Server and Control-M/Agent
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);

            // Build request to send - CTMAG protocol; no parameters needed
            log.debug("getCaList - send request.");
            // The list request carries no fields; the server and agent are passed to invokeRequest
            // instead.
            CtmagGetCaListRequestType req = new CtmagGetCaListRequestType();
            // The cast assumes the reply matches the request type. Any other type raises
            // ClassCastException, which the catch block hands to ExceptionHelper with the generic
            // message.
            CtmagGetCaListResponseType result = (CtmagGetCaListResponseType) thriftCmsApi.invokeRequest(req, request,
                server, agent, null, null, null, annotation);
            log.debug("getCaList - got response.");

            // Convert response to REST API response
            CAPropertiesList caPropertiesListObj = new CAPropertiesList();
            List<CAProperties> caPropertiesList = new ArrayList<>();
            // A null reply, a null CALIST or a null CA collection all give an empty list rather
            // than an error.
            if ((result != null) && (result.getCALIST() != null)) {
                AgentCaListType caListType = result.getCALIST();
                if (caListType.getCA() != null) {
                    // Copies the five reported fields one-to-one, so an agent reporting two CAs
                    // produces two CAProperties in the same order.
                    for (AgentCaType caEntryType : caListType.getCA()) {
                        CAProperties caProperties = new CAProperties();
                        caProperties.setAlias(caEntryType.getALIAS());
                        caProperties.setOwner(caEntryType.getOWNER());
                        caProperties.setIssuer(caEntryType.getISSUER());
                        caProperties.setValidFrom(caEntryType.getVALIDFROM());
                        caProperties.setValidUntil(caEntryType.getVALIDUNTIL());
                        caPropertiesList.add(caProperties);
                    }
                }
            }
            // The list is set even when empty, so callers receive an empty caList rather than
            // null.
            caPropertiesListObj.setCaList(caPropertiesList);

            // Convert response to JSON string
            ObjectMapper objectMapper = new ObjectMapper();
            // A fresh mapper with default settings serializes the wrapper. A serialization error
            // falls into the catch block like any other failure.
            String jsonResponse = objectMapper.writeValueAsString(caPropertiesListObj);

            log.info("getCaList ended for ctm: {}, agent: {}", server, agent);
            return jsonResponse;
        } catch (Exception e) {
            // Check for "Unknown Request" error and provide a more helpful message
            String exceptionMessage = e.getMessage();
            // The error text is matched as plain substrings, so these phrases must appear in the
            // message for the guidance to be given. This check runs before any error-code mapping.
            if (exceptionMessage != null &&
                (exceptionMessage.contains("Unknown Request") || exceptionMessage.contains("Bad or Unknown Request"))) {
                log.warn("getCaList - Unknown Request error detected: " + exceptionMessage);
                // Replaces the failure with a 500 whose text keeps the original message and adds
                // where to obtain the installer, plus the server and agent names.
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, exceptionMessage +
                    ". To run this command, you must run the actions_auth_patch_installer script in Control-M/EM. " +
                    "You can obtain the script from the following S3 storage location:" +
                    "https://patches.example/Agent/EMUpdateAgentCARequestsAuth/EMUpdateAgentRequests.zip. " +
                    "Control-M Server: " + server + " agent: " + agent);
            }

            String message = "Failed to get CA list. Control-M Server: " + server + " agent: " + agent;
            // Only ApiExceptions carrying an ErrorType are mapped to fixed text. If
            // getMessageByErrorCode throws for a non-agent source, that exception leaves this
            // method as it is.
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                if (exception.getErrorType() != null) {
                    message = getMessageByErrorCode(exception);
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, message);
                }
            }

            // Everything else, including ApiExceptions without an ErrorType, is wrapped by
            // ExceptionHelper with the generic message naming the server and agent.
            throw ExceptionHelper.getApiException(e, message);
        }
    }

    /**
     * Add a new trusted CA to Control-M/Agent.
     *
     * @param server Control-M/Server name
     * @param agent Control-M/Agent name
     * @param caFile CA Chain file in PEM format
     * @param aliases AliasList object containing the CA aliases
     * @param request
     * @param statusHolder
     * @param annotation
     * @return Success Data
     * @throws ApiException
     */
    public SuccessData addCa(String server, String agent, MultipartFile caFile, String aliases,
        HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting addCa for ctm: {}, agent: {}", server, agent);

        try {
            // Block Helix-managed Control-M/Server - not supported
            hybridHelper.validateNotHelixCTM(server, request, true);

            // Validate Control-M/Server and Control-M/Agent
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);

            // Build request to send - CTMAG protocol
            log.debug("addCa - send request.");
            // The request object is created here but filled only after the file and aliases pass
            // the checks below.
            CtmagAddCaRequestType req = new CtmagAddCaRequestType();

            // Read CA file and convert to string
            String caFileString;
            try {
                StringWriter caFileWriter = new StringWriter();
                // Reads the whole upload into memory and decodes it as UTF-8. The text is not
                // checked as PEM here.
                IOUtils.copy(caFile.getInputStream(), caFileWriter, StandardCharsets.UTF_8.name());
                caFileString = caFileWriter.toString();
            } catch (IOException e) {
                log.error("Cannot read CA file: " + caFile.getOriginalFilename());
                // This 400 and the later ones are thrown inside the outer try, so they pass
                // through its catch block, which decides their final form.
                throw new ApiException(HttpStatus.BAD_REQUEST, "Cannot read CA file: " + caFile.getOriginalFilename() +
                    ". File must be in valid PEM format.");
            }

            // Parse JSON object string into AliasList object
            // The aliases parameter should be a JSON representation of an AliasList object
            if (aliases == null || aliases.trim().isEmpty()) {
                // Blank or whitespace-only strings are refused before any JSON parsing.
                throw new ApiException(HttpStatus.BAD_REQUEST, "Aliases cannot be empty.");
            }

            AliasList aliasListModel;
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Deserialize the JSON string directly to AliasList object
                aliasListModel = objectMapper.readValue(aliases, AliasList.class);
            } catch (Exception e) {
                // Any parse failure, including JSON of the wrong shape, becomes a 400 that carries
                // the parser's message.
                log.error("Cannot parse aliases JSON: " + e.getMessage());
                throw new ApiException(HttpStatus.BAD_REQUEST, "Cannot parse aliases JSON. Must be a valid AliasList object: " +
                    e.getMessage());
            }

            // A literal JSON null parses to a null model, and this check catches that too.
            if (aliasListModel == null || aliasListModel.getAliases() == null || aliasListModel.getAliases().isEmpty()) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Aliases list cannot be empty.");
            }

            // Convert AliasList model to AliasListType
            AliasListType aliasListType = new AliasListType();
            for (Alias alias : aliasListModel.getAliases()) {
                // Skips entries that are null or have a null or empty name. For names 'rootA', ''
                // and null, only 'rootA' is sent. Duplicate names are sent as given.
                if (alias != null && alias.getName() != null && !alias.getName().isEmpty()) {
                    aliasListType.getALIAS().add(alias.getName());
                }
            }

            // Reached when every entry was filtered out, a case the earlier isEmpty check cannot
            // detect.
            if (aliasListType.getALIAS().isEmpty()) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Aliases list cannot be empty. All aliases must have a valid name.");
            }

            // Set request parameters
            req.setCACHAIN(caFileString);
            // The chain text and all aliases travel in one request, so every alias refers to the
            // same uploaded chain.
            req.setALIASES(aliasListType);

            // Invoke request via Thrift
            CtmagAddCaResponseType result = (CtmagAddCaResponseType) thriftCmsApi.invokeRequest(req, request, server,
                agent, null, null, null, annotation);
            log.debug("addCa - got response.");

            // Check response
            String message = result.getMESSAGE();
            // Success is judged from the reply text alone: any message containing 'successfully'
            // or 'Success' counts. A null reply object fails when its message is read and lands in
            // the catch block.
            if ((message != null) && (message.contains("successfully") || message.contains("Success"))) {
                log.info("addCa ended for ctm: {}, agent: {}", server, agent);
                return ResponseHelper.buildSuccessData("CA or CA chain was added successfully ctm: " + server +
                    " agent: " + agent);
            } else {
                // Any other text, including a null message, becomes a plain Exception. If the
                // reply said 'Bad or Unknown Request', the wrapped text still contains that
                // phrase, so the catch block still gives the installer guidance.
                throw new Exception("Response return unexpected error: " + message);
            }
        } catch (Exception e) {
            // Check for "Unknown Request" error and provide a more helpful message
            String exceptionMessage = e.getMessage();
            if (exceptionMessage != null &&
                (exceptionMessage.contains("Unknown Request") || exceptionMessage.contains("Bad or Unknown Request"))) {
                log.warn("addCa - Unknown Request error detected: " + exceptionMessage);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, exceptionMessage +
                    ". To run this command, you must run the actions_auth_patch_installer script in Control-M/EM. " +
                    "You can obtain the script from the following S3 storage location:" +
                    "https://patches.example/Agent/EMUpdateAgentCARequestsAuth/EMUpdateAgentRequests.zip. " +
                    "Control-M Server: " + server + " agent: " + agent);
            }

            // Same mapping as in getCaList, except that the generic text names the add operation.
            String message = "Failed to add CA. Control-M Server: " + server + " agent: " + agent;
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                if (exception.getErrorType() != null) {
                    message = getMessageByErrorCode(exception);
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, message);
                }
            }

            throw ExceptionHelper.getApiException(e, message);
        }
    }

    /**
     * Delete a trusted CA from Control-M/Agent.
     *
     * @param server Control-M/Server name
     * @param agent Control-M/Agent name
     * @param aliases AliasList object containing the CA aliases to delete
     * @param request
     * @param statusHolder
     * @param annotation
     * @return Success Data
     * @throws ApiException
     */
    public SuccessData deleteCa(String server, String agent, String aliases, HttpServletRequest request,
        HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting deleteCa for ctm: {}, agent: {}", server, agent);

        try {
            // Block Helix-managed Control-M/Server - not supported
            hybridHelper.validateNotHelixCTM(server, request, true);

            // Validate Control-M/Server and Control-M/Agent
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);

            // Build request to send - CTMAG protocol
            log.debug("deleteCa - send request.");
            // Deletion sends only aliases; no certificate data is involved.
            CtmagDeleteCaRequestType req = new CtmagDeleteCaRequestType();

            // Parse JSON object string into AliasList object
            // The aliases parameter should be a JSON representation of an AliasList object
            if (aliases == null || aliases.trim().isEmpty()) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Aliases cannot be empty.");
            }

            AliasList aliasListModel;
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Deserialize the JSON string directly to AliasList object
                aliasListModel = objectMapper.readValue(aliases, AliasList.class);
            } catch (Exception e) {
                log.error("Cannot parse aliases JSON: " + e.getMessage());
                throw new ApiException(HttpStatus.BAD_REQUEST, "Cannot parse aliases JSON. Must be a valid AliasList object: " +
                    e.getMessage());
            }

            if (aliasListModel == null || aliasListModel.getAliases() == null || aliasListModel.getAliases().isEmpty()) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Aliases list cannot be empty.");
            }

            // Convert AliasList model to AliasListType
            AliasListType aliasListType = new AliasListType();
            // Same filtering as in addCa: unnamed or null entries are dropped and duplicates are
            // kept.
            for (Alias alias : aliasListModel.getAliases()) {
                if (alias != null && alias.getName() != null && !alias.getName().isEmpty()) {
                    aliasListType.getALIAS().add(alias.getName());
                }
            }

            if (aliasListType.getALIAS().isEmpty()) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Aliases list cannot be empty. All aliases must have a valid name.");
            }

            // Set request parameter
            req.setALIASES(aliasListType);

            // Invoke request via Thrift
            CtmagDeleteCaResponseType result = (CtmagDeleteCaResponseType) thriftCmsApi.invokeRequest(req, request, server,
                agent, null, null, null, annotation);
            log.debug("deleteCa - got response.");

            // Check response
            String message = result.getMESSAGE();
            // This check runs before the not-found branch, so a message such as 'one CA deleted,
            // other not found' counts as success.
            if ((message != null) && (message.contains("successfully") || message.contains("Success") ||
                message.contains("deleted"))) {
                log.info("deleteCa ended for ctm: {}, agent: {}", server, agent);
                return ResponseHelper.buildSuccessData("CA was deleted successfully ctm: " + server + " agent: " + agent);
            } else if ((message != null) && (message.contains("not found") || message.contains("Not Found") ||
                message.contains("does not exist"))) {
                log.warn("deleteCa - CA not found: " + message);
                throw new ApiException(HttpStatus.NOT_FOUND, "Failed to find CA: " + message);
            } else {
                // Unrecognized text, or a null message, is wrapped later with the generic delete
                // message unless it contains 'Unknown Request'.
                throw new Exception("Response return unexpected error: " + message);
            }
        } catch (Exception e) {
            // Check for "Unknown Request" error and provide a more helpful message
            String exceptionMessage = e.getMessage();
            if (exceptionMessage != null &&
                (exceptionMessage.contains("Unknown Request") || exceptionMessage.contains("Bad or Unknown Request"))) {
                log.warn("deleteCa - Unknown Request error detected: " + exceptionMessage);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, exceptionMessage +
                    ". To run this command, you must run the actions_auth_patch_installer script in Control-M/EM. " +
                    "You can obtain the script from the following S3 storage location:" +
                    "https://patches.example/Agent/EMUpdateAgentCARequestsAuth/EMUpdateAgentRequests.zip. " +
                    "Control-M Server: " + server + " agent: " + agent);
            }

            // Unlike the other two methods, an ApiException without an ErrorType is rethrown
            // unchanged. The 400 and 404 statuses set above therefore reach the caller when they
            // carry no ErrorType.
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                if (exception.getErrorType() != null) {
                    String message = getMessageByErrorCode(exception);
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, message);
                } else {
                    throw exception;
                }
            } else {
                // Only non-API failures, such as a null reply or a failed cast, get the generic
                // delete message.
                String message = "Failed to delete CA. Control-M Server: " + server + " agent: " + agent;
                throw ExceptionHelper.getApiException(e, message);
            }
        }
    }

    /**
     * Turns an agent error code into fixed text. Returns an empty string when the type or code is
     * null, and callers then throw a 500 with that empty message. Errors whose source is not
     * CTM_AGENT (compared ignoring case) are not mapped; instead it throws a new ApiException with
     * the original status and the ErrorType's message. For example, code AGT7925 from source
     * 'ctm_agent' yields 'Failed to add CA', and an unlisted AGT7999 yields the unexpected-code
     * text ending in AGT7999.
     */
    private String getMessageByErrorCode(ApiException e) throws ApiException {
        String message;
        ErrorType errorType = e.getErrorType();
        if (errorType == null) {
            return "";
        }
        String code = errorType.getCode();
        if (code == null) {
            return "";
        }
        if (!"CTM_AGENT".equalsIgnoreCase(errorType.getSource())) {
            log.error("getMessageByErrorCode - error from source {} with code {}", errorType.getSource(), code);
            throw new ApiException(e.getStatus(), errorType.getMessage());
        }
        // The string switch compares exactly, so codes are case-sensitive here even though the
        // source check is not.
        switch (code) {
            case "AGT7923":
                message = "Failed to deploy agent certificate";
                break;
            case "AGT7920":
                message = "Agent is not working in SSL";
                break;
            case "AGT7922":
                message = "Failed to generate CSR";
                break;
            case "AGT7921":
                message = "Could not extract password";
                break;
            case "AGT7903":
                message = "Agent version does not support this request";
                break;
            case "AGT7924":
                message = "Failed to get CA list";
                break;
            case "AGT7925":
                message = "Failed to add CA";
                break;
            case "AGT7926":
                message = "Failed to delete CA";
                break;
            default:
                message = "unexpected error code returned from CMS - " + code;
                break;
        }
        // Every code that reaches the switch, known or not, is logged at error level before
        // returning.
        log.error("getMessageByErrorCode code {} message {}", code, message);
        return message;
    }

}
