/*
 * Binds the cell_menu layout, a ConstraintLayout root with one required AppCompatTextView. bind
 * needs no labelled block because there is a single lookup. It throws a NullPointerException
 * naming tvname's resource if that view is absent, and otherwise wraps the root.
 */
package com.pelvaza.perfume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.perfume.R;

public final class CellMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvname;

  private CellMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvname) {
    this.rootView = rootView;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent feeds layout parameters to the inflater. The root joins parent only through the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMenuBinding bind(@NonNull View rootView) {
    int id = R.id.tvname;
    AppCompatTextView tvname = ViewBindings.findChildViewById(rootView, id);
    if (tvname == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new CellMenuBinding((ConstraintLayout) rootView, tvname);
  }
}
