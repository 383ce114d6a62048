/*
 * Supplies NoticeListModelView instances to Dagger by combining a NoticeUseCase and a HomeUseCase,
 * each pulled from its own provider on every get call and handed to newInstance.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.usecase.HomeUseCase;
import vn.com.calsazo.androidapp.usecase.NoticeUseCase;

public final class NoticeListModelView_Factory implements Factory<NoticeListModelView> {
  private final Provider<NoticeUseCase> useCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private NoticeListModelView_Factory(Provider<NoticeUseCase> useCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public NoticeListModelView get() {
    // The notice use case is resolved first and becomes the first constructor argument; swapping
    // the providers in create would not compile, since their types differ.
    return newInstance(useCaseProvider.get(), homeUseCaseProvider.get());
  }

  public static NoticeListModelView_Factory create(Provider<NoticeUseCase> useCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new NoticeListModelView_Factory(useCaseProvider, homeUseCaseProvider);
  }

  public static NoticeListModelView newInstance(NoticeUseCase useCase, HomeUseCase homeUseCase) {
    return new NoticeListModelView(useCase, homeUseCase);
  }
}
