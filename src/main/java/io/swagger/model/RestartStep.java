/*
 * Names one job step by two optional strings, pgm and proc, and serves as the from and to values
 * of RerunZosParameters. It is a plain mutable bean with chaining setters, value-based equals and
 * hashCode over both strings, and an indented toString.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * start from specific step. HIDDEN.
 */
@ApiModel(description = "start from specific step. HIDDEN.")
@Validated
@NotUndefined

public class RestartStep   {
  /**
   * Both strings default to null and stay null when absent. No field-level null rule applies here,
   * so an explicit JSON null is accepted.
   */
  @JsonProperty("pgm")
  private String pgm = null;

  @JsonProperty("proc")
  private String proc = null;

  /**
   * Returns this so both names can be set in one expression, e.g. new
   * RestartStep().pgm(p).proc(q).
   */
  public RestartStep pgm(String pgm) {
    this.pgm = pgm;
    return this;
  }

  /**
   * program step
   * @return pgm
  **/
  @ApiModelProperty(value = "program step")
  
    public String getPgm() {
    return pgm;
  }

  public void setPgm(String pgm) {
    this.pgm = pgm;
  }

  public RestartStep proc(String proc) {
    this.proc = proc;
    return this;
  }

  /**
   * proc step
   * @return proc
  **/
  @ApiModelProperty(value = "proc step")
  
    public String getProc() {
    return proc;
  }

  public void setProc(String proc) {
    this.proc = proc;
  }


  /**
   * Equal when the class matches exactly and both pgm and proc match, nulls included. Two steps
   * with both fields null are therefore equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestartStep restartStep = (RestartStep) o;
    return Objects.equals(this.pgm, restartStep.pgm) &&
        Objects.equals(this.proc, restartStep.proc);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pgm, proc);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RestartStep {\n");
    
    sb.append("    pgm: ").append(toIndentedString(pgm)).append("\n");
    sb.append("    proc: ").append(toIndentedString(proc)).append("\n");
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
