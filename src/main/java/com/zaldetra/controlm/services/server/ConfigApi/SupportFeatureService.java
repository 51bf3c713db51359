/*
 * For every server name given, fetches two version strings through thriftCmsApi and turns them
 * into six feature flags, each set by a ConfigCommonHelper version comparison. Only servers whose
 * base version is non-blank get a result entry. Each flag is built as a key/value param by
 * getSupportFeaturesParam and collected into one per-server result. A failed lookup is logged and
 * that version is treated as null, so one bad server never stops the others.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.model.ServerSupportedFeaturesResult;
import io.swagger.model.StringList;
import io.swagger.model.SupportFeatureParam;
import io.swagger.model.SupportFeatureParamsResult;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SupportFeatureService {
    private static final Logger log = LoggerFactory.getLogger(SupportFeatureService.class.getName());

    /**
     * Used by the lambda below for both version lookups.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;


    @Autowired
    ConfigCommonHelper configCommonHelper;

    /**
     * Returns the list of Supported Features for each server
     *
     * @param servers Control-M Servers
     * @return List of Supported Features for each server
     */
    public List<ServerSupportedFeaturesResult> getSupportedFeaturesForServers( StringList servers,
                                                                               HttpServletRequest request,
                                                                               HttpStatusHolder statusHolder,
                                                                               Annotation annotation) {
        log.info("Get supported features for servers: {}", servers.getList());

        // Initialize the result list
        List<ServerSupportedFeaturesResult> serverSupportedFeaturesResultList = new ArrayList<>();

        // Check for server list
        if (servers.getList().isEmpty()) {
            // An empty input short-circuits to an empty list without any remote call.
            return serverSupportedFeaturesResultList;
        }

        // Process feature for each server
        servers.getList().forEach(serverName -> {

            String ctmVersion;
            // A lookup failure does not skip the server: ctmVersion becomes null and is still
            // handed to the first four comparisons below.
            try {
                ctmVersion = thriftCmsApi.getCtmVersionInLongFormat(request, serverName);
                log.debug("The version of the Control-M Server {} is {}.", serverName, ctmVersion);
            } catch (Exception e) {
                log.error("Failed to get version for Control-M Server {}.", serverName);
                ctmVersion = null;
            }

            String ctmBaseVersion;
            // A null or blank base version here is what drops the server from the result.
            try {
                ctmBaseVersion = thriftCmsApi.getCtmBaseVersion(request, serverName);
                log.debug("The base version of the Control-M Server {} is {}.", serverName, ctmBaseVersion);
            } catch (Exception e) {
                log.error("Failed to get base version for Control-M Server {}.", serverName);
                ctmBaseVersion = null;
            }

            // Inclusion depends only on the base version, so a server whose long-format lookup
            // failed but whose base lookup succeeded still gets an entry.
            if (ctmBaseVersion != null && !ctmBaseVersion.isBlank()) {
                SupportFeatureParamsResult serverSupportedFeatureParams = new SupportFeatureParamsResult();
                //get agent tag param
                boolean isFeatureSupportedForAgentTag = configCommonHelper.isVersionGreaterOrEqualV20(ctmVersion);
                // AGENT_TAG, AGENTLESS_HOST_TAG, HOSTGROUP_RBA and SSH_KEY are judged from the
                // long-format version; the last two keys use the base version.
                SupportFeatureParam agentTagParam = getSupportFeaturesParam(
                        "AGENT_TAG",
                        String.valueOf(isFeatureSupportedForAgentTag));
                serverSupportedFeatureParams.add(agentTagParam);
                log.debug("Agent Tag feature for ctm {} is {} supported", serverName, (isFeatureSupportedForAgentTag ? "" : "not"));


                //get agentless host tag param
                boolean isFeatureSupportedForAgentlessHostTag = configCommonHelper.isVersionGreaterOrEqualV21200(ctmVersion);
                SupportFeatureParam agentlessHostTagParam = getSupportFeaturesParam(
                        "AGENTLESS_HOST_TAG",
                        String.valueOf(isFeatureSupportedForAgentlessHostTag));
                serverSupportedFeatureParams.add(agentlessHostTagParam);
                log.debug("AgentlessHost Tag feature for ctm {} is {} supported", serverName, (isFeatureSupportedForAgentlessHostTag ? "" : "not"));

                //get host group rba param
                boolean isFeatureSupportedForHostGroupRBA = configCommonHelper.isVersionGreaterOrEqualV21(ctmVersion);
                SupportFeatureParam hostgroupRBAParam = getSupportFeaturesParam(
                        "HOSTGROUP_RBA",
                        String.valueOf(isFeatureSupportedForHostGroupRBA));
                serverSupportedFeatureParams.add(hostgroupRBAParam);
                log.debug("HostGroupRba feature for ctm {} is {} supported", serverName, (isFeatureSupportedForHostGroupRBA ? "" : "not"));

                //get ssh key param
                boolean isFeatureSupportedForSSHKey = configCommonHelper.isVersionGreaterOrEqualV22(ctmVersion);
                // Unlike the other keys, SSH_KEY carries a level rather than true/false: "2" when
                // the V22 check passes, "1" otherwise.
                String sshKeyFeatureSupportValue = isFeatureSupportedForSSHKey ? "2" : "1";
                SupportFeatureParam sshkeyParam = getSupportFeaturesParam(
                        "SSH_KEY",
                        sshKeyFeatureSupportValue);
                serverSupportedFeatureParams.add(sshkeyParam);
                log.debug("SSHKey feature for ctm {} is {} supported", serverName, (isFeatureSupportedForSSHKey ? "" : "not"));

                //get https param
                boolean isFeatureSupportedForHttps = configCommonHelper.isVersionGreaterOrEqualV27(ctmBaseVersion);
                // HTTPS and TLS 1.3 run the same V27 check on the same base version, so their
                // values always agree.
                SupportFeatureParam httpsParam = getSupportFeaturesParam(
                        "SERVER_AGENT_COMMUNICATION_HTTPS",
                        String.valueOf(isFeatureSupportedForHttps));
                serverSupportedFeatureParams.add(httpsParam);
                log.debug("Server Agent Communication - HTTPS feature for ctm {} is {} supported", serverName, (isFeatureSupportedForHttps ? "" : "not"));

                //get tls 1.3 param
                boolean isFeatureSupportedForTls = configCommonHelper.isVersionGreaterOrEqualV27(ctmBaseVersion);
                SupportFeatureParam tlsParam = getSupportFeaturesParam(
                        "Enable_TLS_1_3",
                        String.valueOf(isFeatureSupportedForTls));
                serverSupportedFeatureParams.add(tlsParam);
                log.debug("Enable TLS 1.3 feature for ctm {} is {} supported", serverName, (isFeatureSupportedForTls ? "" : "not"));


                //add the result to the general list.
                ServerSupportedFeaturesResult serverSupportedFeaturesResult = new ServerSupportedFeaturesResult();
                // The entry is keyed by the server name exactly as it appeared in the input.
                serverSupportedFeaturesResult.setCtm(serverName);
                serverSupportedFeaturesResult.setSupportedFeatures(serverSupportedFeatureParams);
                serverSupportedFeaturesResultList.add(serverSupportedFeaturesResult);
            }
        });

        // Order follows the input list, and skipped servers leave no entry, so the list can be
        // shorter than the input.
        return serverSupportedFeaturesResultList;
    }

    /**
     * Returns the specific supported feature
     *
     * @param featureName         feature name
     * @param featureSupportValue feature support value
     * @return the feature key/value param
     */
    private static SupportFeatureParam getSupportFeaturesParam(String featureName, String featureSupportValue) {
        // The value is always a string, including the "true"/"false" text built by the caller.
        SupportFeatureParam param = new SupportFeatureParam();
        param.setKey(featureName);
        param.setValue(featureSupportValue);
        return param;
    }
}
