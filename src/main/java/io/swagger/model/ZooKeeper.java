/*
 * Holds one server's id, host name and four port numbers as a mutable model that Jackson binds to
 * JSON and XML under the property names given in its annotations. Values come in through either
 * the chainable methods, which set a field and return the same object, or the void setters that
 * the binder calls. The getters hand the stored values back unchanged. Every field starts as null,
 * so an object carries only what was set. equals, hashCode and toString all walk the same six
 * fields in the same order.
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
 * instance, whose fields are all null, so properties still left at null are omitted from the
 * output rather than written as null.
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "ZooKeeper")
@XmlRootElement(name = "ZooKeeper")
@XmlAccessorType(XmlAccessType.FIELD)

@JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
public class ZooKeeper  {
    
    /**
     * No range check is made on this or on the port fields: any Integer, including null, a
     * negative number or one above 65535, is stored exactly as given.
     */
    @JsonProperty("zookeeperId")
    @JacksonXmlProperty(localName = "zookeeperId")
    private Integer zookeeperId = null;

    /**
     * Kept as a plain string, with no parsing, lookup or format check in this type.
     */
    @JsonProperty("zookeeperServerHost")
    @JacksonXmlProperty(localName = "zookeeperServerHost")
    private String zookeeperServerHost = null;

    @JsonProperty("zookeeperAdminServerPort")
    @JacksonXmlProperty(localName = "zookeeperAdminServerPort")
    private Integer zookeeperAdminServerPort = null;

    @JsonProperty("zookeeperClientPort")
    @JacksonXmlProperty(localName = "zookeeperClientPort")
    private Integer zookeeperClientPort = null;

    /**
     * The leader and leader election ports are separate fields. Nothing here compares them with
     * each other or with the client and admin ports, so equal values are accepted.
     */
    @JsonProperty("zookeeperLeaderPort")
    @JacksonXmlProperty(localName = "zookeeperLeaderPort")
    private Integer zookeeperLeaderPort = null;

    @JsonProperty("zookeeperLeaderElectionPort")
    @JacksonXmlProperty(localName = "zookeeperLeaderElectionPort")
    private Integer zookeeperLeaderElectionPort = null;

    /**
     * Chainable setter that returns this. For example, new
     * ZooKeeper().zookeeperId(7).zookeeperClientPort(9000) yields one object with those two fields
     * set and the other four still null.
     */
    public ZooKeeper zookeeperId(Integer zookeeperId) {
        this.zookeeperId = zookeeperId;
        return this;
    }

    /**
    * zookeeper Id
    * @return zookeeperId
    **/
    @ApiModelProperty(value = "zookeeper Id")


    @JsonProperty("zookeeperId")
    public Integer getZookeeperId() {
        return zookeeperId;
    }
    /**
     * Void setter bound to the same property name as the getter, so the binder reads and writes
     * through one property. It stores the same field as the chainable method, so whichever runs
     * last wins.
     */
    @JsonProperty("zookeeperId")
    public void setZookeeperId(Integer zookeeperId) {
        this.zookeeperId = zookeeperId;
    }

    public ZooKeeper zookeeperServerHost(String zookeeperServerHost) {
        this.zookeeperServerHost = zookeeperServerHost;
        return this;
    }

    /**
    * zookeeper Server Host
    * @return zookeeperServerHost
    **/
    @ApiModelProperty(value = "zookeeper Server Host")


    @JsonProperty("zookeeperServerHost")
    public String getZookeeperServerHost() {
        return zookeeperServerHost;
    }
    @JsonProperty("zookeeperServerHost")
    public void setZookeeperServerHost(String zookeeperServerHost) {
        this.zookeeperServerHost = zookeeperServerHost;
    }

    public ZooKeeper zookeeperAdminServerPort(Integer zookeeperAdminServerPort) {
        this.zookeeperAdminServerPort = zookeeperAdminServerPort;
        return this;
    }

    /**
    * zookeeper Admin Server Port
    * @return zookeeperAdminServerPort
    **/
    @ApiModelProperty(value = "zookeeper Admin Server Port")


    @JsonProperty("zookeeperAdminServerPort")
    public Integer getZookeeperAdminServerPort() {
        return zookeeperAdminServerPort;
    }
    @JsonProperty("zookeeperAdminServerPort")
    public void setZookeeperAdminServerPort(Integer zookeeperAdminServerPort) {
        this.zookeeperAdminServerPort = zookeeperAdminServerPort;
    }

    public ZooKeeper zookeeperClientPort(Integer zookeeperClientPort) {
        this.zookeeperClientPort = zookeeperClientPort;
        return this;
    }

    /**
    * zookeeper Client Port
    * @return zookeeperClientPort
    **/
    @ApiModelProperty(value = "zookeeper Client Port")


    @JsonProperty("zookeeperClientPort")
    public Integer getZookeeperClientPort() {
        return zookeeperClientPort;
    }
    @JsonProperty("zookeeperClientPort")
    public void setZookeeperClientPort(Integer zookeeperClientPort) {
        this.zookeeperClientPort = zookeeperClientPort;
    }

    public ZooKeeper zookeeperLeaderPort(Integer zookeeperLeaderPort) {
        this.zookeeperLeaderPort = zookeeperLeaderPort;
        return this;
    }

    /**
    * zookeeper Leader Port
    * @return zookeeperLeaderPort
    **/
    @ApiModelProperty(value = "zookeeper Leader Port")


    @JsonProperty("zookeeperLeaderPort")
    public Integer getZookeeperLeaderPort() {
        return zookeeperLeaderPort;
    }
    @JsonProperty("zookeeperLeaderPort")
    public void setZookeeperLeaderPort(Integer zookeeperLeaderPort) {
        this.zookeeperLeaderPort = zookeeperLeaderPort;
    }

    public ZooKeeper zookeeperLeaderElectionPort(Integer zookeeperLeaderElectionPort) {
        this.zookeeperLeaderElectionPort = zookeeperLeaderElectionPort;
        return this;
    }

    /**
    * zookeeper Leader Election Port
    * @return zookeeperLeaderElectionPort
    **/
    @ApiModelProperty(value = "zookeeper Leader Election Port")


    @JsonProperty("zookeeperLeaderElectionPort")
    public Integer getZookeeperLeaderElectionPort() {
        return zookeeperLeaderElectionPort;
    }
    @JsonProperty("zookeeperLeaderElectionPort")
    public void setZookeeperLeaderElectionPort(Integer zookeeperLeaderElectionPort) {
        this.zookeeperLeaderElectionPort = zookeeperLeaderElectionPort;
    }


    /**
     * Two objects are equal only when they have exactly the same runtime class and all six fields
     * match under Objects.equals, where two nulls count as equal. The getClass test means a
     * subclass instance never equals a plain ZooKeeper.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZooKeeper zooKeeper = (ZooKeeper) o;
        return Objects.equals(this.zookeeperId, zooKeeper.zookeeperId) &&
            Objects.equals(this.zookeeperServerHost, zooKeeper.zookeeperServerHost) &&
            Objects.equals(this.zookeeperAdminServerPort, zooKeeper.zookeeperAdminServerPort) &&
            Objects.equals(this.zookeeperClientPort, zooKeeper.zookeeperClientPort) &&
            Objects.equals(this.zookeeperLeaderPort, zooKeeper.zookeeperLeaderPort) &&
            Objects.equals(this.zookeeperLeaderElectionPort, zooKeeper.zookeeperLeaderElectionPort);
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects give equal hashes. Because
     * every field can change, an object modified after being placed in a hash-based collection is
     * no longer found under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(zookeeperId, zookeeperServerHost, zookeeperAdminServerPort, zookeeperClientPort, zookeeperLeaderPort, zookeeperLeaderElectionPort);
    }

    /**
     * Writes a "class ZooKeeper {" header, then one four-space-indented "name: value" line per
     * field, then a closing brace. Null fields print as null instead of being skipped.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ZooKeeper {\n");
        
        sb.append("    zookeeperId: ").append(toIndentedString(zookeeperId)).append("\n");
        sb.append("    zookeeperServerHost: ").append(toIndentedString(zookeeperServerHost)).append("\n");
        sb.append("    zookeeperAdminServerPort: ").append(toIndentedString(zookeeperAdminServerPort)).append("\n");
        sb.append("    zookeeperClientPort: ").append(toIndentedString(zookeeperClientPort)).append("\n");
        sb.append("    zookeeperLeaderPort: ").append(toIndentedString(zookeeperLeaderPort)).append("\n");
        sb.append("    zookeeperLeaderElectionPort: ").append(toIndentedString(zookeeperLeaderElectionPort)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the literal text null so that toString never calls a method on a null field.
        if (o == null) {
            return "null";
        }
        // Worked case: a value whose text is "a\nb" comes back as "a\n    b", so its continuation
        // lines line up under the field labels.
        return o.toString().replace("\n", "\n    ");
    }

}
