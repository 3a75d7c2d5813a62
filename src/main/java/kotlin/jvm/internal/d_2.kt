/*
 * A declaration container that can also hand back its Java Class.
 */
package kotlin.jvm.internal

public interface d_2 : kotlin.reflect.KDeclarationContainer {
    public fun jClass(): Class<*>
}
