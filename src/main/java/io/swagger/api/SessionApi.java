/*
 * Declares the session endpoints as an annotated Spring MVC interface, so a controller
 * implementing it takes over the request mappings, body validation and Swagger documentation. A
 * client first posts credentials to /session/login and receives a token; logout and password
 * change are marked with Bearer authorization and depend on that token arriving with the request.
 * Every method also receives the servlet request and reports failure by throwing ApiException,
 * which carries the HTTP status to answer with. Bodies marked @Valid are checked by Spring before
 * the method runs, so constraint failures never reach the implementation.
 */
package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.ErrorList;
import io.swagger.model.LoginCredentials;
import io.swagger.model.LoginResult;
import io.swagger.model.PasswordsObject;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Session API operations: login, logout and the password change of the logged-in user.
 */
@Validated
@Api(value = "session", description = "the session API")
public interface SessionApi {

    /**
     * Login is the one operation here without a Bearer authorization, since it is the call that
     * yields the token; the JSON body is required, and a 401 means the credentials were rejected.
     */
    @ApiOperation(value = "Login to the EM and get a session token", nickname = "doLogin", notes = "Login with the given credentials; the returned token authorizes the following requests.", response = LoginResult.class, tags={ "session", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successful login", response = LoginResult.class),
        @ApiResponse(code = 401, message = "Login failed", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/session/login",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<LoginResult> doLogin(@ApiParam(value = "The credentials to use for login." ,required=true )  @Valid @RequestBody(required = true) LoginCredentials credentials, HttpServletRequest request) throws ApiException;


    /**
     * Takes no body and declares no consumed type, so the session to end can only come from the
     * token sent with the request.
     */
    @ApiOperation(value = "Logout and end the session of the token", nickname = "doLogout", notes = "Ends the session of the token sent with the request.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "session", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successful logout", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The token is missing or not valid", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/session/logout",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> doLogout(HttpServletRequest request) throws ApiException;


    /**
     * Adds a 400 answer for a new password the server rejects, on top of the 401 and 500 it shares
     * with logout; like login it needs a JSON body, but unlike login it also needs the caller's
     * token.
     */
    @ApiOperation(value = "Change the password of the logged-in user", nickname = "updateMyPassword", notes = "Replaces the current password of the user with the new one.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "session", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The password was changed", response = SuccessData.class),
        @ApiResponse(code = 400, message = "The new password is not valid", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The token is missing or not valid", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/session/password",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMyPassword(@ApiParam(value = "The new password." ,required=true )  @Valid @RequestBody(required = true) PasswordsObject PasswordsObject, HttpServletRequest request) throws ApiException;

}
