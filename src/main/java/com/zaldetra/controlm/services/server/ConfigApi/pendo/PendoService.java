/*
 * Builds Pendo analytics tokens for the signed-in user. getPendoConfig reads a JSON secret from
 * AWS Secrets Manager and resolves its KMS alias to a key. It then derives visitor and account ids
 * from the caller's AuthInfo and assembles an RS256 JWT by hashing "header.payload" locally and
 * having KMS sign that digest, returning the token with the app id and hosts. The deprecated
 * getPendoJwt instead reads a static key name and secret and signs with an HMAC key through jjwt.
 * Both paths share the visitor and account helpers; ApiExceptions pass through unchanged, and
 * other failures become 500 ApiExceptions, which the config path also reports through
 * notifyPendoConfigError.
 */
package com.zaldetra.controlm.services.server.ConfigApi.pendo;

import com.zaldetra.controlm.services.logging.ConfigExpId;
import com.zaldetra.controlm.services.server.ConfigApi.AuthorizationConfigService;
import com.zaldetra.controlm.services.server.ConfigApi.trial.TrialService;
import com.zaldetra.controlm.utils.Utils;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.saas.logging.ExceptionLog;
import com.zaldetra.saas.logging.ExpSev;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;
import io.swagger.api.ApiException;
import io.swagger.model.AnalyticsConfigResponse;
import io.swagger.model.PendoJwtResponse;

import jakarta.servlet.http.HttpServletRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import software.amazon.awssdk.arns.Arn;
import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.kms.KmsClient;
import software.amazon.awssdk.services.kms.model.DescribeKeyRequest;
import software.amazon.awssdk.services.kms.model.DescribeKeyResponse;
import software.amazon.awssdk.services.kms.model.KeyMetadata;
import software.amazon.awssdk.services.kms.model.MessageType;
import software.amazon.awssdk.services.kms.model.SignRequest;
import software.amazon.awssdk.services.kms.model.SignResponse;
import software.amazon.awssdk.services.kms.model.SigningAlgorithmSpec;
import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient;
import software.amazon.awssdk.services.secretsmanager.model.GetSecretValueRequest;
import software.amazon.awssdk.services.secretsmanager.model.GetSecretValueResponse;
import software.amazon.awssdk.services.secretsmanager.model.ResourceNotFoundException;

/**
 * Spring singleton whose only fields are the two injected services, so concurrent requests share
 * no per-request state. Every AWS client is built and closed inside the call that uses it.
 */
@Service
public class PendoService {

    // AWS Secrets Manager configuration: holds pendo_app_id, kms_alias_arn and the Pendo data and content hosts.
    public static final String PENDO_CONFIG_SECRET_ID_ENV = "EXT_PENDO_CONFIG_SECRET_ID";
    // Static Pendo credentials secret (key_name / key_secret).
    @Deprecated
    public static final String PENDO_SECRET_ID_ENV = "EXT_PENDO_SECRET_ID";

    private static final Logger logger = LoggerFactory.getLogger(PendoService.class);

    /**
     * Supplies the AuthInfo from which both token flows take the visitor id.
     */
    @Autowired
    private AuthorizationConfigService authorizationConfigService;

    /**
     * Decides whether visitor ids are hashed: trial environments send them in plain form, all
     * others hash them.
     */
    @Autowired
    private TrialService trialService;

