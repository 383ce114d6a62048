package vn.com.calsazo.androidapp.ext

import androidx.fragment.app.Fragment
import vn.com.calsazo.androidapp.MyApplication
import vn.com.calsazo.androidapp.di.AppComponent
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.FragmentModule

/**
 * Throws while the fragment is not attached, and needs the application to be MyApplication.
 */
private fun Fragment.parentComponent(): AppComponent =
    (requireActivity().application as MyApplication).component

/**
 * The component is built on first read, which must come after the fragment is attached, since it
 * needs the activity.
 */
fun Fragment.bindComponent(fragment: Fragment = this): Lazy<FragmentComponent> =
    lazy {
        // Every call makes its own lazy, so two bindComponent properties on one fragment build two
        // separate components.
        fragment.parentComponent()
            .fragmentComponentBuilder()
            .fragmentModule(FragmentModule(fragment))
            .build()
    }

/**
 * The typed form, for `bindComponent<FragmentComponent>()`. The unused vararg keeps it apart from
 * the untyped form, which wins whenever no type argument is given.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <C : FragmentComponent> Fragment.bindComponent(
    fragment: Fragment = this,
    vararg unused: Unit
): Lazy<C> = lazy { fragment.bindComponent(fragment).value as C }
