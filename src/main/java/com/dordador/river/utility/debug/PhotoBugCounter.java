/*
 * A single global int counter held in a public static field.
 */
package com.dordador.river.utility.debug;

public class PhotoBugCounter {
    public static int counter = 0;
}
