@file:JvmName("a_2")

package a.b

/** Returns the Java class of this class reference, using the boxed class for primitive types. */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> a.c.b_2<T>.a(): Class<T> {
    // Primitive classes are mapped to their java.lang wrappers, so int becomes Integer. A name not
    // listed falls back to the primitive class itself.
    val jClass = (this as a.b.b.b_2).a()
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}
