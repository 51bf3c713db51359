/*
 * Adds, updates and deletes archive rules by editing a rules body already fetched from the archive
 * server and sending the whole policy back in one request. Each public method finds or creates a
 * RuleType inside the caller's GetRulesRequestResponseBody and changes it in place. Update and add
 * validate the REST ArchiveRule fields and copy them in; delete only sets a state.
 * sendAndHandleResponse then wraps the policy and system parameters in an ArchiveRuleRequest,
 * Base64-encodes its Body element, renames the root element, invokes CMS and parses the reply. Any
 * exception is passed to throwApiExceptionForHandler with the status holder.
 */
package com.zaldetra.controlm.services.server.ArchiveApi.handler;

import com.zaldetra.appdev.server.xsd.archive.ArchiveRequest;
import com.zaldetra.appdev.server.xsd.archive.ArchiveResponse;
import com.zaldetra.appdev.server.xsd.archive.ArchiveRuleRequest;
import com.zaldetra.appdev.server.xsd.archive.ArchivedTypeEnum;
import com.zaldetra.appdev.server.xsd.archive.GetRulesRequestResponseBody;
import com.zaldetra.appdev.server.xsd.archive.Header;
import com.zaldetra.appdev.server.xsd.archive.MaxOutputSizeTypeEnum;
import com.zaldetra.appdev.server.xsd.archive.ObjectFactory;
import com.zaldetra.appdev.server.xsd.archive.RetentionTypeEnum;
import com.zaldetra.appdev.server.xsd.archive.RuleCriteriaType;
import com.zaldetra.appdev.server.xsd.archive.RuleCriteriaTypeFieldEnum;
import com.zaldetra.appdev.server.xsd.archive.RuleCriteriasType;
import com.zaldetra.appdev.server.xsd.archive.RuleFieldTypeEnum;
import com.zaldetra.appdev.server.xsd.archive.RuleType;
import com.zaldetra.appdev.server.xsd.archive.StateEnum;
import com.zaldetra.appdev.server.xsd.archive.TrimTypeEnum;
import com.zaldetra.controlm.services.server.ArchiveApi.RuleArchivedTypeEnum;
import com.zaldetra.controlm.services.server.ArchiveApi.RuleCriteriaFieldEnum;
import com.zaldetra.controlm.services.server.ArchiveApi.SearchJobEndedStatusEnum;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.utils.XmlUtils;

import io.swagger.api.ApiException;
import io.swagger.model.ArchiveRule;
import io.swagger.model.RuleCriteria;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring service bean. invokeCMS, serialize2XML, replaceXmlElementName, getJobTypeAppFormMap,
 * appFormAppType, getResponseSubstring and throwApiExceptionForHandler are inherited, since they
 * are not declared here.
 */
@Service
public class RuleHandlerConfig extends ConfigArchiveRequestHandler {

    private  static final Logger logger = LoggerFactory.getLogger(RuleHandlerConfig.class.getName());
    /**
     * The two values accepted for the delete flag. The flag is compared with them ignoring case,
     * so "DELETERULEDATA" also selects deletion with data.
     */
    final static String DELETE_RULE_DATA_QUERY_PARAMETER = "deleteRuleData";
    final static String DELETE_RULE_WITHOUT_DATA_QUERY_PARAMETER = "deleteRuleWithoutData";

