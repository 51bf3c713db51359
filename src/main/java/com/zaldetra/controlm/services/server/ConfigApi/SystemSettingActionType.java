/*
 * Selects whether an EM system parameter is added, updated or deleted.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

enum SystemSettingActionType {
	ADD,
	UPDATE,
	DELETE
}
