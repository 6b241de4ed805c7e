/*
 * Gives typed access to the three views of the custom_edittext layout: an EditText, an ImageView
 * and a TextView. Every static factory ends in ViewDataBinding.inflateInternal or bind with the
 * custom_edittext layout id, which selects the binding class to build. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. The constructor
 * sets the fields once, and they cannot be reassigned.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * Typed holder for the views of the custom_edittext layout.
 */
public abstract class CustomEdittextBinding extends ViewDataBinding {
  /**
   * Holds the EditText that a subclass passes as the first view argument.
   */
  @NonNull
  public final EditText etInput;

  /**
   * Holds the ImageView passed second.
   */
  @NonNull
  public final ImageView ivClear;

  /**
   * Holds the TextView passed third.
   */
  @NonNull
  public final TextView tvVcode;

  /**
   * A subclass must pass its views in this order (EditText, ImageView, TextView), or the fields
   * end up holding the wrong views.
   */
  protected CustomEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivClear, TextView tvVcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.tvVcode = tvVcode;
  }

  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The custom_edittext layout id determines which binding class inflateInternal returns.
    return ViewDataBinding.<CustomEdittextBinding>inflateInternal(inflater, R.layout.custom_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot mean the tree is not added to any view group.
    return ViewDataBinding.<CustomEdittextBinding>inflateInternal(inflater, R.layout.custom_edittext, null, false, component);
  }

  public static CustomEdittextBinding bind(@NonNull View view) {
    // Binds an existing custom_edittext view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind is cast to this type, and the layout id tells it which
    // binding class to create.
    return (CustomEdittextBinding)bind(component, view, R.layout.custom_edittext);
  }
}
