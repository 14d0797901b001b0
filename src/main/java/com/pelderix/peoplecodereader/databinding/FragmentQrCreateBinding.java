/*
 * Binds the fragment_qr_create layout: a back FloatingActionButton, the codeInput TextInputLayout
 * and the create_code_btn Button under a ConstraintLayout root. Instances come only from bind,
 * which both inflate overloads call, and bind throws naming the first required view it cannot
 * find.
 */
package com.pelderix.peoplecodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelderix.peoplecodereader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentQrCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backBtn;

  /**
   * This is the Material input wrapper, not the text field itself; the entered text lives in its
   * inner EditText.
   */
  @NonNull
  public final TextInputLayout codeInput;

  @NonNull
  public final Button createCodeBtn;

  private FragmentQrCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backBtn, @NonNull TextInputLayout codeInput,
      @NonNull Button createCodeBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeInput = codeInput;
    this.createCodeBtn = createCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_qr_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go back_btn, code_input, then create_code_btn, with id set before each one; if only
    // the back button is found, the break leaves id at R.id.code_input.
    missingId: {
      id = R.id.back_btn;
      FloatingActionButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.code_input;
      TextInputLayout codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.create_code_btn;
      Button createCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (createCodeBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with a different root
      // type fails here with ClassCastException.
      return new FragmentQrCreateBinding((ConstraintLayout) rootView, backBtn, codeInput,
          createCodeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
