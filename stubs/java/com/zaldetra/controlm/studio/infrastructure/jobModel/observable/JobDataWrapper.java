// Stand-in for the studio job model's job wrapper: a job message in its outermost folder.
package com.zaldetra.controlm.studio.infrastructure.jobModel.observable;

import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;

import org.apache.commons.lang3.StringUtils;

public class JobDataWrapper extends JobOrFolderWrapper {

    public JobDataWrapper(Jobdata.JobData jobData, Folder.FolderData outerMostTable, IJobDescriptorFactory factory) {
        super(jobData, outerMostTable, factory);
    }

    public String getJobType() {
        return ((Jobdata.JobData) getItem()).getTaskType();
    }

    @Override
    public String getEntityName() {
        Jobdata.JobData job = (Jobdata.JobData) getItem();
        return StringUtils.isNotEmpty(job.getJobName()) ? job.getJobName() : job.getMemname();
    }
}
