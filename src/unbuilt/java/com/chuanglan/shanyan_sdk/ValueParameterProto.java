/*
 * Protobuf lite message for one value parameter in Kotlin metadata: six optional fields, each with
 * a presence bit in bitField0, plus extensions and unknown bytes kept as they were read. Messages
 * come from the parsing constructor (through PARSER) or from ValueParameterBuilder, and writeTo
 * emits them in field-number order after caching the size. The builder's f merges another message
 * field by field, merging nested TypeProto values into ones already set rather than replacing
 * them. defaultInstance, built with the boolean constructor and filled by initFields in the static
 * block, is the empty message that merging skips.
 */
package com.chuanglan.shanyan_sdk;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameterOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class ValueParameterProto extends GeneratedMessageLite.ExtendableMessage<ValueParameterProto> implements ProtoBuf$ValueParameterOrBuilder {
    /**
     * Shared empty message, returned by both default-instance getters and compared by identity in
     * the builder's f.
     */
    public static final ValueParameterProto defaultInstance = new ValueParameterProto(true);
    /**
     * Each parse builds a new message with the streaming constructor below.
     */
    public static Parser<ValueParameterProto> PARSER = new kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser<ValueParameterProto>() {
        @Override
        public ValueParameterProto parsePartialFrom(CodedInputStream codedInputStream, kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite extensionRegistry) throws vi3 {
            return new ValueParameterProto(codedInputStream, extensionRegistry);
        }
    };
    /**
     * Presence bits: 1 flags, 2 nameId, 4 type, 8 typeId, 16 varargElementType, 32
     * varargElementTypeId; only fields with their bit set are sized and written.
     */
    public int bitField0;
    public int flags;
    /**
     * Three-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; getSerializedSize fills it on first call.
     */
    public int memoizedSerializedSize = -1;
    public int nameId;
    public int typeId;
    public TypeProto type;
    public final ByteString unknownFields;
    public int varargElementTypeId;
    public TypeProto varargElementType;

    static {
        // Runs after defaultInstance exists, so its nested types point at TypeProto default
        // instances rather than null.
        defaultInstance.initFields();
    }

    public ValueParameterProto(boolean noInit) {
        this.unknownFields = ByteString.a;
    }

    public static ValueParameterBuilder newBuilder() {
        return ValueParameterBuilder.create();
    }

    public static ValueParameterBuilder newBuilderFrom(ValueParameterProto valueParameterProto) {
        // Starts from a fresh builder and merges the given message into it, so only fields whose
        // presence bits are set are copied.
        return newBuilder().f(valueParameterProto);
    }

    public static ValueParameterProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ValueParameterProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getNameId() {
        return this.nameId;
    }

    public TypeProto getType() {
        return this.type;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public TypeProto getVarargElementType() {
        return this.varargElementType;
    }

    public int getVarargElementTypeId() {
        return this.varargElementTypeId;
    }

    public boolean hasFlags() {
        return (this.bitField0 & 1) == 1;
    }

    public boolean hasNameId() {
        return (this.bitField0 & 2) == 2;
    }

    public boolean hasType() {
        return (this.bitField0 & 4) == 4;
    }

    public boolean hasTypeId() {
        return (this.bitField0 & 8) == 8;
    }

    public boolean hasVarargElementType() {
        return (this.bitField0 & 16) == 16;
    }

    public boolean hasVarargElementTypeId() {
        return (this.bitField0 & 32) == 32;
    }

    public final void initFields() {
        this.flags = 0;
        this.nameId = 0;
        this.type = TypeProto.getDefaultInstance();
        this.typeId = 0;
        this.varargElementType = TypeProto.getDefaultInstance();
        this.varargElementTypeId = 0;
    }

    @Override
    public ValueParameterBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ValueParameterBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public Parser<ValueParameterProto> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int size;
        // Once computed, the size is reused; the message is not changed after construction in the
        // code shown, so the cache stays valid.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Field numbers follow protobuf order: flags 1, nameId 2, type 3, varargElementType 4,
        // typeId 5, varargElementTypeId 6; bit 16 is therefore sized before bit 8.
        if ((this.bitField0 & 1) == 1) {
            size = ProtoOutput.computeIntSize(1, this.flags) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += ProtoOutput.computeIntSize(2, this.nameId);
        }
        if ((this.bitField0 & 4) == 4) {
            size += ProtoOutput.computeMessageSize(3, this.type);
        }
        if ((this.bitField0 & 16) == 16) {
            size += ProtoOutput.computeMessageSize(4, this.varargElementType);
        }
        if ((this.bitField0 & 8) == 8) {
            size += ProtoOutput.computeIntSize(5, this.typeId);
        }
        if ((this.bitField0 & 32) == 32) {
            size += ProtoOutput.computeIntSize(6, this.varargElementTypeId);
        }
        // Adds the value of m() and the bytes of unknown fields kept from parsing to the sum of
        // set fields, then caches the total.
        int total = size + m() + this.unknownFields.size();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final boolean isInitialized() {
        // The result is cached after the first full check, so later calls skip walking the nested
        // types.
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        // nameId is the one required field; a message without it is never initialized, whatever
        // else is set.
        if (!hasNameId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasType() && !getType().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasVarargElementType() && !getVarargElementType().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!l()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(ProtoOutput output) throws IOException {
        // Called for its side effect of caching sizes before any bytes are written.
        getSerializedSize();
        GeneratedMessageLite.ExtendableMessage<ValueParameterProto>.ExtensionWriter extensionWriter = r();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt(1, this.flags);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt(2, this.nameId);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.type);
        }
        // Written in field-number order, so varargElementType (field 4, bit 16) goes before typeId
        // (field 5, bit 8).
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(4, this.varargElementType);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt(5, this.typeId);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt(6, this.varargElementTypeId);
        }
        // Extensions are written up to field number 200, then unknown fields are appended as the
        // raw bytes kept from parsing.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * Mutable counterpart of the message: setters flip the same presence bits, build checks the
     * required nameId, and f merges messages in.
     */
    public static final class ValueParameterBuilder extends GeneratedMessageLite.ExtendableBuilder<ValueParameterProto, ValueParameterBuilder> implements ProtoBuf$ValueParameterOrBuilder {
        public int bitField0;
        public int flags;
        public int nameId;
        public int typeId;
        public int varargElementTypeId;
        /**
         * Starts at the TypeProto default instance so setType can tell an unset or default value
         * from a real one and replace instead of merge.
         */
        public TypeProto type = TypeProto.getDefaultInstance();
        public TypeProto varargElementType = TypeProto.getDefaultInstance();

        public ValueParameterBuilder() {
            initFields();
        }

        public final void initFields() {
        }

        public static ValueParameterBuilder create() {
            return new ValueParameterBuilder();
        }

        @Override
        public ValueParameterBuilder clone() {
            // Copies by building a partial message from this builder and merging it into a new
            // builder.
            return create().f(buildPartial());
        }

        @Override
        public ValueParameterProto getDefaultInstanceForType() {
            return ValueParameterProto.getDefaultInstance();
        }

        public TypeProto getType() {
            return this.type;
        }

        public TypeProto getVarargElementType() {
            return this.varargElementType;
        }

        public boolean hasNameId() {
            return (this.bitField0 & 2) == 2;
        }

        public boolean hasType() {
            return (this.bitField0 & 4) == 4;
        }

        public boolean hasVarargElementType() {
            return (this.bitField0 & 16) == 16;
        }

        @Override
        public final boolean isInitialized() {
            // Same rules as the message's isInitialized, but checked on each call with no cache.
            if (!hasNameId()) {
                return false;
            }
            if (hasType() && !getType().isInitialized()) {
                return false;
            }
            // Passes when there is no vararg type or it is initialized, and then the result of k()
            // decides.
            if (!hasVarargElementType() || getVarargElementType().isInitialized()) {
                return k();
            }
            return false;
        }

        @Override
        public ValueParameterProto build() {
            // Throws an uninitialized-message exception when nameId is missing or a nested type
            // fails its own check; buildPartial skips that check.
            ValueParameterProto buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
        }

        public ValueParameterProto buildPartial() {
            int setBits;
            ValueParameterProto valueParameterProto = new ValueParameterProto(this);
            // Values are copied whether or not their bit is set; only the presence bits decide
            // what counts as present. For builder bits 6 (nameId and type), setBits ends as 6 and
            // hasFlags is false even though flags is copied.
            int builderBits = this.bitField0;
            if ((builderBits & 1) == 1) {
                setBits = 1;
            } else {
                setBits = 0;
            }
            valueParameterProto.flags = this.flags;
            if ((builderBits & 2) == 2) {
                setBits |= 2;
            }
            valueParameterProto.nameId = this.nameId;
            if ((builderBits & 4) == 4) {
                setBits |= 4;
            }
            valueParameterProto.type = this.type;
            if ((builderBits & 8) == 8) {
                setBits |= 8;
            }
            valueParameterProto.typeId = this.typeId;
            if ((builderBits & 16) == 16) {
                setBits |= 16;
            }
            valueParameterProto.varargElementType = this.varargElementType;
            if ((builderBits & 32) == 32) {
                setBits |= 32;
            }
            valueParameterProto.varargElementTypeId = this.varargElementTypeId;
            valueParameterProto.bitField0 = setBits;
            return valueParameterProto;
        }

        public ValueParameterBuilder setType(TypeProto value) {
            // The value replaces the field when none is set yet or the current one is the default
            // instance; otherwise the new value is merged into the existing type and a partial
            // build is stored.
            if ((this.bitField0 & 4) != 4 || this.type == TypeProto.getDefaultInstance()) {
                this.type = value;
            } else {
                this.type = TypeProto.newBuilder(this.type).f(value).buildPartial();
            }
            this.bitField0 |= 4;
            return this;
        }

        public ValueParameterBuilder setVarargElementType(TypeProto value) {
            if ((this.bitField0 & 16) != 16 || this.varargElementType == TypeProto.getDefaultInstance()) {
                this.varargElementType = value;
            } else {
                this.varargElementType = TypeProto.newBuilder(this.varargElementType).f(value).buildPartial();
            }
            this.bitField0 |= 16;
            return this;
        }

        /**
         * Scalar setters overwrite and set their bit; a value of 0 still counts as present once
         * set.
         */
        public ValueParameterBuilder setFlags(int value) {
            this.bitField0 |= 1;
            this.flags = value;
            return this;
        }

        public ValueParameterBuilder setNameId(int value) {
            this.bitField0 |= 2;
            this.nameId = value;
            return this;
        }

        public ValueParameterBuilder setTypeId(int value) {
            this.bitField0 |= 8;
            this.typeId = value;
            return this;
        }

        public ValueParameterBuilder setVarargElementTypeId(int value) {
            this.bitField0 |= 32;
            this.varargElementTypeId = value;
            return this;
        }

        @Override
        public ValueParameterBuilder f(ValueParameterProto valueParameterProto) {
            // Merging the default instance is a no-op, which is also the only identity check;
            // other messages are merged field by field.
            if (valueParameterProto == ValueParameterProto.getDefaultInstance()) {
                return this;
            }
            if (valueParameterProto.hasFlags()) {
                setFlags(valueParameterProto.getFlags());
            }
            if (valueParameterProto.hasNameId()) {
                setNameId(valueParameterProto.getNameId());
            }
            // Message fields go through setType and setVarargElementType, so an already set type
            // is merged rather than replaced.
            if (valueParameterProto.hasType()) {
                setType(valueParameterProto.getType());
            }
            if (valueParameterProto.hasTypeId()) {
                setTypeId(valueParameterProto.getTypeId());
            }
            if (valueParameterProto.hasVarargElementType()) {
                setVarargElementType(valueParameterProto.getVarargElementType());
            }
            if (valueParameterProto.hasVarargElementTypeId()) {
                setVarargElementTypeId(valueParameterProto.getVarargElementTypeId());
            }
            l(valueParameterProto);
            g(e().b(valueParameterProto.unknownFields));
            return this;
        }

        @Override
        public ValueParameterBuilder mergeFrom(CodedInputStream codedInputStream, kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            ValueParameterProto unfinished = null;
            ValueParameterProto parsed;
            try {
                try {
                    // The whole input is parsed into a separate message first and merged only on
                    // success.
                    parsed = ValueParameterProto.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
                } catch (vi3 e) {
                    unfinished = (ValueParameterProto) e.a();
                    throw e;
                }
            } catch (Throwable th) {
                // Keep whatever was read before the failure
                if (unfinished != null) {
                    f(unfinished);
                }
                throw th;
            }
            // A parsed result replaces nothing outright; it is merged field by field, like any
            // other message.
            if (parsed != null) {
                f(parsed);
            }
            return this;
        }
    }

    /**
     * The resulting bitField0 is zero here; buildPartial sets it and the field values after
     * construction.
     */
    public ValueParameterProto(GeneratedMessageLite.ExtendableBuilder<ValueParameterProto, ?> builder) {
        super(builder);
        this.unknownFields = builder.e();
    }

    public ValueParameterProto(CodedInputStream codedInputStream, kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite extensionRegistry) throws vi3 {
        // Defaults are set first so fields missing from the input read as 0 or the TypeProto
        // default instance.
        initFields();
        ByteString.Output unknownFieldsOutput = ByteString.n();
        ProtoOutput unknownFieldsCodedOutput = ProtoOutput.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                // Tags combine field number and wire type (number shifted left by 3): 8, 16, 40
                // and 48 are integer fields 1, 2, 5 and 6, while 26 and 34 are length-delimited
                // fields 3 and 4. A tag of 0 ends the input.
                int tag = codedInputStream.K();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0 |= 1;
                    this.flags = codedInputStream.s();
                } else if (tag == 16) {
                    this.bitField0 |= 2;
                    this.nameId = codedInputStream.s();
                } else if (tag == 26) {
                    TypeProto.Builder typeBuilder = null;
                    // When the same message field appears twice, the earlier value is kept in a
                    // builder so the new one can be merged into it.
                    if ((this.bitField0 & 4) == 4) {
                        typeBuilder = this.type.toBuilder();
                    }
                    TypeProto parsedType = codedInputStream.readMessage(TypeProto.PARSER, extensionRegistry);
                    this.type = parsedType;
                    if (typeBuilder != null) {
                        typeBuilder.f(parsedType);
                        this.type = typeBuilder.buildPartial();
                    }
                    this.bitField0 |= 4;
                } else if (tag == 34) {
                    TypeProto.Builder varargBuilder = null;
                    if ((this.bitField0 & 16) == 16) {
                        varargBuilder = this.varargElementType.toBuilder();
                    }
                    TypeProto parsedVarargType = codedInputStream.readMessage(TypeProto.PARSER, extensionRegistry);
                    this.varargElementType = parsedVarargType;
                    if (varargBuilder != null) {
                        varargBuilder.f(parsedVarargType);
                        this.varargElementType = varargBuilder.buildPartial();
                    }
                    this.bitField0 |= 16;
                } else if (tag == 40) {
                    this.bitField0 |= 8;
                    this.typeId = codedInputStream.s();
                } else if (tag == 48) {
                    this.bitField0 |= 32;
                    this.varargElementTypeId = codedInputStream.s();
                } else if (!parseUnknownField(codedInputStream, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (vi3 e) {
            throw e.i(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as a vi3 carrying the original message text.
            throw new vi3(e.getMessage()).i(this);
        } finally {
            try {
                // Runs even after a parse failure, so unknownFields is always assigned with the
                // bytes collected so far.
                unknownFieldsCodedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.e();
            }
            f();
        }
    }
}
