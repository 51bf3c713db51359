/*
 * A one-field data holder carrying an agent service status string, bound to JSON, XML and JAXB.
 * The field is set through a chaining method or a setter and read through a getter; equals,
 * hashCode and toString all depend on that single field.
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
 * With the field starting as null, NON_DEFAULT inclusion leaves aistatus out of serialized output
 * until a value is assigned.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmagSetExtractServiceStatus")
@XmlRootElement(name = "CtmagSetExtractServiceStatus")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

public class CtmagSetExtractServiceStatus {

	  /**
	   * Stored as free text with no check against a fixed set of statuses.
	   */
	  @JsonProperty("aistatus")
	  @JacksonXmlProperty(localName = "aistatus")
	  private String aistatus = null;

	  /**
	   * Returns this so creation and assignment can be chained in one expression.
	   */
	  public CtmagSetExtractServiceStatus aistatus(String aistatus) {
	    this.aistatus = aistatus;
	    return this;
	  }
	     
	   /**
	   * the updated agent service status
	   * @return aistatus
	  **/
	  @ApiModelProperty(value = "the updated agent service status")
	  @JsonProperty("aistatus")
	public String getAistatus() {
	    return aistatus;
	  }

	  @JsonProperty("aistatus")
	  public void setAistatus(String aistatus) {
	    this.aistatus = aistatus;
	  }


	  @Override
	  public boolean equals(java.lang.Object o) {
	    if (this == o) {
	      return true;
	    }
	    if (o == null || getClass() != o.getClass()) {
	      return false;
	    }
	    CtmagSetExtractServiceStatus ctmagSetExtractServiceStatus = (CtmagSetExtractServiceStatus) o;
	    // Null-safe, so two instances with no status set compare equal.
	    return Objects.equals(this.aistatus, ctmagSetExtractServiceStatus.aistatus);
	  }

	  @Override
	  public int hashCode() {
	    // Built from the same single field as equals, so equal instances hash alike.
	    return Objects.hash(aistatus);
	  }

	  @Override
	  public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("class CtmagSetExtractServiceStatus {\n");
	    
	    sb.append("    aistatus: ").append(toIndentedString(aistatus)).append("\n");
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
	    // Indents each continuation line by four spaces, for example "x\ny" becomes "x\n    y".
	    return o.toString().replace("\n", "\n    ");
	  }
	}
