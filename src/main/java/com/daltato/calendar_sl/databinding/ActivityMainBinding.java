/*
 * Holds typed references to the views of the activity_main layout, so callers reach them without
 * repeated lookups. Either inflate() call builds the view tree and hands it to bind(), which finds
 * each required child by id and constructs the binding only when all of them are present. If one
 * is missing, bind() throws NullPointerException naming its resource. Every public field is final
 * and set once in the private constructor, so after a successful bind none of them is null. The
 * root must be a LinearLayoutCompat, and mainLayout is that same root object.
 */
package com.daltato.calendar_sl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.calendar_sl.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the narrower LinearLayoutCompat type
   * instead of plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout backYear;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final TextView event;

  /**
   * Declared as plain View, like holidayInd, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View eventInd;

  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final TextView fri;

  @NonNull
  public final TextView holiday;

  @NonNull
  public final View holidayInd;

  @NonNull
  public final RelativeLayout holidayLayout;

  @NonNull
  public final RecyclerView holidayList;

  @NonNull
  public final RecyclerView listView;

  /**
   * Not found by id: it is the root itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final RelativeLayout newYear;

  @NonNull
  public final RelativeLayout nextMonth;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final TextView str;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView the;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  /**
   * Private, so bind() is the only way to build an instance, and it does so only after checking
   * every view.
   */
  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull RelativeLayout backYear,
      @NonNull LinearLayout background, @NonNull RelativeLayout empty, @NonNull TextView event,
      @NonNull View eventInd, @NonNull RelativeLayout eventLayout,
      @NonNull RecyclerView eventList, @NonNull TextView fri, @NonNull TextView holiday,
      @NonNull View holidayInd, @NonNull RelativeLayout holidayLayout,
      @NonNull RecyclerView holidayList, @NonNull RecyclerView listView,
      @NonNull LinearLayoutCompat mainLayout, @NonNull TextView mon, @NonNull TextView monthYear,
      @NonNull RelativeLayout newYear, @NonNull RelativeLayout nextMonth, @NonNull TextView noData,
      @NonNull RelativeLayout setting, @NonNull TextView str, @NonNull TextView sun,
      @NonNull TextView the, @NonNull TextView tue, @NonNull TextView wed) {
    this.rootView = rootView;
    this.backYear = backYear;
    this.background = background;
    this.empty = empty;
    this.event = event;
    this.eventInd = eventInd;
    this.eventLayout = eventLayout;
    this.eventList = eventList;
    this.fri = fri;
    this.holiday = holiday;
    this.holidayInd = holidayInd;
    this.holidayLayout = holidayLayout;
    this.holidayList = holidayList;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.mon = mon;
    this.monthYear = monthYear;
    this.newYear = newYear;
    this.nextMonth = nextMonth;
    this.noData = noData;
    this.setting = setting;
    this.str = str;
    this.sun = sun;
    this.the = the;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // done by hand below, so bind() always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in the exception below.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed. Lookups run in a fixed order, so if back_year and wed are both absent, the message
    // names back_year.
    missingId: {
      id = R.id.back_year;
      RelativeLayout backYear = ViewBindings.findChildViewById(rootView, id);
      if (backYear == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.event;
      TextView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.event_ind;
      View eventInd = ViewBindings.findChildViewById(rootView, id);
      if (eventInd == null) {
        break missingId;
      }

      id = R.id.event_layout;
      RelativeLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.event_list;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.holiday;
      TextView holiday = ViewBindings.findChildViewById(rootView, id);
      if (holiday == null) {
        break missingId;
      }

      id = R.id.holiday_ind;
      View holidayInd = ViewBindings.findChildViewById(rootView, id);
      if (holidayInd == null) {
        break missingId;
      }

      id = R.id.holiday_layout;
      RelativeLayout holidayLayout = ViewBindings.findChildViewById(rootView, id);
      if (holidayLayout == null) {
        break missingId;
      }

      id = R.id.holiday_list;
      RecyclerView holidayList = ViewBindings.findChildViewById(rootView, id);
      if (holidayList == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // If the root is any other type, this cast throws ClassCastException before the remaining
      // lookups run.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;

      id = R.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.month_year;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      id = R.id.new_year;
      RelativeLayout newYear = ViewBindings.findChildViewById(rootView, id);
      if (newYear == null) {
        break missingId;
      }

      id = R.id.next_month;
      RelativeLayout nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.str;
      TextView str = ViewBindings.findChildViewById(rootView, id);
      if (str == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.the;
      TextView the = ViewBindings.findChildViewById(rootView, id);
      if (the == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, backYear, background, empty,
          event, eventInd, eventLayout, eventList, fri, holiday, holidayInd, holidayLayout,
          holidayList, listView, mainLayout, mon, monthYear, newYear, nextMonth, noData, setting,
          str, sun, the, tue, wed);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
