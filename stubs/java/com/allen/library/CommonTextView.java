// Stand-in for the library CommonTextView (com.allen.library), written for this app: the app uses
// it only as a view type in layouts, so it is a TextView set with the android: attributes.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CommonTextView extends TextView {
    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
