/*
 * Contract for components that can show and hide a loading indicator.
 */
package com.eldanor.framework.base

interface IBaseLoading {
    fun showLoading();
    fun hideLoading();
}
