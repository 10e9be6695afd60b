/*
 * Checks the array helpers by their expected results: joining to text, slicing, inserting,
 * deleting, trimming and searching. It also checks that insert and delete leave their input arrays
 * unchanged.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Comparator;

import org.junit.jupiter.api.Test;

class ArraysTest {
    /**
     * Holds a repeated "a", so deleting by value shows that every occurrence is removed.
     */
    private final String[] abac = {"a", "b", "a", "c"};

    @Test
    void toStrJoinsWithPrefixSuffixAndSplitter() {
        String[] ab = {"a", "b"};
        // The first argument goes before each item; in the next call the last argument goes after
        // each item instead.
        assertEquals("#a,#b", Arrays.toStr("#", ab, ","));
        assertEquals("a;,b;", Arrays.toStr(ab, ",", ";"));
        assertEquals("a\tb", Arrays.toStr(ab));
        assertEquals("[\"a\",\"b\"]", Arrays.str(ab));
        assertNull(Arrays.toStr("#", null, ","));
    }

    @Test
    void listAndSub() {
        assertEquals(java.util.Arrays.asList("a", "b", "a", "c"), Arrays.list(abac));
        // The end index is exclusive, so 1..3 gives two items; an end past the length is cut to
        // it, and a start equal to the length gives an empty Optional.
        assertArrayEquals(new String[]{"b", "a"}, Arrays.sub(abac, 1, 3).get());
        assertArrayEquals(new String[]{"a", "c"}, Arrays.sub(abac, 2, 9).get());
        assertFalse(Arrays.sub(abac, 4, 9).isPresent());
    }

    @Test
    void arrGivesAnEmptyArrayOfTheAskedType() {
        String[] s = Arrays.arr();
        assertEquals(0, s.length);
    }

    @Test
    void sortWithComparator() {
        String[] s = {"b", "c", "a"};
        assertArrayEquals(new String[]{"c", "b", "a"}, Arrays.sort(s, Comparator.reverseOrder()));
        // Depends on the call above: with a null comparator it expects the same descending order
        // that call produced.
        assertArrayEquals(new String[]{"c", "b", "a"}, Arrays.sort(s, null));
    }

    @Test
    void insertAppendAndPrepend() {
        String[] ab = {"a", "b"};
        assertArrayEquals(new String[]{"a", "x", "b"}, Arrays.insert(ab, 1, "x"));
        // A position past the end appends instead of failing.
        assertArrayEquals(new String[]{"a", "b", "x"}, Arrays.insert(ab, 5, "x"));
        assertArrayEquals(new String[]{"a", "b", "z"}, Arrays.append(ab, "z"));
        assertArrayEquals(new String[]{"z", "a", "b"}, Arrays.insert0(ab, "z"));
        assertArrayEquals(new String[]{"a", "b"}, ab);
    }

    @Test
    void deleteByValueAndByPosition() {
        assertArrayEquals(new String[]{"b", "c"}, Arrays.delete(abac, "a"));
        assertArrayEquals(new String[]{"a", "a"}, Arrays.delete(abac, "b", "c"));
        // Positions 0 and 3 are removed; in the next call, positions outside 0..3 are ignored and
        // the result equals the input.
        assertArrayEquals(new String[]{"b", "a"}, Arrays.delete(abac, new int[]{0, 3}));
        assertArrayEquals(abac, Arrays.delete(abac, new int[]{-1, 4}));
        assertArrayEquals(new String[]{"a", "b", "a", "c"}, abac);
    }

    @Test
    void trimDropsEmptyItems() {
        assertArrayEquals(new String[]{"a", "b"}, Arrays.trim(new String[]{"a", " ", null, "b"}));
    }

    @Test
    void contain() {
        assertTrue(Arrays.contain(abac, "c"));
        assertFalse(Arrays.contain(abac, "d"));
    }
}
