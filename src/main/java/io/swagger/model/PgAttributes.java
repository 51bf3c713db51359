/*
 * Carries a set of PostgreSQL-related status figures plus a nested PostgresDef, bound to JSON and
 * XML by Jackson and JAXB annotations. Each of the seven fields has a chained method returning
 * this, a getter, and a setter that Jackson calls when reading input. Every field starts as null,
 * and the class-level NON_DEFAULT rule leaves null fields out of the output. equals, hashCode and
 * toString all walk the same seven fields in the same order, so a new field must be added to each
 * of them.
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
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * JAXB reads and writes the fields directly, because of the FIELD access type, while Jackson goes
 * through the annotated getters and setters; both use the same element names.
 */
@Validated
@NotUndefined
@XmlRootElement(name = "PgAttributes")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(
    localName = "PgAttributes"
)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class PgAttributes   {
  /**
   * This string and replicationMode take any text, because no annotation here restricts their
   * values.
   */
  @JsonProperty("replicationStatus")
  @JacksonXmlProperty(localName = "replicationStatus")
  private String replicationStatus = null;

  @JsonProperty("replicationMode")
  @JacksonXmlProperty(localName = "replicationMode")
  private String replicationMode = null;

  /**
   * This one and the other numeric fields are wrapper types, so null marks a value that was never
   * set, as distinct from zero.
   */
  @JsonProperty("diskSpace")
  @JacksonXmlProperty(localName = "diskSpace")
  private Long diskSpace = null;

  @JsonProperty("archivingStatus")
  @JacksonXmlProperty(localName = "archivingStatus")
  private Long archivingStatus = null;

  @JsonProperty("archivingDiskSpace")
  @JacksonXmlProperty(localName = "archivingDiskSpace")
  private Long archivingDiskSpace = null;

  @JsonProperty("databasePerformance")
  @JacksonXmlProperty(localName = "databasePerformance")
  private Integer databasePerformance = null;

  /**
   * This is the only field that rejects an explicit JSON null: a null for postgresDef fails
   * deserialization, while a null for any other field just stores null.
   */
  @JsonProperty("postgresDef")
  @JacksonXmlProperty(localName = "postgresDef")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private PostgresDef postgresDef = null;

  /**
   * Mutates this instance and returns it, so calls chain on one shared object rather than
   * producing copies.
   */
  public PgAttributes replicationStatus(String replicationStatus) {
    this.replicationStatus = replicationStatus;
    return this;
  }

   /**
   * Get replicationStatus
   * @return replicationStatus
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("replicationStatus")
  public String getReplicationStatus() {
    // Returns the stored reference unchanged; null means the value was never set or arrived
    // without this key.
    return replicationStatus;
  }

  @JsonProperty("replicationStatus")
  public void setReplicationStatus(String replicationStatus) {
    this.replicationStatus = replicationStatus;
  }

  public PgAttributes replicationMode(String replicationMode) {
    this.replicationMode = replicationMode;
    return this;
  }

   /**
   * Get replicationMode
   * @return replicationMode
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("replicationMode")
  public String getReplicationMode() {
    return replicationMode;
  }

  @JsonProperty("replicationMode")
  public void setReplicationMode(String replicationMode) {
    this.replicationMode = replicationMode;
  }

  public PgAttributes diskSpace(Long diskSpace) {
    this.diskSpace = diskSpace;
    return this;
  }

   /**
   * Get diskSpace
   * @return diskSpace
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("diskSpace")
  public Long getDiskSpace() {
    // Unboxing this into a primitive long throws NullPointerException when the value was never
    // set.
    return diskSpace;
  }

  @JsonProperty("diskSpace")
  public void setDiskSpace(Long diskSpace) {
    this.diskSpace = diskSpace;
  }

  public PgAttributes archivingStatus(Long archivingStatus) {
    this.archivingStatus = archivingStatus;
    return this;
  }

   /**
   * Get archivingStatus
   * @return archivingStatus
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("archivingStatus")
  public Long getArchivingStatus() {
    return archivingStatus;
  }

  @JsonProperty("archivingStatus")
  public void setArchivingStatus(Long archivingStatus) {
    this.archivingStatus = archivingStatus;
  }

  public PgAttributes archivingDiskSpace(Long archivingDiskSpace) {
    this.archivingDiskSpace = archivingDiskSpace;
    return this;
  }

   /**
   * Get archivingDiskSpace
   * @return archivingDiskSpace
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("archivingDiskSpace")
  public Long getArchivingDiskSpace() {
    return archivingDiskSpace;
  }

  @JsonProperty("archivingDiskSpace")
  public void setArchivingDiskSpace(Long archivingDiskSpace) {
    this.archivingDiskSpace = archivingDiskSpace;
  }

  public PgAttributes databasePerformance(Integer databasePerformance) {
    this.databasePerformance = databasePerformance;
    return this;
  }

   /**
   * Get databasePerformance
   * @return databasePerformance
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("databasePerformance")
  public Integer getDatabasePerformance() {
    return databasePerformance;
  }

  @JsonProperty("databasePerformance")
  public void setDatabasePerformance(Integer databasePerformance) {
    this.databasePerformance = databasePerformance;
  }

  public PgAttributes postgresDef(PostgresDef postgresDef) {
    this.postgresDef = postgresDef;
    return this;
  }

   /**
   * Get postgresDef
   * @return postgresDef
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("postgresDef")
  public PostgresDef getPostgresDef() {
    // The @Valid on this getter makes bean validation cascade into the nested PostgresDef when a
    // PgAttributes is validated.
    return postgresDef;
  }

  @JsonProperty("postgresDef")
  public void setPostgresDef(PostgresDef postgresDef) {
    this.postgresDef = postgresDef;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects any other class, including subclasses, before the cast below, so the cast cannot
    // fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PgAttributes pgAttributes = (PgAttributes) o;
    return Objects.equals(this.replicationStatus, pgAttributes.replicationStatus) &&
        Objects.equals(this.replicationMode, pgAttributes.replicationMode) &&
        Objects.equals(this.diskSpace, pgAttributes.diskSpace) &&
        Objects.equals(this.archivingStatus, pgAttributes.archivingStatus) &&
        Objects.equals(this.archivingDiskSpace, pgAttributes.archivingDiskSpace) &&
        Objects.equals(this.databasePerformance, pgAttributes.databasePerformance) &&
        Objects.equals(this.postgresDef, pgAttributes.postgresDef);
  }

  @Override
  public int hashCode() {
    // Argument order matters to the hash value but not to equality; with all seven fields null the
    // hash is 31^7 reduced to int, which is 1742810335.
    return Objects.hash(replicationStatus, replicationMode, diskSpace, archivingStatus, archivingDiskSpace, databasePerformance, postgresDef);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class PgAttributes {\n");
    
    // Labels use the Java field names, which here match the JSON names, and fields print in
    // declaration order.
    sb.append("    replicationStatus: ").append(toIndentedString(replicationStatus)).append("\n");
    sb.append("    replicationMode: ").append(toIndentedString(replicationMode)).append("\n");
    sb.append("    diskSpace: ").append(toIndentedString(diskSpace)).append("\n");
    sb.append("    archivingStatus: ").append(toIndentedString(archivingStatus)).append("\n");
    sb.append("    archivingDiskSpace: ").append(toIndentedString(archivingDiskSpace)).append("\n");
    sb.append("    databasePerformance: ").append(toIndentedString(databasePerformance)).append("\n");
    sb.append("    postgresDef: ").append(toIndentedString(postgresDef)).append("\n");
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
    // Shifts the later lines of a nested value four spaces right, which in this class only changes
    // output when postgresDef or a string field spans several lines.
    return o.toString().replace("\n", "\n    ");
  }

  
}
