/*
 * Roots the app's graph with singletons from AppModule and ViewModel entries from ViewModelModule,
 * and builds the activity, fragment and service child components that share them.
 */
package vn.com.calsazo.androidapp.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import vn.com.calsazo.androidapp.MyApplication

@Singleton
@Component(
    modules = [
        AppModule::class,
        ViewModelModule::class
    ]
)
interface AppComponent {

    fun inject(app: MyApplication)

    fun activityComponentBuilder(): ActivityComponent.Builder
    fun fragmentComponentBuilder(): FragmentComponent.Builder
    fun serviceComponentBuilder(): ServiceComponent.Builder

    @Component.Builder
    interface Builder {

        /**
         * Must be set before build(), or Dagger throws; AppModule exposes this Application as the
         * Context.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
