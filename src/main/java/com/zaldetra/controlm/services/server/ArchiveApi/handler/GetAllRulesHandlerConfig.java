package com.zaldetra.controlm.services.server.ArchiveApi.handler;

import com.zaldetra.appdev.server.xsd.archive.ArchiveGetRulesRequest;
import com.zaldetra.appdev.server.xsd.archive.ArchiveRequest;
import com.zaldetra.appdev.server.xsd.archive.GetRulesResponse;
import com.zaldetra.appdev.server.xsd.archive.Header;
import com.zaldetra.appdev.server.xsd.archive.ObjectFactory;
import com.zaldetra.appdev.server.xsd.archive.RuleCriteriaType;
import com.zaldetra.appdev.server.xsd.archive.RuleCriteriaTypeFieldEnum;
import com.zaldetra.appdev.server.xsd.archive.RuleFieldTypeEnum;
import com.zaldetra.appdev.server.xsd.archive.RuleType;
import com.zaldetra.controlm.services.server.ArchiveApi.RuleArchivedTypeEnum;
import com.zaldetra.controlm.services.server.ArchiveApi.SearchJobEndedStatusEnum;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.utils.XmlUtils;

import io.swagger.api.ApiException;
import io.swagger.model.ArchiveRulesList;

import jakarta.servlet.http.HttpServletRequest;

import java.io.StringReader;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring service that fetches the archive rules from the server as XML and reshapes their criteria
 * into the JSON rules list model.
 */
@Service
public class GetAllRulesHandlerConfig extends ConfigArchiveRequestHandler {
    private static final Logger logger = LoggerFactory.getLogger(GetAllRulesHandlerConfig.class.getName());

    /**
     * Get all Archiving rules defined
     *
     * @param request The actual http request object
     * @return ArchiveRulesList
     * @throws ApiException While failed to operate
     */
    public ArchiveRulesList getAllRules(HttpServletRequest request, HttpStatusHolder statusHolder,
                                        Annotation annotation) throws ApiException {
        logger.debug("Start handling request to get all Archive rules");
        ArchiveRulesList archiveRulesList = null;
        try {
            // The raw response is fetched and checked first; the editing below assumes a body with
            // a policy, rules and rule criteria list, and any failure on the way is turned into an
            // ApiException by the catch.
            GetRulesResponse getRulesResponse = getAllRulesResponse(request, statusHolder, annotation);
            logger.debug("Edit rule response object values to match JSON rule criteria values");
            // Criteria values must be remapped before conversion, because the JSON model uses
            // different job type and status values and has no appType or type fields.
            getRulesResponse = editGetRulesResponse(getRulesResponse);
            logger.debug("Convert GetRulesRequestResponseBody object to JSON object ArchiveRulesList");
            archiveRulesList = convert2JSON(getRulesResponse.getBody(), ArchiveRulesList.class);
            logger.debug("Response converted to JSON - {}", archiveRulesList.toString());
            // A null rules list is logged as 0 rules instead of failing here.
            logger.debug("%d rules were found.".formatted(archiveRulesList.getRules() != null ? archiveRulesList.getRules().size() : 0));
        } catch (Exception e) {
            logger.error("Failed to handle get all archive rules request", e);
            // Failures from the nested call are caught again here, so the status holder may be
            // updated twice for one error.
            throwApiExceptionForHandler(statusHolder, e, "Failed to get all archive rules");
        }
        return archiveRulesList;
    }

    /**
     * Execute the actual request to the archive server, and parse the response to a GetRulesResponse object
     *
     * @param request      The actual http request object
     * @param statusHolder The actual http status holder object
     * @param annotation   The annotation of the original http request
     * @return GetRulesResponse
     * @throws ApiException While failed to operate
     */
    public GetRulesResponse getAllRulesResponse(HttpServletRequest request, HttpStatusHolder statusHolder,
                                                Annotation annotation) throws ApiException {
        GetRulesResponse getRulesResponse = null;
        try {
            logger.debug("Create ArchiveGetRulesRequest object");
            ArchiveGetRulesRequest getAllRulesRequest = createGetAllRulesRequest();
            logger.debug("Serialize ArchiveGetRulesRequest obj request to XML form");
            String requestXml = serialize2XML(getAllRulesRequest);
            logger.debug("Invoke CMS with request XML");
            String responseXml = invokeCMS(requestXml, request, ArchiveGetRulesRequest.class, true);
            logger.debug("Un serialize response string XML to object");
            getRulesResponse = serializeFromXML(responseXml);
        } catch (Exception e) {
            logger.error("Failed to handle get all archive rules request", e);
            throwApiExceptionForHandler(statusHolder, e, "Failed to get all archive rules");
        }
        return getRulesResponse;
    }

