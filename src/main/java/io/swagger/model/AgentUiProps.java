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
 * Agent properties for agent configuration UI.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentUiProps")
@XmlRootElement(name = "AgentUiProps")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentUiProps   {
  /**
   * Starts as null, so with NON_DEFAULT inclusion the property is left out of JSON output until a
   * value is set.
   */
  @JsonProperty("DEFAULT_SERVER")
  @JacksonXmlProperty(localName = "DEFAULT_SERVER") 
  private String DEFAULT_SERVER = null;

  /**
   * Sets DEFAULT_SERVER and returns this object for chaining.
   * @param DEFAULT_SERVER The default server for the Agent Y or N
   * @return AgentUiProps
   */
  public AgentUiProps DEFAULT_SERVER(String DEFAULT_SERVER) {
    // The value is stored as given; nothing here checks it is "Y" or "N", and null is accepted.
    this.DEFAULT_SERVER = DEFAULT_SERVER;
    return this;
  }

   /**
   * The default server for the Agent Y or N
   * @return DEFAULT_SERVER
  **/
  @ApiModelProperty(value = "The default server for the Agent Y or N")
      @JsonProperty("DEFAULT_SERVER")
  public String getDEFAULTSERVER() {
    return DEFAULT_SERVER;
  }

  /**
   * Same JSON name as the getter and field, so Jackson binds all three to one property.
   */
  @JsonProperty("DEFAULT_SERVER")
  public void setDEFAULTSERVER(String DEFAULT_SERVER) {
    this.DEFAULT_SERVER = DEFAULT_SERVER;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentUiProps agentUiProps = (AgentUiProps) o;
    // Two instances are equal only when both values are null or their strings match exactly, case
    // included.
    return Objects.equals(this.DEFAULT_SERVER, agentUiProps.DEFAULT_SERVER);
  }

  @Override
  public int hashCode() {
    return Objects.hash(DEFAULT_SERVER);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentUiProps {\n");
    
    sb.append("    DEFAULT_SERVER: ").append(toIndentedString(DEFAULT_SERVER)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by 4 spaces so nested values line up under this field in
    // toString.
    return o.toString().replace("\n", "\n    ");
  }

}
