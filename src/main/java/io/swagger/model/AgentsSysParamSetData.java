/*
 * Holds the list of agent-level parameter entries sent in one request. The Jackson and JAXB
 * annotations bind it to JSON and XML under the element name AgentsSysParamSetData. The list
 * starts empty. paramsData and setParamsData replace it, and addParamsDataItem grows it one entry
 * at a time. All of these write the same field, which equals, hashCode and toString also read.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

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

/**
 * List of agent level parameters to be set.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentsSysParamSetData")
@XmlRootElement(name = "AgentsSysParamSetData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentsSysParamSetData   {
  @JsonProperty("paramsData")
  @JacksonXmlProperty(localName = "paramsData") 
  @Valid
  private List<AgentSysParamSetData> paramsData = new ArrayList<AgentSysParamSetData>();

  /**
   * Sets paramsData and returns this object for chaining.
   * @param paramsData The list of agent parameters set data.
   * @return AgentsSysParamSetData
   */
  public AgentsSysParamSetData paramsData(List<AgentSysParamSetData> paramsData) {
    // The caller's list is stored by reference, not copied, so later changes the caller makes to
    // it show through here; null is accepted too.
    this.paramsData = paramsData;
    return this;
  }

  public AgentsSysParamSetData addParamsDataItem(AgentSysParamSetData paramsDataItem) {
    // Recreates the list after setParamsData(null) so appending still works; if the stored list
    // rejects add, such as one from List.of, the add below throws UnsupportedOperationException.
    if (this.paramsData == null) {
      this.paramsData = new ArrayList<AgentSysParamSetData>();
    }
    this.paramsData.add(paramsDataItem);
    return this;
  }

   /**
   * The list of agent parameters set data.
   * @return paramsData
  **/
  @ApiModelProperty(value = "The list of agent parameters set data.")
      @Valid
    @JsonProperty("paramsData")
  public List<AgentSysParamSetData> getParamsData() {
    return paramsData;
  }

  @JsonProperty("paramsData")
  public void setParamsData(List<AgentSysParamSetData> paramsData) {
    this.paramsData = paramsData;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentsSysParamSetData agentsSysParamSetData = (AgentsSysParamSetData) o;
    // List.equals compares element by element in order, and a null list is not equal to an empty
    // one.
    return Objects.equals(this.paramsData, agentsSysParamSetData.paramsData);
  }

  @Override
  public int hashCode() {
    // With a single field, Objects.hash(x) is 31 + x.hashCode(), so a null list hashes to 31.
    return Objects.hash(paramsData);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentsSysParamSetData {\n");
    
    sb.append("    paramsData: ").append(toIndentedString(paramsData)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
