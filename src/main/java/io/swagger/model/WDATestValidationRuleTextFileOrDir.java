/*
 * Holds optional settings for reading a text file or directory: a flag to skip files already
 * validated, plus a start line and an end line. All three are nullable wrappers that start as null
 * and are left out of output while null. Jackson and JAXB map them to the same capitalized names,
 * and equals, hashCode and toString cover exactly these three fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Optional Text File Or Dir settings for validation.
 */
@ApiModel(description = "Optional Text File Or Dir settings for validation.")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDATestValidationRuleTextFileOrDir")
@XmlRootElement(name = "WDATestValidationRuleTextFileOrDir")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDATestValidationRuleTextFileOrDir   {
  @JsonProperty("SkipValidatedFiles")
  // Skip previously validated files
  @JacksonXmlProperty(localName = "SkipValidatedFiles")
  private Boolean skipValidatedFiles = null;

  /**
   * An Integer wrapper, so null means no start line was given; no range check here rejects zero,
   * negatives or a FromLine greater than ToLine.
   */
  @JsonProperty("FromLine")
  // From which line start validation
  @JacksonXmlProperty(localName = "FromLine")
  private Integer fromLine = null;

  /**
   * Nullable like FromLine, and nothing in this class orders the two.
   */
  @JsonProperty("ToLine")
  // At which line stop validation
  @JacksonXmlProperty(localName = "ToLine")
  private Integer toLine = null;

  /**
   * Returns this so the three options can be set in one chained expression.
   */
  public WDATestValidationRuleTextFileOrDir skipValidatedFiles(Boolean skipValidatedFiles) {
    this.skipValidatedFiles = skipValidatedFiles;
    return this;
  }

   /**
   * Skip previously validated files
   * @return skipValidatedFiles
  **/
  @ApiModelProperty(value = "Skip previously validated files")
  @JsonProperty("SkipValidatedFiles")
  public Boolean isSkipValidatedFiles() {
    // May return null when the property was absent, and unboxing it to boolean then throws.
    return skipValidatedFiles;
  }

  @JsonProperty("SkipValidatedFiles")
  public void setSkipValidatedFiles(Boolean skipValidatedFiles) {
    this.skipValidatedFiles = skipValidatedFiles;
  }

  public WDATestValidationRuleTextFileOrDir fromLine(Integer fromLine) {
    this.fromLine = fromLine;
    return this;
  }

   /**
   * From which line start validation
   * @return fromLine
  **/
  @ApiModelProperty(value = "From which line start validation")
  @JsonProperty("FromLine")
  public Integer getFromLine() {
    return fromLine;
  }

  @JsonProperty("FromLine")
  public void setFromLine(Integer fromLine) {
    this.fromLine = fromLine;
  }

  public WDATestValidationRuleTextFileOrDir toLine(Integer toLine) {
    this.toLine = toLine;
    return this;
  }

   /**
   * At which line stop validation
   * @return toLine
  **/
  @ApiModelProperty(value = "At which line stop validation")
  @JsonProperty("ToLine")
  public Integer getToLine() {
    return toLine;
  }

  @JsonProperty("ToLine")
  public void setToLine(Integer toLine) {
    this.toLine = toLine;
  }


  /**
   * Compares the three fields null-safely; getClass excludes subclass instances, and two instances
   * with every field null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDATestValidationRuleTextFileOrDir wdATestValidationRuleTextFileOrDir = (WDATestValidationRuleTextFileOrDir) o;
    return Objects.equals(this.skipValidatedFiles, wdATestValidationRuleTextFileOrDir.skipValidatedFiles) &&
        Objects.equals(this.fromLine, wdATestValidationRuleTextFileOrDir.fromLine) &&
        Objects.equals(this.toLine, wdATestValidationRuleTextFileOrDir.toLine);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so two objects with FromLine 1, ToLine 10 and no flag
    // hash alike.
    return Objects.hash(skipValidatedFiles, fromLine, toLine);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDATestValidationRuleTextFileOrDir {\n");

    sb.append("    skipValidatedFiles: ").append(toIndentedString(skipValidatedFiles)).append("\n");
    sb.append("    fromLine: ").append(toIndentedString(fromLine)).append("\n");
    sb.append("    toLine: ").append(toIndentedString(toLine)).append("\n");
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
    // Adds four spaces after each newline so multi-line values stay nested under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
