/*
 * Carries two lists of UnOrderedJobsList entries, the tracked jobs and the jobs changed after the
 * user daily run, as a bean that Jackson maps to and from JSON and XML. Both lists start empty and
 * can be replaced whole through the fluent methods or setters, or grown one item at a time through
 * the add methods, which recreate a list that has been set to null. equals, hashCode and toString
 * read both lists.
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
 * With class-level NON_DEFAULT inclusion, a list still equal to the empty list a new instance
 * starts with is left out of the output, as is a null list.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmudchkJobsResults")
@XmlRootElement(name = "CtmudchkJobsResults")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmudchkJobsResults {

	@JsonProperty("jobs")

	@JacksonXmlProperty(localName = "jobs")
	@Valid
	private List<UnOrderedJobsList> jobs = new ArrayList<UnOrderedJobsList>();

	@JsonProperty("jobsChangedAfterUserDailyRun")

	@JacksonXmlProperty(localName = "jobsChangedAfterUserDailyRun")
	@Valid
	private List<UnOrderedJobsList> jobsChangedAfterUserDailyRun = new ArrayList<UnOrderedJobsList>();

	public CtmudchkJobsResults jobs(List<UnOrderedJobsList> jobs) {
		// Keeps the caller's list by reference; passing null leaves the field null until
		// addJobsItem recreates it.
		this.jobs = jobs;
		return this;
	}

	public CtmudchkJobsResults addJobsItem(UnOrderedJobsList jobsItem) {
		// Guards against a list set to null through jobs or setJobs; without it the add below
		// would throw NullPointerException.
		if (this.jobs == null) {
			this.jobs = new ArrayList<UnOrderedJobsList>();
		}
		this.jobs.add(jobsItem);
		return this;
	}

	/**
	 * The list of statuses tracked by the given runId.
	 * @return jobs
	  */
	@ApiModelProperty(value = "The list of statuses tracked by the given runId.")

	@Valid
	@JsonProperty("jobs")
	public List<UnOrderedJobsList> getJobs() {
		// Returns the live list, so changes made through it alter this object, including its
		// equals and hashCode.
		return jobs;
	}

	@JsonProperty("jobs")
	public void setJobs(List<UnOrderedJobsList> jobs) {
		this.jobs = jobs;
	}

	public CtmudchkJobsResults jobsChangedAfterUserDailyRun(List<UnOrderedJobsList> jobsChangedAfterUserDailyRun) {
		this.jobsChangedAfterUserDailyRun = jobsChangedAfterUserDailyRun;
		return this;
	}

	public CtmudchkJobsResults addJobsChangedAfterUserDailyRunItem(UnOrderedJobsList jobsChangedAfterUserDailyRunItem) {
		// Same on-demand creation as addJobsItem, for the second list.
		if (this.jobsChangedAfterUserDailyRun == null) {
			this.jobsChangedAfterUserDailyRun = new ArrayList<UnOrderedJobsList>();
		}
		this.jobsChangedAfterUserDailyRun.add(jobsChangedAfterUserDailyRunItem);
		return this;
	}

	/**
	 * Get jobsChangedAfterUserDailyRun
	 * @return jobsChangedAfterUserDailyRun
	  */
	@ApiModelProperty(value = "")

	@Valid
	@JsonProperty("jobsChangedAfterUserDailyRun")
	public List<UnOrderedJobsList> getJobsChangedAfterUserDailyRun() {
		return jobsChangedAfterUserDailyRun;
	}

	@JsonProperty("jobsChangedAfterUserDailyRun")
	public void setJobsChangedAfterUserDailyRun(List<UnOrderedJobsList> jobsChangedAfterUserDailyRun) {
		this.jobsChangedAfterUserDailyRun = jobsChangedAfterUserDailyRun;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CtmudchkJobsResults ctmudchkJobsResults = (CtmudchkJobsResults) o;
		// Both lists compare in order and by element equality, so the same jobs in a different
		// order make two results unequal.
		return Objects.equals(this.jobs, ctmudchkJobsResults.jobs) &&
				Objects.equals(this.jobsChangedAfterUserDailyRun, ctmudchkJobsResults.jobsChangedAfterUserDailyRun);
	}

	@Override
	public int hashCode() {
		// Hashes the two fields equals compares, keeping equal instances at equal hash codes.
		return Objects.hash(jobs, jobsChangedAfterUserDailyRun);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CtmudchkJobsResults {\n");

		sb.append("    jobs: ").append(toIndentedString(jobs)).append("\n");
		sb.append("    jobsChangedAfterUserDailyRun: ").append(toIndentedString(jobsChangedAfterUserDailyRun)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Each nested job's multi-line text gets four extra spaces per line, so it reads as
		// indented under its field name.
		return o.toString().replace("\n", "\n    ");
	}
}
