/*
 * Names the four environments EnvironmentConfig can switch between.
 */
package com.eldanor.framework.utils

enum class EnvironmentEnum {
    DEV, UAT, FAT, PRO
}
