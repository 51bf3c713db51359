// Part of the EM stand-in (the EM is not rebuilt): the EM's ArchiveAPI service, the way to the
// workload archive server. IDL_GetStatus tells whether the archive server is connected (the
// state's "archive" "status"); IDL_Invoke answers an archive request (IsAliveRequest, GetLogRequest,
// GetOutputRequest on an archived run of the state's "archive" "jobs", by server and order id)
// through a callback: the answer goes as ArchiveCallback.IDL_Response to the context it returns.
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.zaldetra.appdev.server.xsd.archive.ArchiveGetLogResponse;
import com.zaldetra.appdev.server.xsd.archive.ArchiveGetOutputResponse;
import com.zaldetra.appdev.server.xsd.archive.ArchiveResponse;
import com.zaldetra.appdev.server.xsd.archive.BodyLogResponse;
import com.zaldetra.appdev.server.xsd.archive.BodyOutputResponse;
import com.zaldetra.ctmem.thrift.ArchiveCallback;
import com.zaldetra.ctmem.thrift.ArchiveInvokeResponse;
import com.zaldetra.ctmem.thrift.ArchiveStatus;
import com.zaldetra.ctmem.thrift.CallbackMessage;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.handlers.ArchiveHandler;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class ArchiveAPIService {
    private final EmContext em;

    public ArchiveAPIService(EmContext em) {
        this.em = em;
    }

    public ArchiveStatus IDL_GetStatus(String token) throws EmError {
        em.userOf(token);
        return "CONNECTED".equals(em.state.object("archive").path("status").asText()) ? ArchiveStatus.CONNECTED : ArchiveStatus.DISCONNECTED;
    }

    public ArchiveInvokeResponse IDL_Invoke(String token, String userName, String xmlRequest) throws Exception {
        em.userOf(token);
        Element request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xmlRequest))).getDocumentElement();
        String action = ArchiveHandler.text(request, "Action");
        Object answer;
        if ("IsAliveRequest".equals(action)) {
            ArchiveResponse alive = new ArchiveResponse();
            alive.setError(IDL_GetStatus(token) == ArchiveStatus.CONNECTED ? ArchiveHandler.error(0, null) : ArchiveHandler.error(1, "The archive server is not connected"));
            answer = alive;
        } else if ("GetLogRequest".equals(action) || "GetOutputRequest".equals(action)) {
            answer = jobText(action, ArchiveHandler.text(request, "CtmServer"), ArchiveHandler.text(request, "OrderId"));
        } else {
            answer = ArchiveHandler.failure("Unknown archive request " + action);
        }
        String context = UUID.randomUUID().toString();
        TMemoryBuffer call = new TMemoryBuffer(512);
        new ArchiveCallback.Client(new TBinaryProtocol(call)).send_IDL_Response(ArchiveHandler.xml(answer));
        em.callbacks.add(new CallbackMessage(context, ByteBuffer.wrap(Arrays.copyOf(call.getArray(), call.length()))));
        return new ArchiveInvokeResponse(1, context);
    }

    /** The log or output of the archived run of that server and order id, or the archive's refusal. */
    private Object jobText(String action, String ctm, String orderId) throws EmError {
        for (JsonNode job : ArchiveHandler.connected(em.state).withArray("jobs")) {
            if (job.path("ctm").asText().equalsIgnoreCase(ctm) && job.path("orderId").asText().equals(orderId)) {
                if ("GetLogRequest".equals(action)) {
                    ArchiveGetLogResponse log = new ArchiveGetLogResponse();
                    log.setError(ArchiveHandler.error(0, null));
                    log.setBody(new BodyLogResponse());
                    log.getBody().setLog(job.path("log").asText());
                    return log;
                }
                ArchiveGetOutputResponse output = new ArchiveGetOutputResponse();
                output.setError(ArchiveHandler.error(0, null));
                output.setBody(new BodyOutputResponse());
                output.getBody().setOutput(job.path("output").asText());
                return output;
            }
        }
        return ArchiveHandler.failure("No archived run of order id " + orderId + " on " + ctm);
    }
}
