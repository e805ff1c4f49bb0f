/*
 * Keeps a set of registered entity classes and a converter registry, and resolves converters for a
 * class when that class or one of its superclasses was registered. Lookups walk up the class
 * hierarchy through findRegisteredSuperclass, so getEntityConverter and isRegistered accept
 * subclasses of registered entities. The query, forDatabase and wrapCursor methods each build a
 * new helper bound to this instance.
 */
package com.chuanglan.shanyan_sdk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import nl.qbusict.cupboard.convert.EntityConverter;
import nl.qbusict.cupboard.convert.FieldConverter;

public class Cupboard {
    public final ConverterRegistry converters;

    public Set<Class<?>> registeredEntities = new HashSet<Class<?>>(128);

    public boolean validating = false;

    public Cupboard() {
        converters = new ConverterRegistry(this);
    }

    /**
     * Checks clazz first, then its superclasses, stopping before Object. With B extends A and only
     * A registered, B resolves to A; a class with no registered ancestor gives null.
     */
    public Class<?> findRegisteredSuperclass(Class<?> clazz) {
        do {
            if (registeredEntities.contains(clazz)) {
                return clazz;
            }
            clazz = clazz.getSuperclass();
        } while (clazz != Object.class);
        return null;
    }

    /**
     * The converter is fetched for the registered ancestor rather than for clazz itself, so a
     * subclass uses its registered parent's converter.
     */
    public <T> EntityConverter<T> getEntityConverter(Class<T> clazz) throws IllegalArgumentException {
        Class<?> superClass = findRegisteredSuperclass(clazz);
        if (superClass == null) {
            throw new IllegalArgumentException("Entity is not registered: " + clazz);
        }
        return converters.getEntityConverter(superClass);
    }

    public FieldConverter<?> getFieldConverter(Type type) throws IllegalArgumentException {
        return converters.getFieldConverter(type);
    }

    public Collection<Class<?>> getRegisteredEntities() {
        return Collections.unmodifiableSet(registeredEntities);
    }

    public <T> String getTableName(Class<T> clazz) {
        return this.query(clazz).getTableName();
    }

    public boolean isRegistered(Class<?> clazz) {
        return findRegisteredSuperclass(clazz) != null;
    }

    public boolean isValidating() {
        return validating;
    }

    public <T> void registerEntity(Class<T> clazz) {
        registeredEntities.add(clazz);
    }

    public void setValidating(boolean validating) {
        this.validating = validating;
    }

    public CursorWrapper wrapCursor(Cursor cursor) {
        return new CursorWrapper(this, cursor);
    }

    public DatabaseQuery forDatabase(SQLiteDatabase db) {
        return new DatabaseQuery(this, db);
    }

    public <T> CupboardEntityDao<T> query(Class<T> clazz) {
        return new CupboardEntityDao<T>(this, clazz);
    }
    /**
     * Builds a registry from the other instance's converters. Registered entities and the
     * validating flag are not copied, so the set starts empty and validating starts false.
     */
    public Cupboard(Cupboard cupboard) {
        this.converters = new ConverterRegistry(cupboard.converters, this);
    }
}
