/*
 * Sets which values count as true: a non-blank string, a date, a plain object and even NaN. A
 * blank string, an empty array, collection, map or Optional, a zero long and a zero BigDecimal do
 * not count as true, and False holds for null and false.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class BooleansTest {
    @Test
    void truthiness() {
        assertTrue(Booleans.True("a"));
        assertTrue(Booleans.True(new Date()));
        assertTrue(Booleans.True(new Object()));
        assertTrue(Booleans.True(Double.NaN));
        assertFalse(Booleans.True(" "));
        assertFalse(Booleans.True(new String[0]));
        assertFalse(Booleans.True(new ArrayList<String>()));
        assertFalse(Booleans.True(new HashMap<String, String>()));
        assertFalse(Booleans.True(Optional.empty()));
        assertFalse(Booleans.True(0L));
        assertFalse(Booleans.True(BigDecimal.ZERO));
        assertTrue(Booleans.False(null));
        assertTrue(Booleans.False(false));
    }
}
