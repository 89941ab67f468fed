/*
 * Lets the user choose one of ten actions for a gesture stored under gestureType. The current
 * choice is loaded from preferences into config, and some rows are hidden depending on the
 * gesture. Some options require a VIP membership, which is checked when an option is tapped.
 * Confirming sends config to the caller's Onclick and then saves it under the same key.
 */
package com.alnora.videoswitchassistant.View;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.databinding.DialogConfigGestureBinding;
import com.alnora.videoswitchassistant.tools.CheckUseTime;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势配置功能弹窗
 */
public class ConfigGestureDialog extends AlertDialog {

    private TextView perfect_yet;
    private DialogConfigGestureBinding dialogConfigGestureBinding;
    Context context;
    List<RadioButton> radioButtonList = new ArrayList<>();
    int config;
    /**
     * VIP state captured once in onCreate; changes while the dialog is open are not picked up.
     */
    boolean isvip;

    String gestureType;

    public ConfigGestureDialog(Context context, String gestureType, Onclick onclick) {
        super(context);
        this.context = context;
        this.onclick = onclick;
        this.gestureType = gestureType;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogConfigGestureBinding = DialogConfigGestureBinding.inflate(getLayoutInflater());
        View v = dialogConfigGestureBinding.getRoot();
        setContentView(v);
        setCanceledOnTouchOutside(false);
        // The saved index becomes the starting selection and the value that is saved again if the
        // user confirms without changing anything.
        config = SharedPreferencesHelp.getIntValue(context, gestureType);
        // The down gesture hides rows 1, 3, 5, 6 and 8, and every other gesture hides rows 2, 4, 7
        // and 9. The two sets of visible options therefore differ.
        if (gestureType.equals(Constant.GESTURE_DOWN_CONFIG)) {
            dialogConfigGestureBinding.linearLayout1.setVisibility(View.GONE);
            dialogConfigGestureBinding.linearLayout3.setVisibility(View.GONE);
            dialogConfigGestureBinding.linearLayout5.setVisibility(View.GONE);
            dialogConfigGestureBinding.linearLayout6.setVisibility(View.GONE);
            dialogConfigGestureBinding.linearLayout8.setVisibility(View.GONE);
        } else {
            dialogConfigGestureBinding.linearLayout2.setVisibility(View.GONE);
            dialogConfigGestureBinding.linearLayout4.setVisibility(View.GONE);
            dialogConfigGestureBinding.linearLayout7.setVisibility(View.GONE);
            dialogConfigGestureBinding.linearLayout9.setVisibility(View.GONE);
        }
        isvip = CheckUseTime.checkVipTime(context);
        TextView not_perfect_yet = findViewById(R.id.not_perfect_yet);
        not_perfect_yet.setOnClickListener(v1 -> dismiss());

        perfect_yet = findViewById(R.id.perfect_yet);
        perfect_yet.setOnClickListener(v12 -> {
            // The caller is notified before the preference is written, and both happen only on
            // confirm.
            onclick.click(config);
            SharedPreferencesHelp.setIntValue(context, gestureType, config);
            dismiss();
        });
        radioButtonList.add(dialogConfigGestureBinding.radioButton0);
        radioButtonList.add(dialogConfigGestureBinding.radioButton1);
        radioButtonList.add(dialogConfigGestureBinding.radioButton2);
        radioButtonList.add(dialogConfigGestureBinding.radioButton3);
        radioButtonList.add(dialogConfigGestureBinding.radioButton4);
        radioButtonList.add(dialogConfigGestureBinding.radioButton5);
        radioButtonList.add(dialogConfigGestureBinding.radioButton6);
        radioButtonList.add(dialogConfigGestureBinding.radioButton7);
        radioButtonList.add(dialogConfigGestureBinding.radioButton8);
        radioButtonList.add(dialogConfigGestureBinding.radioButton9);
        // The initial selection applies no VIP check. A saved VIP-only index is shown checked even
        // for a user who is not currently VIP.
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
     * Clears every button first, then lets VipClick re-check the tapped one if it is allowed.
     */
    public void setRadioButtonSet(int num) {
        Boolean isVip = false;
        for (int i = 0; i < radioButtonList.size(); i++) {
            radioButtonList.get(i).setChecked(false);
        }
        // Options 0, 1, 2 and 5 are free, while 3, 4, 6, 7, 8 and 9 need VIP. For example, a
        // non-VIP user tapping 4 gets all buttons cleared and a toast, and config keeps its
        // previous value.
        switch (num) {
            case 0:
                isVip = false;
                VipClick(num, dialogConfigGestureBinding.radioButton0, isVip);
                break;
            case 1:
                isVip = false;
                VipClick(num, dialogConfigGestureBinding.radioButton1, isVip);
                break;
            case 3:
                isVip = true;
                VipClick(num, dialogConfigGestureBinding.radioButton3, isVip);
                break;
            case 2:
                isVip = false;
                VipClick(num, dialogConfigGestureBinding.radioButton2, isVip);
                break;
            case 5:
                isVip = false;
                VipClick(num, dialogConfigGestureBinding.radioButton5, isVip);
                break;
            case 6:
                isVip = true;
                VipClick(num, dialogConfigGestureBinding.radioButton6, isVip);
                break;
            case 4:
                isVip = true;
                VipClick(num, dialogConfigGestureBinding.radioButton4, isVip);
                break;
            case 7:
                isVip = true;
                VipClick(num, dialogConfigGestureBinding.radioButton7, isVip);
                break;
            case 8:
                isVip = true;
                VipClick(num, dialogConfigGestureBinding.radioButton8, isVip);
                break;
            case 9:
                isVip = true;
                VipClick(num, dialogConfigGestureBinding.radioButton9, isVip);
                break;
            // Values outside 0 to 9 leave every button unchecked and config unchanged.
            default:
                break;
        }
    }

    /**
     * A free option, or a VIP option when the user is VIP, updates config and checks the button.
     * Otherwise only a toast is shown and config is left as it was.
     */
    public void VipClick(int num, RadioButton radioButton, Boolean isVip) {
        if (isVip) {
            if (this.isvip) {
                config = num;
                radioButton.setChecked(true);
            } else {
                Toast.makeText(context, "该功能需要订阅会员。", Toast.LENGTH_LONG).show();
            }
        } else {
            config = num;
            radioButton.setChecked(true);
        }
    }

    public Onclick onclick;

    public interface Onclick {
        public abstract void click(int config);
    }
}
