/*
 * Supplies the Activity bindings for FragmentComponent from the fragment's current host, cached
 * per component.
 */
package vn.com.calsazo.androidapp.di

import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import vn.com.calsazo.androidapp.MainActivity
import vn.com.calsazo.androidapp.di.scope.UiScope

@Module
class FragmentModule(private val fragment: Fragment) {

    @UiScope
    @Provides
    fun provideActivity(): Activity {
        // The host is null before attach and after detach, which is why the exception message is
        // explicit.
        return fragment.activity ?: throw NullPointerException(
            """
            Activity is Null. Please do the injection after the attach() of the fragment is called
            """
        )
    }

    @UiScope
    @Provides
    fun provideMainActivity(): MainActivity {
        // Casts directly, so it succeeds only for an attached fragment hosted by MainActivity.
        return fragment.activity as MainActivity
    }
}
