/*
 * Sends forecast timeline plan requests to a scheduling service and polls for their results. A
 * request covers either a list of folders with their job ids or one named rbc on a named ctm, and
 * the caller supplies the request id. Each post or poll follows the same path: it builds a URL
 * from the run environment, builds JSON headers that carry a duplicated session token, and sends
 * the call through RestClient. Failures inside the send step are logged and rethrown as an
 * ApiException with status 500. A poll also converts the RplanResults body through
 * ForecastConverter and can report the HTTP status to a holder.
 */
package com.zaldetra.controlm.services.server.comm.rest.forecastTimeline;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.comm.IClientFactory;
import com.zaldetra.controlm.services.server.comm.ecrs.Helper;
import com.zaldetra.controlm.services.server.comm.rest.RestClient;
import com.zaldetra.controlm.services.server.comm.rest.forecastTimeline.emSchedulingParameters.EmFolderParam;
import com.zaldetra.controlm.services.server.comm.rest.forecastTimeline.emSchedulingParameters.EmSchedulingFolderParameters;
import com.zaldetra.controlm.services.server.comm.rest.forecastTimeline.emSchedulingParameters.EmSchedulingRbcParameters;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.model.PollForecastTimelineResults;
import io.swagger.model.RplanResults;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minidev.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;

@Service
public class ForecastTimelineClient {
    private static final Logger log = LoggerFactory.getLogger(ForecastTimelineClient.class.getName());

    private final RestClient restClient;
    final IClientFactory clientFactory;
    final SystemParametersService systemParametersService;
    /**
     * Base URL used in place of the server URL and proxy path only when RunEnvironment.isSaas() is
     * true.
     */
    private static final String EM_SCHEDULING_SERVICE_URL = "http://em-scheduling-service";

    @Autowired
    public ForecastTimelineClient(RestClient restClient, IClientFactory clientFactory, SystemParametersService systemParametersService) {
        this.restClient = restClient;
        this.clientFactory = clientFactory;
        this.systemParametersService = systemParametersService;
    }

    /**
     * Returns a new random UUID string on each call, in a form that can be passed as the uuid
     * argument of the post methods.
     */
    public static String getUUID() {
        log.debug("Generating random request id");
        return UUID.randomUUID().toString();
    }


    /**
     * The response body is only logged and nothing is returned. Headers are built before the try,
     * so an ApiException raised while duplicating the token reaches the caller directly, without
     * the failure message logged here.
     */
    public void postFolderForecastTimelineRequest(List<Folder.FolderData> folders, Integer year, HttpServletRequest request, String uuid) throws ApiException {
        log.debug("postFolderForecastTimelineRequest method");
        String path = buildForecastTimelineRequestPath("folder");
        HttpHeaders headers = buildHttpHeaders(request);
        EmSchedulingFolderParameters parameters = buildSchedulingFolderParameters(folders, year, uuid);
        HttpEntity<EmSchedulingFolderParameters> entity = new HttpEntity<>(parameters, headers);
        try {
            // The body is read as a generic JSONObject because its content is used only for the
            // debug log.
            JSONObject resp = restClient.postData(path, entity, JSONObject.class);
            log.debug("post request response {}", resp);
        } catch (Exception e) {
            handleException("Failed to post folder forecast timeline request", e);
        }
    }

    /**
     * Same flow as the folder post, but the body names the ctm and rbc instead of listing folders
     * and job ids.
     */
    public void postRbcForecastTimelineRequest(String ctm, String rbc, Integer year, HttpServletRequest request, String uuid) throws ApiException {
        log.debug("Starting postRbcForecastTimelineRequest");
        String path = buildForecastTimelineRequestPath("rbc");
        HttpHeaders headers = buildHttpHeaders(request);
        EmSchedulingRbcParameters parameters = buildSchedulingRbcParameters(ctm, rbc, year, uuid);
        HttpEntity<EmSchedulingRbcParameters> entity = new HttpEntity<>(parameters, headers);
        try {
            JSONObject resp = restClient.postData(path, entity, JSONObject.class);
            log.debug("post request response {}", resp);
        } catch (Exception e) {
            handleException("Failed to post RBC forecast timeline request", e);
        }
    }

    private String buildForecastTimelineRequestPath(String context) {
        String serverUrl = Helper.getServerURL();
        String temp = "/plan/" + context;
        String requestPath = RunEnvironment.isSaas() ? EM_SCHEDULING_SERVICE_URL + temp : serverUrl + "/services-proxy/scheduling" + temp;
        log.debug("ForecastTimelineRequestPath: {}", requestPath);
        return requestPath;
    }

    /**
     * The context follows the same folder or rbc choice as the post. For example, pollId "abc"
     * with isRbc true gives ".../plan/rbc/abc" after the same SaaS or proxy base.
     */
    private String buildPollRequestPath(String pollId, boolean isRbc) {
        String serverUrl = Helper.getServerURL();
        String context = isRbc ? "rbc" : "folder";
        String temp = "/plan/" + context + "/" + pollId;
        String requestPath = RunEnvironment.isSaas() ? EM_SCHEDULING_SERVICE_URL + temp : serverUrl + "/services-proxy/scheduling" + temp;
        log.debug("Poll ForecastTimelineRequest: {}", requestPath);
        return requestPath;
    }

