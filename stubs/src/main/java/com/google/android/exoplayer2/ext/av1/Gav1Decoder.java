// Stand-in for ExoPlayer's AV1 extension decoder (a native library extension that is not served):
// no AV1 stream is decoded; a buffer handed back is only cleared.
package com.google.android.exoplayer2.ext.av1;

import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

public class Gav1Decoder {
    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        buffer.clear();
    }
}
