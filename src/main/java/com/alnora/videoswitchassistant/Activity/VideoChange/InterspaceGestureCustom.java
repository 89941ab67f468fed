/*
 * Advanced tuning screen for recognition. It loads sight distance, recognition threshold, angle
 * deviation, waiting time, blink time and sliding time, plus a GPU or CPU choice, from preferences
 * into seek bars and radio buttons. Each bar writes its value back only when the user lifts their
 * finger.
 */
package com.alnora.videoswitchassistant.Activity.VideoChange;

import android.view.View;
import android.widget.SeekBar;

import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.databinding.ActivityInterspaceGestureCustomBinding;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.GetLog;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;

public class InterspaceGestureCustom extends BaseActivity {
    /**
     * Binding for the screen; every control is reached through it.
     */
    ActivityInterspaceGestureCustomBinding binding;


    /**
     * Does nothing beyond the base class.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected View getContentView() {
        binding = ActivityInterspaceGestureCustomBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        initUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initUi() {
        initSeekBar();
    }

    /**
     * Sets up every control in turn: each restores its stored value first, then attaches a
     * listener that persists changes.
     */
    private void initSeekBar() {
        try {
            int distance = SharedPreferencesHelp.getIntValue(getContext(), Constant.SETTING_SIGHT_DISTANCE);
            // The stored integer goes straight into the bar, and the SeekBar keeps it within its
            // own range.
            binding.sightDistance.setProgress(distance);
            binding.sightDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Saving on stop tracking rather than on progress change means one write per
                    // drag.
                    SharedPreferencesHelp.setIntValue(getContext(), Constant.SETTING_SIGHT_DISTANCE, seekBar.getProgress());

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }
            });
        } catch (Exception e) {
            // If reading or applying the distance throws, the stored distance is reset to 0 and
            // the rest of the setup still continues.
            SharedPreferencesHelp.setIntValue(getContext(), Constant.SETTING_SIGHT_DISTANCE, 0);
        }
        // Any stored value other than the CPU constant, including an unset one, selects GPU.
        if (SharedPreferencesHelp.getValue(getContext(), Constant.SETTING_MODEL).equals(Constant.SETTING_CPU)) {
            binding.gpu.setChecked(false);
            binding.cpu.setChecked(true);
        } else {
            binding.gpu.setChecked(true);
            binding.cpu.setChecked(false);
        }
        // Any checked id other than the gpu button is saved as CPU.
        binding.powerMode.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.gpu) {
                GetLog.getLog("powerMode gpu");
                SharedPreferencesHelp.setValue(getContext(), Constant.SETTING_MODEL, Constant.SETTING_GPU);
            } else {
                GetLog.getLog("powerMode cpu");
                SharedPreferencesHelp.setValue(getContext(), Constant.SETTING_MODEL, Constant.SETTING_CPU);
            }
        });

        // Limits the threshold bar to the range 1 to 8.
        binding.recognitionThreshold.setMin(1);
        binding.recognitionThreshold.setMax(8);
        String threshold = SharedPreferencesHelp.getValue(getContext(), Constant.SETTING_RECOGNITION_THRESHOLD);
        // An unset threshold defaults to 5, and a stored "3" gives 3; a stored value that is not a
        // number makes parseInt throw.
        int progress = threshold.equals("") ? 5 : Integer.parseInt(threshold);
        binding.recognitionThreshold.setProgress(progress);

        binding.recognitionThreshold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Unlike the other bars, the threshold is saved as a string, which matches the
                // string read above.
                SharedPreferencesHelp.setValue(getContext(), Constant.SETTING_RECOGNITION_THRESHOLD, "" + seekBar.getProgress());

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        // Angle deviation, waiting time and blink time all follow the same pattern: restore the
        // stored int, then save it when tracking stops.
        binding.angleDeviation.setProgress(SharedPreferencesHelp.getIntValue(getContext(), Constant.ANGLE_DEVIATION));
        binding.angleDeviation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedPreferencesHelp.setIntValue(getContext(), Constant.ANGLE_DEVIATION, seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        binding.waitingTime.setProgress(SharedPreferencesHelp.getIntValue(getContext(), Constant.WAITING_TIME));
        binding.waitingTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedPreferencesHelp.setIntValue(getContext(), Constant.WAITING_TIME, seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        binding.blinkTime.setProgress(SharedPreferencesHelp.getIntValue(getContext(), Constant.BLINK_TIME));
        binding.blinkTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedPreferencesHelp.setIntValue(getContext(), Constant.BLINK_TIME, seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });


        // The stored sliding time is applied as is, with no default, and is saved back when
        // tracking stops.
        int slidingTime = SharedPreferencesHelp.getIntValue(getContext(), Constant.SETTING_SLIDING_TIME);

        binding.slidingTime.setProgress(slidingTime);
        binding.slidingTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedPreferencesHelp.setIntValue(getContext(), Constant.SETTING_SLIDING_TIME, seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
    }


}
