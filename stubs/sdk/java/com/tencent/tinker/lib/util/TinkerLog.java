// Stand-in for the Tinker SDK in this project (not served): the log Bugly's hot-fix host writes to
// (it reports there that it found no Tinker ApplicationLike); lines go to Android's log.
package com.tencent.tinker.lib.util;

import android.util.Log;

public class TinkerLog {
    public interface TinkerLogImp {
    }

    public static void e(String tag, String format, Object... params) {
        Log.e(tag, params == null || params.length == 0 ? format : String.format(format, params));
    }
}
