// Stand-in for the studio job model's job descriptor factory.
package com.zaldetra.controlm.studio.infrastructure.jobModel.observable;

import com.zaldetra.ctmem.Folder;

public interface IJobDescriptorFactory {
    /** The descriptor of a job or folder (item) in its outermost folder, or null when there is none. */
    JobDescriptor createDescriptor(Object item, Folder.FolderData outerMostTable);
}
