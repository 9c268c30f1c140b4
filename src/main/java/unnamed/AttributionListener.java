/*
 * Callback for link data and attribution data, each delivered as a string map alongside an
 * exception.
 */
package unnamed;

import java.util.Map;

import kotlin.Metadata;

@Metadata
public interface AttributionListener {
    void onALinkData(Map<String, String> data, Exception exception);

    void onAttributionData(Map<String, String> data, Exception exception);
}
