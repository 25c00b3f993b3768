/*
 * Plays one voice clip at a time through a single static MediaPlayer created on first use. Each
 * playSound resets the player, which stops any clip in progress, then prepares the new source
 * synchronously and starts it. pause acts only while something is playing.
 */
package com.mivonia.doctor.app.service.base.util.outside.voice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.util.Log;

/**
 * 语音播放：全应用共用一个MediaPlayer，新的播放会替换正在播放的那一条
 */
public class MediaManager {

	private static MediaPlayer mMediaPlayer;

	/**
	 * 播放语音文件（本地路径或URL），播放完毕时回调 onCompletionListener
	 */
	public static void playSound(String filePath, OnCompletionListener onCompletionListener) {
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		} else {
			// reset returns the player to the idle state that setDataSource requires; without it,
			// a second play on the reused player would fail.
			mMediaPlayer.reset();
		}
		try {
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mMediaPlayer.setOnCompletionListener(onCompletionListener);
			mMediaPlayer.setDataSource(filePath);
			// prepare blocks the calling thread until the source is ready, network sources
			// included.
			mMediaPlayer.prepare();
			mMediaPlayer.start();
		} catch (Exception e) {
			// A file that cannot be played leaves the player reset; the next call starts over.
			Log.i("MediaManager", "" + e.getMessage());
			mMediaPlayer.reset();
		}
	}

	/**
	 * 暂停正在播放的语音
	 */
	public static void pause() {
		if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
			mMediaPlayer.pause();
		}
	}
}
