/*
 * Declares a single-method callback that receives a string key on click.
 */
package com.opensource.svgaplayer

interface c {
    fun onClick(key: String)
}
