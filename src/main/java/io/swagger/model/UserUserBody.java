/*
 * Wraps a single Spring Resource, the user file, for transfer as JSON or XML. The file can be set
 * fluently or through the bean setter, and its getter is marked @NotNull and @Valid so that bean
 * validation checks it. Equality, hashing and the text form depend only on this one field.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UserUserBody")
@XmlRootElement(name = "UserUserBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserUserBody  {
  
  @JacksonXmlProperty(localName = "userFile")
  @JsonProperty("userFile")
 private Resource userFile = null;

  /**
   * Stores the Resource reference as given and returns this object for chaining.
   */
  public UserUserBody userFile(Resource userFile) {
    this.userFile = userFile;
    return this;
  }

  /**
   * File with contenet of user data.
   * @return userFile
   **/
      
      @Valid
  @ApiModelProperty(required = true, value = "File with contenet of user data.")
    @JsonProperty("userFile")
  @NotNull
  public Resource getUserFile() {
    return userFile;
  }

      @JsonProperty("userFile")
  public void setUserFile(Resource userFile) {
    this.userFile = userFile;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserUserBody userUserBody = (UserUserBody) o;
    // Equality is delegated to the Resource's own equals, so the outcome depends on how that
    // Resource type defines it.
    return Objects.equals(this.userFile, userUserBody.userFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(userFile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserUserBody {\n");
    
    // The file appears through the Resource's toString, or as the text null when unset.
    sb.append("    userFile: ").append(toIndentedString(userFile)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null gives the text null. Otherwise each line break gains four spaces, so any multi-line
    // description stays indented under "userFile:".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
