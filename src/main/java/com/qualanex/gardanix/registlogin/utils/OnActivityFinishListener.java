/*
 * Single callback that LoginPhoneUtil invokes after a verification-code login succeeds.
 */
package com.qualanex.gardanix.registlogin.utils;

public interface OnActivityFinishListener {

    void onActivityFinish();
}
