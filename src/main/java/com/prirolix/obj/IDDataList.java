package com.prirolix.obj;

import java.util.List;

import javax.xml.soap.Text;

/**
 * 对 List<IDData> 的进一步抽象
 */
public interface IDDataList<T> {

    List<T> texts();

    /**
     * Declared as List<T> although every id is a long, not T.
     */
    List<T> ids();

    IDData<T> add(T text);

    IDData<T> get(long id);

    T getData(long id);

    boolean exists(long id);

    /**
     * Takes javax.xml.soap.Text rather than T, so it cannot be called with an ordinary element
     * value.
     */
    boolean exists(Text text);

    boolean exists(IDData<T> data);

    List<IDData<T>> uniques();

    List<IDData<T>> uniquesId();

    List<IDData<T>> uniquesData();

    boolean equal(IDData<T> data);


}
