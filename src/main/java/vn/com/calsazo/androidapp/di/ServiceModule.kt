/*
 * Exposes the service instance passed to its constructor, cached for the life of its
 * ServiceComponent.
 */
package vn.com.calsazo.androidapp.di

import dagger.Module
import dagger.Provides
import vn.com.calsazo.androidapp.di.scope.UiScope
import vn.com.calsazo.androidapp.service.MyFirebaseMessagingService

@Module
class ServiceModule(private val firebaseMessagingService: MyFirebaseMessagingService) {

    @UiScope
    @Provides
    fun provideFirebaseMessagingService(): MyFirebaseMessagingService {
        return firebaseMessagingService
    }
}
