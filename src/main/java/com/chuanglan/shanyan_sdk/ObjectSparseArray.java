/*
 * Maps int keys to objects using two parallel arrays. mKeys holds keys in ascending order over its
 * first mSize slots, and mValues holds each key's value at the same index. Lookups binary-search
 * the keys. put appends when the key is larger than the last one and otherwise falls back to
 * insert, which shifts the tail. Slots holding the DELETED marker count as absent. compact
 * squeezes them out whenever mGarbage is set and an index-based accessor runs or a full array
 * needs room.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;

public class ObjectSparseArray<E> implements Cloneable {
    /**
     * Shared marker object, always compared by identity.
     */
    public static final Object DELETED = new Object();
    public boolean mGarbage = false;
    public int[] mKeys;
    public int mSize;
    public Object[] mValues;

    public ObjectSparseArray() {
        // The default capacity of 10 is rounded by ArrayUtils.roundUpIntCapacity in the other
        // constructor.
        this(10);
    }

    public void put(int key, E value) {
        int i = this.mSize;
        // A key equal to or below the last key goes to insert, which replaces an existing key or
        // places the new one in order. This keeps mKeys sorted.
        if (i != 0 && key <= this.mKeys[i - 1]) {
            insert(key, value);
            return;
        }
        // Compacting first may free enough space that the arrays do not need to grow.
        if (this.mGarbage && i >= this.mKeys.length) {
            compact();
        }
        int i2 = this.mSize;
        if (i2 >= this.mKeys.length) {
            // Growth allocates arrays sized by roundUpIntCapacity(size + 1) and copies both old
            // arrays whole.
            int roundUpIntCapacity = ArrayUtils.roundUpIntCapacity(i2 + 1);
            int[] iArr = new int[roundUpIntCapacity];
            Object[] objArr = new Object[roundUpIntCapacity];
            int[] iArr2 = this.mKeys;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            Object[] objArr2 = this.mValues;
            System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
            this.mKeys = iArr;
            this.mValues = objArr;
        }
        this.mKeys[i2] = key;
        this.mValues[i2] = value;
        this.mSize = i2 + 1;
    }

    public void clear() {
        int i = this.mSize;
        Object[] objArr = this.mValues;
        // Values are nulled so the objects can be collected. Old keys stay in place but lie beyond
        // mSize, so they are ignored.
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.mSize = 0;
        this.mGarbage = false;
    }

    @Override
    public ObjectSparseArray<E> clone() {
        try {
            ObjectSparseArray<E> objectSparseArray = (ObjectSparseArray<E>) ((ObjectSparseArray) super.clone());
            // The clone gets its own key and value arrays, so writes to either map do not reach
            // the other. The stored value objects themselves are shared.
            objectSparseArray.mKeys = (int[]) this.mKeys.clone();
            objectSparseArray.mValues = (Object[]) this.mValues.clone();
            return objectSparseArray;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void compact() {
        int i = this.mSize;
        int[] iArr = this.mKeys;
        Object[] objArr = this.mValues;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            // Example: keys [1,4,6] with values [a,DELETED,c] become keys [1,6] and values [a,c],
            // with mSize 2. Each vacated value slot is nulled.
            if (obj != DELETED) {
                if (i3 != i2) {
                    iArr[i2] = iArr[i3];
                    objArr[i2] = obj;
                    objArr[i3] = null;
                }
                i2++;
            }
        }
        this.mGarbage = false;
        this.mSize = i2;
    }

    @Nullable
    public E get(int key) {
        return getOrDefault(key, null);
    }

    public E getOrDefault(int key, E valueIfKeyNotFound) {
        int binarySearchInt = ArrayUtils.binarySearchInt(this.mKeys, this.mSize, key);
        // A slot holding DELETED counts as missing, so the caller's default is returned.
        if (binarySearchInt < 0 || this.mValues[binarySearchInt] == DELETED) {
            return valueIfKeyNotFound;
        }
        return (E) this.mValues[binarySearchInt];
    }

    public int indexOfValue(E value) {
        if (this.mGarbage) {
            compact();
        }
        for (int i = 0; i < this.mSize; i++) {
            // Compares by identity, not equals, and returns the compacted index or -1.
            if (this.mValues[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public int keyAt(int index) {
        // index must be below size(); slots past mSize are not rejected and hold stale data.
        if (this.mGarbage) {
            compact();
        }
        return this.mKeys[index];
    }

    public void insert(int key, E value) {
        int binarySearchInt = ArrayUtils.binarySearchInt(this.mKeys, this.mSize, key);
        if (binarySearchInt >= 0) {
            this.mValues[binarySearchInt] = value;
            return;
        }
        // On a miss binarySearchInt returns the complement of the insertion point. Example: keys
        // [2,5,9] and key 7 give ~2, so i is 2.
        int i = ~binarySearchInt;
        // A DELETED slot at the insertion point is reused without shifting. Order still holds
        // because the new key lies between the keys on either side of that slot.
        if (i < this.mSize && this.mValues[i] == DELETED) {
            this.mKeys[i] = key;
            this.mValues[i] = value;
            return;
        }
        if (this.mGarbage && this.mSize >= this.mKeys.length) {
            compact();
            // Compaction moves entries, so the insertion point is searched again.
            i = ~ArrayUtils.binarySearchInt(this.mKeys, this.mSize, key);
        }
        if (this.mSize >= this.mKeys.length) {
            int roundUpIntCapacity = ArrayUtils.roundUpIntCapacity(this.mSize + 1);
            int[] iArr = new int[roundUpIntCapacity];
            Object[] objArr = new Object[roundUpIntCapacity];
            int[] iArr2 = this.mKeys;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            Object[] objArr2 = this.mValues;
            System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
            this.mKeys = iArr;
            this.mValues = objArr;
        }
        if (this.mSize - i != 0) {
            int[] iArr3 = this.mKeys;
            // Shifts the tail right by one. Continuing the example, 9 moves to index 3, 7 is
            // written at index 2, and mSize becomes 4.
            System.arraycopy(iArr3, i, iArr3, i + 1, this.mSize - i);
            Object[] objArr3 = this.mValues;
            System.arraycopy(objArr3, i, objArr3, i + 1, this.mSize - i);
        }
        this.mKeys[i] = key;
        this.mValues[i] = value;
        this.mSize++;
    }

    public int size() {
        if (this.mGarbage) {
            compact();
        }
        return this.mSize;
    }

    public E valueAt(int index) {
        if (this.mGarbage) {
            compact();
        }
        return (E) this.mValues[index];
    }

    @Override
    public String toString() {
        // size() compacts first, so the loop below never meets a DELETED entry.
        if (size() <= 0) {
            return "{}";
        }
        // Presizes the builder at 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.mSize * 28);
        sb.append('{');
        for (int i = 0; i < this.mSize; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // A self-reference is printed as fixed text instead of calling its own toString, which
            // would recurse without end.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public ObjectSparseArray(int initialCapacity) {
        // A capacity of 0 uses the shared empty arrays, and the first put grows them because 0 >=
        // length 0.
        if (initialCapacity == 0) {
            this.mKeys = ArrayUtils.EMPTY_INTS;
            this.mValues = ArrayUtils.EMPTY_OBJECTS;
            return;
        }
        int roundUpIntCapacity = ArrayUtils.roundUpIntCapacity(initialCapacity);
        this.mKeys = new int[roundUpIntCapacity];
        this.mValues = new Object[roundUpIntCapacity];
    }
}
