/*
 * Wraps the agent-web layout, whose root view is itself the container frame, so no child lookup is
 * needed: inflate builds the views and bind casts the root and stores it twice.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  private ActivityAgentWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFrameLayout) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts, since casting null succeeds, and yield a
    // binding with null fields; this check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so both fields refer to one FrameLayout. A
    // ClassCastException here means the layout's top element is not a FrameLayout.
    FrameLayout containerFrameLayout = (FrameLayout) rootView;

    return new ActivityAgentWebBinding((FrameLayout) rootView, containerFrameLayout);
  }
}
