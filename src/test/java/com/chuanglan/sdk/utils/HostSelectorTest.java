/*
 * Repeats selection fifty times on fresh selectors over an array whose only usable entry sits
 * between an empty string and null, and expects null when no entry is usable.
 */
package com.chuanglan.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HostSelectorTest {

    @Test
    public void anEmptyEntryIsNeverPickedWhileAUsableHostExists() {
        String[] hosts = {"", "a.example", null};
        for (int i = 0; i < 50; i++) {
            assertEquals("a.example", new HostSelector().select(hosts));
        }
        assertNull(new HostSelector().select(new String[]{"", null}));
    }
}
