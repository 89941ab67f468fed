/*
 * Shows a bottom sheet containing the app's update log. Its header is labelled with the installed
 * version name, and the sheet uses a transparent theme.
 */
package com.alnora.videoswitchassistant.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.SystemUtil;

/**
 * 底部弹窗布局
 */
public class CustomBottomSheetDialog extends BottomSheetDialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the sheet
        // itself.
        View view = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        TextView versionName = view.findViewById(R.id.versionName);
        // Produces a header such as V1.2更新日志, using whatever version name SystemUtil reports.
        versionName.setText("V" + SystemUtil.getAppVersionName(getContext()) + "更新日志");
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    public void setBottomSheetListener() {
    }

}
