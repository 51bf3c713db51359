/*
 * Wraps a list of CtmServerRenameWarning entries for JSON or XML output, starting from an empty
 * list rather than null. Callers either replace the whole list through warnings or setWarnings, or
 * append one entry at a time with addWarningsItem, which rebuilds the list if a null was stored.
 * The @Valid marks make bean validation descend into each element, and equals, hashCode and
 * toString all follow the list's own element-by-element behaviour.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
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
 * CtmServerRenameReport
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmServerRenameReport")
@XmlRootElement(name = "CtmServerRenameReport")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmServerRenameReport   {
  @JsonProperty("warnings")
  @JacksonXmlProperty(localName = "warnings")
  @Valid
  private List<CtmServerRenameWarning> warnings = new ArrayList<CtmServerRenameWarning>();

  /**
   * Stores the caller's list reference as is, so later changes to that list show up here, and
   * passing null is allowed.
   */
  public CtmServerRenameReport warnings(List<CtmServerRenameWarning> warnings) {
    this.warnings = warnings;
    return this;
  }

  public CtmServerRenameReport addWarningsItem(CtmServerRenameWarning warningsItem) {
    // Needed because warnings or setWarnings may have stored null; if an unmodifiable list was
    // stored instead, the add below throws UnsupportedOperationException.
    if (this.warnings == null) {
      this.warnings = new ArrayList<CtmServerRenameWarning>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<CtmServerRenameWarning> getWarnings() {
    // Returns the live field rather than a copy, so callers can edit the stored list directly.
    return warnings;
  }

  public void setWarnings(List<CtmServerRenameWarning> warnings) {
    this.warnings = warnings;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmServerRenameReport ctmServerRenameReport = (CtmServerRenameReport) o;
    return Objects.equals(this.warnings, ctmServerRenameReport.warnings);
  }

  @Override
  public int hashCode() {
    return Objects.hash(warnings);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmServerRenameReport {\n");
    
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
