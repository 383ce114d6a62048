/*
 * Supplies CalendarModelView instances to Dagger by combining a CalendarUseCase and a HomeUseCase,
 * each pulled from its own provider on every get call and passed to newInstance in that order.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.usecase.CalendarUseCase;
import vn.com.calsazo.androidapp.usecase.HomeUseCase;

public final class CalendarModelView_Factory implements Factory<CalendarModelView> {
  private final Provider<CalendarUseCase> useCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Private, so instances come only from create, which keeps the two providers in the same order
   * as the model view's constructor.
   */
  private CalendarModelView_Factory(Provider<CalendarUseCase> useCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public CalendarModelView get() {
    return newInstance(useCaseProvider.get(), homeUseCaseProvider.get());
  }

  public static CalendarModelView_Factory create(Provider<CalendarUseCase> useCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new CalendarModelView_Factory(useCaseProvider, homeUseCaseProvider);
  }

  public static CalendarModelView newInstance(CalendarUseCase useCase, HomeUseCase homeUseCase) {
    return new CalendarModelView(useCase, homeUseCase);
  }
}
