/*
 * Turns this module's twenty layouts into their generated binding classes and maps binding tag
 * strings back to layout resource ids. For a single root view, getDataBinder converts the resource
 * id through INTERNAL_LAYOUT_ID_LOOKUP into a small local code. It then checks the view's tag
 * against the exact "layout/<name>_0" string and builds the matching binding. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. All tables are filled once
 * during static class initialization and are only read afterwards. Layouts outside these tables
 * yield null or 0, and collectDependencies lists the mappers of the other modules.
 */
package com.eldanor.amap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.amap.databinding.ActivityHealthLifeHouse2BindingImpl;
import com.eldanor.amap.databinding.ActivityHealthLifeHouseBindingImpl;
import com.eldanor.amap.databinding.ActivityScopeDeliveryBindingImpl;
import com.eldanor.amap.databinding.ActivitySelectAddressFromPoiBindingImpl;
import com.eldanor.amap.databinding.ActivitySelectLocation2BindingImpl;
import com.eldanor.amap.databinding.ActivitySelectLocationBindingImpl;
import com.eldanor.amap.databinding.ActivitySelectStore2BindingImpl;
import com.eldanor.amap.databinding.ActivitySelectStoreBindingImpl;
import com.eldanor.amap.databinding.AddressEditActivityBindingImpl;
import com.eldanor.amap.databinding.AddressMyActivityBindingImpl;
import com.eldanor.amap.databinding.AddressOutpatientAreaBindingImpl;
import com.eldanor.amap.databinding.AddressUpdatePickInfoBindingImpl;
import com.eldanor.amap.databinding.ItemAdapterMaplocationBindingImpl;
import com.eldanor.amap.databinding.ItemAddressListBindingImpl;
import com.eldanor.amap.databinding.ItemFreshFlagBindingImpl;
import com.eldanor.amap.databinding.ItemNearByPoiBindingImpl;
import com.eldanor.amap.databinding.ItemNearHealthLifeHouseBindingImpl;
import com.eldanor.amap.databinding.ItemNearHealthLifeHouseHeaderBindingImpl;
import com.eldanor.amap.databinding.ItemNearSearchStoreBindingImpl;
import com.eldanor.amap.databinding.ItemNearStoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 20 and serve as switch labels. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYHEALTHLIFEHOUSE = 1;

  private static final int LAYOUT_ACTIVITYHEALTHLIFEHOUSE2 = 2;

  private static final int LAYOUT_ACTIVITYSCOPEDELIVERY = 3;

  private static final int LAYOUT_ACTIVITYSELECTADDRESSFROMPOI = 4;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 5;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION2 = 6;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 7;

  private static final int LAYOUT_ACTIVITYSELECTSTORE2 = 8;

  private static final int LAYOUT_ADDRESSEDITACTIVITY = 9;

  private static final int LAYOUT_ADDRESSMYACTIVITY = 10;

  private static final int LAYOUT_ADDRESSOUTPATIENTAREA = 11;

  private static final int LAYOUT_ADDRESSUPDATEPICKINFO = 12;

  private static final int LAYOUT_ITEMADAPTERMAPLOCATION = 13;

  private static final int LAYOUT_ITEMADDRESSLIST = 14;

  private static final int LAYOUT_ITEMFRESHFLAG = 15;

  private static final int LAYOUT_ITEMNEARBYPOI = 16;

  private static final int LAYOUT_ITEMNEARHEALTHLIFEHOUSE = 17;

  private static final int LAYOUT_ITEMNEARHEALTHLIFEHOUSEHEADER = 18;

  private static final int LAYOUT_ITEMNEARSEARCHSTORE = 19;

  private static final int LAYOUT_ITEMNEARSTORE = 20;

  /**
   * Keyed by R.layout resource id, with the local code as the value. The initial capacity of 20
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout needs four matching pieces: an entry here, a LAYOUT_ constant, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. If any one is missing, that layout
    // either returns null or throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_life_house, LAYOUT_ACTIVITYHEALTHLIFEHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_life_house_2, LAYOUT_ACTIVITYHEALTHLIFEHOUSE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scope_delivery, LAYOUT_ACTIVITYSCOPEDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address_from_poi, LAYOUT_ACTIVITYSELECTADDRESSFROMPOI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location_2, LAYOUT_ACTIVITYSELECTLOCATION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store_2, LAYOUT_ACTIVITYSELECTSTORE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_edit_activity, LAYOUT_ADDRESSEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_my_activity, LAYOUT_ADDRESSMYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_outpatient_area, LAYOUT_ADDRESSOUTPATIENTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_update_pick_info, LAYOUT_ADDRESSUPDATEPICKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_maplocation, LAYOUT_ITEMADAPTERMAPLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fresh_flag, LAYOUT_ITEMFRESHFLAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_by_poi, LAYOUT_ITEMNEARBYPOI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_health_life_house, LAYOUT_ITEMNEARHEALTHLIFEHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_health_life_house_header, LAYOUT_ITEMNEARHEALTHLIFEHOUSEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_search_store, LAYOUT_ITEMNEARSEARCHSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_store, LAYOUT_ITEMNEARSTORE);
  }

  /**
   * The result comes from a chain of checks. The resource id must map to a code above 0, the root
   * view must carry a tag, and the tag must equal the one string expected for that layout.
   * Example: R.layout.item_near_store maps to 20, and a tag of "layout/item_near_store_0" yields
   * ItemNearStoreBindingImpl. A resource id this mapper does not know returns null without looking
   * at the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids missing from the table come back as 0, which skips the whole block and reaches
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a layout this mapper owns is treated as an error and throws, rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch because all twenty codes have a case. A code outside 1 to 20
      // would fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEALTHLIFEHOUSE: {
          // The comparison uses String.equals on the expected literal, so only that exact string
          // matches. A tag that is not a String, or that has any other suffix, falls through to
          // the exception.
          if ("layout/activity_health_life_house_0".equals(tag)) {
            return new ActivityHealthLifeHouseBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatched view can be identified
          // from the stack trace.
          throw new IllegalArgumentException("The tag for activity_health_life_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHLIFEHOUSE2: {
          if ("layout/activity_health_life_house_2_0".equals(tag)) {
            return new ActivityHealthLifeHouse2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_life_house_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOPEDELIVERY: {
          if ("layout/activity_scope_delivery_0".equals(tag)) {
            return new ActivityScopeDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scope_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESSFROMPOI: {
          if ("layout/activity_select_address_from_poi_0".equals(tag)) {
            return new ActivitySelectAddressFromPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address_from_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATION: {
          if ("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATION2: {
          if ("layout/activity_select_location_2_0".equals(tag)) {
            return new ActivitySelectLocation2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTORE: {
          if ("layout/activity_select_store_0".equals(tag)) {
            return new ActivitySelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTORE2: {
          if ("layout/activity_select_store_2_0".equals(tag)) {
            return new ActivitySelectStore2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_store_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSEDITACTIVITY: {
          if ("layout/address_edit_activity_0".equals(tag)) {
            return new AddressEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSMYACTIVITY: {
          if ("layout/address_my_activity_0".equals(tag)) {
            return new AddressMyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_my_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSOUTPATIENTAREA: {
          if ("layout/address_outpatient_area_0".equals(tag)) {
            return new AddressOutpatientAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_outpatient_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSUPDATEPICKINFO: {
          if ("layout/address_update_pick_info_0".equals(tag)) {
            return new AddressUpdatePickInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_update_pick_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERMAPLOCATION: {
          if ("layout/item_adapter_maplocation_0".equals(tag)) {
            return new ItemAdapterMaplocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_maplocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRESHFLAG: {
          if ("layout/item_fresh_flag_0".equals(tag)) {
            return new ItemFreshFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fresh_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYPOI: {
          if ("layout/item_near_by_poi_0".equals(tag)) {
            return new ItemNearByPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_by_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARHEALTHLIFEHOUSE: {
          if ("layout/item_near_health_life_house_0".equals(tag)) {
            return new ItemNearHealthLifeHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_health_life_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARHEALTHLIFEHOUSEHEADER: {
          if ("layout/item_near_health_life_house_header_0".equals(tag)) {
            return new ItemNearHealthLifeHouseHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_health_life_house_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARSEARCHSTORE: {
          if ("layout/item_near_search_store_0".equals(tag)) {
            return new ItemNearSearchStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_search_store is invalid. Received: " + tag);
        }
        // The same pattern as every case above, for the last local code, 20.
        case  LAYOUT_ITEMNEARSTORE: {
          if ("layout/item_near_store_0".equals(tag)) {
            return new ItemNearStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_store is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * A null or empty array returns null. For a layout known here, only the tag of the first view is
   * checked. The method returns null on every path that does not throw, so no binding of this
   * module comes from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] is valid because the length check above has already ruled out an empty
      // array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag throws even though nothing would be built
        // afterwards.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a binding tag string to its R.layout id. Example:
   * "layout/address_my_activity_0" returns R.layout.address_my_activity. A null tag, or a tag not
   * in the table, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The null test on the next line is what prevents
    // a NullPointerException when the Integer is unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, so callers receive null for any id
    // other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding a fresh instance of each of the seven mappers named
   * below. The initial capacity of 7 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.eldanor.framework.DataBinderMapperImpl());
    result.add(new com.eldanor.libres.DataBinderMapperImpl());
    result.add(new com.eldanor.push.DataBinderMapperImpl());
    result.add(new com.eldanor.router.DataBinderMapperImpl());
    result.add(new com.eldanor.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is filled by Java class initialization the first time
   * sKeys is read. That happens on the first convertBrIdToString call, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Three entries, keyed by ids 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, loaded lazily by class initialization on first use.
   * Its twenty keys must be the same strings the switch in getDataBinder compares against, or a
   * tag accepted in one place would be unknown in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 20 matches the number of entries put in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // The key is the exact tag string tested in the matching switch case, and the value is the
      // same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_health_life_house_0", R.layout.activity_health_life_house);
      sKeys.put("layout/activity_health_life_house_2_0", R.layout.activity_health_life_house_2);
      sKeys.put("layout/activity_scope_delivery_0", R.layout.activity_scope_delivery);
      sKeys.put("layout/activity_select_address_from_poi_0", R.layout.activity_select_address_from_poi);
      sKeys.put("layout/activity_select_location_0", R.layout.activity_select_location);
      sKeys.put("layout/activity_select_location_2_0", R.layout.activity_select_location_2);
      sKeys.put("layout/activity_select_store_0", R.layout.activity_select_store);
      sKeys.put("layout/activity_select_store_2_0", R.layout.activity_select_store_2);
      sKeys.put("layout/address_edit_activity_0", R.layout.address_edit_activity);
      sKeys.put("layout/address_my_activity_0", R.layout.address_my_activity);
      sKeys.put("layout/address_outpatient_area_0", R.layout.address_outpatient_area);
      sKeys.put("layout/address_update_pick_info_0", R.layout.address_update_pick_info);
      sKeys.put("layout/item_adapter_maplocation_0", R.layout.item_adapter_maplocation);
      sKeys.put("layout/item_address_list_0", R.layout.item_address_list);
      sKeys.put("layout/item_fresh_flag_0", R.layout.item_fresh_flag);
      sKeys.put("layout/item_near_by_poi_0", R.layout.item_near_by_poi);
      sKeys.put("layout/item_near_health_life_house_0", R.layout.item_near_health_life_house);
      sKeys.put("layout/item_near_health_life_house_header_0", R.layout.item_near_health_life_house_header);
      sKeys.put("layout/item_near_search_store_0", R.layout.item_near_search_store);
      sKeys.put("layout/item_near_store_0", R.layout.item_near_store);
    }
  }
}
