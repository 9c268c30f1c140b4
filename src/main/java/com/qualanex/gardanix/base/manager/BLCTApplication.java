/*
 * Application entry point that passes startup to the Tinker loader, which loads the
 * BLCTApplicationLike delegate.
 */
package com.qualanex.gardanix.base.manager;

import com.tencent.tinker.loader.app.TinkerApplication;

public class BLCTApplication extends TinkerApplication {
    public BLCTApplication() {
        super(15, "com.qualanex.gardanix.base.manager.BLCTApplicationLike", "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
