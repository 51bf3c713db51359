package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.CtmrjxGetKeynamesListRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetKeynamesListResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverCreateSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverGetSshKeysListResponseType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.CMSRequestParametersValidator;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.encrypt.RunAsUserEncryptionHelper;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.utils.PatternMatcher;
import com.zaldetra.controlm.utils.Utils;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AddSshKeyPollingResult;
import io.swagger.model.SSHKey;
import io.swagger.model.SSHKeyData;
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SShPublicKey;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class SshKeysService {
    private static final Logger log = LoggerFactory.getLogger(SshKeysService.class.getName());

    public static final String ID_NOT_EXIST = "ID Not Exist";

    @Autowired
    ThriftCmsApi thriftCmsApi;

    @Autowired
    RunAsUserEncryptionHelper encryptionHelper;

    @Autowired
    IConfigClientFactory clientFactory;

    @Autowired
    ConfigCommonHelper configCommonHelper;

    @Autowired
    SshKeysHelper sshKeysHelper;

    @Autowired
    SshKeysValidator sshKeysValidator;

    /**
     * Get the ssh keys information from Control-M Server
     * @param ctm - Control-M Server name
     * @param httpServletRequest - HTTP request
     * @param returnStatus - HTTP return code (200 if successful
     * @return - ssh keys information from Control-M Server
     */
    public List<SSHKey> getSshKeysList(String ctm, String keyName,HttpServletRequest httpServletRequest, HttpStatusHolder returnStatus, Annotation annotation) throws ApiException {
        log.info("getSshKeysList entered with ctm: {}, keyName: {}", ctm, keyName);

        try{
            CMSRequestParametersValidator.validateCtmName(ctm);

            log.debug("start getting ssh keys list");
            CtmserverGetSshKeysListResponseType res = thriftCmsApi.getSSHKeysList(httpServletRequest, ctm, annotation);
            String stdoutRes = res.getStdout();

            // parse the keys
            String ctmFullVersion = Utils.getCTMFullVersion(ctm, httpServletRequest, thriftCmsApi);
            // The server version is passed to the parser because the stdout layout of the key list
            // can differ between server versions.
            List<SSHKey> keysList = sshKeysHelper.parseKeysList(stdoutRes, ctmFullVersion);

            // filter key names if provided
            if(!StringUtils.isEmpty(keyName)){
                // Each key name is matched against keyName as a pattern, so keyName may select
                // several keys; a null or empty keyName returns the full list.
                keysList = keysList.stream()
                        .filter(key -> PatternMatcher.matchesAndList(List.of(keyName), List.of(key.getKeyName())))
                        .collect(Collectors.toList());
            }

            log.info("Successfully get ssh keys list for " + ctm);
            return keysList;
        }catch(Exception e){
            log.error("Failed to get ssh keys from Control-M Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to get ssh keys in Control-M Server " + ctm);
        }
    }


    /**
     * Changes ssh key parameters for Control-M Server
     * @param ctm - Control-M Server name
     * @param sshKeyData - SSH key parameters to change
     * @param httpServletRequest - HTTP request
     * @param returnStatus - HTTP return code (200 if successful
     * @return - returns success be default (error thrown otherwise)
     */
    public SuccessData updateSshKey(String ctm, SSHKeyData sshKeyData,HttpServletRequest httpServletRequest, HttpStatusHolder returnStatus, Annotation annotation) throws ApiException {
        log.info("updateSshKey entered with ctm: {} and keyName {}", ctm, sshKeyData.getKeyName());

        try{
            CMSRequestParametersValidator.validateCtmNameAndSSHKey(ctm, sshKeyData.getKeyName());
            log.debug("validate ssh key parameters");
            String ctmFullVersion = Utils.getCTMFullVersion(ctm, httpServletRequest, thriftCmsApi);
            // The validator may fill in missing format, type and bits on sshKeyData, so it runs
            // before the update request is built from that object.
            sshKeysValidator.validateSshKeysParams(ctmFullVersion, sshKeyData);

            log.debug("start updating ssh key");
            // The passphrase is encrypted for this server, and the encryption type is sent with it
            // so the server knows how to decrypt it.
            String encryptedPassphrase = encryptionHelper.encryptRunAsUser(httpServletRequest, ctm, sshKeyData.getPassPhrase());
            String encryptionType = encryptionHelper.getEncryptionType(httpServletRequest, ctm);
            thriftCmsApi.updateSSHKey(httpServletRequest, ctm, sshKeyData.getKeyName(), encryptedPassphrase, encryptionType, sshKeyData, annotation);
        }catch(Exception e){
            log.error("Failed to update ssh key" + sshKeyData.getKeyName() + "in Control-M Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to update ssh key" + sshKeyData.getKeyName() + " in Control-M Server " + ctm);
        }

        // The success message is built only after the update call returns without throwing.
        log.info("Successfully updated ssh key name " + sshKeyData.getKeyName() + " for " + ctm);
        return ResponseHelper.buildSuccessData("Successfully updated ssh key " + sshKeyData.getKeyName() + " in " + ctm);
    }

    /**
     * Get the ssh key names from Control-M Server
     * @param ctm - Control-M Server name
     * @param httpServletRequest - HTTP request
     * @param returnStatus - HTTP return code (200 if successful
     * @return - list of ssh key names defined in Control-M Server
     */
    public List<String> getSshKeys(String ctm, HttpServletRequest httpServletRequest, HttpStatusHolder returnStatus, Annotation annotation) throws ApiException {
        log.debug("starting getSshKeys");

        try{
            List<String> keys = new ArrayList<>();
            CtmrjxGetKeynamesListRequestType req = new CtmrjxGetKeynamesListRequestType();
            // No ctm validation is done here, unlike the other methods.
            CtmrjxGetKeynamesListResponseType response = (CtmrjxGetKeynamesListResponseType) thriftCmsApi.invokeRequest(req, httpServletRequest, ctm, annotation);
            // A null response or a null key container gives an empty list instead of an error.
            if (response != null && response.getKeys() != null){
                keys = response.getKeys().getKey();
            }
            return keys;
        }catch(Exception e){
            log.error("getSshKeys ended with " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Failed to get ssh keys: " + e.getMessage());
        }
    }

    /**
     * Delete the ssh key from Control-M Server
     * @param ctm - Control-M Server name
     * @param keyName - key name to delete
     * @param passPhrase - ssh key pass phrase to delete
     * @param httpServletRequest - HTTP request
     * @param returnStatus - HTTP return code (200 if successful
     * @return - returns success be default (error thrown otherwise)
     */
    public SuccessData deleteSshKey(String ctm, String keyName, String passPhrase, HttpServletRequest httpServletRequest, HttpStatusHolder returnStatus, Annotation annotation) throws ApiException {
        log.info("deleteSshKey entered with ctm: {} and keyName {}", ctm, keyName);

        try{
            // Only the server name and key name are validated; the passphrase is passed on to
            // encryption as given.
            CMSRequestParametersValidator.validateCtmNameAndSSHKey(ctm, keyName);

            log.debug("start adding new ssh key");
            String encryptedPassphrase = encryptionHelper.encryptRunAsUser(httpServletRequest, ctm, passPhrase);
            String encryptionType = encryptionHelper.getEncryptionType(httpServletRequest, ctm);
            thriftCmsApi.deleteSSHKey(httpServletRequest, ctm, keyName, encryptedPassphrase, encryptionType, annotation);
        }catch(Exception e){
            log.error("Failed to delete ssh key" + keyName + "from Control-M Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to delete ssh key" + keyName + " from Control-M Server " + ctm);
        }

        log.info("Successfully deleted ssh key name " + keyName + " from " + ctm);
        return ResponseHelper.buildSuccessData("Successfully deleted ssh key " + keyName + " from " + ctm);
    }

    /**
     * Add a new ssh key to Control-M Server
     * @param ctm - Control-M Server name
     * @param sshKeyData - key parameters to add to Control-M Server
     * @param httpServletRequest - HTTP request
     * @param returnStatus - HTTP return code (200 if successful
     * @return - returns success be default (error thrown otherwise)
     */
    public SuccessData addSshKey(String ctm, SSHKeyData sshKeyData, HttpServletRequest httpServletRequest, HttpStatusHolder returnStatus, Annotation annotation) throws ApiException {
        log.info("addSshKey entered with ctm: {} and keyName {}", ctm, sshKeyData.getKeyName());

        try{
            CMSRequestParametersValidator.validateCtmNameAndSSHKey(ctm, sshKeyData.getKeyName());
            String ctmFullVersion = Utils.getCTMFullVersion(ctm, httpServletRequest, thriftCmsApi);
            // Validation runs before encryption and the create call, so a rejected type or length
            // never reaches the server, and any defaults it fills in are part of the request.
            sshKeysValidator.validateSshKeysParams(ctmFullVersion, sshKeyData);

            log.debug("start creating new ssh key");
            String encryptedPassphrase = encryptionHelper.encryptRunAsUser(httpServletRequest, ctm, sshKeyData.getPassPhrase());
            String encryptionType = encryptionHelper.getEncryptionType(httpServletRequest, ctm);
            // The text returned by the create call becomes the success message as it stands.
            String result = thriftCmsApi.addNewSSHKey(httpServletRequest, ctm, sshKeyData.getKeyName(), encryptedPassphrase, encryptionType, sshKeyData, annotation);
            return ResponseHelper.buildSuccessData(result);

        }catch(Exception e){
            log.error("Failed to add ssh key {} from Control-M Server {}", sshKeyData.getKeyName(),ctm);
            throw ExceptionHelper.getApiException(e, "Failed to add ssh key " + sshKeyData.getKeyName() + " in Control-M Server " + ctm);
        }
    }

    /**
     * Poll the add ssh key API to check it's outcome
     * @param pollingId - pollingID
     * @param httpRequest - HTTP request
     * @param returnStatus - HTTP return code (200 if successful)
     * @return - returns return code and stdout/stderr
     */
    public AddSshKeyPollingResult pollAddSshKeyRequestByPollingID(String pollingId, HttpServletRequest httpRequest, HttpStatusHolder returnStatus, Annotation annotation) throws ApiException {

        try {
            log.debug("starting pollAddSshKeyRequestByPollingID using polling ID - {}", pollingId);
            IConfigClient client = clientFactory.getClientInstance(httpRequest);
            String pollReq = ThriftCmsApi.createPollingRequest(CommonClient.tryGetTokenFromRequest(httpRequest), pollingId);
            String pollingXmlResponse = client.sendCmsRequest(httpRequest, pollReq, false);
            // A poll response means the add request is still running on the server, so the caller
            // gets 201 with no body and is expected to poll again with the same ID.
            if (ThriftCmsApi.isPollResponse(pollingXmlResponse)) {
                log.debug("pollAddSshKeyRequestByPollingID returned polling response - returning 201");
                returnStatus.setStatus(HttpStatus.CREATED);
                return null;
            } else {
                log.debug("pollAddSshKeyRequestByPollingID returned - returning response");
                returnStatus.setStatus(HttpStatus.OK);
                CtmserverCreateSshKeyResponseType ans = sshKeysHelper.getCreateSshKeyResponse(pollingXmlResponse);
                log.debug("authorized request rc {} ", ans.getRetcode());
                log.debug("authorized request stdout {} ", ans.getStdout());
                log.debug("authorized request stderr {} ", ans.getStderr());
                String msg = "";
                // A non-zero return code is reported in the result message rather than thrown, so
                // the HTTP status stays 200 and the caller must inspect the return code.
                if (ans.getRetcode() != 0) {
                    String keyName = "";
                    // The key name is taken from the first "Key '<name>'" in stdout, for example
                    // "Key 'prod1' already exists" gives "prod1"; if nothing matches, the message
                    // carries an empty key name.
                    Pattern pattern = Pattern.compile("Key '([^']*)'");
                    Matcher matcher = pattern.matcher(ans.getStdout());
                    if (matcher.find()) {
                        keyName = matcher.group(1);
                    }
                    msg = "error (rc:%d) while adding ssh key %s, stdout:%s. stderr:%s".formatted(ans.getRetcode(), keyName, ans.getStdout(), ans.getStderr());
                } else {
                    msg = ans.getStdout();
                }
                AddSshKeyPollingResult addSshKeyPollingResult = new AddSshKeyPollingResult();
                addSshKeyPollingResult.setMessage(msg);
                addSshKeyPollingResult.setReturnCode(ans.getRetcode());
                return addSshKeyPollingResult;
            }
        } catch(NotFoundException e) {
            // The agent name is taken from the text between "Agent " and " code" in the exception
            // message, for example "Agent host1 code 404" gives "host1"; if nothing matches, the
            // message names an empty agent.
            String message = e.getMessage();
            String agentNotFoundPattern = "Agent (.*?) code";
            Pattern r = Pattern.compile(agentNotFoundPattern);
            Matcher m = r.matcher(message);
            String agent = "";
            if (m.find()) {
                agent = m.group(1);
            }
            log.error("Control-M Agent '" + agent + "' was not found");
            throw new NotFoundException("Control-M Agent '" + agent + "' was not found.");
        } catch (ApiException ae) {
            // An ApiException whose message contains ID_NOT_EXIST is turned into a
            // NotFoundException; any other ApiException is rethrown unchanged so it keeps its own
            // status.
            if (ae.getMessage().contains(ID_NOT_EXIST)) {
                throw new NotFoundException("polling ID NOT found");
            }
            throw ae;
        }catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "failed polling add ssh key using ID - " + pollingId);
        }
    }

    /**
     * Get the public ssh key from Control-M Server
     * @param ctm - Control-M Server name
     * @param keyName - ssh key name
     * @param passPhrase - ssh key pass prhase (to know what key to get
     * @param httpServletRequest - HTTP request
     * @param returnStatus - HTTP return code (200 if successful
     * @return - public ssh key
     */
    public SShPublicKey getSshKey(String ctm, String keyName, String passPhrase, HttpServletRequest httpServletRequest, HttpStatusHolder returnStatus, Annotation annotation) throws ApiException {
        log.info("getSshKey entered with ctm: {} and keyName {}", ctm, keyName);

        try{
            CMSRequestParametersValidator.validateCtmNameAndSSHKey(ctm, keyName);
            log.debug("start getting public ssh key");
            String encryptedPassphrase = encryptionHelper.encryptRunAsUser(httpServletRequest, ctm, passPhrase);
            String encryptionType = encryptionHelper.getEncryptionType(httpServletRequest, ctm);
            SShPublicKey res = new SShPublicKey();
            res.setKey(thriftCmsApi.getSSHKey(httpServletRequest, ctm, keyName, encryptedPassphrase, encryptionType, annotation));
            log.info("Successfully get public ssh key for " + ctm);
            return res;
        }catch(Exception e){
            log.error("Failed to get public ssh key from Control-M Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to get public ssh key from Control-M Server " + ctm);
        }
    }

    /**
     * Get the public ssh key from Control-M Server
     * @param ctm - Control-M Server name
     * @param ssHKeySecretData - secret ssh key parameters
     * @param httpServletRequest - HTTP request
     * @param returnStatus - HTTP return code (200 if successful
     * @return - public ssh key
     */
    public SShPublicKey getPublicSshKey(String ctm, SSHKeySecretData ssHKeySecretData, HttpServletRequest httpServletRequest, HttpStatusHolder returnStatus, Annotation annotation) throws ApiException {
        // This delegates to getSshKey, so the key name and passphrase get the same validation and
        // encryption as that call.
        return getSshKey(ctm, ssHKeySecretData.getKeyName(), ssHKeySecretData.getPassPhrase(), httpServletRequest, returnStatus, annotation);
    }

    /**
     * Delete public ssh key from Control-M Server
     * @param ctm - Control-M Server name
     * @param ssHKeySecretData - secret ssh key parameters
     * @param httpServletRequest - HTTP request
     * @param returnStatus - HTTP return code (200 if successful
     * @return - returns success be default (error thrown otherwise)
     */
    public SuccessData deletePublicSshKey(String ctm, SSHKeySecretData ssHKeySecretData, HttpServletRequest httpServletRequest, HttpStatusHolder returnStatus, Annotation annotation) throws ApiException {
        // This delegates to deleteSshKey, so the same validation, encryption and error wrapping
        // apply.
        return deleteSshKey(ctm, ssHKeySecretData.getKeyName(), ssHKeySecretData.getPassPhrase(), httpServletRequest, returnStatus, annotation);
    }
}
