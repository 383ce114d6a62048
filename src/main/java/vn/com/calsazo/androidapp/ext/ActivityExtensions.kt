/*
 * Connects activities to the dependency graph. getViewModel fetches a view model from a provider
 * scoped to the activity, and bindComponent waits until first use to build an activity component
 * from the application's component.
 */
package vn.com.calsazo.androidapp.ext

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import vn.com.calsazo.androidapp.MyApplication
import vn.com.calsazo.androidapp.di.ActivityComponent
import vn.com.calsazo.androidapp.di.ActivityModule
import vn.com.calsazo.androidapp.di.AppComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(viewModelFactory: ViewModelFactory): T {
    val provider = ViewModelProvider(this, viewModelFactory)
    return provider.get(T::class.java)
}

private fun Activity.parentComponent(): AppComponent = (application as MyApplication).component

/**
 * Nothing is built until the Lazy is first read, and the result is cast to whatever C the caller
 * declares.
 */
fun <C : ActivityComponent> Activity.bindComponent(): Lazy<C> =
    lazy {
        parentComponent()
            .activityComponentBuilder()
            .activityModule(ActivityModule(this))
            .build() as C
    }
