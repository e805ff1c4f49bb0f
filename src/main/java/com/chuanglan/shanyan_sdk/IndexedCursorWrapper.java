/*
 * Wraps a cursor so callers read columns by their position in a requested list of names, not by
 * the cursor's own indices. The constructor resolves each requested name to a cursor index once.
 * Each typed getter then maps the position through columnIndices, and returns a default when the
 * column is absent. Name lookups are blocked so callers stay on positions. The list constructor
 * takes the names from EntityConverter columns in list order.
 */
package com.chuanglan.shanyan_sdk;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Arrays;
import java.util.List;

import nl.qbusict.cupboard.convert.EntityConverter;

public class IndexedCursorWrapper extends CursorWrapper {

    /**
     * Cursor index for each requested position, or -1 when the cursor lacks that column; its
     * length stays the full requested count even after columnNames is trimmed.
     */
    public final int[] columnIndices;
    /**
     * Requested names with trailing missing ones cut off; getColumnNames and getColumnCount report
     * this array.
     */
    public String[] columnNames;

    /**
     * Copies each column's name to the same position, so wrapper position i matches list entry i.
     */
    public static String[] columnNamesOf(List<EntityConverter.Column> list) {
        int size = list.size();
        String[] strArr = new String[size];
        for (int i = size - 1; i >= 0; i--) {
            strArr[i] = list.get(i).name;
        }
        return strArr;
    }

    // Maps each requested column to its index in the cursor and drops trailing columns that are missing.
    public final String[] resolveColumns(String[] strArr, String[] strArr2) {
        // i ends as the last position found in the cursor; it stays 0 if none is found, so the
        // first name is kept whenever any were requested.
        int i = 0;
        for (int i2 = 0; i2 < strArr2.length; i2++) {
            this.columnIndices[i2] = super.getColumnIndex(strArr2[i2]);
            if (this.columnIndices[i2] != -1) {
                i = i2;
            }
        }
        // Example: requesting [a, b, c] from a cursor with only a and b gives indices [x, y, -1],
        // i = 1, and names trimmed to [a, b]; a missing column in the middle keeps index -1 and is
        // not dropped.
        if (i + 1 < strArr2.length) {
            String[] strArr3 = new String[(i + 1)];
            System.arraycopy(strArr2, 0, strArr3, 0, i + 1);
            strArr2 = strArr3;
        }
        return strArr2;
    }

    /**
     * Each typed getter below maps a requested position through columnIndices and returns null,
     * zero or true (for isNull) when the column is absent.
     */
    @Override
    public byte[] getBlob(int i) {
        if (this.columnIndices[i] == -1) {
            return null;
        }
        return super.getBlob(this.columnIndices[i]);
    }

    @Override
    public int getColumnCount() {
        return this.columnNames.length;
    }

    /**
     * Name lookups always throw, so callers must use positions in the order the wrapper was built
     * with.
     */
    @Override
    public int getColumnIndex(String str) {
        throw new RuntimeException("Don't use getColumnIndex(), but use the indices supplied in the constructor.\nFor use in an EntityConverter, the columns and indices are always in the same order as returned from EntityConverter.getColumns()");
    }

    @Override
    public int getColumnIndexOrThrow(String str) throws IllegalArgumentException {
        throw new RuntimeException("Don't use getColumnIndex(), but use the indices supplied in the constructor.\nFor use in an EntityConverter, the columns and indices are always in the same order as returned from EntityConverter.getColumns()");
    }

    @Override
    public String[] getColumnNames() {
        return this.columnNames;
    }

    @Override
    public double getDouble(int i) {
        if (this.columnIndices[i] == -1) {
            return 0.0d;
        }
        return super.getDouble(this.columnIndices[i]);
    }

    @Override
    public float getFloat(int i) {
        if (this.columnIndices[i] == -1) {
            return 0.0f;
        }
        return super.getFloat(this.columnIndices[i]);
    }

    @Override
    public int getInt(int i) {
        if (this.columnIndices[i] == -1) {
            return 0;
        }
        return super.getInt(this.columnIndices[i]);
    }

    @Override
    public long getLong(int i) {
        if (this.columnIndices[i] == -1) {
            return 0;
        }
        return super.getLong(this.columnIndices[i]);
    }

    @Override
    public short getShort(int i) {
        if (this.columnIndices[i] == -1) {
            return 0;
        }
        return super.getShort(this.columnIndices[i]);
    }

    @Override
    public String getString(int i) {
        if (this.columnIndices[i] == -1) {
            return null;
        }
        return super.getString(this.columnIndices[i]);
    }

    @Override
    public boolean isNull(int i) {
        if (this.columnIndices[i] == -1) {
            return true;
        }
        return super.isNull(this.columnIndices[i]);
    }

    public IndexedCursorWrapper(Cursor cursor, List<EntityConverter.Column> list) {
        this(cursor, columnNamesOf(list));
    }

    public IndexedCursorWrapper(Cursor cursor, String[] strArr) {
        super(cursor);
        this.columnNames = strArr;
        this.columnIndices = new int[strArr.length];
        // Marks every position as missing before resolveColumns writes the actual indices.
        Arrays.fill(this.columnIndices, -1);
        this.columnNames = resolveColumns(cursor.getColumnNames(), this.columnNames);
    }
}
