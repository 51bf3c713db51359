/*
 * Holds the settings for reaching a database as a mutable bean: two host and port pairs, a schema
 * name, user, password, type, two SSL flags and a certificate path. Jackson maps it to and from
 * JSON and XML, and JAXB can bind it by field. Each property has a chaining method that returns
 * this, a void setter and a getter, and all three read or write the same field. No call order is
 * needed and nothing is checked here. Every field starts null, and equals, hashCode and toString
 * all cover the same eleven fields.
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
 * NON_DEFAULT makes Jackson leave out each property that still equals its value in a freshly
 * constructed instance. Every field here starts null, so unset properties are omitted from output
 * rather than written as null.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "MfteDbConfig")
@XmlRootElement(name = "MfteDbConfig")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class MfteDbConfig {

    /**
     * Each field carries JsonProperty and JacksonXmlProperty with the same name, so JSON keys and
     * XML element names match. XmlAccessType.FIELD makes JAXB read these fields directly rather
     * than through the accessors.
     */
    @JsonProperty("mfteDbHost1")
    @JacksonXmlProperty(localName = "mfteDbHost1")
    private String mfteDbHost1 = null;

    /**
     * Ports are boxed Integer, so an absent port stays null instead of becoming 0, and NON_DEFAULT
     * then drops it from output.
     */
    @JsonProperty("mfteDbPort1")
    @JacksonXmlProperty(localName = "mfteDbPort1")
    private Integer mfteDbPort1 = null;

    @JsonProperty("mfteDbName")
    @JacksonXmlProperty(localName = "mfteDbName")
    private String mfteDbName = null;

    @JsonProperty("mfteDbUser")
    @JacksonXmlProperty(localName = "mfteDbUser")
    private String mfteDbUser = null;

    /**
     * The password is stored and returned as given, and equals and hashCode read it, so it takes
     * part in comparisons; toString masks it.
     */
    @JsonProperty("mfteDbPassword")
    @JacksonXmlProperty(localName = "mfteDbPassword")
    private String mfteDbPassword = null;

    @JsonProperty("mfteDbHost2")
    @JacksonXmlProperty(localName = "mfteDbHost2")
    private String mfteDbHost2 = null;

    @JsonProperty("mfteDbPort2")
    @JacksonXmlProperty(localName = "mfteDbPort2")
    private Integer mfteDbPort2 = null;

    /**
     * A free-form string: any text is accepted, and no enum or list of allowed values is enforced
     * here.
     */
    @JsonProperty("dbType")
    @JacksonXmlProperty(localName = "dbType")
    private String dbType = null;

    /**
     * Boxed Boolean has three states: true, false, or null when not supplied. Unboxing a null
     * value throws a NullPointerException, so callers must check for null first.
     */
    @JsonProperty("sslEnabled")
    @JacksonXmlProperty(localName = "sslEnabled")
    private Boolean sslEnabled = null;

    @JsonProperty("sslVerify")
    @JacksonXmlProperty(localName = "sslVerify")
    private Boolean sslVerify = null;

    /**
     * Held only as text; nothing here checks that the path exists or is readable.
     */
    @JsonProperty("dbCertificatePath")
    @JacksonXmlProperty(localName = "dbCertificatePath")
    private String dbCertificatePath = null;

    /**
     * Chaining form, for example new MfteDbConfig().mfteDbHost1("h").mfteDbPort1(5432). It stores
     * null or any string without checks.
     */
    public MfteDbConfig mfteDbHost1(String mfteDbHost1) {
        this.mfteDbHost1 = mfteDbHost1;
        return this;
    }

    /**
     * Defines the database server host 1 HIDDEN
     * @return mfteDbHost1
     **/
    @ApiModelProperty(value = "Defines the database server host 1 HIDDEN")
    @JsonProperty("mfteDbHost1")
    public String getMfteDbHost1() {
        return mfteDbHost1;
    }

    /**
     * The setter uses the same JsonProperty name as the getter, so deserialization writes the same
     * field as the chaining method. Whichever call runs last wins.
     */
    @JsonProperty("mfteDbHost1")
    public void setMfteDbHost1(String mfteDbHost1) {
        this.mfteDbHost1 = mfteDbHost1;
    }

    public MfteDbConfig mfteDbPort1(Integer mfteDbPort1) {
        this.mfteDbPort1 = mfteDbPort1;
        return this;
    }

    /**
     * Defines the database server port 1 HIDDEN
     * @return mfteDbPort1
     **/
    @ApiModelProperty(value = "Defines the database server port 1 HIDDEN")
    @JsonProperty("mfteDbPort1")
    public Integer getMfteDbPort1() {
        return mfteDbPort1;
    }

    @JsonProperty("mfteDbPort1")
    public void setMfteDbPort1(Integer mfteDbPort1) {
        this.mfteDbPort1 = mfteDbPort1;
    }

    public MfteDbConfig mfteDbName(String mfteDbName) {
        this.mfteDbName = mfteDbName;
        return this;
    }

    /**
     * Defines the database schema name HIDDEN
     * @return mfteDbName
     **/
    @ApiModelProperty(value = "Defines the database schema name HIDDEN")
    @JsonProperty("mfteDbName")
    public String getMfteDbName() {
        return mfteDbName;
    }

    @JsonProperty("mfteDbName")
    public void setMfteDbName(String mfteDbName) {
        this.mfteDbName = mfteDbName;
    }

    public MfteDbConfig mfteDbUser(String mfteDbUser) {
        this.mfteDbUser = mfteDbUser;
        return this;
    }

    /**
     * Defines the MFTE database user name HIDDEN
     * @return mfteDbUser
     **/
    @ApiModelProperty(value = "Defines the MFTE database user name HIDDEN")
    @JsonProperty("mfteDbUser")
    public String getMfteDbUser() {
        return mfteDbUser;
    }

    @JsonProperty("mfteDbUser")
    public void setMfteDbUser(String mfteDbUser) {
        this.mfteDbUser = mfteDbUser;
    }

    public MfteDbConfig mfteDbPassword(String mfteDbPassword) {
        this.mfteDbPassword = mfteDbPassword;
        return this;
    }

    /**
     * Defines the MFTE database password HIDDEN
     * @return mfteDbPassword
     **/
    @ApiModelProperty(value = "Defines the MFTE database password HIDDEN")
    @JsonProperty("mfteDbPassword")
    public String getMfteDbPassword() {
        return mfteDbPassword;
    }

    @JsonProperty("mfteDbPassword")
    public void setMfteDbPassword(String mfteDbPassword) {
        this.mfteDbPassword = mfteDbPassword;
    }

    public MfteDbConfig mfteDbHost2(String mfteDbHost2) {
        this.mfteDbHost2 = mfteDbHost2;
        return this;
    }

    /**
     * Defines the database server host 2 HIDDEN
     * @return mfteDbHost2
     **/
    @ApiModelProperty(value = "Defines the database server host 2 HIDDEN")
    @JsonProperty("mfteDbHost2")
    public String getMfteDbHost2() {
        return mfteDbHost2;
    }

    @JsonProperty("mfteDbHost2")
    public void setMfteDbHost2(String mfteDbHost2) {
        this.mfteDbHost2 = mfteDbHost2;
    }

    public MfteDbConfig mfteDbPort2(Integer mfteDbPort2) {
        this.mfteDbPort2 = mfteDbPort2;
        return this;
    }

    /**
     * Defines the database server port 2 HIDDEN
     * @return mfteDbPort2
     **/
    @ApiModelProperty(value = "Defines the database server host 2 HIDDEN")
    @JsonProperty("mfteDbPort2")
    public Integer getMfteDbPort2() {
        return mfteDbPort2;
    }

    @JsonProperty("mfteDbPort2")
    public void setMfteDbPort2(Integer mfteDbPort2) {
        this.mfteDbPort2 = mfteDbPort2;
    }

    public MfteDbConfig dbType(String dbType) {
        this.dbType = dbType;
        return this;
    }

    /**
     * Defines the database type HIDDEN
     * @return dbType
     **/
    @ApiModelProperty(value = "Defines the database type HIDDEN")
    @JsonProperty("dbType")
    public String getDbType() {
        return dbType;
    }

    @JsonProperty("dbType")
    public void setDbType(String dbType) {
        this.dbType = dbType;
    }

    public MfteDbConfig sslEnabled(Boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
        return this;
    }

    /**
     * Defines the database ssl enabled HIDDEN
     * @return sslEnabled
     **/
    @ApiModelProperty(value = "Defines the database ssl enabled HIDDEN")
    @JsonProperty("sslEnabled")
    public Boolean isSslEnabled() {
        // The getter is named isX but returns a boxed Boolean, so it may return null. Its
        // JsonProperty binds it to sslEnabled explicitly.
        return sslEnabled;
    }

    @JsonProperty("sslEnabled")
    public void setSslEnabled(Boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
    }

    public MfteDbConfig sslVerify(Boolean sslVerify) {
        this.sslVerify = sslVerify;
        return this;
    }

    /**
     * Defines the database ssl verify HIDDEN
     * @return sslVerify
     **/
    @ApiModelProperty(value = "Defines the database ssl verify HIDDEN")
    @JsonProperty("sslVerify")
    public Boolean isSslVerify() {
        return sslVerify;
    }

    @JsonProperty("sslVerify")
    public void setSslVerify(Boolean sslVerify) {
        this.sslVerify = sslVerify;
    }

    public MfteDbConfig dbCertificatePath(String dbCertificatePath) {
        this.dbCertificatePath = dbCertificatePath;
        return this;
    }

    /**
     * Defines the database certification path HIDDEN
     * @return dbCertificatePath
     **/
    @ApiModelProperty(value = "Defines the database certification path HIDDEN")
    @JsonProperty("dbCertificatePath")
    public String getDbCertificatePath() {
        return dbCertificatePath;
    }

    @JsonProperty("dbCertificatePath")
    public void setDbCertificatePath(String dbCertificatePath) {
        this.dbCertificatePath = dbCertificatePath;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // This uses getClass rather than instanceof, so a subclass instance never equals a plain
        // MfteDbConfig, even with identical fields. A null argument returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail, because the class check above has already passed.
        MfteDbConfig mfteDbConfig = (MfteDbConfig) o;
        // Objects.equals treats two nulls as equal and null against a value as unequal, so two
        // freshly constructed configs compare equal. All eleven fields must match, the password
        // included.
        return Objects.equals(this.mfteDbHost1, mfteDbConfig.mfteDbHost1) &&
                Objects.equals(this.mfteDbPort1, mfteDbConfig.mfteDbPort1) &&
                Objects.equals(this.mfteDbName, mfteDbConfig.mfteDbName) &&
                Objects.equals(this.mfteDbUser, mfteDbConfig.mfteDbUser) &&
                Objects.equals(this.mfteDbPassword, mfteDbConfig.mfteDbPassword) &&
                Objects.equals(this.mfteDbHost2, mfteDbConfig.mfteDbHost2) &&
                Objects.equals(this.mfteDbPort2, mfteDbConfig.mfteDbPort2) &&
                Objects.equals(this.dbType, mfteDbConfig.dbType) &&
                Objects.equals(this.sslEnabled, mfteDbConfig.sslEnabled) &&
                Objects.equals(this.sslVerify, mfteDbConfig.sslVerify) &&
                Objects.equals(this.dbCertificatePath, mfteDbConfig.dbCertificatePath);
    }

    @Override
    public int hashCode() {
        // This hashes the same eleven fields that equals compares, so equal objects get equal hash
        // codes. Changing a field after the object goes into a HashSet, or is used as a HashMap
        // key, changes its hash and makes it unfindable there.
        return Objects.hash(mfteDbHost1, mfteDbPort1, mfteDbName, mfteDbUser, mfteDbPassword, mfteDbHost2, mfteDbPort2, dbType, sslEnabled, sslVerify, dbCertificatePath);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field goes on its own line, indented four spaces. For example, a config with only
        // mfteDbHost1 set to "db" prints "    mfteDbHost1: db", and every other field prints as
        // null.
        sb.append("class MfteDbConfig {\n");

        sb.append("    mfteDbHost1: ").append(toIndentedString(mfteDbHost1)).append("\n");
        sb.append("    mfteDbPort1: ").append(toIndentedString(mfteDbPort1)).append("\n");
        sb.append("    mfteDbName: ").append(toIndentedString(mfteDbName)).append("\n");
        sb.append("    mfteDbUser: ").append(toIndentedString(mfteDbUser)).append("\n");
        // The mask is chosen before toIndentedString runs. A null password prints "null", and any
        // other value, whatever its length, prints five asterisks, so its length is not shown
        // either.
        sb.append("    mfteDbPassword: ").append(toIndentedString(mfteDbPassword == null ? null : "*****")).append("\n");
        sb.append("    mfteDbHost2: ").append(toIndentedString(mfteDbHost2)).append("\n");
        sb.append("    mfteDbPort2: ").append(toIndentedString(mfteDbPort2)).append("\n");
        sb.append("    dbType: ").append(toIndentedString(dbType)).append("\n");
        sb.append("    sslEnabled: ").append(toIndentedString(sslEnabled)).append("\n");
        sb.append("    sslVerify: ").append(toIndentedString(sslVerify)).append("\n");
        sb.append("    dbCertificatePath: ").append(toIndentedString(dbCertificatePath)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // This returns the text "null" instead of calling toString on a null reference.
        if (o == null) {
            return "null";
        }
        // Continuation lines of a multi-line value are indented so they stay under the field
        // label. For example, "a\nb" becomes "a\n    b", while single-line values pass through
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
