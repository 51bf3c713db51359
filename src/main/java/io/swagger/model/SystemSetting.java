/*
 * Holds a system-wide settings payload as a mutable bean that Jackson maps to and from JSON or XML
 * under the root name SystemSetting, with JAXB bound straight to the fields. Nineteen nested
 * setting objects start as null and are filled either through a plain setter or through a chaining
 * method that returns the same instance, while an errors list starts empty and can grow one item
 * at a time. Bean validation descends into each nested object through the @Valid getters. equals,
 * hashCode and toString all walk the same twenty fields, so a field added to the class must be
 * added to all three.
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
 * The class-level NON_DEFAULT inclusion is overridden by the NON_ABSENT rule on every
 * nested-object field, so in practice it only governs errors, which carries no inclusion rule of
 * its own. XmlAccessType.FIELD makes JAXB read and write these fields directly instead of going
 * through the getters and setters.
 */
@Validated
@NotUndefined 
@JacksonXmlRootElement(localName = "SystemSetting")
@XmlRootElement(name = "SystemSetting") 
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT) 
public class SystemSetting   {
  /**
   * Every nested-object field below follows this pattern. NON_ABSENT leaves the property out of
   * the output while it is null. Nulls.FAIL makes Jackson reject an input document that sends an
   * explicit null for it, so a client can omit a setting but cannot clear it with null. The null
   * initial value therefore stands for not supplied, and a missing property leaves it that way.
   */
  @JsonProperty("saml2IdentityProvider")
  @JacksonXmlProperty(localName = "saml2IdentityProvider")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private Saml2IdentityProvider saml2IdentityProvider = null;

  @JsonProperty("ldapSettings")
  @JacksonXmlProperty(localName = "ldapSettings")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingLdap ldapSettings = null;

  /**
   * The fifteen fields from here through userAuditAnnotation all share the SystemSettingProperty
   * type, so each of them is read, written and validated by the same nested model.
   */
  @JsonProperty("newDayTime")
  @JacksonXmlProperty(localName = "newDayTime")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty newDayTime = null;

  @JsonProperty("firstDayOfTheWeek")
  @JacksonXmlProperty(localName = "firstDayOfTheWeek")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty firstDayOfTheWeek = null;

  @JsonProperty("siteInterfaceLanguage")
  @JacksonXmlProperty(localName = "siteInterfaceLanguage")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty siteInterfaceLanguage = null;

  @JsonProperty("environmentBannerColor")
  @JacksonXmlProperty(localName = "environmentBannerColor")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty environmentBannerColor = null;

  @JsonProperty("enabledVaultProviders")
  @JacksonXmlProperty(localName = "enabledVaultProviders")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty enabledVaultProviders = null;

  @JsonProperty("environmentTitle")
  @JacksonXmlProperty(localName = "environmentTitle")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty environmentTitle = null;

  @JsonProperty("environmentDescription")
  @JacksonXmlProperty(localName = "environmentDescription")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty environmentDescription = null;

  @JsonProperty("enforceSiteStandards")
  @JacksonXmlProperty(localName = "enforceSiteStandards")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty enforceSiteStandards = null;

  @JsonProperty("strictnesslevel")
  @JacksonXmlProperty(localName = "strictnesslevel")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty strictnesslevel = null;

  @JsonProperty("historyRetentionDays")
  @JacksonXmlProperty(localName = "historyRetentionDays")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty historyRetentionDays = null;

  @JsonProperty("privacyNoticeURL")
  @JacksonXmlProperty(localName = "privacyNoticeURL")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty privacyNoticeURL = null;

  @JsonProperty("allowDuplicateJobNames")
  @JacksonXmlProperty(localName = "allowDuplicateJobNames")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty allowDuplicateJobNames = null;

  @JsonProperty("enableExternalAlerts")
  @JacksonXmlProperty(localName = "enableExternalAlerts")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty enableExternalAlerts = null;

  @JsonProperty("cmsCommMode")
  @JacksonXmlProperty(localName = "cmsCommMode")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty cmsCommMode = null;

  @JsonProperty("userAuditAnnotation")
  @JacksonXmlProperty(localName = "userAuditAnnotation")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingProperty userAuditAnnotation = null;

