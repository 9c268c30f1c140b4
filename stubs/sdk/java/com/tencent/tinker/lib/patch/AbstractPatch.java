// Stand-in for the Tinker SDK in this project (not served): Bugly's hot-fix host (Beta.installTinker)
// links against this type; the stand-in has no patching, so Bugly finds no Tinker ApplicationLike
// and leaves hot-fix off.
package com.tencent.tinker.lib.patch;

public abstract class AbstractPatch {
}
