package com.zaldetra.controlm.services.server.ConfigApi;

import io.swagger.api.ApiException;
import io.swagger.model.SSHKeyData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class SshKeysValidator {
    private static final Logger log = LoggerFactory.getLogger(SshKeysValidator.class.getName());


    /**
     * Key types allowed on servers below 9.0.22; type and bits are checked separately, so any
     * allowed length is accepted for either type.
     */
    private static final Set<String> validTypesUnderV22;
    static {
        validTypesUnderV22 = new HashSet<>();
        validTypesUnderV22.add("RSA");
        validTypesUnderV22.add("DSA");
    }
    private static final  Set<Integer> validKeyLengthsUnderV22;
    static {
        validKeyLengthsUnderV22 = new HashSet<>();
        validKeyLengthsUnderV22.add(512);
        validKeyLengthsUnderV22.add(768);
        validKeyLengthsUnderV22.add(1024);
        validKeyLengthsUnderV22.add(2048);
        validKeyLengthsUnderV22.add(3072);
    }
    private static final  Set<String> validTypesV22;
    static {
        validTypesV22 = new HashSet<>();
        validTypesV22.add("RSA");
        validTypesV22.add("ECDSA");
    }
    /**
     * From 9.0.22 the allowed lengths depend on the type; every type in validTypesV22 needs an
     * entry here, or the bits check fails on a null lookup.
     */
    private static final  Map<String, Set<Integer>> validKeyLengthsV22;
    static {
        validKeyLengthsV22 = new HashMap<>();
        validKeyLengthsV22.put("RSA", new HashSet<>(Arrays.asList(3072,4096)));
        validKeyLengthsV22.put("ECDSA", new HashSet<>(Arrays.asList(256, 384, 521)));
    }

    @Autowired
    ConfigCommonHelper configCommonHelper;

    /**
     * Validates the parameters for SSH Key creation based on Control-M version
     *
     * @param ctmFullVersion The full version of Control-M in string format
     * @param data           Data for SSH key creation or update
     * @throws ApiException If the version is not supported or validations fail
     */
    public void validateSshKeysParams(String ctmFullVersion, SSHKeyData data) throws ApiException {
        log.debug("Validating SSH key parameters for Control-M version: {}", ctmFullVersion);

                    // The else branch tests the negation of the same condition, so exactly one
                    // branch runs for any version string.
                    if (configCommonHelper.isVersionGreaterOrEqualV22(ctmFullVersion)) {
                        log.debug("Control-M version is greater or equal to 9.0.22.000");
                        // Defaults are filled in before validation, so a request with no type or
                        // bits passes as ECDSA 256 on newer servers and RSA 1024 on older ones.
                        initializeDefaultParametersVersion22AndAbove(data);
                        validateCtmParametersV22(data);
                    } else if (!configCommonHelper.isVersionGreaterOrEqualV22(ctmFullVersion)) {
                        log.debug("Control-M version is less than 9.0.22.000");
                        initializeDefaultParametersVersionLessThan22(data);
                        validateCtmParametersUnderV22(data);
                    }
                }

                /**
     * Sets default parameters for SSH key data when the Control-M version is less than 9.0.22
     *
     * @param data The SSH Key Data object to initialize
     */
    private void initializeDefaultParametersVersionLessThan22(SSHKeyData data) {
        if (data.getFormat() == null || data.getFormat().isEmpty()) {
            data.setFormat("OPENSSH");
        }
        if (data.getType() == null || data.getType().isEmpty()) {
            data.setType("RSA");
        }
        if (data.getBits() == null) {
            data.setBits(1024);
        }

    }

    /**
     * Sets default parameters for SSH key data when the Control-M version is 9.0.22 or above
     *
     * @param data The SSH Key Data object to initialize
     */
    private void initializeDefaultParametersVersion22AndAbove(SSHKeyData data) {
        if (data.getFormat() == null || data.getFormat().isEmpty()) {
            data.setFormat("OPENSSH");
        }
        if (data.getType() == null || data.getType().isEmpty()) {
            data.setType("ECDSA");
        }
        if (data.getBits() == null) {
            // If a type other than RSA or ECDSA is given with no bits, bits stay null and the type
            // check then rejects the request.
            if (data.getType().equals("RSA")) {
                data.setBits(4096);
            } else if (data.getType().equals("ECDSA")) {
                data.setBits(256);
            }
        }
    }

    /**
     * Validates the SSH key data parameters for Control-M versions 9.0.22 and above
     *
     * @param data The SSH key data to validate
     * @throws ApiException If the key type or bits are invalid
     */
    private void validateCtmParametersV22(SSHKeyData data) throws ApiException {
        //Check that type is "RSA" or "ECDSA"
        if (!validTypesV22.contains(data.getType())) {
            throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY,
                    "Invalid key type for Control-M version 9.0.22.000 and above. Allowed types are " + validTypesV22+".");
        }

        //Check, depend on type, that bits are correct
        if (!validKeyLengthsV22.get(data.getType()).contains(data.getBits())) {
            throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY,
                    "Invalid key bits for Control-M version 9.0.22.000 and above with key type '" + data.getType() + "'. Allowed bits are " + validKeyLengthsV22.get(data.getType())+".");
        }
    }

    /**
     * Validates the SSH key data parameters for Control-M versions below 9.0.22
     *
     * @param data The SSH key data to validate
     * @throws ApiException If the key type or bits are invalid
     */
    private void validateCtmParametersUnderV22(SSHKeyData data) throws ApiException {
        //Check that type is "RSA" or "DSA"
        if (!validTypesUnderV22.contains(data.getType())) {
            throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY,
                    "Invalid key type for Control-M version below 9.0.22.000. Allowed types are " + validTypesUnderV22+".");
        }

        //Check that bits are correct
        if (!validKeyLengthsUnderV22.contains(data.getBits())) {
            throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY,
                    "Invalid key bits for Control-M version below 9.0.22.000. Allowed bits are " + validKeyLengthsUnderV22+".");
        }
    }
}
