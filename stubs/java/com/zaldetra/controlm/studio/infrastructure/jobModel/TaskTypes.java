// Stand-in for the studio job model's task types: which task types are sub folders.
package com.zaldetra.controlm.studio.infrastructure.jobModel;

public class TaskTypes {

    public static boolean isSubFolder(String taskType) {
        return "Sub-Table".equals(taskType) || "Sub-Folder".equals(taskType);
    }
}
