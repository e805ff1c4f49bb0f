/*
 * Opens the SQLite file "chuck.db" at schema version 3 and hands all schema work to Cupboard: on
 * first creation it creates tables for the registered entity classes, and on a version change it
 * upgrades them.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import nl.qbusict.cupboard.CupboardFactory;

public class ChuckDatabaseHelper extends SQLiteOpenHelper {
    public ChuckDatabaseHelper(Context context) {
        super(context, "chuck.db", null, 3);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        CupboardFactory.cupboard().withDatabase(sQLiteDatabase).createTables();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        CupboardFactory.cupboard().withDatabase(sQLiteDatabase).upgradeTables();
    }
}
