/*
 * Abstract packet holding a kind byte and a flag byte, both zero by default, plus a payload;
 * subclasses implement process.
 */
package com.chuanglan.shanyan_sdk;

public abstract class BinaryPacket {
    /**
     * 类型
     */
    public byte kind = (byte) 0;

    /**
     * 标记
     */
    public byte flag = (byte) 0;

    /**
     * 载荷
     */
    public byte[] payload;

    /**
     * 处理
     *
     * @throws Exception
     */
    public abstract void process() throws Exception;
}
