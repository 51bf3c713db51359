/*
 * Wraps a mutable int counter that starts at zero.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

class PropertyCount {
    int count = 0;
}
