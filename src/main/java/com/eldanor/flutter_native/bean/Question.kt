package com.eldanor.flutter_native.bean

/** A question of a case detail ([CaseDetailData.question]). */
class Question
