/*
 * Injects MainActivity and IntroAppActivity from a child of AppComponent, so they see its
 * singletons plus the Activity that ActivityModule supplies for each built instance.
 */
package vn.com.calsazo.androidapp.di

import dagger.Subcomponent
import vn.com.calsazo.androidapp.MainActivity
import vn.com.calsazo.androidapp.di.scope.UiScope
import vn.com.calsazo.androidapp.ui.IntroAppActivity

@UiScope
@Subcomponent(
    modules = [
        ActivityModule::class
    ]
)
interface ActivityComponent {

    fun inject(requestActivity: MainActivity)
    fun inject(introAppActivity: IntroAppActivity)

    @Subcomponent.Builder
    interface Builder {
        fun activityModule(activityModule: ActivityModule): Builder
        fun build(): ActivityComponent
    }
}
