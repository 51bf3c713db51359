/*
 * Contract for checking folder permission input before it is converted for MFT.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.validations;

import io.swagger.model.FolderPropertiesData;

import jakarta.validation.ValidationException;

public interface MftValidations {
    void validateInput(FolderPropertiesData folderPropertiesData) throws ValidationException;
}
