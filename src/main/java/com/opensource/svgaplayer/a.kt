/*
 * Declares a callback taking a string key plus a rectangle's position and size.
 */
package com.opensource.svgaplayer

interface a {

    fun onResponseArea(key: String,
                       x: Int,
                       y: Int,
                       width: Int,
                       height: Int)
}
