// Stand-in for the vault library's provider catalog.
package com.zaldetra.vault.descriptor;

import com.zaldetra.vault.descriptor.parameters.ProviderInterface;
import com.zaldetra.vault.descriptor.parameters.VaultDescriptor;

import java.util.List;

public interface VaultProviderData {

    List<String> getProviders(ProviderInterface providerInterface);

    /** The descriptors of the named providers (once each, unknown names left out), or all when the list is empty. */
    List<VaultDescriptor> getDescriptors(ProviderInterface providerInterface, List<String> providers);
}
