// Stand-in for androidx.lifecycle.MutableLiveData (not served by Maven Central): a LiveData that the
// app creates and sets.
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
    public MutableLiveData() {
        super();
    }

    public MutableLiveData(Object value) {
        super(value);
    }
}
