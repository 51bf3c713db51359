package io.swagger.api;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.annotation.AnnotationValidationService;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.ThriftSessionPool;
import com.zaldetra.controlm.services.server.configuration.FutureApiEnabler;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.controlm.services.server.validation.ValidationApiObject;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.annotations.ApiParam;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.WDAAgentsDataList;
import io.swagger.model.WDADatasetInput;
import io.swagger.model.WDADatasetNames;
import io.swagger.model.WDADatasetSchemaResponse;
import io.swagger.model.WDADatasetsAndSchemas;
import io.swagger.model.WDAFileMetricsResponse;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/*
 * REST endpoint handlers that validate the request, check the EM version and
 * feature gating, record metrics, then delegate to the implementation.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    @Autowired
    private ApiValidationService validationService;

    @Autowired
    private AnnotationValidationService annotationValidationService;

    @Autowired
    private ThriftCmsApi cmsApi;

    @Autowired
    private SystemParametersService systemParametersService;

    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    /**
     * Lists vault providers. Like every handler here it times the call, forces the token lookup,
     * reads the EM version, and gates on it. It then validates an object with no fields and
     * delegates to the implementation with the resolved annotation.
     */
    @Override
    public ResponseEntity<List<String>> getVaultProviders(HttpServletRequest request
) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<String> answer;
        try {
            log.debug("starting: getVaultProviders");
            // Metrics calls are skipped when no MetricsStorage is present or measuring is off. The
            // same check guards the reporting in the finally block, so start and report always
            // pair up.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // new Boolean("") is false, so this comparison makes secured true and the token lookup
            // below always runs. The same pattern is repeated in every handler.
            boolean secured = new Boolean("")==true? false:true;
            if (secured) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This is the fallback EM version. If the CMS lookup throws, the error is only logged
            // and the request continues with this value. Gating and annotation lookup then see
            // this version instead of the real one.
            String emVer = "9.0.20.000";
            try{
                emVer = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String isBehindFlag = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVerFrom = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.300";
            String emVerTo = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The return value is not read. Any refusal from the version or flag gate has to
            // surface as an exception, which the outer catch marks as an error before rethrowing.
            FutureApiEnabler.isApiAllowed(isBehindFlag, emVerFrom, "", emVer, emVerTo, request, systemParametersService);
            String apiTitle = "ConfigApi.getVaultProviders";
            ValidationApiObject apiObject = new ValidationApiObject(apiTitle);

            // Validation runs before the annotation lookup. An invalid request therefore throws
            // before the implementation or the annotation service sees it.
            validationService.validateAndThrow(apiObject);
            // The annotation is resolved with the same EM version used for gating. If the version
            // lookup failed, that is the fallback value.
            Annotation controlMServerAnnotation = annotationValidationService.getAnnotation(apiTitle, request, apiObject, emVer);
            answer = getImpl().getVaultProviders(request, statusHolder, controlMServerAnnotation);
        } catch (Exception e) {
            // Any exception from the token lookup, gating, validation or the implementation passes
            // through here. The EM version lookup is the exception, since it is caught locally
            // above.
            exceptionOccurred = true;
            // The exception is rethrown unchanged. The flag exists only so the finally block can
            // count this call as an error, because the caught exception is not visible there.
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                // A call is counted as an error if it threw, or if the implementation returned
                // normally but set a 5xx status in the holder. Any 4xx status is not counted.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) ) {
                    ms.sendErrorMetric("ConfigApi", "getVaultProviders");
                }
                // Execution time is printed before clearMetrics, so the timing started at the top
                // of the method is still available when it is reported.
                ms.printExecutionTime("ConfigApi", "getVaultProviders");
                ms.clearMetrics("ConfigApi", "getVaultProviders");
            }
            // Both session pools release the client for this request on every path, including
            // validation failures and gating exceptions. This way a client obtained during the
            // call is not left held by the request.
            ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getVaultProviders");
        // The status comes from the holder, which the implementation fills in. The holder is
        // created at the top of the method, so it is never null here even though the finally block
        // checks it.
        return new ResponseEntity<List<String>>(answer, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<List<WDAAgentsDataList>> getWDAAgentsDataList(HttpServletRequest request
) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<WDAAgentsDataList> answer;
        try {
            log.debug("starting: getWDAAgentsDataList");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured = new Boolean("")==true? false:true;
            if (secured) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVer = "9.0.20.000";
            try{
                emVer = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String isBehindFlag = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVerFrom = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
            String emVerTo = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isBehindFlag, emVerFrom, "", emVer, emVerTo, request, systemParametersService);
            String apiTitle = "ConfigApi.getWDAAgentsDataList";
            ValidationApiObject apiObject = new ValidationApiObject(apiTitle);

            validationService.validateAndThrow(apiObject);
            Annotation controlMServerAnnotation = annotationValidationService.getAnnotation(apiTitle, request, apiObject, emVer);
            answer = getImpl().getWDAAgentsDataList(request, statusHolder, controlMServerAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) ) {
                    ms.sendErrorMetric("ConfigApi", "getWDAAgentsDataList");
                }
                ms.printExecutionTime("ConfigApi", "getWDAAgentsDataList");
                ms.clearMetrics("ConfigApi", "getWDAAgentsDataList");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getWDAAgentsDataList");
        return new ResponseEntity<List<WDAAgentsDataList>>(answer, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<WDADatasetNames> getWDADatasetNames(@ApiParam(value = "Control-M/Server name",required=true) @PathVariable("server") String server
,@ApiParam(value = "Agent or Host group name",required=true) @PathVariable("agent") String agent
,@NotNull @ApiParam(value = "Data source name", required = true) @Valid @RequestParam(value = "dataSourceName", required = true) String dataSourceName
, HttpServletRequest request
) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        WDADatasetNames answer;
        try {
            log.debug("starting: getWDADatasetNames");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured = new Boolean("")==true? false:true;
            if (secured) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVer = "9.0.20.000";
            try{
                emVer = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String isBehindFlag = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVerFrom = RunEnvironment.isSaaSOrMock() ? "" : "9.0.27.000";
            String emVerTo = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isBehindFlag, emVerFrom, "", emVer, emVerTo, request, systemParametersService);
            String apiTitle = "ConfigApi.getWDADatasetNames";
            ValidationApiObject apiObject = new ValidationApiObject(apiTitle);
                // Each request value is registered under the same name as its path or query
                // parameter. The validation rules for this API title are matched against these
                // names.
                apiObject.addField("server", server);
                apiObject.addField("agent", agent);
                apiObject.addField("dataSourceName", dataSourceName);
 
            validationService.validateAndThrow(apiObject);
            Annotation controlMServerAnnotation = annotationValidationService.getAnnotation(apiTitle, request, apiObject, emVer);
            answer = getImpl().getWDADatasetNames(server, agent, dataSourceName, request, statusHolder, controlMServerAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) ) {
                    ms.sendErrorMetric("ConfigApi", "getWDADatasetNames");
                }
                ms.printExecutionTime("ConfigApi", "getWDADatasetNames");
                ms.clearMetrics("ConfigApi", "getWDADatasetNames");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getWDADatasetNames");
        return new ResponseEntity<WDADatasetNames>(answer, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<WDADatasetSchemaResponse> getWDADatasetSchema(@ApiParam(value = "server name",required=true) @PathVariable("server") String server
,@ApiParam(value = "Agent or Host group name",required=true) @PathVariable("agent") String agent
,@NotNull @ApiParam(value = "Data source (connection profile) name", required = true) @Valid @RequestParam(value = "dataSourceName", required = true) String dataSourceName
,@NotNull @ApiParam(value = "Dataset name", required = true) @Valid @RequestParam(value = "dataset", required = true) String dataset
, HttpServletRequest request
) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        WDADatasetSchemaResponse answer;
        try {
            log.debug("starting: getWDADatasetSchema");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured = new Boolean("")==true? false:true;
            if (secured) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVer = "9.0.20.000";
            try{
                emVer = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String isBehindFlag = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVerFrom = RunEnvironment.isSaaSOrMock() ? "" : "9.0.27.000";
            String emVerTo = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isBehindFlag, emVerFrom, "", emVer, emVerTo, request, systemParametersService);
            String apiTitle = "ConfigApi.getWDADatasetSchema";
            ValidationApiObject apiObject = new ValidationApiObject(apiTitle);
                apiObject.addField("server", server);
                apiObject.addField("agent", agent);
                apiObject.addField("dataSourceName", dataSourceName);
                apiObject.addField("dataset", dataset);
 
            validationService.validateAndThrow(apiObject);
            Annotation controlMServerAnnotation = annotationValidationService.getAnnotation(apiTitle, request, apiObject, emVer);
            answer = getImpl().getWDADatasetSchema(server, agent, dataSourceName, dataset, request, statusHolder, controlMServerAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) ) {
                    ms.sendErrorMetric("ConfigApi", "getWDADatasetSchema");
                }
                ms.printExecutionTime("ConfigApi", "getWDADatasetSchema");
                ms.clearMetrics("ConfigApi", "getWDADatasetSchema");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getWDADatasetSchema");
        return new ResponseEntity<WDADatasetSchemaResponse>(answer, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<WDADatasetsAndSchemas> getWDADatasets(@ApiParam(value = "Input for retrieving datasets." ,required=true )  @Valid @RequestBody(required=true) WDADatasetInput inputParams
, HttpServletRequest request
) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        WDADatasetsAndSchemas answer;
        try {
            log.debug("starting: getWDADatasets");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured = new Boolean("")==true? false:true;
            if (secured) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVer = "9.0.20.000";
            try{
                emVer = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String isBehindFlag = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVerFrom = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
            String emVerTo = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isBehindFlag, emVerFrom, "", emVer, emVerTo, request, systemParametersService);
            String apiTitle = "ConfigApi.getWDADatasets";
            ValidationApiObject apiObject = new ValidationApiObject(apiTitle);
                // The whole body object is registered as one field, so validation sees it as a
                // single value under the name inputParams.
                apiObject.addField("inputParams", inputParams);
                
            validationService.validateAndThrow(apiObject);
            Annotation controlMServerAnnotation = annotationValidationService.getAnnotation(apiTitle, request, apiObject, emVer);
            answer = getImpl().getWDADatasets(inputParams, request, statusHolder, controlMServerAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) ) {
                    ms.sendErrorMetric("ConfigApi", "getWDADatasets");
                }
                ms.printExecutionTime("ConfigApi", "getWDADatasets");
                ms.clearMetrics("ConfigApi", "getWDADatasets");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getWDADatasets");
        return new ResponseEntity<WDADatasetsAndSchemas>(answer, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<WDAFileMetricsResponse> getWDAFileMetrics(@ApiParam(value = "server name",required=true) @PathVariable("server") String server
,@ApiParam(value = "Agent or Host group name",required=true) @PathVariable("agent") String agent
,@NotNull @ApiParam(value = "File type (e.g. Text)", required = true) @Valid @RequestParam(value = "fileType", required = true) String fileType
, HttpServletRequest request
) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        WDAFileMetricsResponse answer;
        try {
            log.debug("starting: getWDAFileMetrics");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured = new Boolean("")==true? false:true;
            if (secured) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVer = "9.0.20.000";
            try{
                emVer = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String isBehindFlag = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVerFrom = RunEnvironment.isSaaSOrMock() ? "" : "9.0.27.000";
            String emVerTo = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isBehindFlag, emVerFrom, "", emVer, emVerTo, request, systemParametersService);
            String apiTitle = "ConfigApi.getWDAFileMetrics";
            ValidationApiObject apiObject = new ValidationApiObject(apiTitle);
                apiObject.addField("server", server);
                apiObject.addField("agent", agent);
                apiObject.addField("fileType", fileType);
 
            validationService.validateAndThrow(apiObject);
            Annotation controlMServerAnnotation = annotationValidationService.getAnnotation(apiTitle, request, apiObject, emVer);
            answer = getImpl().getWDAFileMetrics(server, agent, fileType, request, statusHolder, controlMServerAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) ) {
                    ms.sendErrorMetric("ConfigApi", "getWDAFileMetrics");
                }
                ms.printExecutionTime("ConfigApi", "getWDAFileMetrics");
                ms.clearMetrics("ConfigApi", "getWDAFileMetrics");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getWDAFileMetrics");
        return new ResponseEntity<WDAFileMetricsResponse>(answer, statusHolder.getStatus());
    }

    /**
     * Returns the gateways for one server and agent. Unlike the other handlers, it always sends a
     * behind-flag value to the gate.
     */
    @Override
    public ResponseEntity<List<DataAssuranceGatewayData>> getWDAGateways(@ApiParam(value = "server name",required=true) @PathVariable("server") String server
,@ApiParam(value = "agent name",required=true) @PathVariable("agent") String agent
, HttpServletRequest request
) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<DataAssuranceGatewayData> answer;
        try {
            log.debug("starting: getWDAGateways");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured = new Boolean("")==true? false:true;
            if (secured) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVer = "9.0.20.000";
            try{
                emVer = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String isBehindFlag = RunEnvironment.isSaaSOrMock() ? "true" : "true";
            String emVerFrom = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
            String emVerTo = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isBehindFlag, emVerFrom, "", emVer, emVerTo, request, systemParametersService);
            String apiTitle = "ConfigApi.getWDAGateways";
            ValidationApiObject apiObject = new ValidationApiObject(apiTitle);
                apiObject.addField("server", server);
                apiObject.addField("agent", agent);
 
            validationService.validateAndThrow(apiObject);
            Annotation controlMServerAnnotation = annotationValidationService.getAnnotation(apiTitle, request, apiObject, emVer);
            answer = getImpl().getWDAGateways(server, agent, request, statusHolder, controlMServerAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) ) {
                    ms.sendErrorMetric("ConfigApi", "getWDAGateways");
                }
                ms.printExecutionTime("ConfigApi", "getWDAGateways");
                ms.clearMetrics("ConfigApi", "getWDAGateways");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getWDAGateways");
        return new ResponseEntity<List<DataAssuranceGatewayData>>(answer, statusHolder.getStatus());
    }

}
