/*
 * Gives typed access to the fragment_step_two layout: a ConstraintLayout root and one FrameLayout
 * child. Both inflate overloads end in bind, and bind is the only place that calls the private
 * constructor, so a holder exists only when the child was found.
 */
package com.bridarix.directchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarix.directchat.R;

public final class FragmentStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout2;

  private FragmentStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout2) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it keeps the parent's layout params. The root
    // is added by hand only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leads to the exception below with id still set to the
    // lookup that returned null.
    missingId: {
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      return new FragmentStepTwoBinding((ConstraintLayout) rootView, frameLayout2);
    }
    // getResourceName returns the full name of the id, for example package:id/frameLayout2, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
