/*
 * Describes one product section for JSON and XML: a name and a description, plus four Boolean
 * flags about how the section is shown. Each value starts null except removeInTrial, which starts
 * false. Under the class-level NON_DEFAULT rule, output omits any value still equal to its
 * starting value. Every value has a chainable method that returns this and a plain setter, both
 * writing the same field. equals, hashCode and toString all cover the same six values.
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
 * Product Description
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ProductDescription")
@XmlRootElement(name = "ProductDescription")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class ProductDescription {
    /**
     * The product name.
     */

    @JsonProperty("productName")
    @JacksonXmlProperty(localName = "productName")
    private String productName = null;

    /**
     * The product description.
     */
    @JsonProperty("productDescription")
    @JacksonXmlProperty(localName = "productDescription")
    private String productDescription = null;

    /**
     * Whether the section is open.
     */
    @JsonProperty("isSectionOpen")
    @JacksonXmlProperty(localName = "isSectionOpen")
    private Boolean isSectionOpen = null;

    /**
     * Whether this is a static text section.
     */
    @JsonProperty("staticText")
    @JacksonXmlProperty(localName = "staticText")
    private Boolean staticText = null;

    /**
     * Whether a token component is added.
     */
    @JsonProperty("tokenComponent")
    @JacksonXmlProperty(localName = "tokenComponent")
    private Boolean tokenComponent = null;

    /**
     * If removeInTrial is true, the section is hidden.
     */
    @JsonProperty("removeInTrial")
    @JacksonXmlProperty(localName = "removeInTrial")
    private Boolean removeInTrial = false;

    /**
     * Chainable setter. For example, new ProductDescription().productName(n).staticText(true)
     * leaves productDescription, isSectionOpen and tokenComponent null and removeInTrial false.
     */
    public ProductDescription productName(String productName) {
        this.productName = productName;
        return this;
    }

    /**
     * The product name.
     *
     * @return productName
     */
    @ApiModelProperty(value = "The product name.")

    @JsonProperty("productName")
    public String getProductName() {
        return productName;
    }

    @JsonProperty("productName")
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ProductDescription productDescription(String productDescription) {
        this.productDescription = productDescription;
        return this;
    }

    /**
     * The product description.
     *
     * @return productDescription
     */
    @ApiModelProperty(value = "The product description.")

    @JsonProperty("productDescription")
    public String getProductDescription() {
        return productDescription;
    }

    @JsonProperty("productDescription")
    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public ProductDescription isSectionOpen(Boolean isSectionOpen) {
        this.isSectionOpen = isSectionOpen;
        return this;
    }

    /**
     * Whether the section is open.
     *
     * @return isSectionOpen
     */
    @ApiModelProperty(value = "is Section open.")

    @JsonProperty("isSectionOpen")
    public Boolean isIsSectionOpen() {
        // Returns the Boolean wrapper, so a caller that unboxes it must handle null, which is the
        // starting value.
        return isSectionOpen;
    }

    @JsonProperty("isSectionOpen")
    public void setIsSectionOpen(Boolean isSectionOpen) {
        this.isSectionOpen = isSectionOpen;
    }

    public ProductDescription staticText(Boolean staticText) {
        this.staticText = staticText;
        return this;
    }

    /**
     * Whether this is a static text section.
     *
     * @return staticText
     */
    @ApiModelProperty(value = "is static text section.")

    @JsonProperty("staticText")
    public Boolean isStaticText() {
        // Also a Boolean wrapper, so it returns null until something sets it.
        return staticText;
    }

    @JsonProperty("staticText")
    public void setStaticText(Boolean staticText) {
        this.staticText = staticText;
    }

    public ProductDescription tokenComponent(Boolean tokenComponent) {
        this.tokenComponent = tokenComponent;
        return this;
    }

    /**
     * Whether a token component is added.
     *
     * @return tokenComponent
     */
    @ApiModelProperty(value = "is token component added.")

    @JsonProperty("tokenComponent")
    public Boolean isTokenComponent() {
        return tokenComponent;
    }

    @JsonProperty("tokenComponent")
    public void setTokenComponent(Boolean tokenComponent) {
        this.tokenComponent = tokenComponent;
    }

    /**
     * Accepts null as well as true or false, so the starting false can be replaced by null. equals
     * then treats the object as different from a fresh one.
     */
    public ProductDescription removeInTrial(Boolean removeInTrial) {
        this.removeInTrial = removeInTrial;
        return this;
    }

    /**
     * If removeInTrial is true, the section is hidden.
     *
     * @return removeInTrial
     */
    @ApiModelProperty(value = "If removeInTrial true will hide the section.")

    @JsonProperty("removeInTrial")
    public Boolean isRemoveInTrial() {
        // A fresh instance returns false here. Null appears only after an explicit null from a
        // setter or from input, since no null rule is declared for this field.
        return removeInTrial;
    }

    @JsonProperty("removeInTrial")
    public void setRemoveInTrial(Boolean removeInTrial) {
        this.removeInTrial = removeInTrial;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Compares all six values for the exact same class. For example, two instances that differ
        // only in removeInTrial being false in one and null in the other are unequal.
        ProductDescription productDescription = (ProductDescription) o;
        return Objects.equals(this.productName, productDescription.productName)
                && Objects.equals(this.productDescription, productDescription.productDescription)
                && Objects.equals(this.isSectionOpen, productDescription.isSectionOpen)
                && Objects.equals(this.staticText, productDescription.staticText)
                && Objects.equals(this.tokenComponent, productDescription.tokenComponent)
                && Objects.equals(this.removeInTrial, productDescription.removeInTrial);
    }

    @Override
    public int hashCode() {
        // Hashes the same six values that equals compares, so equal instances share a hash code.
        return Objects.hash(productName, productDescription, isSectionOpen, staticText, tokenComponent, removeInTrial);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProductDescription {\n");

        sb.append("    productName: ").append(toIndentedString(productName)).append("\n");
        sb.append("    productDescription: ").append(toIndentedString(productDescription)).append("\n");
        // Flag values print as true, false or null.
        sb.append("    isSectionOpen: ").append(toIndentedString(isSectionOpen)).append("\n");
        sb.append("    staticText: ").append(toIndentedString(staticText)).append("\n");
        sb.append("    tokenComponent: ").append(toIndentedString(tokenComponent)).append("\n");
        sb.append("    removeInTrial: ").append(toIndentedString(removeInTrial)).append("\n");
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
        // Indents every line after the first by four spaces so nested text stays under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
