package com.zaldetra.controlm.services.server.ArchiveApi.handler;

import com.zaldetra.appdev.server.xsd.archive.ArchiveCleanupRequest;
import com.zaldetra.appdev.server.xsd.archive.ArchiveCleanupResponse;
import com.zaldetra.appdev.server.xsd.archive.ArchiveRequest;
import com.zaldetra.appdev.server.xsd.archive.ArchiveResponse;
import com.zaldetra.appdev.server.xsd.archive.BodyCleanupRequest;
import com.zaldetra.appdev.server.xsd.archive.Header;
import com.zaldetra.appdev.server.xsd.archive.ObjectFactory;
import com.zaldetra.appdev.server.xsd.archive.SearchCriteriaGroup;
import com.zaldetra.appdev.server.xsd.archive.SearchCriteriaTypeEnum;
import com.zaldetra.appdev.server.xsd.archive.SearchCriterias;
import com.zaldetra.controlm.services.server.ArchiveApi.SearchJobEndedStatusEnum;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.utils.XmlUtils;

import io.swagger.api.ApiException;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.io.StringReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring service that builds an archive cleanup request from query filters, sends it as a CMS
 * "Set" request, and parses the deleted-job count.
 */
@Service
public class ConfigArchiveCleanupHandler extends ConfigArchiveRequestHandler {
    private static final Logger logger = LoggerFactory.getLogger(ConfigArchiveCleanupHandler.class.getName());

    /**
     * Request to cleanup jobs from the archive server.
     * Use this and other search criteria, to filter specific jobs to be deleted
     *
     * @param application               Filters jobs of the specified application name
     * @param applicationExceptions     Filters jobs that are not part of the specified application or applications
     * @param subApplication            Filters jobs of the specified sub-application name
     * @param subApplicationExceptions  Filters jobs that are not part of the specified sub-application or sub-applications
     * @param ctm                       Filters jobs of the specified ctm name
     * @param ctmExceptions             Filters jobs that are not part of the specified ctm or ctms
     * @param folder                    Filters jobs of the specified folder name
     * @param folderExceptions          Filters jobs that are not part of the specified folder or folders
     * @param jobname                   Filters jobs of the specified job name
     * @param jobnameExceptions         Filters jobs that are not part of the specified job or jobs
     * @param library                   Filters jobs of the specified library name
     * @param libraryExceptions         Filters jobs that are not part of the specified library or libraries
     * @param ruleName                  Filters jobs of the specified rule name
     * @param jobStatus                 Filters jobs of the specified jobStatus
     * @param request                   Http request
     * @param statusHolder              Return status for the http call
     * @param annotation                User annotation for the request
     * @return Success object
     * @throws ApiException
     */
    public SuccessData sendArchiveCleanupRequest(String application, String applicationExceptions, String subApplication, String subApplicationExceptions, String ctm, String ctmExceptions
            , String folder, String folderExceptions, String jobname, String jobnameExceptions, String library, String libraryExceptions, String ruleName, String jobStatus, HttpServletRequest request
            , HttpStatusHolder statusHolder, com.zaldetra.controlm.services.server.annotation.Annotation annotation) throws ApiException {
        logger.debug("Start handling archive cleanup request by search criteria...");
        // Stays 0 unless the response is parsed. The success message after the catch is reached
        // only if throwApiExceptionForHandler returns normally.
        int deletedJobs = 0;
        SuccessData result = new SuccessData();

        try {
            ArchiveCleanupResponse cleanupResponse = getArchiveCleanupResponse(application, applicationExceptions, subApplication, subApplicationExceptions, ctm, ctmExceptions,
                    folder, folderExceptions, jobname, jobnameExceptions, library, libraryExceptions, ruleName, jobStatus, request, statusHolder
                    , annotation);

            // Assumes the response body is present; a missing body causes a NullPointerException,
            // which the catch below handles.
            deletedJobs = cleanupResponse.getBody().getDeletedJobNo();
            // The count is formatted into the string before logging, because "%d" is not an SLF4J
            // placeholder.
            logger.info("%d jobs were deleted.".formatted(deletedJobs));
        } catch (Exception e) {
            logger.error("Failed to handle search archive jobs request", e);
            throwApiExceptionForHandler(statusHolder, e, "Failed to cleanup archive jobs");
        }

        String message = "Archive cleanup completed successfully. %d jobs were deleted. ".formatted(deletedJobs);
        result.setMessage(message);

        return result;
    }

