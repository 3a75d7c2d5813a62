package observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * [ReadWriteProperty] that lets subclasses veto a change in [beforeChange]
 * and react to an applied change in [afterChange].
 *
 * @param V The type of the property being manipulated
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // Captured before assignment so afterChange still receives the previous value.
        val oldValue = this.value
        // A veto returns early: the stored value stays as it was and afterChange is not called.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        // Runs only after the new value is stored, so reading the property inside afterChange
        // already yields newValue.
        afterChange(property, oldValue, value)
    }

    /**
     * Called before the new value is assigned to the property.
     *
     * @param property the affected [KProperty]
     * @param oldValue the previous value of the property
     * @param newValue the intended new value of the property
     * @return [Boolean] `true` if the future value of the property should be updated
     */
    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * Called after the value of the property has been updated.
     *
     * @param property the affected [KProperty]
     * @param oldValue the previous value of the property
     * @param newValue the new value of the property
     */
    protected abstract fun afterChange(property: KProperty<*>, oldValue: V, newValue: V)
}
