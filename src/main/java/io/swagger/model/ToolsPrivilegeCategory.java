/*
 * Holds the access levels for seven tool areas, such as the CLI and several kinds of report, as
 * plain strings mapped to capitalized JSON and XML names like "Cli" and "ControlMReport". Each
 * area has a fluent method that returns this for chained building, plus a getter and a setter that
 * Jackson binds by property name. Every field starts null. equals, hashCode and toString each walk
 * the seven fields in the same order.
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

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ToolsPrivilegeCategory")
@XmlRootElement(name = "ToolsPrivilegeCategory")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ToolsPrivilegeCategory   {
  
  /**
   * Each level field is a free String. The allowed values listed in the doc comments (None,
   * Browse, Update, Full) are not enforced by this class, so any text, or null, is stored as
   * given.
   */
  @JsonProperty("Cli")
  @JacksonXmlProperty(localName = "Cli")
  private String cli = null;

  @JsonProperty("BatchImpactManagerReport")
  @JacksonXmlProperty(localName = "BatchImpactManagerReport")
  private String batchImpactManagerReport = null;

  /**
   * Names such as SlaManagementReports and HistoryReports, including their plural form and casing,
   * must match exactly what clients send, or those keys will not bind to these fields.
   */
  @JsonProperty("SlaManagementReports")
  @JacksonXmlProperty(localName = "SlaManagementReports")
  private String slaManagementReports = null;

  @JsonProperty("ForecastReport")
  @JacksonXmlProperty(localName = "ForecastReport")
  private String forecastReport = null;

  @JsonProperty("HistoryReports")
  @JacksonXmlProperty(localName = "HistoryReports")
  private String historyReports = null;

  /**
   * The documented set for this area is narrower, only None and Full, but as with the other
   * fields, no check is made here.
   */
  @JsonProperty("ControlMReport")
  @JacksonXmlProperty(localName = "ControlMReport")
  private String controlMReport = null;

  /**
   * Unlike the other areas, the documented set here has no None level, and again the code does not
   * check it.
   */
  @JsonProperty("SiteStandardPolicies")
  @JacksonXmlProperty(localName = "SiteStandardPolicies")
  private String siteStandardPolicies = null;

  /**
   * CLI access level (None, Browse, Update, Full)
   * @param cli
   * @return
   */
  public ToolsPrivilegeCategory cli(String cli) {
    // The fluent setters allow building in one expression. For example, new
    // ToolsPrivilegeCategory().cli("Full").historyReports("Browse") leaves the other five fields
    // null.
    this.cli = cli;
    return this;
  }

  /**
   * CLI access level (None, Browse, Update, Full)
   * @return cli
   */
  @ApiModelProperty(value = "CLI access level (None, Browse, Update, Full)")

  @JsonProperty("Cli")

  public String getCli() {
            return cli;
        }

  /**
   * Jackson calls this setter for the "Cli" property during deserialization, so JSON that omits
   * Cli leaves the field null.
   */
  @JsonProperty("Cli")
  public void setCli(String cli) {
    this.cli = cli;
  }

  /**
   * BIM Reports access level (None, Browse, Update, Full)
   * @param batchImpactManagerReport
   * @return
   */
  public ToolsPrivilegeCategory batchImpactManagerReport(String batchImpactManagerReport) {
    // Returns the same instance rather than a copy, so the chained result and the variable it
    // started from are one object.
    this.batchImpactManagerReport = batchImpactManagerReport;
    return this;
  }

  /**
   * BIM Reports access level (None, Browse, Update, Full)
   * @return batchImpactManagerReport
   */
  @ApiModelProperty(value = "BIM Reports access level (None, Browse, Update, Full)")

  @JsonProperty("BatchImpactManagerReport")

  public String getBatchImpactManagerReport() {
            return batchImpactManagerReport;
        }

  @JsonProperty("BatchImpactManagerReport")
  public void setBatchImpactManagerReport(String batchImpactManagerReport) {
    this.batchImpactManagerReport = batchImpactManagerReport;
  }

  /**
   * SLA Management Reports access level (None, Browse, Update, Full)
   * @param slaManagementReports
   * @return
   */
  public ToolsPrivilegeCategory slaManagementReports(String slaManagementReports) {
    this.slaManagementReports = slaManagementReports;
    return this;
  }

  /**
   * SLA Management Reports access level (None, Browse, Update, Full)
   * @return slaManagementReports
   */
  @ApiModelProperty(value = "SLA Management Reports access level (None, Browse, Update, Full)")

  @JsonProperty("SlaManagementReports")

  public String getSlaManagementReports() {
            return slaManagementReports;
        }

  @JsonProperty("SlaManagementReports")
  public void setSlaManagementReports(String slaManagementReports) {
    this.slaManagementReports = slaManagementReports;
  }

  /**
   * Forecast Reports access level (None, Browse, Update, Full)
   * @param forecastReport
   * @return
   */
  public ToolsPrivilegeCategory forecastReport(String forecastReport) {
    this.forecastReport = forecastReport;
    return this;
  }

  /**
   * Forecast Reports access level (None, Browse, Update, Full)
   * @return forecastReport
   */
  @ApiModelProperty(value = "Forecast Reports access level (None, Browse, Update, Full)")

  @JsonProperty("ForecastReport")

  public String getForecastReport() {
            return forecastReport;
        }

  @JsonProperty("ForecastReport")
  public void setForecastReport(String forecastReport) {
    this.forecastReport = forecastReport;
  }

  /**
   * History Reports access level (None, Browse, Update, Full)
   * @param historyReports
   * @return
   */
  public ToolsPrivilegeCategory historyReports(String historyReports) {
    this.historyReports = historyReports;
    return this;
  }

  /**
   * History Reports access level (None, Browse, Update, Full)
   * @return historyReports
   */
  @ApiModelProperty(value = "History Reports access level (None, Browse, Update, Full)")

  @JsonProperty("HistoryReports")

  public String getHistoryReports() {
            return historyReports;
        }

  @JsonProperty("HistoryReports")
  public void setHistoryReports(String historyReports) {
    this.historyReports = historyReports;
  }

  /**
   * Control-M Reports access level (None, Full)
   * @param controlMReport
   * @return
   */
  public ToolsPrivilegeCategory controlMReport(String controlMReport) {
    this.controlMReport = controlMReport;
    return this;
  }

  /**
   * Control-M Reports access level (None, Full)
   * @return controlMReport
   */
  @ApiModelProperty(value = "Control-M Reports access level (None, Full)")

  @JsonProperty("ControlMReport")

  public String getControlMReport() {
            return controlMReport;
        }

  @JsonProperty("ControlMReport")
  public void setControlMReport(String controlMReport) {
    this.controlMReport = controlMReport;
  }

  /**
   * Site Standard Policies access level (Browse, Update, Full)
   * @param siteStandardPolicies
   * @return
   */
  public ToolsPrivilegeCategory siteStandardPolicies(String siteStandardPolicies) {
    this.siteStandardPolicies = siteStandardPolicies;
    return this;
  }

  /**
   * Site Standard Policies access level (Browse, Update, Full)
   * @return siteStandardPolicies
   */
  @ApiModelProperty(value = "Site Standard Policies access level (Browse, Update, Full)")

  @JsonProperty("SiteStandardPolicies")

  public String getSiteStandardPolicies() {
            return siteStandardPolicies;
        }

  @JsonProperty("SiteStandardPolicies")
  public void setSiteStandardPolicies(String siteStandardPolicies) {
    this.siteStandardPolicies = siteStandardPolicies;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared, a subclass instance never equals a plain instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ToolsPrivilegeCategory toolsPrivilegeCategory = (ToolsPrivilegeCategory) o;
    // String comparison is exact and case-sensitive, so "Full" and "full" make two objects
    // unequal, while two nulls count as equal.
    return Objects.equals(this.cli, toolsPrivilegeCategory.cli) &&
        Objects.equals(this.batchImpactManagerReport, toolsPrivilegeCategory.batchImpactManagerReport) &&
        Objects.equals(this.slaManagementReports, toolsPrivilegeCategory.slaManagementReports) &&
        Objects.equals(this.forecastReport, toolsPrivilegeCategory.forecastReport) &&
        Objects.equals(this.historyReports, toolsPrivilegeCategory.historyReports) &&
        Objects.equals(this.controlMReport, toolsPrivilegeCategory.controlMReport) &&
        Objects.equals(this.siteStandardPolicies, toolsPrivilegeCategory.siteStandardPolicies);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects share a hash. The
    // 31-based combination depends on argument order, so reordering the arguments changes every
    // hash value.
    return Objects.hash(cli, batchImpactManagerReport, slaManagementReports, forecastReport, historyReports, controlMReport, siteStandardPolicies);
  }

  /**
   * Builds a multi-line block with one labeled line per field in declaration order, and ends it
   * with a closing brace on its own line.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ToolsPrivilegeCategory {\n");
    
    // A null field prints as the word null, as in "    cli: null", so unset levels and set levels
    // show side by side.
    sb.append("    cli: ").append(toIndentedString(cli)).append("\n");
    sb.append("    batchImpactManagerReport: ").append(toIndentedString(batchImpactManagerReport)).append("\n");
    sb.append("    slaManagementReports: ").append(toIndentedString(slaManagementReports)).append("\n");
    sb.append("    forecastReport: ").append(toIndentedString(forecastReport)).append("\n");
    sb.append("    historyReports: ").append(toIndentedString(historyReports)).append("\n");
    sb.append("    controlMReport: ").append(toIndentedString(controlMReport)).append("\n");
    sb.append("    siteStandardPolicies: ").append(toIndentedString(siteStandardPolicies)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // The null check comes first because calling toString on a null field would throw.
    if (o == null) {
      return "null";
    }
    // A string with no line break comes back unchanged. Each newline gets four spaces after it, so
    // multi-line values stay indented.
    return o.toString().replace("\n", "\n    ");
  }
}