    /**
     * Finds the named rule in the fetched list, overlays only the fields present in archiveRule,
     * marks it UPDATE and sends the full policy. The success message is built only after the try
     * block has finished.
     */
    public SuccessData updateArchiveRule(String ruleName, ArchiveRule archiveRule, GetRulesRequestResponseBody getRulesResponseBody,
                                         HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {

        logger.debug("Updating Archive rule...");
        SuccessData result = new SuccessData();
        try {
            // Throws BAD_REQUEST when no rule has exactly this name. The catch below sends it to
            // the handler.
            RuleType ruleType = getSpecificRuleFromRulesList(getRulesResponseBody, ruleName);
            convertArchiveRuleToRuleType(ruleName, archiveRule, ruleType, StateEnum.UPDATE);
            sendAndHandleResponse(getRulesResponseBody, request, StateEnum.UPDATE, annotation);
        } catch (Exception e) {
            logger.error("Failed to update archive rule", e);
            throwApiExceptionForHandler(statusHolder, e, "Failed to update archive rule");
        }

        result.setMessage("Archive rule '%s' was updated successfully".formatted(ruleName));
        return result;
    }

    /**
     * The flag chooses between deleting the rule together with its collected data
     * (DELETE_INCLUDE_DATA) and deleting the rule alone (DELETE). ruleState records that choice
     * for the reply message and starts as the include-data case.
     */
    public SuccessData deleteArchiveRule(String ruleName, String deleteRuleDataFlag,GetRulesRequestResponseBody getRulesResponseBody,
                                         HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {

        logger.debug("Deleting Archive rule...");
        SuccessData result = new SuccessData();
        StateEnum ruleState = StateEnum.DELETE_INCLUDE_DATA;

        try {
            // The rule lookup runs before the flag is checked, so an unknown rule name is reported
            // even when the flag is also missing or wrong.
            RuleType ruleType = getSpecificRuleFromRulesList(getRulesResponseBody, ruleName);
            // A missing flag is rejected rather than given a default, so the caller must state the
            // choice explicitly.
            if(deleteRuleDataFlag == null){
                throw new ApiException(HttpStatus.BAD_REQUEST,"Delete Archive rule request must send '" +
                        DELETE_RULE_DATA_QUERY_PARAMETER + "' or '" +
                        DELETE_RULE_WITHOUT_DATA_QUERY_PARAMETER +"' parameter");
            }
            else if(DELETE_RULE_DATA_QUERY_PARAMETER.toLowerCase().equals(deleteRuleDataFlag.toLowerCase())) {
                ruleType.setState(StateEnum.DELETE_INCLUDE_DATA);
            }
            else if(DELETE_RULE_WITHOUT_DATA_QUERY_PARAMETER.toLowerCase().equals(deleteRuleDataFlag.toLowerCase())) {
                // ruleState changes only on this branch. The message at the end therefore says
                // "and its collected data" for every other path that gets that far.
                ruleType.setState(StateEnum.DELETE);
                ruleState = StateEnum.DELETE;
            }
            else{
                throw new ApiException(HttpStatus.BAD_REQUEST,"<" + "deleteRuleDataFlag> parameter can only get '" +
                        DELETE_RULE_DATA_QUERY_PARAMETER + "' or '" + DELETE_RULE_WITHOUT_DATA_QUERY_PARAMETER + "' value");
            }
            // Only the state set on the rule is sent; its other fields keep the values fetched
            // from the server.
            sendAndHandleResponse(getRulesResponseBody, request, ruleType.getState(), annotation);

        } catch (Exception e) {
            logger.error("Failed to delete archive rule", e);
            throwApiExceptionForHandler(statusHolder, e, "Failed to delete archive rule");
        }

        // Picks the reply text from ruleState, not from the rule, because ruleType is scoped to
        // the try block.
        if(ruleState.equals(StateEnum.DELETE)) {
            result.setMessage("Archive rule '%s' was deleted successfully".formatted(ruleName));
        }
        else {
            result.setMessage("Archive rule '%s' and its collected data was deleted successfully".formatted(ruleName));
        }
        return result;
    }

    /**
     * Rejects a blank or duplicate name, appends a new rule built with default values to the
     * shared list, overlays the request fields on it and sends the policy marked ADD.
     */
    public SuccessData addArchiveRule(ArchiveRule archiveRule, GetRulesRequestResponseBody getRulesResponseBody,
                                      HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {


        logger.debug("Adding Archive rule...");
        SuccessData result = new SuccessData();
        try {
            String ruleName = archiveRule.getName();
            // trim() makes a name of only spaces count as missing, e.g. "   " is rejected with
            // BAD_REQUEST.
            if(ruleName == null || ruleName.trim().isEmpty()){
                throw new ApiException(HttpStatus.BAD_REQUEST, "Rule name is mandatory field");
            }

            //  Get an existing rule, if it exists, with the given ruleName
            RuleType ruleType = getRulesResponseBody.getPolicy().getRules().getRule().stream().filter(r -> r.getName().equals(archiveRule.getName())).findFirst().orElse(null);

            //  If ruleType != null, it means that the rule that was passed in already exists (if the Rule name already exists, so the rule exists).
            //  In this case, return with an exception.
            if (ruleType != null) {
                // Name matching is exact and case-sensitive, so "Rule1" and "rule1" count as
                // different rules.
                throw new ApiException(HttpStatus.BAD_REQUEST, "Rule with name '" + ruleName +"' already exist");
            }

            //  If ruleType == null, it means that the rule is new
            //  In this case, we add it to the list with default values (we will overwrite these values right away).
            ruleType = createRuleTypeWithDefaultValues(archiveRule.getName());
            // The rule is appended before conversion, so it is part of the policy that gets sent.
            // If conversion throws, it stays in the caller's in-memory list.
            getRulesResponseBody.getPolicy().getRules().getRule().add(ruleType);

            // ruleName comes from archiveRule itself here, so the name-equality check inside the
            // conversion always passes for adds.
            convertArchiveRuleToRuleType(ruleName, archiveRule, ruleType, StateEnum.ADD);
            sendAndHandleResponse(getRulesResponseBody, request, StateEnum.ADD, annotation);

        } catch (Exception e) {
            logger.error("Failed to add archive rule", e);
            throwApiExceptionForHandler(statusHolder, e, "Failed to add archive rule");
        }
        // Reads the name from archiveRule again, because ruleName is scoped to the try block.
        result.setMessage("Archive rule '%s' was added successfully".formatted(archiveRule.getName()));
        return result;
    }

    /**
     * Builds a fresh request whose body carries the caller's policy and system parameters. The
     * header action names the Base64 form, which matches the body encoding done in encodeBody.
     */
    private ArchiveRuleRequest createArchiveRuleRequest(GetRulesRequestResponseBody getRulesResponseBody) {
        logger.debug("Start creating update request");
        ObjectFactory objectFactory = new ObjectFactory();
        Header header = objectFactory.createHeader();
        header.setAction("SetConfigurationRequestBase64");
        header.setVersion(2.0f);
        ArchiveRuleRequest archiveRequest = objectFactory.createArchiveRuleRequest();
        archiveRequest.setHeader(header);
        GetRulesRequestResponseBody body = objectFactory.createGetRulesRequestResponseBody();
        body.setPolicy(getRulesResponseBody.getPolicy());
        body.setSystemParameters(getRulesResponseBody.getSystemParameters());
        archiveRequest.setBody(body);
        return archiveRequest;
    }


    /**
     * The steps must run in this order: serialize the typed request, Base64-encode the Body
     * element, rename the root element, then invoke CMS. An ApiException from any step passes
     * through unchanged; any other exception becomes INTERNAL_SERVER_ERROR "Failed to parse
     * request".
     */
    private String CreateAndSendRequest(GetRulesRequestResponseBody getRulesResponseBody, HttpServletRequest request, Annotation annotation) throws ApiException {
        ArchiveRuleRequest archiveRequest = createArchiveRuleRequest(getRulesResponseBody);

        String requestXml = null;
        String responseXml = null;
        try {
            requestXml = serialize2XML(archiveRequest); //  Serialize object to string
            requestXml = encodeBody(requestXml);
            // Renames the ArchiveRuleRequest element to ArchiveRequest, so the XML sent matches
            // the ArchiveRequest class passed to invokeCMS.
            requestXml = replaceXmlElementName(requestXml, ArchiveRuleRequest.class.getSimpleName(), ArchiveRequest.class.getSimpleName());
            logger.debug("Invoke CMS with request XML");
            // The final false argument and the annotation are passed straight to the inherited
            // invokeCMS, and its raw response XML is returned as is.
            responseXml = invokeCMS(requestXml, request, ArchiveRequest.class, false, annotation);
            return responseXml;
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Failed to serialize Archive rule request", e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse request");
        }
    }

    /**
     * Replaces the whole Body element, tags included, with a Body element holding the Base64 of
     * that element. It requires a literal "<Body>" and "</Body>" in the text and uses the first
     * occurrence of each.
     */
    private String encodeBody(String requestXml){

        int startOfBody;
        int endOfBody;
        startOfBody = requestXml.indexOf("<Body>");
        endOfBody = requestXml.indexOf("</Body>");

        // 7 is the length of "</Body>", so the end tag is included. For
        // "<A><Body><x/></Body></A>", start is 3 and end is 13, giving substring(3, 20) =
        // "<Body><x/></Body>".
        String body = requestXml.substring(startOfBody , endOfBody+7);
        //Encoding Body between <Body></Body>
        byte[] encodedBytes = Base64.encodeBase64(body.getBytes());
        String encodedData = new String(encodedBytes);
        requestXml = requestXml.replace(requestXml.substring(startOfBody , endOfBody+7), "<Body>"+ encodedData + "</Body>");

        return requestXml;
    }

    /**
     * Validates each field of archiveRule and copies it onto ruleType. Null fields keep the rule's
     * current value, which is either the server's value or the default for a new rule. Range
     * checks run on the resulting value, so a stored out-of-range value is rejected even when that
     * field is not sent. The rule is marked with stateEnum at the end.
     */
    private void convertArchiveRuleToRuleType(String ruleName, ArchiveRule archiveRule, RuleType ruleType, StateEnum stateEnum) throws ApiException {

        //  There are no values to copy if no rule configuration json file was sent or if '-f' parameter is not present.
        if (archiveRule.getDescription() == null && archiveRule.getName() == null && archiveRule.getMaxOutputSize() == null
                && archiveRule.getMaxOutputSizeType() == null && archiveRule.getTrimType() == null && archiveRule.getRetention() == null
                && archiveRule.getRetentionType() == null && (archiveRule.getRuleParameters() == null || archiveRule.getRuleParameters().isEmpty())
                && archiveRule.getIsActive() == null && archiveRule.getArchivedType() == null) {
            // Thrown only when every scalar field is null and ruleParameters is null or empty,
            // i.e. there is nothing to apply.
            throw new ApiException(HttpStatus.BAD_REQUEST, "Request is missing rule configuration json file or '-f' flag is missing");
        }


        if (archiveRule.getDescription() != null) {
            ruleType.setDescription(archiveRule.getDescription()); //  Set the description.
        }

        //  If the user sends the rule name in the json, it must be identical to the rule name passed as a parameter.
        if (archiveRule.getName() != null && !ruleName.equals(archiveRule.getName())) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Rule name value cannot be changed.");
        }

        // The parse failure and the range failure both end in the catch below with one message.
        // The ApiException thrown inside is caught and replaced by an identical one. For example,
        // "50" passes, while "0", "101" and "abc" all give BAD_REQUEST.
        try {
            if (archiveRule.getMaxOutputSize() != null) {
                ruleType.setMaxOutputSize(Integer.parseInt(archiveRule.getMaxOutputSize()));      //  Set the maxOutputSize.
            }
            if (ruleType.getMaxOutputSize() <= 0 || ruleType.getMaxOutputSize() > 100) {
                throw new ApiException(HttpStatus.BAD_REQUEST,
                        "maxOutputSize is not valid. 'maxOutputSize' must be a positive number between 1-100");
            }
        } catch (Exception e) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "maxOutputSize is not valid. 'maxOutputSize' must be a positive number between 1-100");
        }

