package kotlin.jvm.internal

internal class r_2(jClass: Class<*>, moduleName: String) : d_2 {
    @JvmField
    public val o: Class<*> = jClass

    @JvmField
    public val p: String = moduleName

    override fun a() = o

    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    /**
     * Equality and hash depend only on the Java class; moduleName is ignored.
     */
    override fun equals(other: Any?) = other is r_2 && this.a() == other.a()
    override fun hashCode() = this.a().hashCode()

    override fun toString() = this.a().toString() + " (Kotlin reflection is not available)"
}
