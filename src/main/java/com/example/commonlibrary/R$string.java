package com.example.commonlibrary;

/**
 * Holds only app_name, which is an id to resolve, not the text.
 */
public final class R$string {
    public static int app_name = 2131951690;

    private R$string() {
    }
}
