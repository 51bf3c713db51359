/*
 * Checks whether the archive server answers. It builds a search request whose header carries the
 * IsAliveRequest action and version 2.0, serializes it to XML, sends it through the inherited
 * invoke, and parses the reply into an ArchiveResponse. A positive return code in the reply
 * becomes an ApiException with HTTP 500; otherwise the result is true when the reply has no error
 * or a return code of zero.
 */
package com.zaldetra.controlm.services.server.ArchiveApi;

import com.zaldetra.appdev.server.xsd.archive.ArchiveResponse;
import com.zaldetra.appdev.server.xsd.archive.ArchiveSearchRequest;
import com.zaldetra.appdev.server.xsd.archive.Header;
import com.zaldetra.appdev.server.xsd.archive.ObjectFactory;
import com.zaldetra.controlm.services.server.helpers.ArchiveRequestHandler;
import com.zaldetra.controlm.services.server.utils.XmlUtils;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import java.io.StringReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class ArchiveIsAliveHandler extends ArchiveRequestHandler {

    private static final Logger logger = LoggerFactory.getLogger(ArchiveIsAliveHandler.class.getName());

    public boolean isArchiveAlive(HttpServletRequest request) throws ApiException {
        logger.debug("Sends is Archive alive request...");
        ArchiveSearchRequest archiveIsAliveRequest = createArchiveIsAliveRequest();
        String requestXml = serialize2XML(archiveIsAliveRequest);
        logger.debug("Is Archive alive request XML was generated successfully.");
        // The action argument is null; the action name travels inside the XML header built by
        // createArchiveIsAliveRequest.
        String responseXml = invoke(requestXml, request, null);
        ArchiveResponse isAliveResponse = serializeFromXML(responseXml);
        // Reached only when rc is not positive; a missing error element is treated
        // as no error, because serializeFromXML allows a null error.
        return isAliveResponse.getError() == null || isAliveResponse.getError().getRc() == 0;
    }

    private ArchiveResponse serializeFromXML(String responseXml) throws ApiException {
        ArchiveResponse isAliveResponse = XmlUtils.unSerialize(new StringReader(responseXml), ArchiveResponse.class);

        // Only positive codes throw: rc 4 yields a 500 error carrying the code and message, while
        // rc -1 passes through and makes isArchiveAlive return false.
        if (isAliveResponse.getError() != null && isAliveResponse.getError().getRc() > 0) {
            String errorMsg = String.format("Unable to check if Archive server alive. Failed with error code: %d. Error message: %s", isAliveResponse.getError().getRc(), isAliveResponse.getError().getErrorMsg());
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
        }
        return isAliveResponse;
    }

    /**
     * Public and static, so the same request can be built without a handler instance; each call
     * returns a new request object.
     */
    public static ArchiveSearchRequest createArchiveIsAliveRequest() {
        logger.trace("Start creating ArchiveSearchRequest for IsAliveRequest");
        ArchiveSearchRequest archiveRequest = new ObjectFactory().createArchiveSearchRequest();
        Header header = new Header();
        header.setAction("IsAliveRequest");
        header.setVersion(2.0f);
        archiveRequest.setHeader(header);
        return archiveRequest;
    }
}
