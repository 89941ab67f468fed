/*
 * Shows a bottom sheet with a number picker limited to 1–59 and displayed with two digits. Confirm
 * sends the picked value to the listener and closes the sheet.
 */
package com.alnora.videoswitchassistant.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alnora.videoswitchassistant.R;

public class TimePickerDialog extends BottomSheetDialog {
    NumberPicker secondPicker;

    private TimeSelectListener listener;

    public interface TimeSelectListener {
        void onTimeSelected(int second);
    }

    /**
     * The views are built inside the constructor, so `setValue` works on the dialog as soon as it
     * exists.
     */
    public TimePickerDialog(Context context, TimeSelectListener listener) {
        super(context, R.style.TransparentBottomSheetDialog);
        this.listener = listener;
        createDialog();
    }

    private void createDialog() {
        // 加载 BottomSheet 布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.time_picker_bottom_sheet, null);
        setContentView(view);

        // 获取控件
        secondPicker = view.findViewById(R.id.secondPicker);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        // 设置范围和格式
        secondPicker.setMinValue(1);
        secondPicker.setMaxValue(59);
        secondPicker.setFormatter(i -> String.format("%02d", i)); // 显示两位

        // 确认按钮
        btnConfirm.setOnClickListener(v -> {
            // The sheet closes even when no listener was given.
            if (listener != null) listener.onTimeSelected(secondPicker.getValue());
            dismiss();
        });
    }

    /**
     * Clamps the value into the picker's range before setting it. For example, 0 becomes 1 and 75
     * becomes 59. Nothing happens before the picker exists.
     */
    public void setValue(int second) {
        if (secondPicker == null) return;
        int clamped = Math.max(1, Math.min(59, second));
        secondPicker.setValue(clamped);
    }
}
