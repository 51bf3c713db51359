/*
 * Wraps a single Spring Resource holding rule properties content as a request body that Jackson
 * and JAXB can bind, with a fluent setter, a plain setter, and equals, hashCode and toString built
 * on that one field. The getter is marked NotNull and Valid, so bean validation rejects a body
 * without a resource and cascades into the resource itself.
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
 * Rule Adding properties file Body object
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "MftRuleBody")
@XmlRootElement(name = "MftRuleBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class MftRuleBody {
  /**
   * Starts null; the NotNull on the getter, not this initializer, is what makes the resource
   * required.
   */
  @JsonProperty("rulePropertiesFile")
  @JacksonXmlProperty(localName = "rulePropertiesFile")
  private Resource rulePropertiesFile = null;

  /**
   * Assigns the resource and returns this for chaining; the resource reference is stored, not
   * copied.
   */
  public MftRuleBody rulePropertiesFile(Resource rulePropertiesFile) {
    this.rulePropertiesFile = rulePropertiesFile;
    return this;
  }

   /**
   * File with contenet of rule properties data.
   * @return rulePropertiesFile
  **/
  @ApiModelProperty(required = true, value = "File with contenet of rule properties data.")
    @Valid
    @NotNull


  @JsonProperty("rulePropertiesFile")
  public Resource getRulePropertiesFile() {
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
    MftRuleBody mftRuleBody = (MftRuleBody) o;
    // Equality defers to the Resource implementation's own equals, so whether two bodies match
    // depends on how that class compares instances.
    return Objects.equals(this.rulePropertiesFile, mftRuleBody.rulePropertiesFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rulePropertiesFile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MftRuleBody {\n");
    
    // Prints the Resource's own toString, with any newlines indented by toIndentedString.
    sb.append("    rulePropertiesFile: ").append(toIndentedString(rulePropertiesFile)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null, and otherwise each newline gains four spaces of indentation.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
