/*
 * Turns the text the Control-M server returns for SSH key requests into API objects. parseKeysList
 * reads a key listing printed as XML into SSHKey models, and getCreateSshKeyResponse pulls the
 * create-key result out of an ECSCM envelope. Both hand the binding to XmlUtils.unSerialize and
 * raise ApiException with status 500 when the result is null or of the wrong type. The class keeps
 * no state between calls.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.CtmserverCreateSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.controlm.services.server.utils.XmlUtils;

import io.swagger.api.ApiException;
import io.swagger.model.SSHKey;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class SshKeysHelper {
    private static final Logger log = LoggerFactory.getLogger(SshKeysHelper.class.getName());

    /**
     * The key list as the server prints it with "-print xml": an SSHKeys element holding one
     * SSHKey element per key.
     */
    @XmlRootElement(name = "SSHKeys")
    @XmlAccessorType(XmlAccessType.FIELD)
    static class SshKeysXml {
        /**
         * Repeated SSHKey child elements bind into this list, one entry per key.
         */
        @XmlElement(name = "SSHKey")
        List<SSHKey> keys = new ArrayList<>();
    }

    /**
     * Parses the stdout of the server's key list; text before the XML is skipped.
     */
    public List<SSHKey> parseKeysList(String stdout, String ctmVersion) throws ApiException {
        // ctmVersion reaches only this debug line, so every server version is parsed the same way.
        log.debug("parseKeysList for server version {}", ctmVersion);
        // The XML starts at the first '<', so anything printed before it is dropped; a null stdout
        // is handled like output with no '<'.
        int start = stdout == null ? -1 : stdout.indexOf('<');
        if (start < 0) {
            // Output with no XML counts as an empty key list only when it is null, empty or
            // whitespace; any other text, such as an error message, is raised as a failure that
            // quotes it.
            if (StringUtils.isBlank(stdout)) {
                return new ArrayList<>();
            }
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse the ssh keys list: " + stdout);
        }
        SshKeysXml keysXml = XmlUtils.unSerialize(stdout.substring(start), SshKeysXml.class);
        // A null result means the text from the first '<' on could not be bound to SshKeysXml.
        if (keysXml == null) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse the ssh keys list: " + stdout);
        }
        return keysXml.keys;
    }

    /**
     * Reads the create ssh key response from a polling answer.
     */
    public CtmserverCreateSshKeyResponseType getCreateSshKeyResponse(String xml) throws ApiException {
        ECSCM ecsResponse = XmlUtils.unSerialize(xml, ECSCM.class);
        // A null envelope or a missing BODY leaves body null, which then fails the type check
        // below.
        Object body = ecsResponse == null || ecsResponse.getBODY() == null ? null : ecsResponse.getBODY().getAny();
        // The BODY content may come wrapped in a JAXBElement; unwrapping it lets the instanceof
        // check see the response type itself.
        if (body instanceof JAXBElement) {
            body = ((JAXBElement<?>) body).getValue();
        }
        if (!(body instanceof CtmserverCreateSshKeyResponseType)) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Unexpected response to the add ssh key request");
        }
        return (CtmserverCreateSshKeyResponseType) body;
    }
}
