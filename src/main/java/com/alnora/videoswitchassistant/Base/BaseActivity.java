/*
 * Common base for the app's screens: onCreate sets window flags and the status bar, asks the
 * subclass for its content view, and only afterwards calls initData, so subclasses can create view
 * bindings in getContentView and use them in initData. It also keeps the most recently created
 * activity and the application context in static fields for code with no context of its own. It
 * forwards activity results through the whole fragment tree and offers a shared 500 ms
 * double-click guard.
 */
package com.alnora.videoswitchassistant.Base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alnora.videoswitchassistant.tools.StatusBarUtil;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Overwritten by every BaseActivity.onCreate and by setActivity, so it points at the latest
     * created screen, not necessarily the one in front.
     */
    public static Activity activity;
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * 上次点击屏幕的时间
     */
    private static long lastClickTime;
    TextView title;
    /**
     * Application context captured in onCreate; getContext, toast and ServiceManager read it, so
     * it is only set once some BaseActivity has been created.
     */
    private static Context context;
    private static boolean isExit;
    /**
     * 第一次点击按钮的时间
     */

    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        context = getApplicationContext();
        BaseActivity.activity = this;
        //保持屏幕常亮
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        initState();
        setStatusBarDarkText( true );
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );   //默认隐藏键盘
        setContentView( getContentView() );
        initData();
    }

    protected void setStatusBarDarkText(Boolean darkText) {
        // The false branch passes the static activity, which is this screen when called from
        // onCreate but may be another screen if called later.
        if (darkText) {
            // 将状态栏字体修改为深色
            StatusBarUtil.setLightMode( this );
        } else {
            // 将状态栏字体修改为白色
            StatusBarUtil.setStatusBarLightMode( activity, darkText );
        }
    }

    protected abstract View getContentView();  //抽象方法 由子类实现

    /**
     * 初始化数据
     */
    protected abstract void initData();

    private void initState() {
        // KITKAT is API 19; below it neither translucent flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 状态栏和导航栏半透明
            getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
            getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION );
        }
    }

    /**
     * 获取当前Activity
     */
    public static Activity getActivity() {
        return activity;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 隐藏虚拟按键，并且全屏
     */
    protected void hideBottomUIMenu() {
        // APIs 12 to 18 pass View.GONE as the visibility flags, while from API 19 the
        // immersive-sticky flags hide both bars. API 11 and below are left unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            getWindow().getDecorView().setSystemUiVisibility( View.GONE );
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  //hide nav bar 隐藏导航栏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN //hide status bar 隐藏状态栏 全屏模式
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; //  用户手指碰触屏幕时，恢复系统UI可见性，但是会在一段时间后自动再次隐藏
            decorView.setSystemUiVisibility( uiOptions );
        }
    }

    public void setActivity(Activity activity) {
        // A null argument leaves the current static activity in place.
        if (activity != null) {
            BaseActivity.activity = activity;
        }

    }

    /**
     * Toast提示
     */
    public void toast(String string) {
        Toast.makeText( BaseActivity.getContext(), string, Toast.LENGTH_LONG ).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getFragments() == null) {
            return;
        }

        // Each top-level fragment gets the result, and handleResult then walks its child fragments
        // depth-first, so nested fragments see it too.
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            // pass the result to every fragment in the stack
            Fragment fragment = fragmentManager.getFragments().get( i );
            if (fragment == null) {
                Log.w( "onActivityResult", "Activity result no fragment exists for index: 0x"
                        + Integer.toHexString( requestCode ) );
            } else {
                handleResult( fragment, requestCode, resultCode, data );
            }
        }
    }

    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult( requestCode, resultCode, data );
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        if (childFragment != null) {
            for (Fragment frag : childFragment) {
                if (frag != null) {
                    handleResult( frag, requestCode, resultCode, data );
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 判断是否当前时间点容易重复点击
     *
     * @return false为可以响应点击事件
     */
    public static boolean checkDoubleClick() {
        long currentTime = SystemClock.uptimeMillis();
        // Returns true when the last accepted click was at most 500 ms ago. Only accepted clicks
        // move lastClickTime, so after an accepted click at 1000 ms, one at 1300 is rejected and
        // one at 1600 is accepted.
        if (lastClickTime >= currentTime - 500) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }
}
