/*
 * Carries the details of a successful model test: duration, model response text, tokens used,
 * model id and region, all optional and null by default. It maps to JSON through Jackson and to
 * XML through JAXB and Jackson XML under the same element names. Each field has a chaining setter
 * that returns this, a getter and a plain setter, and equals, hashCode and toString all cover all
 * five fields.
 */
package io.swagger.em_gen_ai.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * SuccessDetails
 */



@XmlRootElement(name = "SuccessDetails")
@XmlAccessorType(XmlAccessType.FIELD)        @JacksonXmlRootElement(localName = "SuccessDetails")


public class SuccessDetails {
  /**
   * Kept as BigDecimal, so a JSON number such as 1.25 is read without binary rounding.
   */
  @JsonProperty("testDuration")
          @JacksonXmlProperty(localName = "testDuration")
          @XmlElement(name = "testDuration")
  private BigDecimal testDuration = null;

  @JsonProperty("modelResponse")
          @JacksonXmlProperty(localName = "modelResponse")
          @XmlElement(name = "modelResponse")
  private String modelResponse = null;

  /**
   * A BigDecimal count cannot overflow the way an int or long could, whatever size the server
   * sends.
   */
  @JsonProperty("tokensUsed")
          @JacksonXmlProperty(localName = "tokensUsed")
          @XmlElement(name = "tokensUsed")
  private BigDecimal tokensUsed = null;

  @JsonProperty("modelId")
          @JacksonXmlProperty(localName = "modelId")
          @XmlElement(name = "modelId")
  private String modelId = null;

  @JsonProperty("region")
          @JacksonXmlProperty(localName = "region")
          @XmlElement(name = "region")
  private String region = null;

  /**
   * Chaining setters allow calls such as new SuccessDetails().modelId("m").region("r"); the void
   * setters below serve bean-style binding.
   */
  public SuccessDetails testDuration(BigDecimal testDuration) {
    this.testDuration = testDuration;
    return this;
  }

  /**
   * Get testDuration
   * @return testDuration
   **/

  @Schema(description = "")
  public BigDecimal getTestDuration() {
    return testDuration;
  }

  public void setTestDuration(BigDecimal testDuration) {
    this.testDuration = testDuration;
  }

  public SuccessDetails modelResponse(String modelResponse) {
    this.modelResponse = modelResponse;
    return this;
  }

  /**
   * Get modelResponse
   * @return modelResponse
   **/

  @Schema(description = "")
  public String getModelResponse() {
    return modelResponse;
  }

  public void setModelResponse(String modelResponse) {
    this.modelResponse = modelResponse;
  }

  public SuccessDetails tokensUsed(BigDecimal tokensUsed) {
    this.tokensUsed = tokensUsed;
    return this;
  }

  /**
   * Get tokensUsed
   * @return tokensUsed
   **/

  @Schema(description = "")
  public BigDecimal getTokensUsed() {
    return tokensUsed;
  }

  public void setTokensUsed(BigDecimal tokensUsed) {
    this.tokensUsed = tokensUsed;
  }

  public SuccessDetails modelId(String modelId) {
    this.modelId = modelId;
    return this;
  }

  /**
   * Get modelId
   * @return modelId
   **/

  @Schema(description = "")
  public String getModelId() {
    return modelId;
  }

  public void setModelId(String modelId) {
    this.modelId = modelId;
  }

  public SuccessDetails region(String region) {
    this.region = region;
    return this;
  }

  /**
   * Get region
   * @return region
   **/

  @Schema(description = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SuccessDetails successDetails = (SuccessDetails) o;
    // BigDecimal.equals also compares scale, so a testDuration of 1.5 in one object and 1.50 in
    // another makes the two objects unequal.
    return Objects.equals(this.testDuration, successDetails.testDuration) &&
        Objects.equals(this.modelResponse, successDetails.modelResponse) &&
        Objects.equals(this.tokensUsed, successDetails.tokensUsed) &&
        Objects.equals(this.modelId, successDetails.modelId) &&
        Objects.equals(this.region, successDetails.region);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(testDuration, modelResponse, tokensUsed, modelId, region);
  }


  /**
   * Prints one indented line per field, e.g. "    region: null" for an unset region, and indents
   * any continuation lines of a multi-line modelResponse.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SuccessDetails {\n");
    
    sb.append("    testDuration: ").append(toIndentedString(testDuration)).append("\n");
    sb.append("    modelResponse: ").append(toIndentedString(modelResponse)).append("\n");
    sb.append("    tokensUsed: ").append(toIndentedString(tokensUsed)).append("\n");
    sb.append("    modelId: ").append(toIndentedString(modelId)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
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
