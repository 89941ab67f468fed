/*
 * Stand-in for the LCardView library view (www.linwg.org.lib), which no registry here serves: a
 * plain card container laid out like a FrameLayout.
 */
package www.linwg.org.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {
    public LCardView(Context context) {
        super(context);
    }

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
