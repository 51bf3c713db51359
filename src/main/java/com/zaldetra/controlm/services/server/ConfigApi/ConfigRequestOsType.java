/*
 * Seven package-private constants naming operating-system kinds, UNKNOWN among them.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

enum ConfigRequestOsType {
    WIN,
    OS,
    OS2200,
    OS400,
    MAPPER,
    CTMVT,
    UNKNOWN
}
