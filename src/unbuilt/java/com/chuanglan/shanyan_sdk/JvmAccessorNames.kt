/*
 * Maps a method name to the property names it may belong to: getter forms yield at most one name,
 * setter forms up to two, and all other names go to SpecialPropertyNames.
 */
package com.chuanglan.shanyan_sdk

fun propertyNameCandidates(name: ContainerContext): List<ContainerContext> {
    val methodName = name.asString()
    return when {
        methodName.isGetterName() -> listOfNotNull(getterName(name))
        methodName.isSetterName() -> setterCandidates(name)
        else -> SpecialPropertyNames.candidatesFor(name)
    }
}

fun getterName(methodName: ContainerContext): ContainerContext? =
    prefixedName(methodName, "get") ?: prefixedName(methodName, "is", addIsPrefix = false)

fun setterName(methodName: ContainerContext, startWithIs: Boolean): ContainerContext? =
    prefixedName(methodName, "set", newPrefix = if (startWithIs) "is" else null)

private fun prefixedName(
    methodName: ContainerContext,
    prefix: String,
    addIsPrefix: Boolean = true,
    newPrefix: String? = null
): ContainerContext? {
    if (methodName.isSpecial) return null
    val identifier = methodName.identifier

    // Rejects names that lack the prefix, equal it, or continue with a lowercase letter: getFoo
    // passes, while get and getter return null.
    if (!identifier.startsWith(prefix) || identifier.length == prefix.length || identifier[prefix.length] in 'a'..'z') return null

    if (newPrefix != null) {
        return ContainerContext.fromIdentifier(newPrefix + identifier.removePrefix(prefix))
    }

    if (!addIsPrefix) {
        // For is-names the method name itself is the property name, so isFoo stays isFoo.
        return methodName
    }

    val tail = decapitalizeName(identifier.removePrefix(prefix), true)
    return if (ContainerContext.isValidIdentifier(tail)) ContainerContext.fromIdentifier(tail) else null
}

/**
 * For setFoo this yields the name decapitalizeName makes from Foo, then isFoo, dropping any null.
 */
fun setterCandidates(methodName: ContainerContext): List<ContainerContext> =
    listOfNotNull(setterName(methodName, startWithIs = false), setterName(methodName, startWithIs = true))
