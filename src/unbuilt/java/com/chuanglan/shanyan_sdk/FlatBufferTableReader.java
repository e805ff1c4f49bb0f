/*
 * Reads the fields of one table in a ByteBuffer at a given position. assign or init point the
 * reader at a table, so one instance can be reused across tables. Each getter looks up its field
 * slot and returns 0 or false when that slot's offset is 0.
 */
package com.chuanglan.shanyan_sdk;

import java.nio.ByteBuffer;

/**
 * Reads a table of fields; the number passed to {@code fieldOffset} is the field's vtable offset.
 */
public final class FlatBufferTableReader extends BufferTable {
    public FlatBufferTableReader() {
    }

    /**
     * Returning this lets a reused reader be pointed at a table and read in one expression.
     */
    public FlatBufferTableReader assign(int position, ByteBuffer buffer) {
        this.init(position, buffer);
        return this;
    }

    public void init(int position, ByteBuffer buffer) {
        this.reset(position, buffer);
    }

    public int getIntVectorItem(int index) {
        int offset = this.fieldOffset(16);
        // Ints lie four bytes apart from the vector start, so index 3 is read at start plus 12;
        // index must stay below getIntVectorLength.
        return offset != 0 ? this.buffer.getInt(this.vectorStart(offset) + index * 4) : 0;
    }

    public int getIntVectorLength() {
        int offset = this.fieldOffset(16);
        return offset != 0 ? this.vectorLength(offset) : 0;
    }

    public boolean getBooleanAtSlot6() {
        int offset = this.fieldOffset(6);
        // Scalars are read at the table position plus the field offset, and any nonzero byte
        // counts as true.
        return offset != 0 && this.buffer.get(offset + this.position) != 0;
    }

    public short getShortAtSlot14() {
        int offset = this.fieldOffset(14);
        return offset != 0 ? this.buffer.getShort(offset + this.position) : 0;
    }

    public int getIntAtSlot4() {
        int offset = this.fieldOffset(4);
        return offset != 0 ? this.buffer.getInt(offset + this.position) : 0;
    }

    public short getShortAtSlot8() {
        int offset = this.fieldOffset(8);
        return offset != 0 ? this.buffer.getShort(offset + this.position) : 0;
    }

    public short getShortAtSlot12() {
        int offset = this.fieldOffset(12);
        return offset != 0 ? this.buffer.getShort(offset + this.position) : 0;
    }
}
