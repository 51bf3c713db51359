/*
 * Spring service that fronts the archive operations: each public method logs a trace line and
 * hands its arguments to one injected handler, returning that handler's result or letting its
 * ApiException propagate. Reading rules, statistics or liveness and sending a cleanup are each a
 * single delegation. Adding, updating and deleting a rule take two steps: the client first fetches
 * the current rules response through GetAllRulesHandlerConfig, then passes its body with the
 * change to RuleHandlerConfig. No state is kept besides the injected handlers.
 */
package com.zaldetra.controlm.services.server.ArchiveApi;

import com.zaldetra.appdev.server.xsd.archive.GetRulesRequestResponseBody;
import com.zaldetra.appdev.server.xsd.archive.GetRulesResponse;
import com.zaldetra.controlm.services.server.ArchiveApi.handler.ConfigArchiveCleanupHandler;
import com.zaldetra.controlm.services.server.ArchiveApi.handler.GetAllRulesHandlerConfig;
import com.zaldetra.controlm.services.server.ArchiveApi.handler.GetAllStatisticsHandlerConfig;
import com.zaldetra.controlm.services.server.ArchiveApi.handler.GetLogHandlerConfig;
import com.zaldetra.controlm.services.server.ArchiveApi.handler.GetOutputHandlerConfig;
import com.zaldetra.controlm.services.server.ArchiveApi.handler.RuleHandlerConfig;
import com.zaldetra.controlm.services.server.ArchiveApi.handler.SearchJobsHandlerConfig;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.model.ArchiveRule;
import io.swagger.model.ArchiveRulesList;
import io.swagger.model.RulesStatisticListSummary;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ArchiveClient{

    private static final Logger logger = LoggerFactory.getLogger(ArchiveClient.class.getName());

    /**
     * Handlers are injected by Spring into fields, so the client works only as a container-managed
     * bean; an instance built with new has every handler null.
     */
    @Autowired
    private GetAllRulesHandlerConfig getAllRulesHandler;

    @Autowired
    private SearchJobsHandlerConfig searchJobsHandler;

    @Autowired
    private GetLogHandlerConfig getLogHandler;

    @Autowired
    private GetOutputHandlerConfig getOutputHandler;

    @Autowired
    private ArchiveIsAliveHandler configArchiveIsAliveHandler;

    @Autowired
    private GetAllStatisticsHandlerConfig getAllStatisticsHandler;

    @Autowired
    private ConfigArchiveCleanupHandler archiveCleanupHandler;

    @Autowired
    private RuleHandlerConfig ruleHandler;

    /**
     * This method is used to get all rules from Archive.
     *
     * @param request      HttpServletRequest
     *
     * @return ArchiveRulesList
     *
     * @throws ApiException
     */
    public ArchiveRulesList getAllRules(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Request, status holder and annotation go through unchanged; this handler method returns
        // the mapped rules list, unlike getAllRulesResponse, which the rule-change path below
        // uses.
        logger.trace("Invoke GetAllRulesHandlerConfig for get all archive rules request");
        return getAllRulesHandler.getAllRules(request, statusHolder, annotation);
    }

    /**
     * Only the servlet request reaches the handler; statusHolder and annotation are not passed on,
     * so the result comes back as a boolean or an ApiException rather than through the holder.
     */
    public boolean isArchiveAlive(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        logger.trace("Invoke isArchiveAlive for archive statistics request");
        return configArchiveIsAliveHandler.isArchiveAlive(request);
    }

    public RulesStatisticListSummary getArchiveStatistics(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        logger.trace("Invoke ConfigArchiveIsAliveHandler for is archive alive request");
        return getAllStatisticsHandler.getArchiveStatistics(request, statusHolder, annotation);
    }

    public SuccessData updateArchiveRule(String ruleName,
                                         ArchiveRule archiveRule,
                                         HttpServletRequest request,
                                         HttpStatusHolder statusHolder,
                                         Annotation annotation) throws ApiException {
        logger.trace("Invoke RuleHandlerConfig for update archive rule request");
        // The full current rule set is fetched before the change is sent, so a failure in that
        // fetch throws before any update reaches RuleHandlerConfig, and each call makes two
        // archive requests.
        var getRulesRequestResponseBody = getRulesRequestResponseBody(request, statusHolder, annotation);
        return ruleHandler.updateArchiveRule(ruleName, archiveRule, getRulesRequestResponseBody, request, statusHolder, annotation);
    }

    public SuccessData deleteArchiveRule(String archiveRuleName,
                                         String deleteRuleDataFlag, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        logger.trace("Invoke RuleHandlerConfig for archive delete rule request");
        // Same fetch-then-change order as update; deleteRuleDataFlag is forwarded as the raw
        // string without checking it here.
        var getRulesRequestResponseBody = getRulesRequestResponseBody(request, statusHolder, annotation);
        return ruleHandler.deleteArchiveRule(archiveRuleName, deleteRuleDataFlag, getRulesRequestResponseBody, request, statusHolder, annotation);

    }

    public SuccessData addArchiveRule(ArchiveRule archiveRule, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        logger.trace("Invoke RuleHandlerConfig for add archive rule request");
        // Same fetch-then-change order: the current rules body goes to the handler together with
        // the new rule.
        var getRulesRequestResponseBody = getRulesRequestResponseBody(request, statusHolder, annotation);
        return ruleHandler.addArchiveRule(archiveRule, getRulesRequestResponseBody, request, statusHolder, annotation);
    }

    /**
     * Uses getAllRulesResponse rather than getAllRules, so the raw archive response body, not the
     * mapped list, is what the rule handler receives.
     */
    private GetRulesRequestResponseBody getRulesRequestResponseBody(HttpServletRequest request,
                                                                    HttpStatusHolder statusHolder,
                                                                    Annotation annotation) throws ApiException {
        logger.debug("Start getAllRules to find specific rule");
        GetRulesResponse getRulesResponse = getAllRulesHandler.getAllRulesResponse(request, statusHolder, annotation);
        return getRulesResponse.getBody();
    }

    /**
     * Each filter arrives as an include value followed by its exceptions value, and they are
     * forwarded in that pairwise order, then ruleName and jobStatus; since every one is a String,
     * swapping two of them here or in the handler would still compile and would silently exchange
     * filters.
     */
    public SuccessData sendArchiveCleanupRequest(String application,
                                                 String applicationExceptions,
                                                 String subApplication,
                                                 String subApplicationExceptions,
                                                 String ctm,
                                                 String ctmExceptions,
                                                 String folder,
                                                 String folderExceptions,
                                                 String jobname,
                                                 String jobnameExceptions,
                                                 String library,
                                                 String libraryExceptions,
                                                 String ruleName,
                                                 String jobStatus,
                                                 HttpServletRequest request,
                                                 HttpStatusHolder statusHolder,
                                                 Annotation annotation) throws ApiException {
        logger.trace("Invoke ConfigArchiveCleanupHandler for archive cleanup request");
        return archiveCleanupHandler.sendArchiveCleanupRequest(
                application, applicationExceptions,
                subApplication, subApplicationExceptions,
                ctm, ctmExceptions,
                folder, folderExceptions,
                jobname, jobnameExceptions,
                library, libraryExceptions, ruleName, jobStatus,
                request, statusHolder, annotation);
    }
}
