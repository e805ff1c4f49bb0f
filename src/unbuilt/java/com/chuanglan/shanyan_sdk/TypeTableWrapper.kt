/*
 * Wraps a type table for lookup by index, building its type list once at construction.
 */
package com.chuanglan.shanyan_sdk

internal class TypeTableWrapper(typeTable: TypeTableProto) {

    private val types: List<TypeProto> = run {
        val types = typeTable.typeList()
        // Types at index firstNonOptionalType and after are rebuilt as nullable, and earlier ones
        // are kept. With 5 types and a value of 3, indices 3 and 4 become nullable.
        if (typeTable.hasFirstNonOptionalType()) {
            val firstOptional = typeTable.firstNonOptionalType()
            typeTable.typeList().mapIndexed { index, type -> if (index >= firstOptional) type.toBuilder().setNullable(true).build() else type }
        } else {
            types
        }
    }

    fun getType(index: Int): TypeProto {
        // An index outside the list throws IndexOutOfBoundsException.
        return types[index]
    }
}