    /**
     * The token comes from the client that the factory picks for this request. The same duplicated
     * token goes into both the Bearer Authorization header and x-em-session-id, so each call made
     * with these headers uses a fresh duplicate.
     */
    private HttpHeaders buildHttpHeaders(HttpServletRequest request) throws ApiException {
        HttpHeaders headers = new HttpHeaders();
        IClient client = clientFactory.getClientInstance(request);
        String duplicateToken = client.duplicateToken(request, Annotation.EMPTY);
        headers.set("Authorization", "Bearer " + duplicateToken);
        headers.add("x-em-session-id", duplicateToken);
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        return headers;
    }

    /**
     * Maps each FolderData to an EmFolderParam holding its folder id and its jobs' ids, keeping
     * list order. For example, folder 7 with jobs 11 and 12 becomes EmFolderParam(7, [11, 12]). An
     * empty input list yields an empty folders list.
     */
    public static EmSchedulingFolderParameters buildSchedulingFolderParameters(List<Folder.FolderData> folderDataList, Integer year, String uuid) {
        EmSchedulingFolderParameters schedulingFolderParameters = new EmSchedulingFolderParameters();
        List<EmFolderParam> emFolderParams = new ArrayList<>();
        for (Folder.FolderData folderData : folderDataList) {
            int folderId = folderData.getFolderId();
            List<Integer> jobIds = folderData.getJobList().stream()
                    .map(Jobdata.JobData::getJobId)
                    .collect(Collectors.toList());
            EmFolderParam emFolderParam = new EmFolderParam(folderId, jobIds);
            emFolderParams.add(emFolderParam);
        }
        schedulingFolderParameters.setFolders(emFolderParams);
        schedulingFolderParameters.setReportYear(year);
        // The plan period is fixed at 5 years, as in the rbc builder; only the report year comes
        // from the caller.
        schedulingFolderParameters.setPlanPeriodInYears(5);
        schedulingFolderParameters.setRequestId(uuid);
        return schedulingFolderParameters;
    }

    /**
     * Copies the arguments unchanged into the rbc request body, with the plan period fixed at 5
     * like the folder builder.
     */
    public static EmSchedulingRbcParameters buildSchedulingRbcParameters(String ctm, String rbc, Integer year, String uuid) {
        EmSchedulingRbcParameters schedulingRbcParameters = new EmSchedulingRbcParameters();
        schedulingRbcParameters.setCtmName(ctm);
        schedulingRbcParameters.setRbcName(rbc);
        schedulingRbcParameters.setReportYear(year);
        schedulingRbcParameters.setPlanPeriodInYears(5);
        schedulingRbcParameters.setRequestId(uuid);
        return schedulingRbcParameters;
    }


    /**
     * Convenience overload for callers that do not need the HTTP status; it passes a null holder.
     */
    public PollForecastTimelineResults pollForecastTimelineRequest(HttpServletRequest request, String pollId, ForecastGetRequestParameters params) throws ApiException {
        return pollForecastTimelineRequest(request, pollId, params, null);
    }

    /**
     * The full response entity is requested so that the status code can be copied into
     * statusHolder as well as the body converted.
     */
    public PollForecastTimelineResults pollForecastTimelineRequest(HttpServletRequest request, String pollId, ForecastGetRequestParameters params, HttpStatusHolder statusHolder) throws ApiException {
        log.debug("Polling forecast timeline request with pollId {}", pollId);
        String path = buildPollRequestPath(pollId, params.isRbc());
        HttpHeaders headers = buildHttpHeaders(request);
        try {
            // Use method that returns full response to preserve HTTP status code
            RestClient.RestClientResponseEntity<RplanResults> fullResponse =
                    restClient.getRequestWithFullResponse(path, headers, RplanResults.class);

            // Capture the HTTP status code if holder is provided
            if (statusHolder != null) {
                HttpStatusCode statusCode = fullResponse.getStatusCode();
                // HttpStatus.resolve returns null for a code with no HttpStatus constant, and in
                // that case the holder keeps whatever status it already had.
                HttpStatus status = HttpStatus.resolve(statusCode.value());
                if (status != null) {
                    statusHolder.setStatus(status);
                }
            }

            RplanResults body = fullResponse.getBody();
            // A missing body is still passed to the converter, as null, so the caller gets the
            // converter's result rather than null from this method.
            if (body == null) {
                return ForecastConverter.convertToPollForecastTimelineResults(null, params);
            }
            return ForecastConverter.convertToPollForecastTimelineResults(body, params);
        } catch (Exception e) {
            // This catch also covers exceptions thrown by ForecastConverter, which are likewise
            // turned into a 500 ApiException.
            handleException("Failed to poll forecast timeline request", e);
            // handleException always throws, so this return only satisfies the compiler.
            return null;
        }
    }

    /**
     * The caller receives only the fixed message with status 500, while the original exception and
     * its stack trace go to the error log.
     */
    private void handleException(String msg, Exception e) throws ApiException {
        log.error(msg, e);
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);
    }

}
