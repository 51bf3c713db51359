/*
 * Describes a failure for one named variable through the name plus up to three error codes, one
 * from each of three separate enumerations for set, get and delete operations. Each enumeration
 * maps its constants to fixed wire strings. @JsonValue writes that string, and the @JsonCreator
 * fromValue reads it back by exact match. The three code fields are independent, and nothing here
 * requires exactly one of them to be set or ties them to the name. Chainable methods and plain
 * setters write each field unchecked; equals, hashCode and toString cover all four fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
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
 * CtmvarErrorInfo
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmvarErrorInfo")
@XmlRootElement(name = "CtmvarErrorInfo")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmvarErrorInfo   {
  /**
   * Plain text with no length or character check here; it may be null.
   */
  @JsonProperty("variableName")
  @JacksonXmlProperty(localName = "variableName")
  private String variableName = null;

  /**
   * Codes for failures while setting a variable; on the wire each appears as the string passed to
   * its constant, not as the constant's name.
   */
  public enum CtmvarSetErrorCodeEnum {
    VARNAMETOOLONG("VarNameTooLong"),
    VAREXPRESSIONTOOLONG("VarExpressionTooLong"),
    FAILEDWRITINGTODB("FailedWritingToDB"),
    VARNAMEINVALID("VarNameInvalid"),
    VARNAMEISRESERVED("VarNameIsReserved"),
    VAREXPRESSIONINVALIDSET("VarExpressionInvalidSet");

    /**
     * The wire string for this constant, fixed by the constructor call in the constant list.
     */
    private String value;

    CtmvarSetErrorCodeEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, so VARNAMETOOLONG is written as "VarNameTooLong" in JSON and also
     * in CtmvarErrorInfo.toString.
     */
    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans every constant and compares case-sensitively: "VarNameInvalid" gives VARNAMEINVALID,
     * while "varnameinvalid", the constant name "VARNAMEINVALID" and null all find no match.
     */
    @JsonCreator
    public static CtmvarSetErrorCodeEnum fromValue(String text) {
      for (CtmvarSetErrorCodeEnum b : CtmvarSetErrorCodeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // No match gives null rather than an exception, so an unrecognised code text turns into a
      // null value instead of an error.
      return null;
    }
  }

  /**
   * Null until set, and also null whenever fromValue was given text it did not recognise.
   */
  @JsonProperty("ctmvarSetErrorCode")
  @JacksonXmlProperty(localName = "ctmvarSetErrorCode")
  private CtmvarSetErrorCodeEnum ctmvarSetErrorCode = null;

  /**
   * Codes for failures while reading a variable, encoded and decoded the same way as the set
   * codes.
   */
  public enum CtmvarGetErrorCodeEnum {
    FAILEDREADINGFROMDB("FailedReadingFromDB"),
    VAREXPRESSIONINVALIDGET("VarExpressionInvalidGet"),
    POOLNAMEEXPRESSIONINVALID("PoolNameExpressionInvalid");

    private String value;

    CtmvarGetErrorCodeEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static CtmvarGetErrorCodeEnum fromValue(String text) {
      // The same exact-match lookup: "FailedReadingFromDB" gives FAILEDREADINGFROMDB, and any
      // other spelling gives null.
      for (CtmvarGetErrorCodeEnum b : CtmvarGetErrorCodeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("ctmvarGetErrorCode")
  @JacksonXmlProperty(localName = "ctmvarGetErrorCode")
  private CtmvarGetErrorCodeEnum ctmvarGetErrorCode = null;

  /**
   * Codes for delete failures; only these two strings map to a constant, and fromValue returns
   * null for any other text.
   */
  public enum CtmvarDelErrorCodeEnum {
    FAILEDDELETINGFROMDB("FailedDeletingFromDB"),
    POOLNAMEINVALID("PoolNameInvalid");

    private String value;

    CtmvarDelErrorCodeEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static CtmvarDelErrorCodeEnum fromValue(String text) {
      for (CtmvarDelErrorCodeEnum b : CtmvarDelErrorCodeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("ctmvarDelErrorCode")
  @JacksonXmlProperty(localName = "ctmvarDelErrorCode")
  private CtmvarDelErrorCodeEnum ctmvarDelErrorCode = null;

  /**
   * Chainable setters return this, so a full entry can be built in one expression, e.g. new
   * CtmvarErrorInfo().variableName(name).ctmvarSetErrorCode(CtmvarSetErrorCodeEnum.VARNAMEINVALID).
   */
  public CtmvarErrorInfo variableName(String variableName) {
    this.variableName = variableName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getVariableName() {
    return variableName;
  }

  public void setVariableName(String variableName) {
    this.variableName = variableName;
  }

  public CtmvarErrorInfo ctmvarSetErrorCode(CtmvarSetErrorCodeEnum ctmvarSetErrorCode) {
    this.ctmvarSetErrorCode = ctmvarSetErrorCode;
    return this;
  }

  @ApiModelProperty(value = "")
  public CtmvarSetErrorCodeEnum getCtmvarSetErrorCode() {
    return ctmvarSetErrorCode;
  }

  public void setCtmvarSetErrorCode(CtmvarSetErrorCodeEnum ctmvarSetErrorCode) {
    this.ctmvarSetErrorCode = ctmvarSetErrorCode;
  }

  public CtmvarErrorInfo ctmvarGetErrorCode(CtmvarGetErrorCodeEnum ctmvarGetErrorCode) {
    this.ctmvarGetErrorCode = ctmvarGetErrorCode;
    return this;
  }

  @ApiModelProperty(value = "")
  public CtmvarGetErrorCodeEnum getCtmvarGetErrorCode() {
    return ctmvarGetErrorCode;
  }

  public void setCtmvarGetErrorCode(CtmvarGetErrorCodeEnum ctmvarGetErrorCode) {
    this.ctmvarGetErrorCode = ctmvarGetErrorCode;
  }

  public CtmvarErrorInfo ctmvarDelErrorCode(CtmvarDelErrorCodeEnum ctmvarDelErrorCode) {
    this.ctmvarDelErrorCode = ctmvarDelErrorCode;
    return this;
  }

  @ApiModelProperty(value = "")
  public CtmvarDelErrorCodeEnum getCtmvarDelErrorCode() {
    return ctmvarDelErrorCode;
  }

  public void setCtmvarDelErrorCode(CtmvarDelErrorCodeEnum ctmvarDelErrorCode) {
    this.ctmvarDelErrorCode = ctmvarDelErrorCode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Enum constants are singletons, so Objects.equals matches codes by identity; two infos are
    // equal only when the name and all three codes agree, with null matching only null.
    CtmvarErrorInfo ctmvarErrorInfo = (CtmvarErrorInfo) o;
    return Objects.equals(this.variableName, ctmvarErrorInfo.variableName) &&
        Objects.equals(this.ctmvarSetErrorCode, ctmvarErrorInfo.ctmvarSetErrorCode) &&
        Objects.equals(this.ctmvarGetErrorCode, ctmvarErrorInfo.ctmvarGetErrorCode) &&
        Objects.equals(this.ctmvarDelErrorCode, ctmvarErrorInfo.ctmvarDelErrorCode);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals; enum hashes are stable within one running JVM but
    // not across runs.
    return Objects.hash(variableName, ctmvarSetErrorCode, ctmvarGetErrorCode, ctmvarDelErrorCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmvarErrorInfo {\n");
    
    sb.append("    variableName: ").append(toIndentedString(variableName)).append("\n");
    // Enum values go through their overridden toString, so the printed form shows the wire string,
    // not the constant name.
    sb.append("    ctmvarSetErrorCode: ").append(toIndentedString(ctmvarSetErrorCode)).append("\n");
    sb.append("    ctmvarGetErrorCode: ").append(toIndentedString(ctmvarGetErrorCode)).append("\n");
    sb.append("    ctmvarDelErrorCode: ").append(toIndentedString(ctmvarDelErrorCode)).append("\n");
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
