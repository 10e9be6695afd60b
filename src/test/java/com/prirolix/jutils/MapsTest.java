/*
 * Checks the map helpers on insertion-ordered maps: sorting entries into lists, filtering in
 * place, text forms, and trimming of empty keys or values.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class MapsTest {
    /**
     * Builds a LinkedHashMap from alternating key and value arguments so the expected texts can
     * rely on insertion order.
     */
    private static Map<String, Integer> map(Object... kv) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (Integer) kv[i + 1]);
        return m;
    }

    /**
     * Concatenates the entry keys so that an order reads as a short word.
     */
    private static <K, V> String keys(List<Map.Entry<K, V>> entries) {
        StringBuilder b = new StringBuilder();
        entries.forEach(e -> b.append(e.getKey()));
        return b.toString();
    }

    @Test
    void emptiness() {
        assertTrue(Maps.isEmpty(null));
        assertTrue(Maps.isEmpty(new HashMap<>()));
        assertTrue(Maps.isNotEmpty(map("a", 1)));
    }

    @Test
    void toListSortedByEntryKeyOrValue() {
        Map<String, Integer> m = map("b", 1, "c", 3, "a", 2);
        assertEquals("bca", keys(Maps.toList(m, null)));
        // The values are b=1, a=2, c=3, so sorting by value gives "bac"; a null comparator keeps
        // insertion order.
        assertEquals("bac", keys(Maps.toList(m, Map.Entry.comparingByValue())));
        assertEquals("cba", keys(Maps.toListKeySort(m, Comparator.reverseOrder())));
        assertEquals("bac", keys(Maps.toListValueSort(m, Comparator.naturalOrder())));
    }

    @Test
    void filterInPlace() {
        Map<String, Integer> m = map("a", 1, "b", 2, "c", 3, "d", 4);
        assertSame(m, Maps.filter(m, (k, v) -> v < 4));
        Maps.filter(m, e -> !e.getKey().equals("a"));
        Maps.filterKey(m, k -> !k.equals("b"));
        Maps.filterValue(m, v -> v != 2);
        // Trace: v<4 drops d, the entry filter drops a, the key filter drops b, and v!=2 finds
        // nothing left, leaving c=3 in the same map.
        assertEquals(map("c", 3), m);
    }

    @Test
    void asText() {
        Map<String, Integer> m = map("a", 1, "b", 2);
        assertEquals("{\"a\":1,\"b\":2}", Maps.str(m));
        assertEquals("a:1,b:2", Maps.toStr(m));
        assertEquals("a=1;b=2", Maps.toStr(m, ";", "="));
        // An empty splitter and a null connector fall back to "," and ":".
        assertEquals("a:1,b:2", Maps.toStr(m, "", null, false));
        assertEquals("{}", Maps.str(new HashMap<>()));
        // An empty map gives "{}" from str but an empty string from toStr.
        assertEquals("", Maps.toStr(new HashMap<>()));
    }

    @Test
    void trimDropsEmptyEntries() {
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("a", 1);
        key.put(" ", 2);
        key.put("b", "");
        key.put(null, 3);
        Map<String, Object> value = new LinkedHashMap<>(key);
        Map<String, Object> keyValue = new LinkedHashMap<>(key);

        // Key mode, the default, drops the blank and null keys but keeps "b" with its empty value.
        Maps.trim(key);
        assertEquals("a:1,b:", Maps.toStr(key));
        Maps.trim(value, Maps.TrimType.Value);
        assertEquals("a:1, :2,null:3", Maps.toStr(value));
        Maps.trim(keyValue, Maps.TrimType.KeyValue);
        // KeyValue drops an entry when either side is empty, so only a=1 survives.
        assertEquals("a:1", Maps.toStr(keyValue));
    }
}
