/*
 * Serves the host-group (node group) operations of the REST layer: listing groups and their
 * agents, adding an agent (creating the group when it is missing), removing an agent (deleting the
 * group when it empties), replacing a group's agent list, deleting a group and listing a server's
 * agents. All remote reads and writes go through thriftCmsApi. Each write first reads the group as
 * a NodeGroupType, changes that object in place and sends it back. Agents' participation rules are
 * translated in both directions: getAgentParticipationRules turns stored conditions into REST
 * rules, and getNodeID validates REST rules and builds stored conditions. The mutating methods run
 * their read-change-write sequence inside synchronized (this), so such sequences do not interleave
 * on this instance, and remote error messages are mapped onto 403, 400 or 404 statuses.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.CtmConditionType;
import com.zaldetra.appdev.server.xsd.NodeGroupType;
import com.zaldetra.appdev.server.xsd.NodeGroupsType;
import com.zaldetra.appdev.server.xsd.NodeIDType;
import com.zaldetra.appdev.server.xsd.NodesType;
import com.zaldetra.appdev.server.xsd.ParticipationCondType;
import com.zaldetra.appdev.server.xsd.ParticipationCondsType;
import com.zaldetra.appdev.server.xsd.PeriodDateTypeBetweenDateTimeType;
import com.zaldetra.appdev.server.xsd.PeriodDateTypeBetweenDatesType;
import com.zaldetra.appdev.server.xsd.PeriodDateTypeEveryWeekBetweenType;
import com.zaldetra.appdev.server.xsd.PeriodDateTypeEveryWeekDaysType;
import com.zaldetra.appdev.server.xsd.PeriodDateTypeOnDatesType;
import com.zaldetra.appdev.server.xsd.PeriodDateTypeType;
import com.zaldetra.appdev.server.xsd.PeriodDefTypeType;
import com.zaldetra.appdev.server.xsd.PeriodTimeTypeBetweenHoursType;
import com.zaldetra.appdev.server.xsd.PeriodTimeTypeType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.CMSRequestParametersValidator;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentInGroupParams;
import io.swagger.model.AgentInHostgroup;
import io.swagger.model.AgentsInGroupListResult;
import io.swagger.model.AgentsInGroupSuccessData;
import io.swagger.model.BetweenDate;
import io.swagger.model.BetweenDateTime;
import io.swagger.model.BetweenTime;
import io.swagger.model.BetweenWeekDayTime;
import io.swagger.model.HostGroupData;
import io.swagger.model.HostGroupsDataList;
import io.swagger.model.HostgroupAgentParticipation;
import io.swagger.model.HostgroupProperties;
import io.swagger.model.ParticipationDate;
import io.swagger.model.ParticipationDateTime;
import io.swagger.model.ParticipationEvent;
import io.swagger.model.ParticipationRule;
import io.swagger.model.ParticipationTime;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class HostGroupService {

    /**
     * One logger shared by all instances; the static helpers below log through it too.
     */
    private final static Logger log = LoggerFactory.getLogger(HostGroupService.class
            .getName());

    /**
     * Written by getAgents on every call with the version string returned by the remote API, and
     * read right after to pick which agent-listing call to make. It is a public instance field, so
     * concurrent requests on the same service instance share it.
     */
    public String emVer;

    /**
     * Performs every remote read and write in this class; nothing is cached locally, so each
     * method sees the server's current state.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * Used for null-safe logging of the request body and for turning permission-denied
     * ApiExceptions into their own error before rethrowing.
     */
    @Autowired
    ConfigCommonHelper configCommonHelper;

    /**
     * Checks agent and host-group name lengths against the limits of the target server's version;
     * each call takes the request so the helper can query the server.
     */
    @Autowired
    ConfigValidationHelper validationHelper;

    /**
     * Deletes a whole host group in one remote call, whatever agents it holds. A NotFoundException
     * is reported as a missing server with 404. An ApiException whose message contains "Permission
     * Denied" becomes 403, one containing "does not exist" becomes 400, and any other ApiException
     * is rethrown with its own status. Everything else is wrapped by ExceptionHelper.
     */
    public SuccessData deleteHostGroup(String ctm, String hostgroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("Starting deleteHostGroup for ctm: {}, hostgroup: {}. Calling from HostGroupService", ctm, hostgroup);

        try {
            thriftCmsApi.deleteHostgroup(request, ctm, hostgroup, annotation);
            log.info("Successfully deleted hostgroup " + hostgroup + " on " + ctm);
            return ResponseHelper.buildSuccessData("Successfully deleted hostgroup " + hostgroup + " on " + ctm);
        } catch (NotFoundException nfe) {
            log.error("Control-M Server '" + ctm + "' was not found");
            throw new ApiException(HttpStatus.NOT_FOUND,
                    "Control-M Server '" + ctm + "' was not found");
        } catch (ApiException ae) {
            // The permission check runs first, so a message that contains both phrases is reported
            // as 403.
            if (ae.getMessage().contains("Permission Denied")) {
                log.error("Permission denied to delete the host group: " + hostgroup + " exception: " + ae);
                throw new ApiException(HttpStatus.FORBIDDEN, "Permission denied to delete the host group.");
            }
            else if (ae.getMessage().contains("does not exist")){
                log.error("host group {} does not exist in ctm {}", hostgroup, ctm);
                throw new ApiException(HttpStatus.BAD_REQUEST, "Hostgroup '" + hostgroup + "' doesn't exist in Control-M Server " + ctm + ".");
            }
            // The original ApiException is rethrown unchanged, so its status and message reach the
            // caller.
            log.error("an error occurred in deleteHostGroup '" + ae);
            throw ae;
        } catch (Exception e) {
            log.error("Unexpected error '" + e);
            throw ExceptionHelper.getApiException(e, "Unexpected error");
        }
    }

    /**
     * Returns only the group names, in the order the server lists them, or an empty list when the
     * server has no groups. Validation runs inside the try, so a bad name also passes through the
     * catch below and is wrapped, unless its message mentions the denied permission.
     */
    public StringListResult getHostgroups(String ctmName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getHostgroups for ctm Name: {}. Calling from HostGroupService", ctmName);

        try {
            CMSRequestParametersValidator.validateCtmName(ctmName);

            StringListResult res = new StringListResult();
            // One call fetches the details of every group, nodes included, although only the names
            // are used here.
            NodeGroupsType groupsData = thriftCmsApi.getHostgroupsDetails(request, ctmName, annotation);

            for (NodeGroupType groupDetails : groupsData.getNodeGroup()) {
                log.debug("add group {}", groupDetails.getName());
                res.add(groupDetails.getName());
            }
            log.info("return {} groups ",res.size());

            return res;
        } catch (Exception e) {
            // The match is on the narrower "Request Permission Denied" text, unlike the
            // "Permission Denied" match used by the delete methods.
            if (e.getMessage().contains("Request Permission Denied")) {
                throw new ApiException(HttpStatus.FORBIDDEN, "Request Permission Denied");
            }
            throw ExceptionHelper.getApiException(e,
                    "Failed to fetch host groups of Server " + ctmName);
        }
    }

    /**
     * Lists the agents of one group with their participation rules translated for display.
     * Validation runs before the try, so its exceptions reach the caller without being wrapped. A
     * missing group raises NotFoundException inside the try, so the catch below hands it to
     * ExceptionHelper along with any other failure.
     */
    public AgentsInGroupListResult getHostsInGroup(String ctmName, String hostgroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getHostsInGroup for ctmName: {}, hostgroup: {}. Calling from HostGroupService", ctmName, hostgroup);
        CMSRequestParametersValidator.validateCtmNameAndHostGroup(ctmName, hostgroup);

        try {
            AgentsInGroupListResult result = new AgentsInGroupListResult();
            // A null result is how the lookup signals that the group does not exist.
            NodeGroupType groupsData = getGroupByName(ctmName, hostgroup, request, annotation);

            if (groupsData == null) {
                log.debug("hostgroup {} was not found in ctm {}", hostgroup, ctmName);
                throw new NotFoundException("Node group " + hostgroup + " not found in Control-M Server " + ctmName);
            }

            // Takes it for granted that a group found on the server carries a nodes element; the
            // loop below does the same.
            log.debug("Requested node group {} found. there are {} hosts in it", hostgroup, groupsData.getNodes().getEnhancedNodeID().size());
            for (NodeIDType node : groupsData.getNodes().getEnhancedNodeID()) {
                log.debug("adding node {} to response", node.getNodeID());
                AgentInGroupParams agent = new AgentInGroupParams();
                agent.setHost(node.getNodeID());
                // Each node's stored conditions are converted separately, so one agent's rules
                // never mix with another's.
                agent.setParticipationRules(getAgentParticipationRules(node));
                result.add(agent);
            }
            log.info("return {} nodes",result.size());
            return result;
        } catch (Exception e) {
            if (e.getMessage().contains("Request Permission Denied")) {
                throw new ApiException(HttpStatus.FORBIDDEN, "Request Permission Denied");
            }
            throw ExceptionHelper.getApiException(e,
                    "Failed to get agents in hostgroup " + hostgroup + " in Control-M Server " + ctmName);
        }
    }

    /**
     * Calls getHostsInGroup up to three times and retries only on NotFoundException, so a group
     * just written can be read back once the server shows it. Example: attempt 1 fails, wait 500
     * ms; attempt 2 fails, wait 500 ms; attempt 3 fails and, since attempt >= 3, the exception is
     * rethrown. At most about one second is spent waiting. Any other exception ends the loop at
     * once.
     */
    private AgentsInGroupListResult getHostsInGroupWithRetry(String ctmName, String hostgroup, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        int maxAttempts = 3;
        int attempt = 1;
        while (true) {
            try {
                return getHostsInGroup(ctmName, hostgroup, request, statusHolder, annotation);
            } catch (NotFoundException e) {
                if (attempt >= maxAttempts) {
                    throw e;
                }
                log.warn("hostgroup {} not found after write (attempt {}/{}), retrying",
                        hostgroup, attempt, maxAttempts);
                // If the wait is interrupted, the interrupt flag is set again for the caller and
                // the last not-found error is thrown instead of retrying.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
                attempt++;
            }
        }
    }

    /**
     * Builds the full list of groups from a single remote call. For each group it copies the name,
     * application type and tag, and converts every node into an agent entry with its participation
     * rules. Error handling matches getHostgroups, but the wrapped message also names the agents.
     */
    public HostGroupsDataList getHostgroupsAndAgents(String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getHostgroupsAndAgents for ctm: {}. Calling from HostGroupService", ctm);

        try {
            CMSRequestParametersValidator.validateCtmName(ctm);

            HostGroupsDataList res = new HostGroupsDataList();
            NodeGroupsType groupsData = thriftCmsApi.getHostgroupsDetails(request, ctm, annotation);

            for (NodeGroupType groupDetails : groupsData.getNodeGroup()) {
                log.debug("add group {}", groupDetails.getName());
                HostGroupData hostGroup = new HostGroupData();
                hostGroup.setHostgroup(groupDetails.getName());
                hostGroup.setApplicationType(groupDetails.getApplType());
                hostGroup.setTag(groupDetails.getTag());

                for (NodeIDType node : groupDetails.getNodes().getEnhancedNodeID()) {
                    log.debug("adding node {} to response", node.getNodeID());
                    AgentInGroupParams agent = new AgentInGroupParams();
                    agent.setHost(node.getNodeID());
                    agent.setParticipationRules(getAgentParticipationRules(node));
                    // The agents list is created only when a first node is added, so a group with
                    // no nodes keeps a null agents list rather than an empty one.
                    if (hostGroup.getAgentslist() == null) {
                        hostGroup.setAgentslist(new ArrayList<>());
                    }
                    hostGroup.getAgentslist().add(agent);
                }

                res.add(hostGroup);

            }
            log.info("return {} groups ", res.size());
            return res;
        } catch (Exception e) {
            if (e.getMessage().contains("Request Permission Denied")) {
                throw new ApiException(HttpStatus.FORBIDDEN, "Request Permission Denied");
            }
            throw ExceptionHelper.getApiException(e,
                    "Failed to fetch host groups and agents of Server " + ctm);
        }
    }

    /**
     * Adds one agent to a group, creating the group when the lookup returns null, then reads the
     * group's agents back. The whole sequence, from validation to the final read, runs inside the
     * monitor of this instance. An ApiException may first be converted to 400 by
     * handleHostgroupApiException and is otherwise rethrown. Any other exception is wrapped as an
     * unexpected error.
     */
    public AgentsInGroupSuccessData addHostToHostgroup(String ctm, String hostgroup, AgentInHostgroup agentInHostgroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // checkIfNull is used so that logging works even when the body is null; the body is then
        // dereferenced on the next lines.
        log.debug("starting addHostToHostgroup for agent {} ctm {} from hostgroup {}. Calling from HostGroupService", configCommonHelper.checkIfNull(agentInHostgroup), ctm, hostgroup);

        try {
            synchronized (this) {
                final String host = agentInHostgroup.getHost();
                // Both names are checked against the server's version limits before anything is
                // read or written, so an over-long name fails with no remote change.
                validationHelper.validateAgentOrHostgroupNameLengthByCtmVersion(ctm, "host", host, request);
                validationHelper.validateAgentOrHostgroupNameLengthByCtmVersion(ctm, "hostgroup", hostgroup, request);
                NodeGroupType groupDetails = getGroupByName(ctm, hostgroup, request, annotation);

                String successMessage;
                if (groupDetails != null) {
                    log.debug("hostgroup {} exist - check if host already in that group", hostgroup);
                    // Appends the agent to the fetched group object and pushes the whole group
                    // back; a duplicate host name is rejected there with 400.
                    addAgentToHostgroup(ctm, groupDetails, agentInHostgroup, request, statusHolder, annotation);
                    successMessage = "Agent was successfully added to the hostgroup.";

                } else {
                    log.debug("hostgroup {} doesn't exist - create new host group", hostgroup);
                    // A new group starts with exactly this one agent, carrying either its event
                    // participation or its rule list.
                    List<AgentInGroupParams> agentlist = buildAgentInGroupParamsListFromAgent(host, agentInHostgroup);
                    createHostgroup(ctm, hostgroup, agentlist, agentInHostgroup.getApplicationType(), agentInHostgroup.getTag(), request, statusHolder, annotation);
                    successMessage = "Hostgroup was successfully created.";
                }

                // The retry covers the case where a group that was just created or updated cannot
                // be found yet on the first read.
                AgentsInGroupListResult agentslist = getHostsInGroupWithRetry(ctm, hostgroup, request, statusHolder, annotation);
                log.info(successMessage);
                return buildAgentInGroupSuccessData(successMessage, agentslist);
            }
        } catch (ApiException e) {
            log.error("error occurred", e);
            // Throws a 400 only for a 500 whose message mentions hostgroup; otherwise it returns
            // and the original exception is rethrown on the next line.
            handleHostgroupApiException(e);
            throw e;
        } catch (Exception e) {
            log.error("Unexpected error", e);
            throw ExceptionHelper.getApiException(e, "Unexpected error");
        }
    }

    /**
     * Removes one agent from a group. If that agent was the group's only member, the whole group
     * is deleted and the response carries no agent list. Otherwise the shortened group is saved
     * and the response lists the remaining agents. The agent name is matched exactly and
     * case-sensitively. When no node matches, a not-found error names the agent and the group.
     */
    public AgentsInGroupSuccessData deleteHostFromGroup(String ctmName, String hostgroup, String host, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting deleteHostFromGroup for ctmName {} host {} from group {}. Calling from HostGroupService", ctmName, host, hostgroup);
        try {
            synchronized (this) {
                // The agent name and the group name are checked by different helpers; the group
                // check is given the label "group".
                validationHelper.validateAgentNameLengthByCtmVersion(ctmName, host, request);
                validationHelper.validateAgentOrHostgroupNameLengthByCtmVersion(ctmName, "group", hostgroup, request);

                log.debug("delete host {} from group {}", host, hostgroup);

                NodeGroupType groupDetails = getGroupByName(ctmName, hostgroup, request, annotation);

                if (groupDetails == null) {
                    log.debug("hostgroup {} was not found in ctm {}", hostgroup, ctmName);
                    throw new NotFoundException("Hostgroup " + hostgroup + " doesn't exist in Control-M Server " + ctmName);
                }

                // The iterator is used so that the matching node can be removed from the live list
                // while the list is being walked. That same list belongs to groupDetails, which is
                // the object sent back to the server below.
                Iterator<NodeIDType> iter = groupDetails.getNodes().getEnhancedNodeID().iterator();

                while (iter.hasNext()) {
                    NodeIDType currNode = iter.next();
                    log.trace("current node in loop: {}", currNode.getNodeID());
                    // The method returns right after the first match, so only the first node with
                    // this name is removed.
                    if (host.equals(currNode.getNodeID())) {
                        log.debug("request node {} found - deleting it", host);
                        iter.remove();

                        // A group left with no nodes is deleted rather than saved empty.
                        if (groupDetails.getNodes().getEnhancedNodeID().isEmpty()) {
                            log.debug("this was the only node, the group is empty - delete group", host);
                            thriftCmsApi.deleteHostgroup(request, ctmName, hostgroup, annotation);
                            log.info("Successfully deleted hostgroup " + hostgroup + " on " + ctmName + ", as " + host + " was the only agent in it");
                            return buildAgentInGroupSuccessData("Successfully deleted hostgroup " + hostgroup + " on " + ctmName + ", as " + host + " was the only agent in it", null);

                        } else {
                            log.debug("saving the hostgroup without the deleted node", host);
                            thriftCmsApi.updateHostgroup(request, ctmName, groupDetails, annotation);
                            log.info("Successfully deleted agent " + host + " from hostgroup " + hostgroup + " on " + ctmName);
                            // Reads the agents again after the update without the retry wrapper,
                            // while still inside the synchronized block.
                            return buildAgentInGroupSuccessData("Successfully deleted agent " + host + " from hostgroup " + hostgroup + " on " + ctmName, getHostsInGroup(ctmName, hostgroup, request, statusHolder, annotation));
                        }
                    }
                }
                log.error("Agent " + host + " doesn't exist in hostgroup " + hostgroup);
                throw new NotFoundException("Agent " + host + " doesn't exist in hostgroup " + hostgroup);
            }

        } catch (ApiException e) {
            // Only permission failures get their own 403 message; other ApiExceptions keep their
            // status.
            if (e.getMessage().contains("Permission Denied")) {
                log.error("Permission denied to delete agent from host group: " + hostgroup + " exception: " + e);
                throw new ApiException(HttpStatus.FORBIDDEN, "Permission denied to delete agent from host group.");
            }
            log.error("an error occurred in deleteHostFromGroup '" + e);
            throw e;
        } catch (Exception e) {
            log.error("Failed to delete host from hostgroup " + hostgroup + " in Control-M Server " + ctmName);
            throw ExceptionHelper.getApiException(e, "Failed to delete host from hostgroup " + hostgroup + " in Control-M Server " + ctmName);
        }
    }

    /**
     * Package-private thin wrapper around the remote lookup. Callers treat a null result as "group
     * not found" and take any exception as a failed lookup.
     */
    NodeGroupType getGroupByName(String ctmName, String hostGroupName, HttpServletRequest request, Annotation annotation) throws  Exception{
        log.debug("starting getGroupByName for ctm: {} hostGroupName: {}", ctmName, hostGroupName);
        NodeGroupType groupData = thriftCmsApi.getGroupByName(request, ctmName, hostGroupName, annotation);
        return groupData;
    }

    /**
     * Converts each stored participation condition of a node into a REST rule, keeping their
     * order. A condition that has a CtmCondition becomes an EVENT rule. Any other becomes a
     * DATE_TIME rule, whose date and time parts are each filled from whichever stored variant is
     * present. When the condition has no period definition, the rule keeps the DATE_TIME type but
     * has no dateTime.
     */
    private List<ParticipationRule> getAgentParticipationRules(NodeIDType node) {
        log.debug("starting getAgentParticipationRules for node: {}", node.getNodeID());

        // Takes it for granted that participationConds is never null; a node without conditions
        // must still carry an empty holder.
        log.debug("got: {} Participation Rules.", node.getParticipationConds().getParticipationCond().size());
        List<ParticipationRule> participationRules = new ArrayList<ParticipationRule>();

        for (ParticipationCondType participationCond : node.getParticipationConds().getParticipationCond()) {
            ParticipationRule participationRule = new ParticipationRule();
            if (participationCond.getCtmCondition() != null) {
                //set in/out event
                participationRule.setRuleType(ParticipationRule.RuleTypeEnum.EVENT);
                ParticipationEvent participationEvent = new ParticipationEvent();
                participationEvent.setName(participationCond.getCtmCondition().getCondition());
                // The stored order date is shown under its display name, for example "ODAT"
                // becomes "RunDate", and an MMDD value is passed through as is.
                participationEvent.setRunDate(convertOrderDateFromInternalToDisplay(participationCond.getCtmCondition().getOdate()));
                participationRule.setEvent(participationEvent);

            } else {
                //set date time
                participationRule.setRuleType(ParticipationRule.RuleTypeEnum.DATE_TIME);
                // One ParticipationDateTime is shared by the date and time sections below, so both
                // parts end up in the same object on the rule.
                ParticipationDateTime participationDateTime = new ParticipationDateTime();

                //set date
                ParticipationDate participationDate = new ParticipationDate();
                // The date variants are checked in a fixed order: all days, between dates, between
                // date-times, every-week-between, then week days or on-dates. Only the first one
                // present is translated.
                if (participationCond.getPeriodDefType() != null && participationCond.getPeriodDefType().getPeriodDateType() != null) {
                    if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeAllDays() != null) {
                        //rule = all days
                        participationDate.setAllDays(true);
                    } else if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeBetweenDates() != null) {
                        //rule = between dates
                        BetweenDate betweenDate = new BetweenDate();
                        betweenDate.setFromDate(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeBetweenDates().getFromDate());
                        betweenDate.setToDate(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeBetweenDates().getUntilDate());
                        participationDate.setBetweenDate(betweenDate);
                    } else if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeBetweenDateTime() != null) {
                        //rule = between date time
                    	BetweenDateTime betweenDateTime = new BetweenDateTime();
                        betweenDateTime.setFromDate(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeBetweenDateTime().getFromDate());
                        betweenDateTime.setFromTime(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeBetweenDateTime().getFromTime());
                        betweenDateTime.setToDate(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeBetweenDateTime().getUntilDate());
                        betweenDateTime.setToTime(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeBetweenDateTime().getUntilTime());
                        participationDate.setBetweenDateTime(betweenDateTime);
                    } else if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekBetween() != null) {
                        //rule = every week between week day time
                    	BetweenWeekDayTime betweenWeekDayTime = new BetweenWeekDayTime();
                    	// fromValue maps the stored weekday string onto the REST enum, so that
                    	// stored value must match one of the enum's values.
                    	betweenWeekDayTime.setFromWeekDay(BetweenWeekDayTime.FromWeekDayEnum.fromValue(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekBetween().getFromWeekDay()));
                    	betweenWeekDayTime.setFromTime(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekBetween().getFromTime());
                    	betweenWeekDayTime.setToWeekDay(BetweenWeekDayTime.ToWeekDayEnum.fromValue(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekBetween().getUntilWeekDay()));
                    	betweenWeekDayTime.setToTime(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekBetween().getUntilTime());
                        participationDate.setBetweenWeekDayTime(betweenWeekDayTime);
                    } else {
                        //rule = every week days or on dates
                        if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekDays() != null) {
                            //rule = every week days (on days)
                            List<String> weekDaysList = new ArrayList<String>();
                            // Days are always listed in Sunday-first order, whatever order they
                            // were chosen in. Example: Friday and Monday selected gives ["MON",
                            // "FRI"].
                            if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekDays().isIsSundaySelected()) {
                                weekDaysList.add("SUN");
                            }
                            if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekDays().isIsMondaySelected()) {
                                weekDaysList.add("MON");
                            }
                            if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekDays().isIsTuesdaySelected()) {
                                weekDaysList.add("TUE");
                            }
                            if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekDays().isIsWednesdaySelected()) {
                                weekDaysList.add("WED");
                            }
                            if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekDays().isIsThursdaySelected()) {
                                weekDaysList.add("THU");
                            }
                            if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekDays().isIsFridaySelected()) {
                                weekDaysList.add("FRI");
                            }
                            if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeEveryWeekDays().isIsSaturdaySelected()) {
                                weekDaysList.add("SAT");
                            }
                            participationDate.setEveryWeekDays(weekDaysList);
                        } else if (participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeOnDates() != null) {
                            //rule = on dates
                        	participationDate.setOnDates(participationCond.getPeriodDefType().getPeriodDateType().getPeriodDateTypeOnDates().getDate());
                        }
                    }

                    // When a date type is present but none of its variants is set, an empty
                    // ParticipationDate is still attached.
                    participationDateTime.setDate(participationDate);
                    participationRule.setDateTime(participationDateTime);
                }

                //set time
                ParticipationTime participationTime = new ParticipationTime();
                // The time part is read separately from the date part; either can be present
                // without the other, and both are attached to the same shared object.
                if (participationCond.getPeriodDefType() != null && participationCond.getPeriodDefType().getPeriodTimeType() != null) {
                    if (participationCond.getPeriodDefType().getPeriodTimeType().getPeriodTimeTypeAllHours() != null) {
                        //rule = all hours
                        participationTime.setAllHours(true);
                    } else if (participationCond.getPeriodDefType().getPeriodTimeType().getPeriodTimeTypeBetweenHours() != null) {
                        //rule = hours in the range from X to Y
                        BetweenTime betweenTime = new BetweenTime();
                        betweenTime.setFromTime(participationCond.getPeriodDefType().getPeriodTimeType().getPeriodTimeTypeBetweenHours().getFromTime());
                        betweenTime.setToTime(participationCond.getPeriodDefType().getPeriodTimeType().getPeriodTimeTypeBetweenHours().getUntilTime());
                        participationTime.setBetweenTime(betweenTime);
                    }
                    participationDateTime.setTime(participationTime);
                    // Setting the same object a second time is harmless; it also makes sure a rule
                    // that has only a time part gets its dateTime.
                    participationRule.setDateTime(participationDateTime);
                }
            }
            participationRules.add(participationRule);
        }
        return participationRules;
    }

    /**
     * Maps stored order-date codes to display names: "STAT" to "NoDate", "****" or "$$$$" to
     * "AnyDate", and "ODAT" to "RunDate". Any other value, such as an MMDD string like "0415", is
     * returned unchanged. convertRunDateFromDisplayNameToInternalValue turns "AnyDate" back into
     * "****", so a stored "$$$$" comes back as "****" after a display round trip.
     */
    private String convertOrderDateFromInternalToDisplay(String orderDate) {
        log.debug("starting convertOrderDateFromInternalToDisplay for orderDate: {}", orderDate);
        if (orderDate.equals("STAT")) {
            return "NoDate";
        } else if (orderDate.equals("****") || orderDate.equals("$$$$")) {
            return "AnyDate";
        } else if (orderDate.equals("ODAT")) {
            return "RunDate";
        }

        return orderDate;
    }

    /**
     * Changes the fetched group in place and then saves it with one update call. A host already in
     * the group (exact name match) is rejected with 400 before anything changes. ApiExceptions
     * pass through the permission-denied handler and are rethrown. Any other exception is replaced
     * by a plain Exception with a fixed message, which the caller then wraps.
     */
    private void addAgentToHostgroup(String ctm, NodeGroupType groupDetails, AgentInHostgroup agentInHostgroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception{
        log.debug("starting addAgentToHostgroup for ctm: {}", ctm);
        try {
            AgentInGroupParams agentInGroupParams = new AgentInGroupParams();
            String applicationType = agentInHostgroup.getApplicationType();
            String tag = agentInHostgroup.getTag();
            String host = agentInHostgroup.getHost();
            String hostgroup = groupDetails.getName();
            for (NodeIDType tmp : groupDetails.getNodes().getEnhancedNodeID()) {
                if (tmp.getNodeID().equals(host)) {
                    log.error("a host with the same name ({}) is already exists in group {} - notify", host, hostgroup);
                    throw new ApiException(HttpStatus.BAD_REQUEST, "An agent named " + host + " already exists in hostgroup " + hostgroup);
                }
            }
            agentInGroupParams.setHost(host);
            // Only one of the two participation forms is copied. Event participation wins when
            // both are sent, and the rule list is then dropped.
            if (agentInHostgroup.getHostgroupAgentParticipation() != null) {
                agentInGroupParams.setHostgroupAgentParticipation(agentInHostgroup.getHostgroupAgentParticipation());
            } else {
                agentInGroupParams.setParticipationRules(agentInHostgroup.getParticipationRules());
            }
            // getNodeID validates the rules and may throw 400 here, before the update call, so an
            // invalid rule leaves the server unchanged.
            groupDetails.getNodes().getEnhancedNodeID().add(getNodeID(agentInGroupParams));
            // A null application type or tag keeps the group's current value. An empty string is
            // stored as given here, unlike createHostgroup, which turns an empty application type
            // into "OS".
            if (applicationType == null) {
                applicationType = groupDetails.getApplType();
            }
            groupDetails.setApplType(applicationType);
            if (tag == null) {
                tag = groupDetails.getTag();
            }
            groupDetails.setTag(tag);
            thriftCmsApi.updateHostgroup(request, ctm, groupDetails, annotation);
        } catch (ApiException e) {
            log.error("failed to update agents in hostgroup.", e);
            configCommonHelper.handlePermissionDeniedException(e, "update agents in hostgroup");
            throw e;
        } catch (Exception e) {
            log.error("failed to update agents in hostgroup.", e);
            throw new Exception("Failed to update agents in hostgroup.");
        }
    }

    /*
     * Builds the NodeIDType object to be set on the NodeGroupType.
     */
    private NodeIDType getNodeID(AgentInGroupParams agent) throws ApiException {
        // Builds the stored node for one agent, carrying either a single event condition from
        // hostgroupAgentParticipation or one condition per participation rule after checking it.
        // With neither form present, the node carries only the host name. Every check that fails
        // throws ApiException with 400, and nothing remote is called here.
        log.debug("starting getNodeID");
        NodeIDType nodeID;

        nodeID = new NodeIDType();
        nodeID.setNodeID(agent.getHost());

        // An empty rule list does not count as rules, so participation plus [] is accepted.
        if (agent.getHostgroupAgentParticipation() != null && agent.getParticipationRules() != null && !agent.getParticipationRules().isEmpty()) {
            log.error("New agent can't have both hostgroupAgentParticipation and participationRules fields");
            throw new ApiException(HttpStatus.BAD_REQUEST, "New agent can't have both hostgroupAgentParticipation and participationRules fields");
        }

        if (agent.getHostgroupAgentParticipation() != null) {
            ParticipationCondsType conditionsHolder = new ParticipationCondsType();
            List<ParticipationCondType> conditions = conditionsHolder.getParticipationCond();
            ParticipationCondType condition = new ParticipationCondType();
            conditions.add(condition);

            CtmConditionType condHolder = new CtmConditionType();
            if (agent.getHostgroupAgentParticipation() != null) {
                String event = agent.getHostgroupAgentParticipation().getEvent();
                String orderDate = agent.getHostgroupAgentParticipation().getOrderDate();
                // A missing order date stays null and is not converted; only a given value must
                // pass the run-date check.
                if (orderDate != null) {
                    orderDate = convertRunDateFromDisplayNameToInternalValue(orderDate);
                }
                condHolder.setCondition(event);
                condHolder.setOdate(orderDate);
            }

            condition.setCtmCondition(condHolder);
            nodeID.setParticipationConds(conditionsHolder);
        } else if (agent.getParticipationRules() != null && !agent.getParticipationRules().isEmpty()) {
            ParticipationCondsType conditionsHolder = new ParticipationCondsType();
            List<ParticipationCondType> participationRules = conditionsHolder.getParticipationCond();
            //check for duplications
            Set<ParticipationRule> distinctRules = new HashSet<>();
            // HashSet.add returns false for a rule equal to one already seen, so the filter
            // collects the repeats. This depends on the equals and hashCode of ParticipationRule.
            // Example: rules [A, B, A] give distinct {A, B} and duplicates {A}, so the request is
            // rejected.
            Set<ParticipationRule> duplicateRules = agent.getParticipationRules().stream().filter(rule -> !distinctRules.add(rule)).collect(Collectors.toSet());
            if (!duplicateRules.isEmpty()) {
                log.error("Can’t have the same rule more than once.");
                throw new ApiException(HttpStatus.BAD_REQUEST, "Can’t have the same rule more than once.");
            }
            for (ParticipationRule rule : agent.getParticipationRules()) {
                ParticipationCondType participationRule = new ParticipationCondType();
                participationRules.add(participationRule);
                // Only an explicit EVENT type takes the event path; any other type, null included,
                // is handled as a date/time rule.
                if (rule.getRuleType() == ParticipationRule.RuleTypeEnum.EVENT) {
                    CtmConditionType condHolder = new CtmConditionType();
                    ParticipationEvent participationEvent = rule.getEvent();
                    // The event's run date has to be a known display name, an internal code or
                    // MMDD, or the request fails with 400.
                    String runDate = convertRunDateFromDisplayNameToInternalValue(participationEvent.getRunDate());
                    condHolder.setCondition(participationEvent.getName());
                    condHolder.setOdate(runDate);
                    participationRule.setCtmCondition(condHolder);
                } else {
                    PeriodDefTypeType condHolder = new PeriodDefTypeType();
                    ParticipationDateTime participationDateTime = rule.getDateTime();
                    // A date/time rule without dateTime becomes an empty object, so neither block
                    // below runs and an empty period definition is stored.
                    if (participationDateTime == null) {
                        participationDateTime = new ParticipationDateTime();
                    }
                    participationDateTime.toString();
                    // betweenDateTime and betweenWeekDayTime carry their own times, so a separate
                    // time block is rejected with them. A rule without a date part skips this
                    // check.
                    if (participationDateTime.getDate() != null && (participationDateTime.getDate().getBetweenDateTime() != null || participationDateTime.getDate().getBetweenWeekDayTime() != null) && participationDateTime.getTime() != null) {
                        log.error("'time' field cannot be used together with the 'date' fields: 'betweenDateTime', 'betweenWeekDayTime'");
                        throw new ApiException(HttpStatus.BAD_REQUEST, "'time' field cannot be used together with the 'date' fields: 'betweenDateTime', 'betweenWeekDayTime'");
                    }
                    if (participationDateTime.getTime() != null) { //Time in rule has been update
                        boolean isRuleTimeDefined = false;

                        PeriodTimeTypeType periodTimeTypeType = new PeriodTimeTypeType();

                        // A time block must hold allHours true or a betweenTime. Example:
                        // {"allHours": false} alone is rejected here, while false together with
                        // betweenTime passes this check.
                        if ((participationDateTime.getTime().isAllHours() == null || participationDateTime.getTime().isAllHours() == false) && participationDateTime.getTime().getBetweenTime() == null) {
                            log.error("Time field must contain a rule");
                            throw new ApiException(HttpStatus.BAD_REQUEST, "Time field must contain a rule");
                        }
                        if (participationDateTime.getTime().getBetweenTime() != null) { //Between Time
                            // The watchdog flag allows one time rule only: the first call sets it
                            // and any second call throws. Example: betweenTime together with
                            // allHours=false passes the check above but fails at the next watchdog
                            // call.
                            isRuleTimeDefined = throwErrorIfRuleDefined(isRuleTimeDefined);

                            String timeFromTime = participationDateTime.getTime().getBetweenTime().getFromTime();
                            String timeToTime = participationDateTime.getTime().getBetweenTime().getToTime();

                            PeriodTimeTypeBetweenHoursType periodTimeTypeBetweenHoursType = new PeriodTimeTypeBetweenHoursType();
                            periodTimeTypeBetweenHoursType.setFromTime(timeFromTime);
                            periodTimeTypeBetweenHoursType.setUntilTime(timeToTime);

                            periodTimeTypeType.setPeriodTimeTypeBetweenHours(periodTimeTypeBetweenHoursType);
                        }
                        if (participationDateTime.getTime().isAllHours() != null) { //All Hours
                            isRuleTimeDefined = throwErrorIfRuleDefined(isRuleTimeDefined);

                            Boolean isTimeAllHours = participationDateTime.getTime().isAllHours();

                            // The flag is stored as the string "true" or "false"; a false value
                            // still counts as a rule.
                            periodTimeTypeType.setPeriodTimeTypeAllHours(isTimeAllHours.toString());
                        }
                        condHolder.setPeriodTimeType(periodTimeTypeType);
                    }
                    if (participationDateTime.getDate() != null) {      //Date in rule has been update
                        boolean isRuleDateDefined = false;            //Set Date Rule watchdog

                        Boolean isDateAllDays = participationDateTime.getDate().isAllDays();
                        // Null lists become empty lists, so the emptiness checks below do not have
                        // to test for null.
                        List<String> dateOnDates = participationDateTime.getDate().getOnDates() != null ? participationDateTime.getDate().getOnDates() : new ArrayList<String>();
                        List<String> dateEveryWeekDays = participationDateTime.getDate().getEveryWeekDays() != null ? participationDateTime.getDate().getEveryWeekDays() : new ArrayList<String>();
                        BetweenDate dateBetweenDate = participationDateTime.getDate().getBetweenDate();
                        BetweenDateTime dateBetweenDateTime = participationDateTime.getDate().getBetweenDateTime();
                        BetweenWeekDayTime dateBetweenWeekDayTime = participationDateTime.getDate().getBetweenWeekDayTime();

                        // At least one date variant must be given. allDays=false alone does not
                        // count, but any non-null allDays is stored below.
                        if ((isDateAllDays == null || isDateAllDays == false) && dateOnDates.isEmpty() && dateEveryWeekDays.isEmpty() && dateBetweenDate == null && dateBetweenDateTime == null && dateBetweenWeekDayTime == null) {
                            log.error("Date field must contain a rule");
                            throw new ApiException(HttpStatus.BAD_REQUEST, "Date field must contain a rule");
                        }

                        PeriodDateTypeType periodDateTypeType = new PeriodDateTypeType();

                        // Every variant below calls the same watchdog, so a date block may hold
                        // exactly one of the six variants.
                        if (isDateAllDays != null) {//All Days
                            isRuleDateDefined = throwErrorIfRuleDefined(isRuleDateDefined);
                            periodDateTypeType.setPeriodDateTypeAllDays(isDateAllDays.toString());
                        }
                        if (dateBetweenDate != null) { //Between Date
                            isRuleDateDefined = throwErrorIfRuleDefined(isRuleDateDefined);
                            //reject a start date that is after the end date
                            if (dateBetweenDate.getFromDate().compareToIgnoreCase(dateBetweenDate.getToDate()) > 0) {
                                log.error("dateBetweenDate - From date must be earlier than To date");
                                throw new ApiException(HttpStatus.BAD_REQUEST, "From date must be earlier than To date");
                            }

                            PeriodDateTypeBetweenDatesType periodDateTypeBetweenDatesType = new PeriodDateTypeBetweenDatesType();
                            periodDateTypeBetweenDatesType.setFromDate(dateBetweenDate.getFromDate());
                            periodDateTypeBetweenDatesType.setUntilDate(dateBetweenDate.getToDate());

                            periodDateTypeType.setPeriodDateTypeBetweenDates(periodDateTypeBetweenDatesType);
                        }
                        if (!dateOnDates.isEmpty()) { //On Dates
                            isRuleDateDefined = throwErrorIfRuleDefined(isRuleDateDefined);

                            PeriodDateTypeOnDatesType periodDateTypeOnDatesType = new PeriodDateTypeOnDatesType();
                            periodDateTypeOnDatesType.getDate().addAll(dateOnDates);
                            periodDateTypeType.setPeriodDateTypeOnDates(periodDateTypeOnDatesType);
                        }

                        if (!dateEveryWeekDays.isEmpty()) { //Every Week Days
                            isRuleDateDefined = throwErrorIfRuleDefined(isRuleDateDefined);

                            PeriodDateTypeEveryWeekDaysType periodDateTypeOnDatesType = new PeriodDateTypeEveryWeekDaysType();
                            for (String day : dateEveryWeekDays) {
                                // The switch has no default: unknown or lower-case day names are
                                // ignored without error. Example: ["MON", "mon", "XYZ"] selects
                                // Monday only. The week-days object is attached even when no name
                                // matched.
                                switch (day) {
                                    case "SUN" /* Sunday */:
                                        periodDateTypeOnDatesType.setIsSundaySelected(true);
                                        break;
                                    case "MON" /* Monday */:
                                        periodDateTypeOnDatesType.setIsMondaySelected(true);
                                        break;
                                    case "TUE" /* Tuesday */:
                                        periodDateTypeOnDatesType.setIsTuesdaySelected(true);
                                        break;
                                    case "WED" /* Wednesday */:
                                        periodDateTypeOnDatesType.setIsWednesdaySelected(true);
                                        break;
                                    case "THU" /* Thursday */:
                                        periodDateTypeOnDatesType.setIsThursdaySelected(true);
                                        break;
                                    case "FRI" /* Friday */:
                                        periodDateTypeOnDatesType.setIsFridaySelected(true);
                                        break;
                                    case "SAT" /* Saturday */:
                                        periodDateTypeOnDatesType.setIsSaturdaySelected(true);
                                        break;
                                }
                            }
                            periodDateTypeType.setPeriodDateTypeEveryWeekDays(periodDateTypeOnDatesType);
                        }
                        
                        if (dateBetweenDateTime != null) {  //Between DataTime
                            isRuleDateDefined = throwErrorIfRuleDefined(isRuleDateDefined);

                            //reject a start date that is after the end date
                            if (dateBetweenDateTime.getFromDate().compareToIgnoreCase(dateBetweenDateTime.getToDate()) > 0) {
                                log.error("dateBetweenDateTime - From date must be earlier than To date");
                                throw new ApiException(HttpStatus.BAD_REQUEST, "From date must be earlier than To date");
                            }

                            PeriodDateTypeBetweenDateTimeType periodDateTypeBetweenDateTimeType = new PeriodDateTypeBetweenDateTimeType();
                            periodDateTypeBetweenDateTimeType.setFromDate(dateBetweenDateTime.getFromDate());
                            periodDateTypeBetweenDateTimeType.setUntilDate(dateBetweenDateTime.getToDate());
                            periodDateTypeBetweenDateTimeType.setFromTime(dateBetweenDateTime.getFromTime());
                            periodDateTypeBetweenDateTimeType.setUntilTime(dateBetweenDateTime.getToTime());

                            periodDateTypeType.setPeriodDateTypeBetweenDateTime(periodDateTypeBetweenDateTimeType);

                        }

                        if (dateBetweenWeekDayTime != null) {   //Between Week Day
                            isRuleDateDefined = throwErrorIfRuleDefined(isRuleDateDefined);
                            // Both week days are required, while the two times are copied as
                            // given, null included.
                            if (dateBetweenWeekDayTime.getFromWeekDay() == null  || dateBetweenWeekDayTime.getToWeekDay() == null) {
                                log.error("Missing required field week day.");
                                throw new ApiException(HttpStatus.BAD_REQUEST, "Missing required field week day");
                            }

                            PeriodDateTypeEveryWeekBetweenType periodDateTypeEveryWeekBetweenType = new PeriodDateTypeEveryWeekBetweenType();
                            // The stored weekday is the enum's toString form, the reverse of the
                            // fromValue used when reading rules back.
                            periodDateTypeEveryWeekBetweenType.setFromWeekDay(dateBetweenWeekDayTime.getFromWeekDay().toString());
                            periodDateTypeEveryWeekBetweenType.setFromTime(dateBetweenWeekDayTime.getFromTime());
                            periodDateTypeEveryWeekBetweenType.setUntilWeekDay(dateBetweenWeekDayTime.getToWeekDay().toString());
                            periodDateTypeEveryWeekBetweenType.setUntilTime(dateBetweenWeekDayTime.getToTime());

                            periodDateTypeType.setPeriodDateTypeEveryWeekBetween(periodDateTypeEveryWeekBetweenType);
                        }

                        // A final guard over the built XSD object: the request fails unless at
                        // least one of the six date variants was set on it.
                        if(isPeriodDateTypeEmpty(periodDateTypeType)) {
                            log.error("date cannot be empty");
                            throw new ApiException(HttpStatus.BAD_REQUEST, "date cannot be empty");
                        }
                        
                        condHolder.setPeriodDateType(periodDateTypeType);
                    }
                    participationRule.setPeriodDefType(condHolder);
                }
                // The same holder object is attached on every pass of the loop, so the node ends
                // up with all conditions built so far.
                nodeID.setParticipationConds(conditionsHolder);
            }
        }
        return nodeID;
    }

    /**
     * Converts a display run date to its stored code. Values that are already codes ("STAT",
     * "****", "$$$$", "ODAT") pass through unchanged. "AnyDate" becomes "****", "NoDate" becomes
     * "STAT", and "RunDate" or "OrderDate" becomes "ODAT". Anything else must be MMDD or the call
     * throws 400. The runDate must not be null.
     */
    private String convertRunDateFromDisplayNameToInternalValue(String runDate) throws ApiException {
        log.debug("starting convertRunDateFromDisplayNameToInternalValue");

        if (!(runDate.equals("STAT") || runDate.equals("****") || runDate.equals("$$$$") || runDate.equals("ODAT"))) {  //otherwise its already converted
            if (runDate.equals("AnyDate")) {
                log.debug("convert " + runDate + " to $$$$");
                runDate = "****";
            } else if (runDate.equals("NoDate")) {
                log.debug("convert " + runDate + " to STAT");
                runDate = "STAT";
            } else if (runDate.equals("RunDate") || runDate.equals("OrderDate")) {
                log.debug("convert " + runDate + " to ODAT");
                runDate = "ODAT";
            } else if (!isMMDD(runDate)) {
                log.error("runDate " + runDate + " should be AnyDate/NoDate/RunDate/OrderDate or in the format of MMDD");
                throw new ApiException(HttpStatus.BAD_REQUEST, "runDate " + runDate + " should be AnyDate/NoDate/RunDate/OrderDate or in the format of MMDD");
            }

        }
        return runDate;
    }

    /**
     * Accepts exactly four digits whose first two are at most 12 and last two at most 31. Example:
     * "0415" passes, "1301" fails because 13 > 12, and "12a1" fails the regex. The regex runs
     * before Integer.valueOf, so parsing never meets a non-digit.
     */
    private boolean isMMDD(String MMDD) {
        if (MMDD.length() == 4 && MMDD.matches("^[0-9]+$") && Integer.valueOf(MMDD.substring(0, 2)) <= 12 && Integer.valueOf(MMDD.substring(2, 4)) <= 31)
            return true;
        return false;
    }

    private boolean isPeriodDateTypeEmpty(PeriodDateTypeType periodDateTypeType) {
        // True only when none of the six date variants is set.
        return periodDateTypeType.getPeriodDateTypeBetweenDates() == null &&
                periodDateTypeType.getPeriodDateTypeOnDates() == null &&
                periodDateTypeType.getPeriodDateTypeAllDays() == null &&
                periodDateTypeType.getPeriodDateTypeBetweenDateTime() == null &&
                periodDateTypeType.getPeriodDateTypeEveryWeekDays() == null &&
                periodDateTypeType.getPeriodDateTypeEveryWeekBetween() == null;
    }

    /*
    * Builds a single-element List<AgentInGroupParams> for the given host,
    * taking either the hostgroup participation or the participation rules of agentInHostgroup
    *
    * @param host
    * @param agentInHostgroup The data that needs to be formatted
    *
    * @return List<AgentInGroupParams> with the new and formatted data
    *
    * */
    public static List<AgentInGroupParams> buildAgentInGroupParamsListFromAgent(String host, AgentInHostgroup agentInHostgroup) {
        HostgroupAgentParticipation hostgroupAgentParticipation = agentInHostgroup.getHostgroupAgentParticipation();
        List<ParticipationRule> participationRules = agentInHostgroup.getParticipationRules();

        AgentInGroupParams agentInGroupParams = new AgentInGroupParams();
        List<AgentInGroupParams> agentInGroupParamsList = new ArrayList<>();

        agentInGroupParams.setHost(host);
        // Event participation takes precedence, just as in addAgentToHostgroup, so a body with
        // both forms keeps only the participation.
        if (hostgroupAgentParticipation != null) {
            agentInGroupParams.setHostgroupAgentParticipation(hostgroupAgentParticipation);
        } else {
            agentInGroupParams.setParticipationRules(participationRules);
        }

        agentInGroupParamsList.add(agentInGroupParams);

        return agentInGroupParamsList;
    }

    public AgentDetailsList getAgents(String ctm, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getAgents for agent: {}, ctm: {}", agent, ctm);
        try {
            // The version is fetched and stored in emVer before the server name is validated, so
            // an invalid name still costs one remote call.
            emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
            CMSRequestParametersValidator.validateCtmName(ctm);
            AgentDetailsList result;
            if (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.20.000") < 0) { //em version < 9.0.20.000
                result = thriftCmsApi.getAgentsDetailsForCtm(request, ctm, agent);
            }
            else {
                result = thriftCmsApi.getAuthorizedAgentsForCtm(request, ctm, agent);
            }
            log.debug("getAgents ended with result: " + result.toString());
            return result;
        } catch (Exception e) {
            // The error message names the agent filter only when one was given.
            log.error("Failed to get agents list of Control-M Server " + ctm + (agent != null ? " with specified agent names " + agent : ""));
            throw ExceptionHelper.getApiException(e,
                    "Failed to get agents list of Control-M Server " + ctm + (agent != null ? " with specified agent names " + agent : ""));
        }
    }

    /**
     * Pairs a message with the agents of a group. The agents may be null, as in the response after
     * deleting a group's last agent.
     */
    public static AgentsInGroupSuccessData buildAgentInGroupSuccessData(String message, List<AgentInGroupParams> currentItems) {
        AgentsInGroupSuccessData successData = new AgentsInGroupSuccessData();
        successData.setMessage(message);
        successData.setAgents(currentItems);
        log.debug("successData is "+ successData.toString());

        return successData;
    }

    /**
     * Creates a group on the server from a full agent list. It first checks that no agent bears
     * the group's name, then validates each agent's name and converts its rules. The create call
     * is made only after every agent has passed, so a single bad agent means nothing is created.
     * Error handling matches addAgentToHostgroup.
     */
    private void createHostgroup(String ctm, String hostgroup, List<AgentInGroupParams> agentlist, String applicationType, String tag, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        log.debug("starting createHostgroup for ctm: {} hostgroup: {}", ctm, hostgroup);

        try {
            List<NodeIDType> nodeIDTypeList = new ArrayList<>();

            // Looks up agents using the group name as the agent filter; any hit means the group
            // name clashes with an agent name.
            AgentDetailsList agentsWithHostgroupsName = getAgents(ctm,hostgroup, request, statusHolder, annotation);
            boolean isHostGroupNamedAfterAgent = !agentsWithHostgroupsName.getAgents().isEmpty();

            if (isHostGroupNamedAfterAgent) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Hostgroup's name cannot be the same as of an agent.");
            }

            for (AgentInGroupParams agent : agentlist) {
                validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent.getHost(), request);
                // Each agent is converted by getNodeID, so duplicate or malformed rules fail here
                // with 400.
                nodeIDTypeList.add(getNodeID(agent));
            }
            // A null or empty application type defaults to "OS", and a null tag is sent as an
            // empty string.
            if ("".equals(applicationType) || applicationType == null) {
                applicationType = "OS";
            }
            if (tag == null) {
                tag = "";
            }
            thriftCmsApi.createHostgroup(request, ctm, hostgroup, nodeIDTypeList, applicationType, tag, annotation);
        } catch (ApiException e) {
            log.error("failed to create new hostgroup with agents.", e);
            configCommonHelper.handlePermissionDeniedException(e, "create new hostgroup");
            throw e;
        } catch (Exception e) {
            log.error("failed to create new hostgroup with agents.", e);
            throw new Exception("Failed to create new hostgroup with agents.");
        }
    }

    /**
     * Turns only a 500 whose message contains "hostgroup" (ignoring case) into a 400 with the same
     * message. Example: 500 "Failed to create new hostgroup" becomes 400. Every other exception
     * makes it return normally, and the caller rethrows the original.
     */
    private void handleHostgroupApiException(ApiException e) throws ApiException {
        if (e.getStatus().equals(HttpStatus.INTERNAL_SERVER_ERROR) &&
                StringUtils.containsIgnoreCase(e.getMessage(), "hostgroup")) {
            throw new ApiException(HttpStatus.BAD_REQUEST, e.getMessage());
        }
    }

    /**
     * Watchdog for one date or time block: pass the current flag and store the result. The first
     * call returns true, and any later call in the same block throws 400. Example: allDays and
     * onDates together, with the first call setting the flag and the second throwing.
     */
    private boolean throwErrorIfRuleDefined(boolean isDefined) throws ApiException {
        if (isDefined) {
            log.error("'date'/'time' field cannot contain multiple rules in the same field.");
            throw new ApiException(HttpStatus.BAD_REQUEST, "'date'/'time' field cannot contain multiple rules in the same field");
        }
        return true;
    }

    /*
    * Overwrites the agents of the hostgroup if the hostgroup already exists,
    * otherwise creates the hostgroup with the given agents
    *
    * @return SuccessData with the success message
    * */
    public SuccessData updateHostsInHostgroup(String ctm, String hostgroup, HostgroupProperties hostgroupProperties, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException{
        // Replaces the agent list of an existing group, or creates the group with these agents
        // when the lookup returns null. The lookup, the choice and the write all run inside the
        // monitor of this instance. Errors follow addHostToHostgroup: a 500 mentioning hostgroup
        // becomes 400, and anything else that is not an ApiException is wrapped.
        log.debug("starting updateHostsInHostgroup for ctm: {} hostgroup: {}", ctm, hostgroup);

        try {
            synchronized (this) {

                validationHelper.validateAgentOrHostgroupNameLengthByCtmVersion(ctm, "hostgroup", hostgroup, request);
                NodeGroupType groupDetails = getGroupByName(ctm, hostgroup, request, annotation);

                log.debug("hostgroup {} " + (groupDetails != null ? "exists" : "doesn't exist"), hostgroup);

                List<AgentInGroupParams> agentlist = hostgroupProperties.getAgentslist();

                // An empty agent list is rejected before any write, so this call never empties or
                // deletes a group; deleteHostFromGroup handles that case.
                if (agentlist.isEmpty()) {
                    throw new ApiException(HttpStatus.BAD_REQUEST,"Failed to add agents, because agents list is empty.");
                }

                if (groupDetails != null) {
                    // Unlike addHostToHostgroup, this path returns only a message and does not
                    // read the agents back.
                    updateHostgroup(ctm, groupDetails, agentlist, hostgroupProperties.getApplicationType(), hostgroupProperties.getTag(), request, statusHolder,annotation);
                    log.info("Agents were successfully updated in the hostgroup.");
                    return ResponseHelper.buildSuccessData("Agents were successfully updated in the hostgroup.");

                } else {
                    createHostgroup(ctm, hostgroup, agentlist, hostgroupProperties.getApplicationType(), hostgroupProperties.getTag(), request, statusHolder,annotation);
                    log.info("Hostgroup was successfully created.");
                    return ResponseHelper.buildSuccessData("Hostgroup was successfully created.");
                }
            }
        } catch (ApiException e) {
            log.error("error occurred", e);
            handleHostgroupApiException(e);
            throw e;
        } catch (Exception e) {
            log.error("Unexpected error", e);
            throw ExceptionHelper.getApiException(e, "Unexpected error");
        }
    }

    /**
     * Replaces the group's whole node list with a new NodesType built from agentlist, so any agent
     * not in the list is removed from the group. Every agent is validated and converted before the
     * group object is touched, so a failure leaves both the object and the server unchanged. A
     * null application type or tag keeps the group's current value.
     */
    private void updateHostgroup(String ctm, NodeGroupType groupDetails, List<AgentInGroupParams> agentlist, String applicationType, String tag, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        log.debug("starting updateHostgroup for ctm: {}", ctm);

        try {
            NodesType nodesType = new NodesType();
            for (AgentInGroupParams agent : agentlist) {
                validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent.getHost(), request);
                nodesType.getEnhancedNodeID().add(getNodeID(agent));
            }
            // The old nodes, with their stored participation conditions, are discarded; agents
            // that stay in the group keep only the rules sent in this request.
            groupDetails.setNodes(nodesType);
            if (applicationType == null) {
                applicationType = groupDetails.getApplType();
            }
            groupDetails.setApplType(applicationType);
            if (tag == null) {
                tag = groupDetails.getTag();
            }
            groupDetails.setTag(tag);
            thriftCmsApi.updateHostgroup(request, ctm, groupDetails, annotation);
        } catch (ApiException e) {
            log.error("failed to update agents in hostgroup.", e);
            configCommonHelper.handlePermissionDeniedException(e, "update agents in hostgroup");
            throw e;
        } catch (Exception e) {
            log.error("failed to update agents in hostgroup.", e);
            throw new Exception("Failed to update agents in hostgroup.");
        }
    }

    /*
     * Returns the hostgroups of the server with their agents, application type and tag.
     */
    public HostGroupsDataList getHostgroupsAndAgentsWithTag(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Delegates to getHostgroupsAndAgents, which already copies each group's application type
        // and tag, so both methods return the same data.
        log.debug("starting getHostgroupsAndAgentsWithTag for ctm: {}", server);
        return getHostgroupsAndAgents(server, request, statusHolder, annotation);
    }
}
