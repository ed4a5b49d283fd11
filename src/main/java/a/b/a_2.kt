/*
 * Converts a Kotlin class reference to its Java class by reading the backing class through the
 * internal class-based container, then replacing a JVM primitive class with its wrapper class.
 */
@file:JvmName("a_2")

package a.b

/** Returns the Java class of this class reference, using the boxed class for primitive types. */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> kotlin.reflect.KClass<T>.a(): Class<T> {
    val jClass = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    // Matching is by the primitive's JVM name; for example Int::class has jClass named int and
    // maps to java.lang.Integer, while void maps to java.lang.Void.
    return when (jClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> jClass
    } as Class<T>
}
