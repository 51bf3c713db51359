/*
 * Holds the outcome of a connection-profile conversion as a plain data object, which Jackson
 * writes to JSON or XML and JAXB reads field by field. It carries a poll id, a status string, a
 * state string, a dry-run flag, three counters, three lists of profile names and a list of
 * DeploymentFileError entries. Each field can be set by a chaining method that returns the
 * instance or by a plain setter. The list fields also take single items through add methods, which
 * recreate the list if it has been set to null. equals, hashCode and toString all walk the same
 * eleven fields, so a new field must be added to all three.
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

/**
 * ConvertLcpToCcpResults
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "ConvertLcpToCcpResults") 
@XmlRootElement(name = "ConvertLcpToCcpResults") 
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ConvertLcpToCcpResults   {
  /**
   * The class-level NON_DEFAULT inclusion makes Jackson compare each property with its value in a
   * newly constructed instance and leave out any match. So a pollId that is still null, or a list
   * that is still empty, is not written to the output at all.
   */
  @JsonProperty("pollId")
  @JacksonXmlProperty(localName = "pollId")
  private String pollId = null;

  /**
   * Free text: nothing in this class limits it to the values listed in the getter's documentation,
   * so any string a caller sets is stored and serialized as given.
   */
  @JsonProperty("convertStatus")
  @JacksonXmlProperty(localName = "convertStatus")
  private String convertStatus = null;

  /**
   * Kept as text. The class neither parses it nor checks it against the three counters.
   */
  @JsonProperty("convertState")
  @JacksonXmlProperty(localName = "convertState")
  private String convertState = null;

  /**
   * A boxed Boolean with three states. Null is the default and is left out of the output, while an
   * explicit false differs from that default and is written.
   */
  @JsonProperty("isDryRun")
  @JacksonXmlProperty(localName = "isDryRun")
  private Boolean isDryRun = null;

  /**
   * The three counters are independent boxed values. Nothing here keeps them in step with the
   * sizes of the three profile lists, and null stays distinct from zero.
   */
  @JsonProperty("successfulConvertedCps")
  @JacksonXmlProperty(localName = "successfulConvertedCps")
  private Integer successfulConvertedCps = null;

  @JsonProperty("skippedConvertedCps")
  @JacksonXmlProperty(localName = "skippedConvertedCps")
  private Integer skippedConvertedCps = null;

  @JsonProperty("failedConvertedCps")
  @JacksonXmlProperty(localName = "failedConvertedCps")
  private Integer failedConvertedCps = null;

  /**
   * The lists start empty rather than null, so a fresh instance can be iterated or appended to at
   * once. Because an empty list equals the default, it is omitted when written.
   */
  @JsonProperty("convertedConnectionProfiles")
  @JacksonXmlProperty(localName = "convertedConnectionProfiles")
  @Valid
  private List<String> convertedConnectionProfiles = new ArrayList<>();

  @JsonProperty("skippedToConvertConnectionProfiles")
  @JacksonXmlProperty(localName = "skippedToConvertConnectionProfiles")
  @Valid
  private List<String> skippedToConvertConnectionProfiles = new ArrayList<>();

  @JsonProperty("failedToConvertConnectionProfiles")
  @JacksonXmlProperty(localName = "failedToConvertConnectionProfiles")
  @Valid
  private List<String> failedToConvertConnectionProfiles = new ArrayList<>();

  @JsonProperty("errors")
  @JacksonXmlProperty(localName = "errors")
  @Valid
  private List<DeploymentFileError> errors = new ArrayList<>();

  /**
   * Chaining form of setPollId: it stores the value and returns this same instance, so a call such
   * as new ConvertLcpToCcpResults().pollId(id).isDryRun(true) fills one object step by step.
   */
  public ConvertLcpToCcpResults pollId(String pollId) {
    this.pollId = pollId;
    return this;
  }

  /**
   * Poll id
   * @return pollId
   **/
  @ApiModelProperty(value = "Poll id")
  @JsonProperty("pollId")
  public String getPollId() {
    return pollId;
  }

  /**
   * Jackson calls this when reading the pollId key. It stores the value exactly as given, null
   * included.
   */
  @JsonProperty("pollId")
  public void setPollId(String pollId) {
    this.pollId = pollId;
  }

  public ConvertLcpToCcpResults convertStatus(String convertStatus) {
    this.convertStatus = convertStatus;
    return this;
  }

  /**
   * Currently convert status. ENDED_OK, ENDED_NOT_OK, PARTIAL_RESULTS, UNKNOWN
   * @return convertStatus
   **/
  @ApiModelProperty(value = "Currently convert status. ENDED_OK, ENDED_NOT_OK, PARTIAL_RESULTS, UNKNOWN")
  @JsonProperty("convertStatus")
  public String getConvertStatus() {
    return convertStatus;
  }

  @JsonProperty("convertStatus")
  public void setConvertStatus(String convertStatus) {
    this.convertStatus = convertStatus;
  }

  public ConvertLcpToCcpResults convertState(String convertState) {
    this.convertState = convertState;
    return this;
  }

  /**
   * Current convert local cps state. number of converted connection profiles from total connection profile.
   * @return convertState
   **/
  @ApiModelProperty(value = "Current convert local cps state. number of converted connection profiles from total connection profile.")
  @JsonProperty("convertState")
  public String getConvertState() {
    return convertState;
  }

  @JsonProperty("convertState")
  public void setConvertState(String convertState) {
    this.convertState = convertState;
  }

  public ConvertLcpToCcpResults isDryRun(Boolean isDryRun) {
    this.isDryRun = isDryRun;
    return this;
  }

  /**
   * Determines whether this is a simulation of conversion.
   * @return isDryRun
   **/
  @ApiModelProperty(value = "Determines whether this is a simulation of conversion.")
  @JsonProperty("isDryRun")
  public Boolean isIsDryRun() {
    // The explicit @JsonProperty binds this getter to the isDryRun key whatever the method is
    // called. It returns the boxed value, which may be null.
    return isDryRun;
  }

  @JsonProperty("isDryRun")
  public void setIsDryRun(Boolean isDryRun) {
    this.isDryRun = isDryRun;
  }

  public ConvertLcpToCcpResults successfulConvertedCps(Integer successfulConvertedCps) {
    this.successfulConvertedCps = successfulConvertedCps;
    return this;
  }

  /**
   * Determines the number of successfully converted connections profiles.
   * @return successfulConvertedCps
   **/
  @ApiModelProperty(value = "Determines the number of successfully converted connections profiles.")
  @JsonProperty("successfulConvertedCps")
  public Integer getSuccessfulConvertedCps() {
    return successfulConvertedCps;
  }

  @JsonProperty("successfulConvertedCps")
  public void setSuccessfulConvertedCps(Integer successfulConvertedCps) {
    this.successfulConvertedCps = successfulConvertedCps;
  }

  public ConvertLcpToCcpResults skippedConvertedCps(Integer skippedConvertedCps) {
    this.skippedConvertedCps = skippedConvertedCps;
    return this;
  }

  /**
   * Determines the number of skipped to connections profiles.
   * @return skippedConvertedCps
   **/
  @ApiModelProperty(value = "Determines the number of skipped to connections profiles.")
  @JsonProperty("skippedConvertedCps")
  public Integer getSkippedConvertedCps() {
    return skippedConvertedCps;
  }

  @JsonProperty("skippedConvertedCps")
  public void setSkippedConvertedCps(Integer skippedConvertedCps) {
    this.skippedConvertedCps = skippedConvertedCps;
  }

  public ConvertLcpToCcpResults failedConvertedCps(Integer failedConvertedCps) {
    this.failedConvertedCps = failedConvertedCps;
    return this;
  }

  /**
   * Determines the number of failed to connections profiles.
   * @return failedConvertedCps
   **/
  @ApiModelProperty(value = "Determines the number of failed to connections profiles.")
  @JsonProperty("failedConvertedCps")
  public Integer getFailedConvertedCps() {
    return failedConvertedCps;
  }

  @JsonProperty("failedConvertedCps")
  public void setFailedConvertedCps(Integer failedConvertedCps) {
    this.failedConvertedCps = failedConvertedCps;
  }

  /**
   * Stores the caller's list object itself, so later changes the caller makes to that list show up
   * here. A null is accepted, and the next add call replaces it with a new list.
   */
  public ConvertLcpToCcpResults convertedConnectionProfiles(List<String> convertedConnectionProfiles) {
    this.convertedConnectionProfiles = convertedConnectionProfiles;
    return this;
  }

  /**
   * Appends one name, first creating a list if the field was set to null, so this call never fails
   * on a missing list. Duplicates and null items are appended as given.
   */
  public ConvertLcpToCcpResults addConvertedConnectionProfilesItem(String convertedConnectionProfilesItem) {
    if (this.convertedConnectionProfiles == null) {
      this.convertedConnectionProfiles = new ArrayList<>();
    }
    this.convertedConnectionProfiles.add(convertedConnectionProfilesItem);
    return this;
  }

  /**
   * Get convertedConnectionProfiles
   * @return convertedConnectionProfiles
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("convertedConnectionProfiles")
  public List<String> getConvertedConnectionProfiles() {
    // Returns the internal list itself. Adding to it changes this object, including its equality
    // and hash code.
    return convertedConnectionProfiles;
  }

  @JsonProperty("convertedConnectionProfiles")
  public void setConvertedConnectionProfiles(List<String> convertedConnectionProfiles) {
    this.convertedConnectionProfiles = convertedConnectionProfiles;
  }

  public ConvertLcpToCcpResults skippedToConvertConnectionProfiles(List<String> skippedToConvertConnectionProfiles) {
    this.skippedToConvertConnectionProfiles = skippedToConvertConnectionProfiles;
    return this;
  }

  /**
   * Same pattern as addConvertedConnectionProfilesItem, applied to the skipped list.
   */
  public ConvertLcpToCcpResults addSkippedToConvertConnectionProfilesItem(String skippedToConvertConnectionProfilesItem) {
    if (this.skippedToConvertConnectionProfiles == null) {
      this.skippedToConvertConnectionProfiles = new ArrayList<>();
    }
    this.skippedToConvertConnectionProfiles.add(skippedToConvertConnectionProfilesItem);
    return this;
  }

  /**
   * Get skippedToConvertConnectionProfiles
   * @return skippedToConvertConnectionProfiles
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("skippedToConvertConnectionProfiles")
  public List<String> getSkippedToConvertConnectionProfiles() {
    return skippedToConvertConnectionProfiles;
  }

  @JsonProperty("skippedToConvertConnectionProfiles")
  public void setSkippedToConvertConnectionProfiles(List<String> skippedToConvertConnectionProfiles) {
    this.skippedToConvertConnectionProfiles = skippedToConvertConnectionProfiles;
  }

  public ConvertLcpToCcpResults failedToConvertConnectionProfiles(List<String> failedToConvertConnectionProfiles) {
    this.failedToConvertConnectionProfiles = failedToConvertConnectionProfiles;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern, applied to the failed list.
   */
  public ConvertLcpToCcpResults addFailedToConvertConnectionProfilesItem(String failedToConvertConnectionProfilesItem) {
    if (this.failedToConvertConnectionProfiles == null) {
      this.failedToConvertConnectionProfiles = new ArrayList<>();
    }
    this.failedToConvertConnectionProfiles.add(failedToConvertConnectionProfilesItem);
    return this;
  }

  /**
   * Get failedToConvertConnectionProfiles
   * @return failedToConvertConnectionProfiles
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("failedToConvertConnectionProfiles")
  public List<String> getFailedToConvertConnectionProfiles() {
    return failedToConvertConnectionProfiles;
  }

  @JsonProperty("failedToConvertConnectionProfiles")
  public void setFailedToConvertConnectionProfiles(List<String> failedToConvertConnectionProfiles) {
    this.failedToConvertConnectionProfiles = failedToConvertConnectionProfiles;
  }

  public ConvertLcpToCcpResults errors(List<DeploymentFileError> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Creates the list lazily if it was nulled, then appends one error, keeping the errors in call
   * order.
   */
  public ConvertLcpToCcpResults addErrorsItem(DeploymentFileError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  /**
   * Get errors
   * @return errors
   **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("errors")
  public List<DeploymentFileError> getErrors() {
    return errors;
  }

  @JsonProperty("errors")
  public void setErrors(List<DeploymentFileError> errors) {
    this.errors = errors;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut before the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // one of this class, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConvertLcpToCcpResults convertLcpToCcpResults = (ConvertLcpToCcpResults) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so the
    // same names in another order make the objects unequal, and an empty list is not equal to
    // null.
    return Objects.equals(this.pollId, convertLcpToCcpResults.pollId) &&
        Objects.equals(this.convertStatus, convertLcpToCcpResults.convertStatus) &&
        Objects.equals(this.convertState, convertLcpToCcpResults.convertState) &&
        Objects.equals(this.isDryRun, convertLcpToCcpResults.isDryRun) &&
        Objects.equals(this.successfulConvertedCps, convertLcpToCcpResults.successfulConvertedCps) &&
        Objects.equals(this.skippedConvertedCps, convertLcpToCcpResults.skippedConvertedCps) &&
        Objects.equals(this.failedConvertedCps, convertLcpToCcpResults.failedConvertedCps) &&
        Objects.equals(this.convertedConnectionProfiles, convertLcpToCcpResults.convertedConnectionProfiles) &&
        Objects.equals(this.skippedToConvertConnectionProfiles, convertLcpToCcpResults.skippedToConvertConnectionProfiles) &&
        Objects.equals(this.failedToConvertConnectionProfiles, convertLcpToCcpResults.failedToConvertConnectionProfiles) &&
        Objects.equals(this.errors, convertLcpToCcpResults.errors);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal objects always get equal
    // hashes. Because the lists are part of the hash, changing a list while the object is held in
    // a HashSet or used as a HashMap key leaves it under a stale hash.
    return Objects.hash(pollId, convertStatus, convertState, isDryRun, successfulConvertedCps, skippedConvertedCps, failedConvertedCps, convertedConnectionProfiles, skippedToConvertConnectionProfiles, failedToConvertConnectionProfiles, errors);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one labelled line per field, passing nested values through
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class ConvertLcpToCcpResults {\n");
    
    sb.append("    pollId: ").append(toIndentedString(pollId)).append("\n");
    sb.append("    convertStatus: ").append(toIndentedString(convertStatus)).append("\n");
    sb.append("    convertState: ").append(toIndentedString(convertState)).append("\n");
    sb.append("    isDryRun: ").append(toIndentedString(isDryRun)).append("\n");
    sb.append("    successfulConvertedCps: ").append(toIndentedString(successfulConvertedCps)).append("\n");
    sb.append("    skippedConvertedCps: ").append(toIndentedString(skippedConvertedCps)).append("\n");
    sb.append("    failedConvertedCps: ").append(toIndentedString(failedConvertedCps)).append("\n");
    // A list prints through its own toString, for example [a, b]. An empty list prints as [] and a
    // null field as null.
    sb.append("    convertedConnectionProfiles: ").append(toIndentedString(convertedConnectionProfiles)).append("\n");
    sb.append("    skippedToConvertConnectionProfiles: ").append(toIndentedString(skippedToConvertConnectionProfiles)).append("\n");
    sb.append("    failedToConvertConnectionProfiles: ").append(toIndentedString(failedToConvertConnectionProfiles)).append("\n");
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text null, because calling o.toString() on it would throw.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so each line of a nested value sits one level deeper:
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first line gets no
    // prefix because the caller has already placed it after its label.
    return o.toString().replace("\n", "\n    ");
  }
}
