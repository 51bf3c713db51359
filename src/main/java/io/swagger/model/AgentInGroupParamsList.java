/*
 * Wraps a list of AgentInGroupParams so that several agents travel as one document under the
 * agentslist key. Jackson binds it through setAgentslist and getAgentslist. @Valid on the list
 * carries bean validation into each entry, so a null host in any entry is reported when the
 * wrapper is validated. equals, hashCode and toString all rest on that single list.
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
 * AgentInGroupParamsList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentInGroupParamsList")
@XmlRootElement(name="AgentInGroupParamsList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentInGroupParamsList   {
  /**
   * Starts empty, so under the class NON_DEFAULT rule an empty list is left out on write.
   */
  @JsonProperty("agentslist")
  @JacksonXmlProperty(localName = "agentslist")
  @Valid
  private List<AgentInGroupParams> agentslist = new ArrayList<AgentInGroupParams>();

  public AgentInGroupParamsList agentslist(List<AgentInGroupParams> agentslist) {
    this.agentslist = agentslist;
    return this;
  }

  /**
   * Recreates the list if a setter left it null, then appends. The order of calls fixes the order
   * of entries.
   */
  public AgentInGroupParamsList addAgentslistItem(AgentInGroupParams agentslistItem) {
    if (this.agentslist == null) {
      this.agentslist = new ArrayList<AgentInGroupParams>();
    }
    this.agentslist.add(agentslistItem);
    return this;
  }

  /**
   * Get agentslist
   * @return agentslist
   **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("agentslist")
  public List<AgentInGroupParams> getAgentslist() {
    // Returns the internal list, not a copy, so changes made through it alter this wrapper.
    return agentslist;
  }

@JsonProperty("agentslist")
  public void setAgentslist(List<AgentInGroupParams> agentslist) {
    this.agentslist = agentslist;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentInGroupParamsList agentInGroupParamsList = (AgentInGroupParamsList) o;
    // Two wrappers are equal only when their lists hold equal entries in the same order, or when
    // both lists are null.
    return Objects.equals(this.agentslist, agentInGroupParamsList.agentslist);
  }

  @Override
  public int hashCode() {
    return Objects.hash(agentslist);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentInGroupParamsList {\n");
    
    sb.append("    agentslist: ").append(toIndentedString(agentslist)).append("\n");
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
    // Indents each nested entry's multi-line output by four more spaces so it sits under the
    // agentslist label.
    return o.toString().replace("\n", "\n    ");
  }
}