    // Deprecated static-credential JWT flow (EXT_PENDO_SECRET_ID).
    @Deprecated
    public PendoJwtResponse getPendoJwt(HttpServletRequest request) throws ApiException {

        // Credentials are loaded before the try below, so a missing or incomplete secret surfaces
        // as the ApiException thrown by getPendoCredentialsFromAWS rather than being rewrapped.
        logger.debug("Generating Pendo JWT (deprecated)");

        // Get Pendo credentials from AWS Secrets Manager
        PendoCredentials pendoCredentials = getPendoCredentialsFromAWS();
        String jwtKeyId = pendoCredentials.keyName;
        String jwtSecret = pendoCredentials.keySecret;

        try {

            // Get authenticated user info from authorization service
            AuthInfo authInfo = authorizationConfigService.getUserAuthInfo(request);

            // Extract visitor ID from the user's key name, falling back to the full name
            String visitorId = null;
            // Each link of the header chain is null-checked because getUserAuthInfo may return
            // partial data; the key name is the preferred identity.
            if (authInfo != null && authInfo.getHeader() != null && authInfo.getHeader().getKey() != null) {
                visitorId = authInfo.getHeader().getKey().getName();
            }

            // A blank key name, not just a null one, falls back to the full name.
            if (StringUtils.isBlank(visitorId) && authInfo != null && authInfo.getHeader() != null) {
                visitorId = authInfo.getHeader().getFullName();
            }
            // "unknown" is a sentinel: hashVisitorId returns it unchanged and getPendoAccountId
            // maps it to "Internal" because it has no "@".
            if (StringUtils.isBlank(visitorId)) {
                visitorId = "unknown";
            }

            // Extract account ID from visitor ID (email domain)
            String accountId = getPendoAccountId(visitorId);

            // Hash visitor ID for non-trial environments
            if (!trialService.isTrialEnvironment()) {
                // The account id was taken from the plain id just above; hashing keeps the domain,
                // so for "Ab@d" the visitor becomes the hex hash of "ab" followed by "@d".
                visitorId = hashVisitorId(visitorId);
            }

            // Generate a unique nonce
            String nonce = java.util.UUID.randomUUID().toString();

            // Build the Pendo JWT claims
            Map<String, Object> visitorClaims = new HashMap<>();
            // The "visitor" and "account" claims are nested objects, each carrying a single "id"
            // entry.
            visitorClaims.put("id", visitorId);

            Map<String, Object> accountClaims = new HashMap<>();
            accountClaims.put("id", accountId);

            // Create the signing key using the secret with proper encoding
            SecretKey secretKey = Keys.hmacShaKeyFor(jwtSecret.getBytes(StandardCharsets.UTF_8));

            // Build the JWT
            String jwt = Jwts.builder()
                    .header()
                    .keyId(jwtKeyId)
                    .and()
                    .claim("nonce", nonce)
                    .claim("visitor", visitorClaims)
                    .claim("account", accountClaims)
                    .issuedAt(new java.util.Date(System.currentTimeMillis()))
                    .signWith(secretKey)
                    .compact();

            // Build response
            PendoJwtResponse response = new PendoJwtResponse();
            // The key name is returned alongside the token so the caller can tell which key signed
            // it.
            response.setJwt(jwt);
            response.setSigningKeyName(jwtKeyId);

            // In non-trial environments this logs the hashed visitor id, not the raw one.
            logger.debug("Successfully generated Pendo JWT for visitor: {}, account: {}", visitorId, accountId);

            return response;

        } catch (ApiException e) {
            // Re-throw the ApiException with its original message and status code
            throw e;
        } catch (Exception e) {
            // Any non-API failure, such as a weak key or a JSON error, is logged with its stack
            // trace and rethrown as a 500 that carries the original message.
            logger.error("Failed to generate Pendo JWT: {}", e.getMessage(), e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to generate Pendo JWT: " + e.getMessage());
        }
    }

    /**
     * Returns Pendo analytics configuration for the frontend: a KMS-signed RS256 JWT plus the Pendo
     * app id and hosts read from the AWS Secrets Manager secret named by {@value #PENDO_CONFIG_SECRET_ID_ENV}.
     * The JWT is signed with the KMS key named by "kms_alias_arn". If the secret does not exist, an
     * empty configuration is returned.
     */
    public AnalyticsConfigResponse getPendoConfig(HttpServletRequest request) throws ApiException {

        // The deprecated flow does not report errors to the exception log; this flow does so for
        // every failure it wraps.
        logger.debug("Generating Pendo configuration");

        // Get Pendo settings and the KMS alias from AWS Secrets Manager
        PendoSecretConfig pendoSecretConfig = getPendoConfigFromAWS();
        // Null comes only from getPendoConfigFromAWS when Secrets Manager reports the secret as
        // not found. Every other problem throws, so an empty response means "analytics off".
        if (pendoSecretConfig == null) {
            // Secret does not exist -> Pendo analytics is disabled for this deployment
            logger.debug("Pendo analytics disabled - returning empty configuration");
            return new AnalyticsConfigResponse();
        }
        // getPendoConfigFromAWS has already rejected blank values, so all four fields here are
        // non-blank.
        String pendoAppId = pendoSecretConfig.pendoAppId;
        String kmsAliasArn = pendoSecretConfig.kmsAliasArn;
        String dataHost = pendoSecretConfig.dataHost;
        String contentHost = pendoSecretConfig.contentHost;

        // Resolve the KMS key used to sign the JWT
        ResolvedKmsKey signingKey = resolveSigningKey(kmsAliasArn);
        // The short key id goes into the JWT "kid" header and the response, while the full ARN
        // held in signingKey is what the Sign call uses.
        String keyId = signingKey.keyId;

        // Work that can fail after this point is wrapped here. Key resolution and the secret read
        // above throw their own already-reported ApiExceptions.
        try {

            // Get authenticated user info from authorization service
            AuthInfo authInfo = authorizationConfigService.getUserAuthInfo(request);

            // Extract visitor ID from the user's key name, falling back to the full name
            String visitorId = null;
            if (authInfo != null && authInfo.getHeader() != null && authInfo.getHeader().getKey() != null) {
                visitorId = authInfo.getHeader().getKey().getName();
            }

            if (StringUtils.isBlank(visitorId) && authInfo != null && authInfo.getHeader() != null) {
                visitorId = authInfo.getHeader().getFullName();
            }
            if (StringUtils.isBlank(visitorId)) {
                visitorId = "unknown";
            }

            // Extract account ID from visitor ID (email domain)
            String accountId = getPendoAccountId(visitorId);

            // Hash visitor ID for non-trial environments
            if (!trialService.isTrialEnvironment()) {
                visitorId = hashVisitorId(visitorId);
            }

            // Generate a unique nonce
            String nonce = java.util.UUID.randomUUID().toString();

            // Build the Pendo JWT payload values
            Map<String, Object> visitorClaims = new HashMap<>();
            visitorClaims.put("id", visitorId);

            Map<String, Object> accountClaims = new HashMap<>();
            accountClaims.put("id", accountId);

            // JWT "iat" is in whole seconds, so the milliseconds are truncated: for example, 5999
            // ms becomes 5.
            long issuedAt = System.currentTimeMillis() / 1000L;

            // The header is built by hand instead of through jjwt because the private key never
            // leaves KMS. "alg" must match the RSASSA-PKCS1-v1_5 SHA-256 algorithm requested in
            // signWithKms.
            Map<String, Object> header = new HashMap<>();
            header.put("alg", "RS256");
            header.put("kid", keyId);
            header.put("typ", "JWT");

            // HashMap gives no fixed JSON key order, which is acceptable because the signature
            // covers the exact encoded bytes produced here, whatever their order.
            Map<String, Object> payload = new HashMap<>();
            payload.put("nonce", nonce);
            payload.put("visitor", visitorClaims);
            payload.put("account", accountClaims);
            payload.put("iat", issuedAt);

            // Sign the JWT with the KMS key (RSASSA-PKCS1-v1_5 / SHA-256 -> RS256)
            ObjectMapper mapper = new ObjectMapper();
            // Each part is serialized to JSON bytes and base64url-encoded without padding, as the
            // compact JWT format requires.
            String encodedHeader = base64UrlEncode(mapper.writeValueAsBytes(header));
            String encodedPayload = base64UrlEncode(mapper.writeValueAsBytes(payload));
            String signingInput = encodedHeader + "." + encodedPayload;

            // The signing input is pure ASCII (base64url characters plus "."), so US_ASCII and
            // UTF-8 give the same bytes. SHA-256 reduces it to the 32-byte digest that KMS is
            // asked to sign.
            byte[] digest = sha256(signingInput.getBytes(StandardCharsets.US_ASCII));
            // Signing uses the key ARN, so signWithKms picks the KMS region from the ARN itself.
            byte[] signature = signWithKms(signingKey.keyArn, digest);
            String encodedSignature = base64UrlEncode(signature);

            // Compact JWT form: encodedHeader.encodedPayload.encodedSignature.
            String jwt = signingInput + "." + encodedSignature;

            // Build response
            AnalyticsConfigResponse response = new AnalyticsConfigResponse();
            response.setJwt(jwt);
            // Here the signing key name is the KMS key id, matching the "kid" header above.
            response.setSigningKeyName(keyId);
            response.setAppId(pendoAppId);
            response.setDataHost(dataHost);
            response.setContentHost(contentHost);

            logger.debug("Successfully generated Pendo configuration for visitor: {}, account: {}", visitorId, accountId);

            return response;

        } catch (ApiException e) {
            // Re-throw the ApiException with its original message and status code
            throw e;
        } catch (Exception e) {
            // This catch reports only failures not already reported: ApiExceptions from
            // signWithKms were reported where they were raised and are rethrown untouched by the
            // catch above.
            notifyPendoConfigError("Failed to generate Pendo configuration: " + e.getMessage());
            logger.error("Failed to generate Pendo configuration: {}", e.getMessage(), e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to generate Pendo configuration: " + e.getMessage());
        }
    }

    /**
     * Values read from the config secret. getPendoConfigFromAWS only builds it after checking that
     * all four fields are non-blank.
     */
    private static class PendoSecretConfig {
        final String pendoAppId;
        final String kmsAliasArn;
        final String dataHost;
        final String contentHost;

        PendoSecretConfig(String pendoAppId, String kmsAliasArn, String dataHost, String contentHost) {
            this.pendoAppId = pendoAppId;
            this.kmsAliasArn = kmsAliasArn;
            this.dataHost = dataHost;
            this.contentHost = contentHost;
        }
    }

    /**
     * Static key name and HMAC secret for the deprecated flow; both are non-blank when built by
     * getPendoCredentialsFromAWS.
     */
    @Deprecated
    private static class PendoCredentials {
        final String keyName;
        final String keySecret;

        PendoCredentials(String keyName, String keySecret) {
            this.keyName = keyName;
            this.keySecret = keySecret;
        }
    }

    /**
     * Result of DescribeKey for the configured alias: the key id is exposed to the client as
     * "kid", and the ARN is used to call Sign.
     */
    private static class ResolvedKmsKey {
        final String keyId;
        final String keyArn;

        ResolvedKmsKey(String keyId, String keyArn) {
            this.keyId = keyId;
            this.keyArn = keyArn;
        }
    }

    // Deprecated static-credential flow.
    @Deprecated
    private PendoCredentials getPendoCredentialsFromAWS() throws ApiException {

        // Get the Pendo secret path from environment variable
        String pendoSecretId = Utils.getSystemVariable(PENDO_SECRET_ID_ENV);
        // A blank secret id fails fast, before any AWS client is built.
        if (StringUtils.isBlank(pendoSecretId)) {
            logger.error("Pendo secret ID is not configured. Set {} environment variable.", PENDO_SECRET_ID_ENV);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Pendo secret ID configuration is missing");
        }

        // Get the AWS region from environment variable
        String awsRegion = Utils.getSystemVariable("EXT_AWS_REGION");
        // The region is required here because this flow has no ARN to take a region from.
        if (StringUtils.isBlank(awsRegion)) {
            logger.error("AWS region is not configured. EXT_AWS_REGION environment variable is not set.");
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "AWS region configuration is missing");
        }

        try {
            // Create Secrets Manager client
            try (SecretsManagerClient secretsClient = SecretsManagerClient.builder()
                    .region(software.amazon.awssdk.regions.Region.of(awsRegion))
                    .build()) {

                // Retrieve the secret
                GetSecretValueRequest getSecretValueRequest = GetSecretValueRequest.builder()
                        .secretId(pendoSecretId)
                        .build();

                // Any SDK failure here, including a missing secret, reaches the generic catch
                // below and becomes a 500.
                GetSecretValueResponse secretValueResponse = secretsClient.getSecretValue(getSecretValueRequest);
                String secretString = secretValueResponse.secretString();

                // A secret holding only binary data has a null secretString, which this blank
                // check also rejects.
                if (StringUtils.isBlank(secretString)) {
                    logger.error("Pendo secret is empty or not found at {}", pendoSecretId);
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Pendo credentials not found");
                }

                // Parse the secret JSON
                ObjectMapper mapper = new ObjectMapper();
                JsonNode secretJson = mapper.readTree(secretString);

                // Absent fields become null so the single blank check below covers both missing
                // and empty values.
                String keyName = secretJson.has("key_name") ? secretJson.get("key_name").asText() : null;
                String keySecret = secretJson.has("key_secret") ? secretJson.get("key_secret").asText() : null;

                if (StringUtils.isBlank(keyName) || StringUtils.isBlank(keySecret)) {
                    logger.error("Pendo secret at {} is missing key_name or key_secret fields", pendoSecretId);
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Pendo credentials are incomplete");
                }

                logger.debug("Successfully retrieved Pendo credentials from AWS Secrets Manager");
                return new PendoCredentials(keyName, keySecret);
            }

        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            // Parse errors and SDK errors are wrapped with their message; ApiExceptions raised
            // inside the block were already rethrown unchanged above.
            logger.error("Failed to retrieve Pendo credentials from AWS Secrets Manager: {}", e.getMessage(), e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to retrieve Pendo credentials: " + e.getMessage());
        }
    }

    /**
     * Returns null only when the secret does not exist, which disables analytics. A missing
     * environment variable, an empty secret, a missing field or any SDK or parse failure throws a
     * 500 ApiException after being reported.
     */
    private PendoSecretConfig getPendoConfigFromAWS() throws ApiException {

        // Get the Pendo config secret path from environment variable
        String pendoConfigSecretId = Utils.getSystemVariable(PENDO_CONFIG_SECRET_ID_ENV);
        // Unlike a missing secret, a missing secret id is treated as misconfiguration and
        // reported, not as "analytics off".
        if (StringUtils.isBlank(pendoConfigSecretId)) {
            String message = "Pendo config secret ID is not configured. Set " + PENDO_CONFIG_SECRET_ID_ENV + " environment variable.";
            notifyPendoConfigError(message);
            logger.error(message);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Pendo config secret ID configuration is missing");
        }

        logger.debug("Pendo config secret ID: {}", pendoConfigSecretId);

        // Get the AWS region from environment variable
        String awsRegion = Utils.getSystemVariable("EXT_AWS_REGION");
        // The region is needed for the Secrets Manager client. KMS calls may still use a different
        // region taken from the alias ARN.
        if (StringUtils.isBlank(awsRegion)) {
            String message = "AWS region is not configured. EXT_AWS_REGION environment variable is not set.";
            notifyPendoConfigError(message);
            logger.error(message);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "AWS region configuration is missing");
        }

        logger.debug("AWS region: {}", awsRegion);

        try {
            // Create Secrets Manager client
            try (SecretsManagerClient secretsClient = SecretsManagerClient.builder()
                    .region(software.amazon.awssdk.regions.Region.of(awsRegion))
                    .build()) {

                // Retrieve the secret
                GetSecretValueRequest getSecretValueRequest = GetSecretValueRequest.builder()
                        .secretId(pendoConfigSecretId)
                        .build();

                // Only this call is guarded for ResourceNotFoundException so that "not found" can
                // be told apart from every other failure.
                GetSecretValueResponse secretValueResponse;
                try {
                    secretValueResponse = secretsClient.getSecretValue(getSecretValueRequest);
                } catch (ResourceNotFoundException e) {
                    logger.debug("Pendo config secret {} not found - Pendo analytics disabled for this deployment", pendoConfigSecretId);
                    // Returning from inside the try-with-resources still closes the client.
                    return null;
                }
                String secretString = secretValueResponse.secretString();

                // Covers a secret that exists but holds no text, which is reported, unlike a
                // secret that does not exist.
                if (StringUtils.isBlank(secretString)) {
                    String message = "Pendo config secret is empty or not found at " + pendoConfigSecretId;
                    notifyPendoConfigError(message);
                    logger.error(message);
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Pendo configuration not found");
                }

                // Parse the secret JSON
                ObjectMapper mapper = new ObjectMapper();
                JsonNode secretJson = mapper.readTree(secretString);

                // has() plus asText() maps an absent field to null; the combined blank check below
                // then rejects it.
                String pendoAppId = secretJson.has("pendo_app_id") ? secretJson.get("pendo_app_id").asText() : null;
                String kmsAliasArn = secretJson.has("kms_alias_arn") ? secretJson.get("kms_alias_arn").asText() : null;
                String dataHost = secretJson.has("data_host") ? secretJson.get("data_host").asText() : null;
                String contentHost = secretJson.has("content_host") ? secretJson.get("content_host").asText() : null;

                logger.debug("Pendo app ID: {}", pendoAppId);
                logger.debug("KMS alias ARN: {}", kmsAliasArn);
                logger.debug("Data host: {}", dataHost);
                logger.debug("Content host: {}", contentHost);

                // All four fields are required; missing ones are reported by name only, never by
                // value.
                if (StringUtils.isBlank(pendoAppId) || StringUtils.isBlank(kmsAliasArn)
                        || StringUtils.isBlank(dataHost) || StringUtils.isBlank(contentHost)) {
                    // For example, if the app id and data host are blank, this yields
                    // "pendo_app_id, data_host".
                    String missingFields = listMissingPendoConfigFields(pendoAppId, kmsAliasArn, dataHost, contentHost);
                    String message = "Pendo config secret at " + pendoConfigSecretId + " is missing required fields: " + missingFields;
                    notifyPendoConfigError(message);
                    logger.error(message);
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Pendo configuration is incomplete");
                }

                logger.debug("Successfully retrieved Pendo configuration from AWS Secrets Manager");
                return new PendoSecretConfig(pendoAppId, kmsAliasArn, dataHost, contentHost);
            }

        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            // Covers client construction, JSON parsing and SDK failures other than not-found; the
            // client is already closed by the time this runs.
            String message = "Failed to retrieve Pendo configuration from AWS Secrets Manager: " + e.getMessage();
            notifyPendoConfigError(message);
            logger.error(message, e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to retrieve Pendo configuration: " + e.getMessage());
        }
    }

    // Resolves the KMS alias to the key ID (sent as the JWT "kid") and the key ARN used for signing.
    private ResolvedKmsKey resolveSigningKey(String kmsAliasArn) throws ApiException {

        // The region is resolved outside the try below, so its ApiException propagates as thrown
        // and is not reported a second time.
        Region kmsRegion = resolveKmsRegion(kmsAliasArn);

        try (KmsClient kmsClient = KmsClient.builder()
                .region(kmsRegion)
                .build()) {

            // DescribeKey accepts the alias ARN (or a bare alias) and returns the metadata of the
            // key it points to.
            DescribeKeyResponse describeKeyResponse = kmsClient.describeKey(DescribeKeyRequest.builder()
                    .keyId(kmsAliasArn)
                    .build());

            KeyMetadata keyMetadata = describeKeyResponse.keyMetadata();
            // Both the id and the ARN are needed downstream, so the lack of either is treated as a
            // failure.
            if (keyMetadata == null || StringUtils.isBlank(keyMetadata.keyId()) || StringUtils.isBlank(keyMetadata.arn())) {
                String message = "KMS key metadata is missing for alias " + kmsAliasArn;
                notifyPendoConfigError(message);
                logger.error(message);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to resolve KMS key ID");
            }

            logger.debug("Resolved KMS key {} (ID {}) for alias {} in region {}", keyMetadata.arn(), keyMetadata.keyId(), kmsAliasArn, kmsRegion);
            // A new client is created on each request and closed when this returns.
            return new ResolvedKmsKey(keyMetadata.keyId(), keyMetadata.arn());

        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            String message = "Failed to resolve KMS key ID for alias " + kmsAliasArn + ": " + e.getMessage();
            notifyPendoConfigError(message);
            logger.error(message, e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to resolve KMS key ID: " + e.getMessage());
        }
    }

    // Signs the RS256 signing input (already SHA-256 digested) with the KMS key. RSASSA-PKCS1-v1_5
    // over a SHA-256 digest yields a standard RS256 signature.
    private byte[] signWithKms(String keyArn, byte[] digest) throws ApiException {

        // The key ARN carries its own region, so signing goes to the region where the key lives.
        Region kmsRegion = resolveKmsRegion(keyArn);

        try (KmsClient kmsClient = KmsClient.builder()
                .region(kmsRegion)
                .build()) {

            // With messageType DIGEST, KMS signs the 32 bytes as given instead of hashing them
            // again, so the caller must pass a SHA-256 digest of the signing input.
            SignResponse signResponse = kmsClient.sign(SignRequest.builder()
                    .keyId(keyArn)
                    .message(SdkBytes.fromByteArray(digest))
                    .messageType(MessageType.DIGEST)
                    .signingAlgorithm(SigningAlgorithmSpec.RSASSA_PKCS1_V1_5_SHA_256)
                    .build());

            // For RSASSA-PKCS1-v1_5 this raw signature is already in the form JWT RS256 expects,
            // so it only needs base64url encoding.
            return signResponse.signature().asByteArray();

        } catch (Exception e) {
            String message = "Failed to sign JWT with KMS key " + keyArn + ": " + e.getMessage();
            notifyPendoConfigError(message);
            logger.error(message, e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to sign JWT with KMS: " + e.getMessage());
        }
    }

    // Region to call KMS in: the region embedded in an ARN, otherwise the tenant's EXT_AWS_REGION.
    private Region resolveKmsRegion(String kmsKeyOrAliasArn) throws ApiException {
        try {
            // Arn.fromString throws IllegalArgumentException for non-ARN input; an ARN with an
            // empty region field yields an empty Optional, which also falls through.
            String arnRegion = Arn.fromString(kmsKeyOrAliasArn).region().orElse(null);
            if (StringUtils.isNotBlank(arnRegion)) {
                return Region.of(arnRegion);
            }
        } catch (IllegalArgumentException e) {
            // Not an ARN (for example a "alias/foo" alias) - fall through to the tenant region below.
            logger.debug("KMS identifier {} is not an ARN - falling back to the tenant region", kmsKeyOrAliasArn);
        }

        // Fallback for a bare alias, or for an ARN with no region: the region comes from
        // EXT_AWS_REGION, which must be set.
        String awsRegion = Utils.getSystemVariable("EXT_AWS_REGION");
        if (StringUtils.isBlank(awsRegion)) {
            String message = "AWS region is not configured. EXT_AWS_REGION environment variable is not set.";
            notifyPendoConfigError(message);
            logger.error(message);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "AWS region configuration is missing");
        }
        return Region.of(awsRegion);
    }

    // Reports a Pendo configuration error to the exception log.
    private void notifyPendoConfigError(String message) {
        // Every configuration failure in the non-deprecated flow is logged at Sev2 under a single
        // exception id.
        ExceptionLog.log(ExpSev.Sev2, ConfigExpId.PENDO_CONFIG_ERROR, message);
    }

    // Names (never values) of any required config secret fields that are missing, as a
    // ", "-separated string for the error message.
    private static String listMissingPendoConfigFields(String pendoAppId, String kmsAliasArn,
                                                       String dataHost, String contentHost) {
        // Fields are checked in a fixed order, so the message always lists them as app id, KMS
        // alias, data host and then content host. Callers invoke this only when at least one field
        // is blank, so the result is not empty.
        java.util.List<String> missingFields = new java.util.ArrayList<>();
        if (StringUtils.isBlank(pendoAppId)) {
            missingFields.add("pendo_app_id");
        }
        if (StringUtils.isBlank(kmsAliasArn)) {
            missingFields.add("kms_alias_arn");
        }
        if (StringUtils.isBlank(dataHost)) {
            missingFields.add("data_host");
        }
        if (StringUtils.isBlank(contentHost)) {
            missingFields.add("content_host");
        }
        return String.join(", ", missingFields);
    }

    /**
     * Account id is the text after the last "@": "a@b@c" gives "c", while "unknown" or any id
     * without "@" gives "Internal".
     */
    private String getPendoAccountId(String username) {
        // Only extract domain from valid email addresses, otherwise use internal account
        if (StringUtils.isBlank(username) || !username.contains("@")) {
            return "Internal";
        }

        // A trailing "@" leaves an empty domain, so "name@" also maps to "Internal".
        String domain = username.substring(username.lastIndexOf('@') + 1);
        return StringUtils.isBlank(domain) ? "Internal" : domain;
    }

    // SHA-256 hash the lowercased local part of an email address, keeping the domain intact
    private String hashVisitorId(String visitorId) {
        // Blank ids and the "unknown" sentinel pass through unhashed.
        if (StringUtils.isBlank(visitorId) || "unknown".equals(visitorId)) {
            return visitorId;
        }
        int atIndex = visitorId.lastIndexOf('@');
        // With no "@", or with "@" as the first character (index 0), the whole lowercased id is
        // hashed: "@x" becomes the hash of "@x".
        if (atIndex <= 0) {
            return sha256Hex(visitorId.toLowerCase());
        }
        // The local part is lowercased before hashing so that "Ab@d" and "ab@d" give the same
        // visitor id. The domain keeps its original case and is appended unhashed.
        String username = visitorId.substring(0, atIndex).toLowerCase();
        String domain = visitorId.substring(atIndex + 1);
        return sha256Hex(username) + "@" + domain;
    }

    /**
     * Returns 64 lowercase hex characters, the hex form of the 32-byte SHA-256 digest of the UTF-8
     * input.
     */
    private String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashBytes = digest.digest(input.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hashBytes);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected to run; it
            // converts the checked exception to an unchecked one.
            throw new IllegalStateException("SHA-256 algorithm not available", e);
        }
    }

    /**
     * Raw 32-byte SHA-256 digest, used as the DIGEST message for KMS signing.
     */
    private byte[] sha256(byte[] input) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 algorithm not available", e);
        }
    }

    private String base64UrlEncode(byte[] data) {
        // URL-safe alphabet without "=" padding, as JWT segments require: for example, a 32-byte
        // input encodes to 43 characters.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

}
