package com.zaldetra.controlm.services.server.comm.cms;

import com.zaldetra.controlm.services.server.lang.domain.JobDomainObject;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The Database CM request that lists the parameters of a job's stored procedure, and the use of
 * its answer. The answer holds one element Param per parameter, with attributes Position, Name,
 * Direction and Type.
 */
public class CmRequestResponse {

    /**
     * Job property holding a parameter's value in the old format, followed by the parameter name.
     */
    private static final String OLD_PARAM_PREFIX = "_stored_procedure_params-";

    private CmRequestResponse() {
    }

    public static String generateStoreProcedureParamsReq(JobDomainObject job) {
        return "<Get_stored_procedure_params_request>"
                + "<Account>" + escape(job.getProperty("DB-ACCOUNT")) + "</Account>"
                + "<Schema>" + escape(job.getProperty("DB-STP_SCHEM")) + "</Schema>"
                + "<Package>" + escape(job.getProperty("DB-STP_PACKAGE")) + "</Package>"
                + "<Procedure>" + escape(job.getProperty("DB-STP_NAME")) + "</Procedure>"
                + "</Get_stored_procedure_params_request>";
    }

    /**
     * Values go into element text, so only &, < and > are escaped; a missing property gives an
     * empty element.
     */
    private static String escape(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Parameter attributes by position (as given by calcPositionString).
     */
    public static TreeMap<String, HashMap<String, String>> parseStoredProcedureResponse(String response, JobDomainObject job) throws Exception {
        TreeMap<String, HashMap<String, String>> params = new TreeMap<>();
        if (response == null || response.isBlank()) {
            return params;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Limits entity expansion and other costly constructs in the parsed answer.
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        // Param elements are taken at any depth of the answer.
        NodeList nodes = factory.newDocumentBuilder().parse(new InputSource(new StringReader(response))).getElementsByTagName("Param");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element param = (Element) nodes.item(i);
            HashMap<String, String> attrs = new HashMap<>();
            attrs.put("NAME", param.getAttribute("Name"));
            attrs.put("DIRECTION", param.getAttribute("Direction"));
            attrs.put("TYPE", param.getAttribute("Type"));
            // Position must be an integer (NumberFormatException otherwise); a repeated position
            // replaces the earlier entry.
            params.put(calcPositionString(Integer.parseInt(param.getAttribute("Position").trim())), attrs);
        }
        return params;
    }

    /**
     * Writes the parameters as the job's DB-STP_PARAMS properties; the value of each comes from
     * the job's old-format property "_stored_procedure_params-NAME", as input value or, for an
     * output parameter, as the variable to set.
     */
    public static void setDomainObjectWithStoredProcedureParams(JobDomainObject job, TreeMap<String, HashMap<String, String>> params) {
        for (Map.Entry<String, HashMap<String, String>> entry : params.entrySet()) {
            // Position "001" gives keys like "DB-STP_PARAMS-P001-PRM_NAME"; entries are written in
            // TreeMap key order.
            String prefix = "DB-STP_PARAMS-P" + entry.getKey() + "-PRM_";
            Map<String, String> attrs = entry.getValue();
            job.addProperty(prefix + "NAME", attrs.get("NAME"));
            job.addProperty(prefix + "DIRECTION", attrs.get("DIRECTION"));
            job.addProperty(prefix + "TYPE", attrs.get("TYPE"));
            // With no old-format property for the name, no VALUE or SETVAR property is written.
            String value = job.getProperty(OLD_PARAM_PREFIX + attrs.get("NAME"));
            if (value != null) {
                // Only "out" and "return" set a variable; any other direction, including inout,
                // takes an input value.
                boolean out = "out".equalsIgnoreCase(attrs.get("DIRECTION")) || "return".equalsIgnoreCase(attrs.get("DIRECTION"));
                job.addProperty(prefix + (out ? "SETVAR" : "VALUE"), value);
            }
        }
    }

    /**
     * Positions are written with three digits, e.g. 1 gives "001".
     */
    public static String calcPositionString(int position) {
        // Zero padding makes string order match numeric order only up to 999; 1000 gives "1000",
        // which sorts before "101".
        return String.format("%03d", position);
    }
}
