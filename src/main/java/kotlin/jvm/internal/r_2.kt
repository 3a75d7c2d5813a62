/*
 * A declaration container keyed by a Java class, with moduleName stored but never compared.
 */
package kotlin.jvm.internal

internal class r_2(jClass: Class<*>, moduleName: String) : d_2 {
    @JvmField
    public val jClass: Class<*> = jClass

    @JvmField
    public val moduleName: String = moduleName

    override fun jClass() = jClass

    /**
     * Any request for members throws, and toString says reflection is unavailable.
     */
    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    /**
     * Two instances are equal whenever they wrap the same Class.
     */
    override fun equals(other: Any?) = other is r_2 && this.jClass() == other.jClass()
    override fun hashCode() = this.jClass().hashCode()

    override fun toString() = this.jClass().toString() + " (Kotlin reflection is not available)"
}
