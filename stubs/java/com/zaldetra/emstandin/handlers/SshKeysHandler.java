// Part of the EM stand-in (the EM is not rebuilt): a workload server's SSH keys, as the server's
// key utility keeps them (-action add/update/delete/export_publickey/list, its stdout), under each
// server's "sshKeys" (name, type, format, bits, passphrase, public key). New keys are real key
// pairs of the JDK of the requested type (RSA, DSA or ECDSA); the public key is printed in the
// OpenSSH form. A key that can't be made is not recorded.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CtmrjxGetKeynamesListResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxKeynamesType;
import com.zaldetra.appdev.server.xsd.CtmserverCreateSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverDeleteSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverGetPublicKeyResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverGetSshKeysListResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverUpdateSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.ParameterType;
import com.zaldetra.emstandin.Deferred;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SshKeysHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctmserver_create_ssh_key_request", "Ctmserver_update_ssh_key_request", "Ctmserver_delete_ssh_key_request",
                "Ctmserver_get_public_key_request", "Ctmserver_get_ssh_keys_list_request", "Ctmrjx_get_keynames_list_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ArrayNode keys = request.state.server(request.serverName()).withArray("sshKeys");
        if (request.action.equals("Ctmrjx_get_keynames_list_request")) {
            CtmrjxGetKeynamesListResponseType response = new CtmrjxGetKeynamesListResponseType();
            response.setKeys(new CtmrjxKeynamesType());
            for (JsonNode key : keys) {
                response.getKeys().getKey().add(key.path("name").asText());
            }
            return FACTORY.createCtmrjxGetKeynamesListResponse(response);
        }
        Map<String, String> args = arguments((ParameterType) request.body.getClass().getMethod("getParameters").invoke(request.body));
        String name = args.get("name");
        ObjectNode key = EmState.find(keys, "name", name);
        int rc = 0;
        StringBuilder out = new StringBuilder();
        switch (args.getOrDefault("action", "")) {
            case "add":
            case "update":
                if ((key == null) != args.get("action").equals("add")) {
                    rc = 1;
                    out.append("ERROR: the key ").append(name).append(key == null ? " does not exist" : " already exists").append(". Failed to ").append(args.get("action")).append(" key.");
                    break;
                }
                String publicKey;
                try {
                    publicKey = publicKey(args.get("type"), args.get("bits"));
                } catch (Exception e) {
                    rc = 1;
                    out.append("ERROR: Key '").append(name).append("' of type ").append(args.get("type")).append(" and ").append(args.get("bits"))
                            .append(" bits can't be made: ").append(e.getMessage()).append(". Failed to ").append(args.get("action")).append(" key.");
                    break;
                }
                if (key == null) {
                    key = keys.addObject().put("name", name);
                }
                key.put("type", args.get("type")).put("format", args.get("format")).put("bits", args.get("bits"))
                        .put("passphrase", passphrase(args)).put("publicKey", publicKey);
                out.append("Success: ").append(publicKey);
                break;
            case "delete":
                if (key == null || !key.path("passphrase").asText().equals(passphrase(args))) {
                    rc = 1;
                    out.append("ERROR: ").append(key == null ? "the key " + name + " does not exist" : "wrong passphrase for the key " + name).append(". Failed to delete key.");
                } else {
                    EmState.remove(keys, "name", name);
                    out.append("Success");
                }
                break;
            case "export_publickey":
                if (key == null || !key.path("passphrase").asText().equals(passphrase(args))) {
                    rc = 1;
                    out.append(key == null ? "the key " + name + " does not exist" : "wrong passphrase for the key " + name);
                } else {
                    out.append("Success:").append(key.path("publicKey").asText()); // the key follows "Success" and one character
                }
                break;
            default:
                out.append("<SSHKeys>");
                for (JsonNode each : keys) {
                    out.append("<SSHKey><keyName>").append(each.path("name").asText()).append("</keyName></SSHKey>");
                }
                out.append("</SSHKeys>");
        }
        switch (request.action) {
            case "Ctmserver_create_ssh_key_request": {
                CtmserverCreateSshKeyResponseType r = new CtmserverCreateSshKeyResponseType();
                r.setRetcode(rc);
                r.setStdout(out.toString());
                return new Deferred(FACTORY.createCtmserverCreateSshKeyResponse(r));
            }
            case "Ctmserver_update_ssh_key_request": {
                CtmserverUpdateSshKeyResponseType r = new CtmserverUpdateSshKeyResponseType();
                r.setRetcode(rc);
                r.setStdout(out.toString());
                return FACTORY.createCtmserverUpdateSshKeyResponse(r);
            }
            case "Ctmserver_delete_ssh_key_request": {
                CtmserverDeleteSshKeyResponseType r = new CtmserverDeleteSshKeyResponseType();
                r.setRetcode(rc);
                r.setStdout(out.toString());
                return FACTORY.createCtmserverDeleteSshKeyResponse(r);
            }
            case "Ctmserver_get_public_key_request": {
                CtmserverGetPublicKeyResponseType r = new CtmserverGetPublicKeyResponseType();
                r.setRetcode(rc);
                r.setStdout(out.toString());
                return FACTORY.createCtmserverGetPublicKeyResponse(r);
            }
            default: {
                CtmserverGetSshKeysListResponseType r = new CtmserverGetSshKeysListResponseType();
                r.setRetcode(rc);
                r.setStdout(out.toString());
                return FACTORY.createCtmserverGetSshKeysListResponse(r);
            }
        }
    }

    /** The utility's arguments: " -name value" pieces, each name without its dash. */
    private static Map<String, String> arguments(ParameterType parameters) {
        Map<String, String> args = new HashMap<>();
        for (String parm : parameters.getParm()) {
            String[] pair = parm.trim().split("\\s+", 2);
            args.put(pair[0].replaceFirst("^-", ""), pair.length > 1 ? pair[1].trim() : "");
        }
        return args;
    }

    /** The passphrase in clear: the program sends it encrypted for run-as use, each time with a new IV. */
    private static String passphrase(Map<String, String> args) {
        return RunAsUsersHandler.clear(args.get("enc_passphrase_type"), args.getOrDefault("enc_passphrase", ""));
    }

    /** A new key pair of the type (rsa, dsa or ecdsa) and size; its public key in the OpenSSH form "<key type> <base64>". */
    private static String publicKey(String type, String bits) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("ecdsa".equalsIgnoreCase(type) ? "EC" : String.valueOf(type).toUpperCase());
        generator.initialize(Integer.parseInt(bits));
        PublicKey key = generator.generateKeyPair().getPublic();
        List<byte[]> fields;
        if (key instanceof RSAPublicKey rsa) {
            fields = List.of("ssh-rsa".getBytes(), rsa.getPublicExponent().toByteArray(), rsa.getModulus().toByteArray());
        } else if (key instanceof DSAPublicKey dsa) {
            fields = List.of("ssh-dss".getBytes(), dsa.getParams().getP().toByteArray(), dsa.getParams().getQ().toByteArray(),
                    dsa.getParams().getG().toByteArray(), dsa.getY().toByteArray());
        } else {
            // The curve's point uncompressed: 4, then x and y of the field's size each.
            ECPublicKey ec = (ECPublicKey) key;
            int size = ec.getParams().getCurve().getField().getFieldSize();
            int length = (size + 7) / 8;
            byte[] point = new byte[1 + 2 * length];
            point[0] = 4;
            place(ec.getW().getAffineX(), point, 1, length);
            place(ec.getW().getAffineY(), point, 1 + length, length);
            fields = List.of(("ecdsa-sha2-nistp" + size).getBytes(), ("nistp" + size).getBytes(), point);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (byte[] field : fields) {
            write(out, field);
        }
        return new String(fields.get(0)) + " " + Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /** The number's last bytes, right-aligned in a field of that length at that offset. */
    private static void place(BigInteger number, byte[] to, int offset, int length) {
        byte[] value = number.toByteArray();
        int n = Math.min(value.length, length);
        System.arraycopy(value, value.length - n, to, offset + length - n, n);
    }

    private static void write(DataOutputStream out, byte[] data) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }
}
