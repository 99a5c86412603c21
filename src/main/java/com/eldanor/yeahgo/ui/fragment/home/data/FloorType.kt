/*
 * Holds integer codes as compile-time constants on a companion object, so callers can compare them
 * with plain ints; the values run 1 to 17 with 10 left out.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

class FloorType {
    companion object {

        const val FLOOR_1 = 1

        const val FLOOR_2 = 2

        const val FLOOR_3 = 3

        const val FLOOR_4 = 4

        const val FLOOR_5 = 5

        const val FLOOR_6 = 6

        const val FLOOR_7 = 7

        const val FLOOR_8 = 8

        const val FLOOR_9 = 9

        /**
         * The sequence jumps from 9 to 11 here, so no constant has the value 10.
         */
        const val FLOOR_11 = 11

        const val FLOOR_12 = 12

        const val FLOOR_13 = 13

        const val FLOOR_14 = 14

        const val FLOOR_15 = 15

        const val FLOOR_16 = 16

        const val FLOOR_17 = 17
    }
}
