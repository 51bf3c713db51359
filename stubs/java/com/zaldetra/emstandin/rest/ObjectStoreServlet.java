// Part of the EM stand-in (the SaaS platform beside the EM is not rebuilt): the tenant's object store
// (S3, path style) at <EM URL>/s3, where the platform leaves the data exports: HEAD and GET of
// /s3/<bucket>/<key> answer the objects of the state's "objectStore" (bucket -> key -> content);
// signatures are not checked. The program's S3 client reaches it with -Daws.endpointUrlS3=<EM URL>/s3.
package com.zaldetra.emstandin.rest;

import com.zaldetra.emstandin.EmContext;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ObjectStoreServlet extends HttpServlet {
    public static final String PATH = "/s3/*";
    private final EmContext em;

    public ObjectStoreServlet(EmContext em) {
        this.em = em;
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String[] path = String.valueOf(request.getPathInfo()).replaceFirst("^/", "").split("/", 2);
        String content;
        synchronized (em.state) {
            content = path.length < 2 ? null : em.state.object("objectStore").path(path[0]).path(path[1]).textValue();
        }
        if (!"GET".equals(request.getMethod()) && !"HEAD".equals(request.getMethod())) {
            response.sendError(405);
        } else if (content == null) {
            response.setStatus(404);
        } else {
            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            // This stub always sends application/zip, while S3 returns the content type the object
            // was stored with.
            response.setContentType("application/zip");
            response.setContentLength(bytes.length);
            if ("GET".equals(request.getMethod())) {
                response.getOutputStream().write(bytes);
            }
        }
    }
}
