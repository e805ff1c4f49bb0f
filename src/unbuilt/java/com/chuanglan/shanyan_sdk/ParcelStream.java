/*
 * Reads and writes a framed field stream over an Android Parcel between startPosition and
 * endPosition. Each field begins with an 8-byte header: an int size that covers both header and
 * data, then an int field id. beginField writes that header and closeFieldSize fills in the size
 * once the data is written. When reading, seekToField hops from header to header using the sizes,
 * and the typed read methods then read at the parcel's current position. startNested opens a child
 * stream over the same parcel and shares the method and class caches with it.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.RestrictTo;

import java.lang.reflect.Method;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ParcelStream extends ParcelStreamBase {
    public final String indent;
    public final int startPosition;
    public final int endPosition;
    public final Parcel parcel;
    /**
     * Position of the next field header to read; it starts at startPosition and advances by each
     * field's size.
     */
    public int cursor;
    /**
     * Header position of each written field, keyed by field id, so closeFieldSize can seek back to
     * that field's size slot.
     */
    public final SparseIntArray positionByKey;
    /**
     * Id taken from the last header read, or -1 until a header has been read.
     */
    public int currentFieldId;
    /**
     * Id of the field being written whose size is not yet filled in; -1 means no field is open.
     */
    public int pendingFieldId;
    /**
     * Covers the parcel from its current data position up to its data size, with fresh empty
     * caches.
     */
    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new MapBackedArrayMap<String, Method>(),
                new MapBackedArrayMap<String, Method>(), new MapBackedArrayMap<String, Class>());
    }

    public ParcelStream(Parcel parcel, int startPosition, int endPosition, String indent, MapBackedArrayMap<String, Method> readMethodCache, MapBackedArrayMap<String, Method> writeMethodCache, MapBackedArrayMap<String, Class> parcelizerCache) {
        super(readMethodCache, writeMethodCache, parcelizerCache);
        this.positionByKey = new SparseIntArray();
        this.pendingFieldId = -1;
        this.currentFieldId = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.cursor = startPosition;
        this.indent = indent;
    }

    // Writes the size of the field opened by beginField into its header slot.
    @Override
    public void closeFieldSize() {
        // Example: beginField(2) at position 100 writes 0 and 2, and one writeInt then moves the
        // position to 112. Closing writes 12 at position 100 and returns to 112. With no open
        // field (-1) nothing is written.
        if (this.pendingFieldId >= 0) {
            int position = this.positionByKey.get(this.pendingFieldId);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(position);
            this.parcel.writeInt(dataPosition - position);
            this.parcel.setDataPosition(dataPosition);
        }

    }

    @Override
    public ParcelStreamBase startNested() {
        int nextCursor;
        // If no header has been read yet, the child may run to this stream's end; otherwise it
        // ends at the cursor, which is the end of the field just sought.
        if ((nextCursor = this.cursor) == this.startPosition) {
            nextCursor = this.endPosition;
        }

        return new ParcelStream(this.parcel, this.parcel.dataPosition(), nextCursor, this.indent + "  ", this.readMethodCache, this.writeMethodCache, this.parcelizerCache);
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int length = this.parcel.readInt();
        // A negative length is the null marker that writeByteArray writes as -1.
        if (length < 0) {
            return null;
        } else {
            byte[] bytes = new byte[length];
            this.parcel.readByteArray(bytes);
            return bytes;
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Skips field by field until the requested id is reached or passed.
    @Override
    public boolean seekToField(int fieldId) {
        while (true) {
            if (this.cursor < this.endPosition) {
                if (this.currentFieldId != fieldId) {
                    // Ids are compared by their decimal strings, not as numbers. Starting from -1,
                    // "-1" sorts before any non-negative id, so the first header is always read. A
                    // current id that sorts after the target means the search stops with false.
                    if (String.valueOf(this.currentFieldId).compareTo(String.valueOf(fieldId)) <= 0) {
                        this.parcel.setDataPosition(this.cursor);
                        int size = this.parcel.readInt();
                        this.currentFieldId = this.parcel.readInt();
                        this.cursor += size;
                        continue;
                    }
                    return false;
                }

                return true;
            }

            // At the end of the range the seek succeeds only if the last header read already
            // carried this id.
            return this.currentFieldId == fieldId;
        }
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // This class's own loader is used to resolve the Parcelable class being read.
        return this.parcel.readParcelable(this.getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void beginField(int fieldId) {
        // Closing the previous field first lets fields be written back to back; the last field
        // still needs an explicit closeFieldSize.
        this.closeFieldSize();
        this.pendingFieldId = fieldId;
        this.positionByKey.put(fieldId, this.parcel.dataPosition());
        // The 0 is overwritten with the real size by closeFieldSize.
        this.writeInt(0);
        this.writeInt(fieldId);
    }

    @Override
    public void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
        } else {
            this.parcel.writeInt(-1);
        }

    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, this.parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String value) {
        this.parcel.writeString(value);
    }
}
