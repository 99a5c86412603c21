/*
 * Computes the great-circle distance between two longitude/latitude points with the haversine
 * formula on a sphere of radius 6378.137 km. The result is rounded to 4 decimal kilometres and
 * returned in metres.
 */
package com.eldanor.lib_util

import kotlin.math.roundToInt

class DistanceUtil {

    companion object {

        /**
         * 最小距离
         */
        const val MIN_DISTANCE = 2000


        /**
         * 地球半径（单位：千米）
         */
        private const val EARTH_RADIUS = 6378.137

        private fun rad(d: Double): Double {
            return d * Math.PI / 180.0
        }

        /**
         * 通过经纬度获取距离(单位：米)
         */
        fun getDistance(longitude1: Double, latitude1: Double, longitude2: Double, latitude2: Double): Double {
            val radLat1 = rad(latitude1)
            val radLat2 = rad(latitude2)
            val a = radLat1 - radLat2
            val b = rad(longitude1) - rad(longitude2)

            var s = 2 * Math.asin(
                Math.sqrt(
                    Math.pow(Math.sin(a / 2), 2.toDouble()) +
                            Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2.toDouble())
                )
            )

            s *= EARTH_RADIUS

            // Rounding in kilometres before multiplying by 1000 gives 0.1 m precision, for example
            // 1.23456 km becomes 1234.6 m.
            s = (s * 10000).roundToInt() / 10000.toDouble()

            s *= 1000

            return s
        }
    }
}
