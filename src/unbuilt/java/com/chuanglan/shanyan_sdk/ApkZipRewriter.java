package com.chuanglan.shanyan_sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;

public class ApkZipRewriter {

    public static int readFully(FileChannel channel, long offset, ByteBuffer buffer) throws IOException {
        int read = 0;
        while (buffer.hasRemaining()) {
            int n = channel.read(buffer, offset);
            if (n == -1) {
                break;
            }
            offset += n;
            read += n;
        }
        return read;
    }

    public static int readFullyInto(FileChannel channel, long offset, byte[] bytes, int byteOffset, int byteCount) throws IOException {
        ByteBuffer buf = ByteBuffer.wrap(bytes, byteOffset, byteCount);
        int read = 0;
        while (read < byteCount) {
            int n = channel.read(buf, offset + read);
            if (n == -1) {
                break;
            }
            read += n;
        }
        return read;
    }

    public static ZipParseResult parseApkStructure(FileChannel channel) throws IOException {
        EndOfCentralDirectory eocd = findEndOfCentralDirectory(channel);
        if (eocd == null) return null;
        if (eocd.centralDirOffset < 32) return new ZipParseResult(eocd);

        // 检查中央目录之前是否为APK签名块
        byte[] lastBlock = new byte[24];
        readFullyInto(channel, eocd.centralDirOffset - 24, lastBlock, 0, lastBlock.length);
        long blockSize = ByteConverter.readLong(lastBlock, 0, ByteOrder.LITTLE_ENDIAN);
        long l2 = ByteConverter.readLong(lastBlock, 8, ByteOrder.LITTLE_ENDIAN);
        long l3 = ByteConverter.readLong(lastBlock, 16, ByteOrder.LITTLE_ENDIAN);
        if (l2 != 2334950737559900225L || l3 != 3617552046287187010L) return new ZipParseResult(eocd);

        // 读取签名块
        int blockSize2 = (int) (blockSize + 8);
        long blockOffset = eocd.centralDirOffset - blockSize2;
        if (blockSize2 < 32 || blockOffset < 0) return new ZipParseResult(eocd);
        if (blockSize2 > 20 * 1024 * 1024) return new ZipParseResult(eocd);

        ByteBuffer signBlock = ByteBuffer.allocate(blockSize2 - 24);
        signBlock.order(ByteOrder.LITTLE_ENDIAN);
        if (readFully(channel, blockOffset, signBlock) != signBlock.capacity()) return new ZipParseResult(eocd);

        ((Buffer) signBlock).flip();
        long blockSize3 = signBlock.getLong();
        if (blockSize3 != blockSize) return new ZipParseResult(eocd);

        PacketBuffer signBuffer = new PacketBuffer(blockOffset);

        while (signBlock.remaining() >= 12) {
            long pairLen = signBlock.getLong();
            int pairId = signBlock.getInt();
            int valueLen = (int) (pairLen - 4);

            if (valueLen < 0 || valueLen > signBlock.remaining()) break;

            byte[] value = new byte[valueLen];
            signBlock.get(value, 0, value.length);

            signBuffer.putChunk(pairId, value);
        }

        return new ZipParseResult(signBuffer, eocd);
    }

    public static void copyRange(FileChannel srcChannel, FileChannel dstChannel, long offset, long length) throws IOException {
        long remaining = length;
        while (remaining > 0) {
            long n = srcChannel.transferTo(offset, remaining, dstChannel);
            offset += n;
            remaining -= n;
        }
    }

