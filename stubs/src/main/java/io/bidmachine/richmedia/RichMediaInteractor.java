// Stand-in for BidMachine's RichMediaInteractor (the controls of a rich-media ad). No BidMachine ad
// is ever loaded here.
package io.bidmachine.richmedia;

public interface RichMediaInteractor {
    void mute();

    void unmute();

    void pause();

    void resume();
}
