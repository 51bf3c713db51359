package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.configuration.AppContext;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjects;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.ctmem.Validation;
import com.zaldetra.ctmem.thrift.AddOrUpdateJobsResponse;
import com.zaldetra.ctmem.thrift.AuthToken;
import com.zaldetra.ctmem.thrift.CreateFolderResponse;
import com.zaldetra.ctmem.thrift.DefinitionItem;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.EMSystemConfiguration;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.FolderKey;
import com.zaldetra.ctmem.thrift.FoldersAndJobsDefinition;
import com.zaldetra.ctmem.thrift.GetFoldersBySelectionExResponse;
import com.zaldetra.ctmem.thrift.GetStandardsToApplyResponse;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.SDMatching;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.ctmem.thrift.TRCResponse;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.ctmem.thrift.USER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.UsersManager;
import com.google.protobuf.InvalidProtocolBufferException;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@SuppressWarnings("WeakerAccess")
@Service
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class ThriftClient extends CommonClient implements IClient {

    private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());

    private final DefinitionItem.Iface definitionItemClient;
    private final EMSystemConfiguration.Iface systemConfigClient;
    private final FoldersAndJobsDefinition.Iface foldersAndJobsDefinitionClient;
    private final UsersManager.Iface userManagerClient;
    private final AuthToken.Iface authTokenClient;


    @Override
    public void renameDefinitionItem(final HttpServletRequest request, final String type, final String oldName, final String newName, final Annotation annotation) throws ApiException {
        logger.debug("renameDefinitionItem - Start");
        // Both names are trimmed, but only when they are non-null. A null name is passed through
        // to the server unchanged.
        String oldNameTrimmed = oldName;
        if (oldName != null){
            oldNameTrimmed=oldName.trim();
        }
        String newNameTrimmed = newName;
        if (newName != null){
            newNameTrimmed=newName.trim();
        }
        try {
            final String token = tryGetTokenFromRequest(request);

            logger.debug("checking if definition item with new name exists type = {}, name = {}.", type, oldNameTrimmed);
            // The existence check runs before the old item is read, so renaming to a name that is
            // already taken fails with 400 even when the old item does not exist.
            if(isPolicyAlreadyExist(token, type, newNameTrimmed))
            {
                throw new ApiException(HttpStatus.BAD_REQUEST,newNameTrimmed + " already exist.");
            }

            final DefinitionItemStruct definitionItem = definitionItemClient.IDL_DefinitionItemByName(token, type, oldNameTrimmed);

            // The item info is a protobuf held in the Thrift struct. Only its name is changed, and
            // it is written back before the update is sent.
            final Folder.DefinitionItemDetails itemInfo = Folder.DefinitionItemDetails.parseFrom(definitionItem.info.array());

            logger.debug("renaming definition item type = {}, name = {}.", type, oldNameTrimmed);
            final Folder.DefinitionItemDetails info = Folder.DefinitionItemDetails.newBuilder(itemInfo).setName(newNameTrimmed).build();
            definitionItem.setInfo(info.toByteArray());

            updateDefinitionItem(request, type, definitionItem, true, annotation);

        } catch (PARAMETER_NOT_FOUND | USER_NOT_FOUND | FAILURE e1) {
            final String msg = "Cannot find a DefinitionItem named " + oldNameTrimmed;
            throw new NotFoundException(msg);
        } catch (TException | InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        logger.debug("renameDefinitionItem - End");
    }

    /**
     * Any exception, including a connection failure, is read as "does not exist". A lookup that
     * fails therefore lets the rename go ahead.
     */
    private boolean isPolicyAlreadyExist(String token, String type, String policyName) {
        try{
            definitionItemClient.IDL_DefinitionItemByName(token,type,policyName);
            return true;
        }
        catch(Exception e) {
            return false;
        }
    }

    @Override
    public List<Folder.DefinitionItemDetails> getDefinitionItemsList(final HttpServletRequest request, final String type) throws ApiException {
        logger.debug("getDefinitionItemsList - Start");
        final String token = tryGetTokenFromRequest(request);
        List<Folder.DefinitionItemDetails> definitionItemsList = null;

        try {
            // The returned buffer must be array-backed, because its whole backing array is parsed
            // as one DefinitionItems message.
            final ByteBuffer definitionItemsByteArray = definitionItemClient.IDL_GetDefinitionItems(token, type);
            final Folder.DefinitionItems definitionItems = Folder.DefinitionItems.parseFrom(definitionItemsByteArray.array());
            definitionItemsList = definitionItems.getDefinitionItemList();
        } catch (PARAMETER_NOT_FOUND e1) {
            final String msg = "Cannot find a DefinitionItem of type " + type;
            throw new NotFoundException(msg);
        } catch (TException | InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        logger.debug("getDefinitionItemsList - End");
        return definitionItemsList;
    }

    /**
     * @param requiredPermissions
     *        The required permissions
     * @return true if token holds the required permissions, else false
     * @throws ApiException if the permission check fails
     */
    @SuppressWarnings({"SimplifiableIfStatement"})
    @Override
    public boolean isAllowedTokenOperation(final HttpServletRequest request, final String requiredPermissions)
            throws ApiException {
        logger.debug("isAllowedTokenOperation for {}", requiredPermissions);

        boolean isAllowed;
        try {
            // The token is read from the request inside the try block, but only TException is
            // turned into a 500 here.
            isAllowed = authTokenClient.IDL_IsAllowedTokenOperation(tryGetTokenFromRequest(request), requiredPermissions);
        } catch (TException e) {
            logger.error("isAllowedTokenOperation failed with error {}", e.getMessage());
            // Every Thrift failure, including a permission-related one, is reported as a 500 and
            // never as false.
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to valid user permissions due to error: " + e.getMessage());
        }
        logger.debug("isAllowedTokenOperation for {} returned: {}", requiredPermissions, isAllowed);

        return isAllowed;
    }

    public static String getFolderName(String jobPath) {
        // Colons escaped with a backslash belong to a name and are not separators. Example:
        // "A:B\:C:job" becomes "A/B\:C" after the unescaped colons turn into slashes, and then
        // "A/B:C" once the escape is removed.
        String folderName = StringUtils.substringBeforeLast(jobPath, ":").replaceAll("(?<!\\\\):", "/");
        // The unescape has to come after the separator replacement, or the restored colons would
        // be turned into slashes too.
        folderName = folderName.replace("\\\\:", ":");
        return folderName;
    }

    @Override
    public boolean deleteJob(HttpServletRequest request, HttpStatusHolder statusHolder, String jobPath, String server, String library, Annotation annotation) throws ApiException {
        logger.debug("start deleteJob for jobPath: {}, server: {}, library: {}", jobPath, server, library);
        String token = tryGetTokenFromRequest(request);
        FolderKey folderKey = new FolderKey();
        folderKey.setCtmName(server);
        folderKey.setFolderName(getFolderName(jobPath));
        folderKey.setFolderDSN(library);
        // The flag is true when no library is given, so a blank or null library selects the z/OS
        // form of the delete call.
        boolean isZos = (folderKey.getFolderDSN() == null || folderKey.getFolderDSN().isEmpty());
        String jobName = StringUtils.substringAfterLast(jobPath,":");

        try {
            TRCResponse response = foldersAndJobsDefinitionClient.IDL_DeleteJob(token, folderKey,jobName,isZos, 0, false, annotation.getAttrs());
            java.util.ArrayList<String> outMsgs = new java.util.ArrayList<>();
            // The folder upload runs whatever rc the delete returns, so EM is refreshed even when
            // this method reports failure.
            forceUploadFolderInEM(request, server, library, folderKey.folderName, outMsgs, annotation);
            // Only rc 1 counts as success. A missing rc is treated as a failure.
            if(response.isSetRc() && response.getRc() == 1){
                logger.debug("Job {} was deleted", jobPath);
            } else {
                logger.error("Job path was NOT created, rc: {}", response.getRc());
                return false;
            }
        } catch (TException e) {
            logger.warn("error calling IDL_DeleteJob.", e);
            throw ExceptionHelper.getApiException(e, "");
        }
        return true;
    }

    @Override
    public boolean deleteSubFolder(HttpServletRequest request, HttpStatusHolder statusHolder, String subFolderPath, String server, String library, Annotation annotation) throws ApiException {
        logger.debug("start deleteSubFolder");
        String token = tryGetTokenFromRequest(request);
        FolderKey folderKey = new FolderKey();
        folderKey.setCtmName(server);
        // Unlike getFolderName, this path keeps no backslash escaping, so every colon becomes a
        // slash.
        folderKey.setFolderName(StringUtils.substringBeforeLast(subFolderPath,":").replace(":", "/"));
        folderKey.setFolderDSN(library);
        boolean isZos = (folderKey.getFolderDSN() == null || folderKey.getFolderDSN().isEmpty());
        String jobName = StringUtils.substringAfterLast(subFolderPath,":");

        try {
            // The sixth argument is true here and false in deleteJob. Apart from the path parsing,
            // it is the only difference between the two delete calls.
            TRCResponse response = foldersAndJobsDefinitionClient.IDL_DeleteJob(token, folderKey,jobName,isZos, 0, true, annotation.getAttrs());
            java.util.ArrayList<String> outMsgs = new java.util.ArrayList<>();
            forceUploadFolderInEM(request, server, library, folderKey.folderName, outMsgs, annotation);
            if(response.isSetRc() && response.getRc() == 1){
                logger.debug("Sub folder {} was deleted", subFolderPath);
            } else {
                logger.error("Sub folder path was NOT created, rc: {}", response.getRc());
                return false;
            }
        } catch (TException e) {
            logger.warn("error calling IDL_DeleteJob.", e);
            throw ExceptionHelper.getApiException(e, "");
        }
        return true;
    }


    @Override
    public List<Validation.SiteStandardPolicyItem> getSiteStandardsToApply(HttpServletRequest request, String ctmName, String folderName) throws Exception {
        logger.debug("start getSiteStandardsToApply");
        GetStandardsToApplyResponse res;

        try {
            res = definitionItemClient.IDL_GetStandardsToApply(tryGetTokenFromRequest(request),ctmName, folderName);
        } catch (TException e1) {
            throw ExceptionHelper.getApiException(e1,"");
        }

        logger.debug("site standard policies data was fetch from the server, decoding to data");
        // A non-1 rc gives an empty list instead of an error, so a failure cannot be told apart
        // from "no standards to apply".
        if (res.rc != 1){
            logger.error("IDL_GetStandardsToApply returned " + res.rc);
            return Collections.emptyList(); // nothing to do here in case of error
        }

        logger.debug("IDL_GetStandardsToApply returned "  + res.sspItems.size() + " policies");
        // The list is presized to the number of returned items. One item that fails to parse
        // aborts the whole result with an exception.
        List<Validation.SiteStandardPolicyItem> lstToReturn = new ArrayList(res.sspItems.size());
        try
        {
            for (ByteBuffer item : res.sspItems){
                Validation.SiteStandardPolicyItem onePolicyItem = Validation.SiteStandardPolicyItem.parseFrom(item.array());
                lstToReturn.add(onePolicyItem);
                logger.debug("Policy name: " + onePolicyItem.getPolicyName() + ", Standard name: " + onePolicyItem.getSiteStandardName());
                logger.trace("Policy data: " + onePolicyItem.getPolicyData());
                logger.trace("Standard data: " + onePolicyItem.getSiteStandardData());
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            throw ExceptionHelper.getApiException(e, "failed to extract policy item");
        }

        return lstToReturn;
    }


    @Override
    public AddOrUpdateJobsResponse addJobOrSubfolderAsRoot(final HttpServletRequest request, final Jobdata.JobsList inJobs, final String jobPath, final String server, final  Annotation annotation, DomainObjects domainObjects) throws ApiException {
        logger.debug("start addJob or sub folder");
        String token = tryGetTokenFromRequest(request);
        // The server argument may carry a library after the "#:#&#" separator. With no separator
        // the library is empty. Any text after a second separator is ignored.
        String[] split = server.split("#:#&#");
        String serverName = split[0];
        String library;
        if(split.length == 1){
            library = "";
        }else{
            library = split[1];
        }
        FolderKey folderKey = new FolderKey();
        folderKey.setCtmName(serverName);
        // Only the part before the first colon is used, so the job is always added under the root
        // folder of the path.
        folderKey.setFolderName(StringUtils.substringBefore(jobPath, ":"));
        folderKey.setFolderDSN(library);

        try {
            AddOrUpdateJobsResponse addOrUpdateJobsResponse = foldersAndJobsDefinitionClient.IDL_AddOrUpdateJobsInFolderByName(token, folderKey, inJobs.toByteString().asReadOnlyByteBuffer(), annotation.getAttrs());
            java.util.ArrayList<String> outMsgs = new java.util.ArrayList<>();
            // The upload runs after the add, whatever the response holds, and the response is
            // returned to the caller as is.
            forceUploadFolderInEM(request, serverName, library, folderKey.folderName, outMsgs, annotation);
            return addOrUpdateJobsResponse;
        } catch (TException e) {
            logger.warn("error calling IDL_AddOrUpdateJobsInFolderByName.", e);
            throw ExceptionHelper.getApiException(e, "");
        }
    }

    /**
     * Every failure to get the bean or the version, of any kind, is wrapped as a 500 that carries
     * the cause's message.
     */
    private String getEmVersion(HttpServletRequest request) throws ApiException {
        try {
            CmsApi cmsApi = AppContext.getBean(CmsApi.class);
            return cmsApi.getEmVersion(request);
        } catch (Exception e) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get Control-M/Enterprise Manager version. " + e.getMessage());
        }
    }

    @Override
    public String duplicateToken(final HttpServletRequest request, final Annotation annotation) throws ApiException {
        logger.debug("duplicate token");
        final String token = tryGetTokenFromRequest(request);
        String newToken;
        try {
            // The server creates the new session from the caller's token. The annotation is not
            // used.
            newToken = userManagerClient.IDL_DuplicateUserSession(token);
            logger.debug("new duplicate token created");
        } catch (TException e) {
            logger.warn("error duplicate token.", e);
            throw ExceptionHelper.getApiException(e, "");
        }
        return newToken;

    }

    @Override
    public boolean createOrUpdateFolder(HttpServletRequest request, HttpStatusHolder statusHolder, Folder.FolderData fd, Annotation annotation) throws ApiException {
        logger.debug("start createOrUpdateFolder");
        String token = tryGetTokenFromRequest(request);
        boolean rc = false;
        boolean needRetry = true;
        int retries = EmbeddedJettyBase.getIntProperty("beginTransaction.retries", 3);
        int interval = EmbeddedJettyBase.getIntProperty("beginTransaction.retries.interval", 2000);
        CreateFolderResponse response;
        // The buffer is read-only and built once, so every retry sends the same payload.
        ByteBuffer bb2 = fd.toByteString().asReadOnlyByteBuffer();
        // This loop makes at most `retries` attempts (3 by default) and repeats only on rc 72. If
        // every attempt returns 72, the method returns false after sleeping once after each
        // attempt, so about 6 seconds in total with the defaults.
        for (int i = retries; i > 0 && needRetry; i--) {
            logger.debug("create or update folder {} {}/{}", fd.getName(), retries - i + 1, retries);
            try {
                response = foldersAndJobsDefinitionClient.IDL_CreateOrUpdateFolder(token, bb2, annotation.getAttrs());
            } catch (TException e) {
                logger.warn("error calling IDL_CreateOrUpdateFolder.", e);
                throw ExceptionHelper.getApiException(e, "");
            }

            switch (response.rc) {
                case 1:
                    needRetry = false;
                    rc = true;
                    break;
                case 72:
                    // too many concurrent transactions, need to retry this operation
                    needRetry = true;
                    rc = false;
                    try {
                        Thread.sleep(interval);
                    } catch(InterruptedException ie) {
                        logger.info("TRC_EXCEEDED_MAX_TRANSACTIONS sleep failed, not important");
                    }
                    break;
                // Any rc other than 1 or 72 ends the loop at once with false.
                default:
                    logger.warn("error in createOrUpdateFolder IDL, return:{}", response);
                    needRetry = false;
                    rc = false;
            }
        }

        logger.debug("finish createOrUpdateFolder: {}", rc);

        return rc;
    }

    @Override
    public List<Folder.FolderData> getFoldersDetailsFromCache(HttpServletRequest request, String ctmName, String folderName, String library, Boolean isFolderOnly, String folderType, String siteStandard, String application, String subApplication) throws Exception {
        // The public overload takes ctmName before folderName, while the private one takes
        // folderName first. The swap in this call lines the two up. isFolderOnly is not used.
        List<Folder.FolderData> folders = getFoldersDetailsFromCache(request, folderName, ctmName, library, folderType, siteStandard,application,subApplication);
        // Callers never get null from this overload. A failed or empty lookup gives an empty list.
        if(folders == null){
            logger.debug("No folders found. Returning an empty list");
            return new LinkedList<>();
        } else {
            return folders;
        }
    }

    private List<Folder.FolderData> getFoldersDetailsFromCache(HttpServletRequest request,String folderName, String ctmName, String library, String folderType, String siteStandard, String application, String subApplication) throws Exception {
        logger.trace("getFoldersDetails");
        List<SDMatching> folderFilterList = new ArrayList<>();
        folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
        folderFilterList.add(new SDMatching("FULL_TABLE_NAME", "LIKE", folderName));
        List<SDMatching> jobFilterList = new ArrayList<>();
        // These two job conditions are added to the folder filter list, not to jobFilterList, so
        // the folder filter also matches on SCHED_TABLE.
        folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
        folderFilterList.add(new SDMatching("SCHED_TABLE", "LIKE", folderName));

        // Only "Folder" and "SimpleFolder" add a type condition. Any other value leaves the type
        // unrestricted.
        if(folderType != null && folderType.equals("Folder")){
            folderFilterList.add(new SDMatching("TABLE_TYPE","=", "2"));
        }
        if(folderType != null && folderType.equals("SimpleFolder")){
            folderFilterList.add(new SDMatching("TABLE_TYPE","=", "1"));
        }
        if(siteStandard != null){
            folderFilterList.add(new SDMatching("SITE_STD_NAME","LIKE", siteStandard));
        }
        if(application != null){
            jobFilterList.add(new SDMatching("APPLICATION","LIKE", application));
        }
        if(subApplication != null){
            jobFilterList.add(new SDMatching("GROUP_NAME","LIKE", subApplication));
        }
        if(library != null){
            folderFilterList.add(new SDMatching("DSN", "LIKE", library));
        }

        SelectionDef foldersFilter = new SelectionDef();
        // All terms in one inner list form a single including group, so every condition in the
        // list applies to the same selection.
        foldersFilter.setIncludingTerms(Collections.singletonList(folderFilterList));
        foldersFilter.setExcludingTerms(new ArrayList<>());

        SelectionDef jobsFilter = new SelectionDef();
        jobsFilter.setIncludingTerms(Collections.singletonList(jobFilterList));
        jobsFilter.setExcludingTerms(new ArrayList<>());

        // get folder details from cache
        List<Folder.FolderData> folderList = getFoldersDetailsFromCacheBySelection(tryGetTokenFromRequest(request),
                foldersFilter,
                jobsFilter,
                false,
                false,
                0);
        if(folderList == null){
            logger.error("no folder found for search data_center={}. full_table_name={}, library={}",ctmName,folderName,library);
        }
        return folderList;
    }

    public List<Folder.FolderData> getFoldersDetailsFromCacheBySelection(String token, SelectionDef foldersFilter,
                                                                         SelectionDef jobsFilter, boolean withHierarchyInfo, boolean showAll, int maxNumOfFolders) {

        logger.debug("Invoking IDL_GetFoldersBySelection: withHierarchyInfo = " + withHierarchyInfo +
                ", showAll = " + showAll + ", maxNumOfFolders = " + maxNumOfFolders );
        List<String> hierarchyFields = new ArrayList<>();
        List<String> additionalFields = new ArrayList<>();
        // IN_CONDITION is always asked for. No hierarchy fields are requested, even when
        // withHierarchyInfo is true.
        additionalFields.add("IN_CONDITION");

        try {
            GetFoldersBySelectionExResponse response = foldersAndJobsDefinitionClient.IDL_GetFoldersWithSmartJobBySelectionEx(
                    token, foldersFilter, jobsFilter, hierarchyFields, showAll, additionalFields, maxNumOfFolders);
            // Only rc 1 is parsed. Any other rc, and every exception below, gives null instead of
            // throwing, so callers must check for null.
            if (response.rc == 1) {
                List<ByteBuffer> lstSerializedFolders = response.getFolders();
                List<Folder.FolderData> lstFolders = new ArrayList<>(lstSerializedFolders.size());

                for (ByteBuffer bb : lstSerializedFolders) {
                    // This uses the backing array of the buffer, which assumes the buffer is
                    // array-backed and starts at offset 0.
                    Folder.FolderData fd = Folder.FolderData.parseFrom(bb.array());
                    lstFolders.add(fd);
                }

                if(withHierarchyInfo) {
                    logger.info("Got the following hierarchy information from IDL_GetFoldersWithSmartJobBySelectionEx:"
                            + response.getHierarchyInformation().toString() );
                }
                logger.info("Got " + lstFolders.size() + " folders from IDL_GetFoldersWithSmartJobBySelectionEx");
                return lstFolders;
            } else {
                logger.info("IDL_GetFoldersWithSmartJobBySelectionEx returned " + response.rc);
                return null;
            }
        }
        catch (USER_NOT_FOUND e) {
            e.printStackTrace();
            logger.error("USER_NOT_FOUND exception thrown");
        } catch (USER_NOT_AUTHORIZED e) {
            e.printStackTrace();
            logger.error("USER_NOT_AUTHORIZED exception thrown");
        } catch (TTransportException e) {
            e.printStackTrace();
            logger.error("TTransportException thrown");
        } catch (TException e) {
            e.printStackTrace();
            logger.error("TException thrown");
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            logger.error("InvalidProtocolBufferException thrown");
        }

        return null;
    }

    /**
     * load time zone data from server
     * @param request http servlet request
     * @return String timeZoneJson - time zones as JSON
     * @throws ApiException e
     */
    @Override
    public String loadTimeZoneData(HttpServletRequest request) throws ApiException {

        logger.debug("loading time zone data");

        try {
            String timezones = systemConfigClient.IDL_GetTimezonesJsonFile(tryGetTokenFromRequest(request));
            logger.debug("IDL_GetTimezonesJsonFile timezones: {}", timezones );
            return timezones;
        } catch (TException e) {
            // The error is logged at debug level and then rethrown with its own message. Nothing
            // empty is returned.
            logger.debug("fail to get IDL_GetTimezonesJsonFile returning empty response: {}" , e.getMessage());
            throw ExceptionHelper.getApiException(e,e.getMessage());
        }
    }

}
