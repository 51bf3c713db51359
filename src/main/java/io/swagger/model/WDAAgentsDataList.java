/*
 * Pairs the ctm field, annotated as the server name, with a list of agent names that the
 * annotation describes as Data Assurance capable, for Jackson JSON/XML binding under
 * WDAAgentsDataList. Both fields start null. The agents list is stored by reference from
 * agents(...) or setAgents, not copied, and there is no add method, so callers must supply a whole
 * list. equals and hashCode cover both fields.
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

import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * WDAAgentsDataList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDAAgentsDataList")
@XmlRootElement(name="WDAAgentsDataList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDAAgentsDataList   {
  @JsonProperty("ctm")
  @JacksonXmlProperty(localName = "ctm")
  private String ctm = null;

  /**
   * Null until set; a null list is left out of the output under NON_DEFAULT inclusion.
   */
  @JsonProperty("agents")
  @JacksonXmlProperty(localName = "agents")
  private List<String> agents = null;

  public WDAAgentsDataList ctm(String ctm) {
    this.ctm = ctm;
    return this;
  }

  @ApiModelProperty(value = "server name")
  public String getCtm() {
    return ctm;
  }

  public void setCtm(String ctm) {
    this.ctm = ctm;
  }

  public WDAAgentsDataList agents(List<String> agents) {
    this.agents = agents;
    return this;
  }

  @ApiModelProperty(value = "Its Data Assurance capable agents")
  public List<String> getAgents() {
    return agents;
  }

  public void setAgents(List<String> agents) {
    this.agents = agents;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDAAgentsDataList wDAAgentsDataList = (WDAAgentsDataList) o;
    // List equality is ordered, so the same agents in another order make the objects unequal.
    return Objects.equals(this.ctm, wDAAgentsDataList.ctm) &&
        Objects.equals(this.agents, wDAAgentsDataList.agents);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctm, agents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDAAgentsDataList {\n");
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    // The list prints through its own toString, which for an ArrayList looks like [a1, a2].
    sb.append("    agents: ").append(toIndentedString(agents)).append("\n");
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
