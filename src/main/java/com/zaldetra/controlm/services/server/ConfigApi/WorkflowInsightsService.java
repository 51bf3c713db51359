/*
 * Connects Workflow Insights REST operations to a Workflow Insights service reached through the
 * web server's services proxy, and to EM system parameters. Four generated API clients are held as
 * fields; before each remote call the matching client gets the proxy base path, its SSL context is
 * re-initialized with the platform default trust managers, and the caller's EM token from the
 * request is forwarded. The status and query entry points first ask the config client whether
 * Workflow Insights is activated, then call the remote service, convert client models into the
 * swagger models field by field, and map each failure to an ApiException carrying an HTTP status.
 * Data export settings are read and written as system parameters of type "workflow insights", and
 * a target path is tested remotely before it is stored.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.ctmem.thrift.GetSystemParametersValuesResponse;

import io.swagger.api.ApiException;
import io.swagger.model.IndexTime;
import io.swagger.model.Query;
import io.swagger.model.SuccessData;
import io.swagger.model.SystemParameter;
import io.swagger.model.SystemParametersList;
import io.swagger.model.Topology;
import io.swagger.model.Value;
import io.swagger.model.WorkflowInsightsDataExportStatus;
import io.swagger.workflow_insights.client.api.DataexportstatusApi;
import io.swagger.workflow_insights.client.api.DataexporttestPathApi;
import io.swagger.workflow_insights.client.api.QueryApi;
import io.swagger.workflow_insights.client.api.StatusApi;
import io.swagger.workflow_insights.client.model.Availability;
import io.swagger.workflow_insights.client.model.Cluster;
import io.swagger.workflow_insights.client.model.DataExportStatusResponse;
import io.swagger.workflow_insights.client.model.IndexToTimestamp;
import io.swagger.workflow_insights.client.model.Node;
import io.swagger.workflow_insights.client.model.PathToCheck;
import io.swagger.workflow_insights.client.model.Performance;
import io.swagger.workflow_insights.client.model.TestPathResponse;
import io.swagger.workflow_insights.client.model.WorkflowInsightsStatus;

import jakarta.servlet.http.HttpServletRequest;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring creates this as a singleton by default, so the four API client fields below are shared by
 * every request that uses this service.
 */
@Service
public class WorkflowInsightsService {

    /**
     * Supplies the web server base URL that getBasePath builds the proxy address from.
     */
    @Autowired
    ConfigUtils configUtils;
    /**
     * Gives a per-request config client, used for the activation check and for reading system
     * parameter values.
     */
    @Autowired
    IConfigClientFactory clientFactory;
    /**
     * Writes data export system parameters in setWorkflowInsightsDataExportSystemParams.
     */
    @Autowired
    EmService emService;

    static final Logger log = LoggerFactory.getLogger(WorkflowInsightsService.class.getName());


    /**
     * Each client is created once and reconfigured on every call, so setBasePath and the SSL
     * initialization must run before its request is sent.
     */
    private StatusApi statusApi = new StatusApi();
    private QueryApi queryApi = new QueryApi();
    private DataexporttestPathApi dataExportTestPathApi = new DataexporttestPathApi();
    private DataexportstatusApi dataexportstatusApi = new DataexportstatusApi();

    /**
     * Returns the raw client-model status; getWorkflowInsightsTopology converts it. No activation
     * check happens here, so callers that need one must do it first.
     */
    public WorkflowInsightsStatus getStatus(HttpServletRequest request) throws Exception {
        statusApi.getApiClient().setBasePath(getBasePath());
        SSLContext sslContext = statusApi.getApiClient().getHttpClient().getSslContext();
        ignoreCertificateValidation(sslContext);
        String emToken = CommonClient.tryGetTokenFromRequest(request);
        return statusApi.getStatus(emToken);
    }

    /**
     * Copies method, body and URI from the swagger Query into the client-model Query and returns
     * the remote response body as an unparsed string.
     */
    public String query(HttpServletRequest request,  Query query) throws Exception {
        queryApi.getApiClient().setBasePath(getBasePath());
        SSLContext sslContext = queryApi.getApiClient().getHttpClient().getSslContext();
        ignoreCertificateValidation(sslContext);
        String emToken = CommonClient.tryGetTokenFromRequest(request);
        io.swagger.workflow_insights.client.model.Query q = new io.swagger.workflow_insights.client.model.Query();
        q.setMethod(query.getMethod());
        q.setBody(query.getBody());
        q.setUri(query.getUri());
        return queryApi.query(q, emToken);
    }

