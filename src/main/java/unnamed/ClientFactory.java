/*
 * Builds a new MediaClient from the given context and looper; moduleInfo and options are not
 * consulted.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class ClientFactory extends Api.ClientBuilder {
    @Override
    public Api.Client buildClient(Context context, Looper looper, ModuleInfo moduleInfo, Object options) {
        return new MediaClient(context, looper);
    }
}
