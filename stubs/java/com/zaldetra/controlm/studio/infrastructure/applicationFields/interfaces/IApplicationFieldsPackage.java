// Stand-in for the studio application fields package: the field rules of one application form.
package com.zaldetra.controlm.studio.infrastructure.applicationFields.interfaces;

import com.zaldetra.controlm.studio.infrastructure.jobModel.observable.JobDataWrapper;

import java.util.List;

public interface IApplicationFieldsPackage {
    /** Adds to errors what breaks the form's field rules in the job. */
    void validate(JobDataWrapper job, List<String> errors);
}
