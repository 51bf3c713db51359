// Stand-in for the studio job model's validation service: validates jobs, folders and their fields.
package com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces;

import com.zaldetra.controlm.studio.applicationServices.validation.ValidationException;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IDataProvider;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationConstraints;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationResult;
import com.zaldetra.controlm.studio.infrastructure.jobModel.observable.JobDescriptor;
import com.zaldetra.controlm.studio.infrastructure.jobModel.observable.JobOrFolderWrapper;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;

import java.util.Map;

public interface IJobValidationService {
    boolean isUnicode();

    void setUnicode(boolean isUnicode);

    void loadCatalog(String catalogFileName) throws Exception;

    IValidationResult validate(Object data, IDataProvider dataProvider, String ruleCatalogName, Map<String, Object> externalContext) throws Exception;

    IValidationResult validateFieldValueInDataContext(IDataProvider dataProvider, String ruleCatalogName, Object declaringInstance,
            String fieldName, Map<String, Object> externalContext) throws Exception;

    IValidationResult validateJobFieldValueInDataContext(JobDescriptor descriptor, String ruleCatalogName, Object declaringInstance,
            String fieldName, Map<String, Object> externalContext) throws Exception;

    IValidationResult validateJobFieldValue(JobOrFolderWrapper item, String declaringDataType, String fieldName, Object fieldValue,
            Map<String, Object> externalContext) throws Exception;

    IValidationResult validateJobFieldValueInDataContext(JobOrFolderWrapper item, Object declaringInstance, String fieldName,
            Map<String, Object> externalContext) throws Exception;

    IValidationResult validateJobPart(JobOrFolderWrapper item, Object part, Map<String, Object> externalContext) throws Exception;

    Map<String, Object> getGlobalContext();

    IValidationResult validateJob(Jobdata.JobData jobData, Folder.FolderData outerMostTable, Map<String, Object> externalContext) throws Exception;

    IValidationResult validateFolder(Folder.FolderData folderData, Map<String, Object> externalContext) throws Exception;

    IValidationConstraints getValidationConstraints(JobOrFolderWrapper item, Object declaringInstance, String fieldName,
            Map<String, Object> externalContext) throws ValidationException;
}
