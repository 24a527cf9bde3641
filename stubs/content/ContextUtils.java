// Stand-in for androidx.core.content.ContextCompat's shared lock (androidx is not on Maven Central).
package content;

public class ContextUtils {
    public static final Object LOCK = new Object();
}
