/*
 * Carries the settings for an email notification action: a subject, a message body, a list of
 * recipient strings, and an ActionFailsBehaviourData object. The same fields map to both JSON and
 * XML, with Jackson XML and JAXB annotations naming the root element and each property. notifyTo
 * starts as an empty list while the other fields start null, which shapes both serialized output
 * and equality. Fluent setters, plain setters and addNotifyToItem change the same fields that
 * equals, hashCode and toString read.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Class-level NON_DEFAULT makes Jackson leave out properties equal to their value in a newly
 * constructed instance, so null strings and an empty notifyTo are not written. FIELD access tells
 * JAXB to bind the fields directly rather than getter and setter pairs.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EmailNotificationActionData")
@XmlRootElement(name = "EmailNotificationActionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class EmailNotificationActionData   {
  /**
   * The field-level NON_ABSENT overrides the class default for this property, and an explicit JSON
   * null is rejected at deserialization rather than stored.
   */
  @JacksonXmlProperty(localName = "actionFailsBehaviour")
  @JsonProperty("actionFailsBehaviour")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private ActionFailsBehaviourData actionFailsBehaviour = null;

  @JacksonXmlProperty(localName = "emailSubject")
  @JsonProperty("emailSubject")
  private String emailSubject = null;

  @JacksonXmlProperty(localName = "emailMessage")
  @JsonProperty("emailMessage")
  private String emailMessage = null;

  /**
   * Starts as an empty list rather than null, so addNotifyToItem and getNotifyTo work on a fresh
   * instance without a null check; notifyTo(null) or setNotifyTo(null) still puts null back.
   */
  @JacksonXmlProperty(localName = "notifyTo")
  @JsonProperty("notifyTo")
  @Valid
  private List<String> notifyTo = new ArrayList<String>();

  public EmailNotificationActionData actionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviour) {
    this.actionFailsBehaviour = actionFailsBehaviour;
    return this;
  }

   /**
   * Get actionFailsBehaviour
   * @return actionFailsBehaviour
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("actionFailsBehaviour")
  @Valid
  public ActionFailsBehaviourData getActionFailsBehaviour() {
    return actionFailsBehaviour;
  }

  @JsonProperty("actionFailsBehaviour")
  public void setActionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviour) {
    this.actionFailsBehaviour = actionFailsBehaviour;
  }

  public EmailNotificationActionData emailSubject(String emailSubject) {
    this.emailSubject = emailSubject;
    return this;
  }

   /**
   * email subject
   * @return emailSubject
  **/
  @ApiModelProperty(value = "email subject")
  @JsonProperty("emailSubject")
  public String getEmailSubject() {
    return emailSubject;
  }

  @JsonProperty("emailSubject")
  public void setEmailSubject(String emailSubject) {
    this.emailSubject = emailSubject;
  }

  public EmailNotificationActionData emailMessage(String emailMessage) {
    this.emailMessage = emailMessage;
    return this;
  }

   /**
   * email message
   * @return emailMessage
  **/
  @ApiModelProperty(value = "email message")
  @JsonProperty("emailMessage")
  public String getEmailMessage() {
    return emailMessage;
  }

  @JsonProperty("emailMessage")
  public void setEmailMessage(String emailMessage) {
    this.emailMessage = emailMessage;
  }

  /**
   * Stores the given list reference as is, so an unmodifiable list passed here makes a later
   * addNotifyToItem throw UnsupportedOperationException.
   */
  public EmailNotificationActionData notifyTo(List<String> notifyTo) {
    this.notifyTo = notifyTo;
    return this;
  }

  public EmailNotificationActionData addNotifyToItem(String notifyToItem) {
    // Reached only after notifyTo was explicitly set to null, since the field starts as an empty
    // list.
    if (this.notifyTo == null) {
      this.notifyTo = new ArrayList<String>();
    }
    // Entries are not checked for duplicates or format: adding the same string twice keeps both.
    this.notifyTo.add(notifyToItem);
    return this;
  }

   /**
   * array of emails addresses
   * @return notifyTo
  **/
  @ApiModelProperty(value = "array of emails addresses")
  @JsonProperty("notifyTo")
  public List<String> getNotifyTo() {
    return notifyTo;
  }

  @JsonProperty("notifyTo")
  public void setNotifyTo(List<String> notifyTo) {
    this.notifyTo = notifyTo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmailNotificationActionData emailNotificationActionData = (EmailNotificationActionData) o;
    // A fresh instance has an empty notifyTo, so it is not equal to one whose notifyTo was set to
    // null, even when every other field matches.
    return Objects.equals(this.actionFailsBehaviour, emailNotificationActionData.actionFailsBehaviour) &&
        Objects.equals(this.emailSubject, emailNotificationActionData.emailSubject) &&
        Objects.equals(this.emailMessage, emailNotificationActionData.emailMessage) &&
        Objects.equals(this.notifyTo, emailNotificationActionData.notifyTo);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals; an empty notifyTo and a null one also hash
    // differently, as 1 and 0 in the list's slot.
    return Objects.hash(actionFailsBehaviour, emailSubject, emailMessage, notifyTo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmailNotificationActionData {\n");
    
    sb.append("    actionFailsBehaviour: ").append(toIndentedString(actionFailsBehaviour)).append("\n");
    sb.append("    emailSubject: ").append(toIndentedString(emailSubject)).append("\n");
    sb.append("    emailMessage: ").append(toIndentedString(emailMessage)).append("\n");
    sb.append("    notifyTo: ").append(toIndentedString(notifyTo)).append("\n");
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
    // Keeps a multi-line message or nested output under its label: two lines become the first
    // line, a newline, then four spaces before the second.
    return o.toString().replace("\n", "\n    ");
  }

}
