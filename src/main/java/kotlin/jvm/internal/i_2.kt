package kotlin.jvm.internal

public interface i_2<out R> : y6.b<R> {
    /**
     * The number of arguments this function takes.
     */
    public val arity: Int
}
