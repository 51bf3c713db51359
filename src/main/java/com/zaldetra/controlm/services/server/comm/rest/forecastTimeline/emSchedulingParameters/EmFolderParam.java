package com.zaldetra.controlm.services.server.comm.rest.forecastTimeline.emSchedulingParameters;

import java.util.List;

/**
 * One folder of a forecast plan request: the folder id and the ids of its jobs.
 */
public class EmFolderParam {

    private final int folderId;
    private final List<Integer> jobIds;

    public EmFolderParam(int folderId, List<Integer> jobIds) {
        this.folderId = folderId;
        // The list is kept as given, not copied, so later changes by the caller show here.
        this.jobIds = jobIds;
    }

    public int getFolderId() {
        return folderId;
    }

    public List<Integer> getJobIds() {
        return jobIds;
    }
}
