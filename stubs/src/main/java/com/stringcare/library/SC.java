// Stands in for StringCare's SC (the library that hides the app's strings). It decodes nothing:
// a and b hand back the text they are given.
package com.stringcare.library;

public final class SC {
    private SC() {
    }

    public static String a(String value) {
        return value;
    }

    public static String b(String value) {
        return value;
    }
}
