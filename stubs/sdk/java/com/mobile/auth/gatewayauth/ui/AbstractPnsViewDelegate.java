// Stand-in for the carrier one-key login SDK in this project: the app's hook into its custom
// auth page layout. This stand-in shows no auth page, so onViewCreated is never called.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /**
     * With no auth page shown there is no view to search: null.
     */
    public View findViewById(int id) {
        return null;
    }
}
