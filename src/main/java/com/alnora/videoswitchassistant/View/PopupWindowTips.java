/*
 * Shows a text tip in a popup at the top of an activity's window as soon as the object is
 * constructed. dismiss hides it again. The popup is sized to its content and is focusable, so it
 * takes input while it is shown.
 */
package com.alnora.videoswitchassistant.View;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnora.videoswitchassistant.R;

public class PopupWindowTips {

    PopupWindow popupWindow;

    public PopupWindowTips(Activity activity, String tips) {
        View view = View.inflate(activity, R.layout.view_permission_prompt, null);
        // The final true makes the popup focusable; the two WRAP_CONTENT values size it to the
        // inflated tip layout.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView des = view.findViewById(R.id.des);
        des.setText(tips);
        // Show the tip at the top of the window
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    /**
     * Hides the popup that the constructor already showed; there is no way to show it again.
     */
    public void dismiss(){
        popupWindow.dismiss();
    }


}
