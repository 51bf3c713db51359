/*
 * Holds one vault parameter definition as a plain data carrier that Jackson maps to and from JSON
 * or XML under the VaultParam root, with each field bound to the key named in its annotations.
 * Values are set either through the fluent methods, which assign the field and return the same
 * instance so calls can chain, or through the plain setters that deserialization calls. The type,
 * label and labelApi getters carry NotNull, so a Bean Validation run reports a violation when any
 * of those three is null, while the other nine fields are optional. equals, hashCode and toString
 * read the same twelve fields, and toString passes each one through toIndentedString.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * vault param
 */
@ApiModel(description = "vault param")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "VaultParam")
@XmlRootElement(name = "VaultParam")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class VaultParam {
    /**
     * Every field starts null. With the class-level NON_DEFAULT rule, Jackson leaves a property
     * out of written output while it equals the value a freshly built instance would hold.
     */
    @JsonProperty("type")
    @JacksonXmlProperty(localName = "type")
    private String type = null;

    @JsonProperty("label")
    @JacksonXmlProperty(localName = "label")
    private String label = null;

    @JsonProperty("labelApi")
    @JacksonXmlProperty(localName = "labelApi")
    private String labelApi = null;

    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    /**
     * Boxed Boolean so that an unset flag stays null and can be told apart from an explicit false.
     */
    @JsonProperty("isMandatory")
    @JacksonXmlProperty(localName = "isMandatory")
    private Boolean isMandatory = null;

    /**
     * Boxed like maxLength so that an absent limit is null rather than 0; this class enforces no
     * relation between the two lengths.
     */
    @JsonProperty("minLength")
    @JacksonXmlProperty(localName = "minLength")
    private Integer minLength = null;

    @JsonProperty("maxLength")
    @JacksonXmlProperty(localName = "maxLength")
    private Integer maxLength = null;

    /**
     * The whole string is stored unsplit, for example "a;b;c", so any splitting on ';' is left to
     * whoever reads the value.
     */
    @JsonProperty("excludedChars")
    @JacksonXmlProperty(localName = "excludedChars")
    private String excludedChars = null;

    @JsonProperty("isInExcludedChars")
    @JacksonXmlProperty(localName = "isInExcludedChars")
    private Boolean isInExcludedChars = null;

    /**
     * Kept as free text; the choices named in the description are not checked here, so any string
     * round-trips unchanged.
     */
    @JsonProperty("validValues")
    @JacksonXmlProperty(localName = "validValues")
    private String validValues = null;

    /**
     * Like validValues, this is stored as given, so 'visible', 'hidden', 'readonly' or any other
     * text is accepted.
     */
    @JsonProperty("defaultVisibility")
    @JacksonXmlProperty(localName = "defaultVisibility")
    private String defaultVisibility = null;

    @JsonProperty("defaultValue")
    @JacksonXmlProperty(localName = "defaultValue")
    private String defaultValue = null;

    /**
     * Fluent form of setType: it assigns the field and returns this instance, so a chain such as
     * new VaultParam().type(t).label(l).labelApi(a) fills the three required fields in one
     * expression.
     */
    public VaultParam type(String type) {
        this.type = type;
        return this;
    }

    /**
     * The UI Control type, could be 'textbox' or 'textarea'
     * @return type
     **/
    @ApiModelProperty(required = true, value = "The UI Control type, could be 'textbox' or 'textarea'")
    @NotNull

    @JsonProperty("type")
    public String getType() {
        // Returns the field as stored, which may be null before it is set; the NotNull above takes
        // effect only when a validator inspects the object, not on this call.
        return type;
    }

    /**
     * Deserialization writes the type key through this annotated setter, which assigns without
     * checks, so null can come in even for a required field.
     */
    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    public VaultParam label(String label) {
        this.label = label;
        return this;
    }

    /**
     * The displayed name of the field parameter
     * @return label
     **/
    @ApiModelProperty(required = true, value = "The displayed name of the field parameter")
    @NotNull

    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
        this.label = label;
    }

    public VaultParam labelApi(String labelApi) {
        this.labelApi = labelApi;
        return this;
    }

    /**
     * The display name of the parameter in Automation API
     * @return labelApi
     **/
    @ApiModelProperty(required = true, value = "The display name of the parameter in Automation API")
    @NotNull

    @JsonProperty("labelApi")
    public String getLabelApi() {
        return labelApi;
    }

    @JsonProperty("labelApi")
    public void setLabelApi(String labelApi) {
        this.labelApi = labelApi;
    }

    /**
     * Unlike type, label and labelApi, name carries no NotNull, so it may stay null through
     * validation.
     */
    public VaultParam name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the field parameter
     * @return name
     **/
    @ApiModelProperty(value = "The name of the field parameter")

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public VaultParam isMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
        return this;
    }

    /**
     * UI validation (optional) - indicates whether user must fill this parameter
     * @return isMandatory
     **/
    @ApiModelProperty(value = "UI validation (optional) - indicates whether user must fill this parameter")

    @JsonProperty("isMandatory")
    public Boolean isIsMandatory() {
        // The getter name doubles the is prefix; the explicit JsonProperty above binds it to the
        // isMandatory key rather than to a name derived from the method.
        return isMandatory;
    }

    @JsonProperty("isMandatory")
    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public VaultParam minLength(Integer minLength) {
        this.minLength = minLength;
        return this;
    }

    /**
     * UI validation (optional) - the minimum allowed value field length
     * @return minLength
     **/
    @ApiModelProperty(value = "UI validation (optional) - the minimum allowed value field length")

    @JsonProperty("minLength")
    public Integer getMinLength() {
        return minLength;
    }

    @JsonProperty("minLength")
    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public VaultParam maxLength(Integer maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /**
     * UI validation (optional) - the maximum allowed value field length
     * @return maxLength
     **/
    @ApiModelProperty(value = "UI validation (optional) - the maximum allowed value field length")

    @JsonProperty("maxLength")
    public Integer getMaxLength() {
        return maxLength;
    }

    @JsonProperty("maxLength")
    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public VaultParam excludedChars(String excludedChars) {
        this.excludedChars = excludedChars;
        return this;
    }

    /**
     * UI validation (optional) - indicates to excludes specific chars seperated by ;
     * @return excludedChars
     **/
    @ApiModelProperty(value = "UI validation (optional) - indicates to excludes specific chars seperated by ;")

    @JsonProperty("excludedChars")
    public String getExcludedChars() {
        return excludedChars;
    }

    @JsonProperty("excludedChars")
    public void setExcludedChars(String excludedChars) {
        this.excludedChars = excludedChars;
    }

    /**
     * Named like the field and the JSON key. This is a setter that returns this, not a test of
     * whether a character is excluded.
     */
    public VaultParam isInExcludedChars(Boolean isInExcludedChars) {
        this.isInExcludedChars = isInExcludedChars;
        return this;
    }

    /**
     * UI validation (optional) - indicates whether excludedChars is enabled
     * @return isInExcludedChars
     **/
    @ApiModelProperty(value = "UI validation (optional) - indicates whether excludedChars is enabled")

    @JsonProperty("isInExcludedChars")
    public Boolean isIsInExcludedChars() {
        return isInExcludedChars;
    }

    @JsonProperty("isInExcludedChars")
    public void setIsInExcludedChars(Boolean isInExcludedChars) {
        this.isInExcludedChars = isInExcludedChars;
    }

    public VaultParam validValues(String validValues) {
        this.validValues = validValues;
        return this;
    }

    /**
     * UI validation (optional) - indicates the allowed input types, 'alphanumeric', 'numbers', 'chars' or 'all'
     * @return validValues
     **/
    @ApiModelProperty(value = "UI validation (optional) - indicates the allowed input types, 'alphanumeric', 'numbers', 'chars' or 'all'")

    @JsonProperty("validValues")
    public String getValidValues() {
        return validValues;
    }

    @JsonProperty("validValues")
    public void setValidValues(String validValues) {
        this.validValues = validValues;
    }

    public VaultParam defaultVisibility(String defaultVisibility) {
        this.defaultVisibility = defaultVisibility;
        return this;
    }

    /**
     * UI appearance (optional) - indicates the UI Control visibility,  'visible', 'hidden' or 'readonly'
     * @return defaultVisibility
     **/
    @ApiModelProperty(value = "UI appearance (optional) - indicates the UI Control visibility,  'visible', 'hidden' or 'readonly'")

    @JsonProperty("defaultVisibility")
    public String getDefaultVisibility() {
        return defaultVisibility;
    }

    @JsonProperty("defaultVisibility")
    public void setDefaultVisibility(String defaultVisibility) {
        this.defaultVisibility = defaultVisibility;
    }

    /**
     * Assigns and returns this like the other fluent methods; a later call overwrites the earlier
     * value rather than merging with it.
     */
    public VaultParam defaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * UI appearance (optional)- this value automatically sets on the UI Control in-case no other value specified
     * @return defaultValue
     **/
    @ApiModelProperty(value = "UI appearance (optional)- this value automatically sets on the UI Control in-case no other value specified")

    @JsonProperty("defaultValue")
    public String getDefaultValue() {
        return defaultValue;
    }

    @JsonProperty("defaultValue")
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of any subclass never equals a plain
     * VaultParam, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VaultParam vaultParam = (VaultParam) o;
        // Compares all twelve fields with Objects.equals, which treats two nulls as equal and null
        // against a value as unequal; for example, isMandatory null on one side and Boolean.FALSE
        // on the other makes the objects differ.
        return Objects.equals(this.type, vaultParam.type) &&
                Objects.equals(this.label, vaultParam.label) &&
                Objects.equals(this.labelApi, vaultParam.labelApi) &&
                Objects.equals(this.name, vaultParam.name) &&
                Objects.equals(this.isMandatory, vaultParam.isMandatory) &&
                Objects.equals(this.minLength, vaultParam.minLength) &&
                Objects.equals(this.maxLength, vaultParam.maxLength) &&
                Objects.equals(this.excludedChars, vaultParam.excludedChars) &&
                Objects.equals(this.isInExcludedChars, vaultParam.isInExcludedChars) &&
                Objects.equals(this.validValues, vaultParam.validValues) &&
                Objects.equals(this.defaultVisibility, vaultParam.defaultVisibility) &&
                Objects.equals(this.defaultValue, vaultParam.defaultValue);
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
     * codes; a field added to one method has to be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type, label, labelApi, name, isMandatory, minLength, maxLength, excludedChars, isInExcludedChars, validValues, defaultVisibility, defaultValue);
    }

    /**
     * Builds a multi-line dump with one line per field, each indented by four spaces, and ends
     * with a closing brace; null fields print as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VaultParam {\n");
        
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    labelApi: ").append(toIndentedString(labelApi)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    isMandatory: ").append(toIndentedString(isMandatory)).append("\n");
        sb.append("    minLength: ").append(toIndentedString(minLength)).append("\n");
        sb.append("    maxLength: ").append(toIndentedString(maxLength)).append("\n");
        sb.append("    excludedChars: ").append(toIndentedString(excludedChars)).append("\n");
        sb.append("    isInExcludedChars: ").append(toIndentedString(isInExcludedChars)).append("\n");
        sb.append("    validValues: ").append(toIndentedString(validValues)).append("\n");
        sb.append("    defaultVisibility: ").append(toIndentedString(defaultVisibility)).append("\n");
        sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value yields the text null instead of throwing on toString.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after every line break so that a multi-line value stays under its
        // label; for example, "a\nb" becomes "a\n    b". The first line is not indented because
        // the label already precedes it.
        return o.toString().replace("\n", "\n    ");
    }
}
