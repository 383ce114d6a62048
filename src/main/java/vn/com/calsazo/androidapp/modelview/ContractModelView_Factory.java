/*
 * Supplies ContractModelView instances to Dagger, pairing a ContractUseCase with a UserCtrl; get
 * pulls both from the providers stored by create and hands them to newInstance.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.helper.UserCtrl;
import vn.com.calsazo.androidapp.usecase.ContractUseCase;

public final class ContractModelView_Factory implements Factory<ContractModelView> {
  private final Provider<ContractUseCase> useCaseProvider;

  private final Provider<UserCtrl> userCtrlProvider;

  private ContractModelView_Factory(Provider<ContractUseCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userCtrlProvider = userCtrlProvider;
  }

  @Override
  public ContractModelView get() {
    // The use case is requested before the user controller, following Java's left-to-right
    // argument evaluation, and each call yields a new model view.
    return newInstance(useCaseProvider.get(), userCtrlProvider.get());
  }

  public static ContractModelView_Factory create(Provider<ContractUseCase> useCaseProvider,
      Provider<UserCtrl> userCtrlProvider) {
    return new ContractModelView_Factory(useCaseProvider, userCtrlProvider);
  }

  public static ContractModelView newInstance(ContractUseCase useCase, UserCtrl userCtrl) {
    return new ContractModelView(useCase, userCtrl);
  }
}
