package com.chuanglan.shanyan_sdk;

// Stores the UTF-8 bytes of the text and their length as a byte.
public final class Utf8EncodeTask extends BinaryPacket {

    public final String text;

    public Utf8EncodeTask(String text) {
        this.text = text;
    }

    @Override
    public void process() throws Exception {
        flag = 1;
        payload = text.getBytes("UTF-8");
        // One byte per ASCII char: "hello" gives a five-byte payload and kind 5.
        kind = (byte) payload.length;
    }
}
