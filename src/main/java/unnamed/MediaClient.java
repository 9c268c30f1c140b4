/*
 * ColorClient subclass that names itself MEDIA_CLIENT and answers false to requiresColorService.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class MediaClient extends ColorClient {
    /**
     * Protected, so only code in this package or a subclass can create one.
     */
    protected MediaClient(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    public String getClientName() {
        return "MEDIA_CLIENT";
    }

    @Override
    public boolean requiresColorService() {
        return false;
    }
}
