package com.eldanor.framework.helper

/**
 * Helper that binds a comment's content to its views; its callers only hold a reference to it.
 */
class ContentHelper
