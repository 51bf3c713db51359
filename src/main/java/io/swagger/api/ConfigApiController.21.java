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
import io.swagger.model.DatabaseDef;
import io.swagger.model.DevicesSpaceInfo;
import io.swagger.model.SuccessData;
import io.swagger.model.SysAdminInfo;
import io.swagger.model.TenantAllowlistInfo;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every endpoint here runs the same pipeline in the same order: start metrics, read the token,
 * look up the EM version, apply the version gate, validate the fields, resolve the annotation,
 * delegate to getImpl(), then record metrics and release sessions in finally. Keep new endpoints
 * in this shape so the finally block always sees an initialized holder and errSeen.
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

    @Autowired MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);






    @Override
    public ResponseEntity<SuccessData> disableAgentlessHost(@ApiParam(value = "The Server the agentless host is connected too.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agentless Host to be disabled.",required=true) @PathVariable("agentlesshost") String agentlesshost, HttpServletRequest request ) throws ApiException {
      request.getHeader("Accept");
      HttpStatusHolder holder = new HttpStatusHolder();
      // errSeen is set only by the catch below, which then rethrows. This lets finally tell a
      // thrown failure apart from a normal return, because finally runs in both cases.
      boolean errSeen = false;
      try {
        log.debug("starting: disableAgentlessHost");
        if((ms!=null) && ms.isMeasureMetrics()){
          ms.startTiming();
          ms.incrementTotalReq();
        }
        // Comparing "true" with an empty string is always false, so secured is always true and the
        // token is always read from the request.
        boolean secured = !"true".equals("");
        if(secured) {
          CommonClient.tryGetTokenFromRequest(request);
        }
          String currentEmVersion = "9.0.20.000";
        try {
          currentEmVersion = cmsApi.getEmVersion(request);
        }catch(Exception e){
          log.error("Failed to get EM version",e);
        }

        String isFutureApi = RunEnvironment.isSaaSOrMock()?"":"";
        String minEmSaaSVersion = RunEnvironment.isSaaSOrMock()?"":"";
        String maxEmSaaSVersion =RunEnvironment.isSaaSOrMock()?"":"";
        // The version gate runs after the EM version is known and before field validation. Its
        // return value is not read here, so any refusal has to arrive as an exception, which the
        // outer catch marks as an error. The third argument is the deployment label; it is an
        // empty string in this method.
        FutureApiEnabler.isApiAllowed(isFutureApi, minEmSaaSVersion, "" , currentEmVersion, maxEmSaaSVersion, request, systemParametersService);



      String operation = "ConfigApi.disableAgentlessHost";
      ValidationApiObject apiObject = new ValidationApiObject(operation);
      apiObject.addField("server", server);
      apiObject.addField("agentlesshost", agentlesshost);
      // Field names given to addField must match what the validation rules for this operation name
      // expect. Validation throws before the implementation is reached.
      validationService.validateAndThrow(apiObject);
        //handle annotations
        Annotation annotation = annotationValidationService.getAnnotation(operation,request,apiObject,currentEmVersion);
                // The implementation reports its HTTP status through the holder instead of through
                // the return value, and the response below uses that status unchanged.
                SuccessData result = getImpl().disableAgentlessHost(server,agentlesshost, request,holder,annotation);
          log.debug("ending: disableAgentlessHost");
      return new ResponseEntity<SuccessData>(result, holder.getStatus());
      }
        catch (Exception e) {errSeen = true; throw e;}
        finally{
            // A call counts as an error if it threw or if the implementation left a 5xx status in
            // the holder. A 4xx status is not counted. The holder is assigned before the try, so
            // the null check here always passes.
            if((ms!=null) && ms.isMeasureMetrics()){
                if(errSeen || (holder!=null &&holder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "disableAgentlessHost");
                }
                ms.printExecutionTime("ConfigApi", "disableAgentlessHost");
                // The timing is printed before the metrics are cleared. Reversing the two calls
                // would report an empty measurement for this call.
                ms.clearMetrics("ConfigApi", "disableAgentlessHost");
            }
            // Sessions are released from two different ThriftSessionPool classes, one in comm and
            // one in comm.thrift. Both releases run on every exit path, including validation and
            // version-gate exceptions, so a request never leaves a client held in either pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
    }

    @Override
    public ResponseEntity<SuccessData> disableCtmServer(@ApiParam(value = "",required=true) @PathVariable("server") String server, HttpServletRequest request ) throws ApiException {
      request.getHeader("Accept");
      HttpStatusHolder holder = new HttpStatusHolder();
      boolean errSeen = false;
      try {
        log.debug("starting: disableCtmServer");
        if((ms!=null) && ms.isMeasureMetrics()){
          ms.startTiming();
          ms.incrementTotalReq();
        }
        boolean secured = !"true".equals("");
        if(secured) {
          CommonClient.tryGetTokenFromRequest(request);
        }
          String currentEmVersion = "9.0.20.000";
        try {
          currentEmVersion = cmsApi.getEmVersion(request);
        }catch(Exception e){
          log.error("Failed to get EM version",e);
        }

        String isFutureApi = RunEnvironment.isSaaSOrMock()?"":"";
        String minEmSaaSVersion = RunEnvironment.isSaaSOrMock()?"9.0.21.380":"9.0.21.300";
        String maxEmSaaSVersion =RunEnvironment.isSaaSOrMock()?"":"";
        FutureApiEnabler.isApiAllowed(isFutureApi, minEmSaaSVersion, "" , currentEmVersion, maxEmSaaSVersion, request, systemParametersService);



      String operation = "ConfigApi.disableCtmServer";
      ValidationApiObject apiObject = new ValidationApiObject(operation);
      apiObject.addField("server", server);
      validationService.validateAndThrow(apiObject);
        //handle annotations
        Annotation annotation = annotationValidationService.getAnnotation(operation,request,apiObject,currentEmVersion);
                // This delegates to the implementation with the server name after validation and
                // the gate have both passed.
                SuccessData result = getImpl().disableCtmServer(server, request,holder,annotation);
          log.debug("ending: disableCtmServer");
      return new ResponseEntity<SuccessData>(result, holder.getStatus());
      }
        catch (Exception e) {errSeen = true; throw e;}
        finally{
            if((ms!=null) && ms.isMeasureMetrics()){
                if(errSeen || (holder!=null &&holder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "disableCtmServer");
                }
                ms.printExecutionTime("ConfigApi", "disableCtmServer");
                ms.clearMetrics("ConfigApi", "disableCtmServer");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
    }

    @Override
    public ResponseEntity<SuccessData> disableMcpServer(HttpServletRequest request) throws ApiException {
      request.getHeader("Accept");
      HttpStatusHolder holder = new HttpStatusHolder();
      boolean errSeen = false;
      try {
        log.debug("starting: disableMcpServer");
        if((ms!=null) && ms.isMeasureMetrics()){
          ms.startTiming();
          ms.incrementTotalReq();
        }
        boolean secured = !"true".equals("");
        if(secured) {
          CommonClient.tryGetTokenFromRequest(request);
        }
          String currentEmVersion = "9.0.20.000";
        try {
          currentEmVersion = cmsApi.getEmVersion(request);
        }catch(Exception e){
          log.error("Failed to get EM version",e);
        }

        String isFutureApi = RunEnvironment.isSaaSOrMock()?"":"";
        String minEmSaaSVersion = RunEnvironment.isSaaSOrMock()?"":"";
        String maxEmSaaSVersion =RunEnvironment.isSaaSOrMock()?"":"";
        FutureApiEnabler.isApiAllowed(isFutureApi, minEmSaaSVersion, "" , currentEmVersion, maxEmSaaSVersion, request, systemParametersService);



      String operation = "ConfigApi.disableMcpServer";
      ValidationApiObject apiObject = new ValidationApiObject(operation);
      // No fields are added because this endpoint takes no parameters. Validation still runs
      // against the bare operation name.
      validationService.validateAndThrow(apiObject);
        //handle annotations
        Annotation annotation = annotationValidationService.getAnnotation(operation,request,apiObject,currentEmVersion);
                // Only the request, the holder and the annotation are passed, because this
                // endpoint has no parameters.
                SuccessData result = getImpl().disableMcpServer(request,holder,annotation);
          log.debug("ending: disableMcpServer");
      return new ResponseEntity<SuccessData>(result, holder.getStatus());
      }
        catch (Exception e) {errSeen = true; throw e;}
        finally{
            if((ms!=null) && ms.isMeasureMetrics()){
                if(errSeen || (holder!=null &&holder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "disableMcpServer");
                }
                ms.printExecutionTime("ConfigApi", "disableMcpServer");
                ms.clearMetrics("ConfigApi", "disableMcpServer");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
    }

    @Override
    public ResponseEntity<SuccessData> disableMftProcessingRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of rule",required=true) @PathVariable("ruleName") String ruleName, HttpServletRequest request ) throws ApiException {
      request.getHeader("Accept");
      HttpStatusHolder holder = new HttpStatusHolder();
      boolean errSeen = false;
      try {
        log.debug("starting: disableMftProcessingRuleForSite");
        if((ms!=null) && ms.isMeasureMetrics()){
          ms.startTiming();
          ms.incrementTotalReq();
        }
        boolean secured = !"true".equals("");
        if(secured) {
          CommonClient.tryGetTokenFromRequest(request);
        }
          String currentEmVersion = "9.0.20.000";
        try {
          currentEmVersion = cmsApi.getEmVersion(request);
        }catch(Exception e){
          log.error("Failed to get EM version",e);
        }

        String isFutureApi = RunEnvironment.isSaaSOrMock()?"":"";
        String minEmSaaSVersion = RunEnvironment.isSaaSOrMock()?"":"9.0.21.200";
        String maxEmSaaSVersion =RunEnvironment.isSaaSOrMock()?"":"";
        FutureApiEnabler.isApiAllowed(isFutureApi, minEmSaaSVersion, "" , currentEmVersion, maxEmSaaSVersion, request, systemParametersService);



      String operation = "ConfigApi.disableMftProcessingRuleForSite";
      ValidationApiObject apiObject = new ValidationApiObject(operation);
      apiObject.addField("siteName", siteName);
      apiObject.addField("ruleName", ruleName);
      validationService.validateAndThrow(apiObject);
        //handle annotations
        Annotation annotation = annotationValidationService.getAnnotation(operation,request,apiObject,currentEmVersion);
                // Both path values, siteName and ruleName, are validated before the implementation
                // sees them.
                SuccessData result = getImpl().disableMftProcessingRuleForSite(siteName,ruleName, request,holder,annotation);
          log.debug("ending: disableMftProcessingRuleForSite");
      return new ResponseEntity<SuccessData>(result, holder.getStatus());
      }
        catch (Exception e) {errSeen = true; throw e;}
        finally{
            if((ms!=null) && ms.isMeasureMetrics()){
                if(errSeen || (holder!=null &&holder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "disableMftProcessingRuleForSite");
                }
                ms.printExecutionTime("ConfigApi", "disableMftProcessingRuleForSite");
                ms.clearMetrics("ConfigApi", "disableMftProcessingRuleForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
    }

    @Override
    public ResponseEntity<SuccessData> disableTenantAllowlist(@ApiParam(value = "Object containing the disable allowlist IDs.",required=true )  @Valid @RequestBody(required = true)   TenantAllowlistInfo allowlistIds, HttpServletRequest request ) throws ApiException {
      request.getHeader("Accept");
      HttpStatusHolder holder = new HttpStatusHolder();
      boolean errSeen = false;
      try {
        log.debug("starting: disableTenantAllowlist");
        if((ms!=null) && ms.isMeasureMetrics()){
          ms.startTiming();
          ms.incrementTotalReq();
        }
        boolean secured = !"true".equals("");
        if(secured) {
          CommonClient.tryGetTokenFromRequest(request);
        }
          String currentEmVersion = "9.0.20.000";
        try {
          currentEmVersion = cmsApi.getEmVersion(request);
        }catch(Exception e){
          log.error("Failed to get EM version",e);
        }

        String isFutureApi = RunEnvironment.isSaaSOrMock()?"":"";
        String minEmSaaSVersion = RunEnvironment.isSaaSOrMock()?"":"9.0.22.00";
        String maxEmSaaSVersion =RunEnvironment.isSaaSOrMock()?"":"";
        // This is the only endpoint that passes "SaaS" as the deployment label to the gate.
        FutureApiEnabler.isApiAllowed(isFutureApi, minEmSaaSVersion, "SaaS" , currentEmVersion, maxEmSaaSVersion, request, systemParametersService);



      String operation = "ConfigApi.disableTenantAllowlist";
      ValidationApiObject apiObject = new ValidationApiObject(operation);
      apiObject.addField("allowlistIds", allowlistIds);
      validationService.validateAndThrow(apiObject);
        //handle annotations
        Annotation annotation = annotationValidationService.getAnnotation(operation,request,apiObject,currentEmVersion);
                // The allowlist body is validated twice: once by @Valid at binding, and again
                // under the field name "allowlistIds" through the validation service.
                SuccessData result = getImpl().disableTenantAllowlist(allowlistIds, request,holder,annotation);
          log.debug("ending: disableTenantAllowlist");
      return new ResponseEntity<SuccessData>(result, holder.getStatus());
      }
        catch (Exception e) {errSeen = true; throw e;}
        finally{
            if((ms!=null) && ms.isMeasureMetrics()){
                if(errSeen || (holder!=null &&holder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "disableTenantAllowlist");
                }
                ms.printExecutionTime("ConfigApi", "disableTenantAllowlist");
                ms.clearMetrics("ConfigApi", "disableTenantAllowlist");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
    }

    @Override
    public ResponseEntity<SuccessData> disabledUsageAlerts(HttpServletRequest request) throws ApiException {
      request.getHeader("Accept");
      HttpStatusHolder holder = new HttpStatusHolder();
      boolean errSeen = false;
      try {
        log.debug("starting: disabledUsageAlerts");
        if((ms!=null) && ms.isMeasureMetrics()){
          ms.startTiming();
          ms.incrementTotalReq();
        }
        boolean secured = !"true".equals("");
        if(secured) {
          CommonClient.tryGetTokenFromRequest(request);
        }
          String currentEmVersion = "9.0.20.000";
        try {
          currentEmVersion = cmsApi.getEmVersion(request);
        }catch(Exception e){
          log.error("Failed to get EM version",e);
        }

        String isFutureApi = RunEnvironment.isSaaSOrMock()?"":"true";
        String minEmSaaSVersion = RunEnvironment.isSaaSOrMock()?"":"9.0.20.000";
        String maxEmSaaSVersion =RunEnvironment.isSaaSOrMock()?"":"";
        FutureApiEnabler.isApiAllowed(isFutureApi, minEmSaaSVersion, "onPrem" , currentEmVersion, maxEmSaaSVersion, request, systemParametersService);



      String operation = "ConfigApi.disabledUsageAlerts";
      ValidationApiObject apiObject = new ValidationApiObject(operation);
      validationService.validateAndThrow(apiObject);
        //handle annotations
        Annotation annotation = annotationValidationService.getAnnotation(operation,request,apiObject,currentEmVersion);
                // This delegates once the gate and the empty-field validation have passed. A 5xx
                // status set by the implementation is counted as an error metric.
                SuccessData result = getImpl().disabledUsageAlerts(request,holder,annotation);
          log.debug("ending: disabledUsageAlerts");
      return new ResponseEntity<SuccessData>(result, holder.getStatus());
      }
        catch (Exception e) {errSeen = true; throw e;}
        finally{
            if((ms!=null) && ms.isMeasureMetrics()){
                if(errSeen || (holder!=null &&holder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "disabledUsageAlerts");
                }
                ms.printExecutionTime("ConfigApi", "disabledUsageAlerts");
                ms.clearMetrics("ConfigApi", "disabledUsageAlerts");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
    }

    @Override
    public ResponseEntity<DevicesSpaceInfo> emDbCheckSpace( @ApiParam(value = "" ,required=false )  @Valid @RequestBody(required = false)  SysAdminInfo body, HttpServletRequest request ) throws ApiException {
      request.getHeader("Accept");
      HttpStatusHolder holder = new HttpStatusHolder();
      boolean errSeen = false;
      try {
        log.debug("starting: emDbCheckSpace");
        if((ms!=null) && ms.isMeasureMetrics()){
          ms.startTiming();
          ms.incrementTotalReq();
        }
        boolean secured = !"true".equals("");
        if(secured) {
          CommonClient.tryGetTokenFromRequest(request);
        }
          String currentEmVersion = "9.0.20.000";
        try {
          currentEmVersion = cmsApi.getEmVersion(request);
        }catch(Exception e){
          log.error("Failed to get EM version",e);
        }

        String isFutureApi = RunEnvironment.isSaaSOrMock()?"":"";
        String minEmSaaSVersion = RunEnvironment.isSaaSOrMock()?"":"";
        String maxEmSaaSVersion =RunEnvironment.isSaaSOrMock()?"":"";
        // The "onPrem" label is passed to the gate with empty version bounds in both environments.
        FutureApiEnabler.isApiAllowed(isFutureApi, minEmSaaSVersion, "onPrem" , currentEmVersion, maxEmSaaSVersion, request, systemParametersService);



      String operation = "ConfigApi.emDbCheckSpace";
      ValidationApiObject apiObject = new ValidationApiObject(operation);
      apiObject.addField("body", body);
      validationService.validateAndThrow(apiObject);
        //handle annotations
        Annotation annotation = annotationValidationService.getAnnotation(operation,request,apiObject,currentEmVersion);
                // The result type is DevicesSpaceInfo rather than SuccessData. The status still
                // comes from the holder.
                DevicesSpaceInfo result = getImpl().emDbCheckSpace(body, request,holder,annotation);
          log.debug("ending: emDbCheckSpace");
      return new ResponseEntity<DevicesSpaceInfo>(result, holder.getStatus());
      }
        catch (Exception e) {errSeen = true; throw e;}
        finally{
            if((ms!=null) && ms.isMeasureMetrics()){
                if(errSeen || (holder!=null &&holder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "emDbCheckSpace");
                }
                ms.printExecutionTime("ConfigApi", "emDbCheckSpace");
                ms.clearMetrics("ConfigApi", "emDbCheckSpace");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
    }

    @Override
    public ResponseEntity<DatabaseDef> emDbGetDetails(HttpServletRequest request) throws ApiException {
      request.getHeader("Accept");
      HttpStatusHolder holder = new HttpStatusHolder();
      boolean errSeen = false;
      try {
        log.debug("starting: emDbGetDetails");
        if((ms!=null) && ms.isMeasureMetrics()){
          ms.startTiming();
          ms.incrementTotalReq();
        }
        boolean secured = !"true".equals("");
        if(secured) {
          CommonClient.tryGetTokenFromRequest(request);
        }
          String currentEmVersion = "9.0.20.000";
        try {
          currentEmVersion = cmsApi.getEmVersion(request);
        }catch(Exception e){
          log.error("Failed to get EM version",e);
        }

        String isFutureApi = RunEnvironment.isSaaSOrMock()?"":"";
        String minEmSaaSVersion = RunEnvironment.isSaaSOrMock()?"":"";
        String maxEmSaaSVersion =RunEnvironment.isSaaSOrMock()?"":"";
        // The same gate inputs apply as in emDbCheckSpace: the "onPrem" label with empty version
        // bounds.
        FutureApiEnabler.isApiAllowed(isFutureApi, minEmSaaSVersion, "onPrem" , currentEmVersion, maxEmSaaSVersion, request, systemParametersService);



      String operation = "ConfigApi.emDbGetDetails";
      ValidationApiObject apiObject = new ValidationApiObject(operation);
      validationService.validateAndThrow(apiObject);
        //handle annotations
        Annotation annotation = annotationValidationService.getAnnotation(operation,request,apiObject,currentEmVersion);
                // The implementation returns the database definition and sets the status. A null
                // result is wrapped into the response as-is.
                DatabaseDef result = getImpl().emDbGetDetails(request,holder,annotation);
          log.debug("ending: emDbGetDetails");
      return new ResponseEntity<DatabaseDef>(result, holder.getStatus());
      }
        catch (Exception e) {errSeen = true; throw e;}
        finally{
            if((ms!=null) && ms.isMeasureMetrics()){
                if(errSeen || (holder!=null &&holder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "emDbGetDetails");
                }
                ms.printExecutionTime("ConfigApi", "emDbGetDetails");
                ms.clearMetrics("ConfigApi", "emDbGetDetails");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
    }





}
