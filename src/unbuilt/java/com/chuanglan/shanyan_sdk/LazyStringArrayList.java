/*
 * A list of strings whose elements are stored as String, ByteString or byte[] and converted on
 * demand. get returns a String and, when the check on the source value allows, caches that String
 * in place; getByteString converts the other way and caches the ByteString. Bulk adds from another
 * LazyStringList copy its raw elements without conversion. Structural changes bump modCount for
 * AbstractList's iterators.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.protobuf.UnmodifiableLazyStringList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList;

public class LazyStringArrayList extends AbstractList<String> implements LazyStringList, RandomAccess {
    public static final LazyStringList EMPTY = new LazyStringArrayList().getUnmodifiableView();
    public final List<Object> values;

    public LazyStringArrayList() {
        this.values = new ArrayList<>();
    }

    public LazyStringArrayList(LazyStringList from) {
        this.values = new ArrayList<>(from.size());
        // Copies the source's underlying elements through addAll, keeping them in their stored
        // form.
        addAll(from);
    }

    public String get(int index) {
        Object o = this.values.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString b = (ByteString) o;
            String s = b.t();
            // The String is written back only when k() returns true, so later calls on that index
            // return it directly; otherwise it is converted again on each get.
            if (b.k()) {
                this.values.set(index, s);
            }
            return s;
        }
        // Anything that is neither String nor ByteString is taken to be a byte[]; any other type
        // throws ClassCastException.
        byte[] b2 = (byte[]) o;
        String s2 = Internal.b(b2);
        if (Internal.a(b2)) {
            this.values.set(index, s2);
        }
        return s2;
    }

    public int size() {
        return this.values.size();
    }

    public String set(int index, String s) {
        // set stores the String itself and returns the old element converted to a String. It is
        // not a structural change, so modCount stays the same.
        return toStringValue(this.values.set(index, s));
    }

    public void add(int index, String s) {
        this.values.add(index, s);
        this.modCount++;
    }

    public String remove(int index) {
        Object result = this.values.remove(index);
        this.modCount++;
        return toStringValue(result);
    }

    public boolean addAll(Collection<? extends String> c) {
        return addAll(size(), c);
    }

    public boolean addAll(int index, Collection<? extends String> c) {
        Collection<?> collection;
        if (c instanceof LazyStringList) {
            // Taking the underlying elements keeps ByteString and byte[] entries unconverted
            // instead of forcing each one through get.
            collection = ((LazyStringList) c).getUnderlyingElements();
        } else {
            collection = c;
        }
        boolean ret = this.values.addAll(index, collection);
        this.modCount++;
        return ret;
    }

    public void clear() {
        this.values.clear();
        this.modCount++;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList
    public void add(ByteString element) {
        this.values.add(element);
        this.modCount++;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList
    public ByteString getByteString(int index) {
        Object o = this.values.get(index);
        ByteString b = toByteString(o);
        // This is an identity comparison: the slot is replaced only when conversion made a new
        // object, so an element already stored as a ByteString is left alone.
        if (b != o) {
            this.values.set(index, b);
        }
        return b;
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList
    public List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(this.values);
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }

    public static ByteString toByteString(Object o) {
        if (o instanceof ByteString) {
            return (ByteString) o;
        }
        if (o instanceof String) {
            return ByteString.f((String) o);
        }
        return ByteString.d((byte[]) o);
    }

    public static String toStringValue(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            return ((ByteString) o).t();
        }
        return Internal.b((byte[]) o);
    }
}
