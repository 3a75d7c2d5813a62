package kotlin.jvm.internal

public interface i_2<out R> : kotlin.Function<R> {
    /**
     * The number of arguments this function takes.
     */
    public val arity: Int
}
