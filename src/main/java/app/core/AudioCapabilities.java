/*
 * Probes AudioTrack for direct-playback support using one fixed set of movie/media attributes. One
 * method finds the largest channel count that works for a given encoding and sample rate. The
 * other collects the encodings that pass a stereo 48 kHz probe and adds 16-bit PCM.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

/**
 * 查询设备上支持直接播放的音频能力
 */
public final class AudioCapabilities {


    /**
     * Both probes share these attributes, so their answers are judged against the same playback
     * use.
     */
    public static final AudioAttributes DIRECT_PLAYBACK_ATTRIBUTES =
            new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setFlags(0)
                    .build();


    /**
     * Tries 8 channels first and counts down. If 6 channels pass but 7 and 8 do not, it returns 6;
     * if none of 1 to 8 pass, it returns 0.
     */
    public static int findMaxChannelCount(int encoding, int sampleRate) {
        // 从8声道开始向下逐个尝试
        for (int channelCount = 8; channelCount > 0; channelCount--) {
            AudioFormat audioFormat =
                    new AudioFormat.Builder()
                            .setEncoding(encoding)
                            .setSampleRate(sampleRate)
                            .setChannelMask(ArrayUtils3.channelMaskFor(channelCount))
                            .build();
            //检查是否支持 直接播放
            if (AudioTrack.isDirectPlaybackSupported(audioFormat, DIRECT_PLAYBACK_ATTRIBUTES)) {
                return channelCount;
            }
        }
        return 0;
    }


    public static int[] getSupportedEncodings() {
        ListBuilder4 supportedEncodingsBuilder = new ListBuilder4();
        // 遍历已知的编码格式，保存支持直接播放的编码
        Iterator iterator = AudioCapabilities2.ENCODING_CHANNELS.keySet().iterator();
        while (iterator.hasNext()) {
            int encoding = (Integer) iterator.next();
            if (AudioTrack.isDirectPlaybackSupported(
                    new AudioFormat.Builder()
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                            .setEncoding(encoding)
                            .setSampleRate(48000)
                            .build(),
                    DIRECT_PLAYBACK_ATTRIBUTES)) {
                supportedEncodingsBuilder.addValue(encoding);
            }
        }

        // 16-bit PCM is added without probing it.
        supportedEncodingsBuilder.addValue(AudioFormat.ENCODING_PCM_16BIT);
        Object[] values = supportedEncodingsBuilder.build().toArray();
        // The built list is unboxed into a primitive array; a null element raises
        // NullPointerException.
        int length = values.length;
        int[] encodings = new int[length];
        for (int i = 0; i < length; i++) {
            Object value = values[i];
            if (value == null) {
                throw new NullPointerException();
            }
            encodings[i] = ((Number) value).intValue();
        }
        return encodings;
    }
}
