/*
 * Adapts View clicks to one shared Listener: each instance carries a fixed source id and forwards
 * it along with the clicked view, so a single handler can tell many views apart.
 */
package net.zenlevio.medical.generated.callback;

// Listener for android.view.View.OnClickListener
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
        public interface Listener {

    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
