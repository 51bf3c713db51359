/*
 * Wraps an ordered list of Alias objects under the property "aliases" for JSON and XML. The list
 * can be replaced whole through aliases or setAliases, or grown one item at a time through
 * addAliasesItem. Equality, hash and text output all come from that one list.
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
 * AliasList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AliasList")
@XmlRootElement(name = "AliasList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AliasList   {
  @JsonProperty("aliases")
  @JacksonXmlProperty(localName = "aliases")
  @Valid
  private List<Alias> aliases = new ArrayList<Alias>();

  public AliasList aliases(List<Alias> aliases) {
    // Keeps the passed list itself rather than copying it, so both sides see later changes.
    this.aliases = aliases;
    return this;
  }

  public AliasList addAliasesItem(Alias aliasesItem) {
    // Rebuilds the list when it is null, so appending after setAliases(null) does not throw.
    if (this.aliases == null) {
      this.aliases = new ArrayList<Alias>();
    }
    this.aliases.add(aliasesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<Alias> getAliases() {
    // Returns the internal list, so additions through it change this object's state.
    return aliases;
  }

  public void setAliases(List<Alias> aliases) {
    this.aliases = aliases;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AliasList aliasList = (AliasList) o;
    // Lists compare element by element in order, each Alias by its name.
    return Objects.equals(this.aliases, aliasList.aliases);
  }

  @Override
  public int hashCode() {
    // With the default empty list this returns 32, since an empty list hashes to 1 and one-value
    // Objects.hash adds 31.
    return Objects.hash(aliases);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AliasList {\n");
    
    sb.append("    aliases: ").append(toIndentedString(aliases)).append("\n");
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
