/*
 * Orders a folder through a REST call and then polls for the outcome, returning either a session
 * id or null with error messages. orderFolder takes the token from the servlet request, posts the
 * order through orderJobAndGetSession, and then fetches the result repeatedly while the server
 * answers 206 Partial Content, sleeping between attempts. If the last attempt is still 206, it
 * returns the session id so the caller can keep polling. A return code of 0 or 203 counts as
 * success, and every other outcome appends text to outMsgs. The number of polling attempts comes
 * from RunEnvironment.orderFolderIterations.
 */
package com.zaldetra.controlm.services.server.comm.ecrs;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.IClientFactory;
import com.zaldetra.controlm.services.server.comm.rest.RestClient;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftClient;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.translator.OrderMessagesTranslator;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.model.ApiGtwSession;
import io.swagger.model.EmOrderFolderParameters;
import io.swagger.model.OrderFolderResults;

import jakarta.servlet.http.HttpServletRequest;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Run Service Client
 *
 */
@Service
public class ECRSClient {
    @Autowired
    IClientFactory clientFactory;
    @Autowired
    SystemParametersService systemParametersService;

    public static final Logger log = LoggerFactory.getLogger(ECRSClient.class.getName());
    public static final String CATEGORY_NAME = "API_RUN_JOBS";
    public static final String SUB_CATEGORY_NAME = "RECENT";

    /**
     * Orders a folder and polls for the order result.
     *
     * @return the session id on success or while still in process, otherwise null with messages added to outMsgs
     * @throws ApiException when Control-M is temporarily unavailable
     */
    public String orderFolder(String runId, HttpServletRequest request, EmOrderFolderParameters requestParams, ArrayList<String> outMsgs, String netName, Annotation annotation) throws ApiException {
        RestClient.RestClientResponseEntity<OrderFolderResults> result = null;
        String token = getToken(request);

        String serverUrl = Helper.getServerURL();
        String requestId = UUID.randomUUID().toString();
        // Only the first folder entry and its first job id are inspected. A non-null library marks
        // the order as z/OS, and there a "*" job pattern is rewritten to a single space before
        // posting.
        if (requestParams != null) {
            boolean isZos = requestParams.getEmOrderFolderParameters().get(0).getLibrary() != null;
            if (isZos && "*".equals(requestParams.getEmOrderFolderParameters().get(0).getEmJobId().get(0).getJobPattern()))
                requestParams.getEmOrderFolderParameters().get(0).getEmJobId().get(0).setJobPattern(" ");
        }
        try {
            ApiGtwSession session = orderJobAndGetSession(requestParams, token, serverUrl, requestId);
            // The encoded id is used only in the polling path, while the returns below hand back
            // the raw session id.
            String sess = URLEncoder.encode(session.getSessionId(), "UTF-8");
            Thread.sleep(100); //give Control-M some time before polling
            log.debug("Order folder iterations value for {} mode is {}", RunEnvironment.deliveryMode.name(), RunEnvironment.orderFolderIterations);
            // Counts down, so the attempt number is iterations + 1 - i; with 20 iterations, i = 20
            // is attempt 1/20. When every poll is 206, the total wait is 100 ms plus 500 ms per
            // attempt, about 10.1 s for 20.
            for (int i = RunEnvironment.orderFolderIterations; i > 0 ; i--) { // i keep track of #loops (not of the sum of delays)
                log.debug("getting post RUN request for {}/{}", RunEnvironment.orderFolderIterations + 1 - i, RunEnvironment.orderFolderIterations );
                result = ECRSRestClient.getResult(serverUrl, "/ctm/jobaction/order/", sess, token, requestParams.getCtmName(), OrderFolderResults.class);
                log.debug("RUN post request rc:{}", result.getStatusCode().value());
                // Any status other than 206, including an error status, ends polling at once, and
                // the status checks below judge that last response.
                if (result.getStatusCode().value() != HttpStatus.PARTIAL_CONTENT.value()) {
                    break;
                }
                log.debug("async order returned PARTIAL_RESULT, will try again {}/{}", RunEnvironment.orderFolderIterations + 1 - i, RunEnvironment.orderFolderIterations);
                Thread.sleep(500); //giving it more time...
            }
            log.debug("FINAL run post request rc:{}", result.getStatusCode().value());
            if (result.getStatusCode().is2xxSuccessful()) {
                log.debug("Run post request succeeded, http status 2xx");
                // 206 here means even the final attempt was incomplete, so the order is not yet
                // finished rather than failed.
                if (result.getStatusCode() == HttpStatus.PARTIAL_CONTENT) { //still in process, the caller polls with the session id
                    log.debug("still in process after 10sec, returning session id for polling:{}", session.getSessionId());
                    return session.getSessionId();
                }
                // Both 0 and 203 are accepted as a completed order; any other return code is
                // passed to the translator, which fills outMsgs.
                if (result.getBody().getCompletedStatus().getReturnCode() == 0 || result.getBody().getCompletedStatus().getReturnCode() == 203) {
                    log.debug("Run post complete status 0 (ok), returning session id {}", session.getSessionId());
                    return session.getSessionId();
                } else {
                    log.error("Run post complete with status {}, err:{}", result.getBody().getCompletedStatus().getReturnCode(), result.getBody().getCompletedStatus().getMessage());
                    OrderMessagesTranslator.analyzeOrderResultAndProduceError(result.getBody(), requestParams, outMsgs);
                    return null;
                }
            } else {
                // A non-2xx response is expected to carry an error object in its body, and its
                // message becomes the caller's error text.
                log.error("result of {} return an http error:{}", requestId, result.getBody().getError().getMessage());
                outMsgs.add(result.getBody().getError().getMessage());
                return null;
            }

        } catch (Exception e) {
            // A 503 is recognised only by finding its digits in the exception's string form, and
            // it is rethrown so the caller sees a retryable service-unavailable error. Any other
            // exception is logged with the first folder's name, and its message goes to outMsgs.
            int serviceStatus = HttpStatus.SERVICE_UNAVAILABLE.value();
            if (e.toString().contains(String.valueOf(serviceStatus))) {
                throw new ApiException(HttpStatus.SERVICE_UNAVAILABLE, "Control-M is not ready to accept your request temporarily, please try again in a few seconds");
            } else {
                String folderName = requestParams.getEmOrderFolderParameters().get(0).getFolderName();
                log.error("error ordering runId:{}, folder:{}, exp:{}", runId, folderName, e.getMessage());
                outMsgs.add(e.getMessage());
                return null;
            }
        }
    }

    public String getToken(HttpServletRequest request) throws ApiException {
        return ThriftClient.tryGetTokenFromRequest(request);
    }

    /**
     * The requestId is generated per call in orderFolder and also appears in its error logs, which
     * ties a failed result back to the post that created it.
     */
    public ApiGtwSession orderJobAndGetSession(EmOrderFolderParameters requestParams, String token, String serverUrl, String requestId) throws Exception {
        return ECRSRestClient.postRequestRun(serverUrl, requestId, token, requestParams);
    }
}
