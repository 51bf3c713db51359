/*
 * Holds the CSV settings of a validation rule: whether a header row exists, the field delimiter,
 * what to do when the data does not match the schema, and the list of schema columns. Jackson
 * binds each field to the capitalised element names given in the annotations for JSON and XML, and
 * NON_DEFAULT inclusion drops any field still at its construction value. The nested enum converts
 * the mismatch choice between its two texts and constants in both directions, turning any other
 * text into null. Fluent methods return the same instance for chaining, setters serve
 * deserialization, and addCsvSchemaItem appends columns one at a time.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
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

@ApiModel(description = "Optional CSV file settings for validation (maps to CSV-FILE / Ctmcm_test_validation_rule_csv_file_type).")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDATestValidationRuleCsvFile")
@XmlRootElement(name = "WDATestValidationRuleCsvFile")

@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class WDATestValidationRuleCsvFile  {

  
  /**
   * A boxed Boolean allows three states: true, false, or null when unset, and null is left out of
   * the output.
   */
  @JsonProperty("CsvContainsHeader")
  @JacksonXmlProperty(localName = "CsvContainsHeader")
  private Boolean csvContainsHeader = null;

  
  
  @JsonProperty("CsvDelimiter")
  @JacksonXmlProperty(localName = "CsvDelimiter")
  private String csvDelimiter = null;

  
  /**
   * Behavior when the CSV does not match the declared schema (WDA-SCHEMA-NO-MATCH)
   */
  public enum SchemaNoMatchEnum {
    
    /**
     * Each constant carries the exact text that is written and read, e.g. SKIP appears as Skip.
     */
    SKIP("Skip"),
    
    FAIL("Fail");

    private String value;

    SchemaNoMatchEnum(String value) {
      this.value = value;
    }
    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn incoming text into a constant by scanning every constant in
     * declaration order.
     */
    @JsonCreator
    public static SchemaNoMatchEnum fromValue(String text) {
      for (SchemaNoMatchEnum b : SchemaNoMatchEnum.values()) {
        // Matching is exact and case-sensitive: "Fail" gives FAIL, while "fail", an unknown word
        // or null text matches nothing and the method returns null, leaving schemaNoMatch unset.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  
  @JsonProperty("SchemaNoMatch")
  @JacksonXmlProperty(localName = "SchemaNoMatch")
  private SchemaNoMatchEnum schemaNoMatch = null;

  
  
  @JsonProperty("CsvSchema")
  @JacksonXmlProperty(localName = "CsvSchema")
  @Valid
  private List<WDADatasetSchemaColumn> csvSchema = new ArrayList<WDADatasetSchemaColumn>();

  public WDATestValidationRuleCsvFile csvContainsHeader(Boolean csvContainsHeader) {
    this.csvContainsHeader = csvContainsHeader;
    return this;
  }

   /**
   * Whether the CSV has a header row (WDA-CSV-CONTAINS-HEADER)
   * @return csvContainsHeader
  **/
  @JsonProperty("CsvContainsHeader")
  @ApiModelProperty(value = "Whether the CSV has a header row (WDA-CSV-CONTAINS-HEADER)")
  public Boolean isCsvContainsHeader() {
    // May return null when no header flag was given; unboxing the result to a boolean then throws
    // a NullPointerException.
    return csvContainsHeader;
  }

  @JsonProperty("CsvContainsHeader")
  public void setCsvContainsHeader(Boolean csvContainsHeader) {
    this.csvContainsHeader = csvContainsHeader;
  }

  public WDATestValidationRuleCsvFile csvDelimiter(String csvDelimiter) {
    this.csvDelimiter = csvDelimiter;
    return this;
  }

   /**
   * Field delimiter (WDA-CSV-DELIMITER)
   * @return csvDelimiter
  **/
  @JsonProperty("CsvDelimiter")
  @ApiModelProperty(value = "Field delimiter (WDA-CSV-DELIMITER)")
  public String getCsvDelimiter() {
    return csvDelimiter;
  }

  @JsonProperty("CsvDelimiter")
  public void setCsvDelimiter(String csvDelimiter) {
    this.csvDelimiter = csvDelimiter;
  }

  /**
   * Accepts null, which clears the choice so it is omitted on output.
   */
  public WDATestValidationRuleCsvFile schemaNoMatch(SchemaNoMatchEnum schemaNoMatch) {
    this.schemaNoMatch = schemaNoMatch;
    return this;
  }

   /**
   * Behavior when the CSV does not match the declared schema (WDA-SCHEMA-NO-MATCH)
   * @return schemaNoMatch
  **/
  @JsonProperty("SchemaNoMatch")
  @ApiModelProperty(value = "Behavior when the CSV does not match the declared schema (WDA-SCHEMA-NO-MATCH)")
  public SchemaNoMatchEnum getSchemaNoMatch() {
    return schemaNoMatch;
  }

  @JsonProperty("SchemaNoMatch")
  public void setSchemaNoMatch(SchemaNoMatchEnum schemaNoMatch) {
    this.schemaNoMatch = schemaNoMatch;
  }

  /**
   * Stores the given list by reference, so the caller and this object share later changes; null is
   * accepted.
   */
  public WDATestValidationRuleCsvFile csvSchema(List<WDADatasetSchemaColumn> csvSchema) {
    this.csvSchema = csvSchema;
    return this;
  }

  public WDATestValidationRuleCsvFile addCsvSchemaItem(WDADatasetSchemaColumn csvSchemaItem) {
    // Re-creates the list after csvSchema(null) or setCsvSchema(null), so appending never fails on
    // a null field.
    if (this.csvSchema == null) {
      this.csvSchema = new ArrayList<WDADatasetSchemaColumn>();
    }
    this.csvSchema.add(csvSchemaItem);
    return this;
  }

   /**
   * Column schema entries (WDA-CSV-SCHEMA / WDA_Column_Type)
   * @return csvSchema
  **/
  @JsonProperty("CsvSchema")
  @Valid
  @ApiModelProperty(value = "Column schema entries (WDA-CSV-SCHEMA / WDA_Column_Type)")
  public List<WDADatasetSchemaColumn> getCsvSchema() {
    // Returns the live list; changing it changes this object's equality and hash.
    return csvSchema;
  }

  @JsonProperty("CsvSchema")
  public void setCsvSchema(List<WDADatasetSchemaColumn> csvSchema) {
    this.csvSchema = csvSchema;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals a plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDATestValidationRuleCsvFile wdATestValidationRuleCsvFile = (WDATestValidationRuleCsvFile) o;
    // Enum constants compare by identity, and the schema columns must match in the same order.
    return Objects.equals(this.csvContainsHeader, wdATestValidationRuleCsvFile.csvContainsHeader) &&
        Objects.equals(this.csvDelimiter, wdATestValidationRuleCsvFile.csvDelimiter) &&
        Objects.equals(this.schemaNoMatch, wdATestValidationRuleCsvFile.schemaNoMatch) &&
        Objects.equals(this.csvSchema, wdATestValidationRuleCsvFile.csvSchema);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, keeping hashes consistent with equality.
    return Objects.hash(csvContainsHeader, csvDelimiter, schemaNoMatch, csvSchema);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDATestValidationRuleCsvFile {\n");
    
    sb.append("    csvContainsHeader: ").append(toIndentedString(csvContainsHeader)).append("\n");
    sb.append("    csvDelimiter: ").append(toIndentedString(csvDelimiter)).append("\n");
    // The enum prints through its own toString, so this line shows Skip or Fail, not SKIP or FAIL.
    sb.append("    schemaNoMatch: ").append(toIndentedString(schemaNoMatch)).append("\n");
    sb.append("    csvSchema: ").append(toIndentedString(csvSchema)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null; otherwise every newline gains four spaces so that nested
    // multi-line text lines up under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