    /**
     * Wraps the path in a PathToCheck and asks the remote service whether it exists and can be
     * written; the result is judged by validateTestDataExportPathResponse.
     */
    public TestPathResponse testDataExportPath(HttpServletRequest request, String path) throws Exception {
        dataExportTestPathApi.getApiClient().setBasePath(getBasePath());
        SSLContext sslContext = dataExportTestPathApi.getApiClient().getHttpClient().getSslContext();
        ignoreCertificateValidation(sslContext);
        String emToken = CommonClient.tryGetTokenFromRequest(request);
        PathToCheck pathToCheck = new PathToCheck();
        pathToCheck.setPath(path);
        return dataExportTestPathApi.testPath(pathToCheck, emToken);
    }

    /**
     * Fetches the enabled flag and per-index timestamps that getWorkflowInsightsDataExportStatus
     * copies into the swagger model.
     */
    public DataExportStatusResponse getDataExportStatus(HttpServletRequest request) throws Exception {
        dataexportstatusApi.getApiClient().setBasePath(getBasePath());
        SSLContext sslContext = dataexportstatusApi.getApiClient().getHttpClient().getSslContext();
        ignoreCertificateValidation(sslContext);
        String emToken = CommonClient.tryGetTokenFromRequest(request);
        return dataexportstatusApi.status(emToken);
    }

