/*
 * Holds up to four optional rule conditions (file name pattern, file size, user and virtual
 * folder), which Jackson binds from and writes to JSON or XML under the same property names. Each
 * condition is set either by a setter or by a same-named method that returns this for chaining,
 * e.g. new RuleConditions().fileSizeCondition(a).userCondition(b). All fields start null, and no
 * member carries a not-null constraint, so an instance with no condition at all is accepted here.
 * equals, hashCode and toString each read all four fields, so a new field must be added to all
 * three.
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

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined @JacksonXmlRootElement(localName="RuleConditions") 
@XmlRootElement(name="RuleConditions")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RuleConditions {
  /**
   * An explicit JSON null for this property makes deserialization fail instead of storing null,
   * while leaving the property out keeps the null default. NON_ABSENT drops a null field when
   * writing. The three fields below follow the same rules.
   */
  @JsonProperty("fileNamePatternCondition")
  @JacksonXmlProperty(localName="fileNamePatternCondition")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FileNamePatternConditionData fileNamePatternCondition = null;

  @JsonProperty("fileSizeCondition")
  @JacksonXmlProperty(localName="fileSizeCondition")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FileSizeConditionData fileSizeCondition = null;

  @JsonProperty("userCondition")
  @JacksonXmlProperty(localName="userCondition")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private UserConditionData userCondition = null;

  @JsonProperty("virtualFolderCondition")
  @JacksonXmlProperty(localName="virtualFolderCondition")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private VirtualFolderConditionData virtualFolderCondition = null;

  /**
   * Stores the argument as given (Java callers may still pass null) and returns this, so several
   * conditions can be set in one expression.
   */
  public RuleConditions fileNamePatternCondition(FileNamePatternConditionData fileNamePatternCondition) {
    this.fileNamePatternCondition = fileNamePatternCondition;
    return this;
  }

  /**
   * Get fileNamePatternCondition
   * @return fileNamePatternCondition
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("fileNamePatternCondition")
  public FileNamePatternConditionData getFileNamePatternCondition() {
    // @Valid on this getter makes bean validation descend into a non-null condition; a null one is
    // skipped.
    return fileNamePatternCondition;
  }

  @JsonProperty("fileNamePatternCondition")
  public void setFileNamePatternCondition(FileNamePatternConditionData fileNamePatternCondition) {
    this.fileNamePatternCondition = fileNamePatternCondition;
  }

  public RuleConditions fileSizeCondition(FileSizeConditionData fileSizeCondition) {
    this.fileSizeCondition = fileSizeCondition;
    return this;
  }

  /**
   * Get fileSizeCondition
   * @return fileSizeCondition
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("fileSizeCondition")
  public FileSizeConditionData getFileSizeCondition() {
    return fileSizeCondition;
  }

  @JsonProperty("fileSizeCondition")
  public void setFileSizeCondition(FileSizeConditionData fileSizeCondition) {
    this.fileSizeCondition = fileSizeCondition;
  }

  public RuleConditions userCondition(UserConditionData userCondition) {
    this.userCondition = userCondition;
    return this;
  }

  /**
   * Get userCondition
   * @return userCondition
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("userCondition")
  public UserConditionData getUserCondition() {
    return userCondition;
  }

  @JsonProperty("userCondition")
  public void setUserCondition(UserConditionData userCondition) {
    this.userCondition = userCondition;
  }

  public RuleConditions virtualFolderCondition(VirtualFolderConditionData virtualFolderCondition) {
    this.virtualFolderCondition = virtualFolderCondition;
    return this;
  }

  /**
   * Get virtualFolderCondition
   * @return virtualFolderCondition
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("virtualFolderCondition")
  public VirtualFolderConditionData getVirtualFolderCondition() {
    return virtualFolderCondition;
  }

  @JsonProperty("virtualFolderCondition")
  public void setVirtualFolderCondition(VirtualFolderConditionData virtualFolderCondition) {
    this.virtualFolderCondition = virtualFolderCondition;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes instead of using instanceof means a subclass instance never
    // equals a RuleConditions, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleConditions ruleConditions = (RuleConditions) o;
    // Objects.equals counts two nulls as equal, so instances that set the same conditions and
    // leave the rest null compare equal.
    return Objects.equals(this.fileNamePatternCondition, ruleConditions.fileNamePatternCondition) &&
        Objects.equals(this.fileSizeCondition, ruleConditions.fileSizeCondition) &&
        Objects.equals(this.userCondition, ruleConditions.userCondition) &&
        Objects.equals(this.virtualFolderCondition, ruleConditions.virtualFolderCondition);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal instances always get equal hash
    // codes.
    return Objects.hash(fileNamePatternCondition, fileSizeCondition, userCondition, virtualFolderCondition);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleConditions {\n");
    
    sb.append("    fileNamePatternCondition: ").append(toIndentedString(fileNamePatternCondition)).append("\n");
    sb.append("    fileSizeCondition: ").append(toIndentedString(fileSizeCondition)).append("\n");
    sb.append("    userCondition: ").append(toIndentedString(userCondition)).append("\n");
    sb.append("    virtualFolderCondition: ").append(toIndentedString(virtualFolderCondition)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Replaces every newline with a newline plus four spaces, so only lines after the first move
    // right: "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }". A null argument
    // yields "null" rather than failing on o.toString().
    return o.toString().replace("\n", "\n    ");
  }
}
