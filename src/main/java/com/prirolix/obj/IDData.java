/*
 * Holds a mutable pair of a long id and a value of any type; each accessor name is used twice,
 * with no arguments to read and one argument to write.
 */
package com.prirolix.obj;

/**
 * 存储 id 与任意类型数据 的键值对
 *
 */
public class IDData<T> {

    private long id;
    private T text;

    /**
     * With only an id given, the value starts as null until text(T) sets it.
     */
    public IDData(long id) {
        this.id = id;
        this.text = null;
    }

    public IDData(long id, T text) {
        this.id = id;
        this.text = text;
    }

    public static <T> IDData data(long id, T text) {
        return new IDData<>(id, text);
    }

    public static IDData data(long id) {
        return new IDData<>(id);
    }

    /**
     * ______________________
     *
     * getter / setter
     * ______________________
     */

    public long id() {
        return id;
    }

    public void id(long id) {
        this.id = id;
    }

    public T text() {
        return text;
    }

    public void text(T text) {
        this.text = text;
    }
}
