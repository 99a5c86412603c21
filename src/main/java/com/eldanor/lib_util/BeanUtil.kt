package com.eldanor.lib_util

import java.lang.reflect.Modifier

object BeanUtil {
    /**
     * The bean's fields, its superclasses' included, by name; fields that hold null are left out.
     */
    @JvmStatic
    fun convertToMap(bean: Any?): Map<Any, Any> {
        val map = LinkedHashMap<Any, Any>()
        var type: Class<*>? = bean?.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || field.isSynthetic || map.containsKey(field.name)) continue
                field.isAccessible = true
                field.get(bean)?.let { map[field.name] = it }
            }
            type = type.superclass
        }
        return map
    }
}
