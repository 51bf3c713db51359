/*
 * Acts as the abstract base of the rule conditions, and Jackson picks one of four subclasses from
 * the objectType value in the JSON. The same value is stored in the objectType field, which
 * Swagger marks as required.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * With EXISTING_PROPERTY and visible set, the type id is read from the JSON into objectType and
 * written back from that field unchanged. A condition built in code therefore needs objectType set
 * to its subtype name to read back correctly.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property="objectType", visible = true)
@JsonSubTypes({@JsonSubTypes.Type(value = FileNamePatternCondition.class),
        @JsonSubTypes.Type(value = FileSizeCondition.class),
        @JsonSubTypes.Type(value = SenderCondition.class),
        @JsonSubTypes.Type(value = VirtualFolderCondition.class)})
@ApiModel(subTypes = {FileNamePatternCondition.class,
        FileSizeCondition.class,
        SenderCondition.class,
        VirtualFolderCondition.class},
        discriminator = "objectType")
public abstract class RuleCondition {
    @ApiModelProperty(required = true)
    protected String objectType;

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

}
