package com.zaldetra.controlm.studio.applicationServices.validation.jobValidation;

import com.zaldetra.controlm.studio.infrastructure.jobModel.TaskTypes;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;

import java.util.HashMap;
import java.util.Map;

/**
 * The sub folders of a smart folder by their path (e.g. "F/Sub"), for rules that look at the
 * folder a job is in.
 */
public class SmartFolderHierarchy {

    private final Map<String, Jobdata.JobData> subFolders = new HashMap<>();

    public SmartFolderHierarchy(Folder.FolderData folderData) {
        // Only jobs whose task type is a sub folder are indexed.
        for (Jobdata.JobData job : folderData.getJobList()) {
            if (TaskTypes.isSubFolder(job.getTaskType())) {
                // The key is the parent table, "/" and the job name, so "F" and "Sub" give
                // "F/Sub". For a repeated path, the last sub folder wins.
                subFolders.put(job.getParentTable() + "/" + job.getJobName(), job);
            }
        }
    }

    /**
     * The sub folder of the given path, or null.
     */
    public Jobdata.JobData getSubFolder(String path) {
        return subFolders.get(path);
    }
}
