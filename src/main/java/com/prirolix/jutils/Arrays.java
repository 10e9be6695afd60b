/*
 * Static helpers that turn arrays into joined strings and build reordered, extended or reduced
 * arrays. Most of them wrap the array with list(), do the work on a List, and turn the result back
 * into an array of the input's component type by passing a zero-length copy of the input to
 * toArray. String joining is delegated to Collections.toStr and Collections.str, so separators and
 * element text follow the rules there.
 */
package com.prirolix.jutils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

public class Arrays {
    // =============================================================================================================================
    // 与String相关的函数
    // =============================================================================================================================
    public static <T> String toStr(String prefix, T[] out, String splitter) {
        // A null array gives null, not an empty string.
        if (out == null) return null;
        // The prefix is joined into the separator, so every element after the first gets it, and
        // the next line adds it before the first; for example, prefix "#" and splitter "," give
        // "#a,#b".
        String s = Collections.toStr(list(out), splitter + prefix);
        // Only a non-empty result gets the leading prefix, so an empty array yields "" instead of
        // a lone prefix.
        if (Strings.isNotEmpty(s)) s = prefix + s;
        return s;
    }

    /**
     * For example, elements a and b with splitter "," and suffix ";" give "a;,b;".
     */
    public static <T> String toStr(T[] out, String splitter, String suffix) {
        if (out == null) return null;
        // The suffix goes before each separator and is added again after the last element.
        String s = Collections.toStr(list(out), suffix + splitter);
        if (Strings.isNotEmpty(s)) s = s + suffix;
        return s;
    }

    public static <T> String toStr(T[] out, String splitter) {
        return toStr("", out, splitter);
    }

    public static <T> String toStr(T[] out) {
        // Without a splitter the elements are joined with a tab.
        return toStr("", out, "\t");
    }

    public static <T> String toStr(String prefix, T[] out) {
        return toStr(prefix, out, "\t");
    }

    /**
     * Produces the comma-joined, bracketed form from Collections.str, or null for a null array.
     */
    public static String str(Object[] t) {
        if (t == null) return null;
        return Collections.str(list(t));
    }
    // =============================================================================================================================
    // 局部操作函数
    // =============================================================================================================================
    public static <T> List<T> list(T[] t) {
        // Arrays.asList returns a fixed-size view backed by the array, so writes reach the array
        // and add or remove throws UnsupportedOperationException.
        return java.util.Arrays.asList(t);
    }

    /**
     * 创建空的泛型数组。
     */
    public static <T> T[] arr(T... t) {
        // A zero-length copy keeps the runtime component type of the varargs array, giving a typed
        // empty array.
        return java.util.Arrays.copyOf(t, 0);
    }

    /**
     * Returns the elements from startIndex inclusive to endIndex exclusive, after clamping both to
     * the array; for length 5, sub(ss, -2, 9) becomes indices 0 to 5 and returns all five.
     */
    public static <T> Optional<T[]> sub(T[] ss, int startIndex, int endIndex) {
        if (ss == null) return Optional.empty();
        if (startIndex < 0) startIndex = 0;
        if (endIndex > ss.length) endIndex = ss.length;
        // A start past the last index gives an empty Optional, and an empty array always does
        // because its last index is -1.
        if (startIndex > ss.length - 1 || endIndex < 0) return Optional.empty();
        List<T> list = list(ss);
        list = list.subList(startIndex, endIndex > ss.length ? ss.length : endIndex);
        // The zero-length array only carries the type, so toArray allocates a new array and the
        // result is a copy, not a view.
        T[] ns = java.util.Arrays.copyOf(ss, 0);
        T[] ts = list.toArray(ns);
        return ts == null ? Optional.empty() : Optional.of(ts);
    }

    // =============================================================================================================================
    // 数据操作相关的函数
    // =============================================================================================================================
    public static <T> T[] sort(T[] ss, Comparator<T> comparator) {
        if (ss == null) return ss;
        List<T> list = list(ss);
        if (comparator == null) {
            // A null comparator leaves the array untouched and returns it as is.
            return ss;
        } else {
            // Sorting the asList view reorders the caller's array itself, and toArray(ss) then
            // returns that same array.
            list.sort(comparator);
        }
        return list.toArray(ss);
    }

    public static boolean contain(String[] arr, String s) {
        return Strings.contain(arr, s);
    }

    public static <T> T[] insert(T[] arr, int position, T item) {
        list(arr);
        // A position past the end is clamped, so the item is appended.
        if (position > arr.length) {
            position = arr.length;
        }
        // The result is built as the head before position, then the item, then the tail; inserting
        // x at 1 into [a, b, c] gives [a, x, b, c].
        List<T> r = new ArrayList<T>();
        List<T> arList = list(arr);
        if (position > 0) {
            r.addAll(arList.subList(0, position));
        }
        r.add(item);
        if (position < arr.length) {
            r.addAll(arList.subList(position, arr.length));
        }
        // The list is one longer than arr, so toArray allocates a new array and the input keeps
        // its length and contents.
        return r.toArray(arr);
    }

    public static <T> T[] append(T[] arr, T t) {
        return insert(arr, arr.length, t);
    }

    public static <T> T[] insert0(T[] arr, T t) {
        return insert(arr, 0, t);
    }

    public static <T> T[] delete(T[] arr, T... t) {
        List<T> list = new ArrayList<T>(list(arr));
        // removeAll drops every element equal to any given value, so deleting a from [a, b, a, c]
        // leaves [b, c].
        list.removeAll(list(t));
        return list.toArray(java.util.Arrays.copyOf(arr, 0));
    }

    public static <T> T[] delete(T[] arr, int... position) {
        List<T> list = new ArrayList<T>();
        for (int i = 0; i < arr.length; i++) {
            final int index = i;
            // Elements are kept when their index is not listed; listed positions outside the array
            // and repeated positions change nothing.
            if (java.util.Arrays.stream(position).noneMatch(p -> p == index)) list.add(arr[i]);
        }
        return list.toArray(java.util.Arrays.copyOf(arr, 0));
    }

    public static <T> T[] trim(T[] arr) {
        if (Strings.isEmpty(arr)) return arr;
        // copy into a resizable list so that empty items can be removed
        List<T> list = new ArrayList<T>(list(arr));
        Collections.trim(list);
        return list.toArray(java.util.Arrays.copyOf(arr, 0));
    }
}
