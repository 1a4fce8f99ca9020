/*
 * Holds typed references to every view that the act_product_details layout must contain, so
 * callers can reach them without their own findViewById calls. Either inflate method builds the
 * view tree from R.layout.act_product_details and hands its root to bind. bind looks up each
 * required id under that root and stops at the first one that is absent. When all forty are found,
 * bind passes them with the root to the private constructor, which stores them in final fields. A
 * binding therefore exists only when every listed view was found with a compatible class.
 */
package com.pelvaza.perfume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.willy.ratingbar.ScaleRatingBar;
import com.pelvaza.perfume.R;

/**
 * Instances are immutable: every field is final and assigned once in the constructor, and nothing
 * here reassigns or clears them, so a binding keeps pointing at the same view objects for as long
 * as it is held.
 */
public final class ActProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it receives to that
   * class; getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are filled by the constructor in the same order they are declared, and none
   * can be null, since bind throws before construction if any lookup comes back empty.
   */
  @NonNull
  public final AppCompatTextView btnAddtoCard;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ConstraintLayout clviewPager;

  @NonNull
  public final ConstraintLayout constraintRecentProduct;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as plain ImageView, unlike the AppCompatImageView fields, so the layout may place an
   * ImageView or any subclass of it at this id.
   */
  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final ImageView ivReturnTruck;

  /**
   * ScaleRatingBar comes from the com.willy.ratingbar library, so the layout must declare that
   * class, or a subclass, at this id or bind fails its cast.
   */
  @NonNull
  public final ScaleRatingBar ivratting;

  @NonNull
  public final LinearLayoutCompat linearShare;

  @NonNull
  public final RelativeLayout rlCount;

  /**
   * This class sets no adapter or layout manager on any RecyclerView field; anything beyond what
   * the XML declares must be configured by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvCapacity;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvRecentProducts;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCapacityTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOutStock;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final AppCompatTextView tvRecentProductTitle;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final AppCompatTextView tvTestimonials;

  /**
   * This is the androidx.viewpager ViewPager, so the layout must use that class at this id, not
   * ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as plain View, as are viewww and whiteview, so bind accepts any view class at these
   * ids, whereas the typed fields fail the cast when the class differs.
   */
  @NonNull
  public final View vieww;

  @NonNull
  public final View viewww;

  @NonNull
  public final View whiteview;

  /**
   * Private, so instances come only from bind, which has already checked every argument; it copies
   * each reference into its field with no checks of its own. Many arguments share a type, for
   * example the TextViews, so swapping two of them in bind's call would still compile but wire
   * fields to the wrong views.
   */
  private ActProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddtoCard, @NonNull TextView btnFeedback,
      @NonNull TextView btnMore, @NonNull ConstraintLayout clReturn,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clTopLayout,
      @NonNull RelativeLayout clcart, @NonNull ConstraintLayout clviewPager,
      @NonNull ConstraintLayout constraintRecentProduct, @NonNull LinearLayout indicatorContainer,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCart, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivProduct, @NonNull ImageView ivReturnTruck,
      @NonNull ScaleRatingBar ivratting, @NonNull LinearLayoutCompat linearShare,
      @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvCapacity,
      @NonNull RecyclerView rvDescription, @NonNull RecyclerView rvRecentProducts,
      @NonNull RecyclerView rvReview, @NonNull RecyclerView rvVariant,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvCapacityTitle,
      @NonNull TextView tvCount, @NonNull TextView tvCurrency, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOutStock, @NonNull TextView tvProductDesc,
      @NonNull AppCompatTextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull AppCompatTextView tvProductType, @NonNull AppCompatTextView tvRecentProductTitle,
      @NonNull TextView tvReturn, @NonNull AppCompatTextView tvTestimonials,
      @NonNull ViewPager viewPager, @NonNull View vieww, @NonNull View viewww,
      @NonNull View whiteview) {
    this.rootView = rootView;
    this.btnAddtoCard = btnAddtoCard;
    this.btnFeedback = btnFeedback;
    this.btnMore = btnMore;
    this.clReturn = clReturn;
    this.clToolbar = clToolbar;
    this.clTopLayout = clTopLayout;
    this.clcart = clcart;
    this.clviewPager = clviewPager;
    this.constraintRecentProduct = constraintRecentProduct;
    this.indicatorContainer = indicatorContainer;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivLike = ivLike;
    this.ivProduct = ivProduct;
    this.ivReturnTruck = ivReturnTruck;
    this.ivratting = ivratting;
    this.linearShare = linearShare;
    this.rlCount = rlCount;
    this.rvCapacity = rvCapacity;
    this.rvDescription = rvDescription;
    this.rvRecentProducts = rvRecentProducts;
    this.rvReview = rvReview;
    this.rvVariant = rvVariant;
    this.tvBack = tvBack;
    this.tvCapacityTitle = tvCapacityTitle;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOutStock = tvOutStock;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductType = tvProductType;
    this.tvRecentProductTitle = tvRecentProductTitle;
    this.tvReturn = tvReturn;
    this.tvTestimonials = tvTestimonials;
    this.viewPager = viewPager;
    this.vieww = vieww;
    this.viewww = viewww;
    this.whiteview = whiteview;
  }

  /**
   * Satisfies ViewBinding by returning the same object bind received, already narrowed to
   * ConstraintLayout by that cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container, and the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than parent, which
    // bind needs; a non-null parent is still used to build matching layout params for the root.
    // When attachToParent is true, parent must be non-null, since it receives addView next.
    View root = inflater.inflate(R.layout.act_product_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after the layout params have already been
      // generated from that parent.
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException thrown by bind, and by then the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on a root from any source, for example one inflated elsewhere or taken from an existing
   * hierarchy. rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   * Each id is searched for among the descendants of rootView.
   */
  @NonNull
  public static ActProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing;
    // the last tried id is then reported below.
    int id;
    missingId: {
      // findChildViewById is generic, so the returned View is cast to the local's type on
      // assignment; a view of another class at this id throws ClassCastException here instead of
      // breaking out to the missing-view message.
      id = R.id.btnAddtoCard;
      AppCompatTextView btnAddtoCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtoCard == null) {
        break missingId;
      }

      // Example: if this lookup fails, id already holds R.id.btnFeedback when control breaks out,
      // so the message names btnFeedback even if tvCount and whiteview are missing too.
      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.clReturn;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.clviewPager;
      ConstraintLayout clviewPager = ViewBindings.findChildViewById(rootView, id);
      if (clviewPager == null) {
        break missingId;
      }

      id = R.id.constraintRecentProduct;
      ConstraintLayout constraintRecentProduct = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecentProduct == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivReturnTruck;
      ImageView ivReturnTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTruck == null) {
        break missingId;
      }

      id = R.id.ivratting;
      ScaleRatingBar ivratting = ViewBindings.findChildViewById(rootView, id);
      if (ivratting == null) {
        break missingId;
      }

      id = R.id.linearShare;
      LinearLayoutCompat linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvCapacity;
      RecyclerView rvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rvCapacity == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rvRecentProducts;
      RecyclerView rvRecentProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentProducts == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCapacityTitle;
      AppCompatTextView tvCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOutStock;
      TextView tvOutStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStock == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvRecentProductTitle;
      AppCompatTextView tvRecentProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentProductTitle == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTestimonials;
      AppCompatTextView tvTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonials == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      id = R.id.viewww;
      View viewww = ViewBindings.findChildViewById(rootView, id);
      if (viewww == null) {
        break missingId;
      }

      // Passing this last check means all forty ids resolved, in the same order the fields are
      // declared.
      id = R.id.whiteview;
      View whiteview = ViewBindings.findChildViewById(rootView, id);
      if (whiteview == null) {
        break missingId;
      }

      // Views are passed by position in the constructor's parameter order; the cast of rootView is
      // the only check made on the root itself.
      return new ActProductDetailsBinding((ConstraintLayout) rootView, btnAddtoCard, btnFeedback,
          btnMore, clReturn, clToolbar, clTopLayout, clcart, clviewPager,
          constraintRecentProduct, indicatorContainer, ivBack, ivCart, ivLike, ivProduct,
          ivReturnTruck, ivratting, linearShare, rlCount, rvCapacity, rvDescription,
          rvRecentProducts, rvReview, rvVariant, tvBack, tvCapacityTitle, tvCount, tvCurrency,
          tvDiscountPrice, tvOutStock, tvProductDesc, tvProductName, tvProductPrice, tvProductType,
          tvRecentProductTitle, tvReturn, tvTestimonials, viewPager, vieww, viewww, whiteview);
    }
    // Turns the last tried id into its full resource name, such as
    // "com.pelvaza.perfume:id/btnMore", so the message names the view rather than a raw number.
    // Only the first missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException to match the null that the failed lookup returned;
    // getResourceName itself throws Resources.NotFoundException if id is unknown to rootView's
    // resources, so that exception would replace this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
