package vn.com.calsazo.androidapp.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a property in the fragment's arguments under the property's name, so the value survives
 * the fragment being recreated. Assign it right after construction, before the fragment is added.
 */
fun <T : Any> Fragment.argument(fragment: Fragment = this): ReadWriteProperty<Any, T> =
    FragmentArgumentDelegate(fragment)

/**
 * As argument, but a missing key reads as null and assigning null removes the key.
 */
fun <T> Fragment.argumentNullable(fragment: Fragment = this): ReadWriteProperty<Any, T?> =
    FragmentNullableArgumentDelegate(fragment)

/**
 * A missing key throws. T is erased, so the cast does not check the stored type, and a value of
 * another type fails only where it is used.
 */
class FragmentArgumentDelegate<T : Any>(private val fragment: Fragment) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        fragment.arguments?.get(property.name) as? T
            ?: throw IllegalStateException("Property ${property.name} could not be read")

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // A fragment with no arguments gets a new Bundle here, so the first assignment creates it
        // and later ones add to it.
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.put(property.name, value)
    }
}

class FragmentNullableArgumentDelegate<T>(private val fragment: Fragment) : ReadWriteProperty<Any, T?> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        fragment.arguments?.get(property.name) as? T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        // Removing the key instead of storing null makes a null value and a missing key read the
        // same.
        if (value == null) args.remove(property.name) else args.put(property.name, value)
    }
}
