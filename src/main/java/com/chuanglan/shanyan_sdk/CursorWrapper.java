package com.chuanglan.shanyan_sdk;

import android.database.Cursor;

import nl.qbusict.cupboard.CursorCompartment;

/**
 * Reads entities from a cursor with the converters of a Cupboard.
 */
public class CursorWrapper extends CursorCompartment {
    public CursorWrapper(Cupboard cupboard, Cursor cursor) {
        super(cupboard.converters.library, cursor);
    }
}
