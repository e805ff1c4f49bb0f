package com.chuanglan.shanyan_sdk;

import nl.qbusict.cupboard.convert.EntityConverter;

/**
 * Base of the entity DAOs: resolves converters through its Cupboard.
 */
public class CupboardDaoBase {
    public final Cupboard cupboard;

    public CupboardDaoBase(Cupboard cupboard) {
        this.cupboard = cupboard;
    }

    public <T> EntityConverter<T> getEntityConverter(Class<T> clazz) {
        return cupboard.getEntityConverter(clazz);
    }
}
