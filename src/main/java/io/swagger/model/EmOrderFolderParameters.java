/*
 * Groups a list of EmOrderFolder entries with a ctm_name string and an AnnotationDetails object,
 * so one instance carries several folder entries. Jackson binds the three snake_case properties.
 * @Valid on the list and on the annotation details makes Bean Validation descend into each nested
 * folder and on into that folder's own nested objects. The list is created on the first
 * addEmOrderFolderParametersItem call, and equals, hashCode and toString read all three fields.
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


public class EmOrderFolderParameters   {
  /**
   * Omitted from JSON output while null. An explicit JSON null for annotation_details is rejected
   * during deserialization, whereas leaving the property out keeps it null.
   */
  @JsonProperty("annotation_details")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private AnnotationDetails annotationDetails = null;

  @JsonProperty("ctm_name")
  private String ctmName = null;

  @JsonProperty("em_order_folder_parameters")
  @Valid
  private List<EmOrderFolder> emOrderFolderParameters = null;

  public EmOrderFolderParameters annotationDetails(AnnotationDetails annotationDetails) {
    this.annotationDetails = annotationDetails;
    return this;
  }

   /**
   * Get annotationDetails
   * @return annotationDetails
  **/
  @ApiModelProperty(value = "")
      @Valid
    public AnnotationDetails getAnnotationDetails() {
    return annotationDetails;
  }

  public void setAnnotationDetails(AnnotationDetails annotationDetails) {
    this.annotationDetails = annotationDetails;
  }

  public EmOrderFolderParameters ctmName(String ctmName) {
    this.ctmName = ctmName;
    return this;
  }

   /**
   * Get ctmName
   * @return ctmName
  **/
  @ApiModelProperty(value = "")
  
    public String getCtmName() {
    return ctmName;
  }

  public void setCtmName(String ctmName) {
    this.ctmName = ctmName;
  }

  /**
   * Keeps the caller's list reference; later additions through addEmOrderFolderParametersItem go
   * into that same list.
   */
  public EmOrderFolderParameters emOrderFolderParameters(List<EmOrderFolder> emOrderFolderParameters) {
    this.emOrderFolderParameters = emOrderFolderParameters;
    return this;
  }

  public EmOrderFolderParameters addEmOrderFolderParametersItem(EmOrderFolder emOrderFolderParametersItem) {
    // The first add on a fresh instance creates the list, so two calls produce a two-element list
    // in call order.
    if (this.emOrderFolderParameters == null) {
      this.emOrderFolderParameters = new ArrayList<EmOrderFolder>();
    }
    this.emOrderFolderParameters.add(emOrderFolderParametersItem);
    return this;
  }

   /**
   * Get emOrderFolderParameters
   * @return emOrderFolderParameters
  **/
  @ApiModelProperty(value = "")
      @Valid
    public List<EmOrderFolder> getEmOrderFolderParameters() {
    return emOrderFolderParameters;
  }

  public void setEmOrderFolderParameters(List<EmOrderFolder> emOrderFolderParameters) {
    this.emOrderFolderParameters = emOrderFolderParameters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The local variable shadows the field of the same name:
    // emOrderFolderParameters.emOrderFolderParameters is the other instance's list, and
    // this.emOrderFolderParameters is needed to reach this one's.
    EmOrderFolderParameters emOrderFolderParameters = (EmOrderFolderParameters) o;
    return Objects.equals(this.annotationDetails, emOrderFolderParameters.annotationDetails) &&
        Objects.equals(this.ctmName, emOrderFolderParameters.ctmName) &&
        Objects.equals(this.emOrderFolderParameters, emOrderFolderParameters.emOrderFolderParameters);
  }

  @Override
  public int hashCode() {
    // Covers the same three fields as equals; the list's hash depends on every EmOrderFolder in
    // it, each hashed over its own five fields.
    return Objects.hash(annotationDetails, ctmName, emOrderFolderParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmOrderFolderParameters {\n");
    
    sb.append("    annotationDetails: ").append(toIndentedString(annotationDetails)).append("\n");
    sb.append("    ctmName: ").append(toIndentedString(ctmName)).append("\n");
    // Each EmOrderFolder prints over several lines and the list's toString joins them, so the
    // indent helper pushes those continuation lines four spaces right.
    sb.append("    emOrderFolderParameters: ").append(toIndentedString(emOrderFolderParameters)).append("\n");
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
