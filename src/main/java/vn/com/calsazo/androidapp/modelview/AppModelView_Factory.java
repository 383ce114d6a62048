/*
 * Supplies AppModelView instances to Dagger, building each one around an AppUseCase pulled from
 * the provider that create stores.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.usecase.AppUseCase;

public final class AppModelView_Factory implements Factory<AppModelView> {
  private final Provider<AppUseCase> useCaseProvider;

  private AppModelView_Factory(Provider<AppUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppModelView get() {
    // Each call constructs a new model view; whether the use case is shared depends on the
    // provider.
    return newInstance(useCaseProvider.get());
  }

  public static AppModelView_Factory create(Provider<AppUseCase> useCaseProvider) {
    return new AppModelView_Factory(useCaseProvider);
  }

  public static AppModelView newInstance(AppUseCase useCase) {
    return new AppModelView(useCase);
  }
}
