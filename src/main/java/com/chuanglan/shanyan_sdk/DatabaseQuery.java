package com.chuanglan.shanyan_sdk;

import android.database.sqlite.SQLiteDatabase;

import nl.qbusict.cupboard.DatabaseCompartment;

/**
 * Reads and writes entities in a database with the converters of a Cupboard.
 */
public class DatabaseQuery extends DatabaseCompartment {
    public DatabaseQuery(Cupboard cupboard, SQLiteDatabase db) {
        super(cupboard.converters.library, db);
    }
}