    /**
     * Request to cleanup jobs from the archive server.
     * Use this and other search criteria, to filter specific jobs to be deleted
     *
     * @param application               Filters jobs of the specified application name
     * @param applicationExceptions     Filters jobs that are not part of the specified application or applications
     * @param subApplication            Filters jobs of the specified sub-application name
     * @param subApplicationExceptions  Filters jobs that are not part of the specified sub-application or sub-applications
     * @param ctm                       Filters jobs of the specified ctm name
     * @param ctmExceptions             Filters jobs that are not part of the specified ctm or ctms
     * @param folder                    Filters jobs of the specified folder name
     * @param folderExceptions          Filters jobs that are not part of the specified folder or folders
     * @param jobname                   Filters jobs of the specified job name
     * @param jobnameExceptions         Filters jobs that are not part of the specified job or jobs
     * @param library                   Filters jobs of the specified library name
     * @param libraryExceptions         Filters jobs that are not part of the specified library or libraries
     * @param ruleName                  Filters jobs of the specified rule name
     * @param jobStatus                 Filters jobs of the specified jobStatus
     * @param request                   Http request
     * @param statusHolder              Return status for the http call
     * @param annotation                User annotation for the request
     * @return Archive cleanup response object
     * @throws ApiException
     */
    public ArchiveCleanupResponse getArchiveCleanupResponse(String application, String applicationExceptions, String subApplication, String subApplicationExceptions, String ctm, String ctmExceptions
            , String folder, String folderExceptions, String jobname, String jobnameExceptions, String library, String libraryExceptions, String ruleName, String jobStatus, HttpServletRequest request
            , HttpStatusHolder statusHolder, com.zaldetra.controlm.services.server.annotation.Annotation annotation) throws ApiException {
        logger.trace("Create ArchiveCleanupRequest object");
        String cleanupResponseXml;
        // Remains null if throwApiExceptionForHandler returns without throwing.
        ArchiveCleanupResponse cleanupResponse = null;

        try {
            //Create and send the request
            cleanupResponseXml = createAndSendRequest(application, applicationExceptions, subApplication, subApplicationExceptions, ctm, ctmExceptions,
                    folder, folderExceptions, jobname, jobnameExceptions, library, libraryExceptions, ruleName, jobStatus, request,
                    annotation);
            logger.trace("Un serialize response string XML to object");
            cleanupResponse = serializeFromXML(cleanupResponseXml);

        } catch (Exception e) {
            logger.error("Failed to handle archive cleanup jobs request", e);
            throwApiExceptionForHandler(statusHolder, e, "Failed to cleanup archive jobs");
        }

        return cleanupResponse;
    }

