/*
 * Child of AppComponent that injects the messaging service, giving it the app singletons and
 * itself as a binding through ServiceModule, which build() requires.
 */
package vn.com.calsazo.androidapp.di

import dagger.Subcomponent
import vn.com.calsazo.androidapp.di.scope.UiScope
import vn.com.calsazo.androidapp.service.MyFirebaseMessagingService

@UiScope
@Subcomponent(
    modules = [
        ServiceModule::class
    ]
)
interface ServiceComponent {

    fun inject(firebaseMessagingService: MyFirebaseMessagingService)

    @Subcomponent.Builder
    interface Builder {
        fun serviceModule(serviceModule: ServiceModule): Builder
        fun build(): ServiceComponent
    }
}
