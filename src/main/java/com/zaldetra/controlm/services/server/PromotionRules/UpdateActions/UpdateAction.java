package com.zaldetra.controlm.services.server.PromotionRules.UpdateActions;

/**
 * How a promotion rule changes a field value it matched.
 */
public interface UpdateAction {

    /**
     * Takes the matched value's text and returns the text to write in its place.
     */
    String update(String oldValue);
}
