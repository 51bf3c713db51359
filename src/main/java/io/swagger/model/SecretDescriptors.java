/*
 * Describes one vault provider: its name, two labels and the list of VaultParam entries it takes,
 * read and written as JSON and as XML under a SecretDescriptors root element. The class-level
 * NON_DEFAULT inclusion makes Jackson leave out any property whose value matches that of a newly
 * constructed instance, so null labels and an untouched empty list are omitted from output.
 * vaultParams starts as an empty list that addVaultParamsItem appends to, while the fluent and
 * plain setters can replace it with any list or null. equals, hashCode and toString all cover the
 * same four fields.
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

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SecretDescriptors")
@XmlRootElement(name = "SecretDescriptors") @XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class SecretDescriptors   {
  /**
   * Each field carries both a JSON and an XML property name with the same text, so the two formats
   * use one key; changing one annotation without the other splits them.
   */
  @JsonProperty("provider")
  @JacksonXmlProperty(localName = "provider") 
  private String provider = null;

  @JsonProperty("providerApiLabel")
  @JacksonXmlProperty(localName = "providerApiLabel") 
  private String providerApiLabel = null;

  @JsonProperty("providerWebLabel")
  @JacksonXmlProperty(localName = "providerWebLabel") 
  private String providerWebLabel = null;

  @JsonProperty("vaultParams")
  @JacksonXmlProperty(localName = "vaultParams") 
  @Valid
  private List<VaultParam> vaultParams = new ArrayList<VaultParam>();

  public SecretDescriptors provider(String provider) {
    this.provider = provider;
    return this;
  }

  /**
   * vault provider name
   * @return provider
   **/
  @ApiModelProperty(value = "vault provider name")
  @JsonProperty("provider")
  public String getProvider() {
    return provider;
  }

  @JsonProperty("provider")
  public void setProvider(String provider) {
    this.provider = provider;
  }

  public SecretDescriptors providerApiLabel(String providerApiLabel) {
    this.providerApiLabel = providerApiLabel;
    return this;
  }

  /**
   * Vault provider name of the parameter in Automation API
   * @return providerApiLabel
   **/
  @ApiModelProperty(value = "Vault provider name of the parameter in Automation API")
  @JsonProperty("providerApiLabel")
  public String getProviderApiLabel() {
    return providerApiLabel;
  }

  @JsonProperty("providerApiLabel")
  public void setProviderApiLabel(String providerApiLabel) {
    this.providerApiLabel = providerApiLabel;
  }

  public SecretDescriptors providerWebLabel(String providerWebLabel) {
    this.providerWebLabel = providerWebLabel;
    return this;
  }

  /**
   * Vault provider displayed name of the parameter in Web
   * @return providerWebLabel
   **/
  @ApiModelProperty(value = "Vault provider displayed name of the parameter in Web")
  @JsonProperty("providerWebLabel")
  public String getProviderWebLabel() {
    return providerWebLabel;
  }

  @JsonProperty("providerWebLabel")
  public void setProviderWebLabel(String providerWebLabel) {
    this.providerWebLabel = providerWebLabel;
  }

  /**
   * Stores the caller's list reference itself, so this object and the caller share one list and
   * later changes by either side show in both.
   */
  public SecretDescriptors vaultParams(List<VaultParam> vaultParams) {
    this.vaultParams = vaultParams;
    return this;
  }

  /**
   * The null check is needed because the fluent method or setVaultParams may have stored null;
   * without it, add would throw a NullPointerException. Items are appended in call order and
   * duplicates are kept.
   */
  public SecretDescriptors addVaultParamsItem(VaultParam vaultParamsItem) {
    if (this.vaultParams == null) {
      this.vaultParams = new ArrayList<VaultParam>();
    }
    this.vaultParams.add(vaultParamsItem);
    return this;
  }

  /**
   * Get vaultParams
   * @return vaultParams
   **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("vaultParams")
  public List<VaultParam> getVaultParams() {
    // Returns the live list, not a copy, so adding to the returned list changes this object.
    return vaultParams;
  }

  @JsonProperty("vaultParams")
  public void setVaultParams(List<VaultParam> vaultParams) {
    this.vaultParams = vaultParams;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecretDescriptors secretDescriptors = (SecretDescriptors) o;
    // vaultParams compares through List.equals, which is order-sensitive and checks element by
    // element, so the same items in a different order make two descriptors unequal.
    return Objects.equals(this.provider, secretDescriptors.provider) &&
        Objects.equals(this.providerApiLabel, secretDescriptors.providerApiLabel) &&
        Objects.equals(this.providerWebLabel, secretDescriptors.providerWebLabel) &&
        Objects.equals(this.vaultParams, secretDescriptors.vaultParams);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, so equal descriptors share a hash code.
    return Objects.hash(provider, providerApiLabel, providerWebLabel, vaultParams);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecretDescriptors {\n");
    
    sb.append("    provider: ").append(toIndentedString(provider)).append("\n");
    sb.append("    providerApiLabel: ").append(toIndentedString(providerApiLabel)).append("\n");
    sb.append("    providerWebLabel: ").append(toIndentedString(providerWebLabel)).append("\n");
    // The list prints through its own toString; multi-line element output is indented by
    // toIndentedString to stay under this label.
    sb.append("    vaultParams: ").append(toIndentedString(vaultParams)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the literal text "null" keeps toString from calling a method on a field that was
    // set to null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
