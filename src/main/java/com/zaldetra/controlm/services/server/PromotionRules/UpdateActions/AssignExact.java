package com.zaldetra.controlm.services.server.PromotionRules.UpdateActions;

/**
 * Replaces the value with a fixed one.
 */
public class AssignExact implements UpdateAction {

    private final String newValue;

    public AssignExact(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public String update(String oldValue) {
        // The old value is ignored, so every match gets the same text.
        return newValue;
    }
}
