package com.jalnovo.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * One recorder and one player for the whole app. The listener set last hears when a recording
 * has started (successRecord) and when playback has ended (playComplete).
 */
public class VoiceUtil {

    private static VoiceUtil instance;
    /**
     * The file of the latest recording.
     */
    public File file;
    private MediaRecorder recorder;
    private MediaPlayer player;
    private String playPath;
    private boolean paused;
    private PlayCompleteListener listener;

    public static VoiceUtil getInstance() {
        if (instance == null) {
            instance = new VoiceUtil();
        }
        return instance;
    }

    public void setListener(PlayCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Records into "cjvoice" + name + ".mp3" at the root of external storage.
     */
    public void startRecord(String name) {
        startRecord(new File(Environment.getExternalStorageDirectory().getPath(), "cjvoice" + name + ".mp3"));
    }

    public void startRecord(File file) {
        stopRecord();
        this.file = file;
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return;
        }
        if (listener != null) {
            listener.successRecord();
        }
    }

    public void stopRecord() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop right after start leaves no valid data
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Plays a local path or a URL from the start; the clip paused last resumes where it stopped.
     */
    public void playVoice(String path) {
        if (paused && path.equals(playPath)) {
            paused = false;
            player.start();
            return;
        }
        stopVoice();
        playPath = path;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Also called after a playback error, since no OnErrorListener is set.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopVoice();
                if (listener != null) {
                    listener.playComplete();
                }
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stopVoice();
        }
    }

    public void pauseVoice() {
        if (isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public void stopVoice() {
        if (player != null) {
            player.release();
            player = null;
        }
        paused = false;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public interface PlayCompleteListener {
        void successRecord();

        void playComplete();
    }
}
