/*
 * Typed DAO base for one entity class: the constructor resolves its EntityConverter once, and
 * getTableName reads the table name from that converter.
 */
package com.chuanglan.shanyan_sdk;

import nl.qbusict.cupboard.convert.EntityConverter;

/**
 * Base class for entity DAO with static typing
 */
public class CupboardEntityDao<T> extends CupboardDaoBase {

    public final EntityConverter<T> converter;

    public CupboardEntityDao(Cupboard cupboard, Class<T> type) {
        super(cupboard);
        this.converter = getEntityConverter(type);
    }
    public String getTableName() {
        return converter.getTable();
    }
}
