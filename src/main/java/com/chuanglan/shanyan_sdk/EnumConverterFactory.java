/*
 * Gives Cupboard a field converter for enum-typed fields. create accepts an enum class, or Enum<X>
 * whose argument X is one, and returns an EnumConverter that stores the constant as TEXT via
 * toString() and reads it back with Enum.valueOf; any other type yields null.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.convert.EntityConverter;
import nl.qbusict.cupboard.convert.FieldConverter;
import nl.qbusict.cupboard.convert.FieldConverterFactory;

public class EnumConverterFactory implements FieldConverterFactory {
    @Override
    public FieldConverter<?> create(Cupboard cupboard, Type type) {
        if (type instanceof ParameterizedType) {
            final ParameterizedType parameterizedType = (ParameterizedType) type;
            if (parameterizedType.getRawType() == Enum.class) {
                type = parameterizedType.getActualTypeArguments()[0];
            }
        }
        // Type variables, wildcards and parameterized types other than Enum<X> stop here with
        // null.
        if (!(type instanceof Class)) {
            return null;
        }

        final Class<?> clazz = (Class<?>) type;
        if (clazz.isEnum()) {
            //noinspection unchecked
            return new EnumConverter(clazz);
        } else {
            return null;
        }
    }

    public static class EnumConverter<E extends Enum> implements FieldConverter<E> {
        public final Class<E> enumType;

        public EnumConverter(Class<E> enumType) {
            this.enumType = enumType;
        }

        @SuppressWarnings("unchecked")
        @Override
        public E fromCursorValue(Cursor cursor, int columnIndex) {
            // valueOf throws IllegalArgumentException unless the stored text equals a constant
            // name exactly, so the toString() written by toContentValue must match name().
            return (E) Enum.valueOf(enumType, cursor.getString(columnIndex));
        }

        @Override
        public void toContentValue(E value, String key, ContentValues values) {
            values.put(key, value.toString());
        }

        @Override
        public EntityConverter.ColumnType getColumnType() {
            return EntityConverter.ColumnType.TEXT;
        }
    }
}
