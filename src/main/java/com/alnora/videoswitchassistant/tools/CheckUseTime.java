/*
 * Checks and schedules deadlines kept in SharedPreferences as epoch-millisecond decimal strings
 * under Constant keys, where an empty string means nothing was saved. startAd and
 * checkGiveEvaluationTime store their first deadline on the first call, while checkVipTime and
 * checkUpdateTime only read theirs. The evaluation check shows GiveEvaluationDialog and pushes its
 * deadline forward from the listener callbacks.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;

import com.alnora.videoswitchassistant.View.GiveEvaluationDialog;

public class CheckUseTime {

    /**
     * Returns false on the first call, which only stores now plus 24 hours; later calls return
     * true once that deadline has passed, and this method never moves it again.
     */
    public static boolean startAd(Context context){
        /**
         * 广告24小时刷新
         */
        String adTime = SharedPreferencesHelp.getValue(context, Constant.AD_EXPIRATION_TIME);
        Long currentTime = System.currentTimeMillis();
        Boolean startAd = false;
        if (adTime.equals("")) {
            Long time = currentTime + (24 * 60 * 60 * 1000);
            SharedPreferencesHelp.setValue(context, Constant.AD_EXPIRATION_TIME, time + "");
        } else {
            // Long.parseLong throws NumberFormatException if the stored text is not a plain
            // number.
            Long one = Long.parseLong(adTime);
            if (currentTime > one) {
                //刷新时间广告
                startAd=true;
            }
        }
        return startAd;
    }

    /**
     * True while now is at or before the stored expiry; a missing value means not VIP.
     */
    public static boolean checkVipTime(Context context){
        String time = SharedPreferencesHelp.getValue(context,Constant.VIP_TIME);
        if (time.equals("")){
            return false;
        }
        Long vip_time = Long.parseLong(time);
        if (System.currentTimeMillis()<=vip_time){
            return true;
        }
        return false;
    }

    /**
     * A missing value returns true; otherwise the result is true only strictly after the stored
     * time.
     */
    public static boolean checkUpdateTime(Context context){
        String time = SharedPreferencesHelp.getValue(context,Constant.APP_TIP_TIME);
        if (time.equals("")){
            return true;
        }
        Long updateTime = Long.parseLong(time);
        return System.currentTimeMillis()>updateTime;
    }

    public static void checkGiveEvaluationTime(Context context){
        Long currentTime=System.currentTimeMillis();
        String evaluationT = SharedPreferencesHelp.getValue(context, Constant.EVALUATION_TIME);
        if (evaluationT.equals("")){
            // The first call only schedules the dialog three days out and shows nothing.
            Long time=currentTime+(3*24*60*60*1000);
            SharedPreferencesHelp.setValue(context,Constant.EVALUATION_TIME,time+"");
        }else {
            Long evaluation_time = Long.parseLong(evaluationT);
            if (currentTime>evaluation_time){
                new GiveEvaluationDialog(context, new GiveEvaluationDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Both delays count from when the check ran, not from the click; the int
                        // product for 15 days is 1,296,000,000 ms, near the int limit, so much
                        // longer spans would overflow before widening to Long.
                        Long time=currentTime+(15*24*60*60*1000);
                        SharedPreferencesHelp.setValue(context,Constant.EVALUATION_TIME,time+"");
                    }

                    @Override
                    public void dismiss() {
                        Long time=currentTime+(2*24*60*60*1000);
                        SharedPreferencesHelp.setValue(context,Constant.EVALUATION_TIME,time+"");
                    }
                }).show();
            }
        }
    }

    public static boolean hasUsedVipTrial(Context context){
        return SharedPreferencesHelp.getIntValue(context,Constant.VIP_TRIAL_USED)==1;
    }

    /**
     * 会员试用1天，只能开启一次
     */
    public static void startVipTrial(Context context){
        if (hasUsedVipTrial(context)){
            return;
        }
        SharedPreferencesHelp.setIntValue(context,Constant.VIP_TRIAL_USED,1);
        SharedPreferencesHelp.setValue(context,Constant.VIP_TIME,(System.currentTimeMillis()+24*60*60*1000L)+"");
    }

    public static boolean shouldShowVipTrialReminder(Context context){
        String time = SharedPreferencesHelp.getValue(context,Constant.VIP_TRIAL_REMINDER_TIME);
        return time.equals("") || System.currentTimeMillis()>Long.parseLong(time);
    }

    public static void delayVipTrialReminder(Context context){
        SharedPreferencesHelp.setValue(context,Constant.VIP_TRIAL_REMINDER_TIME,(System.currentTimeMillis()+24*60*60*1000L)+"");
    }
}
