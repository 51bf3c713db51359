package com.zaldetra.controlm.services.server.model;

/**
 * The state digits of an active job: a string of hexadecimal digits, each a set of flag bits.
 */
public class StateDigits {

    private StateDigits() {
    }

    /**
     * True when the digit at the (0-based) position has any bit of the mask set.
     */
    public static boolean stateIsSet(String stateDigits, int position, int mask) {
        if (stateDigits == null || position < 0 || position >= stateDigits.length()) {
            return false;
        }
        // A non-hex character gives -1 and reads as not set. For example, 'A' (1010) with mask 2
        // is set, but with mask 4 it is not.
        int digit = Character.digit(stateDigits.charAt(position), 16);
        return digit > 0 && (digit & mask) != 0;
    }
}
