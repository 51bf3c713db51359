package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtlRequestType;
import com.zaldetra.appdev.server.xsd.CtmAddNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmGetNodeGroupsRequestType;
import com.zaldetra.appdev.server.xsd.CtmGetNodeGroupsResponseType;
import com.zaldetra.appdev.server.xsd.CtmServerUpdateSysParmRequestType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.DeleteSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupResponseType;
import com.zaldetra.appdev.server.xsd.LDAPGetTypesRequestType;
import com.zaldetra.appdev.server.xsd.LDAPGetTypesResponseType;
import com.zaldetra.appdev.server.xsd.NewSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.NodeGroupType;
import com.zaldetra.appdev.server.xsd.NodeGroupsType;
import com.zaldetra.appdev.server.xsd.NodeIDType;
import com.zaldetra.appdev.server.xsd.NodesType;
import com.zaldetra.appdev.server.xsd.ServerSystemParameterType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.appdev.server.xsd.UpdateSysParmsExtRequestType;
import com.zaldetra.appdev.server.xsd.UpdateSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.ValidationType;
import com.zaldetra.appdev.server.xsd.ValidationsType;
import com.zaldetra.appdev.server.xsd.ZosCtlRequestType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.validation.SystemParameter;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.CtmParams;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.EmParams;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.google.common.base.Strings;

