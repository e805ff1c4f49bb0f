/*
 * Protocol-buffer lite message on the Kotlin-bundled protobuf runtime. It holds a repeated list of
 * VersionRequirement messages under field 1 and keeps unrecognised fields as raw bytes. PARSER
 * hands parsing to the stream constructor, and writeTo emits each entry followed by the unknown
 * bytes. Builders gather entries in a copy-on-write list that buildPartial hands to a new message.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTableOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class VersionRequirementTable extends GeneratedMessageLite implements
        ProtoBuf$VersionRequirementTableOrBuilder {
    // Use VersionRequirementTable.newBuilder() to construct.
    public VersionRequirementTable(GeneratedMessageLite.Builder builder) {
        super(builder);
        // The builder's unknown fields are taken here; buildPartial attaches the requirement list
        // afterwards through setRequirements.
        this.unknownFields = builder.getUnknownFields();
    }

    public VersionRequirementTable(boolean noInit) {
        // The static initializer uses this constructor for the default instance and then calls
        // initFields, so requirements_ is not left null.
        this.unknownFields = ByteString.EMPTY;
    }

    public static final VersionRequirementTable defaultInstance;

    public static VersionRequirementTable getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public VersionRequirementTable getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Holds the bytes of fields this class does not read, so writeTo can emit them again after the
     * requirements and a round trip loses nothing.
     */
    public final ByteString unknownFields;

    public List<VersionRequirement> requirements_;

    public static Parser<VersionRequirementTable> PARSER =
            new AbstractParser<VersionRequirementTable>() {
                @Override
                public VersionRequirementTable
                parsePartialFrom(
                        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new VersionRequirementTable(input, extensionRegistry);
                }
            };

    @Override
    public Parser<VersionRequirementTable> getParserForType() {
        return PARSER;
    }

    public final void initFields() {
        // Must run before parsing, so that a stream with no field-1 entries still yields an empty
        // list rather than null.
        requirements_ = Collections.emptyList();
    }

    /**
     * -1 means not yet checked and 1 means initialized; with no required fields, the first call
     * stores 1.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size first fills the memoized sizes before the length-delimited writes
        // that follow.
        getSerializedSize();
        for (int i = 0; i < requirements_.size(); i++) {
            output.writeMessage(1, requirements_.get(i));
        }
        output.writeRawBytes(unknownFields);
    }

    public int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each entry costs one tag byte, a length varint and its body. Two 4-byte entries give 1 +
        // 1 + 4 = 6 bytes each, or 12 in all, before the unknown bytes are added.
        for (int i = 0; i < requirements_.size(); i++) {
            size
                    += CodedOutputStream
                    .computeMessageSize(1, requirements_.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public List<VersionRequirement> getRequirementList() {
        return requirements_;
    }

    public int getRequirementCount() {
        return requirements_.size();
    }

    /**
     * Reads tags until readTag returns 0 at the end of input or parseUnknownField returns false.
     * Field-1 entries are appended to the list, and every other tag goes to parseUnknownField with
     * the unknown-field buffer.
     */
    public VersionRequirementTable(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
                CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // Bit 1 records that requirements_ has been swapped for a private ArrayList. The first
        // field-1 tag therefore replaces the immutable empty list, and later tags reuse the new
        // one.
        int mutable_bitField0 = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else {
                    switch (tag) {
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field number 1 shifted left by three bits combined with wire
                        // type 2, which marks a length-delimited nested message.
                        case 10: {
                            if ((mutable_bitField0 & 1) != 1) {
                                requirements_ =
                                        new ArrayList<>();
                                mutable_bitField0 |=
                                        1;
                            }
                            requirements_.add(
                                    input.readMessage(VersionRequirement.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e1) {
            // The partly filled message travels with the exception, so Builder.mergeFrom can still
            // merge what was read.
            throw e1.setUnfinishedMessage(this);
        } catch (IOException e1) {
            throw new InvalidProtocolBufferException(
                    e1.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after success and failure alike: the list ends up unmodifiable and the unknown
            // bytes are captured, so even an unfinished message has both fields set.
            if ((mutable_bitField0 & 1) == 1) {
                requirements_ =
                        Collections.unmodifiableList(requirements_);
            }
            try {
                // Flushing moves any buffered unknown-field bytes into unknownFieldsOutput;
                // converting before the flush could drop the tail.
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {

            } finally {
                unknownFields =
                        unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    public static VersionRequirementTable.Builder newBuilder() {
        return VersionRequirementTable.Builder.create();
    }
    @Override
    public VersionRequirementTable.Builder newBuilderForType() {
        return newBuilder();
    }
    public static VersionRequirementTable.Builder toBuilderFrom(VersionRequirementTable prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public VersionRequirementTable.Builder toBuilder() {
        return toBuilderFrom(this);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VersionRequirementTable, VersionRequirementTable.Builder>
            implements ProtoBuf$VersionRequirementTableOrBuilder {
        public Builder() {
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
        }

        /**
         * Starts as the shared immutable empty list; bit 1 of bitField0 says the builder owns a
         * mutable copy it may add to.
         */
        public List<VersionRequirement> requirements_ =
                Collections.emptyList();

        /**
         * Copy-on-write: the first append after a build, or after adopting another message's list,
         * copies the list into a new ArrayList, so a list shared with a message is copied before
         * it grows.
         */
        public final void ensureRequirementsIsMutable() {
            if ((bitField0 & 1)
                    != 1) {
                requirements_ =
                        new ArrayList<
                                VersionRequirement>(requirements_);
                bitField0 |=
                        1;
            }
        }
        public int bitField0;

        public static VersionRequirementTable.Builder create() {
            return new VersionRequirementTable.Builder();
        }

        @Override
        public VersionRequirementTable.Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        @Override
        public VersionRequirementTable build() {
            VersionRequirementTable result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public VersionRequirementTable
        buildPartial() {
            VersionRequirementTable result = new VersionRequirementTable(this);
            // The builder's list is frozen and shared with the result. Bit 1 is cleared, so the
            // next append copies the list instead of altering the built message.
            if ((bitField0 & 1) == 1) {
                requirements_ =
                        Collections.unmodifiableList(
                                requirements_);
                bitField0 = (bitField0 & ~1);
            }
            setRequirements(result, requirements_);
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public VersionRequirementTable getDefaultInstanceForType() {
            return VersionRequirementTable.getDefaultInstance();
        }

        @Override
        public VersionRequirementTable.Builder mergeFrom(VersionRequirementTable other) {
            // An empty builder adopts the other message's list without copying and clears bit 1.
            // Otherwise the builder copies its own list once and appends, so [a] merged with [b,
            // c] gives [a, b, c].
            if (other == getDefaultInstance()) return this;
            if (!getRequirements(other).isEmpty()) {
                if (requirements_.isEmpty()) {
                    requirements_ = getRequirements(other);
                    bitField0 = (bitField0 & ~1);
                } else {
                    ensureRequirementsIsMutable();
                    requirements_.addAll(
                            getRequirements(other));
                }

            }

            // Unknown bytes are concatenated with the builder's own bytes first and the other
            // message's bytes after them.
            setUnknownFields(
                    getUnknownFields()
                            .concat(VersionRequirementTable.getUnknownFields(other)));
            return this;
        }
        @Override
        public VersionRequirementTable.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            VersionRequirementTable parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (VersionRequirementTable) e.getUnfinishedMessage();
                throw e;
            } finally {
                // Merging in the finally block keeps whatever was parsed before a failure, while
                // the exception still propagates.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

    }

    /**
     * These static accessors let the nested Builder read and replace a message's fields;
     * setRequirements returns the list it stored.
     */
    public static List getRequirements(VersionRequirementTable x) {
        return x.requirements_;
    }

    public static ByteString getUnknownFields(VersionRequirementTable x) {
        return x.unknownFields;
    }

    public static List setRequirements(VersionRequirementTable x, List y) {
        return x.requirements_ = y;
    }

    static {

        defaultInstance = new VersionRequirementTable(true);

        defaultInstance.initFields();
    }
}
