/*
 * Holds a file-size rule condition as a lower and an upper bound, each a decimal size paired with
 * a unit. Jackson selects this subtype by its type name and binds the four fields by name. Both
 * units start as bytes, so a bound given without a unit is read as bytes.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;

/**
 * Selected when objectType is "FileSizeCondition". Each bound is a size in its own unit; the
 * size in bytes is the size times the unit's factor.
 */
@ApiModel(parent = RuleCondition.class)
@JsonTypeName("FileSizeCondition")
public class FileSizeCondition extends RuleCondition {

    public enum Units {
        /**
         * Factors are powers of 1000, not 1024: 2.5 with MB means 2.5 × 1,000,000 = 2,500,000
         * bytes.
         */
        B(1), KB(1000), MB(1000L * 1000), GB(1000L * 1000 * 1000);

        private final long factor;

        Units(long factor) {
            this.factor = factor;
        }

        public long getFactor() {
            return factor;
        }
    }

    /**
     * A bound missing from the JSON stays 0.0, the default for a double.
     */
    @JsonProperty
    private double minSize;

    @JsonProperty
    private Units minUnits = Units.B;

    @JsonProperty
    private double maxSize;

    @JsonProperty
    private Units maxUnits = Units.B;

    public double getMinSize() {
        return minSize;
    }

    public void setMinSize(final double minSize) {
        this.minSize = minSize;
    }

    public Units getMinUnits() {
        return minUnits;
    }

    public void setMinUnits(final Units minUnits) {
        this.minUnits = minUnits;
    }

    public double getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(final double maxSize) {
        this.maxSize = maxSize;
    }

    public Units getMaxUnits() {
        return maxUnits;
    }

    public void setMaxUnits(final Units maxUnits) {
        this.maxUnits = maxUnits;
    }
}
