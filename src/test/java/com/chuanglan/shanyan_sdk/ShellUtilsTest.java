package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShellUtilsTest {

    /** An output larger than the pipe holds (like a many-core cpuinfo) comes back whole. */
    @Test(timeout = 20_000)
    public void returnsAnOutputLargerThanThePipeWhole() {
        String out = ShellUtils.getInstance().execShell("seq 1 100000");
        assertTrue(String.valueOf(out).length() + " chars", out != null && out.startsWith("1\n2\n") && out.endsWith("\n99999\n100000\n"));
    }
}
