/*
 * Declares a view model class with no members beyond what BaseViewModel gives it.
 */
package com.eldanor.shopping.ui.activity.cart

import com.eldanor.framework.base.BaseViewModel

class CartListViewModel : BaseViewModel() {

}
