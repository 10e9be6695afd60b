/*
 * Checks the string helpers: parsing integers with and without defaults, emptiness tests,
 * placeholder filling, charset conversion and form encoding. It also covers turning any value into
 * plain or quoted text, trimming, regex matching and printing.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class StringsTest {
    @Test
    void readIntegers() {
        // Surrounding spaces are ignored and a blank string gives null, but other non-numeric text
        // throws.
        assertEquals(12, Strings.toInt(" 12 "));
        assertNull(Strings.toInt(" "));
        assertThrows(NumberFormatException.class, () -> Strings.toInt("1a"));
        // Int gives null for "-5" and isInt rejects "+5", so these two accept no sign; non-numeric
        // text gives an empty Optional, or the default, which is 0 when none is given.
        assertNull(Strings.Int("-5"));
        assertEquals(Optional.of(7), Strings.toInteger("7"));
        assertEquals(Optional.empty(), Strings.toInteger("x"));
        assertFalse(Strings.isInt("+5"));
        assertEquals(0, Strings.integer("x"));
        assertEquals(9, Strings.integer("", 9));
        assertEquals(3, Strings.integer(" 3", 9));
        // Values past the int range count as not a number: 2147483648 is one above
        // Integer.MAX_VALUE and falls back to 9.
        assertNull(Strings.Int("99999999999"));
        assertEquals(9, Strings.integer("2147483648", 9));
    }

    @Test
    void emptiness() {
        assertTrue(Strings.isEmpty(" "));
        assertTrue(Strings.isEmpty(new ArrayList<String>()));
        assertTrue(Strings.isEmpty(Optional.empty()));
        // Unlike the truthiness checks, zero counts as not empty.
        assertTrue(Strings.isNotEmpty(0));
        assertFalse(Strings.isBlank("  "));
        assertTrue(Strings.isNotBlank("a"));
        assertTrue(Strings.allEmpty("", null, " "));
        assertTrue(Strings.hasEmpty("a", ""));
        assertFalse(Strings.allNotEmpty("a", " "));
        assertTrue(Strings.hasNotEmpty("", "b"));
    }

    @Test
    void startCapital() {
        // Leading whitespace is skipped before the first letter is checked.
        assertTrue(Strings.startCapital(" Abc"));
        assertFalse(Strings.startCapital("abc"));
    }

    @Test
    void encodeAndDecode() {
        // Form encoding turns a space into "+", and "&" and non-ASCII characters into percent
        // escapes of their UTF-8 bytes; decode reverses this.
        assertEquals("a+b%26%E4%B8%AD", Strings.encode("a b&中", "UTF-8"));
        assertEquals("a b&中", Strings.decode("a+b%26%E4%B8%AD", "UTF-8"));
    }

    @Test
    void anyValueAsText() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", "x");
        List<Object> list = java.util.Arrays.asList(1, "b");
        assertEquals("3", Strings.toStr(3));
        assertEquals("sb", Strings.toStr(new StringBuilder("sb")));
        assertNull(Strings.toStr((Object) null));
        // The true flag wraps a string in double quotes, and str unwraps the Optional and quotes
        // its string.
        assertEquals("\"zj\"", Strings.toStr("zj", true));
        assertEquals("\"zj\"", Strings.str(Optional.of("zj")));
        assertEquals("a:x", Strings.toStr(map));
        assertEquals("{\"a\":\"x\"}", Strings.str(map));
        assertEquals("1\t2", Strings.toStr(1, 2));
        assertEquals("1,2", Strings.toStr(",", 1, 2));
        assertEquals("a=x", Strings.toStr(map, ";", "="));
        assertEquals("1\tb", Strings.toStr(list));
        assertEquals("1|b", Strings.toStr(list, "|"));
        assertEquals("[1,\"b\"]", Strings.str(list));
    }

    @Test
    void fillPlaceholders() {
        // A placeholder left without an argument stays as "%s".
        assertEquals("1-%s", Strings.s("%s-%s", 1));
        // Backslash and dollar in the arguments come through as written.
        assertEquals("C:\\dir $1", Strings.s("%s %s", "C:\\dir", "$1"));
        // A backslash-escaped placeholder is left as it is and takes no argument, so 2 fills the
        // last one, and null does not print as "null".
        assertEquals("\\%s   2", Strings.s("\\%s %s %s", null, 2));
        // s2 leaves alone a percent sign not followed by s, including one at the end.
        assertEquals("100% 1", Strings.s2("100% %s", 1));
        assertEquals("\\%s 1-%s", Strings.s2("\\%s %s-%s", 1));
        assertEquals("50%", Strings.s2("50%"));
    }

    @Test
    void isDouble() {
        assertTrue(Strings.isDouble("-1.5"));
        // A point must be followed by digits, only one point is allowed, and a minus only at the
        // start.
        assertFalse(Strings.isDouble("1."));
        assertFalse(Strings.isDouble("1.2.3"));
        assertFalse(Strings.isDouble("1-2"));
    }

    @Test
    void convertBetweenCharsets() throws Exception {
        // Builds garbled text by reading UTF-8 bytes as ISO-8859-1; convert reverses that.
        String garbled = new String("中文".getBytes("UTF-8"), "ISO-8859-1");
        assertEquals("中文", Strings.convert(garbled, "ISO-8859-1", "UTF-8"));
        // Blank input gives "" even with the invalid charset names x and y, while an unknown
        // charset on real input gives null.
        assertEquals("", Strings.convert("  ", "x", "y"));
        assertNull(Strings.convert("a", "no-such-charset", "UTF-8"));
    }

    @Test
    void trimAnyValue() {
        assertEquals("a", Strings.trim(" a "));
        assertEquals("", Strings.trim((String) null));
        List<String> list = new ArrayList<>(java.util.Arrays.asList("a", " "));
        // The list is trimmed in place and returned; blank items go, and the map below loses its
        // empty key.
        assertSame(list, Strings.trim(list));
        assertEquals(java.util.Arrays.asList("a"), list);
        assertArrayEquals(new String[]{"a"}, Strings.trim(new String[]{" ", "a"}));
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("", 1);
        map.put("b", 2);
        assertEquals("b:2", Maps.toStr(Strings.trim(map)));
    }

    @Test
    void findAll() {
        assertArrayEquals(new String[]{"1", "22"}, Strings.findAll("a1b22", "\\d+"));
    }

    @Test
    void gbToUTF8() {
        // Each character, ASCII included, becomes a backslash-u escape with four lowercase hex
        // digits.
        assertEquals("\\u4e2d\\u0061", Strings.gbToUTF8("中a"));
    }

    @Test
    void printJoined() {
        String nl = System.lineSeparator();
        assertEquals("a,b" + nl, SystemOut.capture(() -> Strings.print(",", "a", "b")));
        assertEquals("1\t2" + nl, SystemOut.capture(() -> Strings.print(1, 2)));
    }
}
