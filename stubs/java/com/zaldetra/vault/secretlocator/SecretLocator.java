// Stand-in for the vault library's secret locator: where a secret is kept in a vault, as the
// provider ("Type") and its parameters labelled for one interface, checked against the provider's
// descriptor and stored as XML behind the "!Vault21300!" prefix under the parameters' own names.
package com.zaldetra.vault.secretlocator;

import com.zaldetra.vault.descriptor.VaultProviderDataImpl;
import com.zaldetra.vault.descriptor.parameters.ProviderInterface;
import com.zaldetra.vault.descriptor.parameters.SecretParam;
import com.zaldetra.vault.descriptor.parameters.VaultDescriptor;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SecretLocator {
    private static final String PREFIX = "!Vault21300!";
    private static final String TYPE = "Type";

    private final ProviderInterface providerInterface;
    private final Map<String, String> locatorKeyValues;

    public SecretLocator(ProviderInterface providerInterface, Map<String, String> locatorKeyValues) {
        this.providerInterface = providerInterface;
        this.locatorKeyValues = new LinkedHashMap<>(locatorKeyValues);
    }

    public Map<String, String> getLocatorKeyValues() {
        return locatorKeyValues;
    }

    private VaultDescriptor descriptor() {
        String type = locatorKeyValues.get(TYPE);
        return type == null ? null : VaultProviderDataImpl.getInstance().getDescriptorByLabel(providerInterface, type);
    }

    /** The faults of this locator against its provider's descriptor, joined, or null when it has none. */
    public String validateStructure() {
        VaultDescriptor descriptor = descriptor();
        if (descriptor == null) {
            return "Unknown vault type '" + locatorKeyValues.get(TYPE) + "'";
        }
        List<String> errors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (SecretParam param : descriptor.getParameters()) {
            String label = param.getLabel(providerInterface);
            labels.add(label);
            String error = param.check(locatorKeyValues.get(label));
            if (error != null) {
                errors.add(error);
            }
        }
        for (String key : locatorKeyValues.keySet()) {
            if (!TYPE.equals(key) && !labels.contains(key)) {
                errors.add("Unknown parameter '" + key + "' for vault type '" + locatorKeyValues.get(TYPE) + "'");
            }
        }
        return errors.isEmpty() ? null : String.join("; ", errors);
    }

    public boolean isValidStructure() {
        return validateStructure() == null;
    }

    public String toXmlString() {
        VaultDescriptor descriptor = descriptor();
        if (descriptor == null) {
            throw new IllegalStateException(validateStructure());
        }
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element secret = doc.createElement("Secret");
            secret.setAttribute(TYPE, descriptor.getProvider());
            doc.appendChild(secret);
            for (SecretParam param : descriptor.getParameters()) {
                String value = locatorKeyValues.get(param.getLabel(providerInterface));
                if (value != null) {
                    Element p = doc.createElement("Param");
                    p.setAttribute("Name", param.getName());
                    p.setAttribute("Value", value);
                    secret.appendChild(p);
                }
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(doc), new StreamResult(out));
            return PREFIX + out;
        } catch (ParserConfigurationException | TransformerException e) {
            throw new IllegalStateException("Vault secret locator can't be written: " + e.getMessage(), e);
        }
    }

    /** The locator stored in value, labelled for the given interface; null (with the reason in holder) when it can't be read. */
    public static SecretLocator fromXml(String value, SecretHolder holder, ProviderInterface providerInterface) {
        if (value == null || !value.startsWith(PREFIX)) {
            holder.setErrorMessage("Not a vault secret locator");
            return null;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Element secret = builder.parse(new InputSource(new StringReader(value.substring(PREFIX.length())))).getDocumentElement();
            VaultDescriptor descriptor = VaultProviderDataImpl.getInstance().getDescriptor(secret.getAttribute(TYPE));
            if (descriptor == null) {
                holder.setErrorMessage("Unknown vault type '" + secret.getAttribute(TYPE) + "'");
                return null;
            }
            Map<String, String> keyValues = new LinkedHashMap<>();
            keyValues.put(TYPE, descriptor.getProviderLabel(providerInterface));
            NodeList params = secret.getElementsByTagName("Param");
            for (int i = 0; i < params.getLength(); i++) {
                Element p = (Element) params.item(i);
                String label = p.getAttribute("Name");
                for (SecretParam param : descriptor.getParameters()) {
                    if (param.getName().equals(label)) {
                        label = param.getLabel(providerInterface);
                    }
                }
                keyValues.put(label, p.getAttribute("Value"));
            }
            SecretLocator locator = new SecretLocator(providerInterface, keyValues);
            holder.setErrorMessage(locator.validateStructure());
            return locator;
        } catch (Exception e) {
            holder.setErrorMessage("Vault secret locator can't be read: " + e.getMessage());
            return null;
        }
    }
}
