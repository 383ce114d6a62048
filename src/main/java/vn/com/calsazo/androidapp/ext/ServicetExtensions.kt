/*
 * Lets the messaging service lazily build its service component from the application's
 * AppComponent, passing itself to ServiceModule. The lookup runs on first access; if the
 * application is not MyApplication or returns no component, that access throws
 * NullPointerException, and the result is cast unchecked to C.
 */
package vn.com.calsazo.androidapp.ext

import vn.com.calsazo.androidapp.MyApplication
import vn.com.calsazo.androidapp.di.AppComponent
import vn.com.calsazo.androidapp.di.ServiceComponent
import vn.com.calsazo.androidapp.di.ServiceModule
import vn.com.calsazo.androidapp.service.MyFirebaseMessagingService

private fun MyFirebaseMessagingService.parentComponent(): AppComponent? =
    (baseContext.applicationContext as? MyApplication)?.getComponent()

@Suppress("UNCHECKED_CAST")
fun <C : ServiceComponent> MyFirebaseMessagingService.bindComponent(
    service: MyFirebaseMessagingService = this
): kotlin.Lazy<C> = lazy {
    (service.parentComponent()
        ?.serviceComponentBuilder()
        ?.serviceModule(ServiceModule(service))
        ?.build() ?: throw NullPointerException("Component Not Found.")) as C
}
