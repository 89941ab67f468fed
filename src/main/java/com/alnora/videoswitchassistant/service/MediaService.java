/*
 * Keeps a media session active so that next and previous media buttons reach this service, which
 * turns each press into a page or video change through MyTouchHelperService._instance and bumps a
 * counter shown in the session metadata. onCreate builds the session and registers two receivers.
 * onStartCommand records the "action" extra, which picks page mode or video mode, and hands
 * media-button intents to the session. While AudioUtils.speakerphoneOn is set, every skip and
 * every audio route broadcast schedules three delayed re-applications of the speaker route through
 * the main-thread handler. onDestroy releases the session, unregisters the receivers and drops
 * the re-applications still queued.
 */
package com.alnora.videoswitchassistant.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.media.session.MediaButtonReceiver;

import com.alnora.videoswitchassistant.tools.AudioUtils;
import com.alnora.videoswitchassistant.tools.GetLog;
import com.alnora.videoswitchassistant.tools.ServiceHelp;

public class MediaService extends Service {

    /**
     * Skip counter starting at 0 and incremented by both skip callbacks; it fills the artist field
     * at creation and the title after each skip.
     */
    int index= 0;
    private MediaSessionCompat mediaSession;
    MediaMetadataCompat mediaMetadataCompat;
    private AudioManager audioManager;
    /**
     * Value of the "action" extra from the latest start command; the skip callbacks compare it
     * with ServiceHelp.NovelModelSwitching to choose page turning over video switching.
     */
    String actionType;
    /**
     * Tracks whether audioRouteReceiver is registered, so onDestroy unregisters it at most once.
     */
    private boolean routeReceiverRegistered = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent
        actionType = intent != null ? intent.getStringExtra("action") : null;
        // handleIntent passes the key event of a media-button intent to the session's controller,
        // so it ends up in MediaSessionCallback; other intents are left alone.
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        // START_STICKY has the system recreate the service after it is killed; with actionType
        // then null, the equals check in the skip callbacks fails and skips use the video actions.
        return START_STICKY;
    }

    // Re-requests audio focus on every focus change
    AudioManager.OnAudioFocusChangeListener afChangeListener = (focusChange)->{
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
           requestFocus();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            requestFocus();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            requestFocus();
        }
        GetLog.getLog("AudioManager: "+focusChange);
    };

    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
        requestFocus();
        // Metadata, flags, playback state and callback are all set before setActive(true), so the
        // session is fully configured when it starts taking buttons.
        mediaSession = new MediaSessionCompat(this, MediaService.class.getSimpleName());
        mediaMetadataCompat = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "蓝牙切换")
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, index + "")
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "-")
                .build();
        mediaSession.setMetadata(mediaMetadataCompat);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // The state is fixed at STATE_PLAYING with position 0 and speed 1, and only skip next and
        // skip previous are advertised, so those are the only transport commands the callback
        // handles.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS).setState(PlaybackStateCompat.STATE_PLAYING, 0, 1)
                .build());
        mediaSession.setCallback(new MediaSessionCallback());
        mediaSession.setActive(true);

        // This runtime receiver catches ACTION_MEDIA_BUTTON broadcasts and turns them into the
        // same transport-control skips the session uses.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_MEDIA_BUTTON);
        registerReceiver(mediaButtonReceiver, intentFilter);

        // The four route-related actions share one receiver, which only reacts while
        // AudioUtils.speakerphoneOn is set.
        IntentFilter routeFilter = new IntentFilter();
        routeFilter.addAction(android.bluetooth.BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        routeFilter.addAction(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED);
        routeFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        routeFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(audioRouteReceiver, routeFilter);
        // Set only after registerReceiver returns, so onDestroy never unregisters a receiver that
        // was not registered.
        routeReceiverRegistered = true;
    }

    private void requestFocus(){
        // Requests permanent focus on the music stream with afChangeListener, so that listener is
        // called on the next focus change and repeats the request.
        audioManager.requestAudioFocus(afChangeListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The media-button receiver is unregistered without a flag because onCreate registers it
        // on every path.
        mediaSession.release();
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(mediaButtonReceiver);
        if (routeReceiverRegistered) {
            unregisterReceiver(audioRouteReceiver);
            routeReceiverRegistered = false;
        }
    }

    private final BroadcastReceiver mediaButtonReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
                KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                // Only key-down events count, so a press that delivers both a down and an up
                // intent causes one skip, not two; keys other than next and previous are ignored.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            mediaSession.getController().getTransportControls().skipToNext();
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            mediaSession.getController().getTransportControls().skipToPrevious();
                            break;
                    }
                }
            }
        }
    };

    private final BroadcastReceiver audioRouteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Nothing is scheduled unless the speaker-route flag is on; a null intent is ignored
            // too.
            if (intent == null || !AudioUtils.speakerphoneOn) {
                return;
            }
            String action = intent.getAction();
            if (android.bluetooth.BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)
                    || android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
                    || AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)
                    || Intent.ACTION_HEADSET_PLUG.equals(action)) {
                speakerphoneOn();
            }
        }
    };

    // Re-applies the speaker route several times after an audio route change
    private void speakerphoneOn() {
        if (!AudioUtils.speakerphoneOn) {
            return;
        }
        // Clearing pending what=0 messages first means a burst of events keeps only the latest
        // schedule: two route changes 100 ms apart give three runs at 300, 1200 and 2500 ms after
        // the second, not six.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 300);
        handler.sendEmptyMessageDelayed(0, 1200);
        handler.sendEmptyMessageDelayed(0, 2500);
    }

    /**
     * Receives skip commands from the session; the two methods differ only in direction.
     */
    private class MediaSessionCallback extends MediaSessionCompat.Callback {
        /*上一个切换视频*/
        @Override
        public void onSkipToPrevious() {
            if (MyTouchHelperService._instance!=null){
                // In novel mode the page turns backwards; otherwise the previous video is shown.
                // When _instance is null the screen is untouched, but the counter and metadata
                // below are still updated.
                if (ServiceHelp.NovelModelSwitching.equals(actionType))
                    MyTouchHelperService._instance.changePage(false);
                else
                     MyTouchHelperService._instance.previousVideo();
            }
            // After the first skip index is 1, so the title becomes the fixed prefix followed by 1
            // and the artist changes from the initial count to "-".
            index++;
            mediaMetadataCompat = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "蓝牙切换" + index)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "-")
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "-")
                    .build();
            mediaSession.setMetadata(mediaMetadataCompat);
            speakerphoneOn();
        }

        /*下一个视频切换*/
        @Override
        public void onSkipToNext() {
            if (MyTouchHelperService._instance!=null){
                // Mirrors onSkipToPrevious: novel mode turns the page forward, and any other
                // actionType moves to the next video.
                if (ServiceHelp.NovelModelSwitching.equals(actionType))
                    MyTouchHelperService._instance.changePage(true);
                else
                MyTouchHelperService._instance.nextVideo();
            }
            index++;
            mediaMetadataCompat = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "蓝牙切换" + index)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "-")
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "-")
                    .build();
            mediaSession.setMetadata(mediaMetadataCompat);
            speakerphoneOn();
        }
    }

    /**
     * Bound to the main looper, so the speaker re-applications run on the UI thread; the flag is
     * checked again as each message arrives, so clearing AudioUtils.speakerphoneOn stops retries
     * that are still queued.
     */
    Handler handler =new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0 && AudioUtils.speakerphoneOn){
                AudioUtils.changeToSpeaker(getApplicationContext(),true);
            }
        }
    };

}
