/*
 * Holds a message with one optional int field, number 1, together with extensions and unread
 * fields, and reads and writes it in protobuf wire format. The reading constructor, reached
 * through PARSER and Builder.mergeFrom, fills value and keeps unread fields as raw bytes. writeTo
 * emits value, then extensions numbered below 200, then those bytes. Bit 1 of bitField0 records
 * whether value was set. getSerializedSize and isInitialized cache their results, with -1 meaning
 * not yet computed.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntryOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class EnumEntry extends GeneratedMessageLite.ExtendableMessage<EnumEntry> implements ProtoBuf$EnumEntryOrBuilder {
   /**
    * Each parse builds a new instance through the reading constructor; when the input is bad, the
    * exception carries the partly read message.
    */
   public static Parser<EnumEntry> PARSER = new AbstractParser<EnumEntry>() {
      public EnumEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new EnumEntry(input, extensionRegistry);
      }
   };
   /**
    * Built in the static block with value 0 and no presence bit set, so hasValue is false;
    * Builder.mergeFrom skips it by identity.
    */
   public static final EnumEntry defaultInstance;
   public int bitField0;
   public int value;
   /**
    * -1 means not yet checked, 0 means not initialized and 1 means initialized.
    */
   public byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize runs once. This class never resets it, so a value changed
    * afterwards is not reflected in the cached size.
    */
   public int memoizedSerializedSize;
   /**
    * Raw bytes of fields this class does not read; writeTo writes them after the known fields and
    * extensions.
    */
   public final ByteString unknownFields;

   public EnumEntry(GeneratedMessageLite.ExtendableBuilder<EnumEntry, ?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used by the static block to build defaultInstance; the flag itself is not read.
    */
   public EnumEntry(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   /**
    * initFields resets value before reading; whether value was present is recorded only in
    * bitField0.
    */
   public EnumEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      try {
         while (!done) {
            int tag = input.readTag();
            // Tag 0 means the input has ended.
            if (tag == 0) {
               done = true;
            } else if (tag == 8) {
               // field 1: value
               this.bitField0 |= 1;
               this.value = input.s();
            } else if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly read message is attached so that callers can keep the fields read before the
         // error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
         try {
            unknownFieldsCodedOutput.flush();
         } catch (IOException ignored) {
         } finally {
            // The unknown-field bytes are saved in finally, so even a failed parse leaves them on
            // the unfinished message.
            this.unknownFields = unknownFieldsOutput.toByteString();
         }
         this.makeExtensionsImmutable();
      }
   }

   public static EnumEntry getDefaultInstance() {
      return defaultInstance;
   }

   public final void initFields() {
      this.value = 0;
   }

   public static EnumEntry.Builder newBuilder() {
      return EnumEntry.Builder.create();
   }

   public EnumEntry.Builder newBuilderForType() {
      return newBuilder();
   }

   public static EnumEntry.Builder newBuilder(EnumEntry prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public EnumEntry.Builder toBuilder() {
      return newBuilder(this);
   }

   public Parser<EnumEntry> getParserForType() {
      return PARSER;
   }

   /**
    * An unset value adds nothing to the size. The extension term and the unknown bytes are always
    * added, and the total is cached.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutput.computeIntSize(1, this.value);
         }

         size = size + this.m() + this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * value is optional, so only extensions can make this false; the answer is cached in
    * memoizedIsInitialized.
    */
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if (!this.extensionsAreInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutput output) throws IOException {
      // The result is discarded; the call fills memoizedSerializedSize before any bytes are
      // written.
      this.getSerializedSize();
      GeneratedMessageLite.ExtendableMessage<EnumEntry>.ExtensionWriter extensionWriter = this.r();
      if ((this.bitField0 & 1) == 1) {
         output.writeInt(1, this.value);
      }

      // Extensions with field numbers below 200 go after value and before the unknown bytes.
      extensionWriter.writeUntil(200, output);
      output.writeRawBytes(this.unknownFields);
   }

   public EnumEntry getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Returns 0 when unset; hasValue tells that apart from an explicit 0.
    */
   public int getValue() {
      return this.value;
   }

   public boolean hasValue() {
      return (this.bitField0 & 1) == 1;
   }

   static {
      defaultInstance = new EnumEntry(true);
      defaultInstance.initFields();
   }

   /**
    * Keeps its own presence bit and value, which buildPartial copies into a new EnumEntry.
    */
   public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<EnumEntry, EnumEntry.Builder> implements ProtoBuf$EnumEntryOrBuilder {
      public int bitField0;
      public int value;

      public Builder() {
         this.maybeForceBuilderInitialization();
      }

      public static EnumEntry.Builder create() {
         return new EnumEntry.Builder();
      }

      public final void maybeForceBuilderInitialization() {
      }

      /**
       * Goes through buildPartial, so cloning skips the initialization check that build makes.
       */
      public EnumEntry.Builder clone() {
         return create().mergeFrom(this.buildPartial());
      }

      public final boolean isInitialized() {
         return !this.extensionsAreInitialized() ? false : true;
      }

      /**
       * Throws only when extensions are not initialized; an unset value never makes this fail.
       */
      public EnumEntry build() {
         EnumEntry result = this.buildPartial();
         if (result.isInitialized()) {
            return result;
         } else {
            throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
         }
      }

      public EnumEntry buildPartial() {
         EnumEntry result = new EnumEntry(this);
         int fromBitField0 = this.bitField0;
         int toBitField0 = 0;
         // Only bit 1 is carried over, while value is copied either way.
         if ((fromBitField0 & 1) == 1) {
            toBitField0 = 0 | 1;
         }

         result.value = this.value;
         result.bitField0 = toBitField0;
         return result;
      }

      public EnumEntry getDefaultInstanceForType() {
         return EnumEntry.getDefaultInstance();
      }

      public EnumEntry.Builder mergeFrom(EnumEntry other) {
         if (other == EnumEntry.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasValue()) {
               this.setValue(other.getValue());
            }

            this.mergeExtensionFields(other);
            // The other message's unknown bytes are appended after this builder's own.
            this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
            return this;
         }
      }

      /**
       * On a failed parse, the partial message is merged in finally before the exception is
       * rethrown, so the fields read so far stay in this builder.
       */
      public EnumEntry.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         EnumEntry unfinished = null;

         EnumEntry parsed;
         try {
            parsed = EnumEntry.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            unfinished = (EnumEntry)e.getUnfinishedMessage();
            throw e;
         } finally {
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }

         }

         if (parsed != null) {
            this.mergeFrom(parsed);
         }

         return this;
      }

      /**
       * Setting the presence bit makes hasValue and buildPartial keep the value even when it is 0.
       */
      public EnumEntry.Builder setValue(int value) {
         this.bitField0 |= 1;
         this.value = value;
         return this;
      }
   }
}
