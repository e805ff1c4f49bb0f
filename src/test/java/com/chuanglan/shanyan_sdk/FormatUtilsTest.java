/*
 * Checks how FormatUtils words byte counts and prints hex. Plain bytes get three decimals by
 * default, and other sizes get the number of decimals asked for. Hex text of byte arrays is upper
 * case by default or lower case on request.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Test
    public void byteSizesReadWithTheirUnit() {
        assertEquals("512.000B", FormatUtils.formatByteSize(512));
        assertEquals("1.50KB", FormatUtils.formatByteSizeWithPrecision(1536, 2));
        assertEquals("2.0MB", FormatUtils.formatByteSizeWithPrecision(2L * 1024 * 1024, 1));
        assertEquals("3GB", FormatUtils.formatByteSizeWithPrecision(3L * 1024 * 1024 * 1024, 0));
    }

    @Test
    public void bytesReadAsHexInEitherCase() {
        byte[] bytes = {0x1f, (byte) 0xa0};
        assertEquals("1FA0", FormatUtils.bytesToHex(bytes));
        assertEquals("1fa0", FormatUtils.bytesToHexWithCase(bytes, false));
    }
}
