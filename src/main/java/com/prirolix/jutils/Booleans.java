/*
 * Maps any value to a truth value: null is false, strings and object arrays go by
 * Strings.isNotEmpty, collections and maps by having elements, Boolean by its value and Optional
 * by presence. Numbers and chars are true when nonzero, and False is the negation of True.
 */
package com.prirolix.jutils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

public class Booleans {
    public static <T> boolean False(T t) {
        // Since True(null) is false, False(null) is true.
        return !True(t);
    }

    public static <T> boolean True(T t) {
        if (t == null) return false;
        if (t instanceof String)
            return Strings.isNotEmpty(t);
        if (t instanceof Object[])
            return Strings.isNotEmpty(t);
        if (t instanceof Collection)
            return !((Collection) t).isEmpty();
        if (t instanceof Map)
            return !((Map) t).isEmpty();
        if (t instanceof Boolean)
            return (Boolean) t;
        if (t instanceof Optional)
            return ((Optional) t).isPresent();
        if (t instanceof Integer)
            return ((Integer) t).intValue() != 0;
        if (t instanceof Long)
            return ((Long) t).longValue() != 0;
        if (t instanceof Short)
            return ((Short) t).shortValue() != 0;
        // Comparison with 0 makes -0.0 false and NaN true, because NaN is not equal to 0.
        if (t instanceof Float)
            return ((Float) t).floatValue() != 0;
        if (t instanceof Double)
            return ((Double) t).doubleValue() != 0;
        if (t instanceof Byte)
            return ((Byte) t).intValue() != 0;
        if (t instanceof Character)
            return ((Character) t).charValue() != 0;
        if (t instanceof BigInteger)
            return ((BigInteger) t).signum() != 0;
        // signum ignores scale, so 0.00 counts as false just like 0.
        if (t instanceof BigDecimal)
            return ((BigDecimal) t).signum() != 0;
        // Other types are true unless they equal the Integer 0, so a plain object gives true.
        return !(t.equals(null) || t.equals(0));
    }
}
