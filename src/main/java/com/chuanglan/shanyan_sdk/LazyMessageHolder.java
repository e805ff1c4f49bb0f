/*
 * Holds a protobuf message either as serialized bytes or as a parsed object, parsing the bytes on
 * first read. parseValue uses double-checked locking on the volatile value field so one thread
 * parses while others wait; setValue replaces the content with an object and drops the bytes.
 */
package com.chuanglan.shanyan_sdk;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/**
 * <p>Proto 消息的延迟解析容器
 *
 */
public class LazyMessageHolder {

    /** 已序列化的值（待反序列化）*/
    public ByteString bytes;
    /** 对象实例 */
    public volatile MessageLite value;

    @SuppressWarnings("unchecked")
    public ExtensionRegistryLite extensionRegistry;

    /**
     * Set only by setValue in this class.
     */
    public volatile boolean isParsed;

    /**
     * 尝试反序列化value
     *
     * @param constant 默认值(无已序列化数据时使用)
     */
    @SuppressWarnings("unchecked")
    public void parseValue(MessageLite constant) {
        if (value != null) {
            return;
        }

        // The second check inside the lock catches a value set by another thread between the first
        // check and acquiring the lock.
        synchronized (this) {
            if (value != null) {
                return;
            }

            try {
                // With no bytes, the supplied default instance becomes the value.
                if (bytes != null) {
                    value = (MessageLite) constant.getParserForType().parseFrom(bytes, extensionRegistry);
                } else
                    value = constant;
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * @return 字节长度
     */
    public int getSerializedSize() {
        // Because isParsed is set only by setValue, after parseValue the size still comes from
        // bytes.
        if (isParsed)
            return value.getSerializedSize();
        else
            return bytes.size();
    }

    /**
     * 获取对象
     *
     * @return 对象
     */
    public MessageLite getValue(MessageLite constant) {
        parseValue(constant);
        return value;
    }

    /**
     * 设置对象
     */
    public MessageLite setValue(MessageLite value) {
        // Returns the previous object, which is null if nothing had been parsed or set.
        MessageLite preValue = this.value;
        this.value = value;
        bytes = null;
        isParsed = true;
        return preValue;
    }


}
