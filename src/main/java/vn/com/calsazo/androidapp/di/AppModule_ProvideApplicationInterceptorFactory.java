/*
 * Supplies the app's okhttp3 Interceptor by passing a UserCtrl from userCtrlProvider into
 * AppModule.provideApplicationInterceptor. Each get() asks the provider again and builds through
 * the module again. Whether the same UserCtrl comes back depends on the provider given to
 * create().
 */
package vn.com.calsazo.androidapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

import vn.com.calsazo.androidapp.helper.UserCtrl;

public final class AppModule_ProvideApplicationInterceptorFactory
    implements Factory<Interceptor> {
  private final AppModule module;

  private final Provider<UserCtrl> userCtrlProvider;

  private AppModule_ProvideApplicationInterceptorFactory(
      AppModule module, Provider<UserCtrl> userCtrlProvider) {
    this.module = module;
    this.userCtrlProvider = userCtrlProvider;
  }

  @Override
  public Interceptor get() {
    return provideApplicationInterceptor(module, userCtrlProvider.get());
  }

  public static AppModule_ProvideApplicationInterceptorFactory create(
      AppModule module, Provider<UserCtrl> userCtrlProvider) {
    return new AppModule_ProvideApplicationInterceptorFactory(module, userCtrlProvider);
  }

  public static Interceptor provideApplicationInterceptor(
      AppModule instance, UserCtrl userCtrl) {
    // A null interceptor from the module is rejected here with an exception rather than handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationInterceptor(userCtrl));
  }
}
