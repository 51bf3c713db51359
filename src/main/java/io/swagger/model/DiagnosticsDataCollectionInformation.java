/*
 * Holds the settings for one diagnostics collection request as a mutable bean that Jackson (JSON
 * and XML) and JAXB bind to and from documents. Each of the five properties can be set through a
 * fluent method that returns the same instance for chaining, or through a plain setter, and both
 * write the same field. Fields start as null to mean unset. The class-level NON_DEFAULT rule makes
 * Jackson leave out any property still equal to that of a freshly constructed instance. Equality,
 * hashing and text output all cover the same five fields.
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
 * Diagnostics data collection information
 * <p>
 * Parameters for collecting diagnostics data.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DiagnosticsDataCollectionInformation")
@XmlRootElement(name = "DiagnosticsDataCollectionInformation")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DiagnosticsDataCollectionInformation   {
  /**
   * Boxed Boolean gives three states: null when nothing was sent, which Jackson then omits on
   * output, and an explicit true or false. An explicit false differs from the null default, so it
   * is still written.
   */
  @JsonProperty("usageMeasurements")
  @JacksonXmlProperty(localName = "usageMeasurements")
  private Boolean usageMeasurements = null;

  @JsonProperty("logsAndConfiguration")
  @JacksonXmlProperty(localName = "logsAndConfiguration")
  private Boolean logsAndConfiguration = null;

  @JsonProperty("days")
  @JacksonXmlProperty(localName = "days")
  private Integer days = null;

  @JsonProperty("saveTo")
  @JacksonXmlProperty(localName = "saveTo")
  private String saveTo = null;

  @JsonProperty("cmdParams")
  @JacksonXmlProperty(localName = "cmdParams")
  private String cmdParams = null;

  /**
   * Fluent form of setUsageMeasurements: stores the value, null included, and returns this so
   * calls chain, e.g. new DiagnosticsDataCollectionInformation().usageMeasurements(true).days(7).
   */
  public DiagnosticsDataCollectionInformation usageMeasurements(Boolean usageMeasurements) {
    this.usageMeasurements = usageMeasurements;
    return this;
  }

  /**
   * Collect usage measurements HIDDEN
   * @return usageMeasurements
   **/
  @ApiModelProperty(value = "Collect usage measurements HIDDEN")
  @JsonProperty("usageMeasurements")
  public Boolean isUsageMeasurements() {
    // May return null, so a caller unboxing into a primitive boolean must check first or get a
    // NullPointerException.
    return usageMeasurements;
  }

  /**
   * Carries the same name as the is-prefixed getter and the field, so Jackson treats all three as
   * one property.
   */
  @JsonProperty("usageMeasurements")
  public void setUsageMeasurements(Boolean usageMeasurements) {
    this.usageMeasurements = usageMeasurements;
  }

  public DiagnosticsDataCollectionInformation logsAndConfiguration(Boolean logsAndConfiguration) {
    this.logsAndConfiguration = logsAndConfiguration;
    return this;
  }

  /**
   * Collect logs and configuration HIDDEN
   * @return logsAndConfiguration
   **/
  @ApiModelProperty(value = "Collect logs and configuration HIDDEN")
  @JsonProperty("logsAndConfiguration")
  public Boolean isLogsAndConfiguration() {
    return logsAndConfiguration;
  }

  @JsonProperty("logsAndConfiguration")
  public void setLogsAndConfiguration(Boolean logsAndConfiguration) {
    this.logsAndConfiguration = logsAndConfiguration;
  }

  /**
   * No range or sign check happens here or in setDays; zero, negative values and null are all
   * stored as given.
   */
  public DiagnosticsDataCollectionInformation days(Integer days) {
    this.days = days;
    return this;
  }

  /**
   * Number of days HIDDEN
   * @return days
   **/
  @ApiModelProperty(value = "Number of days HIDDEN")
  @JsonProperty("days")
  public Integer getDays() {
    return days;
  }

  @JsonProperty("days")
  public void setDays(Integer days) {
    this.days = days;
  }

  public DiagnosticsDataCollectionInformation saveTo(String saveTo) {
    this.saveTo = saveTo;
    return this;
  }

  /**
   * Save to location HIDDEN
   * @return saveTo
   **/
  @ApiModelProperty(value = "Save to location HIDDEN")
  @JsonProperty("saveTo")
  public String getSaveTo() {
    return saveTo;
  }

  @JsonProperty("saveTo")
  public void setSaveTo(String saveTo) {
    this.saveTo = saveTo;
  }

  /**
   * Kept as one unparsed string; this class does no splitting or quoting of it.
   */
  public DiagnosticsDataCollectionInformation cmdParams(String cmdParams) {
    this.cmdParams = cmdParams;
    return this;
  }

  /**
   * The command line parameters HIDDEN
   * @return cmdParams
   **/
  @ApiModelProperty(value = "The command line parameters HIDDEN")
  @JsonProperty("cmdParams")
  public String getCmdParams() {
    return cmdParams;
  }

  @JsonProperty("cmdParams")
  public void setCmdParams(String cmdParams) {
    this.cmdParams = cmdParams;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means an instance never equals an instance of a subclass,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiagnosticsDataCollectionInformation diagnosticsDataCollectionInformation = (DiagnosticsDataCollectionInformation) o;
    // Objects.equals counts two nulls as equal, so two instances with every field unset are equal.
    return Objects.equals(this.usageMeasurements, diagnosticsDataCollectionInformation.usageMeasurements) &&
        Objects.equals(this.logsAndConfiguration, diagnosticsDataCollectionInformation.logsAndConfiguration) &&
        Objects.equals(this.days, diagnosticsDataCollectionInformation.days) &&
        Objects.equals(this.saveTo, diagnosticsDataCollectionInformation.saveTo) &&
        Objects.equals(this.cmdParams, diagnosticsDataCollectionInformation.cmdParams);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal instances always give equal hash
    // codes, as HashMap and HashSet require.
    return Objects.hash(usageMeasurements, logsAndConfiguration, days, saveTo, cmdParams);
  }

  @Override
  public String toString() {
    // Builds a debug text: a class header, then one line per field, then a closing brace. Unset
    // fields print as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class DiagnosticsDataCollectionInformation {\n");
    
    sb.append("    usageMeasurements: ").append(toIndentedString(usageMeasurements)).append("\n");
    sb.append("    logsAndConfiguration: ").append(toIndentedString(logsAndConfiguration)).append("\n");
    sb.append("    days: ").append(toIndentedString(days)).append("\n");
    sb.append("    saveTo: ").append(toIndentedString(saveTo)).append("\n");
    sb.append("    cmdParams: ").append(toIndentedString(cmdParams)).append("\n");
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
    // Example: a value whose text is "a\nb" becomes "a\n    b", so its later lines sit under the
    // field label; single-line values pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
