/*
 * Carries two Spring Resource values bound under the JSON names definitionsFile and payloadFile,
 * and bean validation requires only the first. Each field has a chaining method that returns this
 * and a void setter. Equality, hashing and the text form are all built from the same two fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
public class DeployJobtypeBody   {
  @JsonProperty("definitionsFile")
  private Resource definitionsFile = null;

  /**
   * Left out of serialized output when null, and Jackson rejects an explicit JSON null for it
   * during deserialization, so the field stays null only when the property is absent.
   */
  @JsonProperty("payloadFile")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
  private Resource payloadFile = null;

  public DeployJobtypeBody definitionsFile(Resource definitionsFile) {
    this.definitionsFile = definitionsFile;
    return this;
  }

   /**
   * A .ctmai file that contains definitions of jobtype to be deployed to the server.
   * @return definitionsFile
  **/
  @ApiModelProperty(required = true, value = "A .ctmai file that contains definitions of jobtype to be deployed to the server.")
  @Valid
  @NotNull
  public Resource getDefinitionsFile() {
    return definitionsFile;
  }

  public void setDefinitionsFile(Resource definitionsFile) {
    this.definitionsFile = definitionsFile;
  }

  public DeployJobtypeBody payloadFile(Resource payloadFile) {
    this.payloadFile = payloadFile;
    return this;
  }

   /**
   * A JSON file that contains specifications of an agent.
   * @return payloadFile
  **/
  @ApiModelProperty(value = "A JSON file that contains specifications of an agent.")
  @Valid
  public Resource getPayloadFile() {
    return payloadFile;
  }

  public void setPayloadFile(Resource payloadFile) {
    this.payloadFile = payloadFile;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes keeps equality symmetric: a subclass instance never equals a
    // DeployJobtypeBody, even with the same files.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeployJobtypeBody deployJobtypeBody = (DeployJobtypeBody) o;
    return Objects.equals(this.definitionsFile, deployJobtypeBody.definitionsFile) &&
        Objects.equals(this.payloadFile, deployJobtypeBody.payloadFile);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal bodies give equal hashes.
    return Objects.hash(definitionsFile, payloadFile);
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeployJobtypeBody {\n");
    
    sb.append("    definitionsFile: ").append(toIndentedString(definitionsFile)).append("\n");
    sb.append("    payloadFile: ").append(toIndentedString(payloadFile)).append("\n");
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
    // Indents nested lines so a multi-line value stays under its label, for example "a\nb" becomes
    // "a\n    b". The first line gets no indent because the caller has already written the label
    // before it.
    return o.toString().replace("\n", "\n    ");
  }
}
