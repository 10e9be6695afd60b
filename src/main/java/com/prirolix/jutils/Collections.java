/*
 * Static helpers over collections: emptiness checks, joining elements into a string, printing to
 * standard output, filtering, membership tests, word n-grams and in-place removal of blank items.
 * toStr is the shared joining routine; print, Arrays and the two-argument overloads all pass
 * through it, falling back to a tab separator.
 */
package com.prirolix.jutils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Collections {
    /**
     * Default separator, used when none is given or the given one is null.
     */
    private final static String SPLITTER = "\t";
    //==================================================================================================================
    //Validation
    //==================================================================================================================
    public static boolean isEmpty(Collection c) {
        // A null collection counts as empty.
        return c == null || c.size() == 0;
    }

    public static boolean isNotEmpty(Collection c) {
        return !isEmpty(c);
    }

    public static <T> String toStr(Collection<T> list, String splitter) {
        return toStr(list, splitter, false);
    }

    public static <T> String toStr(Collection<T> list, String splitter, boolean ignoreEmpty) {
        if (list == null) return null;
        String split = splitter == null ? SPLITTER : splitter;
        Stream<T> stream = list.stream();
        // With ignoreEmpty, elements that Strings.isNotEmpty rejects are dropped before joining.
        if (ignoreEmpty) stream = stream.filter(v -> Strings.isNotEmpty(v));
        // Each element is prefixed with the separator, and the next lines strip the leading copy:
        // [a, b] with "," gives ",a,b" and then "a,b".
        String result = stream.reduce("", (r, v) -> r + split + Strings.toStr(v), (r1, r2) -> r1);
        // An empty separator leaves nothing to strip, and an empty collection stays "".
        if (!split.equals("") && !result.equals(""))
            result = result.substring(split.length(), result.length());
        return result;
    }

    /**
     * 即str，带上[]
     */
    public static <T> String str(Collection<T> list) {
        if (list == null) return null;
        String split = ",";
        Stream<T> stream = list.stream();
        // The same prefix-and-strip scheme with a fixed comma and Strings.str per element; [a, b]
        // gives "[a,b]" and an empty list gives "[]".
        String result = stream.reduce("", (r, v) -> r + split + Strings.str(v), (r1, r2) -> r1);
        if (!split.equals("") && !result.equals(""))
            result = result.substring(split.length(), result.length());
        return "[" + result + "]";
    }

    public static <T> String toStr(Collection<T> list) {
        return toStr(list, SPLITTER);
    }

    public static <T> void print(Collection<T> list) {
        print(list, SPLITTER);
    }

    public static <T> void print(String prefix, Collection<T> list) {
        // The prefix and a tab go on the same line as the joined list that follows.
        System.out.print(prefix + SPLITTER);
        print(list);
    }

    public static <T> void print(Collection<T> list, String splitter) {
        System.out.println(toStr(list, splitter));
    }

    public static String[] toArr(Collection<String> c) {
        // A zero-length typed array makes toArray allocate one of the right size; a null
        // collection throws NullPointerException.
        return c.toArray(new String[0]);
    }

    public static <T> List<T> filter(Collection<T> list, Predicate<T> predicate) {
        return list.stream().filter(predicate).collect(Collectors.toList());
    }

    public static <T> List<T> nullFilter(Collection<T> list) {
        return filter(list, v -> v != null);
    }

    public static <T> boolean in(List<T> list, T t) {
        // indexOf compares with equals, so a null t matches a null element.
        return list.indexOf(t) >= 0;
    }

    public static <T> boolean notIn(List<T> list, T t) {
        return !in(list, t);
    }

    /**
     * Joins each window of n consecutive tokens with single spaces; [a, b, c] with n = 2 gives ["a
     * b", "b c"].
     */
    public static List<String> nGram(List<String> list, int n) {
        if (list == null || list.size() == 0) return list;
        if (n < 1) n = 1;
        // For n below 2 the input list itself is returned, not a copy.
        if (n == 1) return list;
        List<String> result = new ArrayList<>();
        // When the list has no more than n tokens, the result holds one string with all of them
        // joined.
        if (list.size() <= n) {
            result.add(toStr(list, " "));
            return result;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size() - n + 1; i++) {
            builder.setLength(0);
            for (int j = i; j < (i + n > list.size() ? list.size() : i + n); j++) {
                builder.append(" " + list.get(j));
            }
            // Every token was prefixed with a space, so trim removes the leading one.
            result.add(builder.toString().trim());
        }
        return result;
    }

    /**
     * Removes, in place, null elements and those whose Strings.trim form is null or prints as "";
     * the collection must support removeIf.
     */
    public static <T> void trim(Collection t) {
        if (t == null) return;
        t.removeIf(item -> {
            item = Strings.trim(item);
            if (item == null || item.toString().equals("")) return true;
            return false;
        });
    }
}