        try {
            // Enum valueOf needs the exact constant name and is case-sensitive. Any other text
            // gives BAD_REQUEST that lists every allowed constant.
            if (archiveRule.getMaxOutputSizeType() != null) {
                ruleType.setMaxOutputSizeType(MaxOutputSizeTypeEnum.valueOf(archiveRule.getMaxOutputSizeType()));   //  Set the maxOutputSizeType.
            }
        } catch (Exception e) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "maxOutputSizeType is not valid. 'maxOutputSizeType' value must be one of the options: %s"
                            .formatted(Arrays.toString(MaxOutputSizeTypeEnum.values())));
        }

        try {
            if (archiveRule.getTrimType() != null) {
                ruleType.setTrimType(TrimTypeEnum.valueOf(archiveRule.getTrimType()));                        //  Set the trimType.
            }
        } catch (Exception e) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "trimType is not valid. 'trimType' value must be one of the options: %s"
                            .formatted(Arrays.toString(TrimTypeEnum.values())));
        }

        try {
            // Retention has a lower bound but no upper bound. "1" or "365" pass; "0", "-3" or "x"
            // are rejected.
            if (archiveRule.getRetention() != null) {
                ruleType.setRetension(Integer.parseInt(archiveRule.getRetention()));              //  Set the retension.
            }
            if (ruleType.getRetension() <= 0) {
                throw new ApiException(HttpStatus.BAD_REQUEST,
                        "retention is not valid. 'retention' value must be a positive integer number");
            }
        } catch (Exception e) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "retention is not valid. 'retention' value must be a positive integer number");
        }

        try {
            if (archiveRule.getRetentionType() != null) {
                ruleType.setRetensionType(RetentionTypeEnum.valueOf(archiveRule.getRetentionType()));   //  Set the retensionType.
            }
        } catch (Exception e) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "retentionType is not valid. 'retentionType' must be one of the options: %s"
                    .formatted(Arrays.toString(RetentionTypeEnum.values())));
        }

        if (archiveRule.getIsActive() != null) {
            // Case is ignored for the check, so "TRUE" and "False" pass while "yes" fails.
            // Boolean.valueOf also ignores case, so the stored flag matches.
            String isActiveVal = archiveRule.getIsActive().toLowerCase();
            if (!Boolean.TRUE.toString().equals(isActiveVal) && !Boolean.FALSE.toString().equals(isActiveVal))
                throw new ApiException(HttpStatus.BAD_REQUEST,
                        "isActive is not valid. 'isActive' value must be one of the options: true, false");
            //  Set the isActive.
            ruleType.setActive(Boolean.valueOf(archiveRule.getIsActive()));
        }

        try {
            if (archiveRule.getArchivedType() != null) {
                // The external value is first mapped by RuleArchivedTypeEnum.toName and then
                // resolved as an ArchivedTypeEnum constant. A failure in either step gives the
                // same BAD_REQUEST.
                ruleType.setArchivedType(ArchivedTypeEnum.valueOf(RuleArchivedTypeEnum.toName(archiveRule.getArchivedType())));  //  Set the archivedType.
            }
        } catch (Exception e) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "archivedType is not valid. 'archivedType' value must be one of the options: %s"
                    .formatted(RuleArchivedTypeEnum.toStr()));
        }

        //  Iterate all the rule criterias
        for (RuleCriteria ruleCriteria : archiveRule.getRuleParameters() == null ? List.<RuleCriteria>of() : archiveRule.getRuleParameters()) {
            // Each submitted parameter updates the existing criteria entry with the same field on
            // the rule. New entries are never added here.
            RuleCriteriaType ruleCriteriaType;

            // Finds the entry whose enum name equals the submitted field string, then checks that
            // string against RuleCriteriaFieldEnum. An unknown field name therefore fails with
            // BAD_REQUEST listing the allowed fields.
            try {
                //  Get the rule parameter, meaning the ruleCriteriaType (according to its field name) from the ruleType.
                ruleCriteriaType = ruleType.getRuleCriterias().getRuleCriteria().stream().filter(r -> ruleCriteria.getField().equals(r.getField().name())).findFirst().orElse(null);
                RuleCriteriaFieldEnum.valueOf(ruleCriteria.getField());
            } catch (Exception e) {
                throw new ApiException(HttpStatus.BAD_REQUEST,
                        "ruleParameters field is not valid. 'ruleParameters' fields must be one of the options: %s"
                        .formatted(Arrays.toString(RuleCriteriaFieldEnum.values())));
            }

            // A jobStatus value is stored as the code returned by SearchJobEndedStatusEnum.toCode,
            // not as the text sent. An unrecognized status gives BAD_REQUEST.
            if (RuleFieldTypeEnum.jobStatus.equals(ruleCriteriaType.getField())) {

                try {
                    //  The job status criteria does not receive the criteria which the user has sent in the json
                    //  According to the user request, we can match it to the relevant SearchJobEndedStatusEnum value
                    ruleCriteriaType.setCriteria(SearchJobEndedStatusEnum.toCode(ruleCriteria.getCriteria()));
                } catch (Exception e) {
                    throw new ApiException(HttpStatus.BAD_REQUEST,
                            "jobStatus criteria is not valid. 'jobStatus' value must be one of the options: %s"
                            .formatted(SearchJobEndedStatusEnum.toStr()));
                }

            } else if (RuleFieldTypeEnum.jobType.equals(ruleCriteriaType.getField())) {

                    // A jobType value is translated in two steps. getJobTypeAppFormMap maps it to
                    // an appForm, and appFormAppType maps that appForm to a key/value pair.
                    String jobType = ruleCriteria.getCriteria();

                    Map<String, String> jobTypeAppFormMap = getJobTypeAppFormMap();

                    // An unknown jobType is rejected, and the error lists the known names sorted
                    // alphabetically.
                    if (!jobTypeAppFormMap.containsKey(jobType)) {
                        throw new ApiException(HttpStatus.BAD_REQUEST,
                                "jobType criteria is not valid. 'jobType' value must be one of the options: %s"
                                        .formatted(jobTypeAppFormMap.keySet().stream().sorted().collect(Collectors.toList()).toString()));
                    }

                    String appForm = jobTypeAppFormMap.get(jobType);

                    // A jobType can be known yet map to an appForm that has no entry in
                    // appFormAppType; that case is also BAD_REQUEST.
                    if (!appFormAppType.containsKey(appForm)) {
                        throw new ApiException(HttpStatus.BAD_REQUEST, "The appForm %s is not supported in archive server.".formatted(appForm));
                    }

                    //  Convert the string criteria (jobType in json, appForm in archive server) to match criteria which is numeric code and set them to their correct ruleCriteria
                    ruleCriteriaType.setCriteria(appFormAppType.get(appForm).getKey());

                    // The pair's key becomes the jobType criterion and its value the appType
                    // criterion, so the two always change together. The get() calls need appType
                    // and type entries to exist, which the default rule provides.
                    RuleCriteriaType appType = ruleType.getRuleCriterias().getRuleCriteria().stream().filter(r -> RuleFieldTypeEnum.appType.equals(r.getField())).findFirst().get();
                    appType.setCriteria(appFormAppType.get(appForm).getValue());

                    RuleCriteriaType type = ruleType.getRuleCriterias().getRuleCriteria().stream().filter(r -> RuleFieldTypeEnum.type.equals(r.getField())).findFirst().get();
                    // Sets the type criterion. If appForm is "All", jobType "All" gives All,
                    // "Distributed:All" gives Distributed, and any other jobType leaves type
                    // unchanged. Any other appForm gives Distributed.
                    if ("All".equals(appForm)) {
                        if ("All".equals(jobType)) {
                            type.setCriteria(RuleCriteriaTypeFieldEnum.All.value());
                        } else if ("Distributed:All".equals(jobType)) {
                            type.setCriteria(RuleCriteriaTypeFieldEnum.Distributed.value());
                        }
                    } else {
                        type.setCriteria(RuleCriteriaTypeFieldEnum.Distributed.value());
                    }

            } else {
                //  In case the field is not "jobStatus" or "jobType", then the criteria is set to its correct value, just copy it
                ruleCriteriaType.setCriteria(ruleCriteria.getCriteria());
            }

            //  If an exception was sent from the user for a certain rule parameter (field), we would insert it to ruleCriteriaType
            if (ruleCriteria.getExceptions().size() > 0) {
                // type, jobType and jobStatus hold derived codes, so exceptions are refused for
                // them with BAD_REQUEST naming the field.
                if (RuleFieldTypeEnum.type.equals(ruleCriteriaType.getField())
                        || RuleFieldTypeEnum.jobType.equals(ruleCriteriaType.getField())
                        || RuleFieldTypeEnum.jobStatus.equals(ruleCriteriaType.getField())
                ) {
                    throw new ApiException(HttpStatus.BAD_REQUEST,
                            "Cannot insert exceptions to ruleParameter field: %s"
                            .formatted(ruleCriteriaType.getField()));
                }
                // The list is stored as one string, e.g. ["a", "b"] becomes "a, b". An empty list
                // skips this block and leaves stored exceptions unchanged.
                String joined = String.join(", ", ruleCriteria.getExceptions());
                ruleCriteriaType.setExceptions(joined);
            }
        }

        //  We update the value we received with the identical value as in the archive server, so that we will not create a new rule rather overwrite the existing one
        ruleType.setState(stateEnum);
    }

    /**
     * Returns the first rule whose name equals ruleName exactly. Otherwise it throws BAD_REQUEST,
     * which the public methods pass to the handler.
     */
    private RuleType getSpecificRuleFromRulesList(GetRulesRequestResponseBody getRulesResponseBody, String ruleName) throws ApiException {
        RuleType ruleType = getRulesResponseBody.getPolicy().getRules().getRule().stream().filter(r -> r.getName().equals(ruleName)).findFirst().orElse(null);

        if (ruleType == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Archive rule '" + ruleName + "' does not exist in rules list");
        }
        return ruleType;
    }

    /**
     * The state argument is used only in the error text; the request itself carries whatever state
     * is already on the rules.
     */
    private void sendAndHandleResponse(GetRulesRequestResponseBody getRulesResponseBody, HttpServletRequest request,
                                       StateEnum state, Annotation annotation) throws ApiException {
        String response = CreateAndSendRequest(getRulesResponseBody, request, annotation);
        ArchiveResponse archiveResponse = serializeFromXML(response);

        // serializeFromXML already throws on a positive rc when an error is present, so this check
        // mostly repeats it with the state in the log. A null error element is treated as success.
        if (archiveResponse.getError() != null && archiveResponse.getError().getRc() > 0) {
            String errorMsg = "Unable to %s archive rule. Failed with error code: %d. Error message: %s".formatted(state.value().toLowerCase(), archiveResponse.getError().getRc(),
                    archiveResponse.getError().getErrorMsg());
            logger.error(errorMsg);
            // The client gets only the generic operation message. The return code and server text
            // go to the log only.
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Unable to %s archive rule".formatted(state.value().toLowerCase()));
        }
    }

    /**
     * A new rule starts with these defaults: retention 1 year, output limit 10 MB, Omit trimming,
     * active, log and output archived. It also gets ten criteria entries, one per field, which the
     * lookups in convertArchiveRuleToRuleType depend on.
     */
    private RuleType createRuleTypeWithDefaultValues(String ruleName) {
        final String defaultJobType = "All";
        RuleType ruleType = new RuleType();
        ruleType.setName(ruleName);
        ruleType.setRetension(1);
        ruleType.setMaxOutputSize(10);
        ruleType.setMaxOutputSizeType(MaxOutputSizeTypeEnum.MB);
        ruleType.setTrimType(TrimTypeEnum.Omit);
        ruleType.setRetensionType(RetentionTypeEnum.Years);
        ruleType.setActive(true);
        ruleType.setArchivedType(ArchivedTypeEnum.LOG_AND_OUTPUT);

        RuleCriteriasType ruleCriteriasType = new RuleCriteriasType();
        List<RuleCriteriaType> ruleCriteriaTypeList = ruleCriteriasType.getRuleCriteria();
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.ctm, "");
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.type, RuleCriteriaTypeFieldEnum.Distributed.value());
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.jobName, "");
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.jobType, defaultJobType);
        // "All" is used both as the jobType criterion and as the appForm key, so appFormAppType
        // must contain an "All" entry.
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.appType, appFormAppType.get(defaultJobType).getValue());
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.application, "");
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.subApplication, "");
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.folder, "");
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.library, "");
        // jobStatus starts as the code for All, the same code form that a submitted jobStatus is
        // converted to.
        addToRuleCriteriaTypeList(ruleCriteriaTypeList, RuleFieldTypeEnum.jobStatus, SearchJobEndedStatusEnum.All.getJobStateCode());
        ruleType.setRuleCriterias(ruleCriteriasType);
        return ruleType;
    }

    /**
     * An empty criteria string leaves the criterion unset instead of storing "". ctm, jobName,
     * application, subApplication, folder and library therefore start without a value.
     */
    private void addToRuleCriteriaTypeList(List<RuleCriteriaType> ruleCriteriaTypeList, RuleFieldTypeEnum ruleFieldTypeEnum, String criteria) {
        RuleCriteriaType ruleCriteriaType = new RuleCriteriaType();
        ruleCriteriaType.setField(ruleFieldTypeEnum);
        if (criteria.length() > 0) {
            ruleCriteriaType.setCriteria(criteria);
        }
        ruleCriteriaTypeList.add(ruleCriteriaType);
    }

    /**
     * Turns the CMS reply into an ArchiveResponse. A null result from unSerialize is logged with
     * part of the reply text and becomes INTERNAL_SERVER_ERROR.
     */
    private ArchiveResponse serializeFromXML(String responseXml) throws ApiException {
        ArchiveResponse archiveResponse = XmlUtils.unSerialize(new StringReader(responseXml), ArchiveResponse.class);

        if (archiveResponse == null) {
            logger.error("Failed to unSerialize response xml to {} object:\n{}", ArchiveResponse.class.getName(), getResponseSubstring(responseXml));
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }
        // Only a return code above zero counts as failure, so 0 or a negative rc passes. The
        // logged text says "update" whatever operation was sent.
        if (archiveResponse.getError() != null && archiveResponse.getError().getRc() > 0) {
            String errorMsg = "Unable to update Archive rule. Failed with error code: %d. Error message: %s".formatted(archiveResponse.getError().getRc(),
                    archiveResponse.getError().getErrorMsg());
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }
        return archiveResponse;
    }
}
