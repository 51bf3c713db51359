/*
 * Holds one validation rule together with where its data comes from (a named connection profile
 * and dataset, or a file pattern with file filters), optional CSV or text-file settings, and
 * incremental-validation settings. Jackson maps each field to a fixed JSON property and XML
 * element name through the field and accessor annotations, and JAXB reads the fields directly
 * because of field access. Bean validation acts on the getters: four values are required, and the
 * nested rule, CSV and text-file objects are validated in turn. Fluent setters return the same
 * instance for chaining, and equals, hashCode and toString all cover the same fourteen fields.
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
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * WDATestValidationRuleInput
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDATestValidationRuleInput")
@XmlRootElement(name = "WDATestValidationRuleInput")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDATestValidationRuleInput   {
  @JsonProperty("DataSourceName")
  // Data source (connection profile) name
  @JacksonXmlProperty(localName = "DataSourceName")
  private String dataSourceName = null;

  @JsonProperty("ConnectionProfileType")
  // Dataset type (e.g. Oracle, PostgreSQL, MSSQL, MySQL, Snowflake, Csv, Text)
  @JacksonXmlProperty(localName = "ConnectionProfileType")
  private String connectionProfileType = null;

  @JsonProperty("DatasetName")
  // Dataset name in case of database
  @JacksonXmlProperty(localName = "DatasetName")
  private String datasetName = null;

  /**
   * Optional; nothing in this class checks it against ConnectionProfileType or AllFilesSelection.
   */
  @JsonProperty("FilePattern")
  // File pattern (relevant for csv or text files)
  @JacksonXmlProperty(localName = "FilePattern")
  private String filePattern = null;

  /**
   * A Boolean wrapper, so null (property omitted) is a third state distinct from false.
   */
  @JsonProperty("AllFilesSelection")
  // Whether all files should be selected or according to patterm (relevant for csv or text files)
  @JacksonXmlProperty(localName = "AllFilesSelection")
  private Boolean allFilesSelection = null;

  /**
   * Held as a raw string with no format check here, and no annotation ties its presence to
   * AllFilesSelection being false; that dependency is documented but not enforced by this class.
   */
  @JsonProperty("FileFilterMaxAge")
  // Required if AllFilesSelection=false (relevant for csv or text files). Represents max age of file
  @JacksonXmlProperty(localName = "FileFilterMaxAge")
  private String fileFilterMaxAge = null;

  /**
   * Like FileFilterMaxAge, nullable and not tied to AllFilesSelection by any constraint in this
   * class.
   */
  @JsonProperty("FileFilterMostRecentOnly")
  // Required if AllFilesSelection=false (relevant for csv or text files)
  @JacksonXmlProperty(localName = "FileFilterMostRecentOnly")
  private Boolean fileFilterMostRecentOnly = null;

  @JsonProperty("rule")
  @JacksonXmlProperty(localName = "rule")
  private WDAValidationRule rule = null;

  @JsonProperty("csvFile")
  @JacksonXmlProperty(localName = "csvFile")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)

  private WDATestValidationRuleCsvFile csvFile = null;

  /**
   * Same null handling as csvFile: an explicit null is rejected while reading and an absent
   * property stays null. The wire name is capitalized TextFileOrDir, against lower-case csvFile,
   * and clients must match each exactly.
   */
  @JsonProperty("TextFileOrDir")
  @JacksonXmlProperty(localName = "TextFileOrDir")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)

  private WDATestValidationRuleTextFileOrDir textFileOrDir = null;

  /**
   * This and the three fields below are plain optional strings with no parsing or cross-field
   * check here, so TimestampColumn, TimePeriodValue and TimePeriodUnit are stored as given
   * whatever ValidationMode holds.
   */
  @JsonProperty("ValidationMode")
  // Validation mode (WDA-VALIDATION-MODE)
  @JacksonXmlProperty(localName = "ValidationMode")
  private String validationMode = null;

  @JsonProperty("TimestampColumn")
  // Timestamp column for incremental validation (WDA-TIMESTAMP-COLUMN)
  @JacksonXmlProperty(localName = "TimestampColumn")
  private String timestampColumn = null;

  /**
   * Kept as a string rather than a number, so a value such as "7" is carried along unparsed.
   */
  @JsonProperty("TimePeriodValue")
  // Time period value (WDA-TIME-PERIOD-VALUE)
  @JacksonXmlProperty(localName = "TimePeriodValue")
  private String timePeriodValue = null;

  @JsonProperty("TimePeriodUnit")
  // Time period unit (WDA-TIME-PERIOD-UNIT)
  @JacksonXmlProperty(localName = "TimePeriodUnit")
  private String timePeriodUnit = null;

  /**
   * Fluent setter: assigns and returns this so calls chain, e.g. new
   * WDATestValidationRuleInput().dataSourceName(a).datasetName(b); unlike the plain setters it
   * carries no Jackson annotation.
   */
  public WDATestValidationRuleInput dataSourceName(String dataSourceName) {
    this.dataSourceName = dataSourceName;
    return this;
  }

   /**
   * Data source (connection profile) name
   * @return dataSourceName
  **/
  @ApiModelProperty(required = true, value = "Data source (connection profile) name")
  @NotNull
  @JsonProperty("DataSourceName")
  public String getDataSourceName() {
    return dataSourceName;
  }

  /**
   * Jackson writes incoming DataSourceName values through this annotated setter; the value is
   * stored as given, with no trimming or null check.
   */
  @JsonProperty("DataSourceName")
  public void setDataSourceName(String dataSourceName) {
    this.dataSourceName = dataSourceName;
  }

  public WDATestValidationRuleInput connectionProfileType(String connectionProfileType) {
    this.connectionProfileType = connectionProfileType;
    return this;
  }

   /**
   * Dataset type (e.g. Oracle, PostgreSQL, MSSQL, MySQL, Snowflake, Csv, Text)
   * @return connectionProfileType
  **/
  @ApiModelProperty(required = true, value = "Dataset type (e.g. Oracle, PostgreSQL, MSSQL, MySQL, Snowflake, Csv, Text)")
  @NotNull
  @JsonProperty("ConnectionProfileType")
  public String getConnectionProfileType() {
    return connectionProfileType;
  }

  @JsonProperty("ConnectionProfileType")
  public void setConnectionProfileType(String connectionProfileType) {
    this.connectionProfileType = connectionProfileType;
  }

  public WDATestValidationRuleInput datasetName(String datasetName) {
    this.datasetName = datasetName;
    return this;
  }

   /**
   * Dataset name in case of database
   * @return datasetName
  **/
  @ApiModelProperty(required = true, value = "Dataset name in case of database")
  @NotNull
  @JsonProperty("DatasetName")
  public String getDatasetName() {
    return datasetName;
  }

  @JsonProperty("DatasetName")
  public void setDatasetName(String datasetName) {
    this.datasetName = datasetName;
  }

  public WDATestValidationRuleInput filePattern(String filePattern) {
    this.filePattern = filePattern;
    return this;
  }

   /**
   * File pattern (relevant for csv or text files)
   * @return filePattern
  **/
  @ApiModelProperty(value = "File pattern (relevant for csv or text files)")
  @JsonProperty("FilePattern")
  public String getFilePattern() {
    return filePattern;
  }

  @JsonProperty("FilePattern")
  public void setFilePattern(String filePattern) {
    this.filePattern = filePattern;
  }

  public WDATestValidationRuleInput allFilesSelection(Boolean allFilesSelection) {
    this.allFilesSelection = allFilesSelection;
    return this;
  }

   /**
   * Whether all files should be selected or according to patterm (relevant for csv or text files)
   * @return allFilesSelection
  **/
  @ApiModelProperty(value = "Whether all files should be selected or according to patterm (relevant for csv or text files)")
  @JsonProperty("AllFilesSelection")
  public Boolean isAllFilesSelection() {
    // Returns the wrapper, so a caller unboxing it to boolean gets a NullPointerException when the
    // property was never set.
    return allFilesSelection;
  }

  @JsonProperty("AllFilesSelection")
  public void setAllFilesSelection(Boolean allFilesSelection) {
    this.allFilesSelection = allFilesSelection;
  }

  public WDATestValidationRuleInput fileFilterMaxAge(String fileFilterMaxAge) {
    this.fileFilterMaxAge = fileFilterMaxAge;
    return this;
  }

   /**
   * Required if AllFilesSelection&#x3D;false (relevant for csv or text files). Represents max age of file
   * @return fileFilterMaxAge
  **/
  @ApiModelProperty(value = "Required if AllFilesSelection=false (relevant for csv or text files). Represents max age of file")
  @JsonProperty("FileFilterMaxAge")
  public String getFileFilterMaxAge() {
    return fileFilterMaxAge;
  }

  @JsonProperty("FileFilterMaxAge")
  public void setFileFilterMaxAge(String fileFilterMaxAge) {
    this.fileFilterMaxAge = fileFilterMaxAge;
  }

  public WDATestValidationRuleInput fileFilterMostRecentOnly(Boolean fileFilterMostRecentOnly) {
    this.fileFilterMostRecentOnly = fileFilterMostRecentOnly;
    return this;
  }

   /**
   * Required if AllFilesSelection&#x3D;false (relevant for csv or text files)
   * @return fileFilterMostRecentOnly
  **/
  @ApiModelProperty(value = "Required if AllFilesSelection=false (relevant for csv or text files). Represents max age of file")
  @JsonProperty("FileFilterMostRecentOnly")
  public Boolean isFileFilterMostRecentOnly() {
    // Like isAllFilesSelection, this may return null, so unboxing needs a null check first.
    return fileFilterMostRecentOnly;
  }

  @JsonProperty("FileFilterMostRecentOnly")
  public void setFileFilterMostRecentOnly(Boolean fileFilterMostRecentOnly) {
    this.fileFilterMostRecentOnly = fileFilterMostRecentOnly;
  }

  public WDATestValidationRuleInput rule(WDAValidationRule rule) {
    this.rule = rule;
    return this;
  }

   /**
   * Get rule
   * @return rule
  **/
  @ApiModelProperty(required = true, value = "")
  @Valid
  @NotNull
  @JsonProperty("rule")
  public WDAValidationRule getRule() {
    // Can still return null, because @NotNull only reports a violation when validation runs and
    // does not stop a null from being assigned.
    return rule;
  }

  @JsonProperty("rule")
  public void setRule(WDAValidationRule rule) {
    this.rule = rule;
  }

  public WDATestValidationRuleInput csvFile(WDATestValidationRuleCsvFile csvFile) {
    this.csvFile = csvFile;
    return this;
  }

   /**
   * Get csvFile
   * @return csvFile
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("csvFile")
  public WDATestValidationRuleCsvFile getCsvFile() {
    return csvFile;
  }

  @JsonProperty("csvFile")
  public void setCsvFile(WDATestValidationRuleCsvFile csvFile) {
    this.csvFile = csvFile;
  }

  public WDATestValidationRuleInput textFileOrDir(WDATestValidationRuleTextFileOrDir textFileOrDir) {
    this.textFileOrDir = textFileOrDir;
    return this;
  }

   /**
   * Get textFileOrDir
   * @return textFileOrDir
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("TextFileOrDir")
  public WDATestValidationRuleTextFileOrDir getTextFileOrDir() {
    return textFileOrDir;
  }

  @JsonProperty("TextFileOrDir")
  public void setTextFileOrDir(WDATestValidationRuleTextFileOrDir textFileOrDir) {
    this.textFileOrDir = textFileOrDir;
  }

  public WDATestValidationRuleInput validationMode(String validationMode) {
    this.validationMode = validationMode;
    return this;
  }

   /**
   * Validation mode (WDA-VALIDATION-MODE)
   * @return validationMode
  **/
  @ApiModelProperty(value = "Validation mode (WDA-VALIDATION-MODE)")
  @JsonProperty("ValidationMode")
  public String getValidationMode() {
    return validationMode;
  }

  @JsonProperty("ValidationMode")
  public void setValidationMode(String validationMode) {
    this.validationMode = validationMode;
  }

  public WDATestValidationRuleInput timestampColumn(String timestampColumn) {
    this.timestampColumn = timestampColumn;
    return this;
  }

   /**
   * Timestamp column for incremental validation (WDA-TIMESTAMP-COLUMN)
   * @return timestampColumn
  **/
  @ApiModelProperty(value = "Timestamp column for incremental validation (WDA-TIMESTAMP-COLUMN)")
  @JsonProperty("TimestampColumn")
  public String getTimestampColumn() {
    return timestampColumn;
  }

  @JsonProperty("TimestampColumn")
  public void setTimestampColumn(String timestampColumn) {
    this.timestampColumn = timestampColumn;
  }

  public WDATestValidationRuleInput timePeriodValue(String timePeriodValue) {
    this.timePeriodValue = timePeriodValue;
    return this;
  }

   /**
   * Time period value (WDA-TIME-PERIOD-VALUE)
   * @return timePeriodValue
  **/
  @ApiModelProperty(value = "Time period value (WDA-TIME-PERIOD-VALUE)")
  @JsonProperty("TimePeriodValue")
  public String getTimePeriodValue() {
    return timePeriodValue;
  }

  @JsonProperty("TimePeriodValue")
  public void setTimePeriodValue(String timePeriodValue) {
    this.timePeriodValue = timePeriodValue;
  }

  public WDATestValidationRuleInput timePeriodUnit(String timePeriodUnit) {
    this.timePeriodUnit = timePeriodUnit;
    return this;
  }

   /**
   * Time period unit (WDA-TIME-PERIOD-UNIT)
   * @return timePeriodUnit
  **/
  @ApiModelProperty(value = "Time period unit (WDA-TIME-PERIOD-UNIT)")
  @JsonProperty("TimePeriodUnit")
  public String getTimePeriodUnit() {
    return timePeriodUnit;
  }

  @JsonProperty("TimePeriodUnit")
  public void setTimePeriodUnit(String timePeriodUnit) {
    this.timePeriodUnit = timePeriodUnit;
  }


  /**
   * Value equality over all fourteen fields. getClass means an instance of a subclass is never
   * equal to one of this class, Objects.equals treats two nulls as equal so two empty inputs
   * compare equal, and the nested rule, csvFile and textFileOrDir compare through their own
   * equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDATestValidationRuleInput wdATestValidationRuleInput = (WDATestValidationRuleInput) o;
    return Objects.equals(this.dataSourceName, wdATestValidationRuleInput.dataSourceName) &&
        Objects.equals(this.connectionProfileType, wdATestValidationRuleInput.connectionProfileType) &&
        Objects.equals(this.datasetName, wdATestValidationRuleInput.datasetName) &&
        Objects.equals(this.filePattern, wdATestValidationRuleInput.filePattern) &&
        Objects.equals(this.allFilesSelection, wdATestValidationRuleInput.allFilesSelection) &&
        Objects.equals(this.fileFilterMaxAge, wdATestValidationRuleInput.fileFilterMaxAge) &&
        Objects.equals(this.fileFilterMostRecentOnly, wdATestValidationRuleInput.fileFilterMostRecentOnly) &&
        Objects.equals(this.rule, wdATestValidationRuleInput.rule) &&
        Objects.equals(this.csvFile, wdATestValidationRuleInput.csvFile) &&
        Objects.equals(this.textFileOrDir, wdATestValidationRuleInput.textFileOrDir) &&
        Objects.equals(this.validationMode, wdATestValidationRuleInput.validationMode) &&
        Objects.equals(this.timestampColumn, wdATestValidationRuleInput.timestampColumn) &&
        Objects.equals(this.timePeriodValue, wdATestValidationRuleInput.timePeriodValue) &&
        Objects.equals(this.timePeriodUnit, wdATestValidationRuleInput.timePeriodUnit);
  }

  /**
   * Hashes the same fields as equals, so equal objects get equal hashes; a field added to one
   * method has to be added to the other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(dataSourceName, connectionProfileType, datasetName, filePattern, allFilesSelection, fileFilterMaxAge, fileFilterMostRecentOnly, rule, csvFile, textFileOrDir, validationMode, timestampColumn, timePeriodValue, timePeriodUnit);
  }


  /**
   * Builds a multi-line debug view with one line per field; nested objects go through
   * toIndentedString so their own multi-line output stays indented under the field name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDATestValidationRuleInput {\n");

    sb.append("    dataSourceName: ").append(toIndentedString(dataSourceName)).append("\n");
    sb.append("    connectionProfileType: ").append(toIndentedString(connectionProfileType)).append("\n");
    sb.append("    datasetName: ").append(toIndentedString(datasetName)).append("\n");
    sb.append("    filePattern: ").append(toIndentedString(filePattern)).append("\n");
    sb.append("    allFilesSelection: ").append(toIndentedString(allFilesSelection)).append("\n");
    sb.append("    fileFilterMaxAge: ").append(toIndentedString(fileFilterMaxAge)).append("\n");
    sb.append("    fileFilterMostRecentOnly: ").append(toIndentedString(fileFilterMostRecentOnly)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    csvFile: ").append(toIndentedString(csvFile)).append("\n");
    sb.append("    textFileOrDir: ").append(toIndentedString(textFileOrDir)).append("\n");
    sb.append("    validationMode: ").append(toIndentedString(validationMode)).append("\n");
    sb.append("    timestampColumn: ").append(toIndentedString(timestampColumn)).append("\n");
    sb.append("    timePeriodValue: ").append(toIndentedString(timePeriodValue)).append("\n");
    sb.append("    timePeriodUnit: ").append(toIndentedString(timePeriodUnit)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the literal null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces after it, so a nested block "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", pushing every line but the first one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
