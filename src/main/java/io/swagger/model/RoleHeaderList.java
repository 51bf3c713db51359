/*
 * An ArrayList of RoleHeader items that adds no fields and only overrides equals, hashCode and
 * toString around the list's own behaviour.
 */
package io.swagger.model;

import io.swagger.configuration.NotUndefined;

import java.util.ArrayList;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * RoleHeaderList
 */
@Validated
@NotUndefined
public class RoleHeaderList extends ArrayList<RoleHeader>  {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only another RoleHeaderList can be equal; ArrayList then compares the sizes and the elements
    // in order.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one int gives 31 plus that int, so an empty list, whose list hash is 1,
    // hashes to 32.
    return Objects.hash(super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoleHeaderList {\n");
    // ArrayList prints its items as [a, b], and that text is placed indented inside the class
    // block.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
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
