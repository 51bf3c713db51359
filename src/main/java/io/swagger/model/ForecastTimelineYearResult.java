/*
 * Holds one year of forecast timeline data as a year label plus twelve month lists of strings, and
 * maps it to JSON and XML through Jackson and JAXB annotations. Each field has a fluent method
 * that sets it and returns this for chaining, plus a bean getter and setter used by the mappers.
 * Each month also has an add-item method that creates the list if it is null. Equality, hashing
 * and the text form all cover the same thirteen fields, so two instances built by different call
 * orders compare equal when their values match.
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
 * The class-level NON_DEFAULT rule makes Jackson leave out default values when writing. A null
 * year, or a month list still equal to its initial empty list, is left out of the output rather
 * than written as null or an empty array.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ForecastTimelineYearResult")
@XmlRootElement(name = "ForecastTimelineYearResult")
@XmlAccessorType(XmlAccessType.FIELD)@JsonInclude(JsonInclude.Include.NON_DEFAULT)public class ForecastTimelineYearResult   {
  /**
   * Starts null, so an instance without a year is written with no Year element; the value is a
   * free-form string and is not parsed or checked in this class.
   */
  @JsonProperty("Year")
  @JacksonXmlProperty(localName = "Year")
  private String year = null;

  @JsonProperty("JAN")
  @JacksonXmlProperty(localName = "JAN")
  @Valid
  private List<String> JAN = new ArrayList<String>();

  @JsonProperty("FEB")
  @JacksonXmlProperty(localName = "FEB")
  @Valid
  private List<String> FEB = new ArrayList<String>();

  @JsonProperty("MAR")
  @JacksonXmlProperty(localName = "MAR")
  @Valid
  private List<String> MAR = new ArrayList<String>();

  @JsonProperty("APR")
  @JacksonXmlProperty(localName = "APR")
  @Valid
  private List<String> APR = new ArrayList<String>();

  @JsonProperty("MAY")
  @JacksonXmlProperty(localName = "MAY")
  @Valid
  private List<String> MAY = new ArrayList<String>();

  @JsonProperty("JUN")
  @JacksonXmlProperty(localName = "JUN")
  @Valid
  private List<String> JUN = new ArrayList<String>();

  @JsonProperty("JUL")
  @JacksonXmlProperty(localName = "JUL")
  @Valid
  private List<String> JUL = new ArrayList<String>();

  @JsonProperty("AUG")
  @JacksonXmlProperty(localName = "AUG")
  @Valid
  private List<String> AUG = new ArrayList<String>();

  @JsonProperty("SEP")
  @JacksonXmlProperty(localName = "SEP")
  @Valid
  private List<String> SEP = new ArrayList<String>();

  @JsonProperty("OCT")
  @JacksonXmlProperty(localName = "OCT")
  @Valid
  private List<String> OCT = new ArrayList<String>();

  @JsonProperty("NOV")
  @JacksonXmlProperty(localName = "NOV")
  @Valid
  private List<String> NOV = new ArrayList<String>();

  @JsonProperty("DEC")
  @JacksonXmlProperty(localName = "DEC")
  @Valid
  private List<String> DEC = new ArrayList<String>();

  /**
   * Fluent setter: it assigns the value and returns this, so calls chain, for example new
   * ForecastTimelineYearResult().year(y).addJANItem(d).
   */
  public ForecastTimelineYearResult year(String year) {
    this.year = year;
    return this;
  }

   /**
   * year
   * @return year
  **/
  @ApiModelProperty(value = "year")
  @JsonProperty("Year")
  public String getYear() {
    return year;
  }

  @JsonProperty("Year")
  public void setYear(String year) {
    this.year = year;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
   * that list show up here. Passing null leaves the field null until an add-item call replaces it.
   */
  public ForecastTimelineYearResult JAN(List<String> JAN) {
    this.JAN = JAN;
    return this;
  }

  public ForecastTimelineYearResult addJANItem(String JANItem) {
    // Guards against a null list left by JAN(null) or setJAN(null); without it the add would throw
    // a NullPointerException.
    if (this.JAN == null) {
      this.JAN = new ArrayList<String>();
    }
    // Appends in call order and accepts duplicates and null items; for example,
    // addJANItem("1-5").addJANItem("1-5") leaves two equal entries.
    this.JAN.add(JANItem);
    return this;
  }

   /**
   * JANUARY array of day ranges
   * @return JAN
  **/
  @ApiModelProperty(value = "JANUARY array of day ranges")
  @JsonProperty("JAN")
  public List<String> getJAN() {
    return JAN;
  }

  /**
   * Jackson calls this while reading. Like the fluent method, it keeps the given reference, and a
   * JSON null here sets the field to null because this property has no null-handling setting.
   */
  @JsonProperty("JAN")
  public void setJAN(List<String> JAN) {
    this.JAN = JAN;
  }

  /**
   * FEB and every later month repeat the JAN contract exactly: fluent set of the reference,
   * null-safe add, and a plain getter and setter over the field.
   */
  public ForecastTimelineYearResult FEB(List<String> FEB) {
    this.FEB = FEB;
    return this;
  }

  public ForecastTimelineYearResult addFEBItem(String FEBItem) {
    if (this.FEB == null) {
      this.FEB = new ArrayList<String>();
    }
    this.FEB.add(FEBItem);
    return this;
  }

   /**
   * FEBRUARY array of day ranges
   * @return FEB
  **/
  @ApiModelProperty(value = "FEBRUARY array of day ranges")
  @JsonProperty("FEB")
  public List<String> getFEB() {
    return FEB;
  }

  @JsonProperty("FEB")
  public void setFEB(List<String> FEB) {
    this.FEB = FEB;
  }

  public ForecastTimelineYearResult MAR(List<String> MAR) {
    this.MAR = MAR;
    return this;
  }

  public ForecastTimelineYearResult addMARItem(String MARItem) {
    if (this.MAR == null) {
      this.MAR = new ArrayList<String>();
    }
    this.MAR.add(MARItem);
    return this;
  }

   /**
   * MARCH array of day ranges
   * @return MAR
  **/
  @ApiModelProperty(value = "MARCH array of day ranges")
  @JsonProperty("MAR")
  public List<String> getMAR() {
    return MAR;
  }

  @JsonProperty("MAR")
  public void setMAR(List<String> MAR) {
    this.MAR = MAR;
  }

  public ForecastTimelineYearResult APR(List<String> APR) {
    this.APR = APR;
    return this;
  }

  public ForecastTimelineYearResult addAPRItem(String APRItem) {
    if (this.APR == null) {
      this.APR = new ArrayList<String>();
    }
    this.APR.add(APRItem);
    return this;
  }

   /**
   * APRIL array of day ranges
   * @return APR
  **/
  @ApiModelProperty(value = "APRIL array of day ranges")
  @JsonProperty("APR")
  public List<String> getAPR() {
    return APR;
  }

  @JsonProperty("APR")
  public void setAPR(List<String> APR) {
    this.APR = APR;
  }

  public ForecastTimelineYearResult MAY(List<String> MAY) {
    this.MAY = MAY;
    return this;
  }

  public ForecastTimelineYearResult addMAYItem(String MAYItem) {
    if (this.MAY == null) {
      this.MAY = new ArrayList<String>();
    }
    this.MAY.add(MAYItem);
    return this;
  }

   /**
   * MAY array of day ranges
   * @return MAY
  **/
  @ApiModelProperty(value = "MAY array of day ranges")
  @JsonProperty("MAY")
  public List<String> getMAY() {
    return MAY;
  }

  @JsonProperty("MAY")
  public void setMAY(List<String> MAY) {
    this.MAY = MAY;
  }

  public ForecastTimelineYearResult JUN(List<String> JUN) {
    this.JUN = JUN;
    return this;
  }

  public ForecastTimelineYearResult addJUNItem(String JUNItem) {
    if (this.JUN == null) {
      this.JUN = new ArrayList<String>();
    }
    this.JUN.add(JUNItem);
    return this;
  }

   /**
   * JUNE array of day ranges
   * @return JUN
  **/
  @ApiModelProperty(value = "JUNE array of day ranges")
  @JsonProperty("JUN")
  public List<String> getJUN() {
    return JUN;
  }

  @JsonProperty("JUN")
  public void setJUN(List<String> JUN) {
    this.JUN = JUN;
  }

  public ForecastTimelineYearResult JUL(List<String> JUL) {
    this.JUL = JUL;
    return this;
  }

  public ForecastTimelineYearResult addJULItem(String JULItem) {
    if (this.JUL == null) {
      this.JUL = new ArrayList<String>();
    }
    this.JUL.add(JULItem);
    return this;
  }

   /**
   * JULY array of day ranges
   * @return JUL
  **/
  @ApiModelProperty(value = "JULY array of day ranges")
  @JsonProperty("JUL")
  public List<String> getJUL() {
    return JUL;
  }

  @JsonProperty("JUL")
  public void setJUL(List<String> JUL) {
    this.JUL = JUL;
  }

  public ForecastTimelineYearResult AUG(List<String> AUG) {
    this.AUG = AUG;
    return this;
  }

  public ForecastTimelineYearResult addAUGItem(String AUGItem) {
    if (this.AUG == null) {
      this.AUG = new ArrayList<String>();
    }
    this.AUG.add(AUGItem);
    return this;
  }

   /**
   * AUGUST array of day ranges
   * @return AUG
  **/
  @ApiModelProperty(value = "AUGUST array of day ranges")
  @JsonProperty("AUG")
  public List<String> getAUG() {
    return AUG;
  }

  @JsonProperty("AUG")
  public void setAUG(List<String> AUG) {
    this.AUG = AUG;
  }

  public ForecastTimelineYearResult SEP(List<String> SEP) {
    this.SEP = SEP;
    return this;
  }

  public ForecastTimelineYearResult addSEPItem(String SEPItem) {
    if (this.SEP == null) {
      this.SEP = new ArrayList<String>();
    }
    this.SEP.add(SEPItem);
    return this;
  }

   /**
   * SEPTEMBER array of day ranges
   * @return SEP
  **/
  @ApiModelProperty(value = "SEPTEMBER array of day ranges")
  @JsonProperty("SEP")
  public List<String> getSEP() {
    return SEP;
  }

  @JsonProperty("SEP")
  public void setSEP(List<String> SEP) {
    this.SEP = SEP;
  }

  public ForecastTimelineYearResult OCT(List<String> OCT) {
    this.OCT = OCT;
    return this;
  }

  public ForecastTimelineYearResult addOCTItem(String OCTItem) {
    if (this.OCT == null) {
      this.OCT = new ArrayList<String>();
    }
    this.OCT.add(OCTItem);
    return this;
  }

   /**
   * OCTOBER array of day ranges
   * @return OCT
  **/
  @ApiModelProperty(value = "OCTOBER array of day ranges")
  @JsonProperty("OCT")
  public List<String> getOCT() {
    return OCT;
  }

  @JsonProperty("OCT")
  public void setOCT(List<String> OCT) {
    this.OCT = OCT;
  }

  public ForecastTimelineYearResult NOV(List<String> NOV) {
    this.NOV = NOV;
    return this;
  }

  public ForecastTimelineYearResult addNOVItem(String NOVItem) {
    if (this.NOV == null) {
      this.NOV = new ArrayList<String>();
    }
    this.NOV.add(NOVItem);
    return this;
  }

   /**
   * NOVEMBER array of day ranges
   * @return NOV
  **/
  @ApiModelProperty(value = "NOVEMBER array of day ranges")
  @JsonProperty("NOV")
  public List<String> getNOV() {
    return NOV;
  }

  @JsonProperty("NOV")
  public void setNOV(List<String> NOV) {
    this.NOV = NOV;
  }

  public ForecastTimelineYearResult DEC(List<String> DEC) {
    this.DEC = DEC;
    return this;
  }

  /**
   * Last of the twelve null-safe add methods. Any new month-like field also needs entries in
   * equals, hashCode and toString below, or those methods would ignore it.
   */
  public ForecastTimelineYearResult addDECItem(String DECItem) {
    if (this.DEC == null) {
      this.DEC = new ArrayList<String>();
    }
    this.DEC.add(DECItem);
    return this;
  }

   /**
   * DECEMBER array of day ranges
   * @return DEC
  **/
  @ApiModelProperty(value = "DECEMBER array of day ranges")
  @JsonProperty("DEC")
  public List<String> getDEC() {
    return DEC;
  }

  @JsonProperty("DEC")
  public void setDEC(List<String> DEC) {
    this.DEC = DEC;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a base instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ForecastTimelineYearResult forecastTimelineYearResult = (ForecastTimelineYearResult) o;
    // Compares field by field with Objects.equals, so two nulls count as equal. Lists compare by
    // List.equals, element by element in order, so ["1-5","10"] differs from ["10","1-5"], and a
    // null list differs from an empty one.
    return Objects.equals(this.year, forecastTimelineYearResult.year) &&
        Objects.equals(this.JAN, forecastTimelineYearResult.JAN) &&
        Objects.equals(this.FEB, forecastTimelineYearResult.FEB) &&
        Objects.equals(this.MAR, forecastTimelineYearResult.MAR) &&
        Objects.equals(this.APR, forecastTimelineYearResult.APR) &&
        Objects.equals(this.MAY, forecastTimelineYearResult.MAY) &&
        Objects.equals(this.JUN, forecastTimelineYearResult.JUN) &&
        Objects.equals(this.JUL, forecastTimelineYearResult.JUL) &&
        Objects.equals(this.AUG, forecastTimelineYearResult.AUG) &&
        Objects.equals(this.SEP, forecastTimelineYearResult.SEP) &&
        Objects.equals(this.OCT, forecastTimelineYearResult.OCT) &&
        Objects.equals(this.NOV, forecastTimelineYearResult.NOV) &&
        Objects.equals(this.DEC, forecastTimelineYearResult.DEC);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal objects get equal hashes.
    // Because the lists are mutable, changing one after the object is stored in a HashSet or used
    // as a HashMap key changes its hash.
    return Objects.hash(year, JAN, FEB, MAR, APR, MAY, JUN, JUL, AUG, SEP, OCT, NOV, DEC);
  }

  @Override
  public String toString() {
    // Builds a multi-line debug form with one labelled line per field, in declaration order,
    // wrapped in a class header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ForecastTimelineYearResult {\n");
    
    sb.append("    year: ").append(toIndentedString(year)).append("\n");
    // An ArrayList prints through its own toString, so JAN holding "1-5" and "10" gives the line "
    // JAN: [1-5, 10]".
    sb.append("    JAN: ").append(toIndentedString(JAN)).append("\n");
    sb.append("    FEB: ").append(toIndentedString(FEB)).append("\n");
    sb.append("    MAR: ").append(toIndentedString(MAR)).append("\n");
    sb.append("    APR: ").append(toIndentedString(APR)).append("\n");
    sb.append("    MAY: ").append(toIndentedString(MAY)).append("\n");
    sb.append("    JUN: ").append(toIndentedString(JUN)).append("\n");
    sb.append("    JUL: ").append(toIndentedString(JUL)).append("\n");
    sb.append("    AUG: ").append(toIndentedString(AUG)).append("\n");
    sb.append("    SEP: ").append(toIndentedString(SEP)).append("\n");
    sb.append("    OCT: ").append(toIndentedString(OCT)).append("\n");
    sb.append("    NOV: ").append(toIndentedString(NOV)).append("\n");
    sb.append("    DEC: ").append(toIndentedString(DEC)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing, so a list cleared through a setter
    // still prints.
    if (o == null) {
      return "null";
    }
    // Shifts any nested line breaks four spaces right so nested text lines up under its field;
    // "a\nb" becomes "a\n    b", and the first line stays as is because it follows the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
