package com.qualanex.gardanix.commonutils.picture.transform;

import android.view.View;

/**
 * A TargetSize read from a laid-out view when the transformation runs.
 */
public class ViewTransformation extends TargetSize {
    private final View view;

    public ViewTransformation(View view) {
        super(0, 0);
        this.view = view;
    }

    @Override
    public int getWidth() {
        return view.getWidth();
    }

    @Override
    public int getHeight() {
        return view.getHeight();
    }
}
