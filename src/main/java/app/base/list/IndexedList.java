/*
 * Abstract generic base that declares two final index methods, one of which also takes a data
 * list.
 */
package app.base.list;

import java.util.List;

public abstract class IndexedList<T> {

    public final int findIndex(List<T> dataList, int nestedIndex) {
        throw null;
    }

    public final int resolveIndex(int nestedIndex) {
        throw null;
    }

}
