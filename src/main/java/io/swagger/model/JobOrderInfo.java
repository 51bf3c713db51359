/*
 * Holds a job's wait limit, its list of OrderInfo entries and two strings, read and written by
 * Jackson under the snake_case keys on each field. Each value can be set through a fluent method
 * that returns the same instance for chaining, or through a plain setter. Every field starts as
 * null until set.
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
 * JobOrderInfo
 */
@Validated
@NotUndefined
public class JobOrderInfo {
	@JsonProperty("max_wait")
	private Integer maxWait = null;

	@JsonProperty("order_info")
	@Valid
	private List<OrderInfo> orderInfo = null;

	@JsonProperty("positive_rbc")
	private String positiveRbc = null;

	@JsonProperty("retro")
	private String retro = null;

	public JobOrderInfo maxWait(Integer maxWait) {
		this.maxWait = maxWait;
		return this;
	}

	/**
	 * Get maxWait
	 * 
	 * @return maxWait
	 **/
	@ApiModelProperty(value = "")

	public Integer getMaxWait() {
		return maxWait;
	}

	public void setMaxWait(Integer maxWait) {
		this.maxWait = maxWait;
	}

	/**
	 * Stores the caller's list reference, so later changes to it show here, and addOrderInfoItem
	 * appends into that same list.
	 */
	public JobOrderInfo orderInfo(List<OrderInfo> orderInfo) {
		this.orderInfo = orderInfo;
		return this;
	}

	public JobOrderInfo addOrderInfoItem(OrderInfo orderInfoItem) {
		// The list is created only on the first add, so orderInfo stays null, not empty, until an
		// item is added.
		if (this.orderInfo == null) {
			this.orderInfo = new ArrayList<OrderInfo>();
		}
		this.orderInfo.add(orderInfoItem);
		return this;
	}

	/**
	 * Get orderInfo
	 * 
	 * @return orderInfo
	 **/
	@ApiModelProperty(value = "")
	@Valid

	public List<OrderInfo> getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(List<OrderInfo> orderInfo) {
		this.orderInfo = orderInfo;
	}

	public JobOrderInfo positiveRbc(String positiveRbc) {
		this.positiveRbc = positiveRbc;
		return this;
	}

	/**
	 * Get positiveRbc
	 * 
	 * @return positiveRbc
	 **/
	@ApiModelProperty(value = "")

	public String getPositiveRbc() {
		return positiveRbc;
	}

	public void setPositiveRbc(String positiveRbc) {
		this.positiveRbc = positiveRbc;
	}

	public JobOrderInfo retro(String retro) {
		this.retro = retro;
		return this;
	}

	/**
	 * Get retro
	 * 
	 * @return retro
	 **/
	@ApiModelProperty(value = "")

	public String getRetro() {
		return retro;
	}

	public void setRetro(String retro) {
		this.retro = retro;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact classes rather than using instanceof, so a subclass instance never equals
		// a plain JobOrderInfo.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		JobOrderInfo jobOrderInfo = (JobOrderInfo) o;
		// List.equals compares elements in order, so the same OrderInfo items in a different order
		// make the objects unequal; a null list also differs from an empty one.
		return Objects.equals(this.maxWait, jobOrderInfo.maxWait)
				&& Objects.equals(this.orderInfo, jobOrderInfo.orderInfo)
				&& Objects.equals(this.positiveRbc, jobOrderInfo.positiveRbc)
				&& Objects.equals(this.retro, jobOrderInfo.retro);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal objects get equal hashes.
		return Objects.hash(maxWait, orderInfo, positiveRbc, retro);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class JobOrderInfo {\n");
		sb.append("    maxWait: ").append(toIndentedString(maxWait)).append("\n");
		sb.append("    orderInfo: ").append(toIndentedString(orderInfo)).append("\n");
		sb.append("    positiveRbc: ").append(toIndentedString(positiveRbc)).append("\n");
		sb.append("    retro: ").append(toIndentedString(retro)).append("\n");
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
		// Indents every line after the first by four spaces so a nested multi-line toString lines
		// up under its label; e.g. "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}
}
