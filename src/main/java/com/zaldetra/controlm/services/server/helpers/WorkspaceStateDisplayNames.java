/*
 * Maps the four workspace states users act on to display labels; any other state shows its enum
 * constant name, and null shows "Unknown".
 */
package com.zaldetra.controlm.services.server.helpers;

import com.zaldetra.ctmem.Workspace;

/**
 * The names users see for the states of a workspace (a change request).
 */
public final class WorkspaceStateDisplayNames {

    private WorkspaceStateDisplayNames() {
    }

    public static String toDisplayLabel(Workspace.WSState state) {
        if (state == null) {
            return "Unknown";
        }
        switch (state) {
            case WSStateEndUserWorks:
                return "Requester Work";
            case WSStateSubmitted:
                return "Submitted";
            case WSStateSchedulerWorks:
                return "Approver Work";
            case WSStateApproved:
                return "Approved";
            // A state not listed here shows under its constant name instead of failing.
            default:
                return state.name();
        }
    }
}
