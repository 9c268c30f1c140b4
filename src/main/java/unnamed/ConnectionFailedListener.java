/*
 * Single-method listener whose onConnectionFailed receives one connectResult object.
 */
package unnamed;

public interface ConnectionFailedListener {

    void onConnectionFailed(com.coloros.ocs.base.common.a connectResult);
}
