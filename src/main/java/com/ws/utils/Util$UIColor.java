/*
 * Holds mutable red, green and blue components and prints them as a lowercase hex colour.
 */
package com.ws.utils;

/**
 * An RGB colour of the UI.
 */
public final class Util$UIColor {

    public int r, g, b;

    public Util$UIColor(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    @Override
    public String toString() {
        return String.format("#%02x%02x%02x", r, g, b);
    }
}
