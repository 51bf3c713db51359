/*
 * Holds one folder-level authorization entry: an access-level string, server, library and folder
 * names, order and run flags, and a nested job-level authorization, bound to JSON and XML under
 * capitalized names. Jackson fills it through the annotated setters when reading and reads it back
 * through the getters when writing. The fluent methods set the same fields and return this, so
 * callers can chain them when building an instance. Every field starts null, and the class-level
 * NON_DEFAULT rule leaves fields still at that null out of the output. equals, hashCode and
 * toString all cover the same seven fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FolderAuth")
@jakarta.xml.bind.annotation.XmlRootElement(name = "FolderAuth")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

public class FolderAuth {

	@JsonProperty("Privilege")
	@JacksonXmlProperty(localName = "Privilege")
	private String privilege = null;

	@JsonProperty("ControlmServer")
	@JacksonXmlProperty(localName = "ControlmServer")
	private String controlmServer = null;

	@JsonProperty("Library")
	@JacksonXmlProperty(localName = "Library")
	private String library = null;

	@JsonProperty("Folder")
	@JacksonXmlProperty(localName = "Folder")
	private String folder = null;

	@JsonProperty("Order")
	@JacksonXmlProperty(localName = "Order")
	private Boolean order = null;

	@JsonProperty("Run")
	@JacksonXmlProperty(localName = "Run")
	private Boolean run = null;

	@JsonProperty("Jobs")
	@JacksonXmlProperty(localName = "Jobs")
	@JsonInclude(JsonInclude.Include.NON_ABSENT)
	@JsonSetter(nulls = Nulls.FAIL)
	private JobLevelAuth jobs = null;

	/**
	 * Fluent form of setPrivilege: it mutates this instance rather than copying it, so chained
	 * calls such as new FolderAuth().privilege("Browse").order(true) all act on one object.
	 */
	public FolderAuth privilege(String privilege) {
		this.privilege = privilege;
		return this;
	}

	/**
	 * access level (Full, Update, Browse)
	 * 
	 * @return privilege
	 **/
	@ApiModelProperty(value = "access level (Full, Update, Browse)")
	@JsonProperty("Privilege")
	public String getPrivilege() {
		return privilege;
	}

	@JsonProperty("Privilege")
	public void setPrivilege(String privilege) {
		this.privilege = privilege;
	}

	public FolderAuth controlmServer(String controlmServer) {
		this.controlmServer = controlmServer;
		return this;
	}

	/**
	 * control-M server name
	 * 
	 * @return controlmServer
	 **/
	@ApiModelProperty(value = "control-M server name")
	@JsonProperty("ControlmServer")
	public String getControlmServer() {
		return controlmServer;
	}

	@JsonProperty("ControlmServer")
	public void setControlmServer(String controlmServer) {
		this.controlmServer = controlmServer;
	}

	public FolderAuth library(String library) {
		this.library = library;
		return this;
	}

	/**
	 * job application
	 * 
	 * @return library
	 **/
	@ApiModelProperty(value = "job application")
	@JsonProperty("Library")
	public String getLibrary() {
		return library;
	}

	@JsonProperty("Library")
	public void setLibrary(String library) {
		this.library = library;
	}

	public FolderAuth folder(String folder) {
		this.folder = folder;
		return this;
	}

	/**
	 * job sub application
	 * 
	 * @return folder
	 **/
	@ApiModelProperty(value = "job sub application")
	@JsonProperty("Folder")
	public String getFolder() {
		return folder;
	}

	@JsonProperty("Folder")
	public void setFolder(String folder) {
		this.folder = folder;
	}

	/**
	 * The value is a Boolean, not a boolean, so null ("not given") stays distinct from false.
	 */
	public FolderAuth order(Boolean order) {
		this.order = order;
		return this;
	}

	/**
	 * Allow ordering
	 * 
	 * @return order
	 **/
	@ApiModelProperty(value = "Allow ordering")
	@JsonProperty("Order")
	public Boolean isOrder() {
		// This can return null; a caller that unboxes it to boolean gets a NullPointerException
		// when the flag was never set.
		return order;
	}

	@JsonProperty("Order")
	public void setOrder(Boolean order) {
		this.order = order;
	}

	public FolderAuth run(Boolean run) {
		this.run = run;
		return this;
	}

	/**
	 * Allow running
	 * 
	 * @return run
	 **/
	@ApiModelProperty(value = "Allow ordering")
	@JsonProperty("Run")
	public Boolean isRun() {
		return run;
	}

	@JsonProperty("Run")
	public void setRun(Boolean run) {
		this.run = run;
	}

	public FolderAuth jobs(JobLevelAuth jobs) {
		this.jobs = jobs;
		return this;
	}

	/**
	 * Get jobs
	 * 
	 * @return jobs
	 **/
	@ApiModelProperty(value = "")

	@Valid
	@JsonProperty("Jobs")
	public JobLevelAuth getJobs() {
		return jobs;
	}

	@JsonProperty("Jobs")
	public void setJobs(JobLevelAuth jobs) {
		this.jobs = jobs;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means an instance of a subclass never
		// equals a plain FolderAuth.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FolderAuth folderAuth = (FolderAuth) o;
		return Objects.equals(this.privilege, folderAuth.privilege)
				&& Objects.equals(this.controlmServer, folderAuth.controlmServer)
				&& Objects.equals(this.library, folderAuth.library) && Objects.equals(this.folder, folderAuth.folder)
				&& Objects.equals(this.order, folderAuth.order) && Objects.equals(this.run, folderAuth.run)
				&& Objects.equals(this.jobs, folderAuth.jobs);
	}

	@Override
	public int hashCode() {
		// It hashes exactly the fields equals compares, so two equal objects always produce the
		// same hash.
		return Objects.hash(privilege, controlmServer, library, folder, order, run, jobs);
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class FolderAuth {\n");

		sb.append("    privilege: ").append(toIndentedString(privilege)).append("\n");
		sb.append("    controlmServer: ").append(toIndentedString(controlmServer)).append("\n");
		sb.append("    library: ").append(toIndentedString(library)).append("\n");
		sb.append("    folder: ").append(toIndentedString(folder)).append("\n");
		sb.append("    order: ").append(toIndentedString(order)).append("\n");
		sb.append("    run: ").append(toIndentedString(run)).append("\n");
		// The nested jobs object goes through toIndentedString, so its own multi-line text lines
		// up under this entry.
		sb.append("    jobs: ").append(toIndentedString(jobs)).append("\n");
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
		// Each newline gets four spaces after it, so "class JobLevelAuth {\n    x: 1\n}" is output
		// with its inner lines shifted one level deeper than the outer block. A null value prints
		// as the word null instead of throwing.
		return o.toString().replace("\n", "\n    ");
	}

}
