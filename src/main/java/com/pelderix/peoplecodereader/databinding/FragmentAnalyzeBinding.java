/*
 * Binds the fragment_analyze layout to typed fields: a ConstraintLayout root, the create_code_btn
 * Button and the viewFinder PreviewView. Both inflate overloads end in bind, which throws if
 * either child view is absent.
 */
package com.pelderix.peoplecodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelderix.peoplecodereader.R;

public final class FragmentAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createCodeBtn;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createCodeBtn, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.createCodeBtn = createCodeBtn;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value; it is added to parent afterward,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyzeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the missing view. Example: if
    // create_code_btn is found but viewFinder is not, id equals R.id.viewFinder when control
    // reaches the throw.
    missingId: {
      id = R.id.create_code_btn;
      Button createCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (createCodeBtn == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentAnalyzeBinding((ConstraintLayout) rootView, createCodeBtn, viewFinder);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