import io.swagger.api.ApiException;
import io.swagger.model.AgentInGroupParams;
import io.swagger.model.KeyValue;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.ForbiddenException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class ThriftCmsApi {

  private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());

  public NodeGroupType getGroupByName(HttpServletRequest request, String ctmName, String hostGroupName, Annotation annotation) throws Exception {
    logger.debug("starting getGroupByName for ctm: {} hostgroupName: {}", ctmName, hostGroupName);
    try {
      if (compareEmVersion(request, "9.0.21.000") >= 0) {
        logger.debug("EM version is >= 9.0.21.000");
        GetCtmNodeGroupRequestType getctmNodegroupReq = new GetCtmNodeGroupRequestType();
        getctmNodegroupReq.setCTMName(ctmName);
        getctmNodegroupReq.setNodeGroupName(hostGroupName);
        GetCtmNodeGroupResponseType response = invokeRequest(getctmNodegroupReq, request, annotation);
        NodeGroupType nodeGroup = response.getNodeGroup();
        logger.debug("hostGroup details were retrieved.");

        // On newer EMs a missing group still comes back as a node group object, with a null name,
        // so the name is what tells "not found" apart from a real group.
        if (nodeGroup.getName() != null) {
          return nodeGroup;
        } else {
          logger.debug("hostGroup was not found. hostGroupName: {}", hostGroupName);
          return null;
        }
      } else {
        CtmGetNodeGroupsRequestType getNodegroupsReq = new CtmGetNodeGroupsRequestType();
        CtmGetNodeGroupsResponseType response = invokeRequest(getNodegroupsReq, request, ctmName, annotation);
        NodeGroupsType nodeGroups = response.getNodeGroups();
        logger.debug("hostGroup details were retrieved, there are {} groups ", nodeGroups.getNodeGroup().size());
        for (NodeGroupType currGroup : nodeGroups.getNodeGroup()) {
          // Calling equals on hostGroupName keeps a group with a null name from matching; a null
          // hostGroupName itself fails here.
          if (hostGroupName.equals(currGroup.getName())) {
            logger.debug("hostGroup was found. hostGroupName: {}", hostGroupName);
            return currGroup;
          }
        }

        logger.debug("hostGroup was not found. hostGroupName: {}", hostGroupName);
        return null;
      }
    } catch (Exception e) {
      // The permission failure is recognised only by its message text and turned into a 403; any
      // other failure, including a null message, is logged and rethrown unchanged.
      if (e.getMessage() != null && e.getMessage().contains("Request Permission Denied")) {
        throw new ForbiddenException("Request Permission Denied");
      }

      logger.warn("Failed to get hostgroup data of ctm {}, hostGroupName {}. ex: {}", ctmName, hostGroupName, e.getMessage());
      throw e;
    }
  }

  public void createHostgroup(HttpServletRequest request, String ctmName,
                              String hostGroupName, AgentInGroupParams agent, NodeIDType nodeIDType, Annotation annotation) throws Exception {

    logger.debug("starting createHostgroup for ctm: {} hostGroupName: {}", ctmName, hostGroupName);

    try {
      NodeGroupType nodeGroupType;
      CtmAddNodeGroupRequestType addGroupReq = new CtmAddNodeGroupRequestType();

      nodeGroupType = new NodeGroupType();
      NodesType nodeType = new NodesType();
      // Only the single given node is placed in the new group, and the type is always "OS"; agent
      // is used only for logging, so a null agent fails only when the log lines run.
      nodeType.getEnhancedNodeID().add(nodeIDType);

      nodeGroupType.setApplType("OS");
      nodeGroupType.setName(hostGroupName);
      nodeGroupType.setNodes(nodeType);
      addGroupReq.setNodeGroup(nodeGroupType);
      sendSyncCmsRequest(addGroupReq, ctmName, request, annotation);
      logger.debug("host {} was added to newly created group {}", agent.getHost(), hostGroupName);
    } catch (Exception e) {
      logger.warn("failed create group {} with host {} inside", hostGroupName, agent.getHost());
      throw e;
    }
  }

  public void createHostgroup(HttpServletRequest request, String ctmName, String hostGroupName, List<NodeIDType> nodeIDTypeList, String applicationType, String tag, Annotation annotation) throws Exception {
    logger.debug("starting createHostgroup for ctm: {} hostGroupName {} tag {}", ctmName, hostGroupName, tag);

    try {
      NodeGroupType nodeGroupType;
      CtmAddNodeGroupRequestType addGroupReq = new CtmAddNodeGroupRequestType();

      nodeGroupType = new NodeGroupType();
      NodesType nodeType = new NodesType();
      nodeGroupType.setTag(tag);
      // Validation happens before anything is sent, so an unknown type never reaches the CMS.
      validateApplicationType(applicationType);
      nodeGroupType.setApplType(applicationType);
      nodeGroupType.setName(hostGroupName);
      // A null list fails here; an empty list sends a group with no nodes.
      for (NodeIDType nodeIDType : nodeIDTypeList) {
        nodeType.getEnhancedNodeID().add(nodeIDType);
      }

      nodeGroupType.setNodes(nodeType);
      addGroupReq.setNodeGroup(nodeGroupType);
      sendSyncCmsRequest(addGroupReq, ctmName, request, annotation);
      logger.debug("hosts were added to newly created group {}", hostGroupName);
    } catch (Exception e) {
      logger.warn("failed create group {}", hostGroupName);
      throw e;
    }
  }

  private void validateApplicationType(String applicationType) throws ApiException {
    // Any value outside this list, including null, is rejected with 400 before a request is built
    // or sent; the match is exact and case-sensitive.
    List<String> types = new ArrayList<String>() {
      {
        add("AFL");
        add("AWS");
        add("AP");
        add("AI");
        add("FILE_TRANS");
        add("COGNOS");
        add("DATABASE");
        add("ETL_INFA");
        add("DATASTAGE");
        add("BACKUP");
        add("JAVA");
        add("MSG");
        add("HADOOP");
        add("OEBS");
        add("OS");
        add("PS8");
        add("SAP");
        add("CLOUD");
        add("WS");
      }
    };
    if (!types.contains(applicationType)) {
      logger.warn("Application type " + applicationType + " not in list");
      // The rejected value goes only to the log; the response message stays generic.
      throw new ApiException(HttpStatus.BAD_REQUEST, "Requested application type not recognized");
    }
  }

  public void updateHostgroup(HttpServletRequest request, String ctmName,
                              NodeGroupType groupDetails, Annotation annotation) throws Exception {

    logger.debug("starting updateHostgroup for ctm: {}", ctmName);

    try {
      CtmUpdateNodeGroupRequestType updateGroupReq = new CtmUpdateNodeGroupRequestType();
      updateGroupReq.setNodeGroup(groupDetails);

      sendSyncCmsRequest(updateGroupReq, ctmName, request, annotation);
      logger.debug("hostGroup {} was updated", groupDetails.getName());

    } catch (Exception e) {
      logger.warn("failed update hostGroup {} ", groupDetails.getName());
      throw e;
    }
  }

  public void setSystemParam(HttpServletRequest request, SystemParameter param, String value, boolean refreshRequired, Annotation annotation) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      UpdateSysParmsRequestType updateSysParam = new UpdateSysParmsRequestType();
      systemParameter.setParameterName(param.name());
      systemParameter.setParameterType(param.type());
      systemParameter.setParameterValue(value);
      // "*" for family, host and component applies the value to all of them; description and
      // default are filled only because the request carries them and they are not used here.
      systemParameter.setFamily("*");
      systemParameter.setRunningOnHost("*");
      systemParameter.setComponentName("*");
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      updateSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(updateSysParam, request, annotation);
      // The refresh is sent only after the update succeeded; if it fails, the parameter stays
      // changed and the exception is still rethrown.
      if (refreshRequired) {
        refreshServers("REFRESH_AUDIT", request, annotation);
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  public void updateEmSystemParam(HttpServletRequest request, EmParams param, String value, boolean refreshRequired, Annotation annotation, String componentName) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      systemParameter.setParameterName(param.name());
      systemParameter.setParameterType(param.getType());
      systemParameter.setParameterValue(value);
      systemParameter.setFamily("*");
      systemParameter.setRunningOnHost("*");
      // Unlike setSystemParam, the caller chooses the component, while family and host stay "*".
      systemParameter.setComponentName(componentName);
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      // The extended update request is used unless the EM is known to be older than 9.0.21.300
      String emVer = getEmWithCompatibilityVersion(request);
      if (emVer == null || VersionHelper.compareProductVersion(emVer, "9.0.21.300") >= 0) {
        UpdateSysParmsExtRequestType updateSysParam = new UpdateSysParmsExtRequestType();
        updateSysParam.setSystemParameter(systemParameter);
        sendSyncCmsRequest(updateSysParam, request, annotation);
      } else {
        UpdateSysParmsRequestType updateSysParam = new UpdateSysParmsRequestType();
        updateSysParam.setSystemParameter(systemParameter);
        sendSyncCmsRequest(updateSysParam, request, annotation);
      }

      if (refreshRequired) {
        // Destinations are split on runs of whitespace, so "A  B" gives two names; a value with
        // leading whitespace gives an empty first name.
        List<String> emDestinationNamesList = Arrays.asList(param.getRefreshDestinations().split("\\s+"));
        sendCtlCommandToEmComponents(emDestinationNamesList, param.getRefreshCommand(), request, annotation);
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  public void updateEmExtSystemParam(HttpServletRequest request, SystemParameterType systemParameter, Annotation annotation) throws Exception {
    logger.debug("update EM EXT system parameter called");

    try {
      UpdateSysParmsExtRequestType updateSysParam = new UpdateSysParmsExtRequestType();
      updateSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(updateSysParam, request, annotation);

      // Ctl commands are run only for a "Manual" refresh type, in any letter case; other types, or
      // no commands, end after the update.
      if ("Manual".equalsIgnoreCase(systemParameter.getRefreshType())) {
        logger.debug("EM EXT system parameter is manual");
        String ctlCommands = systemParameter.getCtlCommands();
        if (!Strings.isNullOrEmpty(ctlCommands)) {
          logger.debug("EM EXT system parameter has ctl command to call");
          // Commands are separated by ';', each one given as destination:command
          String[] listCtlCommands = ctlCommands.split(";");
          for (String ctlDestCommand : listCtlCommands) {
            // Only the first two ':' pieces are used, so a command text containing ':' is cut at
            // that point; a segment with no ':' makes index 1 out of range and the whole update
            // fails after the parameter was already saved.
            String[] ctlDestCommandSplit = ctlDestCommand.split(":");
            logger.debug("send to: {} ctl command: {}", ctlDestCommandSplit[0], ctlDestCommandSplit[1]);
            sendCtlCommandToEmComponents(ctlDestCommandSplit[0], ctlDestCommandSplit[1], request, annotation);
          }

        }
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  public void deleteEmSystemParam(String name, String value, String type, String componentType, String componentName, String componentHost, HttpServletRequest request, Annotation annotation) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      DeleteSysParmsRequestType deleteSysParam = new DeleteSysParmsRequestType();
      systemParameter.setParameterName(name);
      systemParameter.setParameterType(type);
      systemParameter.setParameterValue(value);
      // Here the caller supplies family, host and component, so the delete targets one exact entry
      // rather than "*".
      systemParameter.setFamily(componentType);
      systemParameter.setRunningOnHost(componentHost);
      systemParameter.setComponentName(componentName);
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      deleteSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(deleteSysParam, request, annotation);

      logger.debug("system param {} was deleted", systemParameter.getParameterName());
    } catch (Exception e) {
      logger.warn("failed to delete system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  public void addEmSystemParam(KeyValue param, HttpServletRequest request, Annotation annotation) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      NewSysParmsRequestType newSysParam = new NewSysParmsRequestType();
      systemParameter.setParameterName(param.getName());
      systemParameter.setParameterType(param.getCategory());
      systemParameter.setParameterValue(param.getValue());
      systemParameter.setFamily(param.getComponentType());
      systemParameter.setRunningOnHost(param.getComponentHost());
      systemParameter.setComponentName(param.getComponent());
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      newSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(newSysParam, request, annotation);

      logger.debug("system param {} was added", systemParameter.getParameterName());
    } catch (Exception e) {
      logger.warn("failed to add system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  public void addNewEmSystemParam(HttpServletRequest request, EmParams param, String value, boolean refreshRequired, Annotation annotation, String componentName) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      NewSysParmsRequestType newSysParam = new NewSysParmsRequestType();

      systemParameter.setParameterName(param.name());
      systemParameter.setParameterType(param.getType());
      systemParameter.setParameterValue(value);
      systemParameter.setFamily("*");
      systemParameter.setRunningOnHost("*");
      systemParameter.setComponentName(componentName);
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      newSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(newSysParam, request, annotation);

      if (refreshRequired) {
        List<String> emDestinationNamesList = Arrays.asList(param.getRefreshDestinations().split("\\s+"));
        sendCtlCommandToEmComponents(emDestinationNamesList, param.getRefreshCommand(), request, annotation);
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  public void deleteEmSystemParam(HttpServletRequest request, EmParams param, String value, boolean refreshRequired, Annotation annotation, String componentName) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      DeleteSysParmsRequestType deleteSysParam = new DeleteSysParmsRequestType();

      systemParameter.setParameterName(param.name());
      systemParameter.setParameterType(param.getType());
      systemParameter.setParameterValue(value);
      systemParameter.setFamily("*");
      systemParameter.setRunningOnHost("*");
      systemParameter.setComponentName(componentName);
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      deleteSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(deleteSysParam, request, annotation);

      if (refreshRequired) {
        List<String> emDestinationNamesList = Arrays.asList(param.getRefreshDestinations().split("\\s+"));
        sendCtlCommandToEmComponents(emDestinationNamesList, param.getRefreshCommand(), request, annotation);
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  public List<String> getLdapServerTypes(HttpServletRequest request, Annotation annotation) throws Exception {
    try {
      LDAPGetTypesRequestType ldapserverTypesRequest = new LDAPGetTypesRequestType();
      String xmlResp = sendSyncCmsRequest(ldapserverTypesRequest, request, annotation);
      ECSCM getLdapSerferTypesResp = ThriftCmsApi.createECSEMResponse(xmlResp);
      // The body is assumed to be an LDAP types response; any other body fails the cast and is
      // rethrown after logging.
      LDAPGetTypesResponseType urlResp = (LDAPGetTypesResponseType) getLdapSerferTypesResp.getBODY().getAny();
      List<String> types = urlResp.getLdapTypes().getLdapType();
      return types;
    } catch (Exception e) {
      logger.warn("failed to get ldap server types: ", e);
      throw e;
    }
  }

  public void setCtmSystemParam(HttpServletRequest request, CtmParams param, String value, String ctm, Annotation annotation) throws Exception {
    ServerSystemParameterType systemParameter = new ServerSystemParameterType();
    try {
      CtmServerUpdateSysParmRequestType updateSysParam = new CtmServerUpdateSysParmRequestType();
      // Every field is trimmed before sending, so a null value fails here before any request is
      // made.
      systemParameter.setName(param.name().trim());
      systemParameter.setCategory(param.getCategory().trim());
      systemParameter.setTable(param.getTable().trim());
      systemParameter.setVal(value.trim());
      systemParameter.setRefresh("Auto");
      systemParameter.setDefVal("NA");

      ValidationType validationType = new ValidationType();
      validationType.setType("NA");
      validationType.setLimits("NA");
      validationType.setErrMsg("NA");

      // The request holds one validation entry filled with "NA" placeholders; the values are not
      // used for checking here.
      ValidationsType validationsType = new ValidationsType();
      validationsType.getValidation().add(validationType);
      systemParameter.setValidations(validationsType);
      updateSysParam.setServerSystemParameter(systemParameter);
      // Unlike the EM parameter methods, this request goes to the named ctm.
      sendSyncCmsRequest(updateSysParam, ctm, request, annotation);

      logger.debug("ctm system param {} was updated", systemParameter.getName());
    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getName());
      throw e;
    }
  }

  /**
   * Sends the command to every running GSR first and then to the CMS; a failure on any one stops
   * the rest and is rethrown, leaving earlier components already refreshed.
   */
  private void refreshServers(String command, HttpServletRequest request, Annotation annotation) throws Exception {
    logger.info("Refreshing server with command " + command);
    try {
      List<ComponentType> runningGsrs = getRunningGsrs(request);
      for (ComponentType component : runningGsrs) {
        sendCTLCommand(component.getComponentKey(), command, request, annotation);
      }

      ComponentKeyType cmsComponentKey = getCmsComponentKey(request);
      String cmsResult = sendCTLCommand(cmsComponentKey, command, request, annotation);
      logger.debug(cmsResult);
    } catch (Exception e) {
      logger.error("Failed to refresh servers with command {}", command, e);
      throw e;
    }
  }

  private String sendCTLCommand(ComponentKeyType componentKey, String command, HttpServletRequest request, Annotation annotation) throws Exception {
    // Checked before building the request so that a missing component gives a clear error rather
    // than a request without a key.
    if (componentKey == null) {
      final String errorMessage = "Failed to execute CTL command " + command + ", componentKey cannot be null";
      logger.error(errorMessage);
      throw new IllegalArgumentException(errorMessage);
    }

    CtlRequestType ctlRequestType = new CtlRequestType();
    ctlRequestType.setCommand(command);
    ctlRequestType.setComponentKey(componentKey);
    try {
      return sendSyncCmsRequest(ctlRequestType, request, annotation);
    } catch (Exception e) {
      logger.error("Failed to execute CTL command {} on {}", command, componentKey.getType(), e);
      throw e;
    }
  }

  private String sendZosCTLCommand(ComponentKeyType componentKey, String host, String command, HttpServletRequest request, Annotation annotation) throws Exception {
    if (componentKey == null) {
      final String errorMessage = "Failed to execute Zos CTL command " + command + ", componentKey cannot be null";
      logger.error(errorMessage);
      throw new IllegalArgumentException(errorMessage);
    }

    ZosCtlRequestType ctlRequestType = new ZosCtlRequestType();
    ctlRequestType.setCommand(command);
    ctlRequestType.setComponentKey(componentKey);
    try {
      // Unlike sendCTLCommand, this request is routed to the given host.
      return sendSyncCmsRequest(ctlRequestType, host, request, annotation);
    } catch (Exception e) {
      logger.error("Failed to execute Zos CTL command {} on {}", command, componentKey.getType(), e);
      throw e;
    }
  }

}
