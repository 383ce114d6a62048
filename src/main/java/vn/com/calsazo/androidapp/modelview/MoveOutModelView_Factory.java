/*
 * Supplies MoveOutModelView instances to Dagger from two providers, a UserUseCase and a
 * MoveOutApplicationUseCase, which create keeps and every get call resolves before newInstance
 * constructs the view.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.usecase.MoveOutApplicationUseCase;
import vn.com.calsazo.androidapp.usecase.UserUseCase;

public final class MoveOutModelView_Factory implements Factory<MoveOutModelView> {
  /**
   * Holds the UserUseCase source; it feeds the first constructor argument, ahead of the move-out
   * use case.
   */
  private final Provider<UserUseCase> useCaseProvider;

  private final Provider<MoveOutApplicationUseCase> moveOutUseCaseProvider;

  private MoveOutModelView_Factory(Provider<UserUseCase> useCaseProvider,
      Provider<MoveOutApplicationUseCase> moveOutUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.moveOutUseCaseProvider = moveOutUseCaseProvider;
  }

  @Override
  public MoveOutModelView get() {
    // Arguments evaluate left to right, so the user use case is resolved before the move-out one.
    return newInstance(useCaseProvider.get(), moveOutUseCaseProvider.get());
  }

  public static MoveOutModelView_Factory create(Provider<UserUseCase> useCaseProvider,
      Provider<MoveOutApplicationUseCase> moveOutUseCaseProvider) {
    return new MoveOutModelView_Factory(useCaseProvider, moveOutUseCaseProvider);
  }

  public static MoveOutModelView newInstance(UserUseCase useCase,
      MoveOutApplicationUseCase moveOutUseCase) {
    return new MoveOutModelView(useCase, moveOutUseCase);
  }
}
