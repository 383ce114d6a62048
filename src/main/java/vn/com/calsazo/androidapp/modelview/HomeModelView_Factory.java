/*
 * Supplies HomeModelView instances to Dagger, joining a HomeUseCase and a UserCtrl pulled from
 * providers kept by create; each get call resolves them anew and builds the view through
 * newInstance.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.UserCtrl;
import vn.com.calsazo.androidapp.usecase.HomeUseCase;

public final class HomeModelView_Factory implements Factory<HomeModelView> {
  private final Provider<HomeUseCase> useCaseProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private HomeModelView_Factory(Provider<HomeUseCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  @Override
  public HomeModelView get() {
    // No caching here: two calls give two distinct model views, while any sharing of the
    // dependencies is left to the providers.
    return newInstance(useCaseProvider.get(), userCtrlProvider.get());
  }

  public static HomeModelView_Factory create(Provider<HomeUseCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new HomeModelView_Factory(useCaseProvider, userCtrlProvider);
  }

  public static HomeModelView newInstance(HomeUseCase useCase, UserCtrl userCtrl) {
    return new HomeModelView(useCase, userCtrl);
  }
}
