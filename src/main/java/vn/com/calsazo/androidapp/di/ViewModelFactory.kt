/*
 * Creates ViewModels from the provider map that Dagger collects under ViewModelKey and serves them
 * as a ViewModelProvider.Factory.
 */
package vn.com.calsazo.androidapp.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // True when key is modelClass or a subclass of it, so asking for a base class
                // returns the first matching subclass in the map's iteration order.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            // Any RuntimeException from the provider is rethrown wrapped in a new
            // RuntimeException.
            return creator.get() as T
        } catch (e: RuntimeException) {
            throw RuntimeException(e)
        }

    }
}
