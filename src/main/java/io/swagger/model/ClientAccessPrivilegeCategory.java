/*
 * Holds eight access settings as free-form strings. Each maps to a JSON and XML element whose name
 * starts with a capital letter, while the Java field starts lowercase. The documented values are
 * None and Full, but nothing here checks them: every fluent method and setter stores whatever
 * string it is given, including null. Fluent methods return this so a whole category can be built
 * in one chained expression. equals, hashCode and toString each cover all eight fields.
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

@XmlRootElement(name="ClientAccessPrivilegeCategory")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)@XmlAccessorType(XmlAccessType.FIELD)  @JacksonXmlRootElement(localName = "ClientAccessPrivilegeCategory")
@Validated
@NotUndefined
public class ClientAccessPrivilegeCategory   {
 
  /**
   * The capitalised name ControlmWebClientAccess appears in JSON and XML while the field keeps a
   * lowercase name; the same split applies to the other seven fields.
   */
  @JsonProperty("ControlmWebClientAccess")
  @JacksonXmlProperty(localName = "ControlmWebClientAccess")
  private String controlmWebClientAccess = null;

  @JsonProperty("SelfServiceAccess")
  @JacksonXmlProperty(localName = "SelfServiceAccess")
  private String selfServiceAccess = null;

  @JsonProperty("WorkloadChangeManagerAccess")
  @JacksonXmlProperty(localName = "WorkloadChangeManagerAccess")
  private String workloadChangeManagerAccess = null;

  @JsonProperty("UtilitiesAccess")
  @JacksonXmlProperty(localName = "UtilitiesAccess")
  private String utilitiesAccess = null;

  @JsonProperty("ApplicationIntegratorAccess")
  @JacksonXmlProperty(localName = "ApplicationIntegratorAccess")
  private String applicationIntegratorAccess = null;

  @JsonProperty("AutomationAPIAccess")
  @JacksonXmlProperty(localName = "AutomationAPIAccess")
  private String automationAPIAccess = null;

  @JsonProperty("WorkflowInsightsAccess")
  @JacksonXmlProperty(localName = "WorkflowInsightsAccess")
  private String workflowInsightsAccess = null;

  /**
   * Despite the switch-like name, this field holds a string access level rather than a Boolean,
   * and it is compared and printed like the other seven.
   */
  @JsonProperty("EnableServiceTokenCreation")
  @JacksonXmlProperty(localName = "EnableServiceTokenCreation")
  private String enableServiceTokenCreation = null;

  /**
   * Chaining example: new
   * ClientAccessPrivilegeCategory().controlmWebClientAccess("Full").selfServiceAccess("None") sets
   * two fields and leaves six null. NON_DEFAULT inclusion keeps those six out of JSON output.
   */
  public ClientAccessPrivilegeCategory controlmWebClientAccess(String controlmWebClientAccess) {
    this.controlmWebClientAccess = controlmWebClientAccess;
    return this;
  }

   /**
   * Control-M Web clientaccess level (None, Full)
   * @return controlmWebClientAccess
  **/
  @ApiModelProperty(value = "Control-M Web clientaccess level (None, Full)")
  @JsonProperty("ControlmWebClientAccess")
  public String getControlmWebClientAccess() {
    // Returns the stored string unchanged. Null means no level was supplied, and no default such
    // as None is filled in.
    return controlmWebClientAccess;
  }

  @JsonProperty("ControlmWebClientAccess")
  public void setControlmWebClientAccess(String controlmWebClientAccess) {
    this.controlmWebClientAccess = controlmWebClientAccess;
  }

  /**
   * Fluent form of setSelfServiceAccess. Like the other fluent methods, it assigns one field and
   * returns this.
   */
  public ClientAccessPrivilegeCategory selfServiceAccess(String selfServiceAccess) {
    this.selfServiceAccess = selfServiceAccess;
    return this;
  }

   /**
   * Control-M Self Service access level (None, Full)
   * @return selfServiceAccess
  **/
  @ApiModelProperty(value = "Control-M Self Service access level (None, Full)")
  @JsonProperty("SelfServiceAccess")
  public String getSelfServiceAccess() {
    return selfServiceAccess;
  }

  @JsonProperty("SelfServiceAccess")
  public void setSelfServiceAccess(String selfServiceAccess) {
    this.selfServiceAccess = selfServiceAccess;
  }

  public ClientAccessPrivilegeCategory workloadChangeManagerAccess(String workloadChangeManagerAccess) {
    this.workloadChangeManagerAccess = workloadChangeManagerAccess;
    return this;
  }

   /**
   * Control-M Workload Change Manager access level (None, Full)
   * @return workloadChangeManagerAccess
  **/
  @ApiModelProperty(value = "Control-M Workload Change Manager access level (None, Full)")
  @JsonProperty("WorkloadChangeManagerAccess")
  public String getWorkloadChangeManagerAccess() {
    return workloadChangeManagerAccess;
  }

  @JsonProperty("WorkloadChangeManagerAccess")
  public void setWorkloadChangeManagerAccess(String workloadChangeManagerAccess) {
    this.workloadChangeManagerAccess = workloadChangeManagerAccess;
  }

  public ClientAccessPrivilegeCategory utilitiesAccess(String utilitiesAccess) {
    this.utilitiesAccess = utilitiesAccess;
    return this;
  }

   /**
   * Control-M, Utilitiesm, EM API, BIM Web, UI access level (None, Full)
   * @return utilitiesAccess
  **/
  @ApiModelProperty(value = "Control-M, Utilitiesm EM API, BIM Web, UI access level (None, Full)")
  @JsonProperty("UtilitiesAccess")
  public String getUtilitiesAccess() {
    return utilitiesAccess;
  }

  @JsonProperty("UtilitiesAccess")
  public void setUtilitiesAccess(String utilitiesAccess) {
    // Stores the string without trimming or case folding. Passing null clears the setting back to
    // the unset state a new instance has.
    this.utilitiesAccess = utilitiesAccess;
  }

  public ClientAccessPrivilegeCategory applicationIntegratorAccess(String applicationIntegratorAccess) {
    this.applicationIntegratorAccess = applicationIntegratorAccess;
    return this;
  }

   /**
   * Control-M Application Integrator access level (None, Full)
   * @return applicationIntegratorAccess
  **/
  @ApiModelProperty(value = "Control-M Application Integrator access level (None, Full)")
  @JsonProperty("ApplicationIntegratorAccess")
  public String getApplicationIntegratorAccess() {
    return applicationIntegratorAccess;
  }

  @JsonProperty("ApplicationIntegratorAccess")
  public void setApplicationIntegratorAccess(String applicationIntegratorAccess) {
    this.applicationIntegratorAccess = applicationIntegratorAccess;
  }

  public ClientAccessPrivilegeCategory automationAPIAccess(String automationAPIAccess) {
    this.automationAPIAccess = automationAPIAccess;
    return this;
  }

   /**
   * Control-M Automation API access level (None, Full)
   * @return automationAPIAccess
  **/
  @ApiModelProperty(value = "Control-M Automation API access level (None, Full)")
  @JsonProperty("AutomationAPIAccess")
  public String getAutomationAPIAccess() {
    return automationAPIAccess;
  }

  @JsonProperty("AutomationAPIAccess")
  public void setAutomationAPIAccess(String automationAPIAccess) {
    this.automationAPIAccess = automationAPIAccess;
  }

  public ClientAccessPrivilegeCategory workflowInsightsAccess(String workflowInsightsAccess) {
    this.workflowInsightsAccess = workflowInsightsAccess;
    return this;
  }

   /**
   * Control-M Workflow Insights access level (None, Full)
   * @return workflowInsightsAccess
  **/
  @ApiModelProperty(value = "Control-M Workflow Insights access level (None, Full)")
  @JsonProperty("WorkflowInsightsAccess")
  public String getWorkflowInsightsAccess() {
    return workflowInsightsAccess;
  }

  @JsonProperty("WorkflowInsightsAccess")
  public void setWorkflowInsightsAccess(String workflowInsightsAccess) {
    this.workflowInsightsAccess = workflowInsightsAccess;
  }

  public ClientAccessPrivilegeCategory enableServiceTokenCreation(String enableServiceTokenCreation) {
    this.enableServiceTokenCreation = enableServiceTokenCreation;
    return this;
  }

   /**
   * Control-M Service Token access level (None, Full)
   * @return enableServiceTokenCreation
  **/
  @ApiModelProperty(value = "Control-M Service Token access level (None, Full)")
  @JsonProperty("EnableServiceTokenCreation")
  public String getEnableServiceTokenCreation() {
    return enableServiceTokenCreation;
  }

  @JsonProperty("EnableServiceTokenCreation")
  public void setEnableServiceTokenCreation(String enableServiceTokenCreation) {
    this.enableServiceTokenCreation = enableServiceTokenCreation;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means no subclass instance is ever equal to an instance of
    // this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClientAccessPrivilegeCategory clientAccessPrivilegeCategory = (ClientAccessPrivilegeCategory) o;
    // All eight strings must match exactly, case included, with null equal only to null. For
    // example, Full in one object and full in another make two otherwise identical objects
    // unequal.
    return Objects.equals(this.controlmWebClientAccess, clientAccessPrivilegeCategory.controlmWebClientAccess) &&
        Objects.equals(this.selfServiceAccess, clientAccessPrivilegeCategory.selfServiceAccess) &&
        Objects.equals(this.workloadChangeManagerAccess, clientAccessPrivilegeCategory.workloadChangeManagerAccess) &&
        Objects.equals(this.utilitiesAccess, clientAccessPrivilegeCategory.utilitiesAccess) &&
        Objects.equals(this.applicationIntegratorAccess, clientAccessPrivilegeCategory.applicationIntegratorAccess) &&
        Objects.equals(this.automationAPIAccess, clientAccessPrivilegeCategory.automationAPIAccess) &&
        Objects.equals(this.workflowInsightsAccess, clientAccessPrivilegeCategory.workflowInsightsAccess) &&
        Objects.equals(this.enableServiceTokenCreation, clientAccessPrivilegeCategory.enableServiceTokenCreation);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects share a hash code; null
    // fields hash without error.
    return Objects.hash(controlmWebClientAccess, selfServiceAccess, workloadChangeManagerAccess, utilitiesAccess, applicationIntegratorAccess, automationAPIAccess, workflowInsightsAccess, enableServiceTokenCreation);
  }

  @Override
  public String toString() {
    // Produces a debug listing with one labelled line per field in declaration order, framed by
    // the class name and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ClientAccessPrivilegeCategory {\n");
    
    // Labels use the Java field names, not the capitalised JSON names, so this text does not match
    // the serialised form.
    sb.append("    controlmWebClientAccess: ").append(toIndentedString(controlmWebClientAccess)).append("\n");
    sb.append("    selfServiceAccess: ").append(toIndentedString(selfServiceAccess)).append("\n");
    sb.append("    workloadChangeManagerAccess: ").append(toIndentedString(workloadChangeManagerAccess)).append("\n");
    sb.append("    utilitiesAccess: ").append(toIndentedString(utilitiesAccess)).append("\n");
    sb.append("    applicationIntegratorAccess: ").append(toIndentedString(applicationIntegratorAccess)).append("\n");
    sb.append("    automationAPIAccess: ").append(toIndentedString(automationAPIAccess)).append("\n");
    sb.append("    workflowInsightsAccess: ").append(toIndentedString(workflowInsightsAccess)).append("\n");
    // The last field line ends in a newline before the closing brace, so the output ends with a
    // brace on its own line.
    sb.append("    enableServiceTokenCreation: ").append(toIndentedString(enableServiceTokenCreation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null setting prints as the text null rather than throwing on toString.
    if (o == null) {
      return "null";
    }
    // Each newline inside the value gains four spaces after it. For example, a value a\nb becomes
    // a\n    b, so continuation lines sit under the label.
    return o.toString().replace("\n", "\n    ");
  }
}
