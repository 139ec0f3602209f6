/*
 * Unchecked exception whose message names the class and the absent property path.
 */
package ru.velvovex.android.data.errors

import kotlin.reflect.KClass

class NoRequiredFieldException(clazz: KClass<*>, propertyPath: String) :
    RuntimeException("Absent required field ${clazz.java.name}.$propertyPath")
