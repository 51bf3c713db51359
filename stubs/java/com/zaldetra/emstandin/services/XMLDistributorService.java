// Part of the EM stand-in (the EM is not rebuilt): the EM's XMLDistributor. Unmarshals the ECSCM
// request with the generated schema classes and hands it to the handler of its request type (the
// classes of com.zaldetra.emstandin.handlers); answers Polling_request for deferred answers. A
// request type no handler knows gets the EM's error naming it.
package com.zaldetra.emstandin.services;

import com.zaldetra.appdev.server.xsd.BodyType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.ErrorType;
import com.zaldetra.appdev.server.xsd.HeaderType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.ctmem.thrift.AcquireChallengeResponse;
import com.zaldetra.emstandin.Deferred;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmStandIn;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.Marshaller;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class XMLDistributorService {
    private static final Logger log = LoggerFactory.getLogger(XMLDistributorService.class);
    private static final String POLLING = "Polling_request";
    private static final JAXBContext JAXB;

    static {
        try {
            JAXB = JAXBContext.newInstance("com.zaldetra.appdev.server.xsd:com.zaldetra.appdev.server.xsd.aft:com.zaldetra.appdev.server.xsd.ai");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final EmContext em;
    private final Map<String, EmRequestHandler> handlers = new HashMap<>();
    /** Deferred answers by polling id. */
    private final Map<String, Object> pending = new HashMap<>();

    public XMLDistributorService(EmContext em) throws Exception {
        this.em = em;
        for (Class<?> type : EmStandIn.Classes.inPackage(EmStandIn.class.getPackageName() + ".handlers")) {
            if (EmRequestHandler.class.isAssignableFrom(type) && !type.isInterface()) {
                EmRequestHandler handler = (EmRequestHandler) type.getConstructor().newInstance();
                for (String action : handler.actions()) {
                    if (handlers.put(action, handler) != null) {
                        throw new IllegalStateException(action + " has two handlers");
                    }
                }
            }
        }
    }

    public String IDL_Invoke(String xmlRequest) throws Exception {
        ECSCM request = (ECSCM) JAXB.createUnmarshaller().unmarshal(new StringReader(xmlRequest));
        HeaderType header = request.getHEADER() != null ? request.getHEADER() : new HeaderType();
        Object any = request.getBODY() == null ? null : request.getBODY().getAny();
        String action;
        Object body;
        if (any instanceof JAXBElement<?> element) {
            action = element.getName().getLocalPart();
            body = element.getValue();
        } else if (any instanceof Element element) {
            action = element.getLocalName() != null ? element.getLocalName() : element.getTagName();
            body = element;
        } else {
            action = header.getACTION();
            body = any;
        }
        String token = header.getUSERTOKEN();
        Object answer;
        try {
            em.userOf(token);
            if (POLLING.equals(header.getACTION())) {
                answer = poll(body instanceof String id ? id.trim() : null);
            } else {
                EmRequestHandler handler = handlers.get(action);
                if (handler == null) {
                    throw new EmError("UNKNOWN_REQUEST", "The request " + action + " is not supported by the EM");
                }
                answer = handler.handle(new EmRequest(action, body, header.getDESTINATION(), em.state));
            }
        } catch (EmError e) {
            log.info("{} answered with the error: {}", action, e.getMessage());
            ErrorType error = new ErrorType();
            error.setCode(e.getCode());
            error.setSource("EM");
            error.setMessage(e.getMessage());
            answer = new ObjectFactory().createError(error);
        }
        if (answer instanceof Deferred deferred) {
            String id = UUID.randomUUID().toString();
            pending.put(id, deferred.response);
            answer = new ObjectFactory().createPollingID(id);
        }
        return response(header, token, answer);
    }

    public AcquireChallengeResponse IDL_AcquireLocalChallenge() {
        return new AcquireChallengeResponse(UUID.randomUUID().toString(), UUID.randomUUID().toString());
    }

    private Object poll(String pollingId) throws EmError {
        if (pollingId == null || !pending.containsKey(pollingId)) {
            throw new EmError("POLLING_ID_NOT_FOUND", "Polling id " + pollingId + " is not found (ID Not Exist)");
        }
        return pending.remove(pollingId);
    }

    static String response(HeaderType requestHeader, String token, Object answer) throws Exception {
        ECSCM response = new ECSCM();
        HeaderType header = new HeaderType();
        if (requestHeader != null) {
            header.setDESTINATION(requestHeader.getDESTINATION());
            header.setACTION(requestHeader.getACTION());
        }
        header.setUSERTOKEN(token);
        response.setHEADER(header);
        BodyType body = new BodyType();
        if (answer instanceof String xml) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            body.setAny(factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement());
        } else {
            body.setAny(answer);
        }
        response.setBODY(body);
        Marshaller marshaller = JAXB.createMarshaller();
        StringWriter out = new StringWriter();
        marshaller.marshal(response, out);
        return out.toString();
    }
}
