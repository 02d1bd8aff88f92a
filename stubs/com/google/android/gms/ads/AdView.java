// Stand-in for the ads SDK's banner (ads are not rebuilt): a view that loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /**
     * The SDK's AdView reads its ad size and unit id from these attributes; here they only reach
     * FrameLayout, so neither is kept.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and loads nothing. */
    public void loadAd(AdRequest request) {
    }
}
