/*
 * Contract for sending an archive request XML together with the servlet request and getting the
 * reply back as a string; invoke also takes an action name, while invokeCMS takes a target class,
 * a chunked-response flag and an annotation.
 */
package com.zaldetra.controlm.services.server.ArchiveApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

public interface ArchiveComm {

    String invoke(String requestXml,
                  HttpServletRequest request,
                  String action) throws ApiException;
    String invokeCMS(String requestXml,
                     HttpServletRequest request,
                     Class<?> outClass,
                     boolean chunkResponseFlag,
                     Annotation annotation) throws ApiException;
}
