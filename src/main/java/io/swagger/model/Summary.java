/*
 * Carries four totals as a data object that Jackson can write as JSON or XML, with each element
 * named like its field. JAXB binds it by field. The size values are plain strings that are not
 * parsed or checked here, and the job count is an Integer that may be null. Every property can be
 * set through a chaining method or a plain setter and read through a getter. equals, hashCode and
 * toString all cover the same four fields.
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
 * Summary
 */

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "Summary")
@XmlRootElement(name = "Summary")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT) 
public class Summary   {
  
  /**
   * Null means no count. Fields that are still null match a freshly built instance, so the
   * class-level NON_DEFAULT rule leaves them out of JSON output.
   */
  @JsonProperty("totalNumberOfJobs")
  @JacksonXmlProperty(localName = "totalNumberOfJobs")
  private Integer totalNumberOfJobs = null;

  /**
   * Kept as text exactly as given, so any unit or format is left to whoever produces and reads it.
   */
  @JsonProperty("totalDataSize")
  @JacksonXmlProperty(localName = "totalDataSize")
  private String totalDataSize = null;

  @JsonProperty("actualDbSize")
  @JacksonXmlProperty(localName = "actualDbSize")
  private String actualDbSize = null;

  @JsonProperty("diskUsage")
  @JacksonXmlProperty(localName = "diskUsage")
  private String diskUsage = null;

  /**
   * Returns this so several values can be set in one expression. For example, new
   * Summary().totalNumberOfJobs(3).totalDataSize("10") builds one instance with two fields set.
   */
  public Summary totalNumberOfJobs(Integer totalNumberOfJobs) {
    this.totalNumberOfJobs = totalNumberOfJobs;
    return this;
  }

   /**
   * Get totalNumberOfJobs
   * @return totalNumberOfJobs
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("totalNumberOfJobs")
  public Integer getTotalNumberOfJobs() {
    return totalNumberOfJobs;
  }

  /**
   * Carries the same JSON name as the field, so Jackson treats the field and its accessors as one
   * property.
   */
  @JsonProperty("totalNumberOfJobs")
  public void setTotalNumberOfJobs(Integer totalNumberOfJobs) {
    this.totalNumberOfJobs = totalNumberOfJobs;
  }

  public Summary totalDataSize(String totalDataSize) {
    this.totalDataSize = totalDataSize;
    return this;
  }

   /**
   * Get totalDataSize
   * @return totalDataSize
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("totalDataSize")
  public String getTotalDataSize() {
    return totalDataSize;
  }

  @JsonProperty("totalDataSize")
  public void setTotalDataSize(String totalDataSize) {
    this.totalDataSize = totalDataSize;
  }

  public Summary actualDbSize(String actualDbSize) {
    this.actualDbSize = actualDbSize;
    return this;
  }

   /**
   * Get actualDbSize
   * @return actualDbSize
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("actualDbSize")
  public String getActualDbSize() {
    return actualDbSize;
  }

  @JsonProperty("actualDbSize")
  public void setActualDbSize(String actualDbSize) {
    this.actualDbSize = actualDbSize;
  }

  public Summary diskUsage(String diskUsage) {
    this.diskUsage = diskUsage;
    return this;
  }

   /**
   * Get diskUsage
   * @return diskUsage
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("diskUsage")
  public String getDiskUsage() {
    return diskUsage;
  }

  @JsonProperty("diskUsage")
  public void setDiskUsage(String diskUsage) {
    this.diskUsage = diskUsage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Because of the getClass check above, a subclass instance never equals a Summary. Fields
    // compare with Objects.equals, so two nulls count as equal.
    Summary summary = (Summary) o;
    return Objects.equals(this.totalNumberOfJobs, summary.totalNumberOfJobs) &&
        Objects.equals(this.totalDataSize, summary.totalDataSize) &&
        Objects.equals(this.actualDbSize, summary.actualDbSize) &&
        Objects.equals(this.diskUsage, summary.diskUsage);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(totalNumberOfJobs, totalDataSize, actualDbSize, diskUsage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Summary {\n");
    
    sb.append("    totalNumberOfJobs: ").append(toIndentedString(totalNumberOfJobs)).append("\n");
    sb.append("    totalDataSize: ").append(toIndentedString(totalDataSize)).append("\n");
    sb.append("    actualDbSize: ").append(toIndentedString(actualDbSize)).append("\n");
    sb.append("    diskUsage: ").append(toIndentedString(diskUsage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Indents every line after the first by four spaces so nested output lines up under the field
    // name. For example, text a then b on two lines prints with b indented four spaces, and a null
    // value prints as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
