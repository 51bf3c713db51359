package com.zaldetra.controlm.services.server.helpers;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectBuilder;
import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.vault.descriptor.VaultProviderData;
import com.zaldetra.vault.descriptor.VaultProviderDataImpl;
import com.zaldetra.vault.descriptor.parameters.ProviderInterface;
import com.zaldetra.vault.descriptor.parameters.VaultDescriptor;

import java.util.Collections;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decides whether a field value may be given as a vault secret locator.
 */
public final class VaultSecretLocatorHelper {

    private static final Logger log = LoggerFactory.getLogger(VaultSecretLocatorHelper.class.getName());

    private VaultSecretLocatorHelper() {
    }

    /**
     * True when the EM of the request supports at least one vault provider through the API: the
     * provider's minimum EM version (the SaaS one in SaaS, when set) is met. Without an EM to ask,
     * or when its version cannot be read, locators are not supported.
     */
    public static boolean isSecretLocatorSupported(DomainObjectBuilder domainObjectBuilder, EmDataProvider emDataProvider) {
        // Without a data provider there is no EM to ask.
        if (emDataProvider == null) {
            return false;
        }
        String emVersion;
        try {
            emVersion = emDataProvider.getEmVersion();
        } catch (Exception e) {
            log.debug("EM version not available, secret locators not supported: {}", e.getMessage());
            return false;
        }
        VaultProviderData providerData = VaultProviderDataImpl.getInstance();
        // An empty list is passed as the second argument.
        for (VaultDescriptor descriptor : providerData.getDescriptors(ProviderInterface.API, Collections.emptyList())) {
            // In SaaS the SaaS minimum is used when it is set, else the general one.
            String minEmVersion = RunEnvironment.isSaaSOrMock() && StringUtils.isNotBlank(descriptor.getMinEmVersionSaas())
                    ? descriptor.getMinEmVersionSaas() : descriptor.getMinEmVersion();
            if (StringUtils.isBlank(minEmVersion) || VersionHelper.compareProductVersion(emVersion, minEmVersion) >= 0) {
                return true;
            }
        }
        log.debug("no vault provider supports EM version {}", emVersion);
        return false;
    }
}
