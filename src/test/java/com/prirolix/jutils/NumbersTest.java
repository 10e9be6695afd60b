/*
 * Checks half-up rounding on the decimal text of the value, since the double 2.675 is stored just
 * below 2.675; no trailing zeros are added.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NumbersTest {
    @Test
    void roundHalfUpAsWritten() {
        assertEquals("2.68", Numbers.round(2.675, 2));
        assertEquals("2.68", Numbers.round("2.675", 2));
        assertEquals("1.5", Numbers.round(1.5, 2));
    }
}
