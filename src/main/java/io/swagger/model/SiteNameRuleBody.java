/*
 * Carries one Spring Resource with rule properties data as a request body. It is mapped to a
 * rulePropertiesFile element for JSON and XML. Validation requires the resource through @NotNull
 * on the getter. Equality, hashing and the text form all come from that single field.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

/**
 * XML output uses SiteNameRuleBody as the root element name. An unset resource is left out when
 * serializing.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SiteNameRuleBody")
@XmlRootElement(name = "SiteNameRuleBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SiteNameRuleBody {
  /**
   * Null until set, and validation rejects that null value.
   */
  @JsonProperty("rulePropertiesFile")
  @JacksonXmlProperty(localName = "rulePropertiesFile")
  private Resource rulePropertiesFile = null;

  /**
   * Returns this so the value can be set in the same expression that constructs the object.
   */
  public SiteNameRuleBody rulePropertiesFile(Resource rulePropertiesFile) {
    this.rulePropertiesFile = rulePropertiesFile;
    return this;
  }

  /**
   * File with contenet of rule properties data.
   *
   * @return rulePropertiesFile
   */
  @ApiModelProperty(required = true, value = "File with contenet of rule properties data.")
  @Valid
  @NotNull
  @JsonProperty("rulePropertiesFile")
  public Resource getRulePropertiesFile() {
    // @NotNull and @Valid on this getter make validation check the stored Resource.
    return rulePropertiesFile;
  }

  @JsonProperty("rulePropertiesFile")
  public void setRulePropertiesFile(Resource rulePropertiesFile) {
    this.rulePropertiesFile = rulePropertiesFile;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SiteNameRuleBody siteNameRuleBody = (SiteNameRuleBody) o;
    // Delegates to the Resource's equals, so equality depends on the implementation that was
    // supplied.
    return Objects.equals(this.rulePropertiesFile, siteNameRuleBody.rulePropertiesFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rulePropertiesFile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteNameRuleBody {\n");

    sb.append("    rulePropertiesFile: ").append(toIndentedString(rulePropertiesFile)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Inner lines gain four spaces so the value nests under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
