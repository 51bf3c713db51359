// Part of the EM stand-in (the EM is not rebuilt): the workload archive server's configuration
// requests the EM relays (Get_archive_server_conf / Set_archive_server_conf carrying an
// ArchiveRequest whose Header Action names the operation), answered with an ArchiveResponse:
// the archive rules (GetConfigurationRequest; SetConfigurationRequestBase64: the whole policy,
// Base64, the changed rule marked ADD, UPDATE, DELETE or DELETE_INCLUDE_DATA), the statistics of
// the archived job runs per rule (GetStatisticsRequest) and their cleanup (CleanupRequest).
// The state's "archive": "status" (CONNECTED while the archive server is up), "diskSize" (bytes),
// "systemParameters", "rules" (the schema's RuleType fields) and "jobs" (archived runs: rule, ctm,
// jobName, application, subApplication, folder, library, status code, size in bytes, time in ms,
// orderId, log, output).
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.archive.ArchiveCleanupRequest;
import com.zaldetra.appdev.server.xsd.archive.ArchiveCleanupResponse;
import com.zaldetra.appdev.server.xsd.archive.ArchiveError;
import com.zaldetra.appdev.server.xsd.archive.ArchiveResponse;
import com.zaldetra.appdev.server.xsd.archive.ArchiveSystemParametersType;
import com.zaldetra.appdev.server.xsd.archive.BodyCleanupResponse;
import com.zaldetra.appdev.server.xsd.archive.GetRulesRequestResponseBody;
import com.zaldetra.appdev.server.xsd.archive.GetRulesResponse;
import com.zaldetra.appdev.server.xsd.archive.GetStatisticsResponse;
import com.zaldetra.appdev.server.xsd.archive.ObjectFactory;
import com.zaldetra.appdev.server.xsd.archive.PolicyType;
import com.zaldetra.appdev.server.xsd.archive.RuleStatisticsType;
import com.zaldetra.appdev.server.xsd.archive.RuleType;
import com.zaldetra.appdev.server.xsd.archive.RulesStatisticListType;
import com.zaldetra.appdev.server.xsd.archive.RulesType;
import com.zaldetra.appdev.server.xsd.archive.SearchCriteriaType;
import com.zaldetra.appdev.server.xsd.archive.StateEnum;
import com.zaldetra.appdev.server.xsd.archive.StatisticsBody;
import com.zaldetra.appdev.server.xsd.archive.SummaryType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.Marshaller;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ArchiveHandler implements EmRequestHandler {
    /**
     * Reads and writes the schema's fields themselves, so that Boolean "is" properties (Active) are kept, and not the
     * JSON names the program's conversion reads (ArchiveRulesJson).
     */
    static final ObjectMapper FIELDS = JsonMapper.builder().visibility(PropertyAccessor.FIELD, Visibility.ANY)
            .disable(MapperFeature.USE_ANNOTATIONS).serializationInclusion(Include.NON_NULL).build();
    static final JAXBContext ARCHIVE;
    /** The job run field each cleanup criteria names. */
    private static final Map<String, String> CRITERIA = Map.of("JOB_NAME", "jobName", "CTM", "ctm", "APP", "application",
            "SUB_APP", "subApplication", "FOLDER", "folder", "LIBRARY", "library", "JOB_RULE_NAME", "rule", "ENDED_STATUS", "status");

    static {
        try {
            ARCHIVE = JAXBContext.newInstance(ObjectFactory.class);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Set<String> actions() {
        return Set.of("Get_archive_server_conf_request", "Set_archive_server_conf_request");
    }

    public Object handle(EmRequest request) throws Exception {
        Element body = request.body(Element.class);
        ObjectNode archive = connected(request.state);
        String action = text(body, "Action");
        Object answer;
        switch (action == null ? "" : action) {
            case "GetConfigurationRequest": {
                GetRulesResponse response = new GetRulesResponse();
                response.setError(error(0, null));
                response.setBody(rules(archive));
                answer = response;
                break;
            }
            case "GetStatisticsRequest":
                answer = statistics(archive);
                break;
            case "SetConfigurationRequestBase64":
                answer = setRules(archive, new String(Base64.getMimeDecoder().decode(text(body, "Body")), StandardCharsets.UTF_8));
                break;
            case "CleanupRequest":
                answer = cleanup(archive, ARCHIVE.createUnmarshaller().unmarshal(body.getElementsByTagName("ArchiveRequest").item(0),
                        ArchiveCleanupRequest.class).getValue());
                break;
            default:
                answer = failure("Unknown archive request " + action);
        }
        String name = request.action.replace("_request", "_response");
        return "<" + name + ">" + xml(answer) + "</" + name + ">";
    }

    /** The archive section, or the EM's error while the archive server is not connected. */
    public static ObjectNode connected(EmState state) throws EmError {
        ObjectNode archive = state.object("archive");
        if (!"CONNECTED".equals(archive.path("status").asText())) {
            throw new EmError("The archive server is not available");
        }
        return archive;
    }

    /** A response of the archive schema as the ArchiveResponse element's XML. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String xml(Object response) throws Exception {
        Marshaller marshaller = ARCHIVE.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        StringWriter out = new StringWriter();
        marshaller.marshal(new JAXBElement(new QName("ArchiveResponse"), response.getClass(), response), out);
        return out.toString();
    }

    public static ArchiveError error(int rc, String message) {
        ArchiveError error = new ArchiveError();
        error.setRc(rc);
        error.setErrorMsg(message);
        return error;
    }

    /** The archive server's refusal. */
    public static ArchiveResponse failure(String message) {
        ArchiveResponse response = new ArchiveResponse();
        response.setError(error(1, message));
        return response;
    }

    /** The text of the first element of that name under the node, or null. */
    public static String text(Element node, String name) {
        Node found = node.getElementsByTagName(name).item(0);
        return found == null ? null : found.getTextContent().trim();
    }

    private static GetRulesRequestResponseBody rules(ObjectNode archive) throws Exception {
        GetRulesRequestResponseBody body = new GetRulesRequestResponseBody();
        if (archive.has("systemParameters")) {
            body.setSystemParameters(FIELDS.treeToValue(archive.get("systemParameters"), ArchiveSystemParametersType.class));
        }
        body.setPolicy(new PolicyType());
        body.getPolicy().setRules(new RulesType());
        for (JsonNode rule : archive.withArray("rules")) {
            body.getPolicy().getRules().getRule().add(FIELDS.treeToValue(rule, RuleType.class));
        }
        return body;
    }

    /** Applies the rule the policy marks as changed; the others are sent back as they were read. */
    private static ArchiveResponse setRules(ObjectNode archive, String bodyXml) throws Exception {
        GetRulesRequestResponseBody body = ARCHIVE.createUnmarshaller().unmarshal(new StreamSource(new StringReader(bodyXml)),
                GetRulesRequestResponseBody.class).getValue();
        ArrayNode rules = archive.withArray("rules");
        List<RuleType> changed = new ArrayList<>();
        if (body.getPolicy() != null && body.getPolicy().getRules() != null) {
            for (RuleType rule : body.getPolicy().getRules().getRule()) {
                boolean known = EmState.find(rules, "name", rule.getName()) != null;
                if (rule.getState() == null) {
                    continue;
                } else if (known == (rule.getState() == StateEnum.ADD)) {
                    return failure("Rule " + rule.getName() + (known ? " already exists" : " does not exist"));
                }
                changed.add(rule);
            }
        }
        for (RuleType rule : changed) {
            int at = 0;
            while (at < rules.size() && !rules.get(at).path("name").asText().equalsIgnoreCase(rule.getName())) {
                at++;
            }
            switch (rule.getState()) {
                case DELETE_INCLUDE_DATA:
                    EmState.remove(archive.withArray("jobs"), "rule", rule.getName());
                    // fall through: the rule goes too
                case DELETE:
                    rules.remove(at);
                    break;
                default:
                    rule.setState(null);
                    if (at < rules.size()) {
                        rules.set(at, FIELDS.valueToTree(rule));
                    } else {
                        rules.add(FIELDS.valueToTree(rule));
                    }
            }
        }
        if (body.getSystemParameters() != null) {
            archive.set("systemParameters", FIELDS.valueToTree(body.getSystemParameters()));
        }
        ArchiveResponse response = new ArchiveResponse();
        response.setError(error(0, null));
        return response;
    }

    /** Per rule: its archived runs, their size and the oldest and newest run; the total and the disk used. */
    private static GetStatisticsResponse statistics(ObjectNode archive) {
        StatisticsBody body = new StatisticsBody();
        body.setRulesStatisticList(new RulesStatisticListType());
        long total = 0;
        for (JsonNode rule : archive.withArray("rules")) {
            long items = 0;
            long size = 0;
            Long oldest = null;
            Long newest = null;
            for (JsonNode job : archive.withArray("jobs")) {
                if (job.path("rule").asText().equals(rule.path("name").asText())) {
                    long time = job.path("time").asLong();
                    items++;
                    size += job.path("size").asLong();
                    oldest = oldest == null ? time : Math.min(oldest, time);
                    newest = newest == null ? time : Math.max(newest, time);
                }
            }
            RuleStatisticsType statistics = new RuleStatisticsType();
            statistics.setRuleName(rule.path("name").asText());
            statistics.setNumberOfItems(String.valueOf(items));
            statistics.setTotalSize(String.valueOf(size));
            statistics.setOldestItem(oldest == null ? "" : oldest.toString());
            statistics.setNewestItem(newest == null ? "" : newest.toString());
            body.getRulesStatisticList().getRuleStatistics().add(statistics);
        }
        for (JsonNode job : archive.withArray("jobs")) {
            total += job.path("size").asLong();
        }
        long disk = archive.path("diskSize").asLong();
        body.setSummary(new SummaryType());
        body.getSummary().setTotalDataSize(String.valueOf(total));
        body.getSummary().setActualDbSize(String.valueOf(total));
        body.getSummary().setDiskUsage(String.valueOf(disk > 0 ? Math.round(100.0 * total / disk) : 0));
        GetStatisticsResponse response = new GetStatisticsResponse();
        response.setError(error(0, null));
        response.setBody(body);
        return response;
    }

    /** Deletes the archived runs that match every positive criteria and no exception. */
    private static Object cleanup(ObjectNode archive, ArchiveCleanupRequest request) {
        List<SearchCriteriaType> criteria = request.getBody() == null || request.getBody().getCleanupProperties() == null
                || request.getBody().getCleanupProperties().getSearchCriteriaGroup() == null
                ? List.of() : request.getBody().getCleanupProperties().getSearchCriteriaGroup().getSearchCriteria();
        if (criteria.isEmpty()) {
            return failure("A cleanup needs at least one search criteria");
        }
        ArrayNode jobs = archive.withArray("jobs");
        int deleted = 0;
        for (int i = jobs.size() - 1; i >= 0; i--) {
            boolean match = true;
            for (SearchCriteriaType c : criteria) {
                String value = jobs.get(i).path(CRITERIA.get(c.getName().name())).asText();
                match &= matches(c.getValue(), value) == !Boolean.FALSE.equals(c.isIsPositive());
            }
            if (match) {
                jobs.remove(i);
                deleted++;
            }
        }
        ArchiveCleanupResponse response = new ArchiveCleanupResponse();
        response.setError(error(0, null));
        response.setBody(new BodyCleanupResponse());
        response.getBody().setDeletedJobNo(deleted);
        return response;
    }

    /** True when the value matches one of the comma-separated patterns ('*' for any text). */
    private static boolean matches(String patterns, String value) {
        for (String pattern : (patterns == null ? "" : patterns).split(",")) {
            String regex = ("\\Q" + pattern.trim() + "\\E").replace("*", "\\E.*\\Q");
            if (Pattern.matches(regex, value)) {
                return true;
            }
        }
        return false;
    }
}
