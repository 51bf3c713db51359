package com.zaldetra.controlm.services.server;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;

/**
 * Serves a path that ends with a slash as the same path without it, so that /config/servers/
 * reaches the same operation as /config/servers.
 */
public class TrailingSlashFilter implements Filter {

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        // Dispatcher paths are relative to the context, so the context path is cut off before the
        // slash test.
        String path = httpRequest.getRequestURI().substring(httpRequest.getContextPath().length());
        // The length test keeps the root "/" from being forwarded to itself without end.
        if (path.length() > 1 && path.endsWith("/")) {
            // All trailing slashes go, so "/config/servers//" becomes "/config/servers".
            String target = path.replaceAll("/+$", "");
            if (httpRequest.getQueryString() != null) {
                target += "?" + httpRequest.getQueryString();
            }
            // A path of slashes only strips to "" and is forwarded to the root.
            request.getRequestDispatcher(target.isEmpty() ? "/" : target).forward(request, response);
            return;
        }
        chain.doFilter(request, response);
    }
}
