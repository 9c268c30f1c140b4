/*
 * Hides or collapses the two rows of seats by rewriting each seat's playSeatVisibility, where
 * indices 0 to 3 form the first row and 4 to 7 the second. Private helpers test or set a whole row
 * at once; handleRow2 and handleRow1 apply the rules, and handlePlayerSeat picks one of them by
 * the seat position that changed. The suspend entry points run this on the main dispatcher. A list
 * too short for a row makes that row's tests return true and its setter do nothing.
 */
package com.qualanex.gardanix.live.utils

import android.view.View

import androidx.databinding.ObservableArrayList

import com.qualanex.gardanix.live.bean.PlayersBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PlayerSeatUtil {
    
    private fun setPlayerseatListVisibility(playerSeatList: Array<PlayersBean>, visibility: Int) {
        playerSeatList.forEach {playerBean ->
            playerBean.playSeatVisibility = visibility
        }
    }

    private fun setRow1Visibility(playerSeatList: ObservableArrayList<PlayersBean>, visibility: Int) {
        if (playerSeatList.size < 4) return
        setPlayerseatListVisibility(arrayOf(playerSeatList[3], playerSeatList[2], playerSeatList[1], playerSeatList[0]), visibility)
    }

    private fun setRow2Visibility(playerSeatList: ObservableArrayList<PlayersBean>, visibility: Int) {
        if (playerSeatList.size < 8) return
        setPlayerseatListVisibility(arrayOf(playerSeatList[7], playerSeatList[6], playerSeatList[5], playerSeatList[4]), visibility)
    }

    /**
     * True if any of seats 4 to 7 is VISIBLE; a list under eight seats also counts as true.
     */
    private fun judgeRow2HasVisible(playerSeatList: ObservableArrayList<PlayersBean>): Boolean {
        return if (playerSeatList.size < 8) {
            true
        } else {
            //有一个显示，就不是隐藏态，则返回 true；四个都不是显示态，则返回false
            playerSeatList[7].playSeatVisibility == View.VISIBLE || playerSeatList[6].playSeatVisibility == View.VISIBLE || playerSeatList[5].playSeatVisibility == View.VISIBLE || playerSeatList[4].playSeatVisibility == View.VISIBLE

        }
    }
    private fun judgeRow2IsGone(playerSeatList: ObservableArrayList<PlayersBean>): Boolean {
        return if (playerSeatList.size < 8) {
            true
        } else {
            //有一个显示，就不是GONE，则返回 false；四个都是GONE，则返回true
            playerSeatList[7].playSeatVisibility == View.GONE && playerSeatList[6].playSeatVisibility == View.GONE && playerSeatList[5].playSeatVisibility == View.GONE && playerSeatList[4].playSeatVisibility == View.GONE

        }
    }

    /**
     * INVISIBLE and GONE both count as hidden here, unlike judgeRow2IsGone, which accepts only
     * GONE.
     */
    private fun judgeRow2IsInvisibleOrGone(playerSeatList: ObservableArrayList<PlayersBean>): Boolean {
        return if (playerSeatList.size < 8) {
            true
        } else {
            //有一个显示，就不是 隐藏态或消失态，则返回 false；四个都是隐藏态或者消失态，则返回true
            (playerSeatList[7].playSeatVisibility == View.INVISIBLE || playerSeatList[7].playSeatVisibility == View.GONE) && (playerSeatList[6].playSeatVisibility == View.INVISIBLE || playerSeatList[6].playSeatVisibility == View.GONE) && (playerSeatList[5].playSeatVisibility == View.INVISIBLE || playerSeatList[5].playSeatVisibility == View.GONE) && (playerSeatList[4].playSeatVisibility == View.INVISIBLE || playerSeatList[4].playSeatVisibility == View.GONE)

        }
    }

    private fun judgeRow1IsGone(playerSeatList: ObservableArrayList<PlayersBean>): Boolean {
        return if (playerSeatList.size < 4) {
            true
        } else {
            //有一个显示，就不是GONE，则返回 false；四个都是GONE，则返回true
            playerSeatList[3].playSeatVisibility == View.GONE && playerSeatList[2].playSeatVisibility == View.GONE && playerSeatList[1].playSeatVisibility == View.GONE && playerSeatList[0].playSeatVisibility == View.GONE

        }
    }

    private fun judgeRow1IsInvisibleOrGone(playerSeatList: ObservableArrayList<PlayersBean>): Boolean {
        return if (playerSeatList.size < 4) {
            true
        } else {
            //有一个显示，就不是 隐藏态或消失态，则返回 false；四个都是隐藏态或者消失态，则返回true
            (playerSeatList[3].playSeatVisibility == View.INVISIBLE || playerSeatList[3].playSeatVisibility == View.GONE) && (playerSeatList[2].playSeatVisibility == View.INVISIBLE || playerSeatList[2].playSeatVisibility == View.GONE) && (playerSeatList[1].playSeatVisibility == View.INVISIBLE || playerSeatList[1].playSeatVisibility == View.GONE) && (playerSeatList[0].playSeatVisibility == View.INVISIBLE || playerSeatList[0].playSeatVisibility == View.GONE)

        }
    }

    fun handleRow2(playerSeatList: ObservableArrayList<PlayersBean>) {
        // Step order matters: turning a hidden row 2 GONE here lets the third check see it as gone
        // in the same call. Example: with rows 1 and 2 all INVISIBLE, this makes row 2 GONE, the
        // second check fails, and the third makes row 1 GONE.
        if (judgeRow2IsInvisibleOrGone(playerSeatList)) {
            setRow2Visibility(playerSeatList, View.GONE)
        }
        // While row 2 still shows a seat, a fully GONE row 1 becomes INVISIBLE, which keeps its
        // layout space instead of removing it.
        if (judgeRow2HasVisible(playerSeatList) && judgeRow1IsGone(playerSeatList)) {
            setRow1Visibility(playerSeatList, View.INVISIBLE)
        }
        // A hidden row 1 is removed from layout only once row 2 is entirely GONE.
        if (judgeRow2IsGone(playerSeatList) && judgeRow1IsInvisibleOrGone(playerSeatList)) {
            setRow1Visibility(playerSeatList, View.GONE)
        }
    }

    //处理麦位下麦
    fun handlePlayerSeat(position: Int, playerSeatList: ObservableArrayList<PlayersBean>) {
        // Positions outside 0 to 7 are ignored; position 5 goes to handleRow2 and position 2 to
        // handleRow1.
        if (position < 0 || position > 7) return
        if (position < 4) {
            handleRow1(playerSeatList)
        } else {
            handleRow2(playerSeatList)
        }
    }

    /**
     * Applies only the last rule of handleRow2, so a change in row 1 never alters row 2.
     */
    fun handleRow1(playerSeatList: ObservableArrayList<PlayersBean>) {
        if (judgeRow2IsGone(playerSeatList) && judgeRow1IsInvisibleOrGone(playerSeatList)) {
            setRow1Visibility(playerSeatList, View.GONE)
        }
    }

    //判断显示逻辑
    suspend fun checkPlayerSeatListVisibleModel(playerSeatList: ObservableArrayList<PlayersBean>) {
        // Both entry points switch to the main dispatcher, so reads and writes of
        // playSeatVisibility happen on the main thread.
        withContext(Dispatchers.Main) {
            // Needs all eight seats; handleRow1 after handleRow2 repeats the final rule on the
            // already updated state.
            if (playerSeatList.isEmpty() || playerSeatList.size < 8) return@withContext
            handleRow2(playerSeatList)
            handleRow1(playerSeatList)

        }
    }

    //麦位上下麦，显示逻辑
    suspend fun checkPlayerSeatRowVisibleModel(position: Int, playerSeatList: ObservableArrayList<PlayersBean>) {
        withContext(Dispatchers.Main) {
            handlePlayerSeat(position, playerSeatList)
        }
    }
}
