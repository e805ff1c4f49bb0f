/*
 * Holds the fields of a fixed-layout little-endian record with a variable-length trailing comment,
 * and serializes them into a ByteBuffer. getSize and toByteBuffer share the 22-byte fixed part, so
 * the buffer is sized exactly. copy returns a shallow clone that shares the comment array.
 */
package com.chuanglan.shanyan_sdk;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EndOfCentralDirectory implements Cloneable {
    public static final byte[] EMPTY = new byte[0];
    public int diskNumber;
    public int diskWithCentralDir;
    public int entriesOnDisk;
    public int totalEntries;
    public long centralDirSize;
    public long centralDirOffset;
    public long offset;
    public byte[] comment = EMPTY;
    public EndOfCentralDirectory() {
    }

    public int getSize() {
        // The fixed part is one 4-byte int, four shorts, two ints and one short: 4 + 8 + 8 + 2 =
        // 22, so a 5-byte comment gives 27.
        return 22 + this.comment.length;
    }



    public ByteBuffer toByteBuffer(long centralDirStart) {
        ByteBuffer buffer = ByteBuffer.allocate(this.getSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(101010256);
        // Counts and sizes are narrowed to 16 or 32 bits and keep only their low bits; for
        // example, 70000 entries would be written as 4464.
        buffer.putShort((short)this.diskNumber);
        buffer.putShort((short)this.diskWithCentralDir);
        buffer.putShort((short)this.entriesOnDisk);
        buffer.putShort((short)this.totalEntries);
        buffer.putInt((int)this.centralDirSize);
        buffer.putInt((int)centralDirStart);
        buffer.putShort((short)this.comment.length);
        buffer.put(this.comment);
        ((Buffer) buffer).flip();
        return buffer;
    }

    public void setComment(byte[] comment) {
        // Null and zero-length input both map to the shared EMPTY array, so getSize never meets a
        // null comment.
        this.comment = comment != null && comment.length != 0 ? comment : EMPTY;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    public EndOfCentralDirectory copy() {
        try {
            return (EndOfCentralDirectory)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }
}
