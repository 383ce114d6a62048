/*
 * Supplies OvernightReportModelView instances to Dagger, building each around an OvernightUseCase
 * that the provider stored by create yields on every get call.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.usecase.OvernightUseCase;

public final class OvernightReportModelView_Factory implements Factory<OvernightReportModelView> {
  private final Provider<OvernightUseCase> useCaseProvider;

  /**
   * Private, leaving create as the sole way to build the factory.
   */
  private OvernightReportModelView_Factory(Provider<OvernightUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OvernightReportModelView get() {
    // Nothing is cached, so each call gives a distinct report model view.
    return newInstance(useCaseProvider.get());
  }

  public static OvernightReportModelView_Factory create(
      Provider<OvernightUseCase> useCaseProvider) {
    return new OvernightReportModelView_Factory(useCaseProvider);
  }

  public static OvernightReportModelView newInstance(OvernightUseCase useCase) {
    return new OvernightReportModelView(useCase);
  }
}
