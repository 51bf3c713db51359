// Part of the EM stand-in (the EM is not rebuilt): its in-memory state, a JSON tree read from the
// state file (stubs/em-state.json). Each handler keeps its own top-level section; every request
// runs under the state's lock.
package com.zaldetra.emstandin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.file.Path;

public class EmState {
    public static final ObjectMapper JSON = new ObjectMapper();

    private final ObjectNode root;

    public EmState(ObjectNode root) {
        this.root = root;
    }

    public static EmState load(Path file) throws IOException {
        return new EmState((ObjectNode) JSON.readTree(file.toFile()));
    }

    public ObjectNode root() {
        return root;
    }

    /** The top-level array of that name, made empty when the file has none. */
    public ArrayNode array(String name) {
        JsonNode node = root.get(name);
        return node instanceof ArrayNode ? (ArrayNode) node : root.putArray(name);
    }

    /** The top-level object of that name, made empty when the file has none. */
    public ObjectNode object(String name) {
        JsonNode node = root.get(name);
        return node instanceof ObjectNode ? (ObjectNode) node : root.putObject(name);
    }

    /** The element of the array whose field equals the value, ignoring case, or null. */
    public static ObjectNode find(ArrayNode array, String field, String value) {
        for (JsonNode item : array) {
            if (value != null && value.equalsIgnoreCase(item.path(field).asText(null))) {
                return (ObjectNode) item;
            }
        }
        return null;
    }

    /** Removes the elements whose field equals the value, ignoring case; true when one went. */
    public static boolean remove(ArrayNode array, String field, String value) {
        boolean removed = false;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (value != null && value.equalsIgnoreCase(array.get(i).path(field).asText(null))) {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** The workload server of that name, or the EM's error for an unknown one. */
    public ObjectNode server(String name) throws EmError {
        ObjectNode server = find(array("servers"), "name", name);
        if (server == null) {
            throw new EmError("Server " + name + " is not defined");
        }
        return server;
    }

    /** The agent of that node id on the server, or the EM's error for an unknown one. */
    public ObjectNode agent(ObjectNode server, String nodeId) throws EmError {
        ObjectNode agent = find(server.withArray("agents"), "nodeId", nodeId);
        if (agent == null) {
            throw new EmError("Agent " + nodeId + " is not defined in server " + server.path("name").asText());
        }
        return agent;
    }
}
