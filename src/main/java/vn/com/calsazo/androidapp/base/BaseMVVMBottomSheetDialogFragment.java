package vn.com.calsazo.androidapp.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Java, so subclasses may override setupObserveModelView with a nullable or a non-null parameter.
 * The subclass sets viewModel before its view is created; init runs first, then the observers are
 * set up when a view model is present.
 */
public abstract class BaseMVVMBottomSheetDialogFragment<T extends BaseModelView>
    extends BottomSheetDialogFragment {

  /**
   * The public field and the setter write the same value. Either must be set before onViewCreated.
   */
  public T viewModel;

  public void setViewModel(T viewModel) {
    this.viewModel = viewModel;
  }

  public abstract void setupObserveModelView(T mvvmModelView);

  public abstract void init(View view);

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init(view);
    // Without a view model only init runs, and no observers are attached for this view.
    if (viewModel != null) {
      setupObserveModelView(viewModel);
    }
  }
}
