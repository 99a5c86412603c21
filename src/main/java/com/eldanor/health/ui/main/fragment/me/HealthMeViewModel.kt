/*
 * Empty view model that gives HealthMeFragment its BaseViewModel type.
 */
package com.eldanor.health.ui.main.fragment.me

import com.eldanor.framework.base.BaseViewModel

class HealthMeViewModel : BaseViewModel(){}
