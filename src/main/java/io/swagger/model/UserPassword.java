/*
 * Carries a single password string as a data object mapped by Jackson and JAXB to an element named
 * UserPassword. The chained password method and the setter store it as given, and the getter
 * returns it unchanged, while toString prints only a fixed mask and never the stored text.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * UserPassword
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UserPassword")
@XmlRootElement(name="UserPassword")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserPassword   {
  /**
   * Null until set, and the NON_DEFAULT rule then leaves it out of output. Once set, it is
   * serialized as given.
   */
  @JsonProperty("password")
  @JacksonXmlProperty(localName = "password")
  private String password = null;

  public UserPassword password(String password) {
    this.password = password;
    return this;
  }

  /**
   * The new password
   * @return password
   **/
  @ApiModelProperty(value = "The new password")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserPassword userPassword = (UserPassword) o;
    // Compares the real password text, so two objects are equal only when the stored strings match
    // exactly.
    return Objects.equals(this.password, userPassword.password);
  }

  @Override
  public int hashCode() {
    return Objects.hash(password);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserPassword {\n");
    
    // A set password of any length prints as five asterisks and an unset one prints as null, so
    // the text form shows only whether a password is present.
    sb.append("    password: ").append(toIndentedString(password == null ? null : "*****")).append("\n");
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
