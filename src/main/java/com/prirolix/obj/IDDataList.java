/*
 * Declares what a collection of id-value pairs offers: adding values, lookup by id, membership
 * tests by id, value or pair, and deduplicated views.
 */
package com.prirolix.obj;

import java.util.List;

/**
 * 对 List<IDData> 的进一步抽象
 */
public interface IDDataList<T> {

    List<T> texts();

    List<Long> ids();

    IDData<T> add(T text);

    IDData<T> get(long id);

    T getData(long id);

    boolean exists(long id);

    boolean exists(T text);

    boolean exists(IDData<T> data);

    List<IDData<T>> uniques();

    List<IDData<T>> uniquesId();

    List<IDData<T>> uniquesData();

    boolean equal(IDData<T> data);


}
