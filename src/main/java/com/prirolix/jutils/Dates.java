/*
 * Turns date-like values into text: Date and Calendar become the LocalDateTime form in the system
 * default time zone, while other values use their own toString. The same instant can therefore
 * print differently on machines with different zones.
 */
package com.prirolix.jutils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.Temporal;
import java.util.Calendar;
import java.util.Date;

public class Dates {
    public static <T> String str(T t) {
        return toStr(t, true);
    }

    public static <T> String toStr(T t) {
        return toStr(t, false);
    }

    public static <T> String toStr(T t, boolean typed) {
        if (t instanceof Date) {
            return LocalDateTime.ofInstant(((Date) t).toInstant(), ZoneId.systemDefault()).toString();
        } else if (t instanceof Calendar) {
            return LocalDateTime.ofInstant(((Calendar) t).toInstant(), ZoneId.systemDefault()).toString();
        } else if (t instanceof Temporal) {
            return t.toString();
        } else {
            // A null argument matches no instanceof test and throws NullPointerException here.
            return t.toString();
        }
    }
}
