/*
 * Holds typed references to the views of the detail screen. These are an app bar with toolbar,
 * header, body, footer and summary containers, and two sections that each have a text, a button
 * and a list. A subclass passes every view once to the protected constructor, which stores it in a
 * final field. Callers then work with the views directly through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class DetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final ConstraintLayout firstSectionLayout;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondSectionText;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fourteen views arrive by position. Several pairs share a type: two Buttons, two RecyclerViews,
   * two TextViews and four ConstraintLayouts. Swapping any such pair would compile but bind the
   * wrong view, so the subclass must keep this order.
   */
  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View dividerView, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, Button actionButton, TextView sectionText,
      RecyclerView firstRecyclerView, ConstraintLayout firstSectionLayout, Button secondButton,
      TextView secondSectionText, RecyclerView secondRecyclerView, ConstraintLayout footerLayout,
      ConstraintLayout summaryLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.actionButton = actionButton;
    this.sectionText = sectionText;
    this.firstRecyclerView = firstRecyclerView;
    this.firstSectionLayout = firstSectionLayout;
    this.secondButton = secondButton;
    this.secondSectionText = secondSectionText;
    this.secondRecyclerView = secondRecyclerView;
    this.footerLayout = footerLayout;
    this.summaryLayout = summaryLayout;
    this.toolbar = toolbar;
  }
}
