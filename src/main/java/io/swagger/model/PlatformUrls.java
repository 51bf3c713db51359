/*
 * Holds the set of platform endpoint addresses as plain strings, bound to JSON and XML through
 * Jackson and JAXB annotations under the same names as the fields. Values come in through the
 * chained methods or the annotated setters that Jackson calls, and go out through the getters.
 * equals, hashCode and toString each cover all six fields in declaration order, so a new address
 * field has to be added to all of them. Nothing here parses or checks the address strings.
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
 * Class-level NON_DEFAULT drops every field still at its null default from the output, so a partly
 * filled object serializes to only the addresses that were set.
 */
@Validated
@NotUndefined
@XmlRootElement(name = "PlatformUrls")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(
    localName = "PlatformUrls"
)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class PlatformUrls   {
  /**
   * Each address field is a raw String with no format annotation, so a malformed or empty value is
   * stored and written back as given.
   */
  @JsonProperty("apiOnBoard")
  @JacksonXmlProperty(localName = "apiOnBoard")
  private String apiOnBoard = null;

  /**
   * The JSON and XML names repeat the Java field name, so renaming a field without its annotations
   * changes the wire format.
   */
  @JsonProperty("sqsUrl")
  @JacksonXmlProperty(localName = "sqsUrl")
  private String sqsUrl = null;

  @JsonProperty("iotCredentialsUrl")
  @JacksonXmlProperty(localName = "iotCredentialsUrl")
  private String iotCredentialsUrl = null;

  @JsonProperty("s3Yellowpages")
  @JacksonXmlProperty(localName = "s3Yellowpages")
  private String s3Yellowpages = null;

  @JsonProperty("s3MainBucketUrl")
  @JacksonXmlProperty(localName = "s3MainBucketUrl")
  private String s3MainBucketUrl = null;

  @JsonProperty("s3AgentArtifacts")
  @JacksonXmlProperty(localName = "s3AgentArtifacts")
  private String s3AgentArtifacts = null;

  /**
   * Changes this instance and returns it, so a PlatformUrls shared between callers sees every
   * chained change.
   */
  public PlatformUrls apiOnBoard(String apiOnBoard) {
    this.apiOnBoard = apiOnBoard;
    return this;
  }

   /**
   * On Board Api
   * @return apiOnBoard
  **/
  @ApiModelProperty(value = "On Board Api")
  @JsonProperty("apiOnBoard")
  public String getApiOnBoard() {
    // Returns the stored string unchanged; callers must handle null when the address was not
    // supplied.
    return apiOnBoard;
  }

  @JsonProperty("apiOnBoard")
  public void setApiOnBoard(String apiOnBoard) {
    this.apiOnBoard = apiOnBoard;
  }

  public PlatformUrls sqsUrl(String sqsUrl) {
    this.sqsUrl = sqsUrl;
    return this;
  }

   /**
   * SQS Url
   * @return sqsUrl
  **/
  @ApiModelProperty(value = "SQS Url")
  @JsonProperty("sqsUrl")
  public String getSqsUrl() {
    return sqsUrl;
  }

  /**
   * Jackson calls this annotated setter during deserialization, so an input that contains sqsUrl
   * overwrites any value set earlier on the same instance.
   */
  @JsonProperty("sqsUrl")
  public void setSqsUrl(String sqsUrl) {
    this.sqsUrl = sqsUrl;
  }

  public PlatformUrls iotCredentialsUrl(String iotCredentialsUrl) {
    this.iotCredentialsUrl = iotCredentialsUrl;
    return this;
  }

   /**
   * Iot Credentials Url
   * @return iotCredentialsUrl
  **/
  @ApiModelProperty(value = "Iot Credentials Url")
  @JsonProperty("iotCredentialsUrl")
  public String getIotCredentialsUrl() {
    return iotCredentialsUrl;
  }

  @JsonProperty("iotCredentialsUrl")
  public void setIotCredentialsUrl(String iotCredentialsUrl) {
    this.iotCredentialsUrl = iotCredentialsUrl;
  }

  public PlatformUrls s3Yellowpages(String s3Yellowpages) {
    this.s3Yellowpages = s3Yellowpages;
    return this;
  }

   /**
   * s3 Yellow Pages Url
   * @return s3Yellowpages
  **/
  @ApiModelProperty(value = "s3 Yellow Pages Url")
  @JsonProperty("s3Yellowpages")
  public String getS3Yellowpages() {
    return s3Yellowpages;
  }

  @JsonProperty("s3Yellowpages")
  public void setS3Yellowpages(String s3Yellowpages) {
    this.s3Yellowpages = s3Yellowpages;
  }

  public PlatformUrls s3MainBucketUrl(String s3MainBucketUrl) {
    this.s3MainBucketUrl = s3MainBucketUrl;
    return this;
  }

   /**
   * s3 Main Bucket Url
   * @return s3MainBucketUrl
  **/
  @ApiModelProperty(value = "s3 Main Bucket Url")
  @JsonProperty("s3MainBucketUrl")
  public String getS3MainBucketUrl() {
    return s3MainBucketUrl;
  }

  @JsonProperty("s3MainBucketUrl")
  public void setS3MainBucketUrl(String s3MainBucketUrl) {
    this.s3MainBucketUrl = s3MainBucketUrl;
  }

  public PlatformUrls s3AgentArtifacts(String s3AgentArtifacts) {
    this.s3AgentArtifacts = s3AgentArtifacts;
    return this;
  }

   /**
   * s3 Agent Artifactsl Url
   * @return s3AgentArtifacts
  **/
  @ApiModelProperty(value = "s3 Agent Artifactsl Url")
  @JsonProperty("s3AgentArtifacts")
  public String getS3AgentArtifacts() {
    return s3AgentArtifacts;
  }

  @JsonProperty("s3AgentArtifacts")
  public void setS3AgentArtifacts(String s3AgentArtifacts) {
    this.s3AgentArtifacts = s3AgentArtifacts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlatformUrls platformUrls = (PlatformUrls) o;
    // Compares all six strings exactly and case-sensitively, so addresses that differ only in a
    // trailing slash are not equal.
    return Objects.equals(this.apiOnBoard, platformUrls.apiOnBoard) &&
        Objects.equals(this.sqsUrl, platformUrls.sqsUrl) &&
        Objects.equals(this.iotCredentialsUrl, platformUrls.iotCredentialsUrl) &&
        Objects.equals(this.s3Yellowpages, platformUrls.s3Yellowpages) &&
        Objects.equals(this.s3MainBucketUrl, platformUrls.s3MainBucketUrl) &&
        Objects.equals(this.s3AgentArtifacts, platformUrls.s3AgentArtifacts);
  }

  @Override
  public int hashCode() {
    // With all six fields null, Objects.hash returns 31^6 = 887503681; equal objects always share
    // a hash because both methods read the same fields.
    return Objects.hash(apiOnBoard, sqsUrl, iotCredentialsUrl, s3Yellowpages, s3MainBucketUrl, s3AgentArtifacts);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class PlatformUrls {\n");
    
    // Prints each address value in full after its field name, in declaration order.
    sb.append("    apiOnBoard: ").append(toIndentedString(apiOnBoard)).append("\n");
    sb.append("    sqsUrl: ").append(toIndentedString(sqsUrl)).append("\n");
    sb.append("    iotCredentialsUrl: ").append(toIndentedString(iotCredentialsUrl)).append("\n");
    sb.append("    s3Yellowpages: ").append(toIndentedString(s3Yellowpages)).append("\n");
    sb.append("    s3MainBucketUrl: ").append(toIndentedString(s3MainBucketUrl)).append("\n");
    sb.append("    s3AgentArtifacts: ").append(toIndentedString(s3AgentArtifacts)).append("\n");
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
    // Adds four spaces after any newline in the value; single-line address strings are returned
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  
}
