/*
 * Protocol-buffer lite message, built on the protobuf runtime bundled with Kotlin reflection,
 * describing an expression. It has three optional int fields, an optional enum constant kind, an
 * optional nested ProtoType, and two repeated lists of child expressions. Parsing goes through the
 * static parser into the stream constructor, which reads tags until the end, records each optional
 * field it sees as a bit in presenceBits, and keeps unrecognised fields and enum values as raw
 * bytes. ExpressionBuilder mirrors those bits in bitField0_ and uses two extra bits to track
 * whether its lists may be changed in place. Serialization writes set fields in field-number
 * order, then the unknown bytes, and memoizes both size and initialization.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ExpressionOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class ProtoExpression extends GeneratedMessageLite implements ProtoBuf$ExpressionOrBuilder {
    public static Parser<ProtoExpression> parser = new AbstractParser<ProtoExpression>() {
        @Override
        public ProtoExpression parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ProtoExpression(codedInputStream, extensionRegistry);
        }
    };
    /**
     * Created before the static block below runs. The boolean constructor only sets unknownFields,
     * so the other fields stay null until initFields fills them.
     */
    public static final ProtoExpression defaultInstance = new ProtoExpression(true);
    public List<ProtoExpression> andArgument_;
    /**
     * Memo for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first stores a size.
     */
    public int memoizedSerializedSize = -1;
    public List<ProtoExpression> orArgument_;
    /**
     * Presence flags: 1 constantInt_, 2 typeIndex_, 4 constantKind_, 8 type_, 16 flags_. A value
     * whose bit is clear still holds its default from initFields.
     */
    public int presenceBits;
    public int constantInt_;
    public int typeIndex_;
    public ConstantValue constantKind_;
    public ProtoType type_;
    public int flags_;
    /**
     * Bytes of fields or enum values the parser did not recognise. writeTo writes them back
     * unchanged after the known fields.
     */
    public final ByteString unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Enum for field 3. The wire numbers are 0, 1 and 2, which match the declaration order.
     */
    public enum ConstantValue implements Internal.EnumLite {
        TRUE(0, 0),
        FALSE(1, 1),
        NULL(2, 2);
        
        /**
         * Lookup from wire number to constant, filled by the static block and delegating to
         * forNumber.
         */
        public static Internal.EnumLiteMap<ConstantValue> internalValueMap = null;
        public final int number;

        static {
            internalValueMap = new Internal.EnumLiteMap<ConstantValue>() {
                @Override
                public ConstantValue findValueByNumber(int i) {
                    return ConstantValue.forNumber(i);
                }
            };
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        /**
         * Returns null for any number other than 0, 1 or 2. The stream constructor relies on that
         * null to keep an unknown value as raw bytes instead of dropping it.
         */
        public static ConstantValue forNumber(int i) {
            if (i == 0) {
                return TRUE;
            }
            if (i == 1) {
                return FALSE;
            }
            if (i != 2) {
                return null;
            }
            return NULL;
        }

        /**
         * Only the second argument is stored. The two are equal for every constant here.
         */
        private ConstantValue(int i, int i2) {
            this.number = i2;
        }
    }

    public static ProtoExpression getDefaultInstance() {
        return defaultInstance;
    }

    public static final class ExpressionBuilder extends GeneratedMessageLite.Builder<ProtoExpression, ExpressionBuilder> implements ProtoBuf$ExpressionOrBuilder {
        public List<ProtoExpression> andArgument_ = Collections.emptyList();
        /**
         * Bits 1, 2, 4, 8 and 16 mark set fields with the same meaning as presenceBits. Bit 32
         * means andArgument_ is a builder-owned ArrayList, and bit 64 means the same for
         * orArgument_.
         */
        public int bitField0_;
        public int constantInt_;
        public ConstantValue constantKind_ = ConstantValue.TRUE;
        public List<ProtoExpression> orArgument_ = Collections.emptyList();
        public int typeIndex_;
        public ProtoType type_ = ProtoType.getDefaultInstance();
        public int flags_;

        public ExpressionBuilder() {
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
        }

        public static ExpressionBuilder create() {
            return new ExpressionBuilder();
        }

        @Override
        public ExpressionBuilder clone() {
            // Builds a partial message and merges it into a fresh builder. The clone therefore
            // starts with shared, read-only lists, which ensureAndArgumentIsMutable or
            // ensureOrArgumentIsMutable copy before any change.
            return create().mergeFrom(buildPartial());
        }

        public ExpressionBuilder setConstantInt(int i) {
            this.bitField0_ |= 1;
            this.constantInt_ = i;
            return this;
        }

        public ExpressionBuilder setFlags(int i) {
            this.bitField0_ |= 16;
            this.flags_ = i;
            return this;
        }

        public ExpressionBuilder setTypeIndex(int i) {
            this.bitField0_ |= 2;
            this.typeIndex_ = i;
            return this;
        }

        @Override
        public ProtoExpression getDefaultInstanceForType() {
            return ProtoExpression.getDefaultInstance();
        }

        @Override
        public ProtoExpression build() {
            // Unlike buildPartial, this rejects a result whose type or any nested argument reports
            // itself uninitialized.
            ProtoExpression result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }

        public ProtoExpression buildPartial() {
            ProtoExpression protoExpression = new ProtoExpression(this);
            // Converts builder bits into message presence bits. Because the bit values match, the
            // result equals the low five builder bits: with constantInt and flags set, i2 ends as
            // 1 | 16 = 17. Every value is copied whether or not its bit is set, so unset fields
            // carry their defaults.
            int i = this.bitField0_;
            int i2 = 1;
            if ((i & 1) != 1) {
                i2 = 0;
            }
            protoExpression.constantInt_ = this.constantInt_;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            protoExpression.typeIndex_ = this.typeIndex_;
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            protoExpression.constantKind_ = this.constantKind_;
            if ((i & 8) == 8) {
                i2 |= 8;
            }
            protoExpression.type_ = this.type_;
            if ((i & 16) == 16) {
                i2 |= 16;
            }
            protoExpression.flags_ = this.flags_;
            // A builder-owned list is frozen and bit 32 is cleared before the message takes it, so
            // the message and builder share a read-only list. Any later change through the builder
            // must copy it first.
            if ((this.bitField0_ & 32) == 32) {
                this.andArgument_ = Collections.unmodifiableList(this.andArgument_);
                this.bitField0_ &= -33;
            }
            protoExpression.andArgument_ = this.andArgument_;
            if ((this.bitField0_ & 64) == 64) {
                this.orArgument_ = Collections.unmodifiableList(this.orArgument_);
                this.bitField0_ &= -65;
            }
            protoExpression.orArgument_ = this.orArgument_;
            protoExpression.presenceBits = i2;
            return protoExpression;
        }

        public boolean hasType() {
            return (this.bitField0_ & 8) == 8;
        }

        public ProtoType getType() {
            return this.type_;
        }

        public ExpressionBuilder setType(ProtoType type) {
            // When a non-default type is already set, the new type is merged into it rather than
            // replacing it. mergeFrom therefore combines nested types. Otherwise the argument
            // simply becomes the type.
            if ((this.bitField0_ & 8) != 8 || this.type_ == ProtoType.getDefaultInstance()) {
                this.type_ = type;
            } else {
                this.type_ = ProtoType.newBuilder(this.type_).mergeFrom(type).buildPartial();
            }
            this.bitField0_ |= 8;
            return this;
        }

        public ExpressionBuilder setConstantKind(ConstantValue constantValue) {
            if (constantValue != null) {
                this.bitField0_ |= 4;
                this.constantKind_ = constantValue;
                return this;
            }
            // throw null raises a NullPointerException, so a null kind is rejected and bit 4 stays
            // unchanged.
            throw null;
        }

        public final void ensureAndArgumentIsMutable() {
            // Copy-on-write: the list is replaced by a private ArrayList only the first time, and
            // bit 32 records that the copy now belongs to the builder.
            if ((this.bitField0_ & 32) != 32) {
                this.andArgument_ = new ArrayList<>(this.andArgument_);
                this.bitField0_ |= 32;
            }
        }

        public ProtoExpression getAndArgument(int i) {
            return this.andArgument_.get(i);
        }

        public int getAndArgumentCount() {
            return this.andArgument_.size();
        }

        public final void ensureOrArgumentIsMutable() {
            if ((this.bitField0_ & 64) != 64) {
                this.orArgument_ = new ArrayList<>(this.orArgument_);
                this.bitField0_ |= 64;
            }
        }

        public ProtoExpression getOrArgument(int i) {
            return this.orArgument_.get(i);
        }

        public int getOrArgumentCount() {
            return this.orArgument_.size();
        }

        @Override
        public final boolean isInitialized() {
            // Same checks as the message's isInitialized, but without memoizing, because the
            // builder's contents can still change.
            if (hasType() && !getType().isInitialized()) {
                return false;
            }
            for (int i = 0; i < getAndArgumentCount(); i++) {
                if (!getAndArgument(i).isInitialized()) {
                    return false;
                }
            }
            for (int i2 = 0; i2 < getOrArgumentCount(); i2++) {
                if (!getOrArgument(i2).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public ExpressionBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            ProtoExpression protoExpression = null;
            ProtoExpression protoExpression2;
            try {
                try {
                    protoExpression2 = ProtoExpression.parser.parsePartialFrom(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    protoExpression = (ProtoExpression) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                if (protoExpression != null) {
                    mergeFrom(protoExpression);
                }
                throw th;
            }
            if (protoExpression2 != null) {
                mergeFrom(protoExpression2);
            }
            return this;
        }

        @Override
        public ExpressionBuilder mergeFrom(ProtoExpression protoExpression) {
            // Merging the shared default instance changes nothing, so it returns at once.
            if (protoExpression == ProtoExpression.getDefaultInstance()) {
                return this;
            }
            // Only fields marked present in the source are copied, so an unset source field never
            // overwrites a value already in the builder.
            if (protoExpression.hasConstantInt()) {
                setConstantInt(protoExpression.getConstantInt());
            }
            if (protoExpression.hasTypeIndex()) {
                setTypeIndex(protoExpression.getTypeIndex());
            }
            if (protoExpression.hasConstantKind()) {
                setConstantKind(protoExpression.getConstantKind());
            }
            if (protoExpression.hasType()) {
                setType(protoExpression.getType());
            }
            if (protoExpression.hasFlags()) {
                setFlags(protoExpression.getFlags());
            }
            // An empty builder list adopts the source list by reference and clears bit 32, marking
            // it as shared. A non-empty one is copied if needed and then extended. For example,
            // two existing arguments plus three from the source give five.
            if (!protoExpression.andArgument_.isEmpty()) {
                if (this.andArgument_.isEmpty()) {
                    this.andArgument_ = protoExpression.andArgument_;
                    this.bitField0_ &= -33;
                } else {
                    ensureAndArgumentIsMutable();
                    this.andArgument_.addAll(protoExpression.andArgument_);
                }
            }
            if (!protoExpression.orArgument_.isEmpty()) {
                if (this.orArgument_.isEmpty()) {
                    this.orArgument_ = protoExpression.orArgument_;
                    this.bitField0_ &= -65;
                } else {
                    ensureOrArgumentIsMutable();
                    this.orArgument_.addAll(protoExpression.orArgument_);
                }
            }
            // The source's unknown bytes are appended after the builder's own, so repeated merges
            // keep all of them in order.
            setUnknownFields(getUnknownFields().concat(protoExpression.unknownFields));
            return this;
        }
    }

    /**
     * Takes only the unknown fields from the builder. buildPartial fills every other field right
     * after this returns.
     */
    public ProtoExpression(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag value is not read.
     */
    public ProtoExpression(boolean z) {
        this.unknownFields = ByteString.EMPTY;
    }

    public static ExpressionBuilder newBuilder() {
        return ExpressionBuilder.create();
    }

    public ProtoExpression(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first, so any field missing from the input keeps its default value.
        initFields();
        ByteString.Output unknownFieldsStream = ByteString.newOutput();
        CodedOutput output = CodedOutput.newInstance(unknownFieldsStream, 1);
        boolean done = false;
        // Bits 32 and 64 record whether this parse has already replaced andArgument_ or
        // orArgument_ with a fresh ArrayList. The defaults from initFields are immutable empty
        // lists.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    // Each tag is the field number shifted left by three plus the wire type. So 8,
                    // 16 and 40 are varint fields 1, 2 and 5, 24 is field 3, and 34, 50 and 58 are
                    // length-delimited fields 4, 6 and 7. A tag of 0 means the input has ended.
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.presenceBits |= 1;
                        this.constantInt_ = codedInputStream.readInt32();
                    } else if (tag == 16) {
                        this.presenceBits |= 2;
                        this.typeIndex_ = codedInputStream.readInt32();
                    } else if (tag == 24) {
                        int rawValue = codedInputStream.readEnum();
                        ConstantValue forNumber = ConstantValue.forNumber(rawValue);
                        // An unrecognised enum number is kept by writing its tag and raw value to
                        // the unknown-field output, and bit 4 stays clear. For example, a value of
                        // 5 keeps constantKind_ at TRUE and survives re-serialization.
                        if (forNumber == null) {
                            output.writeRawVarint32(tag);
                            output.writeRawVarint32(rawValue);
                        } else {
                            this.presenceBits |= 4;
                            this.constantKind_ = forNumber;
                        }
                    } else if (tag == 34) {
                        ProtoType.TypeBuilder typeBuilder = null;
                        // If field 4 appears more than once, each later copy is merged into the
                        // earlier type rather than replacing it.
                        if ((this.presenceBits & 8) == 8) {
                            typeBuilder = this.type_.toBuilder();
                        }
                        this.type_ = codedInputStream.readMessage(ProtoType.parser, extensionRegistry);
                        if (typeBuilder != null) {
                            typeBuilder.mergeFrom(this.type_);
                            this.type_ = typeBuilder.buildPartial();
                        }
                        this.presenceBits |= 8;
                    } else if (tag == 40) {
                        this.presenceBits |= 16;
                        this.flags_ = codedInputStream.readInt32();
                    } else if (tag == 50) {
                        if ((mutableBits & 32) != 32) {
                            this.andArgument_ = new ArrayList<>();
                            mutableBits |= 32;
                        }
                        this.andArgument_.add(codedInputStream.readMessage(parser, extensionRegistry));
                    } else if (tag != 58) {
                        if (!parseUnknownField(codedInputStream, output, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        if ((mutableBits & 64) != 64) {
                            this.orArgument_ = new ArrayList<>();
                            mutableBits |= 64;
                        }
                        this.orArgument_.add(codedInputStream.readMessage(parser, extensionRegistry));
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message to the exception, so a builder's
                    // mergeFrom can keep what was read. Plain IOExceptions are wrapped the same
                    // way.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Even on failure, the lists are frozen and the unknown bytes are captured before
                // rethrowing, so the unfinished message is left consistent.
                if ((mutableBits & 32) == 32) {
                    this.andArgument_ = Collections.unmodifiableList(this.andArgument_);
                }
                if ((mutableBits & 64) == 64) {
                    this.orArgument_ = Collections.unmodifiableList(this.orArgument_);
                }
                try {
                    output.flush();
                } catch (IOException unflushed) {
                } catch (Throwable th2) {
                    this.unknownFields = unknownFieldsStream.toByteString();
                    throw th2;
                }
                this.unknownFields = unknownFieldsStream.toByteString();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Freezes only the lists this parse created. Lists left at their immutable defaults need
        // no wrapping.
        if ((mutableBits & 32) == 32) {
            this.andArgument_ = Collections.unmodifiableList(this.andArgument_);
        }
        if ((mutableBits & 64) == 64) {
            this.orArgument_ = Collections.unmodifiableList(this.orArgument_);
        }
        try {
            output.flush();
        } catch (IOException unflushed) {
        } catch (Throwable th3) {
            this.unknownFields = unknownFieldsStream.toByteString();
            throw th3;
        }
        this.unknownFields = unknownFieldsStream.toByteString();
        makeExtensionsImmutable();
    }

    public final void initFields() {
        this.constantInt_ = 0;
        this.typeIndex_ = 0;
        this.constantKind_ = ConstantValue.TRUE;
        this.type_ = ProtoType.getDefaultInstance();
        this.flags_ = 0;
        this.andArgument_ = Collections.emptyList();
        this.orArgument_ = Collections.emptyList();
    }

    public boolean hasConstantInt() {
        return (this.presenceBits & 1) == 1;
    }

    public int getConstantInt() {
        return this.constantInt_;
    }

    public boolean hasTypeIndex() {
        return (this.presenceBits & 2) == 2;
    }

    public int getTypeIndex() {
        return this.typeIndex_;
    }

    public boolean hasConstantKind() {
        return (this.presenceBits & 4) == 4;
    }

    public ConstantValue getConstantKind() {
        return this.constantKind_;
    }

    public boolean hasType() {
        return (this.presenceBits & 8) == 8;
    }

    public ProtoType getType() {
        return this.type_;
    }

    public boolean hasFlags() {
        return (this.presenceBits & 16) == 16;
    }

    public int getFlags() {
        return this.flags_;
    }

    public int getAndArgumentCount() {
        return this.andArgument_.size();
    }

    public ProtoExpression getAndArgument(int i) {
        return this.andArgument_.get(i);
    }

    public int getOrArgumentCount() {
        return this.orArgument_.size();
    }

    public ProtoExpression getOrArgument(int i) {
        return this.orArgument_.get(i);
    }

    @Override
    public final boolean isInitialized() {
        // Returns the cached answer from an earlier call; a change to nested messages after the
        // first check is not seen.
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        if (hasType() && !getType().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getAndArgumentCount(); i++) {
            if (!getAndArgument(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < getOrArgumentCount(); i2++) {
            if (!getOrArgument(i2).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutput codedOutput) throws IOException {
        // Computes and caches sizes before anything is written, because the length-delimited
        // fields 4, 6 and 7 are written with their byte lengths first.
        getSerializedSize();
        if ((this.presenceBits & 1) == 1) {
            codedOutput.writeInt32(1, this.constantInt_);
        }
        if ((this.presenceBits & 2) == 2) {
            codedOutput.writeInt32(2, this.typeIndex_);
        }
        if ((this.presenceBits & 4) == 4) {
            codedOutput.writeEnum(3, this.constantKind_.getNumber());
        }
        if ((this.presenceBits & 8) == 8) {
            codedOutput.writeMessage(4, this.type_);
        }
        if ((this.presenceBits & 16) == 16) {
            codedOutput.writeInt32(5, this.flags_);
        }
        for (int i = 0; i < this.andArgument_.size(); i++) {
            codedOutput.writeMessage(6, this.andArgument_.get(i));
        }
        for (int i2 = 0; i2 < this.orArgument_.size(); i2++) {
            codedOutput.writeMessage(7, this.orArgument_.get(i2));
        }
        // Unknown bytes always come last, after every known field.
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // Once a size is stored, it is returned without recomputing, so field changes after the
        // first call are not reflected.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = this.presenceBits & 1;
        int i3 = 0;
        if (i2 == 1) {
            i = 0 + CodedOutput.computeInt32Size(1, this.constantInt_);
        } else {
            i = 0;
        }
        if ((this.presenceBits & 2) == 2) {
            i += CodedOutput.computeInt32Size(2, this.typeIndex_);
        }
        if ((this.presenceBits & 4) == 4) {
            i += CodedOutput.computeEnumSize(3, this.constantKind_.getNumber());
        }
        if ((this.presenceBits & 8) == 8) {
            i += CodedOutput.computeMessageSize(4, this.type_);
        }
        if ((this.presenceBits & 16) == 16) {
            i += CodedOutput.computeInt32Size(5, this.flags_);
        }
        for (int i4 = 0; i4 < this.andArgument_.size(); i4++) {
            i += CodedOutput.computeMessageSize(6, this.andArgument_.get(i4));
        }
        while (i3 < this.orArgument_.size()) {
            i += CodedOutput.computeMessageSize(7, this.orArgument_.get(i3));
            i3++;
        }
        // Example: with only constantInt_ = 1 set and no unknown bytes, the size is one tag byte
        // plus one varint byte, which is 2.
        int size = i + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Parser<ProtoExpression> getParserForType() {
        return parser;
    }

    @Override
    public ProtoExpression getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public ExpressionBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ExpressionBuilder toBuilder() {
        // Copies through mergeFrom into a new builder. The argument lists are shared by reference
        // until the builder copies them on change.
        return newBuilder(this);
    }

    public static ExpressionBuilder newBuilder(ProtoExpression protoExpression) {
        return newBuilder().mergeFrom(protoExpression);
    }
}