    /**
     * Setting up an Archive GetRulesRequest object with an empty body and only the Header action and version set up
     *
     * @return ArchiveGetRulesRequest
     */
    private ArchiveGetRulesRequest createGetAllRulesRequest() {
        logger.debug("Start creating get all rules request");
        ObjectFactory objectFactory = new ObjectFactory();
        Header header = objectFactory.createHeader();
        // The rules are read with a configuration request; the action name is what the archive
        // server dispatches on, not the class name.
        header.setAction("GetConfigurationRequest");
        header.setVersion(2.0F);
        ArchiveRequest innerArchiveRequest = objectFactory.createArchiveRequest();
        innerArchiveRequest.setHeader(header);
        // An empty body is sent, since fetching all rules takes no parameters.
        innerArchiveRequest.setBody("");
        ArchiveGetRulesRequest archiveRequest = objectFactory.createArchiveGetRulesRequest();
        archiveRequest.setArchiveRequest(innerArchiveRequest);

        return archiveRequest;
    }

    /**
     * Un-serializes the input XML to a GetRulesResponse object.
     * In case the XML can't be parsed or the GetRulesResponse's error code is higher than 0 then we will return exception.
     * @param responseXml  The response XML
     * @return GetRulesResponse
     * @throws ApiException While failed to operate
     */
    private GetRulesResponse serializeFromXML(String responseXml) throws ApiException {
        logger.debug("Start serialize response xml to {} object.", GetRulesResponse.class.getName());
        GetRulesResponse getRulesResponse = XmlUtils.unSerialize(new StringReader(responseXml),
                GetRulesResponse.class);
        if (getRulesResponse == null) {
            logger.error("Failed to unSerialize response xml to {} object:\n{}", GetRulesResponse.class.getName(),
                    responseXml);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }

        // Any positive return code counts as failure, and zero or a negative one is accepted. The
        // server's error message goes only to the log, and the caller gets a generic message.
        if (getRulesResponse.getError() != null && getRulesResponse.getError().getRc() > 0) {
            String errorMsg = "Unable to get all rules from Archive server. Failed with error code: %d. Error message: %s".formatted(getRulesResponse.getError().getRc(),
                    getRulesResponse.getError().getErrorMsg());
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }

        return getRulesResponse;
    }

    /**
     * After the generic conversion, each rule's archived type name is replaced by its display
     * name. The enum's valueOf throws on an unknown name, and a null rules list throws a
     * NullPointerException here.
     */
    @Override
    protected <T, S> S convert2JSON(T t, Class<S> sClass) throws ApiException {
        S archiveRulesList = super.convert2JSON(t,sClass);
        ((ArchiveRulesList) archiveRulesList).getRules().forEach(archiveRule ->
                archiveRule.setArchivedType(RuleArchivedTypeEnum.valueOf(archiveRule.getArchivedType()).getArchivedTypeDisplayName()));
        return archiveRulesList;
    }

