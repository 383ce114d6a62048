/*
 * Hands the Activity it was built with to the graph, one cached instance per ActivityComponent.
 */
package vn.com.calsazo.androidapp.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import vn.com.calsazo.androidapp.di.scope.UiScope

@Module
class ActivityModule(private val activity: Activity) {

    @UiScope
    @Provides
    fun provideActivity(): Activity {
        return activity
    }
}
