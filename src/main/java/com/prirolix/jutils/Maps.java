/*
 * Static helpers for java.util.Map: null-tolerant emptiness checks, copying entries into a
 * sortable list, in-place filtering, rendering as text, and removing entries with empty keys or
 * values. The filter methods collect the keys to drop while iterating, remove them afterward, and
 * return the caller's own map. Rendering goes through toStr, which hands each key and value to
 * Strings.toStr. str wraps the typed output in braces. trim builds on the filter methods, using
 * Strings.isNotEmpty as the test.
 */
package com.prirolix.jutils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

public class Maps {
	/**
	 * Default separators, used when a caller passes a null or "" splitter to toStr.
	 */
	public static final String SPLITTER_ENTRY = ",";
	public static final String SPLITTER_KV = ":";

	public static boolean isEmpty(Map map) {
		return map == null || map.isEmpty();
	}

	public static boolean isNotEmpty(Map map) {
		return !isEmpty(map);
	}

	/**
	 * A null map gives null. A null comparator leaves the list in the map's iteration order. The
	 * list is a new ArrayList, so sorting reorders only the list and not the map.
	 */
	public static <K, V> List<Map.Entry<K, V>> toList(Map<K, V> map,
			Comparator<Map.Entry<K, V>> comparator) {
		if (map == null)
			return null;
		List<Map.Entry<K, V>> list = new ArrayList<>(map.entrySet());
		if (comparator == null)
			return list;
		list.sort(comparator);
		return list;
	}
	
	/**
	 * Keeps the entries for which the predicate returns true. A null predicate returns the map
	 * untouched.
	 */
	public static <K, V> Map<K, V> filter(Map<K, V> map, BiPredicate<K, V> predicate) {
		if (map == null || predicate == null) 
			return map;
		List<K> deleted = new ArrayList<K>();
		map.forEach((k, v) -> {
			if (!predicate.test(k, v)) {
				deleted.add(k);
			}
		});
		// Removal waits until iteration ends, because removing inside a HashMap's forEach fails
		// with ConcurrentModificationException.
		deleted.forEach((v) -> {
			map.remove(v);
		});
		return map;
	}
	
	public static <K, V> Map<K, V> filter(Map<K, V> map, Predicate<Map.Entry<K, V>> predicate) {
		if (map == null || predicate == null) 
			return map;
		List<K> deleted = new ArrayList<K>();
		map.entrySet().forEach((v) -> {
			if (!predicate.test(v)) {
				deleted.add(v.getKey());
			}
		});
		deleted.forEach(v -> map.remove(v));
		return map;
	}
	
	public static <K, V> Map<K, V> filterKey(Map<K, V> map, Predicate<K> predicate) {
		if (map == null || predicate == null) 
			return map;
		List<K> deleted = new ArrayList<K>();
		map.keySet().forEach((k) -> {
			if (!predicate.test(k)) {
				deleted.add(k);
			}
		});
		deleted.forEach(v -> map.remove(v));
		return map;
	}
	
	public static <K, V> Map<K, V> filterValue(Map<K, V> map, Predicate<V> predicate) {
		if (map == null || predicate == null) 
			return map;
		List<K> deleted = new ArrayList<K>();
		map.entrySet().forEach(kv -> {
			if (!predicate.test(kv.getValue())) {
				deleted.add(kv.getKey());
			}
		});
		deleted.forEach(v -> map.remove(v));
		return map;
	}
	
	/**
	 * Only values are compared. List.sort is stable, so entries with equal values keep their map
	 * order.
	 */
	public static <K, V> List<Map.Entry<K, V>> toListValueSort(Map<K, V> map,
			Comparator<V> comparator) {
		if (map == null)
			return null;
		List<Map.Entry<K, V>> list = new ArrayList<>(map.entrySet());
		if (comparator == null)
			return list;
		list.sort(new Comparator<Map.Entry<K, V>>(){
			public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
				return comparator != null ? comparator.compare(o1.getValue(),
						o2.getValue()) : 1;
			}
		});
		return list;
	}

	/**
	 * Compares entries by key with the given comparator.
	 */
	public static <K, V> List<Map.Entry<K, V>> toListKeySort(Map<K, V> map,
			Comparator<K> comparator) {
		if (map == null)
			return null;
		List<Map.Entry<K, V>> list = new ArrayList<>(map.entrySet());
		
		list.sort(new Comparator<Map.Entry<K, V>>(){
			public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
				return comparator != null ? comparator.compare(o1.getKey(),
						o2.getKey()) : 1;
			}
		});
		return list;
	}

	/**
	 * Typed form: string keys and values are quoted, so a map of "a" to 1 gives {"a":1}.
	 */
	public static <K, V> String str(Map<K, V> map) {
		if (map == null)
			return null;
		return "{" + toStr(map, SPLITTER_ENTRY, SPLITTER_KV, true) + "}";
	}
	
	public static <K, V> String toStr(Map<K, V> map) {
		return toStr(map, SPLITTER_ENTRY, SPLITTER_KV, false);
	}
	
	public static <K, V> String toStr(Map<K, V> map, String entrySplitter,
			String kvSplitter) {
		return toStr(map, entrySplitter, kvSplitter, false);
	}

	public static <K, V> String toStr(Map<K, V> map, String entrySplitter,
			String kvSplitter, boolean withType) {
		if (map == null)
			return null;
		// An empty map gives "", so str wraps it as "{}".
		if (map.isEmpty())
			return "";
		
		// isBlank does not trim, so a splitter of " " is used as given.
		String entrySplit = Strings.isBlank(entrySplitter) ? SPLITTER_ENTRY
				: entrySplitter;
		String kvSplit = Strings.isBlank(kvSplitter) ? SPLITTER_KV
				: kvSplitter;
		StringBuilder b = new StringBuilder();
		
		map.forEach((k, v) -> {
			// Strings.toStr returns null for a null key or value, and string concatenation turns
			// that into "null".
			b.append(Strings.toStr(k, withType) + kvSplit + Strings.toStr(v, withType));
			b.append(entrySplit);
		});
		String r = b.toString();
		// Every entry appends a trailing splitter, and the last one is cut off here: "a:1,b:2,"
		// becomes "a:1,b:2".
		if (map.size() > 0 && r.endsWith(entrySplit)) {
			r = r.substring(0, r.lastIndexOf(entrySplit));
		}
		return r;
	}
	
	/**
	 * Key drops entries whose key Strings.isEmpty treats as empty, such as null, "" or "  ". Value
	 * applies the same test to values. KeyValue keeps an entry only when both its key and its
	 * value pass.
	 */
	public static void trim(Map map, TrimType type) {
		switch (type) {
		case Key:
			filterKey(map, k -> Strings.isNotEmpty(k));
			break;
		case Value:
			filterValue(map, v -> Strings.isNotEmpty(v));
			break;
		case KeyValue:
			filter(map, (k, v) -> Strings.isNotEmpty(k) && Strings.isNotEmpty(v));
			break;

		default:
			break;
		}
	}
	
	/**
	 * Defaults to trimming by key.
	 */
	public static void trim(Map map) {
		trim(map, TrimType.Key);
	}
	public enum TrimType {
		Key, Value, KeyValue
	}
}