  /**
   * annotations and additionalParameters use their own nested types instead of
   * SystemSettingProperty, but they keep the same omit-when-null and reject-input-null rules.
   */
  @JsonProperty("annotations")
  @JacksonXmlProperty(localName = "annotations")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private SystemSettingAnnotationProperty annotations = null;

  @JsonProperty("additionalParameters")
  @JacksonXmlProperty(localName = "additionalParameters")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private KeyValueListResult additionalParameters = null;

  /**
   * Unlike the fields above, errors has no Nulls.FAIL, so an input null is accepted and leaves the
   * field null, which is why addErrorsItem checks for null before adding. With no property-level
   * inclusion, the class-level NON_DEFAULT rule applies: the initial empty list is left out of the
   * output, and only a list with entries is written.
   */
  @JsonProperty("errors")
  @JacksonXmlProperty(localName = "errors")
  @Valid
 private List<ErrorData> errors = new ArrayList<ErrorData>();

  /**
   * Chaining form of the setter: it assigns the argument, null included, and returns this so
   * several settings can be built in one expression, for example new
   * SystemSetting().newDayTime(a).firstDayOfTheWeek(b). Every other single-argument method named
   * after a field works the same way.
   */
  public SystemSetting saml2IdentityProvider(Saml2IdentityProvider saml2IdentityProvider) {
    this.saml2IdentityProvider = saml2IdentityProvider;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("saml2IdentityProvider")
  @Valid
  public Saml2IdentityProvider getSaml2IdentityProvider() {
    return saml2IdentityProvider;
  }
  /**
   * Plain setter that Jackson calls during deserialization. It makes no null check of its own, so
   * Java code can still store null here even though the JSON reader refuses an explicit null.
   */
  @JsonProperty("saml2IdentityProvider")
  public void setSaml2IdentityProvider(Saml2IdentityProvider saml2IdentityProvider) {
    this.saml2IdentityProvider = saml2IdentityProvider;
  }

  public SystemSetting ldapSettings(SystemSettingLdap ldapSettings) {
    this.ldapSettings = ldapSettings;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("ldapSettings")
  @Valid
  public SystemSettingLdap getLdapSettings() {
    return ldapSettings;
  }
  @JsonProperty("ldapSettings")
  public void setLdapSettings(SystemSettingLdap ldapSettings) {
    this.ldapSettings = ldapSettings;
  }

  public SystemSetting newDayTime(SystemSettingProperty newDayTime) {
    this.newDayTime = newDayTime;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("newDayTime")
  @Valid
  public SystemSettingProperty getNewDayTime() {
    return newDayTime;
  }
  @JsonProperty("newDayTime")
  public void setNewDayTime(SystemSettingProperty newDayTime) {
    this.newDayTime = newDayTime;
  }

  public SystemSetting firstDayOfTheWeek(SystemSettingProperty firstDayOfTheWeek) {
    this.firstDayOfTheWeek = firstDayOfTheWeek;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("firstDayOfTheWeek")
  @Valid
  public SystemSettingProperty getFirstDayOfTheWeek() {
    return firstDayOfTheWeek;
  }
  @JsonProperty("firstDayOfTheWeek")
  public void setFirstDayOfTheWeek(SystemSettingProperty firstDayOfTheWeek) {
    this.firstDayOfTheWeek = firstDayOfTheWeek;
  }

  public SystemSetting siteInterfaceLanguage(SystemSettingProperty siteInterfaceLanguage) {
    this.siteInterfaceLanguage = siteInterfaceLanguage;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("siteInterfaceLanguage")
  @Valid
  public SystemSettingProperty getSiteInterfaceLanguage() {
    return siteInterfaceLanguage;
  }
  @JsonProperty("siteInterfaceLanguage")
  public void setSiteInterfaceLanguage(SystemSettingProperty siteInterfaceLanguage) {
    this.siteInterfaceLanguage = siteInterfaceLanguage;
  }

  public SystemSetting environmentBannerColor(SystemSettingProperty environmentBannerColor) {
    this.environmentBannerColor = environmentBannerColor;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("environmentBannerColor")
  @Valid
  public SystemSettingProperty getEnvironmentBannerColor() {
    return environmentBannerColor;
  }
  @JsonProperty("environmentBannerColor")
  public void setEnvironmentBannerColor(SystemSettingProperty environmentBannerColor) {
    this.environmentBannerColor = environmentBannerColor;
  }

  public SystemSetting enabledVaultProviders(SystemSettingProperty enabledVaultProviders) {
    this.enabledVaultProviders = enabledVaultProviders;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("enabledVaultProviders")
  @Valid
  public SystemSettingProperty getEnabledVaultProviders() {
    return enabledVaultProviders;
  }
  @JsonProperty("enabledVaultProviders")
  public void setEnabledVaultProviders(SystemSettingProperty enabledVaultProviders) {
    this.enabledVaultProviders = enabledVaultProviders;
  }

  public SystemSetting environmentTitle(SystemSettingProperty environmentTitle) {
    this.environmentTitle = environmentTitle;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("environmentTitle")
  @Valid
  public SystemSettingProperty getEnvironmentTitle() {
    return environmentTitle;
  }
  @JsonProperty("environmentTitle")
  public void setEnvironmentTitle(SystemSettingProperty environmentTitle) {
    this.environmentTitle = environmentTitle;
  }

  public SystemSetting environmentDescription(SystemSettingProperty environmentDescription) {
    this.environmentDescription = environmentDescription;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("environmentDescription")
  @Valid
  public SystemSettingProperty getEnvironmentDescription() {
    return environmentDescription;
  }
  @JsonProperty("environmentDescription")
  public void setEnvironmentDescription(SystemSettingProperty environmentDescription) {
    this.environmentDescription = environmentDescription;
  }

  public SystemSetting enforceSiteStandards(SystemSettingProperty enforceSiteStandards) {
    this.enforceSiteStandards = enforceSiteStandards;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("enforceSiteStandards")
  @Valid
  public SystemSettingProperty getEnforceSiteStandards() {
    return enforceSiteStandards;
  }
  @JsonProperty("enforceSiteStandards")
  public void setEnforceSiteStandards(SystemSettingProperty enforceSiteStandards) {
    this.enforceSiteStandards = enforceSiteStandards;
  }

  public SystemSetting strictnesslevel(SystemSettingProperty strictnesslevel) {
    this.strictnesslevel = strictnesslevel;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("strictnesslevel")
  @Valid
  public SystemSettingProperty getStrictnesslevel() {
    return strictnesslevel;
  }
  @JsonProperty("strictnesslevel")
  public void setStrictnesslevel(SystemSettingProperty strictnesslevel) {
    this.strictnesslevel = strictnesslevel;
  }

  public SystemSetting historyRetentionDays(SystemSettingProperty historyRetentionDays) {
    this.historyRetentionDays = historyRetentionDays;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("historyRetentionDays")
  @Valid
  public SystemSettingProperty getHistoryRetentionDays() {
    return historyRetentionDays;
  }
  @JsonProperty("historyRetentionDays")
  public void setHistoryRetentionDays(SystemSettingProperty historyRetentionDays) {
    this.historyRetentionDays = historyRetentionDays;
  }

  public SystemSetting privacyNoticeURL(SystemSettingProperty privacyNoticeURL) {
    this.privacyNoticeURL = privacyNoticeURL;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("privacyNoticeURL")
  @Valid
  public SystemSettingProperty getPrivacyNoticeURL() {
    return privacyNoticeURL;
  }
  @JsonProperty("privacyNoticeURL")
  public void setPrivacyNoticeURL(SystemSettingProperty privacyNoticeURL) {
    this.privacyNoticeURL = privacyNoticeURL;
  }

  public SystemSetting allowDuplicateJobNames(SystemSettingProperty allowDuplicateJobNames) {
    this.allowDuplicateJobNames = allowDuplicateJobNames;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("allowDuplicateJobNames")
  @Valid
  public SystemSettingProperty getAllowDuplicateJobNames() {
    return allowDuplicateJobNames;
  }
  @JsonProperty("allowDuplicateJobNames")
  public void setAllowDuplicateJobNames(SystemSettingProperty allowDuplicateJobNames) {
    this.allowDuplicateJobNames = allowDuplicateJobNames;
  }

  public SystemSetting enableExternalAlerts(SystemSettingProperty enableExternalAlerts) {
    this.enableExternalAlerts = enableExternalAlerts;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("enableExternalAlerts")
  @Valid
  public SystemSettingProperty getEnableExternalAlerts() {
    return enableExternalAlerts;
  }
  @JsonProperty("enableExternalAlerts")
  public void setEnableExternalAlerts(SystemSettingProperty enableExternalAlerts) {
    this.enableExternalAlerts = enableExternalAlerts;
  }

  public SystemSetting cmsCommMode(SystemSettingProperty cmsCommMode) {
    this.cmsCommMode = cmsCommMode;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("cmsCommMode")
  @Valid
  public SystemSettingProperty getCmsCommMode() {
    return cmsCommMode;
  }
  @JsonProperty("cmsCommMode")
  public void setCmsCommMode(SystemSettingProperty cmsCommMode) {
    this.cmsCommMode = cmsCommMode;
  }

  public SystemSetting userAuditAnnotation(SystemSettingProperty userAuditAnnotation) {
    this.userAuditAnnotation = userAuditAnnotation;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("userAuditAnnotation")
  @Valid
  public SystemSettingProperty getUserAuditAnnotation() {
    return userAuditAnnotation;
  }
  @JsonProperty("userAuditAnnotation")
  public void setUserAuditAnnotation(SystemSettingProperty userAuditAnnotation) {
    this.userAuditAnnotation = userAuditAnnotation;
  }

  public SystemSetting annotations(SystemSettingAnnotationProperty annotations) {
    this.annotations = annotations;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("annotations")
  @Valid
  public SystemSettingAnnotationProperty getAnnotations() {
    return annotations;
  }
  @JsonProperty("annotations")
  public void setAnnotations(SystemSettingAnnotationProperty annotations) {
    this.annotations = annotations;
  }

  public SystemSetting additionalParameters(KeyValueListResult additionalParameters) {
    this.additionalParameters = additionalParameters;
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("additionalParameters")
  @Valid
  public KeyValueListResult getAdditionalParameters() {
    return additionalParameters;
  }
  @JsonProperty("additionalParameters")
  public void setAdditionalParameters(KeyValueListResult additionalParameters) {
    this.additionalParameters = additionalParameters;
  }

  /**
   * Stores the caller's list reference as given, so later changes to that list show up in this
   * object, and a null argument is kept as null.
   */
  public SystemSetting errors(List<ErrorData> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Appends one error, first creating a fresh list when errors is null, for example after
   * errors(null) or after an input document that sent null. Duplicate entries are kept, because a
   * list enforces no uniqueness.
   */
  public SystemSetting addErrorsItem(ErrorData errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<ErrorData>();
    }

    // Adds to whatever list is currently held. If the caller passed an unmodifiable list through
    // errors or setErrors, this add throws UnsupportedOperationException.
    this.errors.add(errorsItem);
    return this;
  }

  /**
   * Returns the held list itself, not a copy, so callers that add or remove entries change this
   * object's state and its equals and hashCode results.
   */
  @ApiModelProperty(value = "")
  @JsonProperty("errors")
  @Valid
  public List<ErrorData> getErrors() {
    return errors;
  }
  /**
   * Jackson builds a new list from the input and passes it here, so the whole list is replaced
   * rather than merged with entries already present.
   */
  @JsonProperty("errors")
  public void setErrors(List<ErrorData> errors) {
    this.errors = errors;
  }


  /**
   * Two instances are equal only when they have exactly the same runtime class and all twenty
   * fields match. Objects.equals makes each comparison null-safe, so two null settings count as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain SystemSetting, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemSetting systemSetting = (SystemSetting) o;
    // The errors comparison uses List equality, which depends on order and tells null apart from
    // an empty list. A freshly built instance and one after setErrors(null) are therefore not
    // equal, even though both look empty.
    return Objects.equals(this.saml2IdentityProvider, systemSetting.saml2IdentityProvider) &&
        Objects.equals(this.ldapSettings, systemSetting.ldapSettings) &&
        Objects.equals(this.newDayTime, systemSetting.newDayTime) &&
        Objects.equals(this.firstDayOfTheWeek, systemSetting.firstDayOfTheWeek) &&
        Objects.equals(this.siteInterfaceLanguage, systemSetting.siteInterfaceLanguage) &&
        Objects.equals(this.environmentBannerColor, systemSetting.environmentBannerColor) &&
        Objects.equals(this.enabledVaultProviders, systemSetting.enabledVaultProviders) &&
        Objects.equals(this.environmentTitle, systemSetting.environmentTitle) &&
        Objects.equals(this.environmentDescription, systemSetting.environmentDescription) &&
        Objects.equals(this.enforceSiteStandards, systemSetting.enforceSiteStandards) &&
        Objects.equals(this.strictnesslevel, systemSetting.strictnesslevel) &&
        Objects.equals(this.historyRetentionDays, systemSetting.historyRetentionDays) &&
        Objects.equals(this.privacyNoticeURL, systemSetting.privacyNoticeURL) &&
        Objects.equals(this.allowDuplicateJobNames, systemSetting.allowDuplicateJobNames) &&
        Objects.equals(this.enableExternalAlerts, systemSetting.enableExternalAlerts) &&
        Objects.equals(this.cmsCommMode, systemSetting.cmsCommMode) &&
        Objects.equals(this.userAuditAnnotation, systemSetting.userAuditAnnotation) &&
        Objects.equals(this.annotations, systemSetting.annotations) &&
        Objects.equals(this.additionalParameters, systemSetting.additionalParameters) &&
        Objects.equals(this.errors, systemSetting.errors);
  }

  /**
   * Hashes the same twenty fields that equals compares, so equal instances always produce equal
   * hashes. Because every field is mutable, changing one after the object has been placed in a
   * HashSet or used as a HashMap key leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(saml2IdentityProvider, ldapSettings, newDayTime, firstDayOfTheWeek, siteInterfaceLanguage, environmentBannerColor, enabledVaultProviders, environmentTitle, environmentDescription, enforceSiteStandards, strictnesslevel, historyRetentionDays, privacyNoticeURL, allowDuplicateJobNames, enableExternalAlerts, cmsCommMode, userAuditAnnotation, annotations, additionalParameters, errors);
  }

  /**
   * Builds a multi-line debug view with one field per line in declaration order. Nested objects
   * pass through toIndentedString so that their own multi-line output stays aligned under the
   * field label.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header and the closing brace start at column zero, so when a parent indents this output
    // through its own toIndentedString, the whole block shifts right together.
    sb.append("class SystemSetting {\n");
    
    sb.append("    saml2IdentityProvider: ").append(toIndentedString(saml2IdentityProvider)).append("\n");
    sb.append("    ldapSettings: ").append(toIndentedString(ldapSettings)).append("\n");
    sb.append("    newDayTime: ").append(toIndentedString(newDayTime)).append("\n");
    sb.append("    firstDayOfTheWeek: ").append(toIndentedString(firstDayOfTheWeek)).append("\n");
    sb.append("    siteInterfaceLanguage: ").append(toIndentedString(siteInterfaceLanguage)).append("\n");
    sb.append("    environmentBannerColor: ").append(toIndentedString(environmentBannerColor)).append("\n");
    sb.append("    enabledVaultProviders: ").append(toIndentedString(enabledVaultProviders)).append("\n");
    sb.append("    environmentTitle: ").append(toIndentedString(environmentTitle)).append("\n");
    sb.append("    environmentDescription: ").append(toIndentedString(environmentDescription)).append("\n");
    sb.append("    enforceSiteStandards: ").append(toIndentedString(enforceSiteStandards)).append("\n");
    sb.append("    strictnesslevel: ").append(toIndentedString(strictnesslevel)).append("\n");
    sb.append("    historyRetentionDays: ").append(toIndentedString(historyRetentionDays)).append("\n");
    sb.append("    privacyNoticeURL: ").append(toIndentedString(privacyNoticeURL)).append("\n");
    sb.append("    allowDuplicateJobNames: ").append(toIndentedString(allowDuplicateJobNames)).append("\n");
    sb.append("    enableExternalAlerts: ").append(toIndentedString(enableExternalAlerts)).append("\n");
    sb.append("    cmsCommMode: ").append(toIndentedString(cmsCommMode)).append("\n");
    sb.append("    userAuditAnnotation: ").append(toIndentedString(userAuditAnnotation)).append("\n");
    sb.append("    annotations: ").append(toIndentedString(annotations)).append("\n");
    sb.append("    additionalParameters: ").append(toIndentedString(additionalParameters)).append("\n");
    // errors is rendered through the list's own toString, so each ErrorData appears inline between
    // brackets, and any line breaks inside that text are indented the same way.
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Four spaces are added after each line break, so the first line stays where it starts. For
    // example, nested output "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }",
    // which puts the closing brace at the same indent as the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
