/*
 * Gson factory that gives primitive int, long and float values and Strings lenient adapters: JSON
 * null becomes 0 or an empty string, and quoted numbers are parsed. Gson calls create for each
 * type it meets and uses the adapter returned. Any other type gets null, so Gson falls back to its
 * other factories.
 */
package com.example.commonlibrary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Comparing against int.class, long.class and float.class matches only the primitive
        // types, so boxed Integer, Long and Float fields still use Gson's default adapters.
        Class<? super T> rawType = type.getRawType();

        if (rawType == int.class) {//判断类型
            return (TypeAdapter<T>) new IntegerAdapter();
        } else if (rawType == long.class) {
            return (TypeAdapter<T>) new LongAdapter();
        } else if (rawType == float.class) {
            return (TypeAdapter<T>) new FloatAdapter();
        } else if (rawType == String.class) {
            return (TypeAdapter<T>) new StringAdapter();
        }

        // A null result tells Gson this factory does not handle the type, so it asks the next
        // registered factory.
        return null;
    }


    public static class IntegerAdapter extends TypeAdapter<Integer> {

        @Override
        public Integer read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {//null则返回0
                reader.nextNull();
                return 0;
            }

            // A quoted number such as "42" reads as 42, while a non-numeric or out-of-range string
            // such as "abc" or "3000000000" yields 0 instead of failing.
            if (reader.peek() == JsonToken.STRING) {
                try {
                    return Integer.parseInt(reader.nextString());
                } catch (Exception e) {
                    return 0;
                }
            }
            // nextInt throws on a fractional number such as 1.5 and on other token types such as
            // booleans.
            return reader.nextInt();

        }

        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }
    }


    public static class LongAdapter extends TypeAdapter<Long> {

        @Override
        public Long read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {//null则返回0
                reader.nextNull();
                return 0L;
            }
            if (reader.peek() == JsonToken.STRING) {
                try {
                    return Long.parseLong(reader.nextString());
                } catch (Exception e) {
                    return 0L;
                }
            }
            return reader.nextLong();
        }

        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }
    }

    /**
     * float类型解析
     */
    public static class FloatAdapter extends TypeAdapter<Float> {

        @Override
        public void write(JsonWriter out, Float value) throws IOException {

            out.value(value);
        }

        @Override
        public Float read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {//null则返回0
                reader.nextNull();
                return 0.0f;
            }
            if (reader.peek() == JsonToken.STRING) {
                try {
                    return Float.parseFloat(reader.nextString());
                } catch (Exception e) {
                    return 0f;
                }
            }
            // The number is read as a double and narrowed, so a value beyond float range becomes
            // infinity.
            return (float) reader.nextDouble();
        }
    }


    public static class StringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                // Null becomes an empty string, so this adapter never returns null.
                return "";
            }
            // nextString also accepts a number token and returns its text, so 12 reads as "12".
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            writer.value(value);
        }
    }
}
