package com.zaldetra.controlm.studio.applicationServices.validation.jobValidation;

import com.zaldetra.controlm.studio.infrastructure.interfaces.IDataProvider;
import com.zaldetra.controlm.studio.infrastructure.jobModel.observable.JobDescriptor;

/**
 * Lets the validation engine read a job or folder message, for the platform and version its
 * descriptor gives.
 */
public class JobDataProvider implements IDataProvider {

    /**
     * The descriptor is kept as given; the platform and version are read from it.
     */
    private final JobDescriptor jobDescriptor;

    public JobDataProvider(JobDescriptor jobDescriptor) {
        this.jobDescriptor = jobDescriptor;
    }

    public JobDescriptor getJobDescriptor() {
        return jobDescriptor;
    }
}
