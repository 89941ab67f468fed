/*
 * Wraps the video-to-audio screen's inflated layout in a holder of typed references: a pick button
 * and a convert button, three text fields, a media3 PlayerView, a RangeSeekBar and two text views.
 * Callers get an instance from either inflate overload, which both end in bind, or by calling bind
 * on a view tree they already have. bind looks up each view once, in a fixed order, and fails on
 * the first absent one, so every public field is non-null once an instance exists. The fields are
 * final and are never reassigned.
 */
package com.alnora.videoswitchassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.MyLinearlayout;

@SuppressWarnings("unused")
public final class ActivityVideoToAudioBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private, and handed out only by getRoot with its MyLinearlayout
   * type.
   */
  @NonNull
  private final MyLinearlayout rootView;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final Button btnPickVideo;

  @NonNull
  public final EditText etAlbum;

  @NonNull
  public final EditText etArtist;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView tvSelectedVideo;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityVideoToAudioBinding(@NonNull MyLinearlayout rootView, @NonNull Button btnConvert,
      @NonNull Button btnPickVideo, @NonNull EditText etAlbum, @NonNull EditText etArtist,
      @NonNull EditText etTitle, @NonNull PlayerView playerView, @NonNull RangeSeekBar rangeSeekBar,
      @NonNull TextView tvSelectedVideo, @NonNull TextView tvTimeInfo) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.btnPickVideo = btnPickVideo;
    this.etAlbum = etAlbum;
    this.etArtist = etArtist;
    this.etTitle = etTitle;
    this.playerView = playerView;
    this.rangeSeekBar = rangeSeekBar;
    this.tvSelectedVideo = tvSelectedVideo;
    this.tvTimeInfo = tvTimeInfo;
  }

  @Override
  @NonNull
  public MyLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would otherwise return the parent, and
    // bind would then search and cast the wrong view. Attaching is done by hand below instead, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_to_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnConvert;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // for this or any later id ends the lookups.
      Button btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnPickVideo;
      Button btnPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPickVideo == null) {
        break missingId;
      }

      id = R.id.etAlbum;
      EditText etAlbum = ViewBindings.findChildViewById(rootView, id);
      if (etAlbum == null) {
        break missingId;
      }

      id = R.id.etArtist;
      EditText etArtist = ViewBindings.findChildViewById(rootView, id);
      if (etArtist == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.tvSelectedVideo;
      TextView tvSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedVideo == null) {
        break missingId;
      }

      id = R.id.tvTimeInfo;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MyLinearlayout; any other root type
      // throws ClassCastException here.
      return new ActivityVideoToAudioBinding((MyLinearlayout) rootView, btnConvert, btnPickVideo,
          etAlbum, etArtist, etTitle, playerView, rangeSeekBar, tvSelectedVideo, tvTimeInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view. For example, if only the last lookup fails, the message ends in
    // id/tvTimeInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
