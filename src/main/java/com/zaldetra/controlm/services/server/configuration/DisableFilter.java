/*
 * A servlet filter that reads the first path segment of each request and checks the property
 * disable.<segment>. When that property is true, it answers 403 and stops the request; otherwise
 * it passes the request down the chain.
 */
package com.zaldetra.controlm.services.server.configuration;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

/**
 * Refuses, with 403, the requests under a top-level path that the properties disable:
 * disable.config=true disables /config/..., disable.session=true /session/... and so on.
 */
public class DisableFilter implements Filter {

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        // Joins the servlet path and the path info, so the top-level segment is found whatever the
        // servlet's mapping.
        String path = httpRequest.getServletPath() + (httpRequest.getPathInfo() == null ? "" : httpRequest.getPathInfo());
        // The leading slash makes segments[0] empty, so segments[1] is the top-level name. For
        // example, "/config/agents" gives "config" and looks up disable.config.
        String[] segments = path.split("/");
        if (segments.length > 1 && !segments[1].isEmpty() && EmbeddedJettyBase.getBooleanProperty("disable." + segments[1], false)) {
            ((HttpServletResponse) response).sendError(HttpServletResponse.SC_FORBIDDEN, "The " + segments[1] + " API is disabled");
            // Returns without calling the chain, so nothing further along handles a disabled
            // request.
            return;
        }
        chain.doFilter(request, response);
    }
}
