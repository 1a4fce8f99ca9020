/*
 * Binds the cell_horizontal_collection layout, a ConstraintLayout root holding a RecyclerView and
 * a title TextView. inflate creates the layout and passes its root to bind. bind resolves both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.pelvaza.perfume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.perfume.R;

public final class CellHorizontalCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvTitle;

  private CellHorizontalCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCollection, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCollection = rvCollection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. The root is added to it
    // afterwards, and only if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.cell_horizontal_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHorizontalCollectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to that lookup's id. rvCollection is checked
    // before tvTitle, so if both are absent only rvCollection is reported.
    missingId: {
      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellHorizontalCollectionBinding((ConstraintLayout) rootView, rvCollection,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
