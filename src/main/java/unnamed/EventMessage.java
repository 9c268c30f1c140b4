package unnamed;

/**
 * One message on the app's event bus. host names the screen it is meant for (its simple class
 * name) or "base_common_event_msg" for every screen; id says what happened; data is optional.
 */
public class EventMessage<T> {
    private final String host;
    private final int id;
    private final T data;

    public EventMessage(String host, int id, T data) {
        this.host = host;
        this.id = id;
        this.data = data;
    }

    public String getHost() {
        return host;
    }

    public int getId() {
        return id;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventMessage[host=" + host + ", id=" + id + ", data=" + data + "]";
    }
}
