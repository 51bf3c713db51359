/*
 * Carries seventeen settings of one named template as a mutable model that Jackson binds to JSON
 * and XML: twelve strings, four integers and one Boolean flag. Each field has a chainable method
 * that sets it and returns the same object. Each also has a getter and a void setter that share
 * one property name, so the binder reads and writes through them. All fields start null, and none
 * is checked against or derived from another, so the object holds exactly what callers or the
 * binder put in. equals, hashCode and toString cover all seventeen fields in declaration order.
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
 * NON_DEFAULT at class level makes Jackson compare each property with a freshly constructed
 * instance, whose fields are all null, so any field still null is left out of the serialized JSON
 * or XML.
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "ZosTemplateData")
@XmlRootElement(name = "ZosTemplateData")
@XmlAccessorType(XmlAccessType.FIELD)

@JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
public class ZosTemplateData  {
    
    /**
     * The name is compared in equals like every other field and gets no special treatment, so two
     * templates with the same name but one differing setting are not equal.
     */
    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    @JsonProperty("recordFormat")
    @JacksonXmlProperty(localName = "recordFormat")
    private String recordFormat = null;

    /**
     * Record length and block size are independent Integers. Nothing here checks that either is
     * positive, that one fits the other, or that they are set together.
     */
    @JsonProperty("logicalRecordLength")
    @JacksonXmlProperty(localName = "logicalRecordLength")
    private Integer logicalRecordLength = null;

    @JsonProperty("blockSize")
    @JacksonXmlProperty(localName = "blockSize")
    private Integer blockSize = null;

    /**
     * Stored as free text. The string is never looked up, parsed or checked against a set of
     * allowed values in this type.
     */
    @JsonProperty("translationTable")
    @JacksonXmlProperty(localName = "translationTable")
    private String translationTable = null;

    @JsonProperty("transferMode")
    @JacksonXmlProperty(localName = "transferMode")
    private String transferMode = null;

    @JsonProperty("smsManagmentClass")
    @JacksonXmlProperty(localName = "smsManagmentClass")
    private String smsManagmentClass = null;

    /**
     * Allocation units is a String while the primary and secondary amounts below are Integers. The
     * fields are not linked, so amounts can be set without units and units without amounts.
     */
    @JsonProperty("allocationUnits")
    @JacksonXmlProperty(localName = "allocationUnits")
    private String allocationUnits = null;

    @JsonProperty("volume")
    @JacksonXmlProperty(localName = "volume")
    private String volume = null;

    @JsonProperty("unit")
    @JacksonXmlProperty(localName = "unit")
    private String unit = null;

    /**
     * Null means not given. Zero or a negative value is stored as is, since no bound is applied to
     * either allocation amount.
     */
    @JsonProperty("primaryAllocation")
    @JacksonXmlProperty(localName = "primaryAllocation")
    private Integer primaryAllocation = null;

    @JsonProperty("secondaryAllocation")
    @JacksonXmlProperty(localName = "secondaryAllocation")
    private Integer secondaryAllocation = null;

    @JsonProperty("smsDataClass")
    @JacksonXmlProperty(localName = "smsDataClass")
    private String smsDataClass = null;

    @JsonProperty("dbcsEncoding")
    @JacksonXmlProperty(localName = "dbcsEncoding")
    private String dbcsEncoding = null;

    /**
     * A Boolean wrapper, not a primitive, so it has three states: true, false, and null for not
     * given. Callers unboxing it to boolean must check for null first or get a
     * NullPointerException.
     */
    @JsonProperty("transferToUniqueFile")
    @JacksonXmlProperty(localName = "transferToUniqueFile")
    private Boolean transferToUniqueFile = null;

    /**
     * The two option strings are separate fields with no ordering or merging between them. Each is
     * read and written under its own property name.
     */
    @JsonProperty("additionalOptionsHost1")
    @JacksonXmlProperty(localName = "additionalOptionsHost1")
    private String additionalOptionsHost1 = null;

    @JsonProperty("additionalOptionsHost2")
    @JacksonXmlProperty(localName = "additionalOptionsHost2")
    private String additionalOptionsHost2 = null;

    /**
     * Chainable setter. For example, new ZosTemplateData().name("T1").blockSize(800) returns one
     * object holding those two values, with the other fifteen fields still null.
     */
    public ZosTemplateData name(String name) {
        this.name = name;
        return this;
    }

    /**
    * Template name HIDDEN
    * @return name
    **/
    @ApiModelProperty(value = "Template name HIDDEN")


    @JsonProperty("name")
    public String getName() {
        return name;
    }
    /**
     * Void setter used by the binder. It stores the same field as the chainable name method, so
     * whichever of the two runs last decides the value.
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public ZosTemplateData recordFormat(String recordFormat) {
        this.recordFormat = recordFormat;
        return this;
    }

    /**
    * Record format HIDDEN
    * @return recordFormat
    **/
    @ApiModelProperty(value = "Record format HIDDEN")


    @JsonProperty("recordFormat")
    public String getRecordFormat() {
        return recordFormat;
    }
    @JsonProperty("recordFormat")
    public void setRecordFormat(String recordFormat) {
        this.recordFormat = recordFormat;
    }

    public ZosTemplateData logicalRecordLength(Integer logicalRecordLength) {
        this.logicalRecordLength = logicalRecordLength;
        return this;
    }

    /**
    * Logical record length HIDDEN
    * @return logicalRecordLength
    **/
    @ApiModelProperty(value = "Logical record length HIDDEN")


    @JsonProperty("logicalRecordLength")
    public Integer getLogicalRecordLength() {
        // Returns the Integer wrapper as stored, possibly null. Unboxing it to int without a null
        // check throws NullPointerException.
        return logicalRecordLength;
    }
    @JsonProperty("logicalRecordLength")
    public void setLogicalRecordLength(Integer logicalRecordLength) {
        this.logicalRecordLength = logicalRecordLength;
    }

    public ZosTemplateData blockSize(Integer blockSize) {
        this.blockSize = blockSize;
        return this;
    }

    /**
    * Block Size HIDDEN
    * @return blockSize
    **/
    @ApiModelProperty(value = "Block Size HIDDEN")


    @JsonProperty("blockSize")
    public Integer getBlockSize() {
        return blockSize;
    }
    @JsonProperty("blockSize")
    public void setBlockSize(Integer blockSize) {
        this.blockSize = blockSize;
    }

    public ZosTemplateData translationTable(String translationTable) {
        this.translationTable = translationTable;
        return this;
    }

    /**
    * Translation table HIDDEN
    * @return translationTable
    **/
    @ApiModelProperty(value = "Translation table HIDDEN")


    @JsonProperty("translationTable")
    public String getTranslationTable() {
        return translationTable;
    }
    @JsonProperty("translationTable")
    public void setTranslationTable(String translationTable) {
        this.translationTable = translationTable;
    }

    public ZosTemplateData transferMode(String transferMode) {
        this.transferMode = transferMode;
        return this;
    }

    /**
    * Transfer mode HIDDEN
    * @return transferMode
    **/
    @ApiModelProperty(value = "Transfer mode HIDDEN")


    @JsonProperty("transferMode")
    public String getTransferMode() {
        return transferMode;
    }
    @JsonProperty("transferMode")
    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public ZosTemplateData smsManagmentClass(String smsManagmentClass) {
        this.smsManagmentClass = smsManagmentClass;
        return this;
    }

    /**
    * Management class HIDDEN
    * @return smsManagmentClass
    **/
    @ApiModelProperty(value = "Management class HIDDEN")


    @JsonProperty("smsManagmentClass")
    public String getSmsManagmentClass() {
        return smsManagmentClass;
    }
    @JsonProperty("smsManagmentClass")
    public void setSmsManagmentClass(String smsManagmentClass) {
        this.smsManagmentClass = smsManagmentClass;
    }

    public ZosTemplateData allocationUnits(String allocationUnits) {
        this.allocationUnits = allocationUnits;
        return this;
    }

    /**
    * Allocation units HIDDEN
    * @return allocationUnits
    **/
    @ApiModelProperty(value = "Allocation units HIDDEN")


    @JsonProperty("allocationUnits")
    public String getAllocationUnits() {
        return allocationUnits;
    }
    @JsonProperty("allocationUnits")
    public void setAllocationUnits(String allocationUnits) {
        this.allocationUnits = allocationUnits;
    }

    public ZosTemplateData volume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
    * Volume HIDDEN
    * @return volume
    **/
    @ApiModelProperty(value = "Volume HIDDEN")


    @JsonProperty("volume")
    public String getVolume() {
        return volume;
    }
    @JsonProperty("volume")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public ZosTemplateData unit(String unit) {
        this.unit = unit;
        return this;
    }

    /**
    * Unit HIDDEN
    * @return unit
    **/
    @ApiModelProperty(value = "Unit HIDDEN")


    @JsonProperty("unit")
    public String getUnit() {
        return unit;
    }
    @JsonProperty("unit")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public ZosTemplateData primaryAllocation(Integer primaryAllocation) {
        this.primaryAllocation = primaryAllocation;
        return this;
    }

    /**
    * Primary Allocation HIDDEN
    * @return primaryAllocation
    **/
    @ApiModelProperty(value = "Primary Allocation HIDDEN")


    @JsonProperty("primaryAllocation")
    public Integer getPrimaryAllocation() {
        return primaryAllocation;
    }
    @JsonProperty("primaryAllocation")
    public void setPrimaryAllocation(Integer primaryAllocation) {
        this.primaryAllocation = primaryAllocation;
    }

    public ZosTemplateData secondaryAllocation(Integer secondaryAllocation) {
        this.secondaryAllocation = secondaryAllocation;
        return this;
    }

    /**
    * Secondary allocation HIDDEN
    * @return secondaryAllocation
    **/
    @ApiModelProperty(value = "Secondary allocation HIDDEN")


    @JsonProperty("secondaryAllocation")
    public Integer getSecondaryAllocation() {
        return secondaryAllocation;
    }
    @JsonProperty("secondaryAllocation")
    public void setSecondaryAllocation(Integer secondaryAllocation) {
        this.secondaryAllocation = secondaryAllocation;
    }

    public ZosTemplateData smsDataClass(String smsDataClass) {
        this.smsDataClass = smsDataClass;
        return this;
    }

    /**
    * Data class HIDDEN
    * @return smsDataClass
    **/
    @ApiModelProperty(value = "Data class HIDDEN")


    @JsonProperty("smsDataClass")
    public String getSmsDataClass() {
        return smsDataClass;
    }
    @JsonProperty("smsDataClass")
    public void setSmsDataClass(String smsDataClass) {
        this.smsDataClass = smsDataClass;
    }

    public ZosTemplateData dbcsEncoding(String dbcsEncoding) {
        this.dbcsEncoding = dbcsEncoding;
        return this;
    }

    /**
    * DBCS name HIDDEN
    * @return dbcsEncoding
    **/
    @ApiModelProperty(value = "DBCS name HIDDEN")


    @JsonProperty("dbcsEncoding")
    public String getDbcsEncoding() {
        return dbcsEncoding;
    }
    @JsonProperty("dbcsEncoding")
    public void setDbcsEncoding(String dbcsEncoding) {
        this.dbcsEncoding = dbcsEncoding;
    }

    /**
     * Accepts null as well as true or false, so a chain can also reset the flag to the not-given
     * state.
     */
    public ZosTemplateData transferToUniqueFile(Boolean transferToUniqueFile) {
        this.transferToUniqueFile = transferToUniqueFile;
        return this;
    }

    /**
    * Transfer to unique file HIDDEN
    * @return transferToUniqueFile
    **/
    @ApiModelProperty(value = "Transfer to unique file HIDDEN")


    @JsonProperty("transferToUniqueFile")
    public Boolean isTransferToUniqueFile() {
        // Uses the is prefix on a Boolean wrapper. The explicit @JsonProperty ties it to
        // transferToUniqueFile regardless of prefix, and it may return null.
        return transferToUniqueFile;
    }
    @JsonProperty("transferToUniqueFile")
    public void setTransferToUniqueFile(Boolean transferToUniqueFile) {
        this.transferToUniqueFile = transferToUniqueFile;
    }

    /**
     * Setting this field leaves additionalOptionsHost2 untouched; the two are never copied into
     * each other.
     */
    public ZosTemplateData additionalOptionsHost1(String additionalOptionsHost1) {
        this.additionalOptionsHost1 = additionalOptionsHost1;
        return this;
    }

    /**
    * Additional options host 1 HIDDEN
    * @return additionalOptionsHost1
    **/
    @ApiModelProperty(value = "Additional options host 1 HIDDEN")


    @JsonProperty("additionalOptionsHost1")
    public String getAdditionalOptionsHost1() {
        return additionalOptionsHost1;
    }
    @JsonProperty("additionalOptionsHost1")
    public void setAdditionalOptionsHost1(String additionalOptionsHost1) {
        this.additionalOptionsHost1 = additionalOptionsHost1;
    }

    public ZosTemplateData additionalOptionsHost2(String additionalOptionsHost2) {
        this.additionalOptionsHost2 = additionalOptionsHost2;
        return this;
    }

    /**
    * Additional options host 2 HIDDEN
    * @return additionalOptionsHost2
    **/
    @ApiModelProperty(value = "Additional options host 1 HIDDEN")


    @JsonProperty("additionalOptionsHost2")
    public String getAdditionalOptionsHost2() {
        return additionalOptionsHost2;
    }
    @JsonProperty("additionalOptionsHost2")
    public void setAdditionalOptionsHost2(String additionalOptionsHost2) {
        this.additionalOptionsHost2 = additionalOptionsHost2;
    }


    /**
     * Compares all seventeen fields with Objects.equals after an identity shortcut and a class
     * check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Testing getClass rather than instanceof keeps equals symmetric: a subclass instance
        // never equals a plain ZosTemplateData. Null or any other type gives false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZosTemplateData zosTemplateData = (ZosTemplateData) o;
        // The && chain stops at the first field that differs, and Objects.equals treats two nulls
        // as equal. So two freshly constructed objects are equal, while setting only one of them
        // to false for transferToUniqueFile makes them differ.
        return Objects.equals(this.name, zosTemplateData.name) &&
            Objects.equals(this.recordFormat, zosTemplateData.recordFormat) &&
            Objects.equals(this.logicalRecordLength, zosTemplateData.logicalRecordLength) &&
            Objects.equals(this.blockSize, zosTemplateData.blockSize) &&
            Objects.equals(this.translationTable, zosTemplateData.translationTable) &&
            Objects.equals(this.transferMode, zosTemplateData.transferMode) &&
            Objects.equals(this.smsManagmentClass, zosTemplateData.smsManagmentClass) &&
            Objects.equals(this.allocationUnits, zosTemplateData.allocationUnits) &&
            Objects.equals(this.volume, zosTemplateData.volume) &&
            Objects.equals(this.unit, zosTemplateData.unit) &&
            Objects.equals(this.primaryAllocation, zosTemplateData.primaryAllocation) &&
            Objects.equals(this.secondaryAllocation, zosTemplateData.secondaryAllocation) &&
            Objects.equals(this.smsDataClass, zosTemplateData.smsDataClass) &&
            Objects.equals(this.dbcsEncoding, zosTemplateData.dbcsEncoding) &&
            Objects.equals(this.transferToUniqueFile, zosTemplateData.transferToUniqueFile) &&
            Objects.equals(this.additionalOptionsHost1, zosTemplateData.additionalOptionsHost1) &&
            Objects.equals(this.additionalOptionsHost2, zosTemplateData.additionalOptionsHost2);
    }

    /**
     * Built from the same seventeen fields as equals, so equal objects give equal hashes and two
     * empty objects share one hash. Changing a field while the object sits in a hash-based
     * collection leaves it stored under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, recordFormat, logicalRecordLength, blockSize, translationTable, transferMode, smsManagmentClass, allocationUnits, volume, unit, primaryAllocation, secondaryAllocation, smsDataClass, dbcsEncoding, transferToUniqueFile, additionalOptionsHost1, additionalOptionsHost2);
    }

    /**
     * Writes a "class ZosTemplateData {" header, one four-space-indented "name: value" line per
     * field in declaration order, then a closing brace. Null fields print as null rather than
     * being skipped, so the output always has seventeen field lines.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ZosTemplateData {\n");
        
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    recordFormat: ").append(toIndentedString(recordFormat)).append("\n");
        sb.append("    logicalRecordLength: ").append(toIndentedString(logicalRecordLength)).append("\n");
        sb.append("    blockSize: ").append(toIndentedString(blockSize)).append("\n");
        sb.append("    translationTable: ").append(toIndentedString(translationTable)).append("\n");
        sb.append("    transferMode: ").append(toIndentedString(transferMode)).append("\n");
        sb.append("    smsManagmentClass: ").append(toIndentedString(smsManagmentClass)).append("\n");
        sb.append("    allocationUnits: ").append(toIndentedString(allocationUnits)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
        sb.append("    primaryAllocation: ").append(toIndentedString(primaryAllocation)).append("\n");
        sb.append("    secondaryAllocation: ").append(toIndentedString(secondaryAllocation)).append("\n");
        sb.append("    smsDataClass: ").append(toIndentedString(smsDataClass)).append("\n");
        sb.append("    dbcsEncoding: ").append(toIndentedString(dbcsEncoding)).append("\n");
        sb.append("    transferToUniqueFile: ").append(toIndentedString(transferToUniqueFile)).append("\n");
        sb.append("    additionalOptionsHost1: ").append(toIndentedString(additionalOptionsHost1)).append("\n");
        sb.append("    additionalOptionsHost2: ").append(toIndentedString(additionalOptionsHost2)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Guards the toString call below, so a null field prints as the word null instead of
        // throwing NullPointerException.
        if (o == null) {
            return "null";
        }
        // Worked case: a value whose text is "x\ny" becomes "x\n    y", so continuation lines sit
        // one indent level deeper than the header, in line with the field labels.
        return o.toString().replace("\n", "\n    ");
    }

}
