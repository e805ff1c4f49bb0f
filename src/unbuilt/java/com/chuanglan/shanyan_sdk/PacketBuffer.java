package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Buffer of typed chunks, framed by a size header and a 24-byte footer.
 */
public class PacketBuffer implements Cloneable {
    /**
     * Order here is write order. putChunk keeps at most one chunk per type, but direct adds to
     * this list can duplicate a type.
     */
    public final List<ObjectPair<Integer, Chunk>> chunks = new ArrayList<>();
    public final long baseOffset;

    public PacketBuffer(long baseOffset) {
        this.baseOffset = baseOffset;
    }

    /**
     * @return base offset plus the size of the whole block
     */
    public long getEndOffset() {
        return baseOffset + dataSize();
    }

    /**
     * Adds a chunk of the given type, replacing an existing chunk of that type.
     * @param chunkType chunk type
     * @param buffer chunk contents
     */
    public void putChunk(int chunkType, @NonNull byte[] buffer) {
        // 8-byte length field, 4-byte type, then the contents
        final int chunkSize = buffer.length + Long.BYTES + Integer.BYTES;
        // Example: 5 content bytes give a 17-byte chunk whose length field reads 9.
        byte[] b = new byte[chunkSize];
        ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        // The stored length counts the type and contents, not the length field itself.
        bb.putLong(chunkSize - Long.BYTES);
        bb.putInt(chunkType);
        bb.put(buffer);
        final ObjectPair<Integer, Chunk> newChunkPair =
                new ObjectPair<>(chunkType, new Chunk(b));
        for (final ListIterator<ObjectPair<Integer, Chunk>> it = chunks.listIterator();
                it.hasNext(); ) {
            final ObjectPair<Integer, Chunk> chunkPair = it.next();
            if (chunkPair.first == chunkType) {
                // Replacement keeps the original position, so output order does not change.
                it.set(newChunkPair);
                return;
            }
        }
        chunks.add(newChunkPair);
    }

    /**
     * Sets the payload chunk, or removes it when {@code payload} is null.
     */
    public void setPayload(@Nullable byte[] payload) {
        // 987894612 is the payload chunk type
        if (payload == null) {
            // This uses the same type id as putChunk, so a later getPayload returns null.
            removeChunk(987894612);
        } else {
            putChunk(987894612, payload);
        }
    }

    @Override
    @NonNull
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy(). The list is new, but the Chunk objects are shared.
        return copy();
    }

    @Nullable
    public final byte[] findChunkData(int chunkType) {
        for (final ObjectPair<Integer, Chunk> chunkPair: chunks) {
            if (chunkPair.first == chunkType) {
                return chunkPair.second.getBody();
            }
        }
        return null;
    }

    public long getBaseOffset() {
        return baseOffset;
    }

    /**
     * Removes the specified chunk from the buffer.
     *
     * @param chunkType type of chunk to remove
     */
    public final void removeChunk(int chunkType) {
        for (final Iterator<ObjectPair<Integer, Chunk>> it = chunks.iterator(); it.hasNext(); ) {
            final ObjectPair<Integer, Chunk> pair = it.next();
            if (pair.first == chunkType) {
                // Every chunk of this type is removed, not just the first.
                it.remove();
            }
        }
    }

    /**
     * @return Size of packet (in bytes) including header, footer, and all chunks.
     */
    public long dataSize() {
        // 32 is the 8-byte leading size plus the 24-byte footer. Example: one 17-byte chunk gives
        // 49.
        long size = 32; // header and footer sizes
        for (final ObjectPair<Integer, Chunk> chunkPair : chunks) {
            size += chunkPair.second.data.length;
        }
        return size;
    }

    /**
     * @return the payload chunk contents, or null if there is no payload chunk.
     */
    @Nullable
    public byte[] getPayload() {
        final byte[] payload = findChunkData(987894612);
        return payload;
    }

    /**
     * Returns whole packet buffer in the form of an array of {@link ByteBuffer}.
     *
     * @return array of {@link ByteBuffer}
     */
    @NonNull
    public ByteBuffer[] toBuffers() {
        final ByteBuffer[] buffers = new ByteBuffer[chunks.size() + 2];
        // The header excludes its own 8 bytes. Example: 49 gives 41. The footer repeats the same
        // value.
        final long size = dataSize() - Long.BYTES;
        // flip() rewinds the buffer so it can be read from position 0.
        buffers[0] = (ByteBuffer) ((Buffer) ByteBuffer.allocate(Long.BYTES).order(ByteOrder.LITTLE_ENDIAN).putLong(size)).flip();
        int i = 1;
        for (final ObjectPair<Integer, Chunk> chunkPair : chunks) {
            // wrap() shares the chunk array. Later changes to data show up in this buffer.
            buffers[i++] = ByteBuffer.wrap(chunkPair.second.data);
        }
        // footer: size again, then two magic words
        buffers[i] = (ByteBuffer) ((Buffer) ByteBuffer.allocate((Long.BYTES * 3)).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(size)
                .putLong(2334950737559900225L)
                .putLong(3617552046287187010L)).flip();
        return buffers;
    }

    /**
     * Creates a copy of this packet buffer.
     *
     * @return copy of this packet buffer
     */
    @NonNull
    public PacketBuffer copy() {
        final PacketBuffer result = new PacketBuffer(this.baseOffset);
        for (final ObjectPair<Integer, Chunk> chunkPair : this.chunks) {
            // The pair is new, but the Chunk is the same object. Changing its data affects both
            // buffers.
            result.chunks.add(new ObjectPair<>(chunkPair.first, chunkPair.second));
        }
        return result;
    }

    public static class Chunk {
        public byte[] data;

        public Chunk(byte[] data) {
            this.data = data;
        }

        public byte[] getBody() {
            // Skips the 12-byte length and type header. data must hold at least 12 bytes.
            final byte[] result = new byte[this.data.length - 12];
            System.arraycopy(this.data, 12, result, 0, this.data.length - 12);
            return result;
        }
    }
}
