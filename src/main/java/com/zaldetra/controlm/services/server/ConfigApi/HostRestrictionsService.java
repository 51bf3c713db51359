/*
 * Handles listing, adding, updating and deleting host restrictions on a named Control-M Server.
 * Each method validates its input with CMSRequestParametersValidator, forwards the call through
 * ThriftCmsApi, and uses HostRestrictionsHelper to convert between the server records and API
 * objects. Any exception raised inside the try, validation failures included, goes to
 * ExceptionHelper.getApiException together with a message naming the operation and server, so
 * callers see ApiException.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.CtmGetAllNodeRestrictionsResponseType;
import com.zaldetra.controlm.services.logging.ConfigExpId;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.CMSRequestParametersValidator;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.saas.logging.ExceptionLog;
import com.zaldetra.saas.logging.ExpSev;

import io.swagger.api.ApiException;
import io.swagger.model.HostRestriction;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class HostRestrictionsService {

    private static final Logger log = LoggerFactory.getLogger(HostRestrictionsService.class.getName());

    /**
     * Remote client used for every read and write of restrictions, injected by Spring.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * Maps server records to API objects and splits node prefix lists for deletion.
     */
    @Autowired
    HostRestrictionsHelper hostRestrictionsHelper;

    public List<HostRestriction> getHostRestrictionList(String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.info("getHostRestrictionList entered with ctm: {}", ctm);
        try {
            CMSRequestParametersValidator.validateCtmName(ctm);
            // Validation runs first, so an invalid server name fails before any remote call is
            // made.
            CtmGetAllNodeRestrictionsResponseType result = thriftCmsApi.getHostRestrictionList(request, ctm, annotation);
            // Each returned restriction record is copied into a new HostRestriction carrying the
            // node prefix, maximum jobs and maximum CPU percentage.
            List<HostRestriction> hostRestrictionList = result.getRestrictions().getRestriction()
                    .stream().map(hostRestrictionsHelper::mapToHostRestriction).collect(Collectors.toList());
            log.info("Successfully get host restriction list " + hostRestrictionList);
            return hostRestrictionList;
        } catch (OutOfMemoryError ex){
            ExceptionLog.log(ExpSev.Sev1, ConfigExpId.SERVER_OUT_OF_MEMORY, "Get host restrictions failed, reason: Server is out of memory");
            log.error("Out of memory. Please refer to https://kb.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456", ex);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Out of memory. Please refer to https://kb.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456");
        } catch (Exception e) {
            String errorMsg = "Failed to get host restrictions from Control-M Server " + ctm;
            log.error(errorMsg);
            throw ExceptionHelper.getApiException(e, errorMsg);
        }
    }

    public SuccessData addHostRestriction(String ctm, HostRestriction hostRestriction, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.info("entered addHostRestriction with ctm: {}", ctm);
        try {
            // Both the server name and the restriction body are checked before the remote add.
            CMSRequestParametersValidator.validateCtmNameAndHostRestrictionData(ctm, hostRestriction);
            thriftCmsApi.addHostRestriction(request, ctm, hostRestriction, annotation);
            log.info("The Host Restriction for Host " + hostRestriction.getNodePrefix() + " has been successfully added to the Control-M Server " + ctm);
            return ResponseHelper.buildSuccessData("The Host Restriction has been successfully added");
        }
        catch (Exception e) {
            // The node prefix is read from the request body, so the error message names the
            // restriction that failed.
            String errorMsg = "Failed to add Host Restriction with nodePrefix " + hostRestriction.getNodePrefix() + " in Control-M Server " + ctm;
            log.error(errorMsg);
            throw ExceptionHelper.getApiException(e, errorMsg);
        }
    }

    public SuccessData updateHostRestriction(String ctm, HostRestriction hostRestriction, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.info("Entered updateHostRestriction with ctm: {}", ctm);
        try {
            // Uses the same validation as add before the remote update.
            CMSRequestParametersValidator.validateCtmNameAndHostRestrictionData(ctm, hostRestriction);
            thriftCmsApi.updateHostRestriction(request, ctm,hostRestriction,annotation);
            log.info("The Host Restriction for Host " + hostRestriction.getNodePrefix() + " has been successfully updated to the Control-M Server " + ctm);
            return ResponseHelper.buildSuccessData("The Host Restriction has been successfully updated");
        } catch (Exception e) {
            String errorMsg = "Failed to update Host Restriction with nodePrefix " + hostRestriction.getNodePrefix() + " in Control-M Server " + ctm;
            log.error(errorMsg);
            throw ExceptionHelper.getApiException(e, errorMsg);
        }
    }

    public SuccessData deleteHostRestrictions(String ctm, String nodePrefix, HttpServletRequest request, HttpStatusHolder statusHolder,Annotation annotation) throws ApiException {
        log.info("entered deleteHostRestrictions with ctm: {}", ctm);
        log.debug("Node prefixes of host restrictions to be deleted: {}", nodePrefix);
        try {
            CMSRequestParametersValidator.validateCtmName(ctm);
            // nodePrefix is a comma-separated list, so one request can delete several
            // restrictions. For example, "h1,h2" sends two restrictions that hold only node
            // prefixes.
            List<HostRestriction> hostRestrictions = hostRestrictionsHelper.convertNodePrefixesToHostRestrictions(nodePrefix);
            thriftCmsApi.deleteHostRestrictions(request,ctm,hostRestrictions,annotation);
        } catch (Exception e) {
            String errorMsg = "Delete Host Restrictions failed";
            log.error("Delete Host Restrictions failed", e.getMessage());
            throw ExceptionHelper.getApiException(e, "Delete Host Restrictions failed");
        }
        // Reached only when validation, conversion and the remote delete all completed without an
        // exception.
        log.info("Host Restrictions have been successfully deleted");
        return ResponseHelper.buildSuccessData("Host Restrictions have been successfully deleted");
    }
}
