/*
 * Declares listener callbacks for pause, finish, repeat, and per-frame progress with percentage.
 */
package com.opensource.svgaplayer

interface b {

    fun onPause()

    fun onFinished()

    fun onRepeat()

    fun onStep(frame: Int, percentage: Double)
}
