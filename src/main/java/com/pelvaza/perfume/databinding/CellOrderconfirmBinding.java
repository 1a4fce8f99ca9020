/*
 * Binds the cell_orderconfirm layout, a ConstraintLayout root containing a MaterialCardView, an
 * inner ConstraintLayout, an ImageView and five TextViews. inflate builds the layout and hands its
 * root to bind. bind resolves the eight children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has no null
 * field. Unlike the swipe cells, no field here refers to the root; it is reachable only through
 * getRoot.
 */
package com.pelvaza.perfume.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.perfume.R;

public final class CellOrderconfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvCardProductName;

  @NonNull
  public final TextView tvCardProductPrice;

  @NonNull
  public final TextView tvCardProductdesc;

  @NonNull
  public final TextView tvFeaturedProductPrice;

  @NonNull
  public final TextView tvcurrenytype;

  private CellOrderconfirmBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout cl1, @NonNull ImageView ivCart, @NonNull TextView tvCardProductName,
      @NonNull TextView tvCardProductPrice, @NonNull TextView tvCardProductdesc,
      @NonNull TextView tvFeaturedProductPrice, @NonNull TextView tvcurrenytype) {
    this.rootView = rootView;
    this.card = card;
    this.cl1 = cl1;
    this.ivCart = ivCart;
    this.tvCardProductName = tvCardProductName;
    this.tvCardProductPrice = tvCardProductPrice;
    this.tvCardProductdesc = tvCardProductdesc;
    this.tvFeaturedProductPrice = tvFeaturedProductPrice;
    this.tvcurrenytype = tvcurrenytype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Otherwise parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.cell_orderconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderconfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first absent view ends the search, so later views are
      // neither checked nor reported.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      // The field name ivCart is the camel-case form of this underscore id;
      // tvFeatured_Product_Price below maps the same way.
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tvCardProductName;
      TextView tvCardProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductName == null) {
        break missingId;
      }

      id = R.id.tvCardProductPrice;
      TextView tvCardProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductPrice == null) {
        break missingId;
      }

      id = R.id.tvCardProductdesc;
      TextView tvCardProductdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductdesc == null) {
        break missingId;
      }

      id = R.id.tvFeatured_Product_Price;
      TextView tvFeaturedProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProductPrice == null) {
        break missingId;
      }

      id = R.id.tvcurrenytype;
      TextView tvcurrenytype = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrenytype == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, since child searches skip the root. It must be a
      // ConstraintLayout, or a ClassCastException follows.
      return new CellOrderconfirmBinding((ConstraintLayout) rootView, card, cl1, ivCart,
          tvCardProductName, tvCardProductPrice, tvCardProductdesc, tvFeaturedProductPrice,
          tvcurrenytype);
    }
    // For example, a layout without tvcurrenytype passes the seven earlier checks and breaks with
    // id set to R.id.tvcurrenytype, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
