/*
 * Holds two ints, index and count, both 0 until set; setters return this, so new
 * IntPairBean().setIndex(2).setCount(5) builds one in a single expression.
 */
package com.dordator.housing.lib.pojo;

public class IntPairBean {
    int index;
    int count;

    public int getIndex() {
        return index;
    }

    public IntPairBean setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getCount() {
        return count;
    }

    public IntPairBean setCount(int count) {
        this.count = count;
        return this;
    }
}
