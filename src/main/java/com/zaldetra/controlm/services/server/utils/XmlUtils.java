/*
 * Marshals objects to XML and reads XML back into a given class with JAXB. One JAXBContext per
 * class is cached in a concurrent map shared by all calls. serialize wraps any object without
 * @XmlRootElement in a JAXBElement named after its simple class name, so such classes can still be
 * written. On failure, serialize throws IllegalArgumentException, whereas unSerialize logs the
 * problem and returns null.
 */
package com.zaldetra.controlm.services.server.utils;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JAXB serialization of the EM XML schema objects.
 */
public class XmlUtils {

    private static final Logger log = LoggerFactory.getLogger(XmlUtils.class.getName());

    /**
     * The cache is keyed by the requested class, so classes from one package each get their own
     * context. Two threads may both build a context for the same class; the later put simply
     * replaces the earlier one.
     */
    private static final Map<Class<?>, JAXBContext> contexts = new ConcurrentHashMap<>();
    private static final String ECSCM_PACKAGE = "com.zaldetra.appdev.server.xsd";

    public static String serialize(Object obj) {
        return serialize(obj, "UTF-8");
    }

    /**
     * Returns null when the XML cannot be read as the given type.
     */
    public static <T> T unSerialize(Reader reader, Class<T> clazz) {
        try {
            // The unmarshal(Source, Class) form binds to the given type even when the root element
            // is not declared for it. This lets XML written through serialize's JAXBElement
            // wrapper be read back.
            return getContext(clazz).createUnmarshaller().unmarshal(new StreamSource(reader), clazz).getValue();
        } catch (JAXBException | RuntimeException e) {
            log.error("Failed to parse XML as {}: {}", clazz.getName(), e.toString());
            // The cause is only logged, so callers must handle the null themselves.
            return null;
        }
    }

    public static <T> T unSerialize(String xml, Class<T> clazz) {
        // Null XML returns null directly, without logging anything.
        return xml == null ? null : unSerialize(new StringReader(xml), clazz);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static String serialize(Object obj, String encoding) {
        try {
            // obj must be non-null: a null fails with NullPointerException at getClass, before the
            // IllegalArgumentException handling applies.
            Marshaller marshaller = getContext(obj.getClass()).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, encoding);
            Object root = obj;
            if (!(obj instanceof JAXBElement) && !obj.getClass().isAnnotationPresent(XmlRootElement.class)) {
                // For example, an unannotated class Job is written with root element <Job> and no
                // namespace.
                root = new JAXBElement(new QName(obj.getClass().getSimpleName()), obj.getClass(), obj);
            }
            StringWriter writer = new StringWriter();
            marshaller.marshal(root, writer);
            return writer.toString();
        } catch (JAXBException e) {
            throw new IllegalArgumentException("Failed to serialize " + obj.getClass().getName() + " to XML", e);
        }
    }

    /**
     * The context covers the whole package of the class (through its ObjectFactory), so that
     * wildcard content such as a request body is read as its schema type; the ECSCM envelope's
     * also covers the file transfer (aft) requests and responses it carries.
     */
    private static JAXBContext getContext(Class<?> clazz) throws JAXBException {
        JAXBContext context = contexts.get(clazz);
        if (context == null) {
            try {
                // Loads ObjectFactory without initializing it, only to test whether the package
                // was generated for JAXB. If it is absent, the context falls back to the single
                // class.
                Class.forName(clazz.getPackageName() + ".ObjectFactory", false, clazz.getClassLoader());
                String packages = clazz.getPackageName();
                // JAXB context paths are colon-separated package names, so the ECSCM package is
                // bound together with its aft subpackage in one context.
                context = JAXBContext.newInstance(packages.equals(ECSCM_PACKAGE) ? packages + ":" + ECSCM_PACKAGE + ".aft" : packages, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                context = JAXBContext.newInstance(clazz);
            }
            contexts.put(clazz, context);
        }
        return context;
    }
}
