/*
 * Wraps one uploaded file, held as a Spring Resource, whose content carries rule properties data.
 * Jackson maps it to and from JSON or XML as rulePropertiesFile. The file is set through the
 * setter or through the fluent method that returns this. equals, hashCode and toString all depend
 * on that single field.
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

@Validated
@NotUndefined @JacksonXmlRootElement(localName="RuleRuleNameBody") 
@XmlRootElement(name="RuleRuleNameBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RuleRuleNameBody {
  @JsonProperty("rulePropertiesFile")
  @JacksonXmlProperty(localName="rulePropertiesFile")
  private Resource rulePropertiesFile = null;

  public RuleRuleNameBody rulePropertiesFile(Resource rulePropertiesFile) {
    this.rulePropertiesFile = rulePropertiesFile;
    return this;
  }

  /**
   * File with contenet of rule properties data.
   * @return rulePropertiesFile
  **/
  @ApiModelProperty(required = true, value = "File with contenet of rule properties data.")
  @NotNull

    @Valid
    @JsonProperty("rulePropertiesFile")
  public Resource getRulePropertiesFile() {
    // @NotNull on the getter lets bean validation reject an instance whose file was never set.
    // Neither the setter nor the fluent method refuses null itself.
    return rulePropertiesFile;
  }

  @JsonProperty("rulePropertiesFile")
  public void setRulePropertiesFile(Resource rulePropertiesFile) {
    this.rulePropertiesFile = rulePropertiesFile;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means that even when RuleRuleNameBody1 holds the same file,
    // it never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleRuleNameBody ruleRuleNameBody = (RuleRuleNameBody) o;
    // Both this result and hashCode come from the Resource's own equals and hashCode, so they are
    // only as strict as the Resource implementation.
    return Objects.equals(this.rulePropertiesFile, ruleRuleNameBody.rulePropertiesFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rulePropertiesFile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleRuleNameBody {\n");
    
    sb.append("    rulePropertiesFile: ").append(toIndentedString(rulePropertiesFile)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line Resource description
    // lines up under its label in toString. A null file prints as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
