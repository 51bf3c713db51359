/*
 * Describes one folder entry: a folder name, a library, a nested OrderParameters object, and two
 * optional lists of NameValueAttribute and EmJobsId items. Both lists start null and are created
 * on demand by the add…Item methods, while the fluent and plain setters replace the whole
 * reference. Jackson fills the fields from snake_case JSON names, and @Valid makes Bean Validation
 * descend into list elements and the nested parameters. equals, hashCode and toString cover all
 * five fields, so they must change together when a field is added.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined


public class EmOrderFolder   {
  @JsonProperty("additional_params")
  @Valid
  private List<NameValueAttribute> additionalParams = null;

  @JsonProperty("em_job_id")
  @Valid
  private List<EmJobsId> emJobId = null;

  @JsonProperty("folder_name")
  private String folderName = null;

  @JsonProperty("library")
  private String library = null;

  /**
   * Jackson leaves this property out of output while it is null. An explicit JSON null for
   * order_parameters fails deserialization instead of being stored. Leaving the property out of
   * the input keeps the field null.
   */
  @JsonProperty("order_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private OrderParameters orderParameters = null;

  /**
   * Stores the caller's list itself, so later changes to that list show up here and later
   * addAdditionalParamsItem calls write into it; an unmodifiable list would make that add throw.
   */
  public EmOrderFolder additionalParams(List<NameValueAttribute> additionalParams) {
    this.additionalParams = additionalParams;
    return this;
  }

  public EmOrderFolder addAdditionalParamsItem(NameValueAttribute additionalParamsItem) {
    // The list is created on the first add, so after one call on a fresh instance additionalParams
    // holds exactly that item; a null item is still appended.
    if (this.additionalParams == null) {
      this.additionalParams = new ArrayList<NameValueAttribute>();
    }
    this.additionalParams.add(additionalParamsItem);
    return this;
  }

   /**
   * Get additionalParams
   * @return additionalParams
  **/
  @ApiModelProperty(value = "")
      @Valid
    public List<NameValueAttribute> getAdditionalParams() {
    return additionalParams;
  }

  public void setAdditionalParams(List<NameValueAttribute> additionalParams) {
    this.additionalParams = additionalParams;
  }

  public EmOrderFolder emJobId(List<EmJobsId> emJobId) {
    this.emJobId = emJobId;
    return this;
  }

  public EmOrderFolder addEmJobIdItem(EmJobsId emJobIdItem) {
    // Same on-demand creation as above: adding two ids to a fresh instance yields a two-element
    // list in call order.
    if (this.emJobId == null) {
      this.emJobId = new ArrayList<EmJobsId>();
    }
    this.emJobId.add(emJobIdItem);
    return this;
  }

   /**
   * Get emJobId
   * @return emJobId
  **/
  @ApiModelProperty(value = "")
      @Valid
    public List<EmJobsId> getEmJobId() {
    return emJobId;
  }

  public void setEmJobId(List<EmJobsId> emJobId) {
    this.emJobId = emJobId;
  }

  public EmOrderFolder folderName(String folderName) {
    this.folderName = folderName;
    return this;
  }

   /**
   * Get folderName
   * @return folderName
  **/
  @ApiModelProperty(value = "")
  
    public String getFolderName() {
    return folderName;
  }

  public void setFolderName(String folderName) {
    this.folderName = folderName;
  }

  public EmOrderFolder library(String library) {
    this.library = library;
    return this;
  }

   /**
   * Get library
   * @return library
  **/
  @ApiModelProperty(value = "")
  
    public String getLibrary() {
    return library;
  }

  public void setLibrary(String library) {
    this.library = library;
  }

  /**
   * Unlike JSON input, a null passed here is accepted and simply clears the nested parameters.
   */
  public EmOrderFolder orderParameters(OrderParameters orderParameters) {
    this.orderParameters = orderParameters;
    return this;
  }

   /**
   * Get orderParameters
   * @return orderParameters
  **/
  @ApiModelProperty(value = "")
      @Valid
    public OrderParameters getOrderParameters() {
    return orderParameters;
  }

  public void setOrderParameters(OrderParameters orderParameters) {
    this.orderParameters = orderParameters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmOrderFolder emOrderFolder = (EmOrderFolder) o;
    // Lists compare element by element in order, so a null list and an empty list are not equal,
    // and neither are the same items in another order.
    return Objects.equals(this.additionalParams, emOrderFolder.additionalParams) &&
        Objects.equals(this.emJobId, emOrderFolder.emJobId) &&
        Objects.equals(this.folderName, emOrderFolder.folderName) &&
        Objects.equals(this.library, emOrderFolder.library) &&
        Objects.equals(this.orderParameters, emOrderFolder.orderParameters);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same five fields keeps this in step with equals; changing a list after
    // putting this object in a HashSet changes its hash.
    return Objects.hash(additionalParams, emJobId, folderName, library, orderParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmOrderFolder {\n");
    
    sb.append("    additionalParams: ").append(toIndentedString(additionalParams)).append("\n");
    sb.append("    emJobId: ").append(toIndentedString(emJobId)).append("\n");
    sb.append("    folderName: ").append(toIndentedString(folderName)).append("\n");
    sb.append("    library: ").append(toIndentedString(library)).append("\n");
    sb.append("    orderParameters: ").append(toIndentedString(orderParameters)).append("\n");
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
    // Nested model toString output spans several lines, and this indent keeps those lines four
    // spaces deeper than the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
