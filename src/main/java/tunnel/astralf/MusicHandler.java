/*
 * Collects every .mp3 under external storage into songsList and, in play mode, plays them with a
 * MediaPlayer that advances to the next song on completion. A single static Visualizer copies its
 * FFT captures into the static mFFTBytes. The Visualizer follows session 0 (the output mix) or the
 * player's session, and each song that startPlayer loads moves it to that player's session.
 * Because both are static, constructing another MusicHandler releases the previous handler's
 * visualizer.
 */
package tunnel.astralf;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MusicHandler {

    public static final String KEY_TITLE = "songTitle";
    public static final String KEY_PATH = "songPath";
    public static final int CAPTURE_SIZE = 1024;

    private static final String TAG = "MusicHandler";

    /** Latest FFT capture; never null, so the tunnel can always read it. */
    public static byte[] mFFTBytes = new byte[CAPTURE_SIZE];
    public static Visualizer mVisualizer;

    public ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();
    public MediaPlayer mPlayer;
    public Equalizer mEqualizer;
    public int currentSongIndex = 0;
    public int sessionId = 0;

    /**
     * Read by the completion listener, so in play mode each next song starts, and otherwise it is
     * only prepared.
     */
    private final boolean play;

    private final Visualizer.OnDataCaptureListener captureListener = new Visualizer.OnDataCaptureListener() {
        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
        }

        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
            if (fft != null) {
                // The copy is bounded by both lengths, so a shorter capture leaves the tail of an
                // earlier, longer one in place.
                System.arraycopy(fft, 0, mFFTBytes, 0, Math.min(fft.length, mFFTBytes.length));
            }
        }
    };

    /**
     * @param play true: this handler plays the songs itself (cast screen) and the
     *             visualizer follows its player; false: the visualizer follows the
     *             device's output mix (session 0).
     */
    public MusicHandler(Context context, boolean play) {
        this.play = play;
        findSongs(Environment.getExternalStorageDirectory());
        // With play set but no songs found, no player is made and sessionId stays 0, so the
        // visualizer follows the output mix.
        if (play && !songsList.isEmpty()) {
            createPlayer();
            try {
                // The first song is only prepared here; playback begins with a startPlayer call.
                mPlayer.setDataSource(songsList.get(0).get(KEY_PATH));
                mPlayer.prepare();
            } catch (IOException e) {
                Log.e(TAG, "Could not prepare " + songsList.get(0).get(KEY_PATH), e);
            }
            sessionId = mPlayer.getAudioSessionId();
        }
        attachVisualizer(sessionId);
    }

    public void startPlayer(boolean play) {
        // Reloads the current song, so it plays again from the beginning.
        startPlayer(currentSongIndex, play);
    }

    public void startPlayer(int songIndex, boolean play) {
        // An index out of range, which is every index when songsList is empty, leaves the player,
        // index and visualizer as they were.
        if (songIndex < 0 || songIndex >= songsList.size()) {
            Log.w(TAG, "No song at index " + songIndex);
            return;
        }
        if (mPlayer == null) {
            createPlayer();
        }
        String path = songsList.get(songIndex).get(KEY_PATH);
        try {
            // reset lets a player in any state take a new source. On failure, currentSongIndex and
            // the visualizer stay unchanged.
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (IOException e) {
            Log.e(TAG, "Could not play " + path, e);
            return;
        }
        if (play) {
            mPlayer.start();
        }
        currentSongIndex = songIndex;
        // Each loaded song gets its session id read again and the visualizer moved to it.
        sessionId = mPlayer.getAudioSessionId();
        attachVisualizer(sessionId);
    }

    private void createPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!songsList.isEmpty()) {
                    // Wraps after the last song: with 5 songs, index 4 goes to (4 + 1) % 5 = 0.
                    startPlayer((currentSongIndex + 1) % songsList.size(), play);
                }
            }
        });
    }

    private void attachVisualizer(int session) {
        if (mVisualizer != null) {
            mVisualizer.release();
        }
        mVisualizer = new Visualizer(session);
        mVisualizer.setCaptureSize(CAPTURE_SIZE);
        // Captures at half the maximum rate, FFT only: the waveform flag is false and the FFT flag
        // is true.
        mVisualizer.setDataCaptureListener(captureListener, Visualizer.getMaxCaptureRate() / 2, false, true);
        mVisualizer.setEnabled(true);
    }

    private void findSongs(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        // listFiles gives null for an unreadable folder, and such a folder is skipped.
        if (files == null) {
            return;
        }
        // Sorting each folder makes the depth-first walk list songs in path order, with a
        // subfolder's songs placed where the folder sorts.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                findSongs(file);
            } else if (file.getName().toLowerCase().endsWith(".mp3")) {
                String name = file.getName();
                HashMap<String, String> song = new HashMap<String, String>();
                // The title drops the 4-character extension: "Track.MP3" gives "Track".
                song.put(KEY_TITLE, name.substring(0, name.length() - 4));
                song.put(KEY_PATH, file.getPath());
                songsList.add(song);
            }
        }
    }
}
