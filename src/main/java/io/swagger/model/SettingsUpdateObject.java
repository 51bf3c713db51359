/*
 * Wraps a settings properties object and a component key type into one update request. Jackson
 * maps it to JSON and XML under the capitalised names SettingsObj and CompKeyType. Both fields
 * refuse explicit nulls when read and are left out when null on write. Values can be set by
 * chained fluent calls or plain setters, and @Valid on the getters lets bean validation descend
 * into each nested object.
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

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Settings update request object 
 */
@Validated

@NotUndefined


@JacksonXmlRootElement(localName = "SettingsUpdateObject")
@XmlRootElement(name = "SettingsUpdateObject")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class SettingsUpdateObject {
  /**
   * The field-level NON_ABSENT overrides the class-level NON_DEFAULT for this property. Nulls.FAIL
   * makes reading {"SettingsObj": null} an error, while omitting the key leaves the field null.
   */
  @JsonProperty("SettingsObj")
  @JacksonXmlProperty(localName = "SettingsObj")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
   private SettingPropertiesObject settingsObj = null;

  /**
   * Follows the same rules as SettingsObj: an explicit null in the input fails, and a null value
   * is not written.
   */
  @JsonProperty("CompKeyType")
  @JacksonXmlProperty(localName = "CompKeyType")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
   private ComponentMftKeyType compKeyType = null;

  /**
   * Returns this, so a request can be built in one expression, as new
   * SettingsUpdateObject().settingsObj(s).compKeyType(k).
   */
  public SettingsUpdateObject settingsObj(SettingPropertiesObject settingsObj) {
    this.settingsObj = settingsObj;
    return this;
  }

  /**
   * Get settingsObj
   * @return settingsObj
  **/
  
  @ApiModelProperty("")
      @Valid
  @JsonProperty("SettingsObj")
  public SettingPropertiesObject getSettingsObj() {
    return settingsObj;
  }

  /**
   * A plain setter call bypasses Nulls.FAIL, which applies only while Jackson reads input, so code
   * can still set null here.
   */
  @JsonProperty("SettingsObj")
  public void setSettingsObj(SettingPropertiesObject settingsObj) {
    this.settingsObj = settingsObj;
  }

  public SettingsUpdateObject compKeyType(ComponentMftKeyType compKeyType) {
    this.compKeyType = compKeyType;
    return this;
  }

  /**
   * Get compKeyType
   * @return compKeyType
  **/
  
  @ApiModelProperty("")
      @Valid
  @JsonProperty("CompKeyType")
  public ComponentMftKeyType getCompKeyType() {
    return compKeyType;
  }

  @JsonProperty("CompKeyType")
  public void setCompKeyType(ComponentMftKeyType compKeyType) {
    this.compKeyType = compKeyType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SettingsUpdateObject settingsUpdateObject = (SettingsUpdateObject) o;
    // Each nested object is compared by its own equals, with two nulls counting as equal.
    return Objects.equals(this.settingsObj, settingsUpdateObject.settingsObj) &&
        Objects.equals(this.compKeyType, settingsUpdateObject.compKeyType);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals uses, so equal requests give equal hashes.
    return Objects.hash(settingsObj, compKeyType);
  }

  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateObject {\n");
    
    sb.append("    settingsObj: ").append(toIndentedString(settingsObj)).append("\n");
    sb.append("    compKeyType: ").append(toIndentedString(compKeyType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Null prints as null. Otherwise every newline is followed by four spaces, so a nested
    // object's printout stays indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
