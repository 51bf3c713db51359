/*
 * Describes a file-name matching condition: a pattern string plus three optional flags for regex
 * matching, case sensitivity and excluding the matched files. Values are set through setters or
 * chained fluent methods that return this and are read back unchanged by the getters. equals,
 * hashCode and toString all use the same four fields, so two conditions with identical settings
 * are interchangeable as map keys or set members.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * FileNamePatternConditionData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FileNamePatternConditionData")
@XmlRootElement(name = "FileNamePatternConditionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FileNamePatternConditionData   {
  /**
   * Null until set; the NON_DEFAULT rule on the class keeps an unset pattern out of the written
   * JSON or XML.
   */
  @JsonProperty("pattern")
  @JacksonXmlProperty(localName = "pattern")
  private String pattern = null;

  /**
   * Boxed Boolean, so there are three states: true, false, or null when never set; unboxing a
   * getter result into a primitive throws NullPointerException in the null case.
   */
  @JsonProperty("isRegex")
  @JacksonXmlProperty(localName = "isRegex")
  private Boolean isRegex = null;

  @JsonProperty("caseSensitive")
  @JacksonXmlProperty(localName = "caseSensitive")
  private Boolean caseSensitive = null;

  @JsonProperty("excludeFiles")
  @JacksonXmlProperty(localName = "excludeFiles")
  private Boolean excludeFiles = null;

  public FileNamePatternConditionData pattern(String pattern) {
    this.pattern = pattern;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPattern() {
    return pattern;
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }

  public FileNamePatternConditionData isRegex(Boolean isRegex) {
    this.isRegex = isRegex;
    return this;
  }

  /**
   * Returns the stored Boolean as is, so the result may be null and callers must check before
   * treating it as a condition.
   */
  @ApiModelProperty(value = "")
  public Boolean isIsRegex() {
    return isRegex;
  }

  public void setIsRegex(Boolean isRegex) {
    this.isRegex = isRegex;
  }

  public FileNamePatternConditionData caseSensitive(Boolean caseSensitive) {
    this.caseSensitive = caseSensitive;
    return this;
  }

  @ApiModelProperty(value = "")
  public Boolean isCaseSensitive() {
    return caseSensitive;
  }

  public void setCaseSensitive(Boolean caseSensitive) {
    this.caseSensitive = caseSensitive;
  }

  public FileNamePatternConditionData excludeFiles(Boolean excludeFiles) {
    this.excludeFiles = excludeFiles;
    return this;
  }

  @ApiModelProperty(value = "")
  public Boolean isExcludeFiles() {
    return excludeFiles;
  }

  public void setExcludeFiles(Boolean excludeFiles) {
    this.excludeFiles = excludeFiles;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileNamePatternConditionData fileNamePatternConditionData = (FileNamePatternConditionData) o;
    // Objects.equals treats two nulls as equal, so a flag left unset on both sides counts as a
    // match, while null against false does not.
    return Objects.equals(this.pattern, fileNamePatternConditionData.pattern) &&
        Objects.equals(this.isRegex, fileNamePatternConditionData.isRegex) &&
        Objects.equals(this.caseSensitive, fileNamePatternConditionData.caseSensitive) &&
        Objects.equals(this.excludeFiles, fileNamePatternConditionData.excludeFiles);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, in the same order, keeping equal conditions in the same
    // hash bucket.
    return Objects.hash(pattern, isRegex, caseSensitive, excludeFiles);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileNamePatternConditionData {\n");
    
    // Null fields print as the word null through toIndentedString; for example, an unset isRegex
    // yields the line "    isRegex: null".
    sb.append("    pattern: ").append(toIndentedString(pattern)).append("\n");
    sb.append("    isRegex: ").append(toIndentedString(isRegex)).append("\n");
    sb.append("    caseSensitive: ").append(toIndentedString(caseSensitive)).append("\n");
    sb.append("    excludeFiles: ").append(toIndentedString(excludeFiles)).append("\n");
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
    // Adds four spaces after each line break so multi-line values stay indented under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
