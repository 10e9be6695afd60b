/*
 * Checks that a Calendar, a Date and a LocalDate format as ISO-style text, with the time to the
 * second where there is one.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

class DatesTest {
    @Test
    void dateCalendarAndTemporalAsText() {
        Calendar c = Calendar.getInstance();
        // Clearing zeroes the milliseconds left over from the current time.
        c.clear();
        c.set(2024, Calendar.JANUARY, 2, 3, 4, 5);
        assertEquals("2024-01-02T03:04:05", Dates.toStr(c));
        assertEquals("2024-01-02T03:04:05", Dates.str(c.getTime()));
        assertEquals("2024-01-02", Dates.toStr(LocalDate.of(2024, 1, 2)));
    }
}
