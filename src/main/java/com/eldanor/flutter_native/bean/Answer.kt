package com.eldanor.flutter_native.bean

/** An answer of a case detail ([CaseDetailData.answer]). */
class Answer