    public static void writeSignedApk(byte[] bytes, File src, File dst) throws IOException {
        FileInputStream srcStream = new FileInputStream(src);
        FileOutputStream dstStream = null;

                try {
            dstStream = new FileOutputStream(dst);
            FileChannel srcChannel = srcStream.getChannel();
            FileChannel dstChannel = dstStream.getChannel();

            ZipParseResult zipResult = parseApkStructure(srcChannel);
            srcChannel.position(0);

            // 找不到EOCD，直接复制整个文件
            if (zipResult == null) {
                copyRange(srcChannel, dstChannel, 0, srcChannel.size());
                return;
            }

            zipResult.applyPayload(bytes);

            // 复制前部分
            PacketBuffer signBuffer = zipResult.getSigningBlock();
            EndOfCentralDirectory eocd = zipResult.getEocd();
            if (signBuffer != null) {
                copyRange(srcChannel, dstChannel, 0, signBuffer.getBlockOffset());
                // 写入签名块
                for (ByteBuffer buf : signBuffer.toByteBuffers()) {
                    while (buf.hasRemaining()) dstChannel.write(buf);
                }
                // 复制中央目录
                copyRange(srcChannel, dstChannel, eocd.centralDirOffset, eocd.reserved - eocd.centralDirOffset);
            } else {
                // 复制EOCD之前的全部内容
                copyRange(srcChannel, dstChannel, 0, eocd.reserved);
            }

            // 写入EOCD
            ByteBuffer eocdBuf = eocd.toByteBuffer(signBuffer != null ? signBuffer.getEndOffset() : eocd.centralDirOffset);
            while (eocdBuf.hasRemaining()) dstChannel.write(eocdBuf);

        } finally {
            srcStream.close();
            if (dstStream != null) dstStream.close();
        }
    }

    public static EndOfCentralDirectory findEndOfCentralDirectory(FileChannel channel) throws IOException {
        byte[] bytes = new byte[128];
        long totalSize = channel.size();
        if (totalSize < 22) return null;

        long length = Math.max(0L, (totalSize > 65557 ? totalSize - 65557 : 0) - (128 - 22));
        for (long i = totalSize - 128; i >= length; i -= (128 - 22)) {
            int byteOffset = 0;
            if (i < 0) {
                byteOffset = (int) -i;
                Arrays.fill(bytes, 0, byteOffset, (byte) 0);
            }
            readFullyInto(channel, i < 0 ? 0 : i, bytes, byteOffset, bytes.length - byteOffset);
            for (int j = bytes.length - 22; j >= 0; --j) {
                // PK 05 06
                if (bytes[j + 0] != 80 || bytes[j + 1] != 75 || bytes[j + 2] != 5 || bytes[j + 3] != 6) {
                    continue;
                }

                // 读取EOCD
                int zipFileCommentSize = ByteConverter.readShort(bytes, j + 20, ByteOrder.LITTLE_ENDIAN) & 0xFFFF;
                if (i + j + 22 + zipFileCommentSize != totalSize) {
                    continue;
                }

                EndOfCentralDirectory end = new EndOfCentralDirectory();
                end.reserved = i + j;
                end.diskNumber = ByteConverter.readShort(bytes, j + 4, ByteOrder.LITTLE_ENDIAN) & 0xFFFF;
                end.diskWithCentralDir = ByteConverter.readShort(bytes, j + 6, ByteOrder.LITTLE_ENDIAN) & 0xFFFF;
                end.entriesOnDisk = ByteConverter.readShort(bytes, j + 8, ByteOrder.LITTLE_ENDIAN) & 0xFFFF;
                end.totalEntries = ByteConverter.readShort(bytes, j + 10, ByteOrder.LITTLE_ENDIAN) & 0xFFFF;
                end.centralDirSize = ByteConverter.readInt(bytes, j + 12, ByteOrder.LITTLE_ENDIAN) & 0xFFFFFFFFL;
                end.centralDirOffset = ByteConverter.readInt(bytes, j + 16, ByteOrder.LITTLE_ENDIAN) & 0xFFFFFFFFL;

                // 读取备注
                if (zipFileCommentSize > 0) {
                    end.comment = new byte[zipFileCommentSize];
                    readFullyInto(channel, end.reserved + 22, end.comment, 0, zipFileCommentSize);
                }
                return end;
            }
        }

        return null;
    }
}
