/*
 * Groups two lists for the deployment API: App entries under appNames and AppDeployed entries
 * under deployedNames, both starting as empty ArrayLists. Each list has a replacing fluent method,
 * an add method that appends one entry, a getter and a void setter. equals, hashCode and toString
 * cover both lists.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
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
 * App list object for AI deploy api
 */
@ApiModel(description = "App list object for AI deploy api")
@Validated
@NotUndefined 

@JacksonXmlRootElement(localName = "AppList")
@XmlRootElement(name = "AppList") 
@XmlAccessorType(XmlAccessType.FIELD)


@JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
public class AppList   {
  
  @Valid
 
  @JsonProperty("appNames")
  @JacksonXmlProperty(localName = "appNames")
  private List<App> appNames = new ArrayList<>();
  
  @Valid
 
  @JsonProperty("deployedNames")
  @JacksonXmlProperty(localName = "deployedNames")
  private List<AppDeployed> deployedNames = new ArrayList<>();

  /**
   * Stores the given list reference itself, so later changes the caller makes to that list show up
   * here. Passing null leaves the field null.
   */
  public AppList appNames(List<App> appNames) {
    this.appNames = appNames;
    return this;
  }

  public AppList addAppNamesItem(App appNamesItem) {
    // Recreates the list only after a setter or fluent method has stored null. With the initial
    // empty list this branch is skipped; for example, two add calls on a fresh instance yield a
    // list of size 2.
    if (this.appNames == null) {
      this.appNames = new ArrayList<>();
    }
    this.appNames.add(appNamesItem);
    return this;
  }

  /**
   * Get appNames
   * @return appNames
  */
  @ApiModelProperty("")
  @Valid
  @JsonProperty("appNames")
  public List<App> getAppNames() {
    // Returns the live list, not a copy, so adding to the result changes this object.
    return appNames;
  }

  @JsonProperty("appNames")
  public void setAppNames(List<App> appNames) {
    this.appNames = appNames;
  }

  public AppList deployedNames(List<AppDeployed> deployedNames) {
    this.deployedNames = deployedNames;
    return this;
  }

  public AppList addDeployedNamesItem(AppDeployed deployedNamesItem) {
    if (this.deployedNames == null) {
      this.deployedNames = new ArrayList<>();
    }
    this.deployedNames.add(deployedNamesItem);
    return this;
  }

  /**
   * Get deployedNames
   * @return deployedNames
  */
  @ApiModelProperty("")
  @Valid
  @JsonProperty("deployedNames")
  public List<AppDeployed> getDeployedNames() {
    return deployedNames;
  }

  @JsonProperty("deployedNames")
  public void setDeployedNames(List<AppDeployed> deployedNames) {
    this.deployedNames = deployedNames;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Lists compare element by element in order, so the same apps in a different order make two
    // instances unequal.
    AppList appList = (AppList) o;
    return Objects.equals(this.appNames, appList.appNames) &&
        Objects.equals(this.deployedNames, appList.deployedNames);
  }

  @Override
  public int hashCode() {
    return Objects.hash(appNames, deployedNames);
  }


  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class AppList {\n");
    
    sb.append("    appNames: ").append(toIndentedString(appNames)).append("\n");
    sb.append("    deployedNames: ").append(toIndentedString(deployedNames)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
