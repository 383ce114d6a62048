/*
 * Supplies MessageModelView instances to Dagger, building each around a MessageUseCase taken from
 * the provider stored by create; the private constructor leaves create as the only entry point.
 */
package vn.com.calsazo.androidapp.modelview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import vn.com.calsazo.androidapp.usecase.MessageUseCase;

public final class MessageModelView_Factory implements Factory<MessageModelView> {
  private final Provider<MessageUseCase> useCaseProvider;

  private MessageModelView_Factory(Provider<MessageUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MessageModelView get() {
    // Resolves the use case on every call rather than once.
    return newInstance(useCaseProvider.get());
  }

  public static MessageModelView_Factory create(Provider<MessageUseCase> useCaseProvider) {
    return new MessageModelView_Factory(useCaseProvider);
  }

  public static MessageModelView newInstance(MessageUseCase useCase) {
    return new MessageModelView(useCase);
  }
}
