/*
 * Supplies NoticeDetailModelView instances to Dagger, constructing each around a NoticeUseCase
 * that get pulls from the provider kept by create.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.usecase.NoticeUseCase;

public final class NoticeDetailModelView_Factory implements Factory<NoticeDetailModelView> {
  private final Provider<NoticeUseCase> useCaseProvider;

  private NoticeDetailModelView_Factory(Provider<NoticeUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NoticeDetailModelView get() {
    return newInstance(useCaseProvider.get());
  }

  public static NoticeDetailModelView_Factory create(Provider<NoticeUseCase> useCaseProvider) {
    return new NoticeDetailModelView_Factory(useCaseProvider);
  }

  /**
   * Direct construction from a ready NoticeUseCase, bypassing the provider; the same use case type
   * also feeds NoticeListModelView.
   */
  public static NoticeDetailModelView newInstance(NoticeUseCase useCase) {
    return new NoticeDetailModelView(useCase);
  }
}
