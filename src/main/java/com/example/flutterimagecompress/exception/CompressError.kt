/*
 * Exception type that can only be created with a message.
 */
package com.example.flutterimagecompress.exception

class CompressError : Exception {
    constructor(message: String) : super(message)
}