    /**
     * The archive rules criteria values in the XML response differ from the values used by the JSON model,
     * therefore the criteria values are adjusted before converting.
     *
     * A non-empty jobType criteria is mapped through the job type / application form map; when it is "All"
     * it is resolved by the type criteria to All, Distributed:All or ZOS:All.
     * A non-empty jobStatus criteria is converted to its job ended status value.
     * An empty jobType criteria is mapped by the appType criteria when appType is OS,
     * otherwise it is resolved by the type criteria as above.
     *
     * After editing, the appType and type rule criterias are removed, since they don't exist in the JSON object.
     *
     * @param getRulesResponse  The GetRulesResponse object that we retrieved from the XML response
     * @return GetRulesResponse after making some changes on the rules criteria values
     */
    private GetRulesResponse editGetRulesResponse(GetRulesResponse getRulesResponse) {
        logger.debug("Edit rule criteria values in response object of XML form");
        // Only criteria with a jobType or jobStatus field are rewritten; all others keep their
        // values.
        getRulesResponse.getBody().getPolicy().getRules().getRule().forEach(ruleType -> ruleType.getRuleCriterias().getRuleCriteria().forEach(ruleCriteriaType -> {
            if (StringUtils.isNotBlank(ruleCriteriaType.getCriteria())) {
                if (RuleFieldTypeEnum.jobType.equals(ruleCriteriaType.getField())) {
                    // The job type is first mapped back through the application form map; if that
                    // gives "All", it is narrowed by the rule's type criteria.
                    setRuleJobTypeByAppFormOrType(ruleCriteriaType, ruleCriteriaType.getCriteria());
                    if ("All".equals(ruleCriteriaType.getCriteria())) {
                        ruleCriteriaType.setCriteria(getJobTypeAllDistinctByTypeField(ruleType));
                    }
                } else if (RuleFieldTypeEnum.jobStatus.equals(ruleCriteriaType.getField())) {
                    ruleCriteriaType.setCriteria(SearchJobEndedStatusEnum.toValue(ruleCriteriaType.getCriteria()));
                }
            } else if (RuleFieldTypeEnum.jobType.equals(ruleCriteriaType.getField())) {
                // A blank jobType is resolved from the appType criteria. When the rule has no
                // appType criteria, appType is null and the null check that follows handles it.
                RuleCriteriaType appType = ruleType.getRuleCriterias().getRuleCriteria().stream().filter(r -> RuleFieldTypeEnum.appType.equals(r.getField())).findFirst().orElse(null);
                if (appType != null && appType.getCriteria() != null && appType.getCriteria().equals("OS")) {
                    setRuleJobTypeByAppFormOrType(ruleCriteriaType, appType.getCriteria());
                } else {
                    // A blank jobType with a non-OS app type becomes "All", "Distributed:All" or
                    // "ZOS:All", depending on the type criteria.
                    ruleCriteriaType.setCriteria(getJobTypeAllDistinctByTypeField(ruleType));
                }
            }
        }));
        // This removal must run after the loop above, because that loop reads the appType and type
        // criteria to resolve job types.
        getRulesResponse.getBody().getPolicy().getRules().getRule().forEach(ruleType -> ruleType.getRuleCriterias().getRuleCriteria().removeIf(ruleCriteriaType -> ruleCriteriaType.getField().equals(RuleFieldTypeEnum.appType) || ruleCriteriaType.getField().equals(RuleFieldTypeEnum.type)));
        return getRulesResponse;
    }

    /**
     * Maps the rule's type criteria to a job type for "all jobs". Distributed gives
     * "Distributed:All", All gives "All", and anything else falls back to "ZOS:All". Throws if the
     * rule has no type criteria.
     */
    private String getJobTypeAllDistinctByTypeField(RuleType ruleType) {
        RuleCriteriaType type = ruleType.getRuleCriterias().getRuleCriteria().stream().filter(r -> RuleFieldTypeEnum.type.equals(r.getField())).findFirst().get();
        RuleCriteriaTypeFieldEnum typeFieldEnum = RuleCriteriaTypeFieldEnum.fromValue(type.getCriteria());
        if (RuleCriteriaTypeFieldEnum.Distributed.equals(typeFieldEnum)) {
            return "Distributed:All";
        } else if (RuleCriteriaTypeFieldEnum.All.equals(typeFieldEnum)) {
            return "All";
        }
        return "ZOS:All";
    }

    /**
     * Does a reverse lookup of the job type key by its application form value. If several keys
     * share the value, the first one in map iteration order wins. If no key has the value, the
     * criteria is left unchanged.
     */
    private void setRuleJobTypeByAppFormOrType(RuleCriteriaType ruleCriteriaTypeToUpdate, String appFormOrTypeCriteria) {
        Map<String, String> jobTypeAppFormMap = getJobTypeAppFormMap();
        if (jobTypeAppFormMap.containsValue(appFormOrTypeCriteria)) {
            String jobType = jobTypeAppFormMap.entrySet().stream().filter(entry -> entry.getValue().equals(appFormOrTypeCriteria)).map(Map.Entry::getKey).findFirst().get();
            // The key "Distributed:All" is shown as the plain "All", which the caller may then
            // narrow by the type criteria.
            jobType = "Distributed:All".equals(jobType) ? "All" : jobType;
            ruleCriteriaTypeToUpdate.setCriteria(jobType);
        }
    }
}
