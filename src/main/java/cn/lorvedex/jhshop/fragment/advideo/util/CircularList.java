/*
 * Cycles through a wrapped list: getNext() returns items in order and wraps back to the start, and
 * reset() restarts at index 0.
 */
package cn.lorvedex.jhshop.fragment.advideo.util;

import java.util.List;

/**
 * 循环获取List
 */
public class CircularList<T> {
    private List<T> dataList;
    private int currentIndex = 0;

    public CircularList(List<T> dataList) {
        this.dataList = dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getNext() {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        T currentData = dataList.get(currentIndex);
        // The modulo wraps the index, so with 3 items it runs 0, 1, 2, 0.
        currentIndex = (currentIndex + 1) % dataList.size();
        return currentData;
    }

    public boolean isEmpty() {
        return dataList == null || dataList.isEmpty();
    }

    public void reset() {
        currentIndex = 0;
    }
}
