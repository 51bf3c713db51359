// Stand-in for the vault library's provider interfaces: which labels a secret locator uses, those
// of the web client or those of the API.
package com.zaldetra.vault.descriptor.parameters;

public enum ProviderInterface {
    WEB, API
}