    private String createAndSendRequest(String application, String applicationExceptions, String subApplication, String subApplicationExceptions, String ctm, String ctmExceptions,
                                        String folder, String folderExceptions, String jobname, String jobnameExceptions, String library, String libraryExceptions, String ruleName,
                                        String jobStatus, HttpServletRequest request,
                                        com.zaldetra.controlm.services.server.annotation.Annotation annotation) throws ApiException {
        //Create cleanup request
        ArchiveCleanupRequest archiveCleanupRequest = createArchiveCleanupRequest(application, applicationExceptions, subApplication, subApplicationExceptions, ctm, ctmExceptions,
                folder, folderExceptions, jobname, jobnameExceptions, library, libraryExceptions, ruleName, jobStatus);
        //Send the request to CMS
        String requestXml = null;
        String responseXml = null;
        try {
            logger.trace("Serialize ArchiveCleanupRequest obj request to XML form");
            // JAXB produces an ArchiveCleanupRequest root, but the server expects an
            // ArchiveRequest element, so the root is renamed before sending.
            requestXml = serialize2XML(archiveCleanupRequest);
            //Replace xmlRequestName
            requestXml = replaceXmlElementName(requestXml, ArchiveCleanupRequest.class.getSimpleName(), ArchiveRequest.class.getSimpleName());
            logger.trace("Invoke archive cleanup request with request XML");
            /* Note: cleanup archive request is a "Set" request */
            responseXml = invokeCMS(requestXml, request, ArchiveRequest.class, false, annotation);
            // The reverse rename lets the response be unmarshalled as ArchiveCleanupResponse.
            responseXml = replaceXmlElementName(responseXml, ArchiveResponse.class.getSimpleName(), ArchiveCleanupResponse.class.getSimpleName());
            return responseXml;
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Failed to serialize Archive cleanup request", e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse request");
        }
    }

    /**
     * Create archive cleanup request
     *
     * @param application              Filters jobs of the specified application name
     * @param applicationExceptions    Filters jobs that are not part of the specified application or applications
     * @param subApplication           Filters jobs of the specified sub-application name
     * @param subApplicationExceptions Filters jobs that are not part of the specified sub-application or sub-applications
     * @param ctm                      Filters jobs of the specified ctm name
     * @param ctmExceptions            Filters jobs that are not part of the specified ctm or ctms
     * @param folder                   Filters jobs of the specified folder name
     * @param folderExceptions         Filters jobs that are not part of the specified folder or folders
     * @param jobname                  Filters jobs of the specified job name
     * @param jobnameExceptions        Filters jobs that are not part of the specified job or jobs
     * @param library                  Filters jobs of the specified library name
     * @param libraryExceptions        Filters jobs that are not part of the specified library or libraries
     * @param ruleName                 Filters jobs of the specified rule name
     * @param jobStatus                Filters jobs of the specified jobStatus
     * @return ArchiveCleanupRequest object
     * @throws ApiException if a criteria contains only "*", jobStatus is invalid, no criteria is given,
     *                      or "ruleName" is used together with other criteria
     */
    private ArchiveCleanupRequest createArchiveCleanupRequest(String application, String applicationExceptions, String subApplication, String subApplicationExceptions, String ctm, String ctmExceptions, String folder, String folderExceptions, String jobname, String jobnameExceptions, String library, String libraryExceptions, String ruleName, String jobStatus) throws ApiException {
        logger.debug("Start creating archive cleanup request");
        ObjectFactory objectFactory = new ObjectFactory();
        Header header = objectFactory.createHeader();
        header.setAction("CleanupRequest");
        // Cleanup requests are sent with header version 2.0.
        header.setVersion(2.0f);
        BodyCleanupRequest cleanupBodyRequest = objectFactory.createBodyCleanupRequest();
        SearchCriteriaGroup searchCriteriaGroup = new SearchCriteriaGroup();

        // Positive filters reject values made only of wildcards, because such a value would match
        // every job and delete it. Exception filters use plain createSearchCriteria and may be
        // wildcards.
        createSearchCriteriaNotOnlyWildcards("jobname", SearchCriteriaTypeEnum.JOB_NAME.name(), jobname, true, searchCriteriaGroup);
        createSearchCriteria(SearchCriteriaTypeEnum.JOB_NAME.name(), jobnameExceptions, false, searchCriteriaGroup);
        createSearchCriteriaNotOnlyWildcards("ctm", SearchCriteriaTypeEnum.CTM.name(), ctm, true, searchCriteriaGroup);
        createSearchCriteria(SearchCriteriaTypeEnum.CTM.name(), ctmExceptions, false, searchCriteriaGroup);
        createSearchCriteriaNotOnlyWildcards("application", SearchCriteriaTypeEnum.APP.name(), application, true, searchCriteriaGroup);
        createSearchCriteria(SearchCriteriaTypeEnum.APP.name(), applicationExceptions, false, searchCriteriaGroup);
        createSearchCriteriaNotOnlyWildcards("subApplication", SearchCriteriaTypeEnum.SUB_APP.name(), subApplication, true, searchCriteriaGroup);
        createSearchCriteria(SearchCriteriaTypeEnum.SUB_APP.name(), subApplicationExceptions, false, searchCriteriaGroup);
        createSearchCriteriaNotOnlyWildcards("folder", SearchCriteriaTypeEnum.FOLDER.name(), folder, true, searchCriteriaGroup);
        createSearchCriteria(SearchCriteriaTypeEnum.FOLDER.name(), folderExceptions, false, searchCriteriaGroup);
        createSearchCriteriaNotOnlyWildcards("library", SearchCriteriaTypeEnum.LIBRARY.name(), library, true, searchCriteriaGroup);
        createSearchCriteria(SearchCriteriaTypeEnum.LIBRARY.name(), libraryExceptions, false, searchCriteriaGroup);
        // ruleName has no exceptions counterpart.
        createSearchCriteriaNotOnlyWildcards("ruleName", SearchCriteriaTypeEnum.JOB_RULE_NAME.name(), ruleName, true, searchCriteriaGroup);

        if(jobStatus != null) {
            try {
                String jobEndedStatusCode = SearchJobEndedStatusEnum.toCode(jobStatus);
                // toCode is called first, so an unknown status fails inside it. "All" is compared
                // without regard to case and rejected because it would match every ended status.
                if (SearchJobEndedStatusEnum.All.name().toLowerCase().equals(jobStatus.toLowerCase()))
                    throw new ApiException(HttpStatus.BAD_REQUEST, "jobStatus is not valid. 'jobStatus' value must be one of the options: %s".formatted(SearchJobEndedStatusEnum.toStrWithoutAll()));

                createSearchCriteria(SearchCriteriaTypeEnum.ENDED_STATUS.name(), jobEndedStatusCode, true, searchCriteriaGroup);
            } catch (Exception e) {
                // This catch also catches the "All" ApiException thrown above, so every jobStatus
                // failure produces the same 400 message.
                throw new ApiException(HttpStatus.BAD_REQUEST, "jobStatus is not valid. 'jobStatus' value must be one of the options: %s".formatted(SearchJobEndedStatusEnum.toStrWithoutAll()));
            }
        }

        //Check there are search criteria, and that jobRuleName is not used together with other criteria
        if (searchCriteriaGroup.getSearchCriteria().isEmpty())
            throw new ApiException(HttpStatus.BAD_REQUEST, "Cleanup request must receive at least one search criteria.");
        // ruleName must be the only criterion, whether the other filters are positive or
        // exceptions.
        if (searchCriteriaGroup.getSearchCriteria().size() > 1) {
            long ruleNameFilter = searchCriteriaGroup.getSearchCriteria().stream()
                    .filter(searchCriteria ->
                            searchCriteria.getName().equals(SearchCriteriaTypeEnum.JOB_RULE_NAME)
                    ).count();
            if (ruleNameFilter >= 1)
                throw new ApiException(HttpStatus.BAD_REQUEST, "ruleName can't be used with other search criteria.");
        }

        SearchCriterias scs = new SearchCriterias();
        scs.setSearchCriteriaGroup(searchCriteriaGroup);
        cleanupBodyRequest.setCleanupProperties(scs);

        ArchiveCleanupRequest archiveCleanupRequest = objectFactory.createArchiveCleanupRequest();
        archiveCleanupRequest.setHeader(header);
        archiveCleanupRequest.setBody(cleanupBodyRequest);

        return archiveCleanupRequest;
    }

    public ArchiveCleanupResponse serializeFromXML(String responseXml) throws ApiException {
        ArchiveCleanupResponse cleanupResponse;
        logger.debug("Start serialize response xml to {} object.", ArchiveCleanupResponse.class.getName());
        cleanupResponse = XmlUtils.unSerialize(new StringReader(responseXml), ArchiveCleanupResponse.class);

        if (cleanupResponse == null) {
            logger.error("Failed to unSerialize response xml to {} object:\n{}", ArchiveCleanupResponse.class.getName(), getResponseSubstring(responseXml));
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }
        // Any positive rc from the server is logged with its message, but the caller receives only
        // a generic 500.
        if (cleanupResponse.getError() != null && cleanupResponse.getError().getRc() > 0) {
            String errorMsg = "Cleanup request failed with error code: %d. Error message: %s".formatted(cleanupResponse.getError().getRc(), cleanupResponse.getError().getErrorMsg());
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse response");
        }

        return cleanupResponse;
    }

    void createSearchCriteriaNotOnlyWildcards(String fieldName, String name, String value, Boolean isPositive, SearchCriteriaGroup searchCriteriaGroup) throws ApiException {
        // The wildcard check runs before createSearchCriteria, so a rejected value never enters
        // the criteria group.
        if (containsOnlyWildcards(value))
            throw new ApiException(HttpStatus.BAD_REQUEST, "%s is not valid. '%s' value cannot contain only wildcards '*' when running cleanup.".formatted(fieldName, fieldName));
        createSearchCriteria(name, value, isPositive, searchCriteriaGroup);
    }
}
