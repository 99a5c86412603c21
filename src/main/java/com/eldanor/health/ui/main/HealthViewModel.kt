/*
 * Empty view model that gives HealthActivity its BaseViewModel type.
 */
package com.eldanor.health.ui.main

import com.eldanor.framework.base.BaseViewModel

class HealthViewModel : BaseViewModel() {}
