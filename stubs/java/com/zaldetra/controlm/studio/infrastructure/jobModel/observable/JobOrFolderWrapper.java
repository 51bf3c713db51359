// Stand-in for the studio job model's job-or-folder wrapper: a job or folder message with its
// outermost folder and its descriptor.
package com.zaldetra.controlm.studio.infrastructure.jobModel.observable;

import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;

import java.util.List;

public class JobOrFolderWrapper {
    private final Object item;
    private final Folder.FolderData outerMostTable;
    private final JobDescriptor jobDescriptor;

    protected JobOrFolderWrapper(Object item, Folder.FolderData outerMostTable, IJobDescriptorFactory factory) {
        this.item = item;
        this.outerMostTable = outerMostTable;
        this.jobDescriptor = factory.createDescriptor(item, outerMostTable);
    }

    public static JobOrFolderWrapper create(Jobdata.JobData jobData, Folder.FolderData outerMostTable, IJobDescriptorFactory factory) {
        return new JobDataWrapper(jobData, outerMostTable, factory);
    }

    public static JobOrFolderWrapper create(Folder.FolderData folderData, IJobDescriptorFactory factory) {
        return new JobOrFolderWrapper(folderData, folderData, factory);
    }

    public Object getItem() {
        return item;
    }

    public JobDescriptor getJobDescriptor() {
        return jobDescriptor;
    }

    public Folder.FolderData getOuterMostTable() {
        return outerMostTable;
    }

    /** The folder itself for a folder, else the outermost folder. */
    public Folder.FolderData getSelfOrOuterMostTable() {
        return item instanceof Folder.FolderData folder ? folder : outerMostTable;
    }

    public String getEntityName() {
        return getSelfOrOuterMostTable() != null ? getSelfOrOuterMostTable().getName() : null;
    }

    public String getDataCenter() {
        return outerMostTable != null ? outerMostTable.getControlm() : null;
    }

    /** The site standard of the outermost folder, 0 when it has none. */
    public int getSiteStandardId() {
        return outerMostTable != null ? outerMostTable.getSiteStandardId() : 0;
    }

    public List<Folder.BusinessField> getSiteStandardBusinessParameters() {
        return outerMostTable != null ? outerMostTable.getBusinessFieldList() : null;
    }
}
