/*
 * Holds only an empty static init hook with no state.
 */
package com.lorvatro.warshiparise;

public class WarshipAriseClient {

    public static void init() {
    }
}
