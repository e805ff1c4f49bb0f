/*
 * Pairs a cupboard library instance with the app's Cupboard and sends each converter lookup
 * straight to that library. The copying constructor seeds a new library instance from the other
 * registry's through CupboardBuilder, so the copy does not share the other's library object.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.Type;

import nl.qbusict.cupboard.CupboardBuilder;
import nl.qbusict.cupboard.convert.EntityConverter;
import nl.qbusict.cupboard.convert.FieldConverter;

/**
 * Converter lookup of a Cupboard, resolved through the cupboard library.
 */
public class ConverterRegistry {
    public final nl.qbusict.cupboard.Cupboard library;
    public final Cupboard cupboard;

    public ConverterRegistry(Cupboard cupboard) {
        this.library = new nl.qbusict.cupboard.Cupboard();
        this.cupboard = cupboard;
    }

    public ConverterRegistry(ConverterRegistry other, Cupboard cupboard) {
        this.library = new CupboardBuilder(other.library).build();
        this.cupboard = cupboard;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public EntityConverter getEntityConverter(Class<?> clazz) throws IllegalArgumentException {
        // Any IllegalArgumentException comes straight from the library's lookup; nothing here
        // catches it.
        return library.getEntityConverter(clazz);
    }

    public FieldConverter<?> getFieldConverter(Type type) throws IllegalArgumentException {
        return library.getFieldConverter(type);
    }
}
