/*
 * Checks the list helpers on a shared list whose middle item is empty: emptiness, joining to text
 * and printing, filtering, membership, n-grams and in-place trimming.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CollectionsTest {
    /**
     * The empty middle item shows which calls keep empty items and which drop them.
     */
    private final List<String> abc = java.util.Arrays.asList("a", "", "c");

    @Test
    void emptiness() {
        assertTrue(Collections.isEmpty(null));
        assertTrue(Collections.isEmpty(new ArrayList<String>()));
        assertTrue(Collections.isNotEmpty(abc));
    }

    @Test
    void toStrAndPrint() {
        assertEquals("a,,c", Collections.toStr(abc, ","));
        assertEquals("a,c", Collections.toStr(abc, ",", true));
        assertEquals("a\t\tc", Collections.toStr(abc));
        // A null splitter falls back to the tab used by the one-argument form.
        assertEquals("a\t\tc", Collections.toStr(abc, null));
        assertEquals("[\"a\",\"\",\"c\"]", Collections.str(abc));
        assertEquals("[]", Collections.str(new ArrayList<String>()));
        String nl = System.lineSeparator();
        assertEquals("a|c" + nl, SystemOut.capture(() -> Collections.print(Collections.filter(abc, Strings::isNotEmpty), "|")));
        // The first argument is printed as a leading item, joined by the same tab.
        assertEquals("x\ta\t\tc" + nl, SystemOut.capture(() -> Collections.print("x", abc)));
    }

    @Test
    void toArr() {
        assertArrayEquals(new String[]{"a", "", "c"}, Collections.toArr(abc));
    }

    @Test
    void filterAndNullFilter() {
        assertEquals(java.util.Arrays.asList("a", "c"), Collections.filter(abc, Strings::isNotEmpty));
        assertEquals(java.util.Arrays.asList("a", "c"), Collections.nullFilter(java.util.Arrays.asList("a", null, "c")));
    }

    @Test
    void inAndNotIn() {
        assertTrue(Collections.in(abc, "c"));
        assertTrue(Collections.notIn(abc, "b"));
    }

    @Test
    void nGram() {
        List<String> words = java.util.Arrays.asList("a", "b", "c");
        // Three words with n=2 give 3-2+1=2 grams; n=5 exceeds the size and yields one gram of all
        // the words, and n=0 hands back the very same list.
        assertEquals(java.util.Arrays.asList("a b", "b c"), Collections.nGram(words, 2));
        assertEquals(java.util.Arrays.asList("a b c"), Collections.nGram(words, 5));
        assertSame(words, Collections.nGram(words, 0));
    }

    @Test
    void trimDropsEmptyItems() {
        List<String> list = new ArrayList<>(java.util.Arrays.asList(" a ", " ", null, "b"));
        Collections.trim(list);
        // Blank and null items are removed from the list itself, but the items that stay are not
        // trimmed.
        assertEquals(java.util.Arrays.asList(" a ", "b"), list);
    }
}
