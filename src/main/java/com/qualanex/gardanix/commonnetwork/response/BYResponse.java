package com.qualanex.gardanix.commonnetwork.response;

/**
 * The server's envelope around every API answer: code 200 means success, message is the
 * server's text, data the payload. Parsed by the JSON converter of NetworkClient.
 */
public class BYResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
