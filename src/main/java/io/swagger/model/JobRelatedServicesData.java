/*
 * Groups three lists of ServiceData for a job, read and written by Jackson under the keys
 * BelongToServices, DependsOnServices and ServicesJobDependency. Each list has a fluent replace
 * method, an add-item method that creates the list on first use, a getter and a setter. All three
 * start as null and are independent of one another. Equality, hashing and toString each cover all
 * three lists.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * JobRelatedServicesData
 */
@Validated
@NotUndefined
public class JobRelatedServicesData {
	@JsonProperty("BelongToServices")
	@Valid
	private List<ServiceData> belongToServices = null;

	@JsonProperty("DependsOnServices")
	@Valid
	private List<ServiceData> dependsOnServices = null;

	@JsonProperty("ServicesJobDependency")
	@Valid
	private List<ServiceData> servicesJobDependency = null;

	/**
	 * Replaces the whole list with the caller's reference, which is the one later add calls append
	 * into.
	 */
	public JobRelatedServicesData belongToServices(List<ServiceData> belongToServices) {
		this.belongToServices = belongToServices;
		return this;
	}

	/**
	 * Lazily creates the list; e.g. on a fresh object, adding x then y leaves belongToServices as
	 * [x, y] while the other two lists remain null.
	 */
	public JobRelatedServicesData addBelongToServicesItem(ServiceData belongToServicesItem) {
		if (this.belongToServices == null) {
			this.belongToServices = new ArrayList<ServiceData>();
		}
		this.belongToServices.add(belongToServicesItem);
		return this;
	}

	/**
	 * Get belongToServices
	 * 
	 * @return belongToServices
	 **/
	@ApiModelProperty(value = "")
	@Valid

	public List<ServiceData> getBelongToServices() {
		return belongToServices;
	}

	public void setBelongToServices(List<ServiceData> belongToServices) {
		this.belongToServices = belongToServices;
	}

	public JobRelatedServicesData dependsOnServices(List<ServiceData> dependsOnServices) {
		this.dependsOnServices = dependsOnServices;
		return this;
	}

	/**
	 * Same lazy pattern as addBelongToServicesItem, but it touches only dependsOnServices.
	 */
	public JobRelatedServicesData addDependsOnServicesItem(ServiceData dependsOnServicesItem) {
		if (this.dependsOnServices == null) {
			this.dependsOnServices = new ArrayList<ServiceData>();
		}
		this.dependsOnServices.add(dependsOnServicesItem);
		return this;
	}

	/**
	 * Get dependsOnServices
	 * 
	 * @return dependsOnServices
	 **/
	@ApiModelProperty(value = "")
	@Valid

	public List<ServiceData> getDependsOnServices() {
		return dependsOnServices;
	}

	public void setDependsOnServices(List<ServiceData> dependsOnServices) {
		this.dependsOnServices = dependsOnServices;
	}

	public JobRelatedServicesData servicesJobDependency(List<ServiceData> servicesJobDependency) {
		this.servicesJobDependency = servicesJobDependency;
		return this;
	}

	/**
	 * Creates servicesJobDependency on first use and appends, leaving the other two lists
	 * unchanged.
	 */
	public JobRelatedServicesData addServicesJobDependencyItem(ServiceData servicesJobDependencyItem) {
		if (this.servicesJobDependency == null) {
			this.servicesJobDependency = new ArrayList<ServiceData>();
		}
		this.servicesJobDependency.add(servicesJobDependencyItem);
		return this;
	}

	/**
	 * Get servicesJobDependency
	 * 
	 * @return servicesJobDependency
	 **/
	@ApiModelProperty(value = "")
	@Valid

	public List<ServiceData> getServicesJobDependency() {
		return servicesJobDependency;
	}

	public void setServicesJobDependency(List<ServiceData> servicesJobDependency) {
		this.servicesJobDependency = servicesJobDependency;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// An exact class match is required, so a subclass instance is never equal to this type.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		JobRelatedServicesData jobRelatedServicesData = (JobRelatedServicesData) o;
		// Objects.equals treats null and an empty list as different, so an object with an empty
		// dependsOnServices list does not equal one where that list was never set.
		return Objects.equals(this.belongToServices, jobRelatedServicesData.belongToServices)
				&& Objects.equals(this.dependsOnServices, jobRelatedServicesData.dependsOnServices)
				&& Objects.equals(this.servicesJobDependency, jobRelatedServicesData.servicesJobDependency);
	}

	@Override
	public int hashCode() {
		// List hashes depend on element order, matching the order-sensitive comparison in equals.
		return Objects.hash(belongToServices, dependsOnServices, servicesJobDependency);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class JobRelatedServicesData {\n");
		sb.append("    belongToServices: ").append(toIndentedString(belongToServices)).append("\n");
		sb.append("    dependsOnServices: ").append(toIndentedString(dependsOnServices)).append("\n");
		sb.append("    servicesJobDependency: ").append(toIndentedString(servicesJobDependency)).append("\n");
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
		// Pushes each line of a nested list's toString four spaces right, so it nests under its
		// label in the output.
		return o.toString().replace("\n", "\n    ");
	}
}