    /**
     * Existence is checked before writability, so a missing path always reports "does not exist".
     * The remote message is appended or replaced by an empty string; for example exists=true,
     * writable=false, message "denied" gives "WIExportTargetPath: the path is not writable
     * denied".
     */
    public void validateTestDataExportPathResponse(TestPathResponse response) throws ApiException {

        final String message = StringUtils.isNotEmpty(response.getMessage()) ? response.getMessage() : "";
        if (response.isExists() == false)
        {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "WIExportTargetPath: the path does not exist " + message);

        }
        if (response.isWritable() == false)
        {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "WIExportTargetPath: the path is not writable " + message);
        }
    }

    /**
     * Appends "/services-proxy/WorkflowInsights" to the configured web server URL. If reading that
     * URL throws, the stack trace is printed and null is returned, and callers pass that null
     * straight to setBasePath.
     */
    private String getBasePath() {
        String basePath = null;
        try {
            basePath = configUtils.getWebServerBaseUrl() + "/services-proxy/WorkflowInsights";
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return basePath;
    }
    // Trust managers backed by the platform's default trust store
    static TrustManager[] trustAllCerts = defaultTrustManagers();

    /**
     * Initializing the factory with a null KeyStore makes JSSE use its default trust store, so
     * these managers accept only certificates that chain to the platform's trusted roots.
     */
    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            return tmf.getTrustManagers();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Delegates to getTrustedSocketFactory and drops the returned factory; the effect that counts
     * is the re-initialization of the given context.
     */
    public static void ignoreCertificateValidation(SSLContext sslContext) throws KeyManagementException, NoSuchAlgorithmException {
        getTrustedSocketFactory(sslContext);
    }

    /**
     * Null key managers mean no client certificate is offered. The context is re-initialized in
     * place, so the API client that owns it uses these trust managers on its next connection.
     */
    public static SSLSocketFactory getTrustedSocketFactory(SSLContext sslContext) throws NoSuchAlgorithmException, KeyManagementException {
        sslContext.init(null, trustAllCerts, new SecureRandom());
        return sslContext.getSocketFactory();

    }

    /**
     * Fails with NOT_FOUND when not activated, otherwise fills the status with the converted
     * topology and three "general" system parameters. The remote call runs before the parameter
     * lookup, so a remote failure stops the method before any parameter is read.
     */
    public io.swagger.model.WorkflowInsightsStatus getWorkflowInsightsStatus(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getWorkflowInsightsStatus. Calling from WorkflowInsightsService");
        try {
            IConfigClient client = clientFactory.getClientInstance(request);
            if (!client.isWorkflowInsightsActivated(request)) {
                throw new ApiException(HttpStatus.NOT_FOUND, "Workflow Insights is not activated.");
            }
            io.swagger.model.WorkflowInsightsStatus wfs = new io.swagger.model.WorkflowInsightsStatus();
            wfs.setTopology(getWorkflowInsightsTopology(request, annotation));
            // Types and names are positional pairs, so both lists must have equal length and
            // matching order; parameters that are not found are left out, so the list can hold
            // fewer than three entries.
            final List<SystemParameter> spl = getEMSystemParamsValues(new ArrayList<>(Arrays.asList("general", "general", "general")),
                    new ArrayList<>(Arrays.asList("WorkflowInsightsDataRetention", "WorkflowInsightsSnapshotLocation", "EnableWorkflowInsightsAdvancedTroubleshooting")),
                    request, annotation);
            wfs.setSystemParameters(spl);
            return wfs;
        } catch (io.swagger.workflow_insights.client.ApiException e) {
            log.error("Failed to get Workflow Insights Status: " + e.getMessage());
            if (e.getCode() == 401) {
                throw new ApiException(HttpStatus.UNAUTHORIZED, "User is not authorized to view Workflow Insights Status.");
            }
            throw new ApiException(HttpStatus.resolve(e.getCode()), "Failed to get Workflow Insights Status: " + e.getMessage());
        } catch (ApiException e) {
            log.error("Failed to get Workflow Insights Status: " + e.getMessage());
            throw new ApiException(e.getStatus(), "Failed to get Workflow Insights Status: " + e.getMessage());
        } catch (Exception e) {
            log.error("Failed to get Workflow Insights Status: " + e.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get Workflow Insights Status: " + e.getMessage());
        }
    }

    /**
     * Applies the same activation check and error mapping as getWorkflowInsightsStatus, but
     * forwards a free-form query and returns its response text unchanged.
     */
    public String workflowInsightsQuery(Query query, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting workflowInsightsQuery. Calling from WorkflowInsightsService");
        try {
            IConfigClient client = clientFactory.getClientInstance(request);
            if (!client.isWorkflowInsightsActivated(request)) {
                throw new ApiException(HttpStatus.NOT_FOUND, "Workflow Insights is not activated.");
            }
            return query(request, query);
        } catch (io.swagger.workflow_insights.client.ApiException e) {
            log.error("Failed to post query to elasticsearch: " + e.getMessage());
            if (e.getCode() == 401) {
                throw new ApiException(HttpStatus.UNAUTHORIZED, "User is not authorized to post query to elasticsearch.");
            }
            throw new ApiException(HttpStatus.resolve(e.getCode()), "Failed to post query to elasticsearch: " + e.getMessage());
        } catch (ApiException e) {
            log.error("Failed to get Workflow Insights Status: " + e.getMessage());
            throw new ApiException(e.getStatus(), "Failed to post query to elasticsearch: " + e.getMessage());
        } catch (Exception e) {
            log.error("Failed to post query to elasticsearch: " + e.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to post query to elasticsearch " + e.getMessage());
        }
    }
    /**
     * Runs a full status call and converts each returned topology in order, one swagger Topology
     * per client Topology.
     */
    public List<Topology> getWorkflowInsightsTopology(HttpServletRequest request, Annotation annotation) throws Exception {
        List<Topology> result = new ArrayList<Topology>();
        WorkflowInsightsStatus status = getStatus(request);
        List<io.swagger.workflow_insights.client.model.Topology> topologies = status.getTopology();

        for (Iterator<io.swagger.workflow_insights.client.model.Topology> iterator = topologies.iterator(); iterator
                .hasNext();) {
            result.add(convertEMTopology(iterator.next()));
        }

        return result;
    }

    /**
     * Only clusters are carried over; no other topology field is copied.
     */
    private Topology convertEMTopology(io.swagger.workflow_insights.client.model.Topology emTopology) {
        Topology topology = new Topology();
        topology.setClusters(convertEMClusters(emTopology.getClusters()));

        return topology;
    }

    /**
     * A null list stays null rather than becoming empty, so callers can tell "not reported" from
     * "no clusters"; the same rule holds in every list converter below.
     */
    private List<io.swagger.model.Cluster> convertEMClusters(List<Cluster> emClusters) {
        if (emClusters == null) {
            return null;
        }

        List<io.swagger.model.Cluster> result = new ArrayList<io.swagger.model.Cluster>();

        for (Iterator<Cluster> iterator = emClusters.iterator(); iterator.hasNext();) {
            result.add(convertEMCluster(iterator.next()));
        }

        return result;
    }

    /**
     * Cluster-level availability and performance are converted with the same helpers used for
     * nodes.
     */
    private io.swagger.model.Cluster convertEMCluster(Cluster emCluster) {
        io.swagger.model.Cluster cluster = new io.swagger.model.Cluster();

        cluster.setNodes(convertEMNodes(emCluster.getNodes()));
        cluster.setAvailability(convertEMAvailabilities(emCluster.getAvailability()));
        cluster.setPerformance(convertEMPerformances(emCluster.getPerformance()));

        return cluster;
    }

    private List<io.swagger.model.Node> convertEMNodes(List<Node> emNodes) {
        if (emNodes == null) {
            return null;
        }

        List<io.swagger.model.Node> result = new ArrayList<io.swagger.model.Node>();

        for (Iterator<Node> iterator = emNodes.iterator(); iterator.hasNext();) {
            result.add(convertEMNode(iterator.next()));
        }

        return result;
    }

    /**
     * Name, id, role and host are copied as they are; the nested lists follow the null-stays-null
     * rule.
     */
    private io.swagger.model.Node convertEMNode(Node emNode) {
        io.swagger.model.Node node = new io.swagger.model.Node();

        node.setName(emNode.getName());
        node.setId(emNode.getId());
        node.setRole(emNode.getRole());
        node.setHost(emNode.getHost());
        node.setAvailability(convertEMAvailabilities(emNode.getAvailability()));
        node.setPerformance(convertEMPerformances(emNode.getPerformance()));

        return node;
    }

    private List<io.swagger.model.Availability> convertEMAvailabilities(List<Availability> emAvailabilities) {
        if (emAvailabilities == null) {
            return null;
        }

        List<io.swagger.model.Availability> result = new ArrayList<io.swagger.model.Availability>();

        for (Iterator<Availability> iterator = emAvailabilities.iterator(); iterator.hasNext();) {
            result.add(convertEMAvailability(iterator.next()));
        }

        return result;
    }

    /**
     * Copies all five availability fields one to one, with no defaulting or validation.
     */
    private io.swagger.model.Availability convertEMAvailability(Availability emAvailability) {
        io.swagger.model.Availability availability = new io.swagger.model.Availability();

        availability.setType(emAvailability.getType());
        availability.setKey(emAvailability.getKey());
        availability.setStatus(emAvailability.getStatus());
        availability.setName(emAvailability.getName());
        availability.setMessage(emAvailability.getMessage());

        return availability;
    }

    private List<io.swagger.model.Performance> convertEMPerformances(List<Performance> emPerformances) {
        if (emPerformances == null) {
            return null;
        }

        List<io.swagger.model.Performance> result = new ArrayList<io.swagger.model.Performance>();

        for (Iterator<Performance> iterator = emPerformances.iterator(); iterator.hasNext();) {
            result.add(convertEMPerformance(iterator.next()));
        }

        return result;
    }

    /**
     * Value and unit are copied without conversion, so the unit text must match whatever the value
     * was reported in.
     */
    private io.swagger.model.Performance convertEMPerformance(Performance emPerformance) {
        io.swagger.model.Performance performance = new io.swagger.model.Performance();

        performance.setValue(emPerformance.getValue());
        performance.setType(emPerformance.getType());
        performance.setName(emPerformance.getName());
        performance.setUnit(emPerformance.getUnit());
        performance.setKey(emPerformance.getKey());

        return performance;
    }

    /**
     * Get system parametrs values that contatins in names, types parameters.
     * @param types  - list of types the parameters
     * @param names - list of names the parameters
     * @param request - current request
     * @return list of out parameters contains the params and values
     */
    public List<SystemParameter> getEMSystemParamsValues(List<String> types, List<String> names, HttpServletRequest request, Annotation annotation)
            throws ApiException {
        // Results are built positionally: entry i of values and wasFounds is matched to names[i]
        // and types[i]. For example, with three names and wasFounds [true, false, true], only the
        // first and third parameters are returned.
        ArrayList<SystemParameter> result = new ArrayList<SystemParameter>();
        IConfigClient client = clientFactory.getClientInstance(request);
        // Names are passed before types, the reverse of this method's own parameter order.
        GetSystemParametersValuesResponse sysParamValues = client.getSystemConfigurationParametersValues(names, types, request);
        List<String> values = sysParamValues.getValues();
        List<Boolean> founds = sysParamValues.getWasFounds();

        for (int i = 0; i < values.size(); i++) {
            SystemParameter emSystemParameter = new SystemParameter();
            // Entries the EM did not find are skipped rather than returned with a null value.
            if (founds.get(i)) {
                emSystemParameter.setName(names.get(i));
                emSystemParameter.setValue(values.get(i));
                emSystemParameter.setType(types.get(i));
                result.add(emSystemParameter);
            }
        }
        return result;
    }
    /**
     * Reads all nine data export parameters under type "workflow insights". The type is then
     * cleared on each result, so callers see only names and values. Parameters not found are
     * missing from the list.
     */
    public SystemParametersList getWorkflowInsightsDataExportSystemParams(HttpServletRequest request, Annotation annotation) throws ApiException {
        List<SystemParameter> paramsList = getEMSystemParamsValues(new ArrayList<>(Arrays.asList("workflow insights", "workflow insights", "workflow insights", "workflow insights", "workflow insights", "workflow insights", "workflow insights", "workflow insights", "workflow insights")),
                new ArrayList<>(Arrays.asList("WIExportEnabled", "WIExportTargetPath", "WIExportMaxFileSize", "WIExportMaxPeriodPerFile", "WIExportInterval", "WIExportIndex", "WIIndexList", "WIExportMaxRetries", "WIExportRetryInterval")),
                request, annotation);
        log.debug("params list length {} ", paramsList.size());
        for (SystemParameter systemParameter : paramsList) {
            systemParameter.setType(null);
        }
        SystemParametersList systemParametersList = new SystemParametersList();
        systemParametersList.setParameters(paramsList);
        return systemParametersList;
    }

    /**
     * Each parameter is attempted on its own, so those set before a failing one stay saved even
     * when the call ends with an error. An empty list is rejected with BAD_REQUEST before anything
     * is read or written.
     */
    public SuccessData setWorkflowInsightsDataExportSystemParams(SystemParametersList systemParams,
                                                                 HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        if (systemParams.getParameters().isEmpty()) {
            log.info("No system parameters set");
            throw new ApiException(HttpStatus.BAD_REQUEST, "No system parameters are set");
        }
        // Must match the names read in getWorkflowInsightsDataExportSystemParams; any other name
        // is reported as a failure for that entry.
        List<String> allowedSystemParameters = Arrays.asList("WIExportEnabled", "WIExportTargetPath", "WIExportMaxFileSize", "WIExportMaxPeriodPerFile", "WIExportInterval", "WIExportIndex", "WIIndexList", "WIExportMaxRetries", "WIExportRetryInterval");

        List<String> failedParams = new ArrayList<>();
        // Reads the currently stored WIIndexList, not the value in this request, to use as the
        // external value when WIExportIndex is set.
        SystemParametersList wiSystemParameters = getWorkflowInsightsDataExportSystemParams(request, annotation);
        SystemParameter wiIndexListParam = wiSystemParameters.getParameters()
                .stream().filter(param -> param.getName().equals("WIIndexList"))
                .findAny().orElse(null);
        String wiIndexListParamValue = wiIndexListParam != null ? wiIndexListParam.getValue() : null;


        for (SystemParameter parameter : systemParams.getParameters()) {
            try {
                if (!allowedSystemParameters.contains(parameter.getName())) {
                    throw new ApiException(HttpStatus.BAD_REQUEST, parameter.getName() + " - is not part of workflow insights data export system parameters");
                }

                Value value = new Value();
                value.setValue(parameter.getValue());
                // Only WIExportIndex receives an external value; every other parameter passes
                // null.
                String externalValue = parameter.getName().equals("WIExportIndex") ? wiIndexListParamValue : null;
                log.info("External validation value: " + externalValue);
                // An empty target path skips the remote check and is written directly. Any check
                // failure, including an unreachable service, becomes INTERNAL_SERVER_ERROR for
                // this parameter only.
                if (parameter.getName().equals("WIExportTargetPath") && StringUtils.isNotEmpty(parameter.getValue())){
                    try {
                        TestPathResponse response = testDataExportPath(request, parameter.getValue());
                        validateTestDataExportPathResponse(response);
                    } catch (Exception e) {
                        log.error("Failed to set  WIExportTargetPath parameter: " + e.getMessage());
                        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
                    }
                }
                emService.setSystemParam(parameter.getName(), value, externalValue,
                        request, statusHolder, annotation);
            } catch (ApiException e) {
                log.error("failed to set " + parameter.getName() + " system parameters with error: " + e.getMessage());
                failedParams.add(e.getMessage());
            }
        }
        // Reports every collected message together. For example, a request with "Foo" and a valid
        // WIExportInterval writes the interval, then fails with "[Foo - is not part of workflow
        // insights data export system parameters]".
        if (failedParams.size() > 0) {
            log.error("Failed to set the following WI system parameters:" + failedParams);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to set the following WI system parameters: " + failedParams);
        }
        return ResponseHelper.buildSuccessData("Workflow insights data export system parameters updated successfully");
    }

    /**
     * Copies the enabled flag and each index name and timestamp from the remote response. Client
     * errors are mapped the same way as in getWorkflowInsightsStatus.
     */
    public WorkflowInsightsDataExportStatus getWorkflowInsightsDataExportStatus(HttpServletRequest request) throws ApiException
    {
        try {
            List<IndexTime> indexTimeList = new ArrayList<>();
            WorkflowInsightsDataExportStatus workflowInsightsDataExportStatus = new WorkflowInsightsDataExportStatus();
            io.swagger.workflow_insights.client.model.DataExportStatusResponse dataExportStatusResponse = getDataExportStatus(request);
            log.debug("Is Data Export enabled: " + dataExportStatusResponse.isEnabled());
            workflowInsightsDataExportStatus.setEnabled(dataExportStatusResponse.isEnabled());
            log.debug("Data export status details");
            // Each detail becomes one IndexTime, in the order the remote service returned them.
            for (IndexToTimestamp index : dataExportStatusResponse.getDetails()) {
                log.debug("name: " + index.getName() + " time stamp: " + index.getTimestamp());
                IndexTime indexTime = new IndexTime();
                indexTime.setName(index.getName());
                indexTime.setTimestamp(index.getTimestamp());
                indexTimeList.add(indexTime);
            }
            // The new model may or may not start with a details list, so one is created only when
            // missing before the converted entries are appended.
            if (workflowInsightsDataExportStatus.getDetails() == null) {
                workflowInsightsDataExportStatus.setDetails(new ArrayList<>());
            }
            workflowInsightsDataExportStatus.getDetails().addAll(indexTimeList);
            workflowInsightsDataExportStatus.isEnabled();
            return workflowInsightsDataExportStatus;
        } catch (io.swagger.workflow_insights.client.ApiException e) {
            log.error("Failed to get Workflow Insights Data Export Status: " + e.getMessage());
            if (e.getCode() == 401) {
                throw new ApiException(HttpStatus.UNAUTHORIZED, "User is not authorized to view Workflow Insights Data Export Status.");
            }
            throw new ApiException(HttpStatus.resolve(e.getCode()), "Failed to get Workflow Insights Data Export Status: " + e.getMessage());
        } catch (ApiException e) {
            log.error("Failed to get Workflow Insights Data Export Status: " + e.getMessage());
            throw new ApiException(e.getStatus(), "Failed to get Workflow Insights Data Export Status: " + e.getMessage());
        } catch (Exception e) {
            log.error("Failed to get Workflow Insights Data Export Status: " + e.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get Workflow Insights Data Export Status: " + e.getMessage());
        }
    }

}
