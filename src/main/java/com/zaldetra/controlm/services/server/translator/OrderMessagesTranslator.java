/*
 * Builds one user message from a failed folder order's return code and appends it to the caller's
 * list. Code 20 names the requested folder, and code 31 names the requested server. Any other code
 * uses the EM's own message, or a generic text carrying the code when that message is blank.
 */
package com.zaldetra.controlm.services.server.translator;

import io.swagger.model.EmOrderFolder;
import io.swagger.model.EmOrderFolderParameters;
import io.swagger.model.OrderFolderResults;

import java.util.List;

/**
 * Turns the completed status of a failed folder order into messages for the user, with the same
 * texts as the Thrift order path.
 */
public class OrderMessagesTranslator {

    public static void analyzeOrderResultAndProduceError(OrderFolderResults result, EmOrderFolderParameters requestParams, List<String> outMsgs) {
        // The result and its completed status must be non-null. A null return code is switched on
        // as -1, so it lands in the default branch.
        Integer rc = result.getCompletedStatus().getReturnCode();
        String message = result.getCompletedStatus().getMessage();
        String folder = "";
        String library = null;
        // Only the first folder of the request is named. With no parameters, the folder stays ""
        // and the library stays null.
        if (requestParams != null && requestParams.getEmOrderFolderParameters() != null && !requestParams.getEmOrderFolderParameters().isEmpty()) {
            EmOrderFolder orderFolder = requestParams.getEmOrderFolderParameters().get(0);
            folder = orderFolder.getFolderName();
            library = orderFolder.getLibrary();
        }
        String ctm = requestParams != null ? requestParams.getCtmName() : "";
        switch (rc == null ? -1 : rc) {
            case 20:
                // For example, library "LIB1" with folder "F1" gives "Folder or Library F1 not
                // found"; with no library it gives "Folder F1 not found".
                outMsgs.add(String.format("Folder%s %s not found", library != null && !library.isEmpty() ? " or Library" : "", folder));
                break;
            case 31:
                outMsgs.add(String.format("Control-M/Server %s not found", ctm));
                break;
            default:
                if (message != null && !message.trim().isEmpty()) {
                    outMsgs.add(message.trim());
                } else {
                    // For example, folder "F1" with code 12 gives "Error ordering jobs from folder
                    // F1 (12)". A null code is formatted by %d as "null".
                    outMsgs.add(String.format("Error ordering jobs from folder %s (%d)", folder, rc));
                }
        }
    }
}
