/*
 * Holds the two certificate files for an agent certificate request, each as a Spring Resource.
 * Both getters carry @NotNull, so bean validation flags a body that is missing either file, while
 * the setters and chaining methods accept null. equals, hashCode and toString cover both fields,
 * and null fields print as the text null.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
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

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

/**
 * AgentCrtBody
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "AgentCrtBody")
@XmlRootElement(name = "AgentCrtBody") 
@XmlAccessorType(XmlAccessType.FIELD) 

@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentCrtBody   {
  
  /**
   * Null until set; under class-level NON_DEFAULT an unset file is left out of serialized output.
   */
  @JsonProperty("crtFile")
  
  @JacksonXmlProperty(localName = "crtFile")
  private Resource crtFile = null;
  
  @JsonProperty("caChainFile")
  
  @JacksonXmlProperty(localName = "caChainFile")
  private Resource caChainFile = null;

 /**
   * The CRT file path.
   * @return crtFile
  **/
  @ApiModelProperty(required = true, value = "The CRT file path.")

@Valid 
@NotNull

  @JsonProperty("crtFile")
  public Resource getCrtFile() {
    // The @Valid and @NotNull on this getter are property constraints, so validation checks the
    // field's value through it.
    return crtFile;
  }
  @JsonProperty("crtFile")
  public void setCrtFile(Resource crtFile) {
    this.crtFile = crtFile;
  }

  /**
   * Returns this so calls chain, e.g. new AgentCrtBody().crtFile(a).caChainFile(b).
   */
  public AgentCrtBody crtFile(Resource crtFile) {
    this.crtFile = crtFile;
    return this;
  }

 /**
   * The CA Chain file path.
   * @return caChainFile
  **/
  @ApiModelProperty(required = true, value = "The CA Chain file path.")

@Valid 
@NotNull

  @JsonProperty("caChainFile")
  public Resource getCaChainFile() {
    return caChainFile;
  }
  @JsonProperty("caChainFile")
  public void setCaChainFile(Resource caChainFile) {
    this.caChainFile = caChainFile;
  }

  public AgentCrtBody caChainFile(Resource caChainFile) {
    this.caChainFile = caChainFile;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison keeps subclass instances unequal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentCrtBody agentCrtBody = (AgentCrtBody) o;
    // Resource equality follows the Resource implementation's own equals; two null files compare
    // equal.
    return Objects.equals(this.crtFile, agentCrtBody.crtFile) &&
        Objects.equals(this.caChainFile, agentCrtBody.caChainFile);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so equal bodies share a hash.
    return Objects.hash(crtFile, caChainFile);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentCrtBody {\n");
    
    sb.append("    crtFile: ").append(toIndentedString(crtFile)).append("\n");
    sb.append("    caChainFile: ").append(toIndentedString(caChainFile)).append("\n");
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
    // Indents continuation lines of a multi-line value by four spaces so it nests under its field
    // name.
    return o.toString().replace("\n", "\n    ");
  }
}
