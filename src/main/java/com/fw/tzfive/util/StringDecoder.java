/*
 * decode hands back its argument itself, null included.
 */
package com.fw.tzfive.util;

/**
 * Leaves the hidden strings as they are: no working decoder is part of this project.
 */
public class StringDecoder {

    public static String decode(String s) {
        return s;
    }
}
