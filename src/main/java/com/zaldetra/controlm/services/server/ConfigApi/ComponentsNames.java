/*
 * Holds component names as string constants and groups nine of them into two fixed-size lists, the
 * second adding the lowercase 'service' entry.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import java.util.Arrays;
import java.util.List;

/**
 * Final with a private constructor, so only its static members are used.
 */
public final class ComponentsNames {
	/**
	 * EMCOMPONENTS_NAME EM
	 */
	public static final String EM = "EM";
	
	/**
	 * GATEWAY_NAME Gateway
	 */
	public static final String GATEWAY = "Gateway";

	/**
	 * GSR_NAME GUI_Server
	 */
	public static final String GSR = "GUI_Server";

	/**
	 * GCS_NAME GCS
	 */
	public static final String GCS = "GCS";

	/**
	 * BIM_NAME BIM
	 */
	public static final String BIM = "BIM";

	/**
	 * FORECAST_NAME Forecast_Server
	 */
	public static final String FORECAST = "Forecast_Server";

	/**
	 * ARCHIVE
	 */
	public static final String ARCHIVE = "ARCHIVE";
	
	/**
	 * SELF_SERVICE
	 */
	public static final String SELF_SERVICE = "Self_Service_Server";

	/**
	 * CMS_NAME CMS
	 */
	public static final String CMS = "CMS";

	/**
	 * NS_NAME Naming_Server
	 */
	public static final String NS = "Naming_Server";

	/*
	 * CTMS_NAME CTM_Server
	 */
	public static final String CTM_SERVER = "CTM_Server";

	/**
	 * CTM_AGENT CTM_Agent
	 */
	public static final String CTM_AGENT = "CTM_Agent";

	/**
	 * CTM_LOAD_BALANCER CTM_LoadBalancer
	 */
	public static final String CTM_LOAD_BALANCER = "CTM_LoadBalancer";

	/**
	 * CTMCM_NAME CTM_CM
	 */
	public static final String CM = "CTM_CM";

	/**
	 * OLD CTMCM_NAME CM
	 */
	public static final String OLD_CM = "CM";

	/**
	 * CTMRJX_NAME CTM_RJX_REMOTE_HOST
	 */
	public static final String RJX = "CTM_RJX_REMOTE_HOST";

	/**
	 * IOAGATE_NAME IOAGATE
	 */
	public static final String IOAGATE = "IOAGATE";

	/**
	 * CTMS server
	 */
	public static final String CTMS_APPL_SERVER = "CONTROL-M_Application_Server";

	/**
	 * The names from here on have no Javadoc, and of these only WEB_SERVER and SERVICE appear in
	 * the lists below.
	 */
	public static final String CTMS_GLOBAL_MON = "CONTROL-M_Global_Monitor";

	public static final String CTMS_LOCAL_MON = "CONTROL-M_Local_Monitor";

	public static final String CTMS_CMEM_MON = "CMEM_Monitor";

	public static final String WEB_SERVER = "Web_Server";

	public static final String DATABASE = "Database";

	public static final String SERVICE = "service";

	public static final String CTM_API_GATEWAY = "CONTROL_M_API_Gateway";

	/**
	 * Contains a space, so a name here is not always a single token.
	 */
	public static final String APACHE_ZOOKEEPER = "Apache Zookeeper";

	public static final String APACHE_KAFKA = "Apache Kafka";

	public static final String OPEN_SEARCH = "Opensearch";

	/**
	 * The lists below come from Arrays.asList: they reject add and remove, but set would still
	 * replace an element seen by every user.
	 */
	public static final String OPEN_SEARCH_DASHBOARDS = "Opensearch-Dashboards";
	
	/**
	 * EM_COMPONENTS_NAMES
	 */
	public static final List<String> EM_COMPONENTS_NAMES = Arrays.asList(GATEWAY, GSR, GCS, BIM, FORECAST, ARCHIVE, SELF_SERVICE, CMS, WEB_SERVER);

    /**
     * EM_COMPONENTS_AND_SERVICE_NAMES
     */
	public static final List<String> EM_COMPONENTS_AND_SERVICE_NAMES = Arrays.asList(GATEWAY, GSR, GCS, BIM, FORECAST, ARCHIVE, SELF_SERVICE, CMS, WEB_SERVER, SERVICE);

    private ComponentsNames() {
    	// constructor should be private
    }
}
