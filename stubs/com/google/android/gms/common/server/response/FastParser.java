// Stand-in for com.google.android.gms.common.server.response.FastParser (Play services' JSON
// response parser): its value readers read nothing and return null.
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;

public class FastParser {
    public static class ParseException extends Exception {
    }

    public static Object zaa(FastParser parser, BufferedReader reader) {
        return null;
    }

    public static Object zab(FastParser parser, BufferedReader reader) {
        return null;
    }

    public static Object zac(FastParser parser, BufferedReader reader) {
        return null;
    }

    public static Object zad(FastParser parser, BufferedReader reader) {
        return null;
    }

    public static Object zah(FastParser parser, BufferedReader reader, boolean unused) {
        return null;
    }
}
