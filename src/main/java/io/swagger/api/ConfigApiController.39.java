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
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.GetManifestParamsResult;
import io.swagger.model.PendoJwtResponse;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.ProductSections;
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SShPublicKey;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST entry points for config endpoints; every handler runs the same sequence: metrics start,
 * token extraction, EM version lookup, environment gating, field validation, annotation lookup,
 * delegation to getImpl(), then metrics and session release in finally.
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

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    @Autowired
    MetricsStorage ms;

    @Override
    public ResponseEntity<PendoJwtResponse> getPendoJwt( final HttpServletRequest request )
    throws ApiException {
        String accept = request.getHeader( "Accept" );

        HttpStatusHolder status = new HttpStatusHolder();
        boolean isExceptionOccurred = false;
        PendoJwtResponse result;
        try {
            log.debug("starting: getPendoJwt");

            // ms is checked for null because metrics are optional; the same check guards the
            // finally block so start and clear stay paired.
            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }


            //set securedApi정보
            boolean securedApi = ! "true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Get the EM version; the default is kept if it cannot be obtained
            String emVersion = "9.0.20.000";

            // Failure to read the EM version is only logged; the handler continues with the
            // default, so the version-gating and annotation steps below may run against the
            // default rather than the real version.
            try {
                 emVersion = cmsApi.getEmVersion( request );
            } catch ( Exception e ) {
                log.error( "Failed to get EM version", e );
            }

            // SaaS & On-Prem compatibility (update depends on the environment the code is running on)
            // ------------------------------------------------------------------------------------
           String minEM = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Only off SaaS is a minimum environment version set for this endpoint, so on-prem
            // installations below it are subject to the gate while SaaS has no lower bound here.
            String envMin = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.080";
            String envMax = RunEnvironment.isSaaSOrMock() ? "" : "";



            // Called for its side effect: the returned value is ignored, so the gate can only
            // block the request by throwing. It must stay before validation and delegation so that
            // rejected calls do no work.
            FutureApiEnabler.isApiAllowed( minEM, envMin, "SaaS", emVersion, envMax, request, systemParametersService );



            // The key must match the one passed to getAnnotation below and the endpoint name used
            // for validation rules; a mismatch would apply another endpoint's rules.
            ValidationApiObject input = new ValidationApiObject( "ConfigApi.getPendoJwt" );

            // NO OBJECT TO VALIDATE
            this.validationService.validateAndThrow( input );

            // Annotation lookup receives the already validated input and the resolved EM version,
            // so it must come after validateAndThrow.
            Annotation annotation = this.annotationValidationService.getAnnotation( "ConfigApi.getPendoJwt", request, input, emVersion );



            // The implementation reports its HTTP status through the holder; the response built
            // after finally uses that status, not a fixed one.
            result = getImpl().getPendoJwt(request, status, annotation);
        } catch (Exception e) {
            // The flag lets finally tell a thrown failure apart from a normal return; the
            // exception is rethrown unchanged so the caller still sees it.
            isExceptionOccurred = true;
            throw e;
        } finally {
            if (ms!=null && ms.isMeasureMetrics()) {
                // A call counts as an error either when it threw or when the implementation set a
                // 5xx status on the holder without throwing; 4xx statuses set the same way are not
                // reported as errors.
                if (isExceptionOccurred || (status!=null && status.getStatus().is5xxServerError()) ){
                    ms.sendErrorMetric("ConfigApi", "getPendoJwt");
                }
                // Timing is printed and cleared on every path, including failures, so the next
                // request starts with fresh metric state.
                ms.printExecutionTime("ConfigApi", "getPendoJwt");
                ms.clearMetrics("ConfigApi", "getPendoJwt");
            }
            // Runs in finally so clients are returned even when validation, gating or the
            // implementation throws.
            ThriftSessionPool.getInstance().releaseClient( request );
            // Both session pools are released because they are separate classes in different
            // packages; releasing only one would leave a client held by this request in the other.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient( request );
        }
        log.debug("ending: getPendoJwt");
        // Reached only on success, so result is always assigned here.
        return new ResponseEntity<PendoJwtResponse>(result, status.getStatus());
    }

    @Override
    public ResponseEntity<List<PgpTemplateData>> getPgpTemplates(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "The PGP Template Name") @Valid @RequestParam(value = "name", required = false) String name, final HttpServletRequest request) throws ApiException {
        String accept = request.getHeader( "Accept" );

        HttpStatusHolder status = new HttpStatusHolder();
        boolean isExceptionOccurred = false;
        List<PgpTemplateData> result;
        try {
            log.debug("starting: getPgpTemplates");

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }


            //set securedApi정보
            boolean securedApi = ! "true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Get the EM version; the default is kept if it cannot be obtained
            String emVersion = "9.0.20.000";

            try {
                 emVersion = cmsApi.getEmVersion( request );
            } catch ( Exception e ) {
                log.error( "Failed to get EM version", e );
            }

            // SaaS & On-Prem compatibility (update depends on the environment the code is running on)
            // ------------------------------------------------------------------------------------
           String minEM = RunEnvironment.isSaaSOrMock() ? "" : "";

            // The on-prem minimum for this endpoint is lower than for getPendoJwt; the empty
            // environment label is passed to the gate below, unlike the "SaaS" label used by most
            // other handlers.
            String envMin = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String envMax = RunEnvironment.isSaaSOrMock() ? "" : "";



            FutureApiEnabler.isApiAllowed( minEM, envMin, "", emVersion, envMax, request, systemParametersService );



            ValidationApiObject input = new ValidationApiObject( "ConfigApi.getPgpTemplates" );

            // Every path and query value is registered, including the optional name, which may be
            // null when the query parameter is absent.
            input.addField("server", server);
        input.addField("agent", agent);
        input.addField("name", name);
            // Validation runs before delegation, so invalid server, agent or name values never
            // reach the implementation.
            this.validationService.validateAndThrow( input );

            Annotation annotation = this.annotationValidationService.getAnnotation( "ConfigApi.getPgpTemplates", request, input, emVersion );



            result = getImpl().getPgpTemplates(server, agent, name, request, status, annotation);
        } catch (Exception e) {
            isExceptionOccurred = true;
            throw e;
        } finally {
            if (ms!=null && ms.isMeasureMetrics()) {
                if (isExceptionOccurred || (status!=null && status.getStatus().is5xxServerError()) ){
                    ms.sendErrorMetric("ConfigApi", "getPgpTemplates");
                }
                ms.printExecutionTime("ConfigApi", "getPgpTemplates");
                ms.clearMetrics("ConfigApi", "getPgpTemplates");
            }
            ThriftSessionPool.getInstance().releaseClient( request );
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient( request );
        }
        log.debug("ending: getPgpTemplates");
        return new ResponseEntity<List<PgpTemplateData>>(result, status.getStatus());
    }

    @Override
    public ResponseEntity<ProductSections> getProductDescription(@ApiParam(value = "product" ,required=true) @PathVariable("product") String product,@ApiParam(value = "version" ,required=true) @PathVariable("version") String version,@ApiParam(value = "lang" ,required=true) @PathVariable("lang") String lang, final HttpServletRequest request) throws ApiException {
        String accept = request.getHeader( "Accept" );

        HttpStatusHolder status = new HttpStatusHolder();
        boolean isExceptionOccurred = false;
        ProductSections result;
        try {
            log.debug("starting: getProductDescription");

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }


            //set securedApi정보
            boolean securedApi = ! "true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Get the EM version; the default is kept if it cannot be obtained
            String emVersion = "9.0.20.000";

            try {
                 emVersion = cmsApi.getEmVersion( request );
            } catch ( Exception e ) {
                log.error( "Failed to get EM version", e );
            }

            // SaaS & On-Prem compatibility (update depends on the environment the code is running on)
            // ------------------------------------------------------------------------------------
           String minEM = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Here the minimum applies only on SaaS; on-prem has no lower bound for this endpoint.
            String envMin = RunEnvironment.isSaaSOrMock() ? "9.0.20.080" : "";
            String envMax = RunEnvironment.isSaaSOrMock() ? "" : "";



            FutureApiEnabler.isApiAllowed( minEM, envMin, "SaaS", emVersion, envMax, request, systemParametersService );



            ValidationApiObject input = new ValidationApiObject( "ConfigApi.getProductDescription" );

            input.addField("product", product);
        input.addField("version", version);
        input.addField("lang", lang);
            this.validationService.validateAndThrow( input );

            Annotation annotation = this.annotationValidationService.getAnnotation( "ConfigApi.getProductDescription", request, input, emVersion );



            result = getImpl().getProductDescription(product, version, lang, request, status, annotation);
        } catch (Exception e) {
            isExceptionOccurred = true;
            throw e;
        } finally {
            if (ms!=null && ms.isMeasureMetrics()) {
                if (isExceptionOccurred || (status!=null && status.getStatus().is5xxServerError()) ){
                    ms.sendErrorMetric("ConfigApi", "getProductDescription");
                }
                ms.printExecutionTime("ConfigApi", "getProductDescription");
                ms.clearMetrics("ConfigApi", "getProductDescription");
            }
            ThriftSessionPool.getInstance().releaseClient( request );
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient( request );
        }
        log.debug("ending: getProductDescription");
        return new ResponseEntity<ProductSections>(result, status.getStatus());
    }

    @Override
    public ResponseEntity<ProductSections> getProductDescriptionByEnvironment(@ApiParam(value = "product" ,required=true) @PathVariable("product") String product,@ApiParam(value = "version" ,required=true) @PathVariable("version") String version,@ApiParam(value = "lang" ,required=true) @PathVariable("lang") String lang,@ApiParam(value = "for which environment (Helix, SelfHosted) the description is requested" ,required=true) @PathVariable("environment") String environment, final HttpServletRequest request) throws ApiException {
        String accept = request.getHeader( "Accept" );

        HttpStatusHolder status = new HttpStatusHolder();
        boolean isExceptionOccurred = false;
        ProductSections result;
        try {
            log.debug("starting: getProductDescriptionByEnvironment");

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }


            //set securedApi정보
            boolean securedApi = ! "true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Get the EM version; the default is kept if it cannot be obtained
            String emVersion = "9.0.20.000";

            try {
                 emVersion = cmsApi.getEmVersion( request );
            } catch ( Exception e ) {
                log.error( "Failed to get EM version", e );
            }

            // SaaS & On-Prem compatibility (update depends on the environment the code is running on)
            // ------------------------------------------------------------------------------------
           String minEM = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Same SaaS-only minimum as getProductDescription, so both description endpoints are
            // gated alike.
            String envMin = RunEnvironment.isSaaSOrMock() ? "9.0.20.080" : "";
            String envMax = RunEnvironment.isSaaSOrMock() ? "" : "";



            FutureApiEnabler.isApiAllowed( minEM, envMin, "SaaS", emVersion, envMax, request, systemParametersService );



            ValidationApiObject input = new ValidationApiObject( "ConfigApi.getProductDescriptionByEnvironment" );

            input.addField("product", product);
        input.addField("version", version);
        input.addField("lang", lang);
        // The environment path value is validated like the other fields; the implementation
        // receives it only after it passes.
        input.addField("environment", environment);
            this.validationService.validateAndThrow( input );

            Annotation annotation = this.annotationValidationService.getAnnotation( "ConfigApi.getProductDescriptionByEnvironment", request, input, emVersion );



            result = getImpl().getProductDescriptionByEnvironment(product, version, lang, environment, request, status, annotation);
        } catch (Exception e) {
            isExceptionOccurred = true;
            throw e;
        } finally {
            if (ms!=null && ms.isMeasureMetrics()) {
                if (isExceptionOccurred || (status!=null && status.getStatus().is5xxServerError()) ){
                    ms.sendErrorMetric("ConfigApi", "getProductDescriptionByEnvironment");
                }
                ms.printExecutionTime("ConfigApi", "getProductDescriptionByEnvironment");
                ms.clearMetrics("ConfigApi", "getProductDescriptionByEnvironment");
            }
            ThriftSessionPool.getInstance().releaseClient( request );
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient( request );
        }
        log.debug("ending: getProductDescriptionByEnvironment");
        return new ResponseEntity<ProductSections>(result, status.getStatus());
    }

    @Override
    public ResponseEntity<GetManifestParamsResult> getProductsList(final HttpServletRequest request) throws ApiException {
        String accept = request.getHeader( "Accept" );

        HttpStatusHolder status = new HttpStatusHolder();
        boolean isExceptionOccurred = false;
        GetManifestParamsResult result;
        try {
            log.debug("starting: getProductsList");

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }


            //set securedApi정보
            boolean securedApi = ! "true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Get the EM version; the default is kept if it cannot be obtained
            String emVersion = "9.0.20.000";

            try {
                 emVersion = cmsApi.getEmVersion( request );
            } catch ( Exception e ) {
                log.error( "Failed to get EM version", e );
            }

            // SaaS & On-Prem compatibility (update depends on the environment the code is running on)
            // ------------------------------------------------------------------------------------
           String minEM = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Same SaaS-only minimum as the product description endpoints.
            String envMin = RunEnvironment.isSaaSOrMock() ? "9.0.20.080" : "";
            String envMax = RunEnvironment.isSaaSOrMock() ? "" : "";



            FutureApiEnabler.isApiAllowed( minEM, envMin, "SaaS", emVersion, envMax, request, systemParametersService );



            ValidationApiObject input = new ValidationApiObject( "ConfigApi.getProductsList" );

            // NO OBJECT TO VALIDATE
            this.validationService.validateAndThrow( input );

            Annotation annotation = this.annotationValidationService.getAnnotation( "ConfigApi.getProductsList", request, input, emVersion );



            result = getImpl().getProductsList(request, status, annotation);
        } catch (Exception e) {
            isExceptionOccurred = true;
            throw e;
        } finally {
            if (ms!=null && ms.isMeasureMetrics()) {
                if (isExceptionOccurred || (status!=null && status.getStatus().is5xxServerError()) ){
                    ms.sendErrorMetric("ConfigApi", "getProductsList");
                }
                ms.printExecutionTime("ConfigApi", "getProductsList");
                ms.clearMetrics("ConfigApi", "getProductsList");
            }
            ThriftSessionPool.getInstance().releaseClient( request );
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient( request );
        }
        log.debug("ending: getProductsList");
        return new ResponseEntity<GetManifestParamsResult>(result, status.getStatus());
    }

    @Override
    public ResponseEntity<SShPublicKey> getPublicSshKey(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The password for the key file" ,required=true )  @Valid @RequestBody(required = true) SSHKeySecretData SSHKeySecretData, final HttpServletRequest request) throws ApiException {
        String accept = request.getHeader( "Accept" );

        HttpStatusHolder status = new HttpStatusHolder();
        boolean isExceptionOccurred = false;
        SShPublicKey result;
        try {
            log.debug("starting: getPublicSshKey");

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }


            //set securedApi정보
            boolean securedApi = ! "true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Get the EM version; the default is kept if it cannot be obtained
            String emVersion = "9.0.20.000";

            try {
                 emVersion = cmsApi.getEmVersion( request );
            } catch ( Exception e ) {
                log.error( "Failed to get EM version", e );
            }

            // SaaS & On-Prem compatibility (update depends on the environment the code is running on)
            // ------------------------------------------------------------------------------------
           String minEM = RunEnvironment.isSaaSOrMock() ? "" : "";

            // All bounds are empty in both environments, so for this endpoint the gate gets no
            // version limits, only the empty label.
            String envMin = RunEnvironment.isSaaSOrMock() ? "" : "";
            String envMax = RunEnvironment.isSaaSOrMock() ? "" : "";



            FutureApiEnabler.isApiAllowed( minEM, envMin, "", emVersion, envMax, request, systemParametersService );



            ValidationApiObject input = new ValidationApiObject( "ConfigApi.getPublicSshKey" );

            // The request body is validated as a whole object, listed before the ctm path value.
            input.addField("SSHKeySecretData", SSHKeySecretData);
        input.addField("ctm", ctm);
            this.validationService.validateAndThrow( input );

            Annotation annotation = this.annotationValidationService.getAnnotation( "ConfigApi.getPublicSshKey", request, input, emVersion );



            // The key secret is passed on to the implementation only after validation succeeds.
            result = getImpl().getPublicSshKey(ctm, SSHKeySecretData, request, status, annotation);
        } catch (Exception e) {
            isExceptionOccurred = true;
            throw e;
        } finally {
            if (ms!=null && ms.isMeasureMetrics()) {
                if (isExceptionOccurred || (status!=null && status.getStatus().is5xxServerError()) ){
                    ms.sendErrorMetric("ConfigApi", "getPublicSshKey");
                }
                ms.printExecutionTime("ConfigApi", "getPublicSshKey");
                ms.clearMetrics("ConfigApi", "getPublicSshKey");
            }
            ThriftSessionPool.getInstance().releaseClient( request );
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient( request );
        }
        log.debug("ending: getPublicSshKey");
        return new ResponseEntity<SShPublicKey>(result, status.getStatus());
    }

    @Override
    public ResponseEntity<AddRemoteHostParams> getRemoteHostProperties(@ApiParam(value = "The Server the remote host  is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the remote host.",required=true) @PathVariable("remotehost") String remotehost, final HttpServletRequest request) throws ApiException {
        String accept = request.getHeader( "Accept" );

        HttpStatusHolder status = new HttpStatusHolder();
        boolean isExceptionOccurred = false;
        AddRemoteHostParams result;
        try {
            log.debug("starting: getRemoteHostProperties");

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }


            //set securedApi정보
            boolean securedApi = ! "true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Get the EM version; the default is kept if it cannot be obtained
            String emVersion = "9.0.20.000";

            try {
                 emVersion = cmsApi.getEmVersion( request );
            } catch ( Exception e ) {
                log.error( "Failed to get EM version", e );
            }

            // SaaS & On-Prem compatibility (update depends on the environment the code is running on)
            // ------------------------------------------------------------------------------------
           String minEM = RunEnvironment.isSaaSOrMock() ? "" : "";

            // No version bounds are set here; the gate is given only the "onPrem" label.
            String envMin = RunEnvironment.isSaaSOrMock() ? "" : "";
            String envMax = RunEnvironment.isSaaSOrMock() ? "" : "";



            // The label differs from the "SaaS" used by the product endpoints, so this endpoint is
            // gated by environment type rather than by version.
            FutureApiEnabler.isApiAllowed( minEM, envMin, "onPrem", emVersion, envMax, request, systemParametersService );



            ValidationApiObject input = new ValidationApiObject( "ConfigApi.getRemoteHostProperties" );

            input.addField("server", server);
        input.addField("remotehost", remotehost);
            this.validationService.validateAndThrow( input );

            Annotation annotation = this.annotationValidationService.getAnnotation( "ConfigApi.getRemoteHostProperties", request, input, emVersion );



            // Status and result come from the implementation; an unset 5xx on the holder is what
            // drives the error metric in finally.
            result = getImpl().getRemoteHostProperties(server, remotehost, request, status, annotation);
        } catch (Exception e) {
            isExceptionOccurred = true;
            throw e;
        } finally {
            if (ms!=null && ms.isMeasureMetrics()) {
                if (isExceptionOccurred || (status!=null && status.getStatus().is5xxServerError()) ){
                    ms.sendErrorMetric("ConfigApi", "getRemoteHostProperties");
                }
                ms.printExecutionTime("ConfigApi", "getRemoteHostProperties");
                ms.clearMetrics("ConfigApi", "getRemoteHostProperties");
            }
            ThriftSessionPool.getInstance().releaseClient( request );
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient( request );
        }
        log.debug("ending: getRemoteHostProperties");
        return new ResponseEntity<AddRemoteHostParams>(result, status.getStatus());
    }

}
