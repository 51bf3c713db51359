// Stand-in for the studio job model's job descriptor factory, as a bean: a job or folder is
// described by the platform and Control-M version of its outermost folder.
package com.zaldetra.controlm.studio.infrastructure.jobModel.observable;

import com.zaldetra.ctmem.Folder;

import org.springframework.stereotype.Component;

@Component
public class JobDescriptorFactory implements IJobDescriptorFactory {

    @Override
    public JobDescriptor createDescriptor(Object item, Folder.FolderData outerMostTable) {
        if (outerMostTable == null) {
            return null;
        }
        return new JobDescriptor(outerMostTable.getPlatform(), outerMostTable.getControlmVersion());
    }
}
