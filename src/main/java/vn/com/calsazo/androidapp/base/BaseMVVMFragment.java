package vn.com.calsazo.androidapp.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.api.error.RetrofitException;
import vn.com.calsazo.androidapp.utils.AlertUtils;
import vn.com.calsazo.androidapp.utils.Constants;

/**
 * Java, so subclasses may override setupObserveModelView with a nullable or a non-null parameter.
 * The subclass sets viewModel before its view is created; init runs first, then the subclass
 * observers, then the shared error and loading observers.
 */
public abstract class BaseMVVMFragment<T extends BaseModelView> extends BaseFragment {

  public T viewModel;

  /**
   * Where the camera writes the photo asked for by openIntent; read back in onCameraResult.
   */
  private String avatarPathFromCamera;

  public T getViewModel() {
    return viewModel;
  }

  public void setViewModel(T viewModel) {
    this.viewModel = viewModel;
  }

  public abstract void setupObserveModelView(T mvvmModelView);

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (viewModel != null) {
      setupObserveModelView(viewModel);
      observeBaseEvents(viewModel);
    }
  }

  private void observeBaseEvents(T modelView) {
    modelView.getOnLoadAPIError().observe(getViewLifecycleOwner(), this::loadAPIError);
    modelView.getOnShowLoading().observe(getViewLifecycleOwner(), isLoading -> {
      if (Boolean.TRUE.equals(isLoading)) {
        showLoading();
      } else {
        hideLoading();
      }
    });
    modelView.getOnLoadAPIFail().observe(getViewLifecycleOwner(), this::showAlert);
  }

  /**
   * A network failure shows the no-connection message; anything else shows its own message.
   */
  public void loadAPIError(Throwable throwable) {
    String message = null;
    if (!(throwable instanceof IOException) && !(throwable instanceof RetrofitException)) {
      message = throwable.getMessage();
    }
    if (message == null || message.isEmpty()) {
      message = getString(R.string.msg_no_internet_connection);
    }
    showAlert(message);
  }

  private void showAlert(String message) {
    if (message == null || message.isEmpty()) {
      return;
    }
    AlertUtils.INSTANCE.showAlert(
        getActivity(), false, message, null, "", null, Gravity.CENTER_HORIZONTAL);
  }

  /**
   * Opens the camera (Constants.RequestCode.CAMERA) or the gallery (GALLERY); the result comes
   * back in onCameraResult or onGalleryResult. The camera writes into the cache folder "images",
   * shared through the FileProvider "package name + .provider".
   */
  public void openIntent(int requestCode) {
    Context context = getContext();
    if (context == null) {
      return;
    }
    Intent intent;
    if (requestCode == Constants.RequestCode.CAMERA) {
      try {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        File file = File.createTempFile("avatar_", ".jpg", dir);
        avatarPathFromCamera = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(
            context, context.getPackageName() + ".provider", file);
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      } catch (IOException | IllegalArgumentException e) {
        avatarPathFromCamera = null;
        return;
      }
    } else if (requestCode == Constants.RequestCode.GALLERY) {
      intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    } else {
      return;
    }
    try {
      startActivityForResult(intent, requestCode);
    } catch (ActivityNotFoundException e) {
      // No camera or gallery app: nothing is opened.
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == Constants.RequestCode.CAMERA) {
      onCameraResult(data);
    } else if (requestCode == Constants.RequestCode.GALLERY) {
      onGalleryResult(data);
    }
  }

  public void onCameraResult(@Nullable Intent data) {
  }

  public void onGalleryResult(@Nullable Intent data) {
  }

  public String getAvatarPathFromCamera() {
    return avatarPathFromCamera;
  }
}
