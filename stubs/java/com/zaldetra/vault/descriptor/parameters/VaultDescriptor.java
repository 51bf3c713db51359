// Stand-in for the vault library's provider descriptor: a vault provider, its labels, the versions
// it needs and the parameters of its secret locator.
package com.zaldetra.vault.descriptor.parameters;

import java.util.ArrayList;
import java.util.List;

public class VaultDescriptor {
    private String provider;
    private String providerApiLabel;
    private String providerWebLabel;
    private String minEmVersion;
    private String minEmVersionSaas;
    private String minAapiVersion;
    private String minAapiVersionSaas;
    private List<SecretParam> parameters = new ArrayList<>();

    public String getProvider() { return provider; }
    public String getProviderApiLabel() { return providerApiLabel; }
    public String getProviderWebLabel() { return providerWebLabel; }
    public String getMinEmVersion() { return minEmVersion; }
    public String getMinEmVersionSaas() { return minEmVersionSaas; }
    public String getMinAapiVersion() { return minAapiVersion; }
    public String getMinAapiVersionSaas() { return minAapiVersionSaas; }
    public List<SecretParam> getParameters() { return parameters; }

    /** The label of this provider for the given interface. */
    public String getProviderLabel(ProviderInterface providerInterface) {
        return providerInterface == ProviderInterface.API ? providerApiLabel : providerWebLabel;
    }
}
