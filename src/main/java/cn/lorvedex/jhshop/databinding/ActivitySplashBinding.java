/*
 * Binds the splash layout. bind looks up two containers by id and reuses the LinearLayout root as
 * a third field, so welcomeLayout and getRoot return the same object. inflate feeds bind, and the
 * lookups stop at the first missing id.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final LinearLayout splashContainerImage;

  @NonNull
  public final LinearLayout welcomeLayout;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout splashContainer, @NonNull LinearLayout splashContainerImage,
      @NonNull LinearLayout welcomeLayout) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.splashContainerImage = splashContainerImage;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent, while the flag below decides whether addView happens.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.splash_container;
      FrameLayout splashContainer = (FrameLayout) rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // This is checked only after splash_container is found, so when both views are absent the
      // message names splash_container.
      id = R.id.splash_container_image;
      LinearLayout splashContainerImage = (LinearLayout) rootView.findViewById(id);
      if (splashContainerImage == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root serves as the welcome layout, and it
      // cannot be null at this point because findViewById was already called on it.
      LinearLayout welcomeLayout = (LinearLayout) rootView;

      return new ActivitySplashBinding((LinearLayout) rootView, splashContainer,
          splashContainerImage, welcomeLayout);
    }
    // This is reached only through a break, so id holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
