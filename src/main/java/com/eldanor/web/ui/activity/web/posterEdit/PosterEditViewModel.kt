package com.eldanor.web.ui.activity.web.posterEdit

import com.eldanor.framework.base.BaseViewModel

/**
 * @Desc 海报编辑viewModel
 */
class PosterEditViewModel : BaseViewModel()
