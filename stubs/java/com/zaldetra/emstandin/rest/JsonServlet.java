// Part of the EM stand-in (the EM and the services beside it are not rebuilt): what its REST
// stand-ins share. Each answers JSON requests under its own path from the stand-in's state, under
// the state's lock; an answer it refuses gets the status and {"message": ...}.
package com.zaldetra.emstandin.rest;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmState;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class JsonServlet extends HttpServlet {
    protected final EmContext em;

    protected JsonServlet(EmContext em) {
        this.em = em;
    }

    /** The answer to the method on the path (its parts below the servlet's own path). */
    protected abstract JsonNode answer(String method, List<String> path, JsonNode body, HttpServletRequest request) throws Refused;

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        List<String> path = new ArrayList<>();
        for (String part : String.valueOf(request.getPathInfo()).split("/")) {
            if (!part.isEmpty()) {
                path.add(part);
            }
        }
        int status = 200;
        JsonNode answer;
        try {
            byte[] in = request.getInputStream().readAllBytes();
            JsonNode body = in.length == 0 ? EmState.JSON.createObjectNode() : EmState.JSON.readTree(in);
            synchronized (em.state) {
                answer = answer(request.getMethod(), path, body, request);
            }
        } catch (Refused e) {
            status = e.status;
            answer = EmState.JSON.createObjectNode().put("message", e.getMessage());
        } catch (JsonProcessingException e) {
            status = 400;
            answer = EmState.JSON.createObjectNode().put("message", "The request body is not JSON: " + e.getOriginalMessage());
        }
        response.setStatus(status);
        response.setContentType("application/json");
        response.getOutputStream().write(EmState.JSON.writeValueAsBytes(answer));
    }

    /** An answer with an error status. */
    public static class Refused extends Exception {
        final int status;

        public Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Refuses a request whose x-em-session-id is not an open EM session. */
    protected void checkSession(HttpServletRequest request) throws Refused {
        String token = request.getHeader("x-em-session-id");
        if (token == null || !em.sessions.containsKey(token)) {
            throw new Refused(401, "The EM session is not valid, please log in again");
        }
    }
}
