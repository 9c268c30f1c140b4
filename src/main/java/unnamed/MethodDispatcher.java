/*
 * Dispatches calls by full API name, request type and target, and holds a settable listener.
 */
package unnamed;

public interface MethodDispatcher {

    void setListener(DispatchListener listener);

    Object execute(String fullApiName, int requestType, int operateTarget, Object param);
}
