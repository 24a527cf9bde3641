// Stand-in for androidx.lifecycle.MediatorLiveData.Source (not served by Maven Central): observes
// the source mLiveData (while the mediator is active) and hands each value to mObserver.
package androidx.lifecycle;

public class Source implements Observer {
    public final LiveData mLiveData;
    public final Observer mObserver;

    public Source(LiveData source, Observer observer) {
        this.mLiveData = source;
        this.mObserver = observer;
    }

    /**
     * Forwards every value in this stub; AndroidX's Source skips a version of the source it has
     * already forwarded.
     */
    @Override
    public void onChanged(Object value) {
        mObserver.onChanged(value);
    }
}
