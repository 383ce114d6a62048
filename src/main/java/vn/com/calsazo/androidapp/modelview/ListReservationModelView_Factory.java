/*
 * Supplies ListReservationModelView instances to Dagger, each built around a CalendarUseCase, the
 * same use case type the calendar model view factory takes, pulled from the provider on every get
 * call.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.usecase.CalendarUseCase;

public final class ListReservationModelView_Factory implements Factory<ListReservationModelView> {
  private final Provider<CalendarUseCase> useCaseProvider;

  private ListReservationModelView_Factory(Provider<CalendarUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ListReservationModelView get() {
    return newInstance(useCaseProvider.get());
  }

  public static ListReservationModelView_Factory create(
      Provider<CalendarUseCase> useCaseProvider) {
    return new ListReservationModelView_Factory(useCaseProvider);
  }

  /**
   * Builds from an already resolved use case without touching the provider.
   */
  public static ListReservationModelView newInstance(CalendarUseCase useCase) {
    return new ListReservationModelView(useCase);
  }
}
