package com.eldanor.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.web.databinding.ActivityPosterEditBindingImpl;
import com.eldanor.web.databinding.ActivityWebBindingImpl;
import com.eldanor.web.databinding.ItemStyleColorBindingImpl;
import com.eldanor.web.databinding.ItemStyleTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPOSTEREDIT = 1;
  private static final int LAYOUT_ACTIVITYWEB = 2;
  private static final int LAYOUT_ITEMSTYLECOLOR = 3;
  private static final int LAYOUT_ITEMSTYLETITLE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.web.R.layout.activity_poster_edit, LAYOUT_ACTIVITYPOSTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.web.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.web.R.layout.item_style_color, LAYOUT_ITEMSTYLECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.web.R.layout.item_style_title, LAYOUT_ITEMSTYLETITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOSTEREDIT: {
          if ("layout/activity_poster_edit_0".equals(tag)) {
            return new ActivityPosterEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLECOLOR: {
          if ("layout/item_style_color_0".equals(tag)) {
            return new ItemStyleColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLETITLE: {
          if ("layout/item_style_title_0".equals(tag)) {
            return new ItemStyleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldanor.framework.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_poster_edit_0", com.eldanor.web.R.layout.activity_poster_edit);
      sKeys.put("layout/activity_web_0", com.eldanor.web.R.layout.activity_web);
      sKeys.put("layout/item_style_color_0", com.eldanor.web.R.layout.item_style_color);
      sKeys.put("layout/item_style_title_0", com.eldanor.web.R.layout.item_style_title);
    }
  }
}
