// Stand-in for AndroidRibbon's com.skydoves.androidribbon.RibbonView (the library is not served).
package com.skydoves.androidribbon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text label shown as a ribbon, inflatable from XML; styled by the layout's own attributes. */
public class RibbonView extends AppCompatTextView {

    public RibbonView(Context context) {
        super(context);
    }

    public RibbonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RibbonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
