package com.eldanor.community.ui.activity.selectedPosition

import com.eldanor.framework.base.BaseViewModel

/**
 * 选择位置
 *
 */
class SelectedPositionViewModel : BaseViewModel()
