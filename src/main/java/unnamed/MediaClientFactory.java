/*
 * Static helper that returns whatever MediaClient.getInstance gives for the context.
 */
package unnamed;

import android.content.Context;

public class MediaClientFactory {

    public static MediaClient getMediaClient(Context context) {
        return MediaClient.getInstance(context);
    }

}
