/*
 * Holds the descriptive properties of one field as a mutable bean that Jackson reads and writes as
 * JSON or XML under the same property names, and that JAXB binds through its fields directly. Each
 * property has a nullable field, a chainable method that assigns it and returns this, and a getter
 * and setter that both carry the field's @JsonProperty name, so output and input use the same key.
 * Four nested objects reject an explicit null in Jackson input, and three list properties start
 * empty and can be grown one item at a time. Equality, hashing and the text form all cover every
 * field in declaration order.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Field Metadata Properties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FieldMetadataProperties")
@XmlRootElement(name = "FieldMetadataProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FieldMetadataProperties {

    /**
     * Like every scalar here, this starts null. The class-level NON_DEFAULT rule compares each
     * value with the one in a freshly constructed instance, so a property that is still null is
     * left out of the output instead of being written as null.
     */
    @JsonProperty("controlType")
    @JacksonXmlProperty(localName = "controlType")
    private String controlType = null;

    /**
     * Stored as free text; nothing in this class checks it against controlType or against any
     * fixed set of values.
     */
    @JsonProperty("dataType")
    @JacksonXmlProperty(localName = "dataType")
    private String dataType = null;

    /**
     * Kept separately from displayNameID; setting either one never fills in or clears the other.
     */
    @JsonProperty("displayName")
    @JacksonXmlProperty(localName = "displayName")
    private String displayName = null;

    @JsonProperty("displayNameID")
    @JacksonXmlProperty(localName = "displayNameID")
    private String displayNameID = null;

    /**
     * A String rather than a Boolean, so any text can be stored here; nothing in this class pairs
     * it with trueValue or checks that the two differ.
     */
    @JsonProperty("falseValue")
    @JacksonXmlProperty(localName = "falseValue")
    private String falseValue = null;

    /**
     * A Boolean wrapper, so it has three states. Null equals the default and is omitted from
     * output, while an explicit false differs from that null default and is therefore written.
     */
    @JsonProperty("hashedPassword")
    @JacksonXmlProperty(localName = "hashedPassword")
    private Boolean hashedPassword = null;

    /**
     * The field-level NON_ABSENT rule replaces the class rule, so null is omitted but any non-null
     * condition is written. Nulls.FAIL makes Jackson reject input that sends hideIf as an explicit
     * null. Leaving the property out of the input just keeps the field null.
     */
    @JsonProperty("hideIf")
    @JacksonXmlProperty(localName = "hideIf")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private ConditionProperties hideIf = null;

    /**
     * Follows the same include and null rules as hideIf: input that leaves out key keeps it null,
     * but input that sends key as an explicit null fails to deserialize.
     */
    @JsonProperty("key")
    @JacksonXmlProperty(localName = "key")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private SettingKeyProperties key = null;

    /**
     * A plain nullable string; this class does not require it to be set or to be unique among
     * fields.
     */
    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    /**
     * A nullable flag. Code that reads it through isNeedRestart and unboxes the result into a
     * boolean throws NullPointerException when the flag was never set.
     */
    @JsonProperty("needRestart")
    @JacksonXmlProperty(localName = "needRestart")
    private Boolean needRestart = null;

    /**
     * Only records the flag. No setter or chainable method in this class checks it, so values can
     * still be changed after readOnly is set to true.
     */
    @JsonProperty("readOnly")
    @JacksonXmlProperty(localName = "readOnly")
    private Boolean readOnly = null;

    @JsonProperty("copyTooltip")
    @JacksonXmlProperty(localName = "copyTooltip")
    private String copyTooltip = null;

    @JsonProperty("copiedTooltip")
    @JacksonXmlProperty(localName = "copiedTooltip")
    private String copiedTooltip = null;

    /**
     * Kept separately from needRestart and from needRestartMessageID; a message can be stored
     * whatever the flag holds.
     */
    @JsonProperty("needRestartMessage")
    @JacksonXmlProperty(localName = "needRestartMessage")
    private String needRestartMessage = null;

    @JsonProperty("needRestartMessageID")
    @JacksonXmlProperty(localName = "needRestartMessageID")
    private String needRestartMessageID = null;

    @JsonProperty("placeholder")
    @JacksonXmlProperty(localName = "placeholder")
    private String placeholder = null;

    @JsonProperty("placeholderID")
    @JacksonXmlProperty(localName = "placeholderID")
    private String placeholderID = null;

    @JsonProperty("possibleValues")
    @JacksonXmlProperty(localName = "possibleValues")
    @Valid
    private List<PossibleValueProperties> possibleValues = new ArrayList<PossibleValueProperties>();

    /**
     * Starts empty rather than null, so addProfilesItem can append without first creating a list.
     * A setter or JSON input can still replace it with null, which addProfilesItem then repairs.
     */
    @JsonProperty("profiles")
    @JacksonXmlProperty(localName = "profiles")
    @Valid
    private List<String> profiles = new ArrayList<String>();

    /**
     * Follows the same empty-start and null-repair rules as profiles; duplicate entries are kept
     * as given.
     */
    @JsonProperty("settingChangedEventTypes")
    @JacksonXmlProperty(localName = "settingChangedEventTypes")
    @Valid
    private List<String> settingChangedEventTypes = new ArrayList<String>();

    /**
     * Has the same NON_ABSENT and Nulls.FAIL rules as hideIf. This class does not check whether
     * showIf and hideIf are both set at once.
     */
    @JsonProperty("showIf")
    @JacksonXmlProperty(localName = "showIf")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private ConditionProperties showIf = null;

    @JsonProperty("tooltip")
    @JacksonXmlProperty(localName = "tooltip")
    private String tooltip = null;

    @JsonProperty("tooltipID")
    @JacksonXmlProperty(localName = "tooltipID")
    private String tooltipID = null;

    @JsonProperty("trueValue")
    @JacksonXmlProperty(localName = "trueValue")
    private String trueValue = null;

    @JsonProperty("unitsLabel")
    @JacksonXmlProperty(localName = "unitsLabel")
    private String unitsLabel = null;

    @JsonProperty("unitsLabelID")
    @JacksonXmlProperty(localName = "unitsLabelID")
    private String unitsLabelID = null;

    @JsonProperty("validations")
    @JacksonXmlProperty(localName = "validations")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private ValidationProperties validations = null;

    /**
     * This label and the ones after it, through operationDiscardLinkLabel, are independent
     * nullable strings; none of them is derived from another or checked against another.
     */
    @JsonProperty("operationLinkLabel")
    @JacksonXmlProperty(localName = "operationLinkLabel")
    private String operationLinkLabel = null;

    @JsonProperty("currentLabel")
    @JacksonXmlProperty(localName = "currentLabel")
    private String currentLabel = null;

    @JsonProperty("newLabel")
    @JacksonXmlProperty(localName = "newLabel")
    private String newLabel = null;

    @JsonProperty("warningTitle")
    @JacksonXmlProperty(localName = "warningTitle")
    private String warningTitle = null;

    @JsonProperty("warningMessage")
    @JacksonXmlProperty(localName = "warningMessage")
    private String warningMessage = null;

    @JsonProperty("operationButtonLabel")
    @JacksonXmlProperty(localName = "operationButtonLabel")
    private String operationButtonLabel = null;

    @JsonProperty("operationCancelButtonLabel")
    @JacksonXmlProperty(localName = "operationCancelButtonLabel")
    private String operationCancelButtonLabel = null;

    @JsonProperty("operationDiscardLinkLabel")
    @JacksonXmlProperty(localName = "operationDiscardLinkLabel")
    private String operationDiscardLinkLabel = null;

    /**
     * A nullable Integer with no range check here; zero or negative values are stored and
     * serialized exactly as given, and null is omitted.
     */
    @JsonProperty("rowsNumber")
    @JacksonXmlProperty(localName = "rowsNumber")
    private Integer rowsNumber = null;

    /**
     * This flag and the next three follow the same three-state Boolean rules as hashedPassword:
     * null is omitted, and true or false is written.
     */
    @JsonProperty("preventLineBreak")
    @JacksonXmlProperty(localName = "preventLineBreak")
    private Boolean preventLineBreak = null;

    @JsonProperty("preventResize")
    @JacksonXmlProperty(localName = "preventResize")
    private Boolean preventResize = null;

    @JsonProperty("preventPadding")
    @JacksonXmlProperty(localName = "preventPadding")
    private Boolean preventPadding = null;

    @JsonProperty("allowExceedLength")
    @JacksonXmlProperty(localName = "allowExceedLength")
    private Boolean allowExceedLength = null;

    /**
     * Assigns the value and returns this so calls can be chained, as in new
     * FieldMetadataProperties().controlType(a).dataType(b). Like every chainable method here, it
     * does not validate and accepts null.
     */
    public FieldMetadataProperties controlType(String controlType) {
        this.controlType = controlType;
        return this;
    }

     /**
     * Get controlType
     * @return controlType
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("controlType")
    public String getControlType() {
        // Returns the stored reference unchanged. Null means the property was never set, was
        // cleared, or was missing from the input.
        return controlType;
    }

    @JsonProperty("controlType")
    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public FieldMetadataProperties dataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

     /**
     * Get dataType
     * @return dataType
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("dataType")
    public String getDataType() {
        return dataType;
    }

    @JsonProperty("dataType")
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public FieldMetadataProperties displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

     /**
     * Get displayName
     * @return displayName
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("displayName")
    public String getDisplayName() {
        return displayName;
    }

    @JsonProperty("displayName")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public FieldMetadataProperties displayNameID(String displayNameID) {
        this.displayNameID = displayNameID;
        return this;
    }

     /**
     * Get displayNameID
     * @return displayNameID
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("displayNameID")
    public String getDisplayNameID() {
        return displayNameID;
    }

    @JsonProperty("displayNameID")
    public void setDisplayNameID(String displayNameID) {
        this.displayNameID = displayNameID;
    }

    public FieldMetadataProperties falseValue(String falseValue) {
        this.falseValue = falseValue;
        return this;
    }

     /**
     * Get falseValue
     * @return falseValue
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("falseValue")
    public String getFalseValue() {
        return falseValue;
    }

    @JsonProperty("falseValue")
    public void setFalseValue(String falseValue) {
        this.falseValue = falseValue;
    }

    /**
     * Accepts null as well as true or false, so a caller can reset the flag to the omitted state.
     */
    public FieldMetadataProperties hashedPassword(Boolean hashedPassword) {
        this.hashedPassword = hashedPassword;
        return this;
    }

     /**
     * Get hashedPassword
     * @return hashedPassword
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("hashedPassword")
    public Boolean isHashedPassword() {
        // The explicit @JsonProperty names the property, so whether it is found does not depend on
        // the is prefix paired with a Boolean wrapper return type.
        return hashedPassword;
    }

    @JsonProperty("hashedPassword")
    public void setHashedPassword(Boolean hashedPassword) {
        this.hashedPassword = hashedPassword;
    }

    /**
     * Accepts null. The Nulls.FAIL rule applies only while Jackson deserializes, so Java callers
     * can still clear the condition this way.
     */
    public FieldMetadataProperties hideIf(ConditionProperties hideIf) {
        this.hideIf = hideIf;
        return this;
    }

     /**
     * Get hideIf
     * @return hideIf
    **/
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("hideIf")
    public ConditionProperties getHideIf() {
        // The @Valid on this getter makes a validator check the returned condition. When the
        // condition is null, cascading validation skips it.
        return hideIf;
    }

    /**
     * Direct Java calls may pass null here; only Jackson input is subject to the Nulls.FAIL rule
     * declared on the field.
     */
    @JsonProperty("hideIf")
    public void setHideIf(ConditionProperties hideIf) {
        this.hideIf = hideIf;
    }

    public FieldMetadataProperties key(SettingKeyProperties key) {
        this.key = key;
        return this;
    }

     /**
     * Get key
     * @return key
    **/
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("key")
    public SettingKeyProperties getKey() {
        // Returns the nested object itself, not a copy, so any change made through it shows up in
        // this object's equals, hashCode and toString.
        return key;
    }

    @JsonProperty("key")
    public void setKey(SettingKeyProperties key) {
        this.key = key;
    }

    public FieldMetadataProperties name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Get name
     * @return name
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public FieldMetadataProperties needRestart(Boolean needRestart) {
        this.needRestart = needRestart;
        return this;
    }

     /**
     * Get needRestart
     * @return needRestart
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("needRestart")
    public Boolean isNeedRestart() {
        // Can return null, so unboxing the result into a boolean needs a null check first.
        return needRestart;
    }

    @JsonProperty("needRestart")
    public void setNeedRestart(Boolean needRestart) {
        this.needRestart = needRestart;
    }

    /**
     * Only stores the flag; later setters and chainable methods do not consult it.
     */
    public FieldMetadataProperties readOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

     /**
     * Get readOnly
     * @return readOnly
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("readOnly")
    public Boolean isReadOnly() {
        return readOnly;
    }

    @JsonProperty("readOnly")
    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public FieldMetadataProperties copyTooltip(String copyTooltip) {
        this.copyTooltip = copyTooltip;
        return this;
    }

     /**
     * Get copyTooltip
     * @return copyTooltip
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("copyTooltip")
    public String getCopyTooltip() {
        return copyTooltip;
    }

    @JsonProperty("copyTooltip")
    public void setCopyTooltip(String copyTooltip) {
        this.copyTooltip = copyTooltip;
    }

    public FieldMetadataProperties copiedTooltip(String copiedTooltip) {
        this.copiedTooltip = copiedTooltip;
        return this;
    }

     /**
     * Get copiedTooltip
     * @return copiedTooltip
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("copiedTooltip")
    public String getCopiedTooltip() {
        return copiedTooltip;
    }

    @JsonProperty("copiedTooltip")
    public void setCopiedTooltip(String copiedTooltip) {
        this.copiedTooltip = copiedTooltip;
    }

    public FieldMetadataProperties needRestartMessage(String needRestartMessage) {
        this.needRestartMessage = needRestartMessage;
        return this;
    }

     /**
     * Get needRestartMessage
     * @return needRestartMessage
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("needRestartMessage")
    public String getNeedRestartMessage() {
        return needRestartMessage;
    }

    @JsonProperty("needRestartMessage")
    public void setNeedRestartMessage(String needRestartMessage) {
        this.needRestartMessage = needRestartMessage;
    }

    public FieldMetadataProperties needRestartMessageID(String needRestartMessageID) {
        this.needRestartMessageID = needRestartMessageID;
        return this;
    }

     /**
     * Get needRestartMessageID
     * @return needRestartMessageID
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("needRestartMessageID")
    public String getNeedRestartMessageID() {
        return needRestartMessageID;
    }

    @JsonProperty("needRestartMessageID")
    public void setNeedRestartMessageID(String needRestartMessageID) {
        this.needRestartMessageID = needRestartMessageID;
    }

    public FieldMetadataProperties placeholder(String placeholder) {
        this.placeholder = placeholder;
        return this;
    }

     /**
     * Get placeholder
     * @return placeholder
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("placeholder")
    public String getPlaceholder() {
        return placeholder;
    }

    @JsonProperty("placeholder")
    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public FieldMetadataProperties placeholderID(String placeholderID) {
        this.placeholderID = placeholderID;
        return this;
    }

     /**
     * Get placeholderID
     * @return placeholderID
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("placeholderID")
    public String getPlaceholderID() {
        return placeholderID;
    }

    @JsonProperty("placeholderID")
    public void setPlaceholderID(String placeholderID) {
        this.placeholderID = placeholderID;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * here. Passing null drops the default empty list until addPossibleValuesItem creates a new
     * one.
     */
    public FieldMetadataProperties possibleValues(List<PossibleValueProperties> possibleValues) {
        this.possibleValues = possibleValues;
        return this;
    }

    /**
     * Appends to whatever list is currently stored, keeping order and duplicates; a null item is
     * appended as is. If the stored list does not support add, as with one from List.of, add
     * throws UnsupportedOperationException.
     */
    public FieldMetadataProperties addPossibleValuesItem(PossibleValueProperties possibleValuesItem) {
        // Needed because a setter, a chainable method or JSON input can leave the list null even
        // though the field starts out empty.
        if (this.possibleValues == null) {
            this.possibleValues = new ArrayList<PossibleValueProperties>();
        }
        this.possibleValues.add(possibleValuesItem);
        return this;
    }

     /**
     * Get possibleValues
     * @return possibleValues
    **/
    @ApiModelProperty(value = "")
        @Valid
    @JsonProperty("possibleValues")
    public List<PossibleValueProperties> getPossibleValues() {
        // Returns the live list, or null if null was assigned, so callers that add to the result
        // directly change this object and must check for null themselves.
        return possibleValues;
    }

    @JsonProperty("possibleValues")
    public void setPossibleValues(List<PossibleValueProperties> possibleValues) {
        this.possibleValues = possibleValues;
    }

    public FieldMetadataProperties profiles(List<String> profiles) {
        this.profiles = profiles;
        return this;
    }

    /**
     * Uses the same lazy creation as addPossibleValuesItem. For example, after profiles(null),
     * calling addProfilesItem("a") leaves the list as [a].
     */
    public FieldMetadataProperties addProfilesItem(String profilesItem) {
        if (this.profiles == null) {
            this.profiles = new ArrayList<String>();
        }
        this.profiles.add(profilesItem);
        return this;
    }

     /**
     * Get profiles
     * @return profiles
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("profiles")
    public List<String> getProfiles() {
        // Returns the live list rather than a copy, so edits through it change this object's
        // equality and hash.
        return profiles;
    }

    @JsonProperty("profiles")
    public void setProfiles(List<String> profiles) {
        this.profiles = profiles;
    }

    public FieldMetadataProperties settingChangedEventTypes(List<String> settingChangedEventTypes) {
        this.settingChangedEventTypes = settingChangedEventTypes;
        return this;
    }

    /**
     * A new ArrayList replaces a null list before the append, so the call never fails on a list
     * cleared by setSettingChangedEventTypes(null).
     */
    public FieldMetadataProperties addSettingChangedEventTypesItem(String settingChangedEventTypesItem) {
        if (this.settingChangedEventTypes == null) {
            this.settingChangedEventTypes = new ArrayList<String>();
        }
        this.settingChangedEventTypes.add(settingChangedEventTypesItem);
        return this;
    }

     /**
     * Get settingChangedEventTypes
     * @return settingChangedEventTypes
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("settingChangedEventTypes")
    public List<String> getSettingChangedEventTypes() {
        return settingChangedEventTypes;
    }

    @JsonProperty("settingChangedEventTypes")
    public void setSettingChangedEventTypes(List<String> settingChangedEventTypes) {
        this.settingChangedEventTypes = settingChangedEventTypes;
    }

    /**
     * Accepts null; only Jackson input is held to the Nulls.FAIL rule on showIf.
     */
    public FieldMetadataProperties showIf(ConditionProperties showIf) {
        this.showIf = showIf;
        return this;
    }

     /**
     * Get showIf
     * @return showIf
    **/
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("showIf")
    public ConditionProperties getShowIf() {
        return showIf;
    }

    @JsonProperty("showIf")
    public void setShowIf(ConditionProperties showIf) {
        this.showIf = showIf;
    }

    public FieldMetadataProperties tooltip(String tooltip) {
        this.tooltip = tooltip;
        return this;
    }

     /**
     * Get tooltip
     * @return tooltip
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("tooltip")
    public String getTooltip() {
        return tooltip;
    }

    @JsonProperty("tooltip")
    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public FieldMetadataProperties tooltipID(String tooltipID) {
        this.tooltipID = tooltipID;
        return this;
    }

     /**
     * Get tooltipID
     * @return tooltipID
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("tooltipID")
    public String getTooltipID() {
        return tooltipID;
    }

    @JsonProperty("tooltipID")
    public void setTooltipID(String tooltipID) {
        this.tooltipID = tooltipID;
    }

    /**
     * Any string is accepted, including null or one equal to falseValue; nothing here compares the
     * two.
     */
    public FieldMetadataProperties trueValue(String trueValue) {
        this.trueValue = trueValue;
        return this;
    }

     /**
     * Get trueValue
     * @return trueValue
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("trueValue")
    public String getTrueValue() {
        return trueValue;
    }

    @JsonProperty("trueValue")
    public void setTrueValue(String trueValue) {
        this.trueValue = trueValue;
    }

    public FieldMetadataProperties unitsLabel(String unitsLabel) {
        this.unitsLabel = unitsLabel;
        return this;
    }

     /**
     * Get unitsLabel
     * @return unitsLabel
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("unitsLabel")
    public String getUnitsLabel() {
        return unitsLabel;
    }

    @JsonProperty("unitsLabel")
    public void setUnitsLabel(String unitsLabel) {
        this.unitsLabel = unitsLabel;
    }

    public FieldMetadataProperties unitsLabelID(String unitsLabelID) {
        this.unitsLabelID = unitsLabelID;
        return this;
    }

     /**
     * Get unitsLabelID
     * @return unitsLabelID
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("unitsLabelID")
    public String getUnitsLabelID() {
        return unitsLabelID;
    }

    @JsonProperty("unitsLabelID")
    public void setUnitsLabelID(String unitsLabelID) {
        this.unitsLabelID = unitsLabelID;
    }

    /**
     * Stores the nested instance by reference. Validation of it runs only when a validator
     * processes this object, not on assignment.
     */
    public FieldMetadataProperties validations(ValidationProperties validations) {
        this.validations = validations;
        return this;
    }

     /**
     * Get validations
     * @return validations
    **/
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("validations")
    public ValidationProperties getValidations() {
        // @Valid here makes cascading validation check the returned object; a null value is
        // skipped rather than reported by the cascade.
        return validations;
    }

    @JsonProperty("validations")
    public void setValidations(ValidationProperties validations) {
        this.validations = validations;
    }

    public FieldMetadataProperties operationLinkLabel(String operationLinkLabel) {
        this.operationLinkLabel = operationLinkLabel;
        return this;
    }

     /**
     * Get operationLinkLabel
     * @return operationLinkLabel
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("operationLinkLabel")
    public String getOperationLinkLabel() {
        return operationLinkLabel;
    }

    @JsonProperty("operationLinkLabel")
    public void setOperationLinkLabel(String operationLinkLabel) {
        this.operationLinkLabel = operationLinkLabel;
    }

    public FieldMetadataProperties currentLabel(String currentLabel) {
        this.currentLabel = currentLabel;
        return this;
    }

     /**
     * Get currentLabel
     * @return currentLabel
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("currentLabel")
    public String getCurrentLabel() {
        return currentLabel;
    }

    @JsonProperty("currentLabel")
    public void setCurrentLabel(String currentLabel) {
        this.currentLabel = currentLabel;
    }

    public FieldMetadataProperties newLabel(String newLabel) {
        this.newLabel = newLabel;
        return this;
    }

     /**
     * Get newLabel
     * @return newLabel
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("newLabel")
    public String getNewLabel() {
        return newLabel;
    }

    @JsonProperty("newLabel")
    public void setNewLabel(String newLabel) {
        this.newLabel = newLabel;
    }

    public FieldMetadataProperties warningTitle(String warningTitle) {
        this.warningTitle = warningTitle;
        return this;
    }

     /**
     * Get warningTitle
     * @return warningTitle
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("warningTitle")
    public String getWarningTitle() {
        return warningTitle;
    }

    @JsonProperty("warningTitle")
    public void setWarningTitle(String warningTitle) {
        this.warningTitle = warningTitle;
    }

    public FieldMetadataProperties warningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
        return this;
    }

     /**
     * Get warningMessage
     * @return warningMessage
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("warningMessage")
    public String getWarningMessage() {
        return warningMessage;
    }

    @JsonProperty("warningMessage")
    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public FieldMetadataProperties operationButtonLabel(String operationButtonLabel) {
        this.operationButtonLabel = operationButtonLabel;
        return this;
    }

     /**
     * Get operationButtonLabel
     * @return operationButtonLabel
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("operationButtonLabel")
    public String getOperationButtonLabel() {
        return operationButtonLabel;
    }

    @JsonProperty("operationButtonLabel")
    public void setOperationButtonLabel(String operationButtonLabel) {
        this.operationButtonLabel = operationButtonLabel;
    }

    public FieldMetadataProperties operationCancelButtonLabel(String operationCancelButtonLabel) {
        this.operationCancelButtonLabel = operationCancelButtonLabel;
        return this;
    }

     /**
     * Get operationCancelButtonLabel
     * @return operationCancelButtonLabel
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("operationCancelButtonLabel")
    public String getOperationCancelButtonLabel() {
        return operationCancelButtonLabel;
    }

    @JsonProperty("operationCancelButtonLabel")
    public void setOperationCancelButtonLabel(String operationCancelButtonLabel) {
        this.operationCancelButtonLabel = operationCancelButtonLabel;
    }

    public FieldMetadataProperties operationDiscardLinkLabel(String operationDiscardLinkLabel) {
        this.operationDiscardLinkLabel = operationDiscardLinkLabel;
        return this;
    }

     /**
     * Get operationDiscardLinkLabel
     * @return operationDiscardLinkLabel
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("operationDiscardLinkLabel")
    public String getOperationDiscardLinkLabel() {
        return operationDiscardLinkLabel;
    }

    @JsonProperty("operationDiscardLinkLabel")
    public void setOperationDiscardLinkLabel(String operationDiscardLinkLabel) {
        this.operationDiscardLinkLabel = operationDiscardLinkLabel;
    }

    /**
     * Accepts any Integer, including null, zero or a negative number, with no range check.
     */
    public FieldMetadataProperties rowsNumber(Integer rowsNumber) {
        this.rowsNumber = rowsNumber;
        return this;
    }

     /**
     * Get rowsNumber
     * @return rowsNumber
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("rowsNumber")
    public Integer getRowsNumber() {
        return rowsNumber;
    }

    @JsonProperty("rowsNumber")
    public void setRowsNumber(Integer rowsNumber) {
        this.rowsNumber = rowsNumber;
    }

    public FieldMetadataProperties preventLineBreak(Boolean preventLineBreak) {
        this.preventLineBreak = preventLineBreak;
        return this;
    }

     /**
     * Get preventLineBreak
     * @return preventLineBreak
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("preventLineBreak")
    public Boolean isPreventLineBreak() {
        return preventLineBreak;
    }

    @JsonProperty("preventLineBreak")
    public void setPreventLineBreak(Boolean preventLineBreak) {
        this.preventLineBreak = preventLineBreak;
    }

    public FieldMetadataProperties preventResize(Boolean preventResize) {
        this.preventResize = preventResize;
        return this;
    }

     /**
     * Get preventResize
     * @return preventResize
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("preventResize")
    public Boolean isPreventResize() {
        return preventResize;
    }

    @JsonProperty("preventResize")
    public void setPreventResize(Boolean preventResize) {
        this.preventResize = preventResize;
    }

    public FieldMetadataProperties preventPadding(Boolean preventPadding) {
        this.preventPadding = preventPadding;
        return this;
    }

     /**
     * Get preventPadding
     * @return preventPadding
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("preventPadding")
    public Boolean isPreventPadding() {
        return preventPadding;
    }

    @JsonProperty("preventPadding")
    public void setPreventPadding(Boolean preventPadding) {
        this.preventPadding = preventPadding;
    }

    /**
     * Only stores the flag. Apart from its getter, only equals, hashCode and toString read it in
     * this class.
     */
    public FieldMetadataProperties allowExceedLength(Boolean allowExceedLength) {
        this.allowExceedLength = allowExceedLength;
        return this;
    }

     /**
     * Get allowExceedLength
     * @return allowExceedLength
    **/
    @ApiModelProperty(value = "")
    @JsonProperty("allowExceedLength")
    public Boolean isAllowExceedLength() {
        return allowExceedLength;
    }

    @JsonProperty("allowExceedLength")
    public void setAllowExceedLength(Boolean allowExceedLength) {
        this.allowExceedLength = allowExceedLength;
    }


    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain instance.
     * Each field is compared with Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Same reference short-circuits before any field is compared.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FieldMetadataProperties fieldMetadataProperties = (FieldMetadataProperties) o;
        // Lists compare element by element in order, so [a, b] and [b, a] differ, and a null list
        // differs from an empty one. Nested objects compare by their own equals. The && chain
        // stops at the first field that differs.
        return Objects.equals(this.controlType, fieldMetadataProperties.controlType) &&
                Objects.equals(this.dataType, fieldMetadataProperties.dataType) &&
                Objects.equals(this.displayName, fieldMetadataProperties.displayName) &&
                Objects.equals(this.displayNameID, fieldMetadataProperties.displayNameID) &&
                Objects.equals(this.falseValue, fieldMetadataProperties.falseValue) &&
                Objects.equals(this.hashedPassword, fieldMetadataProperties.hashedPassword) &&
                Objects.equals(this.hideIf, fieldMetadataProperties.hideIf) &&
                Objects.equals(this.key, fieldMetadataProperties.key) &&
                Objects.equals(this.name, fieldMetadataProperties.name) &&
                Objects.equals(this.needRestart, fieldMetadataProperties.needRestart) &&
                Objects.equals(this.readOnly, fieldMetadataProperties.readOnly) &&
                Objects.equals(this.copyTooltip, fieldMetadataProperties.copyTooltip) &&
                Objects.equals(this.copiedTooltip, fieldMetadataProperties.copiedTooltip) &&
                Objects.equals(this.needRestartMessage, fieldMetadataProperties.needRestartMessage) &&
                Objects.equals(this.needRestartMessageID, fieldMetadataProperties.needRestartMessageID) &&
                Objects.equals(this.placeholder, fieldMetadataProperties.placeholder) &&
                Objects.equals(this.placeholderID, fieldMetadataProperties.placeholderID) &&
                Objects.equals(this.possibleValues, fieldMetadataProperties.possibleValues) &&
                Objects.equals(this.profiles, fieldMetadataProperties.profiles) &&
                Objects.equals(this.settingChangedEventTypes, fieldMetadataProperties.settingChangedEventTypes) &&
                Objects.equals(this.showIf, fieldMetadataProperties.showIf) &&
                Objects.equals(this.tooltip, fieldMetadataProperties.tooltip) &&
                Objects.equals(this.tooltipID, fieldMetadataProperties.tooltipID) &&
                Objects.equals(this.trueValue, fieldMetadataProperties.trueValue) &&
                Objects.equals(this.unitsLabel, fieldMetadataProperties.unitsLabel) &&
                Objects.equals(this.unitsLabelID, fieldMetadataProperties.unitsLabelID) &&
                Objects.equals(this.validations, fieldMetadataProperties.validations) &&
                Objects.equals(this.operationLinkLabel, fieldMetadataProperties.operationLinkLabel) &&
                Objects.equals(this.currentLabel, fieldMetadataProperties.currentLabel) &&
                Objects.equals(this.newLabel, fieldMetadataProperties.newLabel) &&
                Objects.equals(this.warningTitle, fieldMetadataProperties.warningTitle) &&
                Objects.equals(this.warningMessage, fieldMetadataProperties.warningMessage) &&
                Objects.equals(this.operationButtonLabel, fieldMetadataProperties.operationButtonLabel) &&
                Objects.equals(this.operationCancelButtonLabel, fieldMetadataProperties.operationCancelButtonLabel) &&
                Objects.equals(this.operationDiscardLinkLabel, fieldMetadataProperties.operationDiscardLinkLabel) &&
                Objects.equals(this.rowsNumber, fieldMetadataProperties.rowsNumber) &&
                Objects.equals(this.preventLineBreak, fieldMetadataProperties.preventLineBreak) &&
                Objects.equals(this.preventResize, fieldMetadataProperties.preventResize) &&
                Objects.equals(this.preventPadding, fieldMetadataProperties.preventPadding) &&
                Objects.equals(this.allowExceedLength, fieldMetadataProperties.allowExceedLength);
    }

    /**
     * Hashes the same fields in the same order that equals compares, so equal objects get equal
     * hashes. Every field is mutable, so changing one while the object is stored in a HashSet or
     * used as a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(controlType, dataType, displayName, displayNameID, falseValue, hashedPassword, hideIf, key, name, needRestart, readOnly, copyTooltip, copiedTooltip, needRestartMessage, needRestartMessageID, placeholder, placeholderID, possibleValues, profiles, settingChangedEventTypes, showIf, tooltip, tooltipID, trueValue, unitsLabel, unitsLabelID, validations, operationLinkLabel, currentLabel, newLabel, warningTitle, warningMessage, operationButtonLabel, operationCancelButtonLabel, operationDiscardLinkLabel, rowsNumber, preventLineBreak, preventResize, preventPadding, allowExceedLength);
    }

    /**
     * Builds a multi-line dump with one property per line, each indented four spaces, in field
     * order. Null values print as the word null, and empty lists print as [].
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class FieldMetadataProperties {\n");

        sb.append("    controlType: ").append(toIndentedString(controlType)).append("\n");
        sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
        sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
        sb.append("    displayNameID: ").append(toIndentedString(displayNameID)).append("\n");
        sb.append("    falseValue: ").append(toIndentedString(falseValue)).append("\n");
        sb.append("    hashedPassword: ").append(toIndentedString(hashedPassword)).append("\n");
        // The nested condition prints through its own toString. If that output spans several
        // lines, toIndentedString shifts the continuation lines right so they sit inside this
        // block.
        sb.append("    hideIf: ").append(toIndentedString(hideIf)).append("\n");
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    needRestart: ").append(toIndentedString(needRestart)).append("\n");
        sb.append("    readOnly: ").append(toIndentedString(readOnly)).append("\n");
        sb.append("    copyTooltip: ").append(toIndentedString(copyTooltip)).append("\n");
        sb.append("    copiedTooltip: ").append(toIndentedString(copiedTooltip)).append("\n");
        sb.append("    needRestartMessage: ").append(toIndentedString(needRestartMessage)).append("\n");
        sb.append("    needRestartMessageID: ").append(toIndentedString(needRestartMessageID)).append("\n");
        sb.append("    placeholder: ").append(toIndentedString(placeholder)).append("\n");
        sb.append("    placeholderID: ").append(toIndentedString(placeholderID)).append("\n");
        // Lists print through their own toString, for example [a, b] for profiles. A list element
        // that prints on several lines is also indented by toIndentedString.
        sb.append("    possibleValues: ").append(toIndentedString(possibleValues)).append("\n");
        sb.append("    profiles: ").append(toIndentedString(profiles)).append("\n");
        sb.append("    settingChangedEventTypes: ").append(toIndentedString(settingChangedEventTypes)).append("\n");
        sb.append("    showIf: ").append(toIndentedString(showIf)).append("\n");
        sb.append("    tooltip: ").append(toIndentedString(tooltip)).append("\n");
        sb.append("    tooltipID: ").append(toIndentedString(tooltipID)).append("\n");
        sb.append("    trueValue: ").append(toIndentedString(trueValue)).append("\n");
        sb.append("    unitsLabel: ").append(toIndentedString(unitsLabel)).append("\n");
        sb.append("    unitsLabelID: ").append(toIndentedString(unitsLabelID)).append("\n");
        sb.append("    validations: ").append(toIndentedString(validations)).append("\n");
        sb.append("    operationLinkLabel: ").append(toIndentedString(operationLinkLabel)).append("\n");
        sb.append("    currentLabel: ").append(toIndentedString(currentLabel)).append("\n");
        sb.append("    newLabel: ").append(toIndentedString(newLabel)).append("\n");
        sb.append("    warningTitle: ").append(toIndentedString(warningTitle)).append("\n");
        sb.append("    warningMessage: ").append(toIndentedString(warningMessage)).append("\n");
        sb.append("    operationButtonLabel: ").append(toIndentedString(operationButtonLabel)).append("\n");
        sb.append("    operationCancelButtonLabel: ").append(toIndentedString(operationCancelButtonLabel)).append("\n");
        sb.append("    operationDiscardLinkLabel: ").append(toIndentedString(operationDiscardLinkLabel)).append("\n");
        sb.append("    rowsNumber: ").append(toIndentedString(rowsNumber)).append("\n");
        sb.append("    preventLineBreak: ").append(toIndentedString(preventLineBreak)).append("\n");
        sb.append("    preventResize: ").append(toIndentedString(preventResize)).append("\n");
        sb.append("    preventPadding: ").append(toIndentedString(preventPadding)).append("\n");
        sb.append("    allowExceedLength: ").append(toIndentedString(allowExceedLength)).append("\n");
        // The closing brace has no trailing newline, so when this text is nested in another dump,
        // toIndentedString does not add a stray indented empty line after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Checked first so that a missing value prints as null instead of o.toString() throwing
        // NullPointerException.
        if (o == null) {
            return "null";
        }
        // Only line breaks are rewritten, so the first line stays right after its label and each
        // later line gains four spaces. For example, "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }". A carriage return before a newline is left in place.
        return o.toString().replace("\n", "\n    ");
    }

}
