// Stand-in for the EM's archive schema classes (com.zaldetra.appdev.server.xsd.archive): the JSON
// form of the rules that the program converts into its rules list (ArchiveRulesList, ArchiveRule,
// RuleCriteria). stubs/xsd/archive/archive.xsd makes GetRulesRequestResponseBody and RuleType
// extend these classes; JAXB maps none of their members.
package com.zaldetra.appdev.server.xsd.archive;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlTransient;

import java.util.List;

public final class ArchiveRulesJson {
    private ArchiveRulesJson() {
    }

    /** A rules body is, in JSON, the list of its policy's rules. */
    @XmlTransient
    @XmlAccessorType(XmlAccessType.NONE)
    public abstract static class Body {
        @JsonIgnore
        public abstract PolicyType getPolicy();

        @JsonProperty("rules")
        public List<RuleType> rules() {
            return getPolicy() == null || getPolicy().getRules() == null ? null : getPolicy().getRules().getRule();
        }
    }

    /** A rule's JSON names, and its criteria as a plain list. */
    @XmlTransient
    @XmlAccessorType(XmlAccessType.NONE)
    public abstract static class Rule {
        @JsonProperty("retention")
        public abstract Integer getRetension();

        @JsonProperty("retentionType")
        public abstract RetentionTypeEnum getRetensionType();

        @JsonProperty("isActive")
        public abstract Boolean isActive();

        @JsonIgnore
        public abstract RuleCriteriasType getRuleCriterias();

        @JsonProperty("ruleParameters")
        public List<RuleCriteriaType> ruleParameters() {
            return getRuleCriterias() == null ? null : getRuleCriterias().getRuleCriteria();
        }
    }
}
