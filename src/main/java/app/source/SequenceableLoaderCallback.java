package app.source;

/** Told when a loader wants continueLoading to be called. */
public interface SequenceableLoaderCallback {
    /**
     * source is the loader that asks to continue.
     */
    void onContinueLoadingRequested(SequenceableLoader source);
}
