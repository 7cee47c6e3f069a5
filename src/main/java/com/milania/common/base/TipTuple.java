/*
 * A holder of four values of independent types, set once by the constructor, whose public fields
 * cannot be reassigned.
 */
package com.milania.common.base;

/** Four values kept together. */
public class TipTuple<A, B, C, D> {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public TipTuple(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
