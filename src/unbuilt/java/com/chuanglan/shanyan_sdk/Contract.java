/*
 * A protobuf-lite message whose only known field is a repeated ContractItem under field number 1;
 * any other fields are kept as raw unknown bytes. The stream constructor reads tags until 0 or a
 * tag the superclass helper declines, collecting items into a list that is frozen at the end. The
 * Builder collects items with copy-on-write and merges other messages through f, and buildPartial
 * hands its frozen list to the new message. Serialized size and the initialized check are computed
 * lazily and cached in fields.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ContractOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class Contract extends GeneratedMessageLite implements ProtoBuf$ContractOrBuilder {
    /**
     * Built in the static block with the boolean constructor and an empty item list; f treats
     * merging it as a no-op.
     */
    public static final Contract defaultInstance;
    public static Parser<Contract> parser = new ContractParser();
    public List<ContractItem> items;
    /**
     * -1 means not yet checked, 0 is cached false and 1 is cached true.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs; the cached value is reused afterwards, so items
     * must not change once it is set.
     */
    public int memoizedSerializedSize;
    public final ByteString unknownFields;

    public static class ContractParser extends kotlin.reflect.jvm.internal.impl.protobuf.b<Contract> {
        @Override
        public Contract parsePartialFrom(CodedInputStream codedInputStream, kotlin.reflect.jvm.internal.impl.protobuf.d registry) throws InvalidProtocolBufferException {
            // The extension registry argument is null; the three-argument constructor ignores it
            // anyway.
            return new Contract(codedInputStream, registry, (ExtensionRegistry) null);
        }
    }

    public Contract(CodedInputStream codedInputStream, kotlin.reflect.jvm.internal.impl.protobuf.d registry, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        this(codedInputStream, registry);
    }

    public static List itemsOf(Contract contract) {
        return contract.items;
    }

    /**
     * Used by Builder.buildPartial, because the builder constructor path leaves items unset.
     */
    public static List setItems(Contract contract, List list) {
        contract.items = list;
        return list;
    }

    public static ByteString unknownFieldsOf(Contract contract) {
        return contract.unknownFields;
    }

    public static Contract getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilderFrom(Contract contract) {
        return newBuilder().f(contract);
    }

    @Override
    public Parser<Contract> getParserForType() {
        return parser;
    }

    @Override
    public int getSerializedSize() {
        // For example, two items for which computeMessageSize reports 5 bytes each, plus 3 unknown
        // bytes, give 13, which is stored for later calls.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i2 += CodedOutput.computeMessageSize(1, this.items.get(i3));
        }
        int size = this.unknownFields.size() + i2;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // A single uninitialized item caches false.
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Contract getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ContractItem getItem(int i) {
        return this.items.get(i);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public final void initFields() {
        // A shared empty list; parsing swaps in a new ArrayList before the first add, since this
        // list cannot grow.
        this.items = Collections.emptyList();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public void writeTo(CodedOutput codedOutput) throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.writeMessage(1, this.items.get(i));
        }
        // Unknown fields go out after the items, so re-encoded output puts them last whatever
        // their original position.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    public Contract(GeneratedMessageLite.b builder, ExtensionRegistry extensionRegistry) {
        this(builder);
    }

    public Contract(GeneratedMessageLite.b builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.e();
    }

    /**
     * Called by the static block; items stays null until initFields runs there.
     */
    public Contract(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.a;
    }

    static {
        Contract contract = new Contract(true);
        defaultInstance = contract;
        contract.initFields();
    }

    public Contract(CodedInputStream codedInputStream, kotlin.reflect.jvm.internal.impl.protobuf.d registry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        ByteString.a bytesOutput = ByteString.n();
        CodedOutput codedOutput = CodedOutput.newInstance(bytesOutput, 1);
        boolean z = false;
        int i = 0;
        while (!z) {
            try {
                try {
                    // Tag 0 marks the end of input; tag 10 is field 1 with the length-delimited
                    // wire type.
                    int tag = codedInputStream.K();
                    if (tag != 0) {
                        if (tag == 10) {
                            // Bit 1 of i records that items is already a fresh ArrayList, so the
                            // shared empty list from initFields is replaced only once.
                            if ((i & 1) != 1) {
                                this.items = new ArrayList();
                                i |= 1;
                            }
                            this.items.add(codedInputStream.u(ContractItem.parser, registry));
                            continue;
                        } else if (i(codedInputStream, codedOutput, registry, tag)) {
                            continue;
                        }
                    }
                    z = true;
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped so callers see one exception type with the
                    // partly parsed message attached.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Even on failure the list is frozen and the unknown fields are captured, so the
                // unfinished message attached to the exception is complete as far as it was read.
                if ((i & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    codedOutput.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = bytesOutput.e();
                }
                f();
                throw th;
            }
        }
        if ((i & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            codedOutput.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = bytesOutput.e();
        }
        f();
    }

    /**
     * Bit 1 of bitField0 means items is a private ArrayList this builder may change; when the bit
     * is clear, items may be shared and is copied before any change.
     */
    public static final class Builder extends GeneratedMessageLite.b<Contract, Builder> implements ProtoBuf$ContractOrBuilder {
        public int bitField0;
        public List<ContractItem> items = Collections.emptyList();

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public static Builder create() {
            return createBuilder();
        }

        public static Builder createBuilder() {
            return new Builder();
        }

        @Override
        public Contract build() {
            Contract buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            // An uninitialized result is never returned; the exception comes from a_2.b.
            throw kotlin.reflect.jvm.internal.impl.protobuf.a.a_2.b(buildPartial);
        }

        @Override
        public final boolean isInitialized() {
            for (int i = 0; i < getItemCount(); i++) {
                if (!getItem(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        public Contract buildPartial() {
            Contract contract = new Contract(this, (ExtensionRegistry) null);
            if ((this.bitField0 & 1) == 1) {
                // Freezing the list and clearing the bit lets the message and the builder share
                // it; a later change to the builder copies it first through ensureItemsIsMutable.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            Contract.setItems(contract, this.items);
            return contract;
        }

        @Override
        public Builder clone() {
            // The new builder takes the frozen list of the partial message and copies it on its
            // first change.
            return createBuilder().f(buildPartial());
        }

        public final void ensureItemsIsMutable() {
            if ((this.bitField0 & 1) != 1) {
                this.items = new ArrayList(this.items);
                this.bitField0 |= 1;
            }
        }

        @Override
        public Contract getDefaultInstanceForType() {
            return Contract.getDefaultInstance();
        }

        public ContractItem getItem(int i) {
            return this.items.get(i);
        }

        public int getItemCount() {
            return this.items.size();
        }

        public final void maybeForceBuilderInitialization() {
        }

        @Override
        public Builder f(Contract contract) {
            // Merging the default instance changes nothing, not even unknown fields.
            if (contract == Contract.getDefaultInstance()) {
                return this;
            }
            if (!Contract.itemsOf(contract).isEmpty()) {
                // An empty builder adopts the other message's list without copying and clears bit
                // 1; otherwise items are appended, so 2 existing plus 3 merged gives 5 in that
                // order.
                if (this.items.isEmpty()) {
                    this.items = Contract.itemsOf(contract);
                    this.bitField0 &= -2;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(Contract.itemsOf(contract));
                }
            }
            g(e().b(Contract.unknownFieldsOf(contract)));
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, kotlin.reflect.jvm.internal.impl.protobuf.d registry) throws IOException {
            Contract contract;
            Contract contract2 = null;
            try {
                try {
                    contract = Contract.parser.parsePartialFrom(codedInputStream, registry);
                    if (contract != null) {
                        f(contract);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message is merged before rethrowing, so items read before
                    // the error stay in the builder.
                    contract2 = (Contract) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                if (contract2 != null) {
                    f(contract2);
                }
                throw th;
            }
        }
    }
}
