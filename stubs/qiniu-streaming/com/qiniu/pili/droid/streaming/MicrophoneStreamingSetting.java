/* Stand-in for PLDroidMediaStreaming (Qiniu live push SDK, not served): a camera/encoder device, so
 * only what the app calls, reporting states to its listeners; nothing is captured or sent. */
package com.qiniu.pili.droid.streaming;

public class MicrophoneStreamingSetting {
    private int channelConfig;
    private int audioSource;
    private boolean bluetoothSCOEnabled;

    public MicrophoneStreamingSetting setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }

    public MicrophoneStreamingSetting setAudioSource(int audioSource) {
        this.audioSource = audioSource;
        return this;
    }

    public MicrophoneStreamingSetting setBluetoothSCOEnabled(boolean enabled) {
        this.bluetoothSCOEnabled = enabled;
        return this;
    }
}
