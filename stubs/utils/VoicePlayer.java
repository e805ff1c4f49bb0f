// Stand-in for the vendor face-check SDK's voice prompt player (that SDK generation and its voice
// files are not served): it has no voice files, so it plays nothing.
package utils;

import android.content.Context;

public class VoicePlayer {
    private static final VoicePlayer INSTANCE = new VoicePlayer();

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public void play(Context context, String voiceName) {
    }
}
