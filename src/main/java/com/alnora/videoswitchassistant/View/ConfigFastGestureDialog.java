/*
 * Lets the user pick one of two options for a gesture whose preference key is gestureType. The
 * stored index is loaded into config when the dialog opens, and radio clicks change only that
 * in-memory value. Confirming passes the value to the caller's Onclick and then writes it back
 * under the same key; cancelling discards it. The gestureType also decides which illustration and
 * instruction text are shown.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.databinding.DialogConfigFastGestureBinding;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速配置手势
 */
public class ConfigFastGestureDialog extends AlertDialog {

    private TextView perfect_yet;
    private DialogConfigFastGestureBinding dialogConfigFastGestureBinding;
    Context context;
    List<RadioButton> radioButtonList = new ArrayList<>();
    /**
     * Index of the selected radio button, which doubles as the value persisted for gestureType.
     */
    int config;
    String gestureType;

    public ConfigFastGestureDialog(Context context, String gestureType, Onclick onclick) {
        super(context);
        this.context = context;
        this.onclick = onclick;
        this.gestureType = gestureType;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogConfigFastGestureBinding = DialogConfigFastGestureBinding.inflate(getLayoutInflater());
        View v = dialogConfigFastGestureBinding.getRoot();
        setContentView(v);
        setCanceledOnTouchOutside(false);
        // gestureType must be non-null, because it is used both as the preference key and in the
        // equals checks below.
        config = SharedPreferencesHelp.getIntValue(context, gestureType);
        // Only the three fast-gesture keys set an image and text. Any other key leaves the
        // layout's defaults in place.
        if (gestureType.equals(Constant.GESTURE_FAST_CONFIG)) {
            dialogConfigFastGestureBinding.configImg.setImageResource(R.mipmap.fastvideo);
            dialogConfigFastGestureBinding.configText.setText("大拇指与食指张开垂直90度，合并为停止。");
        } else if (gestureType.equals(Constant.GESTURE_LIKE_CONFIG)) {
            dialogConfigFastGestureBinding.configImg.setImageResource(R.mipmap.ok);
            dialogConfigFastGestureBinding.configText.setText("OK手势双击屏幕");
        } else if (gestureType.equals(Constant.GESTURE_OPEN_COMMENT_CONFIG)) {
            dialogConfigFastGestureBinding.configImg.setImageResource(R.mipmap.victory);
            dialogConfigFastGestureBinding.configText.setText("胜利手势");
        }
        TextView not_perfect_yet = findViewById(R.id.not_perfect_yet);
        // Cancel closes without saving, so the stored preference keeps its old value.
        not_perfect_yet.setOnClickListener(v1 -> dismiss());

        perfect_yet = findViewById(R.id.perfect_yet);
        perfect_yet.setOnClickListener(v12 -> {
            // The caller gets the new value before it is persisted.
            onclick.click(config);
            SharedPreferencesHelp.setIntValue(context, gestureType, config);
            dismiss();
        });
        radioButtonList.add(dialogConfigFastGestureBinding.radioButton0);
        radioButtonList.add(dialogConfigFastGestureBinding.radioButton1);

        // Button i is tied to value i. A stored config of 1 checks radioButton1 and unchecks
        // radioButton0, while a stored value outside 0 to 1 leaves both unchecked.
        for (int i = 0; i < radioButtonList.size(); i++) {
            int finalI = i;
            radioButtonList.get(i).setOnClickListener(v13 -> setRadioButtonSet(finalI));

            if (i == config) {
                radioButtonList.get(i).setChecked(true);
            } else {
                radioButtonList.get(i).setChecked(false);
            }
        }
    }

    /**
     * Keeps exactly one button checked by hand and records the choice in config; nothing is saved
     * until perfect_yet is tapped.
     */
    public void setRadioButtonSet(int num) {
        config = num;
        for (int i = 0; i < radioButtonList.size(); i++) {
            if (i == num) {
                radioButtonList.get(i).setChecked(true);
            } else {
                radioButtonList.get(i).setChecked(false);
            }
        }
    }

    public ConfigFastGestureDialog.Onclick onclick;

    public interface Onclick {
        public abstract void click(int config);
    }
}
