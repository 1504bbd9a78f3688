/*
 * Declares the abstract data binding for the society events screen and exposes its top and bottom
 * containers, back icon, event list and create-event button as final fields. It declares no
 * bindable variables, so the binding only gives typed access to views. The static inflate and bind
 * methods go through ViewDataBinding with the default component, which supplies the concrete
 * subclass for activity_society_events.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.society.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivitySocietyEventsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final MaterialButton createEvent;

  @NonNull
  public final PagingView eventList;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * Each field is assigned once, from the views the subclass maps, in the order its bindings array
   * supplies them.
   */
  public ActivitySocietyEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, MaterialButton createEvent, PagingView eventList,
      IconFontTextView iconBack, FrameLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.createEvent = createEvent;
    this.eventList = eventList;
    this.iconBack = iconBack;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ActivitySocietyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocietyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocietyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which creates the binding and tags it on the root,
    // rather than looking up each view as the plain view bindings do.
    return ViewDataBinding.<ActivitySocietyEventsBinding>inflateInternal(inflater, R.layout.activity_society_events, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySocietyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocietyEventsBinding>inflateInternal(inflater, R.layout.activity_society_events, null, false, component);
  }

  public static ActivitySocietyEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocietyEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_society_events.
    return (ActivitySocietyEventsBinding)bind(component, view, R.layout.activity_society_events);
  }
}
