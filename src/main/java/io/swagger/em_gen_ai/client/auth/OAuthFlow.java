/*
 * Names the four OAuth flow kinds as enum constants.
 */
package io.swagger.em_gen_ai.client.auth;

public enum OAuthFlow {
    accessCode, implicit, password, application
}
