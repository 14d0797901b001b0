/*
 * Binds the fragment_details layout: a back FloatingActionButton, an ImageView, TextViews name,
 * mother, father, gender, birthDate, country, indId and issDate, and two ConstraintLayout cards,
 * validCard and invalidCard. Both cards are bound together, and nothing here chooses which one is
 * shown; that is left to whoever holds the binding. Instances come only from bind, reached
 * directly or through either inflate, and bind checks all twelve views and throws on the first one
 * it cannot find.
 */
package com.pelderix.peoplecodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelderix.peoplecodereader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backBtn;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView father;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView indId;

  /**
   * invalidCard and validCard are both required, so a layout that drops either one makes bind
   * throw.
   */
  @NonNull
  public final ConstraintLayout invalidCard;

  @NonNull
  public final TextView issDate;

  @NonNull
  public final TextView mother;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout validCard;

  /**
   * Private, so every instance comes from bind with all twelve views already checked non-null.
   */
  private FragmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backBtn, @NonNull TextView birthDate, @NonNull TextView country,
      @NonNull TextView father, @NonNull TextView gender, @NonNull ImageView image,
      @NonNull TextView indId, @NonNull ConstraintLayout invalidCard, @NonNull TextView issDate,
      @NonNull TextView mother, @NonNull TextView name, @NonNull ConstraintLayout validCard) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.birthDate = birthDate;
    this.country = country;
    this.father = father;
    this.gender = gender;
    this.image = image;
    this.indId = indId;
    this.invalidCard = invalidCard;
    this.issDate = issDate;
    this.mother = mother;
    this.name = name;
    this.validCard = validCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflated root is returned; when attachToParent is true it is added to
    // parent afterward, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the statements below and stop at the first absent view, with id
    // updated before each search. Example: if every view through image is found but ind_id is
    // absent, the break leaves id equal to R.id.ind_id, the message names that id, and iss_date
    // onward are never searched.
    missingId: {
      id = R.id.back_btn;
      FloatingActionButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.father;
      TextView father = ViewBindings.findChildViewById(rootView, id);
      if (father == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ind_id;
      TextView indId = ViewBindings.findChildViewById(rootView, id);
      if (indId == null) {
        break missingId;
      }

      id = R.id.invalid_card;
      ConstraintLayout invalidCard = ViewBindings.findChildViewById(rootView, id);
      if (invalidCard == null) {
        break missingId;
      }

      id = R.id.iss_date;
      TextView issDate = ViewBindings.findChildViewById(rootView, id);
      if (issDate == null) {
        break missingId;
      }

      id = R.id.mother;
      TextView mother = ViewBindings.findChildViewById(rootView, id);
      if (mother == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.valid_card;
      ConstraintLayout validCard = ViewBindings.findChildViewById(rootView, id);
      if (validCard == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view message.
      return new FragmentDetailsBinding((ConstraintLayout) rootView, backBtn, birthDate, country,
          father, gender, image, indId, invalidCard, issDate, mother, name, validCard);
    }
    // Converts the id left by the break into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
