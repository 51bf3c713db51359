// Stand-in for the vault library's provider catalog: the provider descriptors are read once from
// the JSON list vault-descriptors.json beside this class on the class path.
package com.zaldetra.vault.descriptor;

import com.zaldetra.vault.descriptor.parameters.ProviderInterface;
import com.zaldetra.vault.descriptor.parameters.VaultDescriptor;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VaultProviderDataImpl implements VaultProviderData {
    private static final Logger log = LoggerFactory.getLogger(VaultProviderDataImpl.class.getName());
    private static final String DESCRIPTORS_FILE = "vault-descriptors.json";
    private static VaultProviderDataImpl instance;

    private final Map<String, VaultDescriptor> descriptors = new LinkedHashMap<>();

    private VaultProviderDataImpl() {
        ObjectMapper mapper = new ObjectMapper().setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        try (InputStream in = VaultProviderDataImpl.class.getResourceAsStream(DESCRIPTORS_FILE)) {
            if (in == null) {
                log.warn("{} not found, no vault providers are known", DESCRIPTORS_FILE);
                return;
            }
            for (VaultDescriptor descriptor : mapper.readValue(in, new TypeReference<List<VaultDescriptor>>() {})) {
                descriptors.put(descriptor.getProvider(), descriptor);
            }
        } catch (Exception e) {
            log.error("failed to read {}: {}", DESCRIPTORS_FILE, e.getMessage(), e);
        }
    }

    public static synchronized VaultProviderDataImpl getInstance() {
        if (instance == null) {
            instance = new VaultProviderDataImpl();
        }
        return instance;
    }

    @Override
    public List<String> getProviders(ProviderInterface providerInterface) {
        return new ArrayList<>(descriptors.keySet());
    }

    @Override
    public List<VaultDescriptor> getDescriptors(ProviderInterface providerInterface, List<String> providers) {
        if (providers == null || providers.isEmpty()) {
            return new ArrayList<>(descriptors.values());
        }
        List<VaultDescriptor> result = new ArrayList<>();
        for (String provider : providers) {
            VaultDescriptor descriptor = descriptors.get(provider);
            if (descriptor != null && !result.contains(descriptor)) {
                result.add(descriptor);
            }
        }
        return result;
    }

    /** The descriptor whose label for the given interface is the given one, or null. */
    public VaultDescriptor getDescriptorByLabel(ProviderInterface providerInterface, String label) {
        for (VaultDescriptor descriptor : descriptors.values()) {
            if (descriptor.getProviderLabel(providerInterface).equals(label)) {
                return descriptor;
            }
        }
        return null;
    }

    public VaultDescriptor getDescriptor(String provider) {
        return descriptors.get(provider);
    }
}
