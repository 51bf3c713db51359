/*
 * Wraps an ordered list of ArchiveRule objects under the property "rules" for JSON and XML. The
 * list can be replaced whole through rules or setRules, grown through addRulesItem, and read back
 * through getRules. Equality, hash and text output all come from that single list.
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
 * ArchiveRulesList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ArchiveRulesList")
@XmlRootElement(name = "ArchiveRulesList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ArchiveRulesList   {
  @JsonProperty("rules")
  @JacksonXmlProperty(localName = "rules")
  @Valid
  private List<ArchiveRule> rules = new ArrayList<ArchiveRule>();

  public ArchiveRulesList rules(List<ArchiveRule> rules) {
    // Keeps the caller's list reference, so both sides share and see the same changes.
    this.rules = rules;
    return this;
  }

  public ArchiveRulesList addRulesItem(ArchiveRule rulesItem) {
    // Restores a list if it was nulled, so appending never fails on a null field.
    if (this.rules == null) {
      this.rules = new ArrayList<ArchiveRule>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<ArchiveRule> getRules() {
    // Exposes the internal list directly; edits through it change this object.
    return rules;
  }

  public void setRules(List<ArchiveRule> rules) {
    this.rules = rules;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArchiveRulesList archiveRulesList = (ArchiveRulesList) o;
    // Rule lists are equal only if they hold equal rules in the same order.
    return Objects.equals(this.rules, archiveRulesList.rules);
  }

  @Override
  public int hashCode() {
    // The default empty list hashes to 32, that is 31 plus the empty list's hash of 1.
    return Objects.hash(rules);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ArchiveRulesList {\n");
    
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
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
    // Adds four spaces after each line break so nested multi-line rule output stays indented.
    return o.toString().replace("\n", "\n    ");
  }
}
