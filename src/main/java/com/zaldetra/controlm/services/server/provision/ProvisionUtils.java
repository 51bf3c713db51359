/*
 * Reads the agent-to-server port for a given Control-M server from its CTMS_PORT_NUM system
 * parameter through the CMS Thrift API.
 */
package com.zaldetra.controlm.services.server.provision;

import com.zaldetra.appdev.server.xsd.ServerSystemParameterType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Class ProvisionUtils - Provides helpers for agent provisioning
 *
 */
@Component
public class ProvisionUtils {

  private static final Logger logger =
      LoggerFactory.getLogger(ProvisionUtils.class.getName());

  /** CTMS_PORT_NUM is the system parameter holding the agent to server port */
  private static final String AG_TO_CTM_SYSTEM_PARAMETER_NAME = "CTMS_PORT_NUM";

  @Autowired ThriftCmsApi cmsApi;

  /**
   * Returns null when the API returns no parameter; any failure is logged and rethrown unchanged.
   */
  public String getAgentToServerPort(String ctm,
      HttpServletRequest request, Annotation annotation) throws Exception {
    String result = null;
    try {
            ServerSystemParameterType serverToAgentPort = cmsApi.getCtmSystemParameter(request, ctm,
            AG_TO_CTM_SYSTEM_PARAMETER_NAME, annotation);
            if (serverToAgentPort != null) {
              result = serverToAgentPort.getVal();
              logger.debug("Server to Agent port is:{}", result);
            }

    } catch (Exception e) {
        logger.error("error get Server to Agent port", e);
        throw e;
    }
    return result;
  }
}
