/*
 * Computes an age and a constellation name from a birthday given in epoch seconds, and formats
 * both with a uid into the user_base_info string resource. convertTimeToUserBaseInfo is the entry
 * point: it calls getAgeByBirthday and then timeToConstellation on the same timestamp, and a null
 * time becomes 0 for both.
 */
package com.qualanex.gardanix.base.utils

import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object BirthdayUtils {

    fun convertTimeToUserBaseInfo(time: Long?, uid: Int?): String {
        return ResourceUtils.getString(
            R.string.user_base_info,
            getAgeByBirthday(time ?: 0L),
            timeToConstellation(time ?: 0L),
            uid.toString()
        )
    }

    fun getAgeByBirthday(time: Long): Int {
        // The input is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects.
        val birthDay = Date(time * 1000)
        val cal = Calendar.getInstance()

        if (cal.time.before(birthDay)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }

        val yearNow = cal.get(Calendar.YEAR)
        val monthNow = cal.get(Calendar.MONTH) + 1
        val dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH)

        cal.time = birthDay
        val yearBirth = cal.get(Calendar.YEAR)
        val monthBirth = cal.get(Calendar.MONTH) + 1
        val dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH)

        // The year difference is lowered by one if this year's birthday has not come yet. Example:
        // today is month 3, day 5 and the birthday is month 3, day 10, so the plain year
        // difference drops by one. Any earlier birth month leaves the age as it is.
        var age = yearNow - yearBirth

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--
                }
            } else {
                age--
            }
        }
        return age
    }

    fun timeToConstellation(time: Long): String {
        // "Mdd" turns a date into a number, month then a two-digit day, in the default time zone.
        // Example: January 5 gives "105" and so 105, and December 25 gives 1225. Neither falls in
        // a range below, so both reach the capricorn branch.
        val date = SimpleDateFormat("Mdd").format(Date(time * 1000))
        val mouth = date.toInt()

        return when (mouth) {
            in 120..218 -> ResourceUtils.getString(R.string.aquarius)
            in 219..320 -> ResourceUtils.getString(R.string.pisces)
            in 321..419 -> ResourceUtils.getString(R.string.aries)
            in 420..520 -> ResourceUtils.getString(R.string.taurus)
            in 521..621 -> ResourceUtils.getString(R.string.gemini)
            in 622..722 -> ResourceUtils.getString(R.string.cancer)
            in 723..822 -> ResourceUtils.getString(R.string.leo)
            in 823..922 -> ResourceUtils.getString(R.string.virgo)
            in 923..1023 -> ResourceUtils.getString(R.string.libra)
            in 1024..1122 -> ResourceUtils.getString(R.string.scorpio)
            in 1123..1221 -> ResourceUtils.getString(R.string.sagittarius)
            else -> ResourceUtils.getString(R.string.capricorn)
        }
    }
}
