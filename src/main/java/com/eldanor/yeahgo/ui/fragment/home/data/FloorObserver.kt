/*
 * Fills one home floor with list data pushed by a LiveData source, then refreshes and saves the
 * fragment's list. The kind given at construction picks which adapter type to look for. On each
 * change the observer scans the fragment's shared floors list for the first floor with that type
 * and replaces its content data with the emitted value. It then notifies the adapter and calls
 * HomeDataFragment.saveFloors, so the cached JSON matches what is shown.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

import androidx.lifecycle.Observer
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFloor

class FloorObserver<T>(
    private val kind: Int,
    private val fragment: HomeDataFragment
) : Observer<T> {


    override fun onChanged(it: T) {

        // This is the fragment's own list instance, so edits here change the same floors the
        // adapter renders.
        var floors = fragment.floors;

        when (kind) {

            // Kind 0 maps to typeBanner, 1 to List1, 2 to List2 and 3 to List3. Any other kind
            // throws.
            0 -> {

                // Only the first matching floor is updated; if no floor has the type, nothing
                // changes, but the list is still notified and saved.
                for (floor: HomeFloor in floors) {
                    var floorType = floor.floorType
                    if (floorType == fragment.adapter?.typeBanner) {
                        // A null emission fails this cast, and a floor with null content ignores
                        // the assignment.
                        floor.content?.data = it as List<HomeData>
                        break;
                    }
                }
                fragment.adapter?.notifyDataSetChanged()

                /*保存列表*/
                HomeDataFragment.saveFloors(fragment);
            }

            // Kind 1 fills the category floor, 2 the notice floor and 3 the price parity floor;
            // these branches differ only in the type compared.
            1 -> {

                for (floor: HomeFloor in floors) {
                    var floorType = floor.floorType
                    if (floorType == fragment.adapter?.typeCategory) {
                        floor.content?.data = it as List<HomeData>
                        break;
                    }
                }
                fragment.adapter?.notifyDataSetChanged()

                /*保存列表*/
                HomeDataFragment.saveFloors(fragment);
            }
            2 -> {

                for (floor: HomeFloor in floors) {
                    var floorType = floor.floorType
                    if (floorType == fragment.adapter?.typeNotice) {
                        floor.content?.data = it as List<HomeData>
                        break;
                    }
                }
                fragment.adapter?.notifyDataSetChanged()

                /*保存列表*/
                HomeDataFragment.saveFloors(fragment);
            }
            3 -> {

                for (floor: HomeFloor in floors) {
                    var floorType = floor.floorType
                    if (floorType == fragment.adapter?.typePriceParity) {
                        floor.content?.data = it as List<HomeData>
                        break;
                    }
                }
                fragment.adapter?.notifyDataSetChanged()

                /*保存列表*/
                HomeDataFragment.saveFloors(fragment);
            }
            else -> throw NullPointerException()

        }

    }

}
